/*
 * Completes a DeployIF.Status whose msg element was still an unresolved reference when
 * DeployIF_Status_SOAPSerializer.doDeserialize returned. That serializer passes this builder, with
 * index myMSG_INDEX, to registerWithMemberState, and setMember later writes the resolved string
 * into the instance.
 */
package IxvaTo;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills members of a DeployIF.Status whose values were resolved after doDeserialize returned.
 */
public class DeployIF_Status_SOAPBuilder implements SOAPInstanceBuilder {
    private DeployIF.Status _instance;
    private int code;
    private String msg;
    /**
     * These indexes match DeployIF_Status_SOAPSerializer's. code is an int and is always read in
     * place, so only msg (1) is ever deferred.
     */
    private static final int myCODE_INDEX = 0;
    private static final int myMSG_INDEX = 1;

    public DeployIF_Status_SOAPBuilder() {
    }

    /**
     * These setters keep values on the builder only; setMember writes _instance directly and does
     * not read these fields.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Any index but 1 throws IllegalArgumentException, and that includes code.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myMSG_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myMSG_INDEX:
                    _instance.msg = (String) obj;
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        } catch (RuntimeException e1) {
            throw e1;
        } catch (Exception e) {
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object obj) {
        _instance = (DeployIF.Status) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

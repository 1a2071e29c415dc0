/*
 * Fills in the TokenFrame_1 member of a RepoQueryIF_frameSend_RequestStruct after the serializer
 * has put it off. The serializer creates this builder and registers it with the frame's pending
 * deserialization state. setInstance and then setMember(0, frame) place the resolved frame on the
 * struct.
 */
package Repository;

import IxvaTo.TokenFrame;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Sets TokenFrame_1 on the request struct once its value is resolved after deserialization.
 */
public class RepoQueryIF_frameSend_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    /**
     * Struct being completed. It must be set through setInstance before setMember, or setMember
     * fails with a NullPointerException.
     */
    private RepoQueryIF_frameSend_RequestStruct _instance;
    private TokenFrame TokenFrame_1;
    private static final int myTOKENFRAME_1_INDEX = 0;

    public RepoQueryIF_frameSend_RequestStruct_SOAPBuilder() {
    }

    public void setTokenFrame_1(TokenFrame TokenFrame_1) {
        this.TokenFrame_1 = TokenFrame_1;
    }

    /**
     * Index 0 is the only member. Any other index throws IllegalArgumentException, just as
     * setMember does.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myTOKENFRAME_1_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * A value that is not a TokenFrame fails the cast with ClassCastException. Runtime exceptions
     * pass through unchanged, and checked ones are wrapped in DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myTOKENFRAME_1_INDEX:
                    _instance.setTokenFrame_1((TokenFrame) obj);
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
        _instance = (RepoQueryIF_frameSend_RequestStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

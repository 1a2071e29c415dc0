/*
 * Completes a FixArch whose name was still an unresolved reference after deserialization.
 * setInstance takes the FixArch, and setMember writes the resolved string into its name.
 */
package Repository;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills members of a FixArch whose values were resolved after doDeserialize returned.
 */
public class FixArch_SOAPBuilder implements SOAPInstanceBuilder {
    private FixArch _instance;
    private String name;
    private int status;
    /**
     * Only name (0) can be deferred. status (1) is an int, and memberGateType and setMember reject
     * it with IllegalArgumentException.
     */
    private static final int myNAME_INDEX = 0;
    private static final int mySTATUS_INDEX = 1;

    public FixArch_SOAPBuilder() {
    }

    /**
     * These setters keep values on the builder only; setMember writes _instance directly and does
     * not read them.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int memberGateType(int index) {
        switch (index) {
            case myNAME_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * A value that is not a String throws ClassCastException, which the first catch rethrows
     * unchanged.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myNAME_INDEX:
                    _instance.name = (String) obj;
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
        _instance = (FixArch) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

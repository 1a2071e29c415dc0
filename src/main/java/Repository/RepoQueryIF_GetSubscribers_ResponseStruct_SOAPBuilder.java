/*
 * Completes the GetSubscribers response struct when its AuthSub array was still an unresolved
 * reference after deserialization. setInstance takes the struct, and setMember passes the resolved
 * array to its setResult.
 */
package Repository;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Sets result on the response struct once its value is resolved after deserialization.
 */
public class RepoQueryIF_GetSubscribers_ResponseStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private RepoQueryIF_GetSubscribers_ResponseStruct _instance;
    private RepoQueryIF.AuthSub[] result;
    /**
     * The struct has one member, result, at index 0. memberGateType and setMember throw
     * IllegalArgumentException for any other index.
     */
    private static final int myRESULT_INDEX = 0;

    public RepoQueryIF_GetSubscribers_ResponseStruct_SOAPBuilder() {
    }

    /**
     * Keeps the array on the builder only; setMember does not read it.
     */
    public void setResult(RepoQueryIF.AuthSub[] result) {
        this.result = result;
    }

    public int memberGateType(int index) {
        switch (index) {
            case myRESULT_INDEX:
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
                case myRESULT_INDEX:
                    // The array goes through setResult rather than a field. A value of another
                    // type throws ClassCastException, which is rethrown as it is.
                    _instance.setResult((RepoQueryIF.AuthSub[]) obj);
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
        _instance = (RepoQueryIF_GetSubscribers_ResponseStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

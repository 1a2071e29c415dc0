/*
 * Completes a RepoQueryIF_Notify_RequestStruct whose String_1 or UrlStatus array was unresolved
 * when RepoQueryIF_Notify_RequestStruct_SOAPSerializer finished reading. The serializer supplies
 * the struct through setInstance and registers this builder for each pending member. setMember
 * then writes the resolved value into that struct by member index.
 */
package Repository;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Sets the members of the Notify request struct once their values are resolved after deserialization.
 */
public class RepoQueryIF_Notify_RequestStruct_SOAPBuilder implements SOAPInstanceBuilder {
    private RepoQueryIF_Notify_RequestStruct _instance;
    private String String_1;
    private RepoQueryIF.UrlStatus[] arrayOfRepoQueryIF_UrlStatus_2;
    /**
     * Index 0 is String_1 and index 1 is the UrlStatus array, matching the serializer's constants
     * exactly.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int myARRAYOFREPOQUERYIF_URLSTATUS_2_INDEX = 1;

    public RepoQueryIF_Notify_RequestStruct_SOAPBuilder() {
    }

    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }

    public void setArrayOfRepoQueryIF_UrlStatus_2(RepoQueryIF.UrlStatus[] arrayOfRepoQueryIF_UrlStatus_2) {
        this.arrayOfRepoQueryIF_UrlStatus_2 = arrayOfRepoQueryIF_UrlStatus_2;
    }

    /**
     * Gives both known members the same gate type and throws IllegalArgumentException for any
     * other index.
     */
    public int memberGateType(int index) {
        switch (index) {
            case mySTRING_1_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            case myARRAYOFREPOQUERYIF_URLSTATUS_2_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Depends on setInstance having run first, because it writes through _instance. Runtime
     * exceptions, such as a ClassCastException for a value of the wrong type, are rethrown as they
     * are; any checked exception is wrapped in DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case mySTRING_1_INDEX:
                    _instance.setString_1((String) obj);
                    return;
                case myARRAYOFREPOQUERYIF_URLSTATUS_2_INDEX:
                    _instance.setArrayOfRepoQueryIF_UrlStatus_2((RepoQueryIF.UrlStatus[]) obj);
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
        _instance = (RepoQueryIF_Notify_RequestStruct) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

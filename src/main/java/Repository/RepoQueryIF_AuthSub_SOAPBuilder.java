/*
 * Fills in members of a RepoQueryIF.AuthSub whose password, url or user value was still pending
 * when RepoQueryIF_AuthSub_SOAPSerializer read it. The serializer registers this builder with the
 * instance. setInstance must be called before setMember, which writes the late value straight into
 * the instance field chosen by the index.
 */
package Repository;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class RepoQueryIF_AuthSub_SOAPBuilder implements SOAPInstanceBuilder {
    private RepoQueryIF.AuthSub _instance;
    private String password;
    private String url;
    private String user;
    /**
     * Indexes 0 to 2 match the serializer's member indexes.
     */
    private static final int myPASSWORD_INDEX = 0;
    private static final int myURL_INDEX = 1;
    private static final int myUSER_INDEX = 2;

    public RepoQueryIF_AuthSub_SOAPBuilder() {
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Every member reports the same gate type, and an index outside 0 to 2 is rejected with
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myPASSWORD_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            case myURL_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            case myUSER_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * If setInstance was never called, the assignment throws NullPointerException. Runtime
     * exceptions pass out unchanged, while any checked exception is wrapped in
     * DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myPASSWORD_INDEX:
                    _instance.password = (String) obj;
                    return;
                case myURL_INDEX:
                    _instance.url = (String) obj;
                    return;
                case myUSER_INDEX:
                    _instance.user = (String) obj;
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
        _instance = (RepoQueryIF.AuthSub) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

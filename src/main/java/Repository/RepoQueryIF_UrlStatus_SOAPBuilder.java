/*
 * Completes a RepoQueryIF.UrlStatus whose url value was still pending when
 * RepoQueryIF_UrlStatus_SOAPSerializer returned. The serializer registers this builder only under
 * the url index, so url is the only member handled. setMember writes the resolved string directly
 * into the instance's url field.
 */
package Repository;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills members of a UrlStatus whose values were resolved after doDeserialize returned.
 */
public class RepoQueryIF_UrlStatus_SOAPBuilder implements SOAPInstanceBuilder {
    private RepoQueryIF.UrlStatus _instance;
    private int status;
    private String url;
    private static final int mySTATUS_INDEX = 0;
    private static final int myURL_INDEX = 1;

    public RepoQueryIF_UrlStatus_SOAPBuilder() {
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only index 1 (url) is valid. Index 0 (status) throws IllegalArgumentException, because the
     * serializer never defers status.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myURL_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Needs setInstance to have run first. Runtime exceptions pass through, and checked ones are
     * wrapped in DeserializationException.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myURL_INDEX:
                    _instance.url = (String) obj;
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
        _instance = (RepoQueryIF.UrlStatus) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

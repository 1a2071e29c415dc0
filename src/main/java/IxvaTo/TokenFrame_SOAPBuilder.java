/*
 * Completes a TokenFrame whose adjacencyList, msgList or repUrl was still an unresolved reference
 * when TokenFrame_SOAPSerializer.doDeserialize returned. That serializer registers one builder per
 * frame under each deferred member's index, and setMember later writes each resolved value into
 * the instance.
 */
package IxvaTo;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.util.LinkedList;

/**
 * Fills members of a TokenFrame whose values were resolved after doDeserialize returned.
 */
public class TokenFrame_SOAPBuilder implements SOAPInstanceBuilder {
    private TokenFrame _instance;
    private LinkedList adjacencyList;
    private LinkedList msgList;
    private int nb;
    private String repUrl;
    /**
     * These indexes match TokenFrame_SOAPSerializer's. nb (2) is an int, is always read in place
     * and is never deferred.
     */
    private static final int myADJACENCYLIST_INDEX = 0;
    private static final int myMSGLIST_INDEX = 1;
    private static final int myNB_INDEX = 2;
    private static final int myREPURL_INDEX = 3;

    public TokenFrame_SOAPBuilder() {
    }

    /**
     * These setters keep values on the builder only; setMember writes _instance directly and does
     * not read them.
     */
    public void setAdjacencyList(LinkedList adjacencyList) {
        this.adjacencyList = adjacencyList;
    }

    public void setMsgList(LinkedList msgList) {
        this.msgList = msgList;
    }

    public void setNb(int nb) {
        this.nb = nb;
    }

    public void setRepUrl(String repUrl) {
        this.repUrl = repUrl;
    }

    /**
     * Indexes 0, 1 and 3 get the same gate type. Index 2, or any other value, throws
     * IllegalArgumentException.
     */
    public int memberGateType(int index) {
        switch (index) {
            case myADJACENCYLIST_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            case myMSGLIST_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            case myREPURL_INDEX:
                return GATES_INITIALIZATION + REQUIRES_CREATION;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * The casts expect a LinkedList for indexes 0 and 1 and a String for 3. A value of another
     * type throws ClassCastException, which the first catch rethrows unchanged.
     */
    public void setMember(int index, Object obj) {
        try {
            switch (index) {
                case myADJACENCYLIST_INDEX:
                    _instance.adjacencyList = (LinkedList) obj;
                    return;
                case myMSGLIST_INDEX:
                    _instance.msgList = (LinkedList) obj;
                    return;
                case myREPURL_INDEX:
                    _instance.repUrl = (String) obj;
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
        _instance = (TokenFrame) obj;
    }

    public Object getInstance() {
        return _instance;
    }
}

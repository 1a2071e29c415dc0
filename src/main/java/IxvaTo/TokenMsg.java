package IxvaTo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A single Token message defined by :
 * archive
 * origin Url of the PageBox site sending the message
 * target Url of the only site whose TokenCallback we will invoke.
 * If target is null, we will invoke every site's TokenCallback.
 */
class TokenMsg implements Serializable{
  /**
   * origin and archive must be non-null for TokenFrame's equals calls. msgs maps an Integer
   * correlation id to a Message.
   */
  public String origin;
  public String target;
  public String archive;
  public HashMap msgs;
  /**
   * Leaves msgs null, so add, trace and TokenFrame's loops need msgs assigned first.
   */
  TokenMsg() {}
  /**
   * A null target makes the message a broadcast.
   */
  TokenMsg (String origin, String target, String archive) {
    this.origin = origin;
    this.target = target;
    this.archive = archive;
    this.msgs = new HashMap();
  }
  /*
   * add a message keyed by its correlation id
   */
  void add ( String type, int corrid, byte[] data) {
      // A message with the same correlation id replaces the earlier one.
      this.msgs.put( new Integer( corrid), new Message( type, data));
    }
  /**
   * This is debugging output dump of single TokenMsg data structures
   * for when exceptions crop up dealing with the serialized structures
   *
   * @param log the log
   */
  void trace( Log log){
    // Dumps every message. The codes keys are the site URLs that TokenFrame.processMessage stored
    // them under.
    log.info( "PageBox", new StringBuffer( "TokenMsg.trace origin: ")
                          .append( origin).append(" target: ")
                          .append( target).append(" archive: ")
                          .append( archive).append(" messages:").toString());
    Iterator ii = msgs.entrySet().iterator();
    while (ii.hasNext()) {
      Map.Entry entry = (Map.Entry) ii.next();
      Integer id = (Integer) entry.getKey();
      Message msg = (Message) entry.getValue();
      // A message with no codes yet is printed without the list of sites.
      if (msg.codes == null || msg.codes.isEmpty()) {
        log.info( "PageBox", new StringBuffer( "TokenMsg.trace message type: ")
                              .append( msg.type).append( " correlation ID: ")
                              .append( id).toString());
      } else {
        log.info( "PageBox", new StringBuffer( "TokenMsg.trace message type: ")
                              .append( msg.type).append( " correlation ID: ")
                              .append( id).append( " codes from:").toString());
        Iterator jj = msg.codes.keySet().iterator();
        while (jj.hasNext()) {
          log.info( "PageBox", (String) jj.next());
        }
      }
    }
  }

  void trace( Repository.Log log){
    // Same dump as above, written through Repository.Log's three-argument methods.
    log.info( "TokenMsg", "localhost", new StringBuffer( "TokenMsg.trace origin: ")
                          .append( origin).append(" target: ")
                          .append( target).append(" archive: ")
                          .append( archive).append(" messages:").toString());
    Iterator ii = msgs.entrySet().iterator();
    while (ii.hasNext()) {
      Map.Entry entry = (Map.Entry) ii.next();
      Integer id = (Integer) entry.getKey();
      Message msg = (Message) entry.getValue();
      if (msg.codes == null || msg.codes.isEmpty()) {
        log.info( "TokenMsg", "localhost", new StringBuffer( "TokenMsg.trace message type: ")
                              .append( msg.type).append( " correlation ID: ")
                              .append( id).toString());
      } else {
        log.info( "TokenMsg", "localhost", new StringBuffer( "TokenMsg.trace message type: ")
                              .append( msg.type).append( " correlation ID: ")
                              .append( id).append( " codes from:").toString());
        Iterator jj = msg.codes.keySet().iterator();
        while (jj.hasNext()) {
          log.info( "TokenMsg", "localhost", (String) jj.next());
        }
      }
    }
  }
}

/*
 * Serializable holder for a URL kept in repUrl, an int nb, an adjacency list of PageBoxInfo sites
 * and a list of TokenMsg records. A site handling the frame calls processMessage, which delivers
 * each pending message meant for it to a TokenSerializer class loaded by name through the
 * callback's class loader. Each reply is stored in that message's codes map under the handling
 * site's URL. The origin site later calls processResponse to hand the collected codes back to its
 * own serializer. cleanup(url) and cleanup() prune msgList, and the two trace methods dump both
 * lists to a log for debugging.
 */
package IxvaTo;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * token frame holding the adjacency list and the pending token messages
 */
public class TokenFrame implements Serializable {
  public String repUrl;
  /**
   * Set to 0 by the two-argument constructor and only printed by the trace methods here.
   */
  public int nb;
  /**
   * Holds PageBoxInfo entries: cleanup() casts every element to PageBoxInfo and matches on its
   * url.
   */
  public LinkedList adjacencyList;
  /**
   * Holds TokenMsg records; null counts as no messages, so processMessage, processResponse and
   * both cleanup methods return at once when it is null.
   */
  public LinkedList msgList;
  /**
   * Leaves every field at its default, so adjacencyList and msgList are null and nb is 0.
   */
  public TokenFrame() {
  }
  /**
   * The list al is stored as given, not copied, so later changes to it show through this frame.
   */
  public TokenFrame(String urlRep, LinkedList al) {
    nb = 0;
    repUrl = urlRep;
    adjacencyList = al;
    msgList = null; // message list initially empty
  }
  /**
   * Delivers to the callback's TokenSerializer every message for archive archId that is broadcast
   * (null target) or directed at url and not sent by url itself. Each non-null reply goes into
   * Message.codes under url, where processResponse at the origin reads it. A failure to load the
   * serializer or find its methods is logged and ends the call; a failure on one message is logged
   * and the loop goes on.
   */
  void processMessage( Log log, String url, String archId, TokenCallbackIF cb){
    log.info( "PageBox", new StringBuffer( "TokenFrame.processMessage(")
                                             .append( url).append( ", ").append( archId)
                                             .append( msgList == null ? ") null msgList" : ")")
                                             .append( " callback type ")
                                             .append( cb.getClass().getName()).toString());
    if (msgList == null) return;
    byte[] bcode;
    // TokenSerializer is resolved through the callback's class loader; getClassLoader returns null
    // for the bootstrap loader, so the next line falls back to the loader of TokenFrame.
    ClassLoader cl = cb.getClass().getClassLoader();
    if (cl == null) cl = getClass().getClassLoader();
    Method meths [];
    Method processMessageMethod = null;
    Method getMessageMethod = null;
    Object tokenSerializer = null;
    try {
      // Looked up by a simple name with no package; newInstance needs an accessible no-argument
      // constructor, and any error, including ClassNotFoundException, reaches the catch below.
      Class TS = cl.loadClass( "TokenSerializer");
      tokenSerializer = TS.newInstance();
      meths = TS.getMethods();
      for (int ii = 0; ii < meths.length; ii++) {
        // Matching is by name suffix among public methods, so if several match, the last in
        // getMethods order wins; parameter lists are only checked when invoke runs.
        if (meths[ii].getName().endsWith( "processMessage")) {
          processMessageMethod = meths[ii];
        } else if (meths[ii].getName().endsWith( "getMessage")) {
          getMessageMethod = meths[ii];
        }
      }
    } catch ( Throwable ex) {
      // Any Throwable from loading or instantiating ends the call after one error record, so no
      // message in msgList is touched.
      log.error( "PageBox", new StringBuffer( "TokenFrame.processMessage(")
                                              .append( url).append( ", ").append( archId)
                                              .append( ") exception ")
                                              .append( ex.toString()).toString());
                                              return;
    }
    if (processMessageMethod == null) {
      log.error( "PageBox", new StringBuffer( "TokenFrame.processMessage(")
                                              .append( url).append( ", ").append( archId)
                                              .append( ") TokenSerializer.processMessage not found")
                                              .toString());
                                              return;
    }
    if (getMessageMethod == null) {
      log.error( "PageBox", new StringBuffer( "TokenFrame.processMessage(")
                                              .append( url).append( ", ").append( archId)
                                              .append( ") TokenSerializer.getMessage not found")
                                              .toString());
                                              return;
    }
    // args is reused for every message: slot 0 is the callback, slot 2 the origin set per
    // TokenMsg, and slots 1, 3 and 4 the data, type and correlation id set per Message.
    Object[] args = new Object[5];
    args[0] = cb;
    Iterator ii = msgList.iterator();
    while (ii.hasNext()) {
      TokenMsg tmsg = (TokenMsg) ii.next();
      if ((tmsg.archive.equals( archId))
              && (tmsg.target == null  || tmsg.target.equals( url))
              && (!tmsg.origin.equals( url))) {
        // same archive, broadcast or directed to this site, and not from the handling site
           args[2] = tmsg.origin;
           Iterator jj = tmsg.msgs.entrySet().iterator();
           while (jj.hasNext()) {
             Map.Entry entry = (Map.Entry) jj.next();
             Integer id = (Integer) entry.getKey();
             Message msg = (Message) entry.getValue();
             log.info( "PageBox", new StringBuffer( "TokenFrame.processMessage(")
                                             .append( url).append( ", ").append( archId)
                                             .append( ") ID=").append(id)
                                             .append( " message type=").append(msg.type)
                                             .append (msg.data == null ? " no data"
                                                     : new StringBuffer( " ")
                                                     .append( msg.data.length)
                                                     .append( " bytes").toString()).toString());
                                             args[1] = msg.data;
                                             args[3] = msg.type;
                                             args[4] = id;
             try {
                // A byte[] result is the reply; null signals a serializer error whose text
                // getMessage returns when invoked with no arguments.
                bcode = (byte[]) processMessageMethod.invoke( tokenSerializer, args);
                if (bcode == null) {
                  // null means error from serialization
                  String rc = (String) getMessageMethod.invoke( tokenSerializer);
                  // A null text from getMessage leaves the failure unlogged.
                  if (rc != null) {
                    log.error( "PageBox", new StringBuffer( "TokenFrame.processMessage(")
                                                            .append( url).append( ", ").append( archId)
                                                            .append( ") TokenSerializer.processMessage error ")
                                                            .append( rc).append( " class loader ")
                                                            .append( tokenSerializer.getClass().getClassLoader()).toString());
                  }
                } else {
                  // codes is keyed by the handling site's URL, so processing the same message
                  // twice at one site replaces that site's earlier reply instead of adding a
                  // second one.
                  msg.codes.put( url, bcode);
                }
             } catch ( Throwable ex) {
               log.error( "PageBox", new StringBuffer( "TokenFrame.processMessage(")
                                             .append( url).append( ", ").append( archId)
                                             .append( ") TokenSerializer.processMessage exception ")
                                             .append( ex.toString()).toString());
             }
             // directed messages drop their data once processed
           if (tmsg.target != null) msg.data = null;
         }
       }
     }
   }
  /**
   * Runs at the origin site: for each message of archive archId that url itself sent, passes the
   * codes gathered from the handling sites, with type and correlation id, to
   * TokenSerializer.processResponse. A non-null String result is logged as an error. The message
   * is not removed here; cleanup(url) drops messages by origin.
   */
  void processResponse( Log log, String url, String archId, TokenCallbackIF cb){
    log.info( "PageBox", new StringBuffer( "TokenFrame.processResponse(")
                                             .append( url).append( ", ").append( archId)
                                             .append( msgList == null ? ") null msgList" : ")")
                                             .toString());
    if (msgList == null) return;
    ClassLoader cl = cb.getClass().getClassLoader();
    if (cl == null) cl = getClass().getClassLoader();
    Method meths [];
    Method processResponseMethod = null;
    Object tokenSerializer = null;
    try {
      Class TS = cl.loadClass( "TokenSerializer");
      tokenSerializer = TS.newInstance();
      meths = TS.getMethods();
      for (int ii = 0; ii < meths.length; ii++) {
        if (meths[ii].getName().endsWith( "processResponse")) {
          processResponseMethod = meths[ii];
        }
      }
    } catch ( Throwable ex) {
      log.error( "PageBox", new StringBuffer( "TokenFrame.processResponse(")
                                              .append( url).append( ", ").append( archId)
                                              .append( ") exception ")
                                              .append( ex.toString()).toString());
                                              return;
    }
    if (processResponseMethod == null) {
      log.error( "PageBox", new StringBuffer( "TokenFrame.processResponse(")
                                              .append( url).append( ", ").append( archId)
                                              .append( ") TokenSerializer.processResponse not found")
                                              .toString());
                                              return;
    }
    // Order is callback, codes map, type, correlation id; unlike processMessage there is no data
    // or origin slot.
    Object[] args = new Object[4];
    args[0] = cb;
    Iterator ii = msgList.iterator();
    while (ii.hasNext()) {
      TokenMsg tmsg = (TokenMsg) ii.next();
      if ((tmsg.archive.equals( archId))
              && (tmsg.origin.equals( url))) {
        // same archive and is from the handling site
           Iterator jj = tmsg.msgs.entrySet().iterator();
           while (jj.hasNext()) {
             Map.Entry entry = (Map.Entry) jj.next();
             Integer id = (Integer) entry.getKey();
             Message msg = (Message) entry.getValue();
             args[1] = msg.codes;
             args[2] = msg.type;
             args[3] = id;
             try {
                String rc = (String) processResponseMethod.invoke( tokenSerializer, args);
                if (rc != null) {
                  log.error( "PageBox", new StringBuffer( "TokenFrame.processResponse(")
                                                            .append( url).append( ", ").append( archId)
                                                            .append( ") TokenSerializer.processResponse error ")
                                                            .append( rc).toString());
                }
             } catch ( Throwable ex) {
               log.error( "PageBox", new StringBuffer( "TokenFrame.processResponse(")
                                             .append( url).append( ", ").append( archId)
                                             .append( ") TokenSerializer.processResponse exception ")
                                             .append( ex.toString()).toString());
             }
          }
       }
   }
 }
/*
 * cleanup the msgList: drop the messages originating from the given site
 */
 void cleanup( String url) {
   // Drops every TokenMsg whose origin equals url, whatever its archive or target; Iterator.remove
   // lets the list shrink during the walk without a ConcurrentModificationException.
   if (msgList == null) return;
     Iterator ii = msgList.iterator();
     while (ii.hasNext()) {
       TokenMsg msg = (TokenMsg) ii.next();
       if (msg.origin.equals( url)) {
         ii.remove();
       }
       
     }
   
 }
/*
 * cleanup the msgList
 * drop broadcast messages whose origin is not in the adjacency list
 * and directed messages whose origin or target is not in the adjacency list
 */
 public void cleanup() {
   if (msgList == null) return;
     Iterator ii = msgList.iterator();
     while (ii.hasNext()) {
       TokenMsg tmsg = (TokenMsg) ii.next();
       Iterator kk = adjacencyList.iterator();
       boolean ofound = false;
       // A broadcast message needs only its origin in the adjacency list; a directed one needs
       // both origin and target. Example: with sites A, B and C listed, a message from A to D is
       // removed because D is absent, while a broadcast from A stays.
       if (tmsg.target == null) {
         while (kk.hasNext()) {
           PageBoxInfo pbi = (PageBoxInfo) kk.next();
           if (pbi.url.equals( tmsg.origin)) {
             ofound = true;
             break;
           }
         }
         if (!ofound){
           ii.remove();
         }
       } else {
         boolean tfound = false;
         while (kk.hasNext()) {
           PageBoxInfo pbi = (PageBoxInfo) kk.next();
           if (pbi.url.equals( tmsg.origin) ) {
             ofound = true;
             // Each flag is set from its own matching entry, and the scan stops as soon as both
             // are set, so the rest of the list is not read.
             if (tfound) break;
             continue;
           }
           if (pbi.url.equals( tmsg.target) ) {
             tfound = true;
             if (ofound) break;
             continue;
           }
         }
         if (!ofound || !tfound){
        // message has origin or target not in adjacency list
        // and can be dropped
          ii.remove();
         }
       }
     }
 }
  /**
   * This is debugging output dump of data structures
   * for when exceptions crop up dealing with the serialized structures
    *
   * @param log the log
   * @param step where this is happening
   */
  void trace( Log log, String step) {
    // Log.info writes only when the log mode is true while error always writes, so with mode false
    // only the invalid or null entries appear in the dump.
    if (adjacencyList != null) {
      log.info( "PageBox", new StringBuffer( "TokenFrame.trace(").append( step)
                                                               .append(") ").append( nb)
                                                               .append(" adjacency list:").toString());
      Iterator ii = adjacencyList.iterator();
      Object obj;
      while (ii.hasNext()) {
        obj = ii.next();
        // A null entry passes this test and is reported below as a null PageBoxInfo; any other
        // foreign object is logged as an error and skipped, with a TokenMsg described by its
        // archive, origin, target and message count.
        if (obj != null && !(obj instanceof PageBoxInfo)) {
          if (obj instanceof TokenMsg) {
          TokenMsg tm = (TokenMsg) obj;
            log.error( "PageBox", new StringBuffer( "invalid adjacencyList TokenMsg ")
                                                    .append(  tm.archive)
                                                    .append( ", ").append(  tm.origin)
                                                    .append( ", ").append(  tm.target)
                                                    .append(  tm.msgs == null ? "no message" :
                                                               new StringBuffer()
                                                              .append(  tm.msgs.size())
                                                              .append( "messages").toString() ).toString());
          } else {
            log.error( "PageBox", new StringBuffer( "invalid adjacencyList object ")
                                                    .append(  obj.getClass().getName() ).toString());
          }
          continue;
        }
        PageBoxInfo pbi = (PageBoxInfo) obj;
        if (pbi == null) {
          log.error( "PageBox", "null PageBoxInfo entry");
          continue;
        }
        log.info( "PageBox", pbi.url);
      }
    } else {
      log.info( "PageBox", new StringBuffer( "TokenFrame.trace(").append( step)
                                                               .append(") ").append( nb)
                                                               .append(" null adjacency list").toString());
    }
    log.info( "PageBox", new StringBuffer( "TokenFrame.trace(").append( step)
                                                                  .append(") ").append( msgList == null ? "null msgList" : "non null msgList")
                                                                                                        .toString());
    if (msgList != null) {
      TokenMsg tm;
      Iterator ii = msgList.iterator();
      while (ii.hasNext()) {
        tm = (TokenMsg) ii.next();
        if (tm == null) {
          log.error( "PageBox", "null TokenMsg entry");
          continue;
        }
        // Each TokenMsg prints its origin, target and archive, then every message's type and
        // correlation id and the URLs in its codes map.
        tm.trace( log);
      }
    }
  }
  /**
    * This is debugging output dump of data structures
    * for when exceptions crop up dealing with the serialized structures
    *
    * @param log the log
    * @param step where this is happening
    */
   public void trace( Repository.Log log, String step) {
     // Same dump through Repository.Log with fixed source names and host "localhost"; entries are
     // cast straight to PageBoxInfo without the type check of the other trace, and the null or
     // non-null state of msgList is not logged.
     if (adjacencyList != null) {
       log.info( "TokenFrame", "localhost", new StringBuffer( "TokenFrame.trace(").append( step)
                                                                .append(") ").append( nb)
                                                                .append(" adjacency list:").toString());
       Iterator ii = adjacencyList.iterator();
       while (ii.hasNext()) {
         PageBoxInfo pbi = (PageBoxInfo) ii.next();
         if (pbi == null) {
           log.error( "TokenFrame", "localhost", "null PageBoxInfo entry");
           continue;
         }
         log.info( "TokenFrame", "localhost", pbi.url);
       }
     } else {
       log.info( "TokenFrame", "localhost", new StringBuffer( "TokenFrame.trace(").append( step)
                                                                .append(") ").append( nb)
                                                                .append(" null adjacency list").toString());
     }
     // Each non-null TokenMsg is traced through its Repository.Log overload.
     if (msgList != null) {
       TokenMsg tm;
       Iterator ii = msgList.iterator();
       while (ii.hasNext()) {
         tm = (TokenMsg) ii.next();
         if (tm == null) {
           log.error( "TokenFrame", "localhost", "null TokenMsg entry");
           continue;
         }
         tm.trace( log);
       }
     }
   }
}

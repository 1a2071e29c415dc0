package Repository;

import IxvaTo.DeployIF;
import IxvaTo.TokenFrame;

import Relay.Deploy_Impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.xml.rpc.Stub;

/** deploys web applications and retrieves deployment information
  */
class JWSDPDeployer implements DeployerIF {

/** Provides deploy services */
private DeployIF di;
/** log for serialization errors, set by setUrl */
private Log log = null;

// --------------------------------------------------------
// interface DeployerIF methods
// all methods invoke services via DeployIF.
// frameSend converts the list entries to Base64 Strings before sending.
//-----------------

/** constructor fetches interface */
JWSDPDeployer() {
  // The stub is created once per deployer. setUrl must run before any call so that the endpoint is
  // set.
  di = new Deploy_Impl().getDeployIFPort();
  }

/** set URL of deployer, and the credentials when both user and password are given
  */
public void setUrl(String url, String userid, String password, Log log) {
  // Properties set on the stub apply to every later call through di.
  Stub stub = (Stub) di;
  stub._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, url);
  // Credentials are set only when both are given; otherwise credentials from an earlier setUrl
  // call stay on the stub.
  if ( userid != null && password != null ) {
    stub._setProperty(javax.xml.rpc.Stub.USERNAME_PROPERTY, userid);
    stub._setProperty(javax.xml.rpc.Stub.PASSWORD_PROPERTY, password);
    }
  this.log = log;
  return;
  } // setUrl

/** invoke DeployIF.add() */
public DeployIF.Status add(String archName, String archUser, String archPassword, byte[] archContent, String archPath, String archDesc
      , String docroot, String contextRoot, boolean log, boolean override, DeployIF.UrlUser[] urlUsers)
      throws java.rmi.RemoteException {
  try {
    return di.add(archName, archUser, archPassword, archContent, archPath, archDesc
      , docroot, contextRoot, log, override, urlUsers);
    }
  catch ( RemoteException ex ) {

    // An HTTP authentication failure comes back as a RemoteException and is recognised only by
    // this message text. It is returned as status NOTAUTHENTICATED instead of thrown; any other
    // RemoteException propagates.
    if ( ex.getMessage().indexOf("requires HTTP authentication") != -1 )
      return new DeployIF.Status(DeployIF.Status.NOTAUTHENTICATED, "Invalid user or password");
    throw ex;
    } // catch RemoteException
  } // add

public DeployIF.Status delete(String archPath, String userId, String password
                       , String contextRoot, boolean removeDocroot
                       , boolean removeInfo )
                    throws java.rmi.RemoteException {
  try { return di.delete( archPath, userId, password, contextRoot
                         , removeDocroot, removeInfo); }
  catch ( RemoteException ex ) {
    if ( ex.getMessage().indexOf("requires HTTP authentication") != -1 )
      return new DeployIF.Status(DeployIF.Status.NOTAUTHENTICATED, "Invalid user or password");
    throw ex;
    }
  }

/**
 * Unlike add and delete, the remaining calls pass every RemoteException through unchanged.
 */
public String getAudit(String userName, String userPassword, String contextRoot, String patternP)
                        throws java.rmi.RemoteException {
  return di.getAudit(userName, userPassword, contextRoot, patternP); }


public String rename(String prevArchPath, String archPath, String contextRoot) throws java.rmi.RemoteException {
  return di.rename(prevArchPath, archPath, contextRoot);
  }

public String getArchPath(String contextRoot)
                    throws java.rmi.RemoteException {
  return di.getArchPath(contextRoot);
  }

/** sends a copy of the frame whose list entries are serialized to Strings
*/
public DeployIF.Status frameSend(TokenFrame frame) throws java.rmi.RemoteException {

  // A new frame is sent, so the caller's lists keep their original objects.
  TokenFrame frameCopy = new TokenFrame();
  frameCopy.nb = frame.nb;
  frameCopy.repUrl = frame.repUrl;
  // adjacencyList
  if ( frame.adjacencyList == null )
    frameCopy.adjacencyList = null;
  else {
    // A null list stays null and is not turned into an empty list.
    frameCopy.adjacencyList = new LinkedList<>();
    for (Iterator iter = frame.adjacencyList.iterator(); iter.hasNext();) {
      // A null entry becomes "" and a failed entry also becomes "", so the two cannot be told
      // apart downstream.
      frameCopy.adjacencyList.addLast(ser(iter.next()));
      } // for
    } // else
  // msgList
  if ( frame.msgList == null )
    frameCopy.msgList = null;
  else {
    frameCopy.msgList = new LinkedList<>();
    for (Iterator iter = frame.msgList.iterator(); iter.hasNext();) {
      frameCopy.msgList.addLast(ser(iter.next()));
      } // for
    } // else
  return di.frameSend(frameCopy);
  } // frameSend

// serialize, convert java-object to String
private String ser(Object obj) {
  // convert null to ""
  if ( obj == null ) return "";
  // Pipeline: Java serialization, then gzip, then Base64 text.
  try {
    ByteArrayOutputStream buff = new ByteArrayOutputStream();
    GZIPOutputStream gzos = new GZIPOutputStream(buff);
    ObjectOutputStream oos = new ObjectOutputStream( gzos );
    oos.writeObject(obj);
    // else gzip does not finish writing the object!
    oos.close();
    // Read only after close, which flushes the gzip trailer into buff.
    byte uncoded[] = buff.toByteArray();
    // base64 enc
    byte ret[] = Base64.encode(uncoded);
    // Base64 output is ASCII, so the default charset yields the same text on ASCII-compatible
    // platforms.
    return new String( ret ); // default platform encoding
    }
  catch (Throwable ex) {
    // Any failure, including an Error, is logged when a log is set and yields "".
    if ( log != null ) log.error( "JWSDPDeployer"
                                , "localhost"
                                , "JWSDPDeployer.ser(" + obj.getClass().getName()
                                  + ") exception " + ex.toString());
    // fall back to an empty string
    return "";
    }
  }

/**
 * Reverses ser: Base64 decode, gunzip, then Java deserialization. "" gives null, and any failure
 * is logged and gives null.
 */
Object unser(String str) {
  // convert "" to null
  if ( str.length() == 0 ) return null;
  try {
    // Uses the default charset, matching the String built in ser.
    byte coded[] = str.getBytes();
    // base64 dec
    byte buf[] = Base64.decode(coded);
    ByteArrayInputStream buff = new ByteArrayInputStream(buf);
    GZIPInputStream gzos = new GZIPInputStream( buff );
    ObjectInputStream ois = new ObjectInputStream( gzos );
    return ois.readObject();
    }
  catch (Throwable ex) {
    if ( log != null ) log.error("JWSDPDeployer", "localhost", "JWSDPDeployer.unser exception " + ex.toString());
    return null;
    }
  }

} // JWSDPDeployer

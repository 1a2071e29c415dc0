package IxvaTo;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface for deploying archives. Every method can throw RemoteException, so callers must
 * handle a failed call as well as a failed Status.
 */
public interface DeployIF extends TokenIF, Remote {
  /**
   * Serializable because it is returned over RMI. code holds one of the constants below, and msg
   * carries the text that goes with it.
   */
  public static class Status implements Serializable {
    /** OK status  */
    public static final int OK = 0;
    /** archive not deployed  */
    public static final int NOTDEPLOYED = 1;
    /** Peer site to which the archive is relayed as no PageBox site  */
    public static final int NOTRELAYED = 2;
    /** site to which the archive is relayed is not a PageBox site  */
    public static final int ARCHPB = 3;
    /** Peer sites to which the archive is relayed are not PageBox sites  */
    public static final int PBPB = 4;
    /** Deployed archive cannot be undeployed  */
    public static final int NOTUNDEPLOYED = 5;
    /** client unable to contact PageBox server  */
    public static final int NOTCONTACTED = 6;
    /** fails authentication  */
    public static final int NOTAUTHENTICATED = 7;
    /** deployment date is after end date  */
    public static final int INVALIDDATE = 8;
    /**
     * A Status built with the no-argument constructor reads as OK with a null msg.
     */
    public int code = 0;
    public String msg;
    public Status(int code, String msg) {
      this.code = code;
      this.msg = msg;
    }
    public Status() {
    }
  }
  /**
   * Serializable because an array of these is passed to add over RMI.
   */
  public static class UrlUser implements Serializable {
    public String url;
    public String user;
    public String pbUser;
    public String pbPasswd;
  }
  public Status add(String arch, String pbUrl, String pbUser, byte[] passwdf,
                    String destUrl, 
                    String embedPBUrl, String embedPBUser, String embedPBPasswd,
                    boolean trace, boolean auditlog, UrlUser[] urls
                    ) throws RemoteException;
  public Status delete(String arch, String url, String user, 
                       String pbUrl,
                       boolean trace, boolean auditlog) throws RemoteException;
  public String rename(String arch, String archIdold, String archIdnew) throws RemoteException;
  public String getArchPath(String archIdold) throws RemoteException;
  public String getAudit(String arch, String pbUrl, String pbUser, String pbPasswd) throws RemoteException;
}

/*
 * Declares the operations the repository uses on a remote deploy site. setUrl sets the site's url,
 * its credentials and a Log. The other methods add, delete, rename and locate archives, fetch
 * audit records and pass on a token frame, and each of them can fail with a RemoteException.
 */
package Repository;

import IxvaTo.DeployIF;
import IxvaTo.TokenFrame;

import java.rmi.RemoteException;

/** deploys web applications and retrieves deployment information on a remote site
  */
interface DeployerIF {

public void setUrl(String url, String userid, String password, Log log);

public DeployIF.Status add(String archName, String archUser, String archPassword, byte[] archContent, String archPath, String archDesc
      , String docroot, String contextRoot, boolean log, boolean override, DeployIF.UrlUser[] urlUsers)
      throws RemoteException;

public DeployIF.Status delete(String archPath, String userId, String password
                       , String contextRoot, boolean removeDocroot
                       , boolean removeInfo )
                    throws RemoteException;

public String getAudit(String userName, String userPassword, String contextRoot, String patternP)
                        throws RemoteException;

public String rename(String prevArchPath, String archPath, String contextRoot) throws RemoteException;

public String getArchPath(String contextRoot) throws RemoteException;

public DeployIF.Status frameSend(TokenFrame frame) throws RemoteException;

} // DeployerIF

package Repository;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the repository: subscribers of an archive, and the statuses that deploy
 * sites report.
 */
public interface RepoQueryIF extends RepoTokenIF, Remote {
    /**
     * A subscriber of an archive: the site url and the credentials to deploy there.
     */
    public static class AuthSub {
        public String password;
        public String url;
        public String user;
    }
    /**
     * The status that a site reports, a DeployIF.Status code.
     */
    public static class UrlStatus {
        public String url;
        public int status;
    }
    public AuthSub[] GetSubscribers(String archive) throws RemoteException;
    public void Notify(String archive, UrlStatus[] statuses) throws RemoteException;
    public void NotifyFix(String url, FixArch[] archives) throws RemoteException;
}

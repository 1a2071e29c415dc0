package Repository;

import IxvaTo.TokenIF;

import java.rmi.RemoteException;

/**
 * Token ring operations of the repository: sites join and leave the ring.
 */
public interface RepoTokenIF extends TokenIF {
    public void tokenRegister(String url) throws RemoteException;
    public void tokenUnregister(String url) throws RemoteException;
}

package IxvaTo;

import java.rmi.RemoteException;

/**
 * Remote interface of a site that takes part in the token ring: it receives the token frame.
 */
public interface TokenIF {
  public DeployIF.Status frameSend(TokenFrame frame) throws RemoteException;
}

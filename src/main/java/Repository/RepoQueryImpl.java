package Repository;

import IxvaTo.DeployIF;
import IxvaTo.PageBoxInfo;
import IxvaTo.TokenFrame;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.servlet.ServletContext;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.rpc.server.ServletEndpointContext;

/** implementation of the RepoQueryIF endpoint, called by RepoQueryIF_Tie
  */
public class RepoQueryImpl implements RepoQueryIF, ServiceLifecycle {

/** context of the web application, set by init */
private ServletContext context;
/** the token ring: one PageBoxInfo per registered site */
private static LinkedList ring = new LinkedList();

// ----------------------------------------------------------------------------
// ServiceLifecycle methods

/** keeps the servlet context that the runtime hands in */
public void init(Object endpointContext) {
  context = ((ServletEndpointContext) endpointContext).getServletContext();
  }

public void destroy() {
  }

// ----------------------------------------------------------------------------
// RepoQueryIF methods

/** reads the subscriptions file, named by the context parameter subscriptions, at each call
  * @return the subscribers of archive, an empty array when there is none
  */
public AuthSub[] GetSubscribers(String archive) throws RemoteException {
  ArrayList subscribers = new ArrayList();
  try {
    BufferedReader reader = new BufferedReader(new InputStreamReader(
      context.getResourceAsStream(context.getInitParameter("subscriptions")), "UTF-8"));
    // one subscription a line: archive, url, user and password
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      String[] fields = line.trim().split("\\s+");
      if ( fields.length == 4 && fields[0].equals(archive) ) {
        AuthSub subscriber = new AuthSub();
        subscriber.url = fields[1];
        subscriber.user = fields[2];
        subscriber.password = fields[3];
        subscribers.add(subscriber);
        }
      }
    reader.close();
    }
  catch (IOException ex) {
    throw new RemoteException("RepoQueryImpl.GetSubscribers(" + archive + ")", ex);
    }
  return (AuthSub[]) subscribers.toArray(new AuthSub[subscribers.size()]);
  }

/** logs the status that each site reports for archive */
public void Notify(String archive, UrlStatus[] statuses) {
  for (int i = 0; i < statuses.length; i++)
    report(statuses[i].url, "Notify " + archive, statuses[i].status);
  }

/** logs the status of each archive that the site at url reports */
public void NotifyFix(String url, FixArch[] archives) {
  for (int i = 0; i < archives.length; i++)
    report(url, "NotifyFix " + archives[i].name, archives[i].status);
  }

/** an info record for DeployIF.Status.OK, an error record otherwise */
private void report(String url, String msg, int code) {
  if ( code == DeployIF.Status.OK )
    Subscribe.retry.log.info("RepoQueryImpl", url, msg + " status " + code);
  else
    Subscribe.retry.log.error("RepoQueryImpl", url, msg + " status " + code);
  }

// ----------------------------------------------------------------------------
// RepoTokenIF methods

/** adds the site to the ring; the first site gets a new frame */
public void tokenRegister(String url) throws RemoteException {
  TokenFrame frame = null;
  synchronized (ring) {
    if ( indexOf(url) != -1 ) return;
    PageBoxInfo site = new PageBoxInfo();
    site.url = url;
    ring.add(site);
    if ( ring.size() == 1 )
      frame = new TokenFrame(Subscribe.retry.downloadURL, new LinkedList(ring));
    }
  if ( frame != null ) {
    JWSDPDeployer deployer = new JWSDPDeployer();
    deployer.setUrl(url, null, null, Subscribe.retry.log);
    deployer.frameSend(frame);
    }
  }

/** takes the site out of the ring */
public void tokenUnregister(String url) {
  synchronized (ring) {
    int index = indexOf(url);
    if ( index != -1 ) ring.remove(index);
    }
  }

/** a frame coming back: its entries are turned back into objects, it is traced, given the current
  * ring and cleaned up, then sent on to the first site of the ring
  * @return the status of that site, OK when the ring is empty
  */
public DeployIF.Status frameSend(TokenFrame frame) throws RemoteException {
  LinkedList sites;
  synchronized (ring) { sites = new LinkedList(ring); }
  JWSDPDeployer deployer = new JWSDPDeployer();
  deployer.setUrl(sites.isEmpty() ? null : ((PageBoxInfo) sites.getFirst()).url
                 , null, null, Subscribe.retry.log);
  frame.adjacencyList = unser(deployer, frame.adjacencyList);
  frame.msgList = unser(deployer, frame.msgList);
  frame.trace(Subscribe.retry.log, "RepoQueryImpl.frameSend");
  frame.adjacencyList = sites;
  frame.cleanup();
  if ( sites.isEmpty() )
    return new DeployIF.Status(DeployIF.Status.OK, null);
  return deployer.frameSend(frame);
  }

/** the entries of a list of JWSDPDeployer.ser strings, turned back into objects */
private static LinkedList unser(JWSDPDeployer deployer, LinkedList list) {
  if ( list == null ) return null;
  LinkedList objects = new LinkedList();
  for (Iterator iter = list.iterator(); iter.hasNext();)
    objects.add(deployer.unser((String) iter.next()));
  return objects;
  }

/** index of the site in the ring, -1 when it is not there; called holding the ring's lock */
private static int indexOf(String url) {
  for (int i = 0; i < ring.size(); i++)
    if ( ((PageBoxInfo) ring.get(i)).url.equals(url) ) return i;
  return -1;
  }

} // RepoQueryImpl

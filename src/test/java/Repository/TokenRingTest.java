/*
 * Runs the web application and a DeploySite together; before each test the site joins the ring
 * through tokenRegister and after it leaves through tokenUnregister, so every test starts with a
 * one-site ring. frameSend builds a TokenFrame for the endpoint with nb 3 and one shop.war
 * broadcast per origin, and sends it to the web application through JWSDPDeployer. The tests
 * expect the web application to pass frames on to the site, which keeps the last one in lastFrame
 * and traces it in site.log.
 */
package Repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import IxvaTo.DeployIF;
import IxvaTo.DeploySite;
import IxvaTo.PageBoxInfo;
import IxvaTo.TokenFrame;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.LinkedList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** the endpoint's token operations, with the stand-in deploy site as the ring's site */
public class TokenRingTest {
  private static String endpoint;
  private static File folder;
  private static DeploySite site;

  @BeforeClass
  public static void start() throws Exception {
    folder = Files.createTempDirectory( "site").toFile();
    site = new DeploySite( 0, "alice", "secret1", folder);
    endpoint = WebApp.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    WebApp.server.stop();
    site.stop();
  }

  @Before
  public void register() throws Exception {
    // Registration must be answered with HTTP 200; the tests expect the web application to send
    // the first site a new frame then.
    String response = WebApp.post( endpoint, "<ns0:tokenRegister><String_1>" + site.getUrl() + "</String_1></ns0:tokenRegister>");
    assertTrue( response, response.startsWith( "200 "));
  }

  @After
  public void unregister() throws Exception {
    // The response is not checked, since a test may have unregistered the site already.
    WebApp.post( endpoint, "<ns0:tokenUnregister><String_1>" + site.getUrl() + "</String_1></ns0:tokenUnregister>");
  }

  /** a frame whose messages come from these sites, sent to the web application */
  private static DeployIF.Status frameSend( String... origins) throws Exception {
    // TokenMsg's constructor cannot be reached from package Repository without reflection and
    // setAccessible.
    Constructor tokenMsg = Class.forName( "IxvaTo.TokenMsg").getDeclaredConstructor( String.class, String.class, String.class);
    tokenMsg.setAccessible( true);
    TokenFrame frame = new TokenFrame( endpoint, new LinkedList());
    frame.nb = 3;
    frame.msgList = new LinkedList();
    for (String origin : origins) frame.msgList.add( tokenMsg.newInstance( origin, null, "shop.war"));
    JWSDPDeployer deployer = new JWSDPDeployer();
    // Null user and password: the web application's endpoint is called here without credentials.
    deployer.setUrl( endpoint, null, null, null);
    return deployer.frameSend( frame);
  }

  private static String siteLog() throws Exception {
    return new String( Files.readAllBytes( new File( folder, "site.log").toPath()), "UTF-8");
  }

  @Test
  public void tokenRegisterSendsTheFirstSiteANewFrame() throws Exception {
    // The frame sent at registration names the endpoint as repUrl and holds only the site, and
    // site.log shows its nb as 0.
    TokenFrame frame = site.lastFrame;
    assertEquals( endpoint, frame.repUrl);
    assertEquals( 1, frame.adjacencyList.size());
    assertEquals( site.getUrl(), ((PageBoxInfo) frame.adjacencyList.getFirst()).url);
    assertTrue( siteLog().contains( "frameSend repUrl " + endpoint + " nb 0"));
    // a site already in the ring is not added again, and no new frame is sent
    register();
    assertSame( frame, site.lastFrame);
    frameSend();
    assertEquals( 1, site.lastFrame.adjacencyList.size());
  }

  @Test
  public void frameSendDropsMessagesOfSitesThatLeft() throws Exception {
    assertEquals( DeployIF.Status.OK, frameSend( "http://localhost:1/left", site.getUrl()).code);
    TokenFrame frame = site.lastFrame;
    assertEquals( 3, frame.nb);
    assertEquals( 1, frame.msgList.size());
    assertEquals( site.getUrl(), ((PageBoxInfo) frame.adjacencyList.getFirst()).url);
    assertTrue( siteLog().contains( "TokenMsg.trace origin: " + site.getUrl()));
    assertFalse( siteLog().contains( "TokenMsg.trace origin: http://localhost:1/left"));
    assertTrue( WebApp.log().contains( "localhost TokenMsg.trace origin: http://localhost:1/left"));
  }

  @Test
  public void tokenUnregisterStopsTheFrameAtTheWebApplication() throws Exception {
    // With the ring empty the frame is traced at the web application and not sent on, so lastFrame
    // stays unchanged.
    unregister();
    TokenFrame last = site.lastFrame;
    assertEquals( DeployIF.Status.OK, frameSend( site.getUrl()).code);
    assertSame( last, site.lastFrame);
    assertTrue( WebApp.log().contains( "localhost TokenFrame.trace(RepoQueryImpl.frameSend) 3 adjacency list:"));
  }
}

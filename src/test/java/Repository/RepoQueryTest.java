/*
 * Starts the web application once in embedded Jetty with WebApp.start and sends SOAP requests to
 * its RepoQuery endpoint with WebApp.post, whose result begins with the HTTP status code. The
 * tests check that EventHandler opens the log at start, records the request URL and logs at stop;
 * that GetSubscribers returns the archive's subscribers; that an unknown operation gets a SOAP
 * fault; and that Notify and NotifyFix write one log record per status. The web application's log
 * is read back with WebApp.log.
 */
package Repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** the web application started with its descriptor: EventHandler, and GetSubscribers, Notify and
  * NotifyFix over HTTP */
public class RepoQueryTest {
  /**
   * The endpoint carries the port chosen at start and stays valid across the restart in the first
   * test.
   */
  private static String endpoint;

  @BeforeClass
  public static void start() throws Exception {
    endpoint = WebApp.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    WebApp.server.stop();
  }

  /** the log holds a record of RepoQueryImpl at that level with that message */
  private static void assertLogged( String level, String msg) throws Exception {
    // msg is spliced into a regular expression, so its dots match any character; (?s) lets .* run
    // across the log's lines.
    String log = WebApp.log();
    assertTrue( log, log.matches( "(?s).*<" + level + "><source>RepoQueryImpl</source><time>[^<]*</time><msg>"
                                  + msg + "</msg></" + level + ">.*"));
  }

  @Test
  public void eventHandlerRunsOnStartRequestAndStop() throws Exception {
    // start deleted the log file, so its presence shows that context start-up opened the log.
    assertTrue( WebApp.LOG.exists());
    WebApp.post( endpoint, "<ns0:GetSubscribers><String_1>shop.war</String_1></ns0:GetSubscribers>");
    assertEquals( endpoint, Subscribe.retry.downloadURL);
    // Stopping the server destroys the context, which must log the endpoint followed by
    // EventHandler.contextDestroyed; the restart in finally keeps the shared server running for
    // the other tests, on the same port that start fixed.
    WebApp.server.stop();
    try {
      assertTrue( WebApp.log().contains( endpoint + " EventHandler.contextDestroyed</msg>"));
    } finally {
      WebApp.server.start();
    }
  }

  @Test
  public void getSubscribersAnswersFromTheSubscriptionsFile() throws Exception {
    String response = WebApp.post( endpoint, "<ns0:GetSubscribers><String_1 xsi:type=\"xsd:string\">shop.war</String_1></ns0:GetSubscribers>");
    // RepoQueryIF.AuthSub[2] is the SOAP array type of the answer: two subscribers for shop.war,
    // and [0] for an archive without any.
    assertTrue( response, response.startsWith( "200 ") && response.contains( "RepoQueryIF.AuthSub[2]"));
    assertTrue( response.contains( "<password xsi:type=\"xsd:string\">secret1</password><url xsi:type=\"xsd:string\">http://localhost:9090/deploy</url><user xsi:type=\"xsd:string\">alice</user>"));
    assertTrue( response.contains( "<password xsi:type=\"xsd:string\">secret2</password><url xsi:type=\"xsd:string\">http://localhost:9091/deploy</url><user xsi:type=\"xsd:string\">bob</user>"));

    response = WebApp.post( endpoint, "<ns0:GetSubscribers><String_1 xsi:type=\"xsd:string\">nobody.war</String_1></ns0:GetSubscribers>");
    assertTrue( response, response.startsWith( "200 ") && response.contains( "RepoQueryIF.AuthSub[0]"));
  }

  @Test
  public void unknownOperationGetsAFault() throws Exception {
    // GetSubscriber, without the final s, names no operation, so the answer is HTTP 500 with a
    // SOAP fault.
    String response = WebApp.post( endpoint, "<ns0:GetSubscriber><String_1>shop.war</String_1></ns0:GetSubscriber>");
    assertTrue( response, response.startsWith( "500 ") && response.contains( "<faultcode>"));
  }

  @Test
  public void notifyLogsEachStatus() throws Exception {
    // Two URL and status items; the log must show status 0 as info and status 1 as error, each
    // with its URL.
    String response = WebApp.post( endpoint, "<ns0:Notify><String_1 xsi:type=\"xsd:string\">shop.war</String_1>"
      + "<arrayOfRepoQueryIF_UrlStatus_2 xsi:type=\"enc:Array\" enc:arrayType=\"ns1:RepoQueryIF.UrlStatus[2]\">"
      + "<item><status>0</status><url>http://localhost:9090/deploy</url></item>"
      + "<item><status>1</status><url>http://localhost:9091/deploy</url></item>"
      + "</arrayOfRepoQueryIF_UrlStatus_2></ns0:Notify>");
    assertTrue( response, response.startsWith( "200 ") && response.contains( "NotifyResponse"));
    assertLogged( "info", "http://localhost:9090/deploy Notify shop.war status 0");
    assertLogged( "error", "http://localhost:9091/deploy Notify shop.war status 1");
    // the Tie resolves the Notify method for its opcode
    assertEquals( RepoQueryIF.class.getMethod( "Notify", String.class, RepoQueryIF.UrlStatus[].class)
                , new RepoQueryIF_Tie().getMethodForOpcode( 1));
  }

  @Test
  public void notifyFixLogsEachArchive() throws Exception {
    String response = WebApp.post( endpoint, "<ns0:NotifyFix><String_1 xsi:type=\"xsd:string\">http://localhost:9090/deploy</String_1>"
      + "<arrayOfFixArch_2 xsi:type=\"enc:Array\" enc:arrayType=\"ns1:FixArch[2]\">"
      + "<item><name>shop.war</name><status>0</status></item>"
      + "<item><name>news.war</name><status>5</status></item>"
      + "</arrayOfFixArch_2></ns0:NotifyFix>");
    assertTrue( response, response.startsWith( "200 ") && response.contains( "NotifyFixResponse"));
    assertLogged( "info", "http://localhost:9090/deploy NotifyFix shop.war status 0");
    assertLogged( "error", "http://localhost:9090/deploy NotifyFix news.war status 5");
    // Each record carries its own archive's status, so news.war's 5 never appears with shop.war.
    assertFalse( WebApp.log().contains( "NotifyFix shop.war status 5"));
  }
}

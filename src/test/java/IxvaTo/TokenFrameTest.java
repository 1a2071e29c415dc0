/*
 * Tests TokenFrame's handling of token messages, writing to a real Log and using the default
 * package's TokenSerializer, whose static calls list records every call it gets. Each test builds
 * TokenMsg objects with msg, which appends them to the frame's msgList, may fill adjacencyList
 * with ring, then runs processMessage, processResponse, cleanup or trace. It checks the serializer
 * calls, each message's codes and data, and the log text. The tests expect TokenSerializer to be
 * looked up by name through the callback's class loader, which callbackSeeing replaces to make the
 * class absent or lacking its methods.
 */
package IxvaTo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** token messages through TokenFrame: processMessage, processResponse, cleanup and trace */
public class TokenFrameTest {
  /**
   * Site URLs used as message origins, targets and ring members.
   */
  private static final String A = "http://localhost:1/a";
  private static final String B = "http://localhost:2/b";
  private static final String C = "http://localhost:3/c";
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private Log log;
  private TokenFrame frame;
  /**
   * No methods are overridden; its class loader is the test's own, so the default-package
   * TokenSerializer is found through it.
   */
  private TokenCallbackIF cb = new TokenCallbackIF() {};

  @Before
  public void setUp() throws Exception {
    log = Log.getLog( new File( folder.getRoot(), "pb.log").getPath(), true);
    // A frame with an empty adjacency list; msgList is set to a fresh list because the tests add
    // to it directly.
    frame = new TokenFrame( "http://localhost:4/repo", new LinkedList());
    frame.msgList = new LinkedList();
    // calls is static and shared by every test, so it is emptied before each one.
    calls().clear();
  }

  /** what the default package's TokenSerializer was handed */
  private static List calls() throws Exception {
    // Reflection is needed because a class of the default package cannot be named from package
    // IxvaTo.
    return (List) Class.forName( "TokenSerializer").getField( "calls").get( null);
  }

  /**
   * One message holding a single entry of that type and correlation ID, whose data is "data " +
   * id, so id 2 gives the bytes of "data 2"; it is appended to the frame's list.
   */
  private TokenMsg msg( String origin, String target, String archive, int id, String type) {
    TokenMsg tmsg = new TokenMsg( origin, target, archive);
    tmsg.add( type, id, ("data " + id).getBytes());
    frame.msgList.add( tmsg);
    return tmsg;
  }

  /**
   * Each TokenMsg built here holds exactly one entry, so the first value of msgs is that Message.
   */
  private Message first( TokenMsg tmsg) {
    return (Message) tmsg.msgs.values().iterator().next();
  }

  /**
   * Appends one PageBoxInfo per URL to the ring, in the order given.
   */
  private void ring( String... urls) {
    for (String url : urls) {
      PageBoxInfo site = new PageBoxInfo();
      site.url = url;
      frame.adjacencyList.add( site);
    }
  }

  private String logText() throws Exception {
    return new String( Files.readAllBytes( new File( folder.getRoot(), "pb.log").toPath()), "UTF-8");
  }

  /** a callback from a class loader whose TokenSerializer is serializer, or none when null */
  private static TokenCallbackIF callbackSeeing( final Class serializer) {
    // Delegates every class but TokenSerializer to the test's loader; for that name it throws
    // ClassNotFoundException when serializer is null and otherwise returns serializer, for example
    // Object, which has neither processMessage nor processResponse.
    ClassLoader loader = new ClassLoader( TokenFrameTest.class.getClassLoader()) {
      protected Class<?> loadClass( String name, boolean resolve) throws ClassNotFoundException {
        if (!name.equals( "TokenSerializer")) return super.loadClass( name, resolve);
        if (serializer == null) throw new ClassNotFoundException( name);
        return serializer;
      }
    };
    // The handler returns null for every call; only the proxy's class loader matters to
    // TokenFrame.
    return (TokenCallbackIF) Proxy.newProxyInstance( loader, new Class[] {TokenCallbackIF.class}, (proxy, method, args) -> null);
  }

  @Test
  public void processMessageHandsEachMessageForTheSiteToTheSerializer() throws Exception {
    TokenMsg broadcast = msg( A, null, "shop.war", 1, "t");
    TokenMsg directed = msg( A, B, "shop.war", 2, "t");
    TokenMsg toOther = msg( A, C, "shop.war", 3, "t");
    msg( B, null, "shop.war", 4, "t");
    msg( A, null, "news.war", 5, "t");
    TokenMsg refused = msg( A, null, "shop.war", 6, "bad");
    // For site B and shop.war, only broadcasts (target null) and messages targeted at B reach the
    // serializer, in list order: 1, 2 and 6; 3 targets C, 4 comes from B itself and 5 is for
    // news.war.
    frame.processMessage( log, B, "shop.war", cb);
    assertEquals( Arrays.asList( "message 1 from " + A + " data 1", "message 2 from " + A + " data 2"
                               , "message 6 from " + A + " data 6"), calls());
    // The bytes returned for a site are stored in codes under that site's URL, here "code of 1"
    // under B.
    assertArrayEquals( "code of 1".getBytes(), (byte[]) first( broadcast).codes.get( B));
    assertArrayEquals( "data 1".getBytes(), first( broadcast).data);
    assertArrayEquals( "code of 2".getBytes(), (byte[]) first( directed).codes.get( B));
    // After a directed message is handled its data is expected to be null, while the broadcast
    // keeps its data.
    assertNull( first( directed).data);
    assertTrue( first( toOther).codes.isEmpty());
    // Type "bad" makes the serializer return null, so no code is stored and its getMessage text
    // "bad type" is logged.
    assertTrue( first( refused).codes.isEmpty());
    assertTrue( logText().contains( "TokenSerializer.processMessage error bad type"));
  }

  @Test
  public void processResponseHandsTheSitesOwnCodesToTheSerializer() throws Exception {
    TokenMsg own = msg( A, null, "shop.war", 1, "t");
    first( own).codes.put( B, "code".getBytes());
    first( own).codes.put( C, "code".getBytes());
    msg( A, null, "shop.war", 2, "bad");
    msg( B, null, "shop.war", 3, "t");
    msg( A, null, "news.war", 4, "t");
    // For origin A and shop.war each of A's messages goes to processResponse with its codes;
    // TokenSerializer sorts the keys with a TreeMap, so message 1 shows [B, C] and message 2, with
    // no codes, shows [].
    frame.processResponse( log, A, "shop.war", cb);
    assertEquals( Arrays.asList( "response 1 codes from [" + B + ", " + C + "]", "response 2 codes from []")
                , calls());
    // A non-null string from processResponse, "refused" for type bad, is expected as an error
    // record with source PageBox.
    assertTrue( logText().contains( "<error><source>PageBox</source><time>"));
    assertTrue( logText().contains( "TokenSerializer.processResponse error refused"));
  }

  @Test
  public void missingSerializerOrMethodIsLoggedAsAnError() throws Exception {
    msg( A, null, "shop.war", 1, "t");
    // The first callback makes the class unfindable and the next two find Object; each case must
    // be logged as an error, and the serializer is never called.
    frame.processMessage( log, B, "shop.war", callbackSeeing( null));
    frame.processMessage( log, B, "shop.war", callbackSeeing( Object.class));
    frame.processResponse( log, A, "shop.war", callbackSeeing( Object.class));
    String text = logText();
    assertTrue( text.contains( "exception java.lang.ClassNotFoundException: TokenSerializer</msg></error>"));
    assertTrue( text.contains( "TokenSerializer.processMessage not found</msg></error>"));
    assertTrue( text.contains( "TokenSerializer.processResponse not found</msg></error>"));
    assertTrue( calls().isEmpty());
  }

  @Test
  public void cleanupDropsMessagesOfSitesThatLeftOrOfOneSite() {
    ring( A, B);
    TokenMsg kept = msg( A, null, "shop.war", 1, "t");
    msg( C, null, "shop.war", 2, "t");
    TokenMsg keptDirected = msg( B, A, "shop.war", 3, "t");
    msg( A, C, "shop.war", 4, "t");
    msg( C, A, "shop.war", 5, "t");
    // With ring A, B, only messages whose origin and any target are both in the ring remain: 1 (A
    // to all) and 3 (B to A); 2 and 5 come from C and 4 targets C.
    frame.cleanup();
    assertEquals( Arrays.asList( kept, keptDirected), frame.msgList);
    // cleanup(A) drops the messages that come from A, so 3 stays even though its target is A.
    frame.cleanup( A);
    assertEquals( Arrays.asList( keptDirected), frame.msgList);
  }

  @Test
  public void traceWritesTheFrameAndItsMessages() throws Exception {
    ring( A);
    // A null ring entry must produce an error record rather than stop the trace.
    frame.adjacencyList.add( null);
    first( msg( B, null, "shop.war", 1, "t")).codes.put( C, "code".getBytes());
    frame.trace( log, "step");
    // Times are stripped so the whole log can be compared exactly; the 0 after the label is the
    // frame's nb, as TokenRingTest sees 3 for a frame with nb 3.
    String text = logText().replaceAll( "<time>[^<]*</time>", "");
    assertEquals( "<info><source>PageBox</source><msg>TokenFrame.trace(step) 0 adjacency list:</msg></info>\n"
                + "<info><source>PageBox</source><msg>" + A + "</msg></info>\n"
                + "<error><source>PageBox</source><msg>null PageBoxInfo entry</msg></error>\n"
                + "<info><source>PageBox</source><msg>TokenFrame.trace(step) non null msgList</msg></info>\n"
                + "<info><source>PageBox</source><msg>TokenMsg.trace origin: " + B + " target: null archive: shop.war messages:</msg></info>\n"
                + "<info><source>PageBox</source><msg>TokenMsg.trace message type: t correlation ID: 1 codes from:</msg></info>\n"
                + "<info><source>PageBox</source><msg>" + C + "</msg></info>\n", text);
  }
}

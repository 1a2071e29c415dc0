/*
 * STAND-IN for a remote deploy site, which is not to be had here. It is not the real site: it
 * answers the SOAP rpc/encoded DeployIF calls that Relay.Deploy_Impl sends with plain work of its
 * own (archives kept as files in a folder, an IxvaTo.Log for audit and frames), so that
 * JWSDPDeployer and the token ring can run against it. Every operation but frameSend, which the
 * token ring sends without credentials, needs the user and password given at start (HTTP basic
 * authentication); a wrong pair gets HTTP 401.
 */
package IxvaTo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * stand-in deploy site: java IxvaTo.DeploySite port user password folder
 */
public class DeploySite implements HttpHandler {
  private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
  private String authorization; // the Authorization header that the user and password give
  private File folder; // the archives
  private Log log; // audit records and frames, folder/site.log
  private HttpServer server;
  /** the last frame received, its list entries decoded */
  public TokenFrame lastFrame;
  private Document request; // the request being answered, for its href references

  public DeploySite( int port, String user, String password, File folder) throws IOException {
    authorization = "Basic " + Base64.getEncoder().encodeToString( (user + ":" + password).getBytes( "UTF-8"));
    this.folder = folder;
    folder.mkdirs();
    log = Log.getLog( new File( folder, "site.log").getPath(), true);
    server = HttpServer.create( new InetSocketAddress( "localhost", port), 0);
    server.createContext( "/", this);
    server.start();
  }

  public static void main( String[] args) throws Exception {
    DeploySite site = new DeploySite( Integer.parseInt( args[0]), args[1], args[2], new File( args[3]));
    System.out.println( "deploy site stand-in listening at " + site.getUrl());
    Thread.currentThread().join(); // serves until the process is stopped
  }

  /** @return the endpoint URL */
  public String getUrl() {
    return "http://localhost:" + server.getAddress().getPort() + "/deploy";
  }

  public void stop() {
    server.stop( 0);
  }

  /** answers one SOAP request, with a SOAP fault on any failure */
  public synchronized void handle( HttpExchange exchange) throws IOException {
    int code = 200;
    String body;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware( true);
      request = factory.newDocumentBuilder().parse( exchange.getRequestBody());
      Element op = children( children( request.getDocumentElement()).get( 0)).get( 0);
      if (!op.getLocalName().equals( "frameSend")
          && !authorization.equals( exchange.getRequestHeaders().getFirst( "Authorization"))) {
        exchange.getResponseHeaders().set( "WWW-Authenticate", "Basic realm=\"deploy\"");
        exchange.sendResponseHeaders( 401, -1);
        exchange.close();
        return;
      }
      String result = call( op.getLocalName(), children( op));
      body = "<ns0:" + op.getLocalName() + "Response xmlns:ns0=\"" + op.getNamespaceURI() + "\">"
             + result + "</ns0:" + op.getLocalName() + "Response>";
    } catch ( Exception ex) {
      code = 500;
      body = "<env:Fault><faultcode>env:Server</faultcode><faultstring>" + escape( ex.toString())
             + "</faultstring></env:Fault>";
    }
    byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope"
                    + " xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\""
                    + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"" + XSI + "\""
                    + "><env:Body>" + body + "</env:Body></env:Envelope>").getBytes( "UTF-8");
    exchange.getResponseHeaders().set( "Content-Type", "text/xml; charset=utf-8");
    exchange.sendResponseHeaders( code, bytes.length);
    OutputStream out = exchange.getResponseBody();
    out.write( bytes);
    out.close();
  }

  /** does the operation, its arguments in order @return the result element */
  private String call( String op, List<Element> args) throws Exception {
    if (op.equals( "frameSend")) return frameSend( args.get( 0));
    String arch = text( args.get( 0));
    File file = new File( folder, arch);
    if (op.equals( "add")) {
      Files.write( file.toPath(), Base64.getMimeDecoder().decode( text( args.get( 3))));
      log.info( arch, "add " + arch + " " + file.length() + " bytes");
      return status( DeployIF.Status.OK, "deployed");
    } else if (op.equals( "delete")) {
      if (!file.delete()) return status( DeployIF.Status.NOTUNDEPLOYED, "no archive " + arch);
      log.info( arch, "delete " + arch);
      return status( DeployIF.Status.OK, "undeployed");
    } else if (op.equals( "getAudit")) {
      return string( log.getAudit( arch));
    } else if (op.equals( "getArchPath")) {
      return string( file.exists() ? file.getPath() : null);
    } else if (op.equals( "rename")) {
      File old = new File( folder, text( args.get( 1)));
      File renamed = new File( folder, text( args.get( 2)));
      if (!old.renameTo( renamed)) return string( null);
      log.info( arch, "rename " + old.getName() + " " + renamed.getName());
      return string( renamed.getPath());
    }
    throw new IllegalArgumentException( "unknown operation " + op);
  }

  /** decodes the frame's list entries, logs the frame and keeps it */
  private String frameSend( Element arg) throws Exception {
    TokenFrame frame = new TokenFrame();
    for (Element member : children( resolve( arg))) {
      String name = member.getLocalName();
      if (name.equals( "adjacencyList")) frame.adjacencyList = decode( member);
      else if (name.equals( "msgList")) frame.msgList = decode( member);
      else if (name.equals( "nb")) frame.nb = Integer.parseInt( text( member));
      else if (name.equals( "repUrl")) frame.repUrl = text( member);
    }
    log.info( "DeploySite", "frameSend repUrl " + frame.repUrl + " nb " + frame.nb);
    frame.trace( log, "DeploySite.frameSend");
    lastFrame = frame;
    return status( DeployIF.Status.OK, "frame received");
  }

  /** a list of Base64 strings of gzip of Java serialization, as JWSDPDeployer.ser makes them */
  private LinkedList decode( Element list) throws Exception {
    Element value = resolve( list);
    if (value == null) return null;
    LinkedList objects = new LinkedList();
    for (Element item : children( value)) {
      String str = text( item);
      if (str == null || str.length() == 0) {
        objects.add( null);
        continue;
      }
      ObjectInputStream ois = new ObjectInputStream( new GZIPInputStream(
        new ByteArrayInputStream( Base64.getMimeDecoder().decode( str))));
      objects.add( ois.readObject());
    }
    return objects;
  }

  /** the element an href points to, the element itself, or null when it is nil */
  private Element resolve( Element e) {
    String href = e.getAttribute( "href");
    if (href.startsWith( "#")) {
      NodeList all = request.getElementsByTagNameNS( "*", "*");
      for (int i = 0; i < all.getLength(); i++) {
        Element target = (Element) all.item( i);
        if (href.substring( 1).equals( target.getAttribute( "id"))) return target;
      }
    }
    String nil = e.getAttributeNS( XSI, "nil");
    return nil.equals( "1") || nil.equals( "true") ? null : e;
  }

  private String text( Element e) {
    Element value = resolve( e);
    return value == null ? null : value.getTextContent();
  }

  private static List<Element> children( Node node) {
    List<Element> elements = new ArrayList<Element>();
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof Element) elements.add( (Element) child);
    }
    return elements;
  }

  private static String status( int code, String msg) {
    return "<result><code xsi:type=\"xsd:int\">" + code + "</code><msg xsi:type=\"xsd:string\">"
           + escape( msg) + "</msg></result>";
  }

  private static String string( String value) {
    return value == null ? "<result xsi:nil=\"1\"/>"
                         : "<result xsi:type=\"xsd:string\">" + escape( value) + "</result>";
  }

  private static String escape( String s) {
    return s.replace( "&", "&amp;").replace( "<", "&lt;").replace( ">", "&gt;");
  }
}

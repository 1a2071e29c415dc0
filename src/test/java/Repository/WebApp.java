package Repository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/** the web application from src/main/webapp with the project's classes, in an embedded Jetty */
class WebApp {
  /** the log file that web.xml names */
  static final File LOG = new File( "target/repository.log");
  static Server server;

  /** starts the web application on a free port @return the endpoint URL */
  static String start() throws Exception {
    LOG.delete();
    server = new Server( new InetSocketAddress( "localhost", 0));
    WebAppContext context = new WebAppContext( "src/main/webapp", "/");
    context.setParentLoaderPriority( true);
    server.setHandler( context);
    server.start();
    ServerConnector connector = (ServerConnector) server.getConnectors()[0];
    connector.setPort( connector.getLocalPort()); // a restart keeps the port
    return "http://localhost:" + connector.getLocalPort() + "/RepoQuery";
  }

  /** posts a SOAP rpc/encoded request whose body holds the operation element
    * @return the HTTP status and the response, "500 <env:Envelope..." */
  static String post( String url, String operation) throws Exception {
    String envelope = "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
      + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
      + " xmlns:enc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:ns0=\"http://pagebox.net/wsdl\""
      + " xmlns:ns1=\"http://pagebox.net/types\" env:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
      + "<env:Body>" + operation + "</env:Body></env:Envelope>";
    HttpURLConnection connection = (HttpURLConnection) new URL( url).openConnection();
    connection.setDoOutput( true);
    connection.setRequestProperty( "Content-Type", "text/xml; charset=utf-8");
    connection.setRequestProperty( "SOAPAction", "\"\"");
    OutputStream out = connection.getOutputStream();
    out.write( envelope.getBytes( "UTF-8"));
    out.close();
    int code = connection.getResponseCode();
    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
    ByteArrayOutputStream response = new ByteArrayOutputStream();
    for (int b = in.read(); b != -1; b = in.read()) response.write( b);
    return code + " " + response.toString( "UTF-8");
  }

  /** the web application's log */
  static String log() throws Exception {
    return new String( Files.readAllBytes( LOG.toPath()), "UTF-8");
  }
}

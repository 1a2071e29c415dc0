package IxvaTo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * this is the log
 */
public class Log {
  /**
   * SimpleDateFormat is not thread-safe. It is only used inside this object's synchronized
   * methods. Records carry the time of day only, so records from different days share the same
   * time range.
   */
  private  final SimpleDateFormat sdf = new SimpleDateFormat( "HH:mm:ss:SSS");
// map of logs indexed by log file name
// only one log object per log file
  private static HashMap logs = new HashMap();
  private String logFile; // log file name
  private PrintWriter log = null; // log print writer
  boolean  mode; // log mode. info or debug level  
/**
 * get instance of singleton Log
 * @param logFile the log file name
 * @param mode the log mode.
 */
  public static synchronized Log getLog( String logFile, boolean mode) {
    // Only the first call for a file name creates the Log. Later calls return the existing one
    // with its original mode and ignore the mode argument.
    Log rc;
    if (!logs.containsKey( logFile)) {
      rc = new Log(logFile, mode);
      logs.put( logFile, rc);
    } else {
      rc = (Log) logs.get( logFile);
    }
    return rc;
  }
/**
 * private constructor for log.
 * also records the log mode in file mode.txt
 * @param logFile the log file name
 * @param mode the log mode.
 */
  private Log( String logFile, boolean mode) {
    // The security manager is read once here. A null value sends every later write down the direct
    // path.
    sm = System.getSecurityManager();
    this.mode = mode;
    this.logFile = logFile;
    File file = new File( logFile);
    // mode.txt sits beside the log file. For a bare file name the parent is null and mode.txt
    // resolves against the working directory.
    File f = new File( file.getParentFile(), "mode.txt");
    try {
      PrintWriter pw = new PrintWriter( new FileWriter( f));
      pw.println( mode ? "true" : "false");
      pw.close();
    } catch ( IOException ex) {
    }
    try {
      // Append mode keeps the records already in the file.
      log = new PrintWriter( new BufferedWriter( new FileWriter( logFile, true)));
    } catch ( IOException ex) {
      // The log file cannot be opened: records are dropped, as after a failed erase, instead of
      // every later call failing on a null writer.
      log = new PrintWriter( new StringWriter());
      log.close();
    }
  }
  /** getReader get buffered log file reader
   *
   */
  public synchronized BufferedReader getReader(){
     File file = new File( logFile);
     // Returns null when the file is missing or cannot be opened. The caller must close the reader
     // it gets.
     if (!file.exists()) return null;
     BufferedReader rc;
     try{
      rc = new BufferedReader( new FileReader( logFile));
     } catch ( IOException ioe) {
       return null;
     }
     return rc;
  }
/**
* setMode set the log mode
* NB record the mode to the file mode.txt when it changes
* @param mode boolean set to info or complete mode
*/
  public final synchronized void setMode( boolean mode){
      // mode.txt is rewritten only when the mode changes. A failed write is ignored, but the
      // in-memory mode is still updated.
      if ( this.mode != mode) {
        File file = new File( logFile);
        File f = new File( file.getParentFile(), "mode.txt");
        try {
          PrintWriter pw = new PrintWriter( new FileWriter( f));
          pw.println( mode ? "true" : "false");
          pw.close();
        } catch ( IOException ex) {
        }
      }
      this.mode = mode;
  }
/**
* getMode get the log mode
* @return boolean true if info mode
*/
  public final synchronized boolean getMode(){
     return mode;
  }
/** erase the log
 *
 */
  public final synchronized void erase(){
    // Closes, deletes and reopens in append mode, so the log continues in a new empty file.
    log.close();
    File file = new File( logFile);
    file.delete();
    try {
      log = new PrintWriter( new BufferedWriter( new FileWriter( logFile, true)));
    } catch ( IOException ex) {
    }
  }
  private SecurityManager sm;
/**
 * info log an info record
 * @param src String source of the record
 * @param msg String log msg
 */
  public synchronized void info( String src, String msg){
    // The & must be escaped first, or the & in the entities for < and > would be escaped again:
    // "a<b" becomes "a&#60;b". msg must be non-null. src is written unescaped.
    msg = msg.replaceAll( "&", "&#38;");
    msg = msg.replaceAll( "<", "&#60;");
    msg = msg.replaceAll( ">", "&#62;");
    if (sm == null) {
      // Info records are written only in mode true, while warn and error records are always
      // written.
      if (!mode) return;
      log.println( new StringBuffer( "<info><source>")
                       .append( src).append( "</source><time>")
                       .append( sdf.format(new Date())).append( "</time><msg>")
                       .append( msg).append( "</msg></info>").toString());
      log.flush();
      return;
    }
    // Final copies so the anonymous action below can capture them.
    final String source = src;
    final String message = msg;
    try {
      // doPrivileged stops the permission check at this code, so callers without file permission
      // can still log. run throws no checked exception, so the catch stays empty.
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() {
            if (mode) {
              log.println( new StringBuffer( "<info><source>")
                               .append(source).append( "</source><time>")
                               .append( sdf.format(new Date())).append( "</time><msg>")
                               .append( message).append( "</msg></info>").toString());
              log.flush();
            }
        return null;
        } });
    } catch ( PrivilegedActionException ex) {
    }
  }
/**
 * warn log a warning record
 * @param src String source of the record
 * @param msg String log msg
 */
  public synchronized void warn( String src, String msg){
    msg = msg.replaceAll( "&", "&#38;");
    msg = msg.replaceAll( "<", "&#60;");
    msg = msg.replaceAll( ">", "&#62;");
    if (sm == null) {
      log.println( new StringBuffer( "<warn><source>")
                       .append( src).append( "</source><time>")
                       .append( sdf.format(new Date())).append( "</time><msg>")
                       .append( msg).append( "</msg></warn>").toString());
      log.flush();
      return;
    }
    final String source = src;
    final String message = msg;
    try {
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() {
              log.println( new StringBuffer( "<warn><source>")
                               .append(source).append( "</source><time>")
                               .append( sdf.format(new Date())).append( "</time><msg>")
                               .append( message).append( "</msg></warn>").toString());
              log.flush();
        return null;
        } });
    } catch ( PrivilegedActionException ex) {
    }
  }
/**
 * error log an error record
 * @param src String source of the record
 * @param msg String log msg
 */
  public synchronized void error( String src, String msg){
    msg = msg.replaceAll( "&", "&#38;");
    msg = msg.replaceAll( "<", "&#60;");
    msg = msg.replaceAll( ">", "&#62;");
    if (sm == null) {
      log.println( new StringBuffer( "<error><source>")
                       .append( src).append( "</source><time>")
                       .append( sdf.format(new Date())).append( "</time><msg>")
                       .append( msg).append( "</msg></error>").toString());
      log.flush();
      return;
    }
    final String source = src;
    final String message = msg;
    try {
      AccessController.doPrivileged(new PrivilegedExceptionAction() {
        public Object run() {
              log.println( new StringBuffer( "<error><source>")
                               .append(source).append( "</source><time>")
                               .append( sdf.format(new Date())).append( "</time><msg>")
                               .append( message).append( "</msg></error>").toString());
              log.flush();
        return null;
        } });
    } catch ( PrivilegedActionException ex) {
    }
  }
/**
 * getAudit Obtain audit log messages for a single archive
 * @param arch the archive id
 * @return String audit log messages, null on error
 */
  public synchronized String getAudit( String arch) {
   try {
      BufferedReader br = getReader();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      PrintWriter pw = new PrintWriter( new OutputStreamWriter( baos, "UTF-8"));
      // Each record is one XML element per line with no root, so the lines are wrapped in an audit
      // root to make one parseable document.
      pw.println( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      pw.println( "<audit>");
      if (br != null) {
        String line = null;
        while ((line = br.readLine()) != null) pw.println( line);
        br.close();
      }
      pw.println( "</audit>");
      pw.close();
      byte[] buf = baos.toByteArray();
      ByteArrayInputStream bais = new ByteArrayInputStream( buf);
      // The handler is given arch, and its result is what this method returns.
      AuditHandler handler = new AuditHandler( arch);
      SAXParserFactory factory = SAXParserFactory.newInstance();
      SAXParser saxParser = factory.newSAXParser();
      saxParser.parse( bais, handler);
      return  handler.getAudit();
    } catch ( IOException ioe) {
      // Logging the failure here re-enters this object's monitor, which Java allows on the same
      // thread.
      error("PageBox", new StringBuffer("Log.getAudit(")
                   .append(arch).append( ") IOException ")
                   .append( ioe.toString()).toString());
      return null;
    } catch (ParserConfigurationException pce) {
      error("PageBox", new StringBuffer("Log.getAudit(")
                   .append(arch).append( ") ParserConfigurationException ")
                    .append( pce.toString()).toString());
      return null;
    } catch (SAXException se) {
      error("PageBox", new StringBuffer("Log.getAudit(")
                    .append(arch).append( ") SAXException ")
                    .append( se.toString()).toString());
      return null;
    }
  }
/*
 * end close the log itself
 */
  synchronized void end(){
    // Only closes the writer, and the Log stays in the logs map.
    log.close();
  }
}

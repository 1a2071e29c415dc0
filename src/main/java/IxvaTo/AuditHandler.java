package IxvaTo;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that gathers the log records of one archive: the records whose source is the
 * archive, one line each with the record's level, time and message.
 */
class AuditHandler extends DefaultHandler {
  private String arch;
  private StringBuffer audit = new StringBuffer();
  // fields of the record being read
  private String level;
  private String source;
  private String time;
  private StringBuffer text = new StringBuffer();
/**
 * @param arch the archive whose records are gathered
 */
  AuditHandler( String arch) {
    this.arch = arch;
  }
  public void startElement( String uri, String localName, String qName, Attributes attributes) {
    if (qName.equals( "info") || qName.equals( "warn") || qName.equals( "error")) {
      level = qName;
      source = null;
      time = null;
    }
    text.setLength( 0);
  }
  public void characters( char[] ch, int start, int length) {
    text.append( ch, start, length);
  }
  public void endElement( String uri, String localName, String qName) {
    if (qName.equals( "source")) {
      source = text.toString();
    } else if (qName.equals( "time")) {
      time = text.toString();
    } else if (qName.equals( "msg")) {
      // The record is complete once its message is read.
      if (arch.equals( source)) {
        audit.append( level).append( " ").append( time).append( " ")
             .append( text.toString()).append( "\n");
      }
    }
  }
/**
 * @return the records of the archive, "" when there is none
 */
  String getAudit() {
    return audit.toString();
  }
}

/*
 * Tests Log through real files in a temporary folder: each test opens pb.log with Log.getLog and a
 * mode, calls info, warn, error, setMode, erase or getAudit, then reads the files back as UTF-8
 * text. The mode is expected in mode.txt beside the log. The tests cover the record format, which
 * levels each mode keeps, rewriting of mode.txt, erasing, filtering the audit by archive, and that
 * files which cannot be written make no call throw.
 */
package IxvaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** the log: levels and mode, mode.txt, erase, and the audit of one archive */
public class LogTest {
  /**
   * Each test gets a fresh empty folder, so a log or mode.txt left by one test never reaches
   * another.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * The log is always pb.log at the folder root; mode goes straight to getLog, and true is the
   * mode in which info records are kept.
   */
  private Log log( boolean mode) {
    return Log.getLog( new File( folder.getRoot(), "pb.log").getPath(), mode);
  }

  /**
   * Reads a whole file of the folder and throws if it is absent, so tests that expect a missing
   * file check exists instead.
   */
  private String read( String name) throws Exception {
    return new String( Files.readAllBytes( new File( folder.getRoot(), name).toPath()), "UTF-8");
  }

  @Test
  public void infoOnlyInModeTrueWarnAndErrorAlwaysEscaped() throws Exception {
    // Mode false: the test expects info to be dropped while warn and error are written.
    Log log = log( false);
    log.info( "shop.war", "hidden");
    log.warn( "shop.war", "a<b & c>d");
    log.error( "shop.war", "failed");
    log.setMode( true);
    log.info( "shop.war", "shown");
    String text = read( "pb.log");
    assertFalse( text.contains( "hidden"));
    // One line per record in call order: a tag named by the level holding source, time as
    // hh:mm:ss:millis, and msg, where <, & and > are expected as &#60;, &#38; and &#62;.
    assertTrue( text, text.matches( "<warn><source>shop.war</source><time>\\d\\d:\\d\\d:\\d\\d:\\d{3}</time><msg>a&#60;b &#38; c&#62;d</msg></warn>\n"
                                  + "<error><source>shop.war</source><time>[^<]+</time><msg>failed</msg></error>\n"
                                  + "<info><source>shop.war</source><time>[^<]+</time><msg>shown</msg></info>\n"));
  }

  @Test
  public void setModeRewritesModeTxtOnlyOnAChange() throws Exception {
    Log log = log( true);
    assertEquals( "true", read( "mode.txt").trim());
    File modeTxt = new File( folder.getRoot(), "mode.txt");
    // With mode.txt deleted, setMode(true) keeps the mode unchanged and must not write the file;
    // only the change to false recreates it.
    modeTxt.delete();
    log.setMode( true);
    assertFalse( modeTxt.exists());
    log.setMode( false);
    assertEquals( "false", read( "mode.txt").trim());
    assertFalse( log.getMode());
  }

  @Test
  public void aModeTxtOrLogThatCannotBeWrittenStopsNoCall() throws Exception {
    // mode.txt cannot be written: the log is still opened and written
    folder.newFolder( "mode.txt");
    log( true).error( "shop.war", "kept");
    assertTrue( read( "pb.log").contains( "<msg>kept</msg>"));
    // the log's folder is a file: records are dropped, and no call fails
    Log log = Log.getLog( new File( folder.newFile( "file"), "pb.log").getPath(), true);
    log.info( "shop.war", "dropped");
    log.warn( "shop.war", "dropped");
    log.error( "shop.war", "dropped");
    log.erase();
    assertEquals( "", log.getAudit( "shop.war"));
  }

  @Test
  public void eraseEmptiesTheLogAndLoggingGoesOn() throws Exception {
    Log log = log( true);
    log.error( "shop.war", "before");
    log.erase();
    assertEquals( "", read( "pb.log"));
    log.error( "shop.war", "after");
    assertTrue( read( "pb.log").contains( "<msg>after</msg>"));
  }

  @Test
  public void getAuditGivesTheRecordsOfOneArchiveInOrder() throws Exception {
    Log log = log( true);
    // The audit gives messages unescaped, one line per record of that archive, as level, time and
    // message, so the news.war record is left out.
    log.info( "shop.war", "added <a&b>");
    log.warn( "news.war", "other archive");
    log.error( "shop.war", "removed");
    String audit = log.getAudit( "shop.war");
    assertTrue( audit, audit.matches( "info \\d\\d:\\d\\d:\\d\\d:\\d{3} added <a&b>\nerror [^ ]+ removed\n"));
    // Both an archive without records and a deleted log file are expected to give the empty
    // string.
    assertEquals( "", log.getAudit( "none.war"));
    new File( folder.getRoot(), "pb.log").delete();
    assertEquals( "", log.getAudit( "shop.war"));
  }
}

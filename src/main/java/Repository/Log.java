package Repository;

/** the web application's log; records are written by IxvaTo.Log with the url in front of the
  * message
  */
public class Log {

/** the log file writer */
private IxvaTo.Log log;

/** opens the log file, in info mode */
Log(String logFile) {
  log = IxvaTo.Log.getLog(logFile, true);
  }

/** log an info record */
public void info(String src, String url, String msg) {
  log.info(src, url + " " + msg);
  }

/** log an error record */
public void error(String src, String url, String msg) {
  log.error(src, url + " " + msg);
  }

} // Log

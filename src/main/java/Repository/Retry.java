package Repository;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/** the shared state of the web application: its log and the URL it is reached at
  */
class Retry {

/** the web application's log, opened by init */
Log log;
/** URL of the first request, null until a request arrives */
String downloadURL;

/** opens the log on the file named by the context parameter logFile */
void init(ServletContext context) {
  File file = new File(context.getInitParameter("logFile")).getAbsoluteFile();
  file.getParentFile().mkdirs();
  log = new Log(file.getPath());
  }

/** sets downloadURL the first time a request arrives: scheme, host, port and path */
synchronized void computeURL(HttpServletRequest request) {
  if ( downloadURL == null )
    downloadURL = request.getRequestURL().toString();
  }

/** records that the web application stops */
void end() {
  log.info("Repository", downloadURL, "Retry.end");
  }

} // Retry

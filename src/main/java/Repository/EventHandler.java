package Repository;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletRequest;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

/** handles web-app initialization, destruction and request events.
  */
public class EventHandler
         implements ServletContextListener
                  , ServletRequestListener {

/**
 * Not read by any of the methods below.
 */
static boolean isRequestListener = true;

// ----------------------------------------------------------------------------
// ServletContextListener methods

/** Invoked when the Web Application is ready to service requests
  * Creates and initializes the shared Retry once
  * @param  event      event with context handle
  */
public void contextInitialized(ServletContextEvent event) {
  ServletContext initContext = event.getServletContext();
    // Locks on the Subscribe Class object, so racing threads share one monitor.
    synchronized (Subscribe.class) {
      // Checked inside the lock so that only one thread creates and initializes the Retry.
      if (Subscribe.retry == null) {
        Subscribe.retry = new Retry();
        Subscribe.retry.init(initContext);
        }
      }
  }

/** Invoked when the servlet context is about to be shut down.
  * Ends the shared Retry */
public void contextDestroyed(ServletContextEvent event) {
  // Does nothing when the Retry was never created.
  if ( Subscribe.retry != null ) {
    Subscribe.retry.log.info("Repository", Subscribe.retry.downloadURL,
                             "EventHandler.contextDestroyed");
    Subscribe.retry.end();
    }
  }

// ----------------------------------------------------------------------------
// ServletRequestListener methods

/** Lets Retry compute its URL from an HTTP request; logs other request types */
public void requestInitialized(ServletRequestEvent event) {
    ServletRequest servletRequest = event.getServletRequest();
    // Requests reach here only after contextInitialized has set Subscribe.retry. Only an
    // HttpServletRequest can supply the URL; other request types are just logged.
    if (!(servletRequest instanceof HttpServletRequest) )
      Subscribe.retry.log.info("Repository", Subscribe.retry.downloadURL,
        "EventHandler.requestInitialized ServletRequest class "
        + servletRequest.getClass().getName());
    else {
      HttpServletRequest request = (HttpServletRequest)servletRequest;
      Subscribe.retry.computeURL( request );
      }
  }

/**
 * No per-request cleanup is needed.
 */
public void requestDestroyed(ServletRequestEvent event) {
  }

} // EventHandler

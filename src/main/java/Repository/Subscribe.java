package Repository;

/** holds the state that the web application shares
  */
class Subscribe {

/** created once by EventHandler.contextInitialized */
static Retry retry;

} // Subscribe

package IxvaTo;

/**
 * Implemented by a deployed application. TokenFrame only hands it on to the application's
 * TokenSerializer.
 */
public interface TokenCallbackIF {
}

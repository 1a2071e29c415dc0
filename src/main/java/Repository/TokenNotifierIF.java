/*
 * Declares one setter through which an implementer receives a URL string.
 */
package Repository;

public interface TokenNotifierIF {
    
    public void setUrl(String url);
    
}

package IxvaTo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A single message of a TokenMsg: its type, its data, and the bytes that each site's
 * TokenSerializer returned for it, keyed by the site url.
 */
class Message implements Serializable {
  public String type;
  public byte[] data;
  public HashMap codes = new HashMap();
  Message( String type, byte[] data) {
    this.type = type;
    this.data = data;
  }
}

package IxvaTo;

import java.io.Serializable;

/**
 * An entry of the token frame's adjacency list: one site of the ring.
 */
public class PageBoxInfo implements Serializable {
  public String url;
}

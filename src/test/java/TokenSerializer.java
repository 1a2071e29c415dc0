import IxvaTo.TokenCallbackIF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * The TokenSerializer that a deployed application ships in its default package, as the tests'
 * application: it records what it is handed, and refuses messages of type "bad".
 */
public class TokenSerializer {
  public static ArrayList<String> calls = new ArrayList<String>();

  public byte[] processMessage( TokenCallbackIF cb, byte[] data, String origin, String type, Integer id) {
    calls.add( "message " + id + " from " + origin + " " + (data == null ? null : new String( data)));
    return type.equals( "bad") ? null : ("code of " + id).getBytes();
  }

  public String getMessage() {
    return "bad type";
  }

  public String processResponse( TokenCallbackIF cb, HashMap codes, String type, Integer id) {
    calls.add( "response " + id + " codes from " + new TreeMap( codes).keySet());
    return type.equals( "bad") ? "refused" : null;
  }
}

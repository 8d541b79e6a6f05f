package unnamed;

import java.util.HashMap;
import java.util.Vector;

/**
 * The parsed form of an account-server reply (account query, watchlist head data), filled by
 * ResponseParser4. type names the request the reply answers, code is "0" on success, and
 * records holds one field map per record, in document order; it stays null when the reply
 * has no record.
 */
public class QueryAccountResult {

    public String type;

    public String code;

    public String msg;

    public Vector<HashMap<String, String>> records;
}

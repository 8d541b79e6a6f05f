package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one model of type T from a stored JSON row that belongs to the user uid.
 */
public abstract class JsonModelParser<T> {
    protected final String uid;

    public JsonModelParser(String uid) {
        this.uid = uid;
    }

    public abstract T parseMessage(JSONObject json) throws JSONException;
}

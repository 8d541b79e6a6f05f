/*
 * Exposes a message's text body, its mtype string and extra JSON data.
 */
package unnamed;

import org.json.JSONObject;

public interface MessageContent {
    String getContent();

    String getMtype();

    JSONObject getExt();
}

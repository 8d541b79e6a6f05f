/*
 * Turns a JSON wrapper that holds a serialized message under "jsonStr" into a Message stamped with
 * this parser's uid.
 */
package unnamed;

import com.evtanix.imsdk.msg.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageJsonParser extends JsonModelParser<Message> {
    public MessageJsonParser(String uid) {
        super(uid);
    }

    public Message parseMessage(JSONObject json) throws JSONException {
        try {
            Message message = MessageParser.parse(json.getString("jsonStr"));
            message.setUid(uid);
            return message;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

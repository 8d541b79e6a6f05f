package unnamed;

import com.evtanix.app.event.param.EQGotoParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A push of protocol "text": a message that is only read, with no page to open.
 */
public class TextPushMessage extends FcmPushEntity {

    public String text;

    public TextPushMessage(String title, String content, String protocol) {
        super(title, content, protocol);
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        text = json.optString("text");
    }

    @Override
    public int getPageId() {
        return 0;
    }

    @Override
    public EQGotoParam createGotoParam() {
        return null;
    }
}

package unnamed;

import com.alrivia.business.common.utils.FeedbackUtils;
import com.evtanix.app.event.param.EQGotoParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A push of protocol "feedback": opening it shows the feedback home page. As with
 * PushRouteMessage, the page is opened from getPageId, which returns 0 so no goto action is built.
 */
public class FeedbackPushMessage extends FcmPushEntity {

    public String eqId;
    public String activityId;

    public FeedbackPushMessage(String title, String content, String protocol) {
        super(title, content, protocol);
    }

    @Override
    public void parseJson(JSONObject json) throws JSONException {
        eqId = json.optString("eqId", "push");
        activityId = json.optString("activityId");
    }

    @Override
    public int getPageId() {
        FeedbackUtils.goToFeedBackHome(eqId == null ? "push" : eqId, activityId == null ? "" : activityId);
        return 0;
    }

    @Override
    public EQGotoParam createGotoParam() {
        return null;
    }
}

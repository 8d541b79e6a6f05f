/*
 * Base for FCM push messages: the constructor stores title, content and protocol, then parses the
 * protocol as JSON and hands it to the subclass's parseJson. buildAction joins the subclass's page
 * id and goto parameter into a GotoFrameAction.
 */
package unnamed;

import com.evtanix.app.event.param.EQGotoParam;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: fcm 推送实体基类<br>
 */
public abstract class FcmPushEntity {

    public String title;// 推送消息标题
    public String content;// 推送消息内容
    public String protocol;

    public abstract void parseJson(JSONObject json) throws JSONException;

    public abstract int getPageId();

    public abstract EQGotoParam createGotoParam();

    public FcmPushEntity(String title, String content, String protocol) {
        this.title = title;
        this.content = content;
        this.protocol = protocol;
        // parseJson runs before subclass field initializers, so any field it sets that also has an
        // initializer is overwritten afterwards.
        parse();
    }

    public final void parse() {
        try {
            JSONObject jsonObject = new JSONObject(protocol);
            parseJson(jsonObject);
        } catch (JSONException e) {
            LogUtil2.error("AbstractFcmPushBaseEntity", "parse error:" + e.getMessage());
            LogUtil2.printStackTrace(e);
        }
    }

    @Override
    public String toString() {
        return "FCMPushEntity{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", protocol='" + protocol + '\'' +
                '}';
    }

    public Action3 buildAction() {
        // Page id 0 yields no action.
        if (getPageId() == 0) {
            return null;
        }
        Action3 action3 = new GotoFrameAction(1, getPageId());
        action3.setGotoParam(createGotoParam());
        return action3;
    }

}

/*
 * Accepts structures with package id -3 whose head type has 11 in its low four bits, decodes the
 * body as GBK text into JSON and routes it by the first key found: Tip, UserInfo, groupdata, JiTu,
 * then QuoteAuthManager.eventsKey. receive returns true when a branch consumes the message; the
 * events branch, decode or parse failures and structures that are not a ResourceStruct all return
 * false.
 */
package unnamed;

import com.alrivia.business.curve.data.CurveDataProvider;
import com.evtanix.android.group.GroupManager;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RealDataJsonObserver implements MessageReceiver2 {

    @Override
    public boolean accepts(BaseStruct baseStruct) {
        // A null structure is rejected; otherwise a head type of 27 (0x1B) passes, since 27 & 15 =
        // 11.
        if (baseStruct == null)
            return false;
        // 包号 -3 且头类型低 4 位为 11 的结构才按 JSON 处理
        return baseStruct.getPackageId()==-3 &&
                (baseStruct.getHeadType()&15) ==11;
    }

    @Override
    public boolean receive(BaseStruct baseStruct) {
        if (baseStruct instanceof ResourceStruct) {
            ResourceStruct resourceStruct = (ResourceStruct)baseStruct;
            byte[] body = resourceStruct.getBuffer();
            try {
                String realDataJson = new String(body, "GBK");
                JSONObject jsonObject = new JSONObject(realDataJson);
                // The order of the checks sets priority: a body holding both Tip and groupdata
                // reaches only the dialog manager.
                if (jsonObject.has("Tip")) {
                    ServerDialogManager.getInstance().onDataReceived(resourceStruct);
                    return true;
                } else if (jsonObject.has("UserInfo")) {
                    // UserInfo bodies are consumed with no further handling.
                    return true;
                } else if (jsonObject.has("groupdata")) {
                    GroupManager.getInstance().onReceiveGroupData(realDataJson, true);
                    return true;
                } else if(jsonObject.has("JiTu")){
                    // The curve provider gets the raw bytes, not the decoded string.
                    CurveDataProvider.getInstance().onReceiveJituDate(body);
                    return true;
                }else if (jsonObject.has(QuoteAuthManager.eventsKey)){
                    // The events branch hands the text on but does not return true, so receive
                    // still reports false.
                    QuoteAuthManager.getInstance().handleEvents(realDataJson);
                }
            } catch (UnsupportedEncodingException e) {
                LogUtil.printStackTrace(e);
            } catch (JSONException e) {
                LogUtil.printStackTrace(e);
            }
        }
        return false;
    }

    @Override
    public String getId() {
        return "RealDataJsonStructObserver";
    }

}

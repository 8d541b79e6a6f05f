/*
 * Entity built from a header, body and tag that reads a stock code from the C field of its JSON
 * and turns it into a goto action carrying that code. parseJson must run before buildAction, since
 * createGotoParam reads the code field, which is null until then.
 */
package unnamed;

import com.evtanix.app.event.param.EQGotoParam;
import com.landevex.entities.EQBasicStockInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class StockGotoRequest extends FcmPushEntity {
    public String code;

    public StockGotoRequest(String header, String body, String tag) {
        super(header, body, tag);
    }

    @Override
    public Action3 buildAction() {
        Action3 action = new ActionFactory(1, 2205, (byte) 1, null);
        action.setParam(createGotoParam());
        return action;
    }

    @Override
    public EQGotoParam createGotoParam() {
        EQBasicStockInfo info = new EQBasicStockInfo("", code);
        EQGotoParam param = new EQGotoParam(1, info);
        param.setUsedForAll();
        return param;
    }

    @Override
    public void parseJson(JSONObject info) throws JSONException {
        // optString yields an empty string, not null, when C is absent.
        code = info.optString("C");
    }

    @Override
    public int getPageId() {
        return 0;
    }
}

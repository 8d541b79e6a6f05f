/*
 * Maps function names to integer ids parsed from a JSON object, held in a lazily created
 * singleton. parseFunctions fills the map from the "function" array and getFunctionId reads it, so
 * a lookup returns -1 until its entry has been parsed. Missing names, null input and parse errors
 * are logged and reported through ELKUtils.sendErrorElk with codes 61012 and 61011.
 */
package unnamed;

import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class H5FunctionManager {
    public Map<String, Integer> functionIds = new HashMap<String, Integer>();

    public static H5FunctionManager instance;

    public static synchronized H5FunctionManager getInstance() {
        if (instance == null) {
            instance = new H5FunctionManager();
        }
        return instance;
    }

    public int getFunctionId(String name) {
        Integer integer = functionIds.get(name);
        if (integer == null) {
            LogUtil2.error("H5FunctionManager", "no function:" + name);
            ELKUtils.sendErrorElk(61012, "没有该function:" + name, ELKEnum.ELKBusinessType.JS);
            return -1;
        }
        LogUtil2.debug("H5FunctionManager", "getFunction:" + name + " value:" + integer);
        return integer;
    }

    public void parseFunctions(JSONObject jsonObject) {
        if (jsonObject == null) {
            LogUtil2.error("H5FunctionManager", "json is null");
            ELKUtils.sendErrorElk(61011, "json is null", ELKEnum.ELKBusinessType.JS);
            return;
        }
        try {
            // Expects {"function": [{"name": id}, ...]}; for example [{"open": 3}] stores open →
            // 3. Only the first key of each element is read, and a later element with the same
            // name overwrites the earlier id.
            JSONArray jsonArray = jsonObject.getJSONArray("function");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject function = (JSONObject) jsonArray.get(i);
                Iterator<String> iterator = function.keys();
                String key = iterator.next();
                int functionId = function.getInt(key);
                functionIds.put(key, functionId);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            ELKUtils.sendErrorElk(61011, "json parse error:" + jsonObject.toString(), ELKEnum.ELKBusinessType.JS);
        }
    }

}

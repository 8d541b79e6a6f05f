/*
 * Exposes the GlobalMemory store as a component named "GlobalMemory". invoke maps a method name to
 * the matching static GlobalMemory call and turns the first argument into a string key.
 */
package unnamed;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

import com.didi.hummer.module.GlobalMemory;
import com.google.gson.reflect.TypeToken;

public class GlobalMemoryModule extends ComponentBase<GlobalMemory> {
    @Override
    public GlobalMemory createInstance(HummerParams params, Object[] args) {
        return new GlobalMemory();
    }

    @Override
    public Object invoke(GlobalMemory globalMemory, String method, Object[] args) {
        Object result = null;
        // An unknown method name matches no case and returns null, and set, remove and removeAll
        // also return null.
        switch (method) {
            case "set":
                // A missing or null first argument gives a null key, not the text "null", because
                // String.valueOf is applied only to non-null values.
                String setKey = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null;
                Object setValue = null;
                // Only a string that GsonUtil detects as a JSON object or array is parsed into a
                // generic object before it is stored. Any other value is stored as passed, and a
                // missing second argument stores null.
                if (args.length > 1) {
                    setValue = args[1];
                    //处理value 如果说是json的话 那么 parse下
                    if (setValue instanceof  String
                            && (GsonUtil.isJsonObject((String) setValue)
                            || GsonUtil.isJsonArray((String) args[1]))
                            ) {
                        setValue = JsonUtils.fromJson((String) args[1], new TypeToken<Object>(){}.getType());
                    }
                }
                GlobalMemory.set(setKey, setValue);
                break;
            case "exist":
                String existKey = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null;
                result = GlobalMemory.exist(existKey);
                break;
            case "get":
                String getKey = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null;
                result = GlobalMemory.get(getKey);
                break;
            case "remove":
                String removeKey = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null;
                GlobalMemory.remove(removeKey);
                break;
            case "allKeys":
                result = GlobalMemory.allKeys();
                break;
            case "getAll":
                result = GlobalMemory.getAll();
                break;
            case "removeAll":
                GlobalMemory.removeAll();
                break;
        }
        return result;
    }

    @Override
    public String getName() {
        return "GlobalMemory";
    }
}

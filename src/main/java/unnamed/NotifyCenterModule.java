/*
 * Exposes NotifyCenter to scripts. invoke switches on the selector name to dispatch an event, or
 * to register or remove a listener through JsCallbackRegistry. No instance is created, every call
 * returns null, and unknown selectors do nothing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * NotifyCenter：注册、移除和触发事件
 */
public class NotifyCenterModule extends ComponentBase<FloatViewWrapper> {

    @Override
    public String getName() {
        return "NotifyCenter";
    }

    @Override
    public FloatViewWrapper createInstance(HummerParams hummerParams, Object... params) {
        return null;
    }

    @Override
    public HummerParams invoke(FloatViewWrapper instance, String selName, Object... params) {
        switch (selName) {
            case "triggerEvent":
                // The first parameter is turned into a string as the event id. A second parameter
                // that is a string of JSON object or array text is parsed into a generic object
                // before dispatch; any other value is passed unchanged.
                String eventId = String.valueOf(params[0]);
                Object data = null;
                if (params.length > 1) {
                    data = params[1];
                    if (data instanceof String &&
                            (JsonUtils.isJsonObject((String) data) || JsonUtils.isJsonArray((String) params[1]))) {
                        data = JsonUtils.fromJson((String) params[1], new TypeToken<Object>() {
                        }.getType());
                    }
                }
                JsCallbackRegistry.dispatch(eventId, data);
                break;
            case "addEventListener":
                eventId = String.valueOf(params[0]);
                JsCallbackRegistry.registerJs(eventId, (SourceBundle) params[1]);
                break;
            case "removeEventListener":
                eventId = String.valueOf(params[0]);
                SourceBundle bundle = null;
                // Without a second parameter, the bundle stays null when unregistering for this
                // context.
                if (params.length > 1) {
                    bundle = (SourceBundle) params[1];
                }
                JsCallbackRegistry.unregisterFromPage(mHummerContext, eventId, bundle);
                break;
        }
        return null;
    }
}

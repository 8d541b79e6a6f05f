/*
 * Routes calendar API names to the static Calendar methods, turning the first raw parameter into a
 * Calendar.CalendarParam before the call. Both cases share one conversion: a JSON string is parsed
 * directly, a Map is serialized to JSON and parsed back, and an existing parameter object is
 * reused. The instance argument is never read, and onInvoke always returns null, so results reach
 * the caller only through the callback.
 */
package com.zenvivo.android.b2c.falcon.api.device.calendar;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import unnamed.JsonUtils;

public class fl$$Invoker implements IInvoker<Calendar> {
    @Override
    public String getName() {
        // Same literal as the other invokers in this document.
        return "fl";
    }

    @Override
    public Calendar createInstance() {
        // A new Calendar each time; onInvoke ignores it because both targets are static.
        return new Calendar();
    }

    @Override
    public Object onInvoke(FalconContext context, Calendar instance, String componentName, String api, FalconCallback callback, Object[] params) {
        switch (api) {
            case "addPhoneCalendar": {
                Calendar.CalendarParam calendarParam1 = null;
                // An empty params array skips conversion, so the target method is called with
                // null.
                if (params.length > 0) {
                    // A string is parsed only when it is a JSON object or array; a plain string
                    // such as "abc" matches no branch and stays null.
                    if(params[0] instanceof String && (GsonUtil.isJsonObject((String)params[0])||GsonUtil.isJsonArray((String)params[0]))){
                        calendarParam1= (Calendar.CalendarParam) JsonUtils.fromJson((String)params[0],new TypeToken<Calendar.CalendarParam>(){}.getType());
                    }else if(params[0] instanceof Map){
                        // Round-trips the Map through JSON so its entries are mapped onto a
                        // CalendarParam.
                        calendarParam1= (Calendar.CalendarParam) JsonUtils.fromJson(JsonUtils.toJson(params[0]),new TypeToken<Calendar.CalendarParam>(){}.getType());
                    }else if(params[0] instanceof Calendar.CalendarParam){
                        // a parameter object is passed on as itself; any other value becomes null
                        calendarParam1= (Calendar.CalendarParam) params[0];
                    }
                }
                Calendar.addPhoneCalendar(context, calendarParam1, callback);
                break;
            }
            case "addPhoneRepeatCalendar": {
                Calendar.CalendarParam calendarParam = null;
                if (params.length > 0) {
                    if(params[0] instanceof String && (GsonUtil.isJsonObject((String)params[0])||GsonUtil.isJsonArray((String)params[0]))){
                        // Same conversion as addPhoneCalendar; only the target method differs.
                        calendarParam= (Calendar.CalendarParam) JsonUtils.fromJson((String)params[0],new TypeToken<Calendar.CalendarParam>(){}.getType());
                    }else if(params[0] instanceof Map){
                        calendarParam= (Calendar.CalendarParam) JsonUtils.fromJson(JsonUtils.toJson(params[0]),new TypeToken<Calendar.CalendarParam>(){}.getType());
                    }else if(params[0] instanceof Calendar.CalendarParam){
                        // a parameter object is passed on as itself; any other value becomes null
                        calendarParam= (Calendar.CalendarParam) params[0];
                    }
                }
                Calendar.addPhoneRepeatCalendar(context, calendarParam, callback);
                break;
            }
            // An unknown API name does nothing: no callback is made and null is returned.
            default:

        }
        return null;
    }
}

package com.zenvivo.android.b2c.falcon.api.menu;

import com.google.gson.reflect.TypeToken;
import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

public class fl$$Invoker implements IInvoker<Menu>{
    @Override
    public Object onInvoke(FalconContext context, Menu instance, String module, String method, FalconCallback callback, Object[] args) {
        switch (method) {
            case "showMoreMenu":
                // showMoreMenu takes no arguments from args; it gets only the context and
                // callback.
                Menu.showMoreMenu(context,callback);
                break;
            case "setNavigationBarButtons":
                // Stays null when args is empty, and Menu then receives null.
                Menu.Companion.SetNavigationBarButtonsParam param = null;
                if (args.length > 0) {
                    Object obj = args[0];
                    // A String is parsed only when GsonUtil recognizes it as a JSON object or
                    // array.
                    if(obj instanceof String && (GsonUtil.isJsonObject((String) obj) || GsonUtil.isJsonArray((String) args[0]))) {
                        param = (Menu.Companion.SetNavigationBarButtonsParam) GsonUtil.fromJson((String) args[0],
                                new TypeToken<Menu.Companion.SetNavigationBarButtonsParam>() {}.getType());
                    }else if(obj instanceof Map) {
                        // A Map is written back out as JSON and parsed again, so Gson builds the
                        // typed object from the map's keys.
                        String json = GsonUtil.toJson(obj);
                        param = (Menu.Companion.SetNavigationBarButtonsParam) GsonUtil.fromJson(json,
                                new TypeToken<Menu.Companion.SetNavigationBarButtonsParam>() {}.getType());
                    }else {
                        // Already a parsed parameter object
                        param = (Menu.Companion.SetNavigationBarButtonsParam) obj;
                    }
                }
                Menu.setNavigationBarButtons(context,param,callback);
                break;
        }
        return null;
    }

    @Override
    public Menu createInstance() {
        return new Menu();
    }

    @Override
    public String getName() {
        return "fl";
    }
}

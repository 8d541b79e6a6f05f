package com.zenvivo.android.b2c.falcon.api.media;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

import java.util.Map;

/**
 * Maps invoker calls by method name onto static Media operations; a method name that matches no
 * case does nothing and returns null.
 */
public class fl$$Invoker implements IInvoker<Media>{
    @Override
    public Object onInvoke(FalconContext context, Media instance, String module, String method, FalconCallback callback, Object[] args) {
        switch (method) {
            case "chooseMedia":
                // The first argument becomes params only when it is a Map; an empty args array or
                // an argument of any other type passes null instead of throwing.
                Map params = args.length > 0 && args[0] instanceof Map ? (Map) args[0] : null;
                Media.chooseMedia(context,params, callback);
                break;
        }
        return null;
    }

    @Override
    public Media createInstance() {
        return new Media();
    }

    @Override
    public String getName() {
        return "fl";
    }
}

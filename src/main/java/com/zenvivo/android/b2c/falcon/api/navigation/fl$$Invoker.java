package com.zenvivo.android.b2c.falcon.api.navigation;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.IInvoker;

public class fl$$Invoker implements IInvoker<Navigation>{
    @Override
    public Object onInvoke(FalconContext context, Navigation instance, String module, String method, FalconCallback callback, Object[] args) {
        switch (method) {
            case "switchTab":
                // A non-string argument such as the number 5 becomes the text "5" instead of being
                // rejected.
                String switchTabUrl = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null;
                Navigation.switchTab(switchTabUrl,callback);
                break;
            case "navigateTo":
                String navigateToUrl = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null;
                Navigation.navigateTo(navigateToUrl,callback);
                break;
            case "redirectTo":
                String redirectToUrl = args.length > 0 && args[0] != null ? String.valueOf(args[0]) : null;
                Navigation.redirectTo(redirectToUrl,callback);
                break;
            case "navigateBack":
                // Defaults to 0 when args is empty or its first element is null; a Number such as
                // 2.7 is truncated to 2 by intValue.
                int delta = 0;
                if(args.length > 0) {
                    Object obj =  args[0];
                    if (obj != null) {
                        delta = ((Number)obj).intValue();
                    }
                }
                Navigation.navigateBack(delta,callback);
                break;
            case "exitMiniProgram":
                Navigation.exitMiniProgram(context,callback);
                break;
        }
        return null;
    }

    @Override
    public Navigation createInstance() {
        return new Navigation();
    }

    @Override
    public String getName() {
        return "fl";
    }
}

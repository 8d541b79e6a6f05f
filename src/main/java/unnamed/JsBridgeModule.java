package unnamed;

import com.alrivia.sdk.hummer.AiJsBridge;

/**
 * Exposes static AiJsBridge methods to script under the name "JsBridge". The container passed to
 * invoke is never used.
 */
public class JsBridgeModule extends ComponentBase<AiJsBridge> {
    @Override
    public AiJsBridge createInstance(HummerParams params, Object[] args) {
        return new AiJsBridge();
    }

    @Override
    public Object invoke(AiJsBridge container, String funcName, Object[] args) {
        Object result = null;
        // funcName and args must be non-null, because a switch on a null String throws
        // NullPointerException. Unknown names, and the calls whose result is not kept, return
        // null.
        switch (funcName){
            case "openViewController":
                String parm = null;
                // A missing or null first argument is passed on as null. Any other value goes
                // through String.valueOf, so numbers arrive as text.
                if(args.length > 0 && args[0] != null){
                    parm = String.valueOf(args[0]);
                }
                result = AiJsBridge.openViewController(parm);
                break;
            case "getAppData":
                result = AiJsBridge.getAppData();
                break;
            case "getServerTime":
                result =AiJsBridge.getServerTime();
                break;
            case "getUserData":
                result =AiJsBridge.getUserData();
                break;
            case "getNativeInfo":
                result =AiJsBridge.getNativeInfo();
                break;
            case "triggerAimePreferenceGuide":
                parm = null;
                if(args.length > 0 && args[0] != null){
                    parm = String.valueOf(args[0]);
                }
                AiJsBridge.triggerAimePreferenceGuide(parm);
                break;
            case "sendBehaviorLog":
                parm = null;
                if(args.length > 0 && args[0] != null){
                    parm = String.valueOf(args[0]);
                }
                AiJsBridge.sendBehaviorLog(parm);
                break;
            case "getOfflineConfig":
                parm = null;
                if(args.length > 0 && args[0] != null){
                    parm = String.valueOf(args[0]);
                }
                SourceBundle bundle = null;
                if(args.length > 1 && args[1] != null){
                    // The second argument must be a SourceBundle, and any other type throws
                    // ClassCastException.
                    bundle = (SourceBundle)args[1];
                }
                AiJsBridge.getOfflineConfig(parm,bundle);
                break;
            case "webLocalStorage":
                parm = null;
                if(args.length > 0 && args[0] != null){
                    parm = String.valueOf(args[0]);
                }
                bundle = null;
                if(args.length > 1 && args[1] != null){
                    bundle = (SourceBundle)args[1];
                }
                AiJsBridge.webLocalStorage(parm,bundle);
                break;
            case "sendElk":
                parm = null;
                if(args.length > 0 && args[0] != null){
                    parm = String.valueOf(args[0]);
                }
                AiJsBridge.sendElk(parm);
                break;
        }
        return result;
    }

    @Override
    public String getName() {
        return "JsBridge";
    }
}

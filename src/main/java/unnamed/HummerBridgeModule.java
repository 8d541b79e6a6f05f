/*
 * Exposes a JavaScript class named HummerBridge to a page's script engine and connects it to
 * native code. registerBridge first registers the native invoker on the page and then evaluates
 * bridgeScript. In that script each static method passes its arguments through transArgs and
 * forwards them to invoke('HummerBridge', 0, methodName, ...).
 */
package unnamed;

import com.zenvivo.android.b2c.falcon.api.bridge.HummerBridge$$Invoker;

public class HummerBridgeModule implements FalconApiProvider {

    /**
     * Only invokeSync returns the value of invoke. invokeAsync, removeComponent and
     * removeComponents discard it, so JavaScript callers get undefined. The last line of the
     * script publishes the class as __GLOBAL__.HummerBridge.
     */
    public static String bridgeScript = "var HummerBridge = class HummerBridge extends Base {\n" +
            "    constructor(...args) {\n" +
            "        super('HummerBridge', ...args);\n" +
            "    }\n" +
            "    static invokeSync(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        return invoke('HummerBridge', 0, 'invokeSync', ...args);\n" +
            "    }\n" +
            "    static invokeAsync(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HummerBridge', 0, 'invokeAsync', ...args);\n" +
            "    }\n" +
            "    static removeComponent(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HummerBridge', 0, 'removeComponent', ...args);\n" +
            "    }\n" +
            "    static removeComponents(...args) {\n" +
            "        let stash = args;\n" +
            "        args = transArgs(...args);\n" +
            "        invoke('HummerBridge', 0, 'removeComponents', ...args);\n" +
            "    }\n" +
            "}\n" +
            "__GLOBAL__.HummerBridge = HummerBridge;\n";

    public static void registerBridge(FalconPage falconPage) {
        falconPage.registerInvoker(new HummerBridge$$Invoker());
        // The script is evaluated under the source name "falcon_api.js", which is the name the
        // engine reports for it.
        falconPage.evaluateScript(bridgeScript, "falcon_api.js");
    }
}

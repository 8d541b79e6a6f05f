// Stand-in for the Hummer SDK's register of built-in components (obfuscated name kc3, as HummerManager
// calls it on every new page). Without a JS engine (see com.didi.hummer.f) no script can create a
// component, so the SDK's own components need no invokers here and a page is left as it is; the
// app's components are registered by their own modules (e.g. HummerBridgeModule).
package unnamed;

public final class kc3 {
    private kc3() {
    }

    public static void c(FalconPage page) {
    }
}

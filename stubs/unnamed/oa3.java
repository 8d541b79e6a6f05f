// Stand-in for the Hummer SDK's page-context factory (obfuscated name oa3, as HummerManager calls it),
// written from that one caller: it builds the page context for a root layout and a namespace. There
// is no JS engine here (see com.didi.hummer.f), so the context is the engine-less FalconPage.
package unnamed;

import com.didi.hummer.render.style.HummerLayout;

public final class oa3 {
    private oa3() {
    }

    public static FalconPage a(HummerLayout container, String namespace) {
        return new FalconPage(container, namespace);
    }
}

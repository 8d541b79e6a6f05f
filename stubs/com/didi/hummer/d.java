// Stand-in for the Hummer SDK's page renderer com.didi.hummer.d (name as the callers see it),
// written from the project's callers: it would run a page's JS into a HummerLayout from assets (B),
// a file (C) or a URL (D). There is no JS engine here, so each render tells the listener it failed.
// g() gives the page context made for the layout; the dev tools config of the 3-argument
// constructor is not used.
package com.didi.hummer;

import com.didi.hummer.adapter.navigator.NavPage;
import com.didi.hummer.render.style.HummerLayout;

import unnamed.FalconPage;
import unnamed.HummerParams;
import unnamed.ToolsConfig;

public class d {
    public interface b {
        void onFailed(Exception exception);

        void onSucceed(FalconPage page, HummerParams result);
    }

    private final HummerLayout layout;
    private final String namespace;
    private final FalconPage context;
    private NavPage page;
    private b listener;
    private boolean destroyed;

    public d(HummerLayout layout, String namespace) {
        this.layout = layout;
        this.namespace = namespace;
        this.context = new FalconPage(layout, namespace);
    }

    public d(HummerLayout layout, String namespace, ToolsConfig toolsConfig) {
        this(layout, namespace);
    }

    public FalconPage g() {
        return context;
    }

    /** The page being shown, with its params. */
    public void F(NavPage page) {
        this.page = page;
    }

    public void G(b listener) {
        this.listener = listener;
    }

    public void B(String assetsPath) {
        render(assetsPath);
    }

    public void C(String filePath) {
        render(filePath);
    }

    public void D(String url) {
        render(url);
    }

    private void render(String source) {
        if (!destroyed && listener != null) {
            listener.onFailed(new UnsupportedOperationException(
                    "no Hummer JS engine in this build; cannot render " + source + " (" + namespace + ")"));
        }
    }

    /** onStart, onResume, onPause, onStop: nothing runs without an engine. */
    public void v() {
    }

    public void u() {
    }

    public void s() {
    }

    public void w() {
    }

    /** onDestroy: empties the layout and ignores later renders. */
    public void r() {
        destroyed = true;
        page = null;
        if (layout != null) {
            layout.removeAllViews();
        }
    }

    /** onBack: no page handles the back key, so it is not consumed. */
    public boolean q() {
        return false;
    }
}

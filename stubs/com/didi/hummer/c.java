// Stand-in for the Hummer SDK's card renderer com.didi.hummer.c (name as the callers see it),
// written from the project's callers: built with c.c()...m(), it would render the page named by
// n(...) into a HummerLayout, trying the given sources in order (F). There is no JS engine here,
// so each render reports a failed render to the callback e; n() is the page's engine-less context.
package com.didi.hummer;

import android.content.Context;

import com.didi.hummer.render.style.HummerLayout;

import java.util.HashMap;
import java.util.Map;

public class c {
    public interface e {
        void onJsException(com.didi.hummer.b exception);

        void onRenderFailed(com.didi.hummer.e failedInfo);

        void onRenderSucceed(com.didi.hummer.e successInfo);
    }

    private final Builder builder;
    private final Map<String, String> params = new HashMap<>();
    private String[] lastTypes = {};
    private boolean destroyed;
    private unnamed.FalconPage page;
    private androidx.fragment.app.Fragment hostFragment;

    private c(Builder builder) {
        this.builder = builder;
    }

    public static Builder c() {
        return new Builder();
    }

    /** The page's context (engine-less, see unnamed.oa3) on the render's layout, made once. */
    public unnamed.FalconPage n() {
        if (page == null) {
            page = unnamed.oa3.a(builder.layout, a.DEFAULT_NAMESPACE);
        }
        return page;
    }

    /** The fragment that hosts the page (a debug page passes itself); kept with the render. */
    public void H(androidx.fragment.app.Fragment hostFragment) {
        this.hostFragment = hostFragment;
    }

    /** The params handed to the page. */
    public void s(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** Renders from the first source type that works ("file", "assets", "url"). */
    public void F(String... types) {
        lastTypes = types == null ? new String[0] : types;
        if (destroyed || builder.callback == null) {
            return;
        }
        String type = lastTypes.length > 0 ? lastTypes[lastTypes.length - 1] : null;
        builder.callback.onRenderFailed(new com.didi.hummer.e.b()
                .o(1)
                .p(type)
                .j(builder.name)
                .n("url".equals(type) ? builder.onlineUrl : builder.offlinePath)
                .m("no Hummer JS engine in this build")
                .i());
    }

    /** Reloads with the sources of the last F call. */
    public void A() {
        F(lastTypes);
    }

    /** Page to background and to foreground: nothing runs without an engine. */
    public void v() {
    }

    public void y() {
    }

    /** Removes the page: empties the layout and ignores later renders. */
    public void t() {
        destroyed = true;
        if (builder.layout != null) {
            builder.layout.removeAllViews();
        }
    }

    public static class Builder {
        private Context context;
        private String name;
        private String offlinePath;
        private String onlineUrl;
        private HummerLayout layout;
        private boolean dynamic;
        private e callback;

        public Builder o(Context context) {
            this.context = context;
            return this;
        }

        public Builder n(String name) {
            this.name = name;
            return this;
        }

        public Builder p(String offlinePath) {
            this.offlinePath = offlinePath;
            return this;
        }

        public Builder t(String onlineUrl) {
            this.onlineUrl = onlineUrl;
            return this;
        }

        public Builder r(HummerLayout layout) {
            this.layout = layout;
            return this;
        }

        public Builder u(boolean dynamic) {
            this.dynamic = dynamic;
            return this;
        }

        public Builder s(e callback) {
            this.callback = callback;
            return this;
        }

        public c m() {
            return new c(this);
        }
    }
}

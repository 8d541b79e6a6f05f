// Stand-in for the Hummer SDK's configuration class com.didi.hummer.a (name as the callers see it),
// written from the project's callers: built with a.b, it names a namespace (t), a fonts folder
// in assets (r) and a JS exception callback (q). The adapter getters answer null: no adapters are
// registered in this stand-in. The builder's s keeps the logger that page scripts log to (jsLogger).
package com.didi.hummer;

import com.didi.hummer.adapter.http.IHttpAdapter;

import unnamed.ImageAdapter;
import unnamed.ImageLoader;
import unnamed.JSEngine;
import unnamed.NavListener;
import unnamed.PerfReporter;
import unnamed.PreferenceStore;

public class a {
    public static final String DEFAULT_NAMESPACE = "_HUMMER_SDK_NAMESPACE_DEFAULT_";

    /** Told of exceptions thrown by a page's JS. */
    public interface ExceptionCallback {
        void onException(Exception exception);
    }

    final String namespace;
    final String fontsAssetsPath;
    final ExceptionCallback exceptionCallback;
    final JSEngine.JSLogger jsLogger;

    a(b builder) {
        namespace = builder.namespace == null ? DEFAULT_NAMESPACE : builder.namespace;
        fontsAssetsPath = builder.fontsAssetsPath;
        exceptionCallback = builder.exceptionCallback;
        jsLogger = builder.jsLogger;
    }

    public IHttpAdapter h() {
        return null;
    }

    public ImageLoader i() {
        return null;
    }

    public NavListener l() {
        return null;
    }

    public ImageAdapter m() {
        return null;
    }

    public PreferenceStore n() {
        return null;
    }

    public PerfReporter o() {
        return null;
    }

    public static class b {
        private String namespace;
        private String fontsAssetsPath;
        private ExceptionCallback exceptionCallback;
        private JSEngine.JSLogger jsLogger;

        public b t(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public b r(String fontsAssetsPath) {
            this.fontsAssetsPath = fontsAssetsPath;
            return this;
        }

        public b q(ExceptionCallback exceptionCallback) {
            this.exceptionCallback = exceptionCallback;
            return this;
        }

        public b s(JSEngine.JSLogger jsLogger) {
            this.jsLogger = jsLogger;
            return this;
        }

        public a p() {
            return new a(this);
        }
    }
}

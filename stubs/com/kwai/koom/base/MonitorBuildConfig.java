// Stand-in for KOOM's MonitorBuildConfig (com.kwai.koom.base), written from the project's callers.
package com.kwai.koom.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;

public final class MonitorBuildConfig {
    private MonitorBuildConfig() {
    }

    /** Whether monitor logging is on: true when the app is debuggable. */
    public static boolean a() {
        Application app = MonitorManager.b();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

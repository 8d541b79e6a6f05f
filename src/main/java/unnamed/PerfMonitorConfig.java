/*
 * Supplies a performance monitor with its settings. These are a block threshold chosen from the
 * device's core count and memory, the current page, and the user's id and name, which fall back to
 * values last saved in shared preferences. It also supplies fixed identifiers for the app, the
 * version and the reporting endpoint.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.performancemonitor.PerformanceMonitorContext;
import com.evtanix.performancemonitor.utils.MonitorUtil;
import com.evtanix.plat.android.HexinApplication;

public class PerfMonitorConfig extends PerformanceMonitorContext {

    @Override
    public int provideBlockThreshold() {
        // The score is cores × total memory / 1048576, and a higher score gives a lower threshold.
        // Example: 4 cores with a memory figure of 2×1048576 give 8, which lands in the <=8 band
        // and returns 600.
        double totleHW = MonitorUtil.getNumCores() * MonitorUtil.getTotleMemory() / (1024L * 1024);
        if (totleHW <= 1) {
            // 低端机<=1，阈值700
            return 700;
        } else if (totleHW <= 8) {
            // 中端机<=8，阈值600
            return 600;
        } else if (totleHW <= 16) {
            // 中高端机<=16，阈值500
            return 500;
        }
        // 高端机>16，阈值400
        return 400;
    }

    @Override
    public String provideCurrentPageId() {
        return String.valueOf(MiddlewareProxy.getCurrentPageId());
    }

    @Override
    public String provideUid() {
        String uid = MiddlewareProxy.getUserId();
        if (TextUtils.isEmpty(uid)) {
            // When the live id is empty, the id stored under login_userid is used, and the default
            // is the empty value itself.
            uid = SharedPrefs.getString(HexinApplication.getApp(), "_sp_last_username", "login_userid", uid);
        }
        return uid;
    }

    @Override
    public String provideUname() {
        UserInfoAccessor accessor = UserInfoAccessor.INSTANCE;
        String uname;
        if (TextUtils.isEmpty(accessor.getUserName())){
            // Without a live user name, the last stored name is used, or UNKNOWN if none was
            // stored.
            uname = SharedPrefs.getString(HexinApplication.getApp(), "_sp_last_username", "last_username", "UNKNOWN");
        } else {
            uname = accessor.getUserName();
        }
        return uname;
    }

    @Override
    public String provideVersionName() {
        return FallbackIdProvider.getVersionName();
    }

    @Override
    public String providePackageName() {
        return "com.android.lighthorse";
    }
    @NonNull
    @Override
    public String provideExceptionPostUrl() {
        return "https://monitor.example/apm/api/v1/crash_log";
    }

    @Override
    public String provideAppId() {
        return "YOUR_APM_APP_ID";
    }

    @Override
    public boolean isNewAnalysisService() {
        return true;
    }

    @Override
    public String provideSvnVersion() {
        return "3b5509a";
    }

}

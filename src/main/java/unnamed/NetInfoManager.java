/*
 * Process-wide holder of an optional NetInfoProvider plus two worker-thread helpers that wrap
 * NetInfoHelper.getNetParam and EventReporter2.report, printing and swallowing any Exception they
 * throw.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.evtanix.socketlib.monitor.netinfo.net.NetInfoBean;

public class NetInfoManager {

    @Nullable
    public NetInfoProvider provider;

    /**
     * The nested holder creates the single instance when it is first accessed, so getInstance
     * needs no locking.
     */
    public static class Holder {
        public static NetInfoManager getInstance() {
            return instance;
        }

        public static final NetInfoManager instance = new NetInfoManager();
    }

    public static NetInfoManager getInstance() {
        return Holder.getInstance();
    }

    public NetInfoManager() {
    }

    @Nullable
    public NetInfoProvider getProvider() {
        return provider;
    }

    @WorkerThread
    @Nullable
    public NetInfoBean fetchNetInfo() {
        // Returns null both when the helper throws and when it returns null itself, so callers
        // cannot tell the two apart.
        try {
            return NetInfoHelper.getNetParam();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setProvider(@Nullable NetInfoProvider provider) {
        this.provider = provider;
    }

    @WorkerThread
    public void recordEvent(@NonNull String eventId, int rqsId) {
        try {
            EventReporter2.report(eventId, rqsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

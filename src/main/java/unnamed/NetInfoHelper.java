/*
 * Collects a snapshot of Wi-Fi signal, mobile signal and roaming state into a NetInfoBean and
 * records how long that took. It needs the current activity from RuntimeHelper and returns null
 * when there is none.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.evtanix.socketlib.monitor.netinfo.net.NetInfoBean;

/**
 * 网络参数
 */
public class NetInfoHelper {

    /**
     * 获取网络参数
     */
    @Nullable
    @WorkerThread
    public static NetInfoBean getNetParam() {
        Logger18.ofDefault().debug("NetHelper", "getNetParam is start");
        long conSumTime = System.currentTimeMillis();
        NetInfoBean netInfoBean = new NetInfoBean();
        Activity activity = RuntimeHelper.INSTANCE.getCurrentActivity();
        if (activity != null) {
            netInfoBean.setWifiRssi(NetSignalUtils.getWifiRssi(activity));
            // The level is derived from the RSSI just stored, and its value from that level, so
            // these calls must stay in this order.
            netInfoBean.setWifiLevel(NetSignalUtils.getWifiLevel(netInfoBean.getWifiRssi()));
            netInfoBean.setWifiLevelValue(NetSignalUtils.getLevelValue(netInfoBean.getWifiLevel()));
            netInfoBean.setRoaming(NetSignalUtils.getRoaming(activity));
            netInfoBean.setMobLevel(NetSignalUtils.getMobileLevel(activity));
            netInfoBean.setMobLevelValue(NetSignalUtils.getLevelValue(netInfoBean.getMobLevel()));
            // The start-time variable is reused to hold the elapsed milliseconds.
            conSumTime = System.currentTimeMillis() - conSumTime;
            netInfoBean.setConsumeTime(conSumTime);
            Logger18.ofDefault().debug("NetHelper", "getNetParam is end," + "耗时：" + netInfoBean.getConsumeTime());
            return netInfoBean;
        }
        // With no current activity nothing is collected, and callers get null.
        return null;
    }
}

package unnamed;

import android.app.Activity;

import com.evtanix.android.service.push.PushConnect;

/**
 * Start-up entry to the third-party (vendor) push: PushInitializer sets it up, Hexin registers the
 * launched activity with it, and HexinUtils asks whether the device uses it. The work is done by
 * PushConnect and PushManager2.
 */
public final class PushHelper {

    private PushHelper() {
    }

    public static PushHelper create() {
        return new PushHelper();
    }

    /**
     * Hands PushConnect's callback thread and token listener to PushManager2.
     */
    public void initPush() {
        PushConnect.getInstance().initThirdPartyPush();
    }

    public void registerPush(Activity activity) {
        PushConnect.getInstance().registerThirdPartyPush(activity);
    }

    /**
     * The prefix that every behaviour (CBAS) object carries before its page path, read once into
     * UserBehaviorAnalysis2.gphonePrefix. This build names no platform prefix, so the objects start
     * with their page path.
     */
    public String cbasPrefix() {
        return "";
    }

    /**
     * @return true when the device's ROM has a vendor push channel that the app supports
     */
    public boolean isPushEnabled() {
        return RomUtils.getInstance().isSupportedRom();
    }
}

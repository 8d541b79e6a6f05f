/*
 * Filters response heads by one fixed type code. On reject, it either passes a non-negative frame
 * id to CbasMiddlewareProxy as the interval value or tracks event 3; both paths return false.
 */
package unnamed;

public class CbasResultObserver implements ResponseObserver {
    @Override
    public boolean accept(MiniDataHead miniDataHead) {
        if (miniDataHead != null) {
            return miniDataHead.getType() == 150994944;
        }
        return false;
    }

    @Override
    public boolean reject(MiniDataHead miniDataHead) {
        // A stored test flag forces the frame id to -1, so the event path runs instead of the
        // interval update.
        if (SharedPrefs.getBoolean("sp_key_cbas_test", "sp_name_sendperiod_invalible", false)) {
            miniDataHead.setFrameId(-1);
        }
        if (miniDataHead.getFrameId() >= 0) {
            CbasMiddlewareProxy.setIntervalValue(miniDataHead.getFrameId());
            return false;
        }
        CbasMiddlewareProxy.trackEvent(3);
        return false;
    }

    @Override
    public String getId() {
        return "CbasRTResultObserver";
    }
}

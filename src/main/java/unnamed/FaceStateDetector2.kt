package unnamed

import com.evtanix.facestate.FS_SDKFace

public class FaceStateDetector2 : FaceStateChecker() {

    /**
     * A null face result gives no state.
     */
    override fun getState(faceResult: FS_SDKFace?): Int? {
        if (faceResult == null) {
            return null
        }
        return faceResult.getX1()
    }

    override fun getInitialState(): Int {
        // The initial state 2 is neither ok nor ready.
        return 2
    }

    override fun isStateOk(state: Int): Boolean {
        // Only 1 counts as ok and only 0 as ready (the action FaceStateChecker waits for between two
        // ok frames).
        return state == 1
    }

    override fun isStateReady(state: Int): Boolean {
        return state == 0
    }
}

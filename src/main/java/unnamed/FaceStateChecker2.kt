/*
 * Reads the state from the face result's x2 value; it starts at 1, counts as ready while positive,
 * and counts as ok only at 0.
 */
package unnamed

import com.evtanix.facestate.FS_SDKFace

internal class FaceStateChecker2 : FaceStateChecker() {

    override fun getInitialState(): Int {
        return 1
    }

    override fun isStateReady(state: Int): Boolean {
        return state > 0
    }

    override fun isStateOk(state: Int): Boolean {
        return state == 0
    }

    override fun getState(faceResult: FS_SDKFace?): Int? {
        return faceResult?.x2
    }

}

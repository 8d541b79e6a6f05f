/*
 * Holds an orientation with separate portrait and landscape points; toString prints them under its
 * own label.
 */
package unnamed

import android.graphics.Point

data class OrientationPoints(
    var orientation: Int, var portraitPoint: Point, var landscapePoint: Point
) {

    override fun toString(): String {
        return "DoKitViewInfo(orientation=$orientation, portraitPoint=$portraitPoint, landscapePoint=$landscapePoint)"
    }

}

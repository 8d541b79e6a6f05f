/*
 * Orders offline tab sets by their version string.
 */
package unnamed

import android.text.TextUtils

data class OfflineTabNode(var version: String?, var tabList: List<TabNode>?) : Comparable<OfflineTabNode> {
    override fun compareTo(other: OfflineTabNode): Int {
        // Calls StringUtils4.isGreaterThan in both directions. When neither version is greater,
        // the result is 0.
        return if (StringUtils4.isGreaterThan(version, other.version)) {
            1
        } else if (StringUtils4.isGreaterThan(other.version, version)) {
            -1
        } else {
            0
        }
    }

    data class TabNode(var tabIndex: Int?,var webUrl:String?, var urlLevel: Int?) {
        fun hasWebUrl(): Boolean {
            // False for both a null and an empty webUrl.
            return TextUtils.isEmpty(webUrl) == false
        }
    }

    companion object
}

/*
 * Immutable description of an indicator cover: two drawable resource ids, a jump URL and a display
 * name, with value equality over all four.
 */
package unnamed

import androidx.annotation.DrawableRes

// 设计意图：指标“封面”模型：图标、图标背景、跳转链接与名称。
class TechCoverModel(@DrawableRes val techCoverIcon: Int,
                     @DrawableRes val techCoverIconBg: Int,
                     val techCoverJumpUrl: String,
                     val techCoverName: String) {

    /**
     * Equality compares all four properties, and hashCode combines the same four with factor 31,
     * so equal covers get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TechCoverModel) return false
        if (techCoverIcon != other.techCoverIcon) return false
        if (techCoverIconBg != other.techCoverIconBg) return false
        if (techCoverJumpUrl != other.techCoverJumpUrl) return false
        if (techCoverName != other.techCoverName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = techCoverIcon.hashCode()
        result = 31 * result + techCoverIconBg.hashCode()
        result = 31 * result + techCoverJumpUrl.hashCode()
        result = 31 * result + techCoverName.hashCode()
        return result
    }

    override fun toString(): String {
        return "TechCoverModel(techCoverIcon=$techCoverIcon, techCoverIconBg=$techCoverIconBg, techCoverJumpUrl=$techCoverJumpUrl, techCoverName=$techCoverName)"
    }
}

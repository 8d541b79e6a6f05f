package unnamed

import com.google.gson.annotations.SerializedName

/**
 *
 * 策略配置
 *
 */
data class ConditionArea(
    @SerializedName("showSettingEntrance")
    val showSettingEntrance: Boolean = true,
)

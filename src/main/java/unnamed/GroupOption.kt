/*
 * Describes one selectable entry in a group, optionally tied to an indicator, with a selection
 * flag that can change.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.indicator.Indicator

data class GroupOption(
    val title: String? = null,
    val option: Indicator? = null,
    val isMainIndicator: Boolean = false,
    val groupId: String = "",
    var isSelected: Boolean = false,
    val isMultipleChoice: Boolean = false,
) {
    fun hasOption() = option != null
}

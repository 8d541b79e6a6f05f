/*
 * Maps each DayOfWeek to the string resource for its name, which the header places before the New
 * York date. The when covers all seven values, so no else branch is needed.
 */
@file:JvmName("UsFirstHeaderViewKt")

package com.alrivia.business.firstpage

import androidx.annotation.StringRes
import com.alrivia.business.R
import java.time.DayOfWeek

@StringRes
internal fun DayOfWeek.asTextRes() =
    when (this) {
        DayOfWeek.MONDAY -> R.string.alrivia_common_monday
        DayOfWeek.TUESDAY -> R.string.alrivia_common_tuesday
        DayOfWeek.WEDNESDAY -> R.string.alrivia_common_wednesday
        DayOfWeek.THURSDAY -> R.string.alrivia_common_Thursday
        DayOfWeek.FRIDAY -> R.string.alrivia_common_friday
        DayOfWeek.SATURDAY -> R.string.alrivia_common_saturday
        DayOfWeek.SUNDAY -> R.string.alrivia_common_sunday
    }

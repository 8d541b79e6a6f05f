@file:JvmName("ScheduleFragmentKt")

package com.alrivia.business.trade.account.oao

import androidx.annotation.IntRange

/** Index of the current progress step for the state. */
@IntRange(from = 0, to = 3)
internal fun OaoForm.State.asStep(): Int {
    // DEFAULT is 0, AUDITING is 2, and both AUDITED and FAILED are 3, the last step. Index 1 is
    // never returned.
    return when (this) {
        OaoForm.State.AUDITING -> 2
        OaoForm.State.AUDITED, OaoForm.State.FAILED -> 3
        else -> 0
    }
}

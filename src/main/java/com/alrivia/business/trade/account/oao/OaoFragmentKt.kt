@file:JvmName("OaoFragmentKt")

package com.alrivia.business.trade.account.oao

import unnamed.ViewIdConstants

/** Destination for the form's state; the brochure when there is no form or no matching state. */
internal fun OaoForm?.asDestination(): Int {
    // A null form and a state without its own page (AUDITED) both fall back to the brochure.
    return this?.state?.asDestination() ?: ViewIdConstants.fragment_brochure
}

private fun OaoForm.State.asDestination(): Int? {
    return when (this) {
        OaoForm.State.DEFAULT -> ViewIdConstants.fragment_account_edit
        OaoForm.State.AUDITING -> ViewIdConstants.fragment_schedule
        OaoForm.State.FAILED -> ViewIdConstants.fragment_schedule
        else -> null
    }
}

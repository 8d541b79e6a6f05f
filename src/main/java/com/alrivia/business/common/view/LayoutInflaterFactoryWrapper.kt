package com.alrivia.business.common.view

import android.view.LayoutInflater.Factory2
import androidx.annotation.CheckResult

/**
 * Combine two [Factory2]s into one [LayoutInflaterFactoryWrapper].
 */
@CheckResult
fun Factory2.andThen(after: Factory2): Factory2 {
    return LayoutInflaterFactoryWrapper(this, after)
}

/**
 * Like andThen, but before runs first and this factory second.
 */
@CheckResult
fun Factory2.compose(before: Factory2): Factory2 {
    return LayoutInflaterFactoryWrapper(before, this)
}

package com.alrivia.business.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater.Factory2
import android.view.View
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

/**
 * Asks [first], then [second] when [first] makes no view; so a factory that only prepares the
 * context can run ahead of the one that builds the view.
 */
class LayoutInflaterFactoryWrapper(
    private val first: Factory2,
    private val second: Factory2
) : Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        return first.onCreateView(parent, name, context, attrs)
            ?: second.onCreateView(parent, name, context, attrs)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        return first.onCreateView(name, context, attrs)
            ?: second.onCreateView(name, context, attrs)
    }
}

/*
 * Holds the child modules of a summary screen and which one is selected, shared by every fragment
 * nested under one host. The `of` lookups climb the `parentFragment` chain to the host and scope
 * the ViewModel to it, so all descendants get the same instance. Assigning `children` copies the
 * list, publishes it, then reconciles the selection. Assigning `selectedChild` publishes to
 * `_liveSelectedChild`, which feeds `liveSelectedChild` and, through it, `liveSelectedPosition`.
 */
package com.alrivia.business.quote.rank.summary

import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.common.module.FragmentModule
import com.alrivia.business.quote.rank.logger
import unnamed.LiveDataUtils
import java.util.ArrayList
import java.util.Collections

internal class ScaffoldViewModel : ViewModel() {
    companion object {
        private const val TAG = "ScaffoldViewModel"

        /**
         * Recurses upward: a fragment nested two levels inside a SummaryFragment returns that
         * SummaryFragment's ViewModel, and reaching a fragment with no parent throws.
         */
        fun of(fragment: Fragment): ScaffoldViewModel {
            return if (fragment is SummaryFragment) {
                ViewModelProvider(fragment).get(ScaffoldViewModel::class.java)
            } else {
                val parent = fragment.parentFragment
                if (parent != null) of(parent)
                else throw IllegalArgumentException("Cannot find host SummaryFragment by $fragment")
            }
        }

        fun of(fragment: Fragment, hostClass: String): ScaffoldViewModel {
            // Matches on the runtime class's simple name only, so the package of the host class is
            // not checked.
            return if (fragment::class.simpleName == hostClass) {
                ViewModelProvider(fragment).get(ScaffoldViewModel::class.java)
            } else {
                val parent = fragment.parentFragment
                if (parent != null) of(parent, hostClass)
                else throw IllegalArgumentException("Cannot find host $hostClass by $fragment")
            }
        }
    }

    var selectedChild: FragmentModule? = null
        set(value) {
            logger().d(TAG, "Set selected module: $value")
            field = value
            _liveSelectedChild.value = value
        }

    var children: List<FragmentModule> = emptyList()
        set(value) {
            // Copies before wrapping, so later changes to the caller's list cannot alter
            // `children`.
            field = Collections.unmodifiableList(ArrayList(value))
            logger().d(TAG, "Set modules: $field")
            liveChildren.value = field
            // Keep the current selection if it is still present, otherwise fall back to the first child
            selectedChild = if (field.contains(selectedChild)) selectedChild else field.firstOrNull()
        }

    val liveChildren = MutableLiveData<List<FragmentModule>>(children)

    private val _liveSelectedChild = MutableLiveData<FragmentModule?>(selectedChild)
    val liveSelectedChild: LiveData<FragmentModule?> = LiveDataUtils.onlyOnChanged(_liveSelectedChild)

    /**
     * Example: children [A, B, C] with B selected gives 1, and a null selection gives -1.
     */
    val liveSelectedPosition: LiveData<Int> = liveSelectedChild.map { children.indexOf(it) }

    @get:IntRange(from = -1)
    var selectedPosition: Int
        get() = children.indexOf(selectedChild)
        set(@IntRange(from = -1) value) {
            // Out-of-range values such as -1 or 5 on a three-item list give null and clear the
            // selection.
            selectedChild = children.getOrNull(value)
        }
}

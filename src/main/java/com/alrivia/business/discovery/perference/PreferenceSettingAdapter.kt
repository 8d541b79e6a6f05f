/*
 * Supplies one PreferenceItemFragment per preference label, either for all labels or for at most
 * showSize of them. Assigning a new list copies it and refreshes every page.
 */
package com.alrivia.business.discovery.perference

import androidx.fragment.app.Fragment
import com.alrivia.business.discovery.perference.summary.PreferenceItemFragment
import com.alrivia.widget.FragmentStateAdapter
import java.util.ArrayList
import java.util.Collections

class PreferenceSettingAdapter(fragment: Fragment, private val showSize: Int) :
    FragmentStateAdapter(fragment) {

    /**
     * Assigning an equal list, compared by content, is ignored. Otherwise the list is copied, so
     * later changes to the caller's list cannot change the pages.
     */
    var preferenceList: List<PreferenceBean> = emptyList()
        set(value) {
            if (field == value) {
                return
            }
            field = Collections.unmodifiableList(ArrayList(value))
            notifyDataSetChanged()
        }

    override fun createFragment(position: Int): Fragment {
        // Each fragment gets its label and its position.
        return PreferenceItemFragment.newInstance(preferenceList[position], position)
    }

    override fun getItemCount(): Int {
        // -1 means all labels. For example, showSize 3 gives 3 pages with 5 labels and 2 pages
        // with 2 labels.
        return if (showSize == -1) preferenceList.size else showSize.coerceAtMost(preferenceList.size)
    }
}

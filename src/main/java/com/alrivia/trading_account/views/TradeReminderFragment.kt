/*
 * Fragment wrapper that carries a reminder list in its arguments and shows it in a
 * TradeReminderView that fills the width and wraps its height.
 */
package com.alrivia.trading_account.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.trading_account.model.TradeReminderInfo

class TradeReminderFragment : TradeAccountItemBaseFragment() {
    companion object {
        fun newInstance(reminderList: List<TradeReminderInfo>): TradeReminderFragment {
            val fragment = TradeReminderFragment()
            // bundleOf accepts the list only if the list object is Serializable, as ArrayList is;
            // otherwise it throws IllegalArgumentException.
            val args = bundleOf(
                "args_data" to reminderList
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val reminderView = TradeReminderView(requireContext())
        reminderView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return reminderView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or one of another type yields null and leaves the view empty; the
        // cast does not check element types.
        val reminderList = arguments?.getSerializable("args_data") as? List<TradeReminderInfo>
        (view as? TradeReminderView)?.apply {
            if (reminderList != null) {
                setReminderData(reminderList)
            }
        }
    }
}

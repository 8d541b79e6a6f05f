/*
 * Shows the search history as tappable cells in an expandable flow layout, with a final cell that
 * folds or unfolds it. It also shows a confirmation dialog that clears the history. The view
 * observes HistoryRepository's live list and rebuilds every cell on each emission. Tapping a cell
 * marks it as used in the repository and reports an event. It then hands the entry to an optional
 * intercepting handler before navigating to a theme or stock detail screen. The fragment keeps the
 * expanded state in a field so that a recreated view can restore it.
 */
package com.alrivia.business.stocksearch.primary.history

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alrivia.business.common.quote.isCrypto
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.StockSearches
import com.landevex.skinwidget.base.SkinTextView

import unnamed.DialogFactory2
import unnamed.EventReporterBuilder

internal class HistoryFragment : Fragment(R.layout.stock_search_history_fragment) {

    /**
     * requireContext and the dialog sizing both use this override, so resources resolve against
     * the ContextOwner context.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }


    private fun buildHistoryCellView(searchEntity: SearchEntity, flowLayout: ViewGroup): TextView {
        return (layoutInflater.inflate(
            R.layout.stock_search_history_fragment_item,
            flowLayout,
            false
        ) as TextView).also {
            // Theme stocks show their display name, crypto shows the raw code, and other stocks
            // show showCode.
            if (StockSearches.isThemeStock(searchEntity.securityTag)) {
                it.text = searchEntity.stock.getDisplayName(requireContext())
            } else {
                if (searchEntity.stock.isCrypto()) {
                    it.text = searchEntity.stock.code
                } else {
                    it.text = searchEntity.showCode
                }
            }
            it.setOnClickListener { _ ->
                val num = flowLayout.indexOfChild(it)
                // The result is ignored; the read counts as a use, so this stock moves to the
                // front of the list and the observer rebuilds the cells.
                HistoryRepository.getSearchEntity(searchEntity.stock)
                EventReporterBuilder.create()
                    .event("lhsa_mob_aisearch_recommd_history")
                    .type(0)
                    .param("stock", searchEntity.stock.code)
                    .param("num", num.toString()).report()
                val handler = StockSearches.stockSearchOnClickListener
                // The handler receives -1 as the position; returning true skips navigation, though
                // the event has already been reported.
                if (handler != null && handler.onClickIntercept(searchEntity, -1)) {
                    return@setOnClickListener
                }
                if (StockSearches.isThemeStock(searchEntity.securityTag)) {
                    StockSearches.messageHandler()
                        .sendNavigateToThemeDetailFragment(this, searchEntity)
                } else {
                    StockSearches.messageHandler()
                        .sendNavigateToStockDetailFragment(this, searchEntity)
                }
            }
        }
    }

    /**
     * Null until the user taps the fold cell; it is a fragment field, so it outlives the view and
     * is restored in initHistoryFlowLayout.
     */
    private var expanding: Boolean? = null

    private fun getFoldDrawable(toExpand: Boolean): Drawable {
        val icon = if (toExpand) R.drawable.stock_search_arrow_up else R.drawable.stock_search_arrow_down
        return requireContext().getDrawable(icon)!!
    }

    private fun initHistoryFlowLayout() {
        val historyFlowLayout = requireView().findViewById<ExpandableFlowLayout>(R.id.search_history_list)
        expanding?.let {
            historyFlowLayout.isExpanding = it
        }
        // Each emission removes all children and adds one cell per entry, newest first, then the
        // fold cell last.
        HistoryRepository.getLiveHistoryList().observe(viewLifecycleOwner) {
            historyFlowLayout.removeAllViews()
            // Hides the whole fragment view when the history is empty, for example right after
            // clearing.
            view?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            it.forEach { searchEntity ->
                historyFlowLayout.addView(buildHistoryCellView(searchEntity, historyFlowLayout))
            }
            val foldView = layoutInflater.inflate(
                R.layout.stock_search_history_fragment_item_fold,
                historyFlowLayout,
                false
            )
            val foldIv = foldView.findViewById<ImageView>(R.id.fold_iv)
            // An up arrow while expanded, a down arrow while folded.
            foldIv.setImageDrawable(getFoldDrawable(historyFlowLayout.isExpanding))
            historyFlowLayout.addView(foldView)
            // Replaced on every emission, so only the newest fold cell's icon follows expansion
            // changes.
            historyFlowLayout.onExpandingChanged = { isExpanding ->
                foldIv.setImageDrawable(getFoldDrawable(isExpanding))
            }
            foldView.setOnClickListener {
                historyFlowLayout.isExpanding = !historyFlowLayout.isExpanding
                if (historyFlowLayout.isExpanding) {
                    EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_allhistory").type(0).report()
                }
                // Saved after each tap so a recreated view starts in the same state.
                expanding = historyFlowLayout.isExpanding
            }

        }
    }

    private fun showDeleteHistoryDialog() {
        val deleteHistoryTextView = SkinTextView(requireContext())
        deleteHistoryTextView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        deleteHistoryTextView.text = getString(R.string.alrivia_search_caution_message)
        deleteHistoryTextView.setTextColorResource(R.color.stock_search_color_title_rank1)
        deleteHistoryTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_14))
        deleteHistoryTextView.setLineSpacing(context.resources.getDimension(R.dimen.dp_6), 1f)

        val dialog = DialogFactory2.createStandardTwoButtonDialogByView(
            activity,
            getString(R.string.alrivia_search_caution),
            deleteHistoryTextView,
            getString(R.string.alrivia_alrivia_search_caution_no),
            getString(R.string.alrivia_alrivia_search_caution_yes)
        )
        // A tap outside does not dismiss the dialog, so it closes through its buttons.
        dialog.setCanceledOnTouchOutside(false)
        val confirmButton = dialog.findViewById<TextView>(R.id.ok_btn)
        val cancelButton = dialog.findViewById<TextView>(R.id.cancel_btn)
        val dialogTitle = dialog.findViewById<TextView>(R.id.dialog_title)
        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_18))
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_16))
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.dp_16))
        cancelButton.setOnClickListener {
            EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_cancelclear").type(0).report()
            dialog.dismiss()
        }
        confirmButton.setOnClickListener {
            EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_checkclear").type(0).report()
            // Clears the repository; its empty emission rebuilds the list and hides this view.
            HistoryRepository.deleteSearchHistory()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning into requireContext makes inflated cells and the fold cell use the same context
        // as getContext.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHistoryFlowLayout()
        val delHistoryIv = requireView().findViewById<ImageView>(R.id.del_history)
        delHistoryIv.setOnClickListener {
            EventReporterBuilder.create().event("lhsa_mob_aisearch_recommd_clearhistory").type(0).report()
            showDeleteHistoryDialog()
        }
    }
}

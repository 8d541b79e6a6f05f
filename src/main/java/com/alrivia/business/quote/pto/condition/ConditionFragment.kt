/*
 * Hosts the condition area for one tab and wires a single toggle button that switches the stock
 * list between card and list display. The tab arrives through the bundle built by newInstance and
 * is read back in onCreate. Its string form picks the ConditionViewModel the fragment uses. That
 * view model's show type sets the button's starting icon, and each click writes the opposite type
 * back to it.
 */
package com.alrivia.business.quote.pto.condition

import unnamed.CbasReporter4
import android.content.Context
import android.os.Bundle
import android.view.View
import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.StockShowTypeEnum
import com.alrivia.business.quote.pto.enums.TabEnum
import com.landevex.skinwidget.base.SkinImageView
import unnamed.CbasReporter

class ConditionFragment : BaseFragment(R.layout.pto_collection_condition_fragment) {

    companion object {
        private const val EXTRA_TAB = "extra:tab"

        /**
         * A null tabEnum still attaches an empty bundle, so requireArguments in onCreate does not
         * throw and the tab simply reads back as null.
         */
        fun newInstance(tabEnum: TabEnum?): ConditionFragment {
            val bundle = Bundle()
            if (tabEnum != null) {
                bundle.putParcelable(EXTRA_TAB, tabEnum)
            }
            return ConditionFragment().also {
                it.arguments = bundle
            }
        }
    }

    private var tabEnum: TabEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        tabEnum = arguments.getParcelable(EXTRA_TAB)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached context the method returns before the switch is wired, so the button
        // stays inactive.
        val ctx: Context = context ?: return
        val arrowDown = ctx.resources.getDrawable(R.mipmap.pto_arrow_down, null)
        val top = ctx.resources.getDimensionPixelOffset(R.dimen.dp_1)
        arrowDown.setBounds(0, top, ctx.resources.getDimensionPixelOffset(R.dimen.dp_13),
            top + ctx.resources.getDimensionPixelOffset(R.dimen.dp_8))

        initSwitchView(view)
    }

    private fun requireConditionViewModel(): ConditionViewModel {
        // tabEnum.toString() yields the string "null" when no tab was given, so every tab-less
        // instance passes the same key.
        return ConditionViewModel.of(this, tabEnum.toString())
    }

    private fun initSwitchView(view: View) {
        val switchView: SkinImageView = view.findViewById(R.id.switch_view)
        val conditionViewModel = requireConditionViewModel()
        // The view's tag mirrors the current mode and is the toggle state read by the click
        // listener. If the show type is null or any other value, no tag is set and later clicks
        // only send the tracking event.
        when (conditionViewModel.getLiveShowType().value) {
            StockShowTypeEnum.CARD_TYPE -> {
                switchView.setImageResource(R.mipmap.pto_card_select)
                switchView.tag = "card"
            }
            StockShowTypeEnum.LIST_TYPE -> {
                switchView.setImageResource(R.mipmap.pto_list_select)
                switchView.tag = "list"
            }
            else -> {}
        }
        switchView.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_magicdaytrading_stoList_listmode")
            // Each click flips both the tag and the view model, card to list or list to card, and
            // swaps the icon to match.
            when (it.tag) {
                "card" -> {
                    it.tag = "list"
                    conditionViewModel.setShowType(StockShowTypeEnum.LIST_TYPE)
                    switchView.setImageResource(R.mipmap.pto_list_select)
                }
                "list" -> {
                    conditionViewModel.setShowType(StockShowTypeEnum.CARD_TYPE)
                    switchView.setImageResource(R.mipmap.pto_card_select)
                    it.tag = "card"
                }
            }
        }
    }
}

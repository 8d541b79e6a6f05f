/*
 * Shows a bottom sheet of actions for recommendation cards. Close-all reports the click, runs the
 * callback given at construction and then dismisses the sheet. The help entry reports its click
 * and opens TradeRecommendDescriptionDialog. Because the callback exists only as a constructor
 * argument, an instance made through the no-argument constructor only reports and dismisses on
 * close-all.
 */
package com.alrivia.trading_account.view

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.landevex.moduleapi.ApiManager
import unnamed.CbasReporter4
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

class TradeRecommendActionDialog(
    private var onCloseAllCallback: (() -> Unit)? = null
) : BaseBottomSheetDialogFragment(ResourceIds4.trade_recommend_action_dialog) {
    companion object {
        private fun onCloseAllClick(dialog: TradeRecommendActionDialog, it: View) {
            CbasReporter4.getInstance().trackClick("mob_trade_funfacts_closeall")
            dialog.onCloseAllCallback?.invoke()
            dialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radius = DensityUtils4.dpToPx(10f, requireContext())
        // Of the eight radius entries, the first four get the 10dp radius and the last four get 0.
        view.background = DrawableUtils.buildDrawableCompat(
                requireContext(), floatArrayOf(
                radius, radius, radius, radius, 0f, 0f, 0f, 0f
            ),
            ColorResources.color_foreground_layer1, 0, ColorResources.color_foreground_layer1
        )

        view.findViewById<View?>(ViewIdConstants.action_close_all)?.setOnClickListener{ onCloseAllClick(this, it) }

        // The safe calls skip any view the layout lacks. The description dialog goes to the app's
        // current fragment with an empty tag, and this sheet stays open.
        view.findViewById<View?>(ViewIdConstants.action_help_description)?.apply {
            setOnClickListener {
                CbasReporter4.getInstance().trackClick("mob_trade_funfacts_featureoverview")
                ApiManager.getAppApi().currentFragment?.apply {
                    TradeRecommendDescriptionDialog().show(childFragmentManager, "")
                }
            }
        }
    }
}

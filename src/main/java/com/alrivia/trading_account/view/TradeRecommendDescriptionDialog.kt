/*
 * A bottom sheet dialog that shows a description layout and closes when its close button is
 * tapped. In onViewCreated, the root view gets a background with rounded top corners and a fill in
 * the foreground layer color. The close button is wired to dismiss.
 */
package com.alrivia.trading_account.view

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.trade.account.utils.DrawableUtils
import unnamed.ColorResources
import unnamed.DensityUtils
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

/**
 * 交易推荐描述弹窗
 */
class TradeRecommendDescriptionDialog :
    BaseBottomSheetDialogFragment(ResourceIds4.trade_recommend_description_dialog) {

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topRadius = DensityUtils.dpToPx(10f, requireContext())
        // The first four values get the 10dp radius and the last four are 0, so only the top
        // corners are rounded.
        val topRadiusArr = floatArrayOf(
            topRadius, topRadius, topRadius, topRadius,
            0f, 0f, 0f, 0f
        )
        val contentBgColorRes = ColorResources.color_foreground_layer1
        view.background = DrawableUtils.buildDrawableCompat(
            requireContext(), topRadiusArr,
            contentBgColorRes, 0, contentBgColorRes
        )

        // If the layout has no close view, nothing is wired and the dialog closes only through the
        // sheet itself.
        view.findViewById<View>(ViewIdConstants.recommend_description_close)?.setOnClickListener(::onCloseClicked)
    }
}

/*
 * Provides trade-button backgrounds chosen by side, enabled state and the StockColorHelper
 * green-up setting, and shows a dismissible tip dialog. getDrawableBg reads the color mode once
 * and hands enabled buttons to getEnableDrawableBg. Both methods return a ShapeBackgroundBuilder
 * with the same first argument and a pair of parsed colors. In each method, buy and sell swap
 * color pairs when the mode flips, so the pair for a buy in one mode serves a sell in the other.
 */
package com.alrivia.business.pages

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.R
import com.ellevik.stockscreener.R as StockR
import unnamed.AdjustableDialog
import unnamed.DensityUtils
import unnamed.ScreenUtils
import unnamed.ShapeBackgroundBuilder
import unnamed.StockColorHelper

object LhTransactionUtils {
    /**
     * 根据买卖方向和涨跌颜色模式获取背景
     */
    @JvmStatic
    fun getDrawableBg(context: Context,isBuy:Boolean,isEnable:Boolean): ShapeBackgroundBuilder {
        // Read on every call, so a change of color mode applies to the next background built.
        val isGreenUp = StockColorHelper.getInstance().isGreenUpMode
        // A true isEnable selects getEnableDrawableBg's pairs; false uses the pairs below.
        if(isEnable){
            return  getEnableDrawableBg(context,isBuy,isGreenUp)
        }
        // For example, a buy in green-up mode gives the #3329B393/#332FC9A5 pair, and the same
        // pair serves a sell when green-up mode is off.
        return if (isBuy) {
            if (isGreenUp == true) {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#3329B393"),
                    Color.parseColor("#332FC9A5")
                )
            } else {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#dc8a8a"),
                    Color.parseColor("#893641")
                )
            }
        } else {
            if (isGreenUp == true) {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#dc8a8a"),
                    Color.parseColor("#893641")
                )
            } else {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#3329B393"),
                    Color.parseColor("#332FC9A5")
                )
            }
        }
    }

    @JvmStatic
    private  fun getEnableDrawableBg(context: Context,isBuy:Boolean,isGreenUp:Boolean): ShapeBackgroundBuilder {
        return if (isBuy) {
            if (isGreenUp == true) {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#29b393"),
                    Color.parseColor("#2fc9a5")
                )
            } else {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#ed4949"),
                    Color.parseColor("#ff5353")
                )
            }
        } else {
            if (isGreenUp == true) {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#ed4949"),
                    Color.parseColor("#ff5353")
                )
            } else {
                ShapeBackgroundBuilder(
                    DensityUtils.dipTopxFloat(context, 4f),
                    Color.parseColor("#29b393"),
                    Color.parseColor("#2fc9a5")
                )
            }
        }
    }


    @JvmStatic
    fun showPrePostTipDialog(context: Context){
        val jiaoYiDialog = AdjustableDialog(context, R.style.JiaoYiDialog)
        val rootView = LayoutInflater.from(context)
            .inflate(StockR.layout.lh_pre_post_trade_tip_dialog, null)
        // Width is screen width minus the dp_32 dimension; for example, a 1080 px screen and a 96
        // px dimension give 984 px.
        rootView.layoutParams = ViewGroup.LayoutParams(
            ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(
                R.dimen.dp_32), ViewGroup.LayoutParams.MATCH_PARENT
        )
        jiaoYiDialog.setContentView(rootView)
        rootView.findViewById<View>(StockR.id.btn_haode).setOnClickListener {
            jiaoYiDialog.dismiss()
        }
        jiaoYiDialog.setCancelable(true)
        jiaoYiDialog.show()
    }
}

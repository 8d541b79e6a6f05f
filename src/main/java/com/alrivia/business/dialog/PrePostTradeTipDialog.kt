/*
 * Shows pre- and post-market trading tips as a skinnable LinearLayout whose images depend on the
 * app language. Once the layout's children are inflated, it picks English or default images for
 * both tips and hides the second text tip in English.
 */
package com.alrivia.business.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView

import unnamed.AppLanguageManager

class PrePostTradeTipDialog : SkinLinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, set: AttributeSet?) : super(context, set)

    constructor(context: Context?, set: AttributeSet?, i: Int) : super(context, set, i)

    /**
     * Lazy lookups run on first use, which is in onFinishInflate after the children exist. The
     * views are then cached.
     */
    private val imageTip: SkinImageView? by lazy {
        findViewById<SkinImageView>(R.id.image_tip)
    }
    private val imageTip1: SkinImageView? by lazy {
        findViewById<SkinImageView>(R.id.image_tip1)
    }

    private val textTip1: SkinTextView? by lazy {
        findViewById<SkinTextView>(R.id.text_tip1)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        imageTip?.setImageResource(
            if (AppLanguageManager.isEnglish()) R.drawable.in_pre_post_trade_image_en else R.drawable.in_pre_post_trade_image
        )
        imageTip1?.setImageResource(
            if (AppLanguageManager.isEnglish()) R.drawable.all_pre_post_trade_image_en else R.drawable.all_pre_post_trade_image
        )
        // textTip1 is shown for every language except English.
        textTip1?.visibility = if (AppLanguageManager.isEnglish()) View.GONE else View.VISIBLE
    }

}

/*
 * Layout that, once inflated, fills its period image with the English or Chinese themed drawable,
 * depending on the app language.
 */
package com.alrivia.business.quotechart.gglite.period

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.AppLanguageManager
import unnamed.ThemeResourceManager

class PeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs) {


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must contain an ivPeriod ImageView. The language is checked only once here,
        // so a later language change takes effect only after the view is inflated again.
        val periodImage: ImageView = findViewById(R.id.ivPeriod)
        periodImage.setImageResource(if (AppLanguageManager.isEnglish())
            ThemeResourceManager.getThemedDrawable(context, R.drawable.en_period_info) else
            ThemeResourceManager.getThemedDrawable(context, R.drawable.ch_period_info)
        )


    }
}

package com.alrivia.business.common.components

import android.content.Context
import android.view.View
import com.alrivia.business.R
import unnamed.ThemeResourceManager

/**
 * A table title cell with a sort indicator. A completely rounded cell (the first, fixed column)
 * is a plain label and shows no indicator.
 */
class TitleItemWithSortView(
    context: Context,
    isCompleteRoundRect: Boolean
) : com.zenvivo.android.b2c.libandroid.view.title.TitleItemWithSortView(context) {

    init {
        if (isCompleteRoundRect) {
            mSorView.visibility = View.GONE
        }
    }

    /**
     * Applies the current theme's title colours to the text and the sort indicator.
     */
    fun resetColor() {
        mTextView.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_assist_99A1AD))
        mSorView.setColor(
            ThemeResourceManager.getThemedColor(context, R.color.lh_color_assist_C5CCD6),
            ThemeResourceManager.getThemedColor(context, R.color.lh_color_title_rank1)
        )
        mSorView.invalidate()
    }
}

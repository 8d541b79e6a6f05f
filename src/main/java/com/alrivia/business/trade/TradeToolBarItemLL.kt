/*
 * A skinnable tab item that switches its inner text view between a selected style and an
 * unselected style. The owner sets the sizes and color resource ids first. setSelect then applies
 * bold or normal typeface, the pixel size and the color resource for the chosen state.
 */
package com.alrivia.business.trade

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView

class TradeToolBarItemLL: SkinLinearLayout {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Looked up on first use, so the inflated layout must contain R.id.text_view before setText or
     * setSelect runs.
     */
    val textView: SkinTextView by lazy {
        findViewById<SkinTextView>(R.id.text_view)
    }
    /**
     * Sizes are in pixels and colors are resource ids; all are 0 until the setters are called.
     */
    var selectSize: Float = 0f
    var unSelectSize: Float = 0f
    var selectColor: Int = 0
    var unSelectColor: Int = 0

    fun setSelect(isSelect: Boolean) {
        textView.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (isSelect) selectSize else unSelectSize)
        textView.setTextColorResource(if (isSelect) selectColor else unSelectColor);
    }

    fun setSelectColor(selectColor: Int, unSelectColor: Int) {
        this.selectColor = selectColor
        this.unSelectColor = unSelectColor
    }

    fun setSelectTextSize(selectSize: Float, unSelectSize: Float) {
        this.selectSize = selectSize
        this.unSelectSize = unSelectSize
    }

    fun setText(text: String) {
        textView.text = text;
    }
}

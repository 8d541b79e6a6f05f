/*
 * A skinned RecyclerView whose measured height is capped by a maxHeight read from layout
 * attributes.
 */
package com.alrivia.business.watchlists.dialog.add

import android.content.Context
import android.util.AttributeSet
import com.landevex.skinwidget.base.SkinRecyclerView
import unnamed.StyleableAttrIds

//根据内容设置最大高度
class MaxRecyclerView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : SkinRecyclerView(context, set) {

    /**
     * -1 means no cap. Only positive values clamp, so MATCH_PARENT or WRAP_CONTENT read from the
     * attribute also leave the height uncapped.
     */
    var maxHeight = -1

    init {
        val a = context.obtainStyledAttributes(set, StyleableAttrIds.MaxRecyclerView)
        maxHeight = a.getLayoutDimension(
            0,
            maxHeight
        )
        a.recycle()
    }

    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val measuredHeight = measuredHeight
        // Clamps after the normal measure pass. For example, content measuring 900px with
        // maxHeight 600 becomes 600, while the width is kept.
        if (measuredHeight > maxHeight && maxHeight > 0) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }

    }
}

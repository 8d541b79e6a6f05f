/*
 * Lays out children left to right in wrapping rows, capped at foldMaxRows rows when collapsed and
 * expandMaxRows when expanded. The last child is always treated as a footer and placed at the end
 * of the last row only when needed. onMeasure fills three parallel per-row lists plus
 * needShowFootView, and onLayout reads them back, so layout depends on the measure pass before it.
 * Items cut off by the cap, and a footer that is not shown, get zero-size bounds rather than being
 * removed. Changing isExpanding requests a new layout with the other cap.
 */
package com.alrivia.business.stocksearch.primary.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.stocksearch.R
import java.util.Collections
import unnamed.Logger18

class ExpandableFlowLayout : ViewGroup {
    /** 折叠态下的最大显示行数 **/
    var foldMaxRows = 2
        set(foldMaxRows) {
            // Both setters check against the other limit, so order matters: lower foldMaxRows
            // before expandMaxRows, and raise expandMaxRows before foldMaxRows.
            require(foldMaxRows <= expandMaxRows) { "expandMaxRows must greater than foldMaxRows!" }
            field = foldMaxRows
        }
    /** 展开态下的最大显示行数 **/
    var expandMaxRows = Integer.MAX_VALUE
        set(expandMaxRows) {
            require(expandMaxRows >= foldMaxRows) { "expandMaxRows must greater than foldMaxRows!" }
            field = expandMaxRows
        }
    /** 是否展开 **/
    var isExpanding: Boolean = false
        set(value) {
            // Only a real change fires the callback and remeasures.
            if(field != value) {
                field = value
                onExpandingChanged?.invoke(value)
                requestLayout()
            }
        }
    /** 展开状态变化回调 **/
    var onExpandingChanged: ((Boolean) -> Unit)? = null

    var horizontalSpacing = 0
    var verticalSpacing = 0

    private val defaultFoldMaxRows = 2

    /**
     * One entry per finished row, kept in step: tallest height, width without trailing spacing,
     * and slot count including the footer when it sits there.
     */
    private val heightForRows = ArrayList<Int>()
    private val widthForRows = ArrayList<Int>()
    private val childNumberForRows = ArrayList<Int>()
    /**
     * Sizes of the items in the row still being filled; moved into the lists above when that row
     * closes.
     */
    private val currentRowItemsHeight = ArrayList<Int>()
    private val currentRowItemsWidth = ArrayList<Int>()
    private var needShowFootView = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(
        context,
        attrs
    ) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ExpandableFlowLayout, 0, 0
        ).apply {
            try {
                // foldMaxRows is set while expandMaxRows is still Integer.MAX_VALUE, so only an
                // expandMaxRows attribute below it makes the setter throw
                // IllegalArgumentException.
                foldMaxRows =  getInt(R.styleable.ExpandableFlowLayout_foldMaxRows, defaultFoldMaxRows)
                expandMaxRows =  getInt(R.styleable.ExpandableFlowLayout_expandMaxRows, Integer.MAX_VALUE)
                horizontalSpacing = getDimensionPixelSize(
                    R.styleable.ExpandableFlowLayout_horizontalChildSpacing,
                    horizontalSpacing
                )
                verticalSpacing = getDimensionPixelSize(
                    R.styleable.ExpandableFlowLayout_verticalChildSpacing,
                    verticalSpacing
                )
            } finally {
                recycle()
            }
        }
    }

    private fun clearData() {
        heightForRows.clear()
        widthForRows.clear()
        childNumberForRows.clear()
        currentRowItemsHeight.clear()
        currentRowItemsWidth.clear()
    }

    private fun hasFull(): Boolean {
        return if (isExpanding) {
            // Counts finished rows only, so this turns true once the row being filled is the last
            // one allowed; e.g. collapsed with foldMaxRows 2, after one row has closed.
            heightForRows.size >= expandMaxRows - 1
        } else {
            heightForRows.size >= foldMaxRows - 1
        }
    }

    private fun measureView(
        child: View,
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ): Pair<Int, Int> {
        var childWidth: Int
        var childHeight: Int
        val lp = child.layoutParams
        var leftMargin = 0
        var rightMargin = 0
        var topMargin = 0
        var bottomMargin = 0
        if (lp is MarginLayoutParams) {
            // A used size of 0 measures each child against the whole spec, not the space left in
            // the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            leftMargin += lp.leftMargin
            rightMargin += lp.rightMargin
            topMargin += lp.topMargin
            bottomMargin += lp.bottomMargin
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
        }
        childWidth = child.measuredWidth + leftMargin + rightMargin
        childHeight = child.measuredHeight + topMargin + bottomMargin
        return childWidth to childHeight
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // lineTop 为当前行的底边
        var lineTop = paddingTop - verticalSpacing
        var left: Int
        var index = 0
        for (row in 0 until childNumberForRows.size) {
            if (this.childCount < 1) {
                return
            }
            val itemCount = childNumberForRows[row]
            val rowViewHeight = heightForRows[row]
            left = paddingLeft - horizontalSpacing
            lineTop += rowViewHeight + verticalSpacing
            var j = 0
            // j counts visible children and the footer slot, so other GONE ones are skipped without
            // using a row slot.
            while (j < itemCount && index < this.childCount) {
                // On the last row with needShowFootView set, the final slot takes the last child
                // instead of the next item, and index does not advance.
                val view = if (row >= childNumberForRows.size - 1 && j >= itemCount - 1 && needShowFootView) {
                    this.getChildAt(this.childCount - 1)
                } else {
                    this.getChildAt(index++)
                }
                if (view.visibility != GONE) {
                    j++
                    left += horizontalSpacing
                    view.layout(
                        left,
                        lineTop - view.measuredHeight,
                        left + view.measuredWidth,
                        lineTop
                    )
                    left += view.measuredWidth
                } else if (view === this.getChildAt(this.childCount - 1)) {
                    j++
                }
            }
        }
        val end = if (needShowFootView) {
            this.childCount - 1
        } else {
            this.childCount
        }
        // Items from index on were cut off by the row cap. Without a footer, end also covers the
        // last child, so an unused footer is hidden the same way.
        for (i in index until end) {
            val covered = this.getChildAt(i)
            if (covered.visibility != GONE) covered.layout(0, 0, 0, 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure sets a default measured size, which is what remains if the try block
        // throws before setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        try {
            clearData()
            if (this.childCount <= 1) {
                setMeasuredDimension(0, 0)
                return
            }
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val threshold = widthSize - paddingLeft - paddingRight
            val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
            var sumWidthInLine = 0
            val endLoop = this.childCount - 1
            var truncated = false
            for (i in 0 until endLoop) {
                val view = this.getChildAt(i)
                if (view.visibility != GONE) {
                    val (childWidth, childHeight) = measureView(
                        view,
                        widthMeasureSpec,
                        heightMeasureSpec
                    )
                    // A row's first item is always placed, even if wider than threshold.
                    // sumWidthInLine holds each width plus one trailing spacing; e.g. threshold
                    // 300, spacing 10, items 120 and 100 give 240, so a 70-wide child overflows at
                    // 310.
                    if (currentRowItemsWidth.isNotEmpty() && sumWidthInLine + childWidth > threshold) {
                        // 当前排已放满
                        if (hasFull()) {
                            // 行数超过了最大行数，则break, 添加FootView
                            truncated = true
                            // The overflowing child and all later items stay out of the rows, and
                            // onLayout hides them.
                            break
                        }
                        // 此控件放不下了，无法折行，添加一行，重新计算
                        heightForRows.add(Collections.max(currentRowItemsHeight))
                        // Drops the trailing spacing, so 240 becomes a row width of 230.
                        widthForRows.add(sumWidthInLine - horizontalSpacing)
                        childNumberForRows.add(currentRowItemsWidth.size)
                        currentRowItemsHeight.clear()
                        currentRowItemsWidth.clear()
                        sumWidthInLine = childWidth + horizontalSpacing
                        currentRowItemsHeight.add(childHeight)
                        currentRowItemsWidth.add(childWidth)
                    } else {
                        sumWidthInLine += childWidth + horizontalSpacing
                        currentRowItemsWidth.add(childWidth)
                        currentRowItemsHeight.add(childHeight)
                    }
                }
            }
            val rowCount = childNumberForRows.size
            // 处理 footItem
            var childWidth = 0
            val view = this.getChildAt(this.childCount - 1)
            val (footWidth, footHeight) = measureView(
                view,
                widthMeasureSpec,
                heightMeasureSpec
            )
            if (truncated) {
                // 超出最大行，至少有一个，然后替换掉最后一个
                needShowFootView = true
                for (i in currentRowItemsWidth.indices) {
                    // Items are dropped from the end of the row until the footer fits; e.g.
                    // threshold 300, spacing 10, items 120, 100 and 50 (sum 300) with an 80 footer
                    // lose 50, then 100, leaving 130 + 80 = 210.
                    if (sumWidthInLine + footWidth <= threshold) {
                        currentRowItemsWidth.add(footWidth)
                        currentRowItemsHeight.add(footHeight)
                        sumWidthInLine += footWidth + horizontalSpacing
                        break
                    }
                    val lastWidth = verticalSpacing.let {
                        currentRowItemsWidth.removeAt(currentRowItemsWidth.size - 1)
                    }
                    sumWidthInLine -= lastWidth + horizontalSpacing
                    currentRowItemsHeight.removeAt(currentRowItemsHeight.size - 1)
                }
                // 如果 footer 比第一个 item 还宽
                if (currentRowItemsHeight.isEmpty()) {
                    // All items were dropped, so sumWidthInLine is back to 0 and childWidth alone
                    // gives the row its width.
                    currentRowItemsWidth.add(footWidth)
                    currentRowItemsHeight.add(footHeight)
                    childWidth += footWidth + horizontalSpacing
                }
            } else {
                // rowCount below foldMaxRows means every row fits the collapsed cap, so no footer
                // is needed. Collapsed layouts that reach this branch always take it, so the
                // footer appears here only while expanded content is longer than the collapsed
                // view.
                if (rowCount < foldMaxRows) {
                    needShowFootView = false
                } else {
                    needShowFootView = true
                    // 如果大于行数，要考虑最大行数是否已经满
                    if (sumWidthInLine + footWidth > threshold) {
                        // 当前排满了
                        if (rowCount == expandMaxRows - 1) {
                            // 最后一行 去除最后一个，塞入 foot
                            for (i in currentRowItemsWidth.indices) {
                                if (sumWidthInLine + footWidth <= threshold) {
                                    currentRowItemsWidth.add(footWidth)
                                    currentRowItemsHeight.add(footHeight)
                                    childWidth += footWidth + horizontalSpacing
                                    break
                                }
                                val lastWidth = verticalSpacing.let {
                                    currentRowItemsWidth.removeAt(currentRowItemsWidth.size - 1)
                                }
                                sumWidthInLine -= lastWidth + horizontalSpacing
                                currentRowItemsHeight.removeAt(currentRowItemsHeight.size - 1)
                            }
                            if (currentRowItemsHeight.isEmpty()) {
                                currentRowItemsWidth.add(footWidth)
                                currentRowItemsHeight.add(footHeight)
                                childWidth += footWidth + horizontalSpacing
                            }
                        } else {
                            // 新起一行 添加 foot
                            heightForRows.add(Collections.max(currentRowItemsHeight))
                            widthForRows.add(sumWidthInLine - horizontalSpacing)
                            childNumberForRows.add(currentRowItemsWidth.size)
                            currentRowItemsHeight.clear()
                            currentRowItemsWidth.clear()
                            sumWidthInLine = footWidth + horizontalSpacing

                            currentRowItemsHeight.add(footHeight)
                            currentRowItemsWidth.add(footWidth)
                        }
                    } else {
                        // The footer's width goes into childWidth, not sumWidthInLine, and the
                        // final row width below adds both.
                        currentRowItemsWidth.add(footWidth)
                        currentRowItemsHeight.add(footHeight)
                        childWidth += footWidth + horizontalSpacing
                    }
                }
            }
            // process last highest view height in row
            heightForRows.add(Collections.max(currentRowItemsHeight))
            // E.g. items summing to 240 with spacing, plus an 80 footer held as childWidth 90,
            // give 240 + 90 - 10 = 320.
            widthForRows.add(sumWidthInLine + childWidth - horizontalSpacing)
            childNumberForRows.add(currentRowItemsWidth.size)

            var width = 0
            var height = 0
            if (widthForRows.size > 0) {
                width = paddingLeft + paddingRight + Collections.max(widthForRows) + 0
                height =
                    paddingTop + paddingBottom + heightForRows.sum() + verticalSpacing * (heightForRows.size - 1)
            }
            // AT_MOST takes the full offered width rather than the content width. Height follows
            // content unless EXACTLY, even past an AT_MOST limit.
            setMeasuredDimension(
                if (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST) widthSize else width,
                if (modeHeight == MeasureSpec.EXACTLY) heightSize else height
            )
        } catch (ex: Exception) {
           Logger18.ofAndroid().e("ExpandableFlowLayout","onMeasure error.",ex)
        }
    }
}

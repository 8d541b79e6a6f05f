/*
 * Turns a tap on a chart into a drawn figure and moves existing figures when they are dragged. The
 * figures are a straight line, a channel, a rectangle, a golden-section ladder or an auto-hold
 * line fetched from the server. Creating and moving both read the chart's column pixel positions,
 * the series stored under key 0xFFFF and the scale's max/min, then refit that range and convert
 * between graph pixels and data values. New figures go through initGraph, which lays them out,
 * notifies onCreateLineListener and adds them to the CurveGraph. Mode, visibility, undo, clear and
 * save go to onDrawLineOptionListener through dispatchOption, and a true reply marks hadEdit. Most
 * creation failures go through onCreateFailed, which shows a toast, reports null to the create
 * listener and clears curSelectLineType.
 */
package com.alrivia.business.curve.customgraph.drawline

import android.graphics.PointF
import android.graphics.RectF

import com.alrivia.business.R
import com.alrivia.business.curve.customgraph.CustomGraphConstant
import com.alrivia.business.curve.customgraph.CustomGraphUtil
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewBaseCustomGraph
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomAutoHoldLine
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomGoldSection
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomLine
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomPassage
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomPoint
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomRect
import com.alrivia.business.curve.data.CurveDataBase
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.curve.data.CurveUtilTool
import com.alrivia.business.curve.view.CurveGraph
import com.alrivia.business.curve.view.FenshiGraph
import com.alrivia.business.curve.view.KlineGraph
import com.evtanix.middleware.MiddlewareProxy

import unnamed.FontScaleHelper
import unnamed.ToastUtils2

/**
 * The constructor is private, so the companion's lazy instance is the only object, and every
 * caller shares the selected type, style, mode and listeners held here.
 */
class DrawLineOptionManager private constructor() {

    /**
     * One density-scaled pixel; nothing inside this class reads it.
     */
    val mTouchSlop = 1 * FontScaleHelper.density
    /**
     * Only setIsShowAllLines can change it from outside, and entering draw mode forces it back to
     * true.
     */
    var isShowAllLines = true
        private set
    /**
     * createLine's when reads this value. Any value other than 49, 47, 20, 23 or 98 builds nothing
     * and returns false without resetting it. The success, failure and auto-hold paths all set it
     * back to -1.
     */
    var curSelectLineType: Int = -1//当前在画的画线类型, 默认为-1,没有选中画线
    var curSelectLineColorId: Int = R.color.blue_4691EE
    var curSelectLineWidth: Int = 1
    var curPCColor: Int = 0xFF0000
    /**
     * Becomes true only when the option listener accepts a dispatched option; saveData and leaving
     * draw mode clear it.
     */
    var hadEdit = false
    var isInDrawLineMode = false
        set(value) {
            // Assigning the same value is ignored, so each real change of mode dispatches its
            // option exactly once.
            if (field == value)
                return
            field = value
            //0:进入画线模式,1:退出画线模式
            dispatchOption(if (value) 0 else 1)
            //当前进入画线模式时,展示所有画线
            if (field) {
                // Only the field changes here; no show-all option (3) is dispatched to the
                // listener.
                isShowAllLines = true
            } else {
                // This runs after option 1 has been dispatched, so an edit flag raised by the
                // listener accepting the exit is dropped as well.
                hadEdit = false
            }
        }

    var onCreateLineListener: OnCreateLineListener? = null
    var onDrawLineOptionListener: OnDrawLineOptionListener? = null
    var onUndoFinishedListener: OnUndoFinishedListener? = null

    companion object {
        /**
         * Kotlin's lazy uses its synchronized mode by default, so concurrent first access still
         * builds a single manager.
         */
        val instance by lazy {
            DrawLineOptionManager()
        }
    }

    /**
     * 生成画线并添加画线成功
     */
    fun createLine(curveGraph: CurveGraph, x: Float, y: Float): Boolean {
        // Every precondition check below calls onCreateFailed before returning false, so the user
        // gets a toast and the create listener gets null.
        val graphModel = curveGraph.graphModel ?: run {
            onCreateFailed()
            return false
        }
        if (curveGraph.curveObj == null) {
            onCreateFailed()
            return false
        }

        // This series under key 0xFFFF bounds every data-range check: a column index plus start
        // counts as having data only while it is below the series size. getTime also reads
        // timestamps from it.
        val dateForAxPos =
            (curveGraph.curveObj.itemDataList.get(0xFFFF) as? CurveObj.EQCurveItemData)?.data
                ?: run {
                    onCreateFailed()
                    return false
                }
        if (dateForAxPos.isEmpty()) {
            onCreateFailed()
            return false
        }
        // curAxpos holds the x pixel of each visible column measured from the graph's left edge;
        // taps are mapped to column indexes through it.
        val curAxpos = curveGraph.unit.curAxpos
        val maxMinOfScale = curveGraph.maxMinOfScale

        if (curAxpos == null || maxMinOfScale == null || maxMinOfScale.size != 2) {
            onCreateFailed()
            return false
        }

        // refitMaxMinValue writes its result into this new TagMaxMin rather than into the
        // maxMinOfScale array.
        val maxMaxMin = CurveObj.TagMaxMin().apply { setValue(maxMinOfScale[0], maxMinOfScale[1]) }
        if (!refitMaxMinValue(maxMaxMin)) {
            onCreateFailed()
            return false
        }

        val start = graphModel.start
        // end is stretched to cover every visible column. With start 100, graphModel.end 150 and
        // 60 columns, 150 - 100 < 60, so end becomes 160; otherwise graphModel.end is kept.
        val end = if (graphModel.end - start < curAxpos.size) {
            curAxpos.size + start
        } else {
            graphModel.end
        }

        // Stays null for an unknown type or when a builder fails; initGraph then does nothing and
        // false is returned.
        var customGraph: NewBaseCustomGraph? = null
        when (curSelectLineType) {
            49 -> {//直线
                customGraph = createStraightLine(
                    curAxpos,
                    dateForAxPos,
                    curveGraph,
                    maxMaxMin,
                    start,
                    x,
                    y
                )
            }
            47 -> {//通道线
                customGraph =
                    createPassage(curAxpos, dateForAxPos, curveGraph, maxMaxMin, start, x, y)
            }
            20 -> {//矩形
                customGraph = createRect(curAxpos, dateForAxPos, curveGraph, maxMaxMin, start, x, y)
            }
            23 -> {//黄金分割
                customGraph =
                    createGoldSection(curAxpos, dateForAxPos, curveGraph, curveGraph.curveObj, start)
            }
            // Auto-hold returns early because its figure is built later, in a request callback
            // that calls initGraph itself.
            98 -> {//自动持仓线
                return createAutoHold(
                    curAxpos,
                    dateForAxPos,
                    curveGraph,
                    curveGraph.curveObj,
                    maxMaxMin,
                    start,
                    end
                )
            }
        }

        // Layout, styling and adding to the chart happen only for a non-null figure.
        initGraph(customGraph, curveGraph, start, end, maxMaxMin, curAxpos)
        return customGraph != null
    }

    /**
     * 移动画线成功
     * @param isOperated 为true时发送画线统计
     */
    fun moveLine(
        curveGraph: CurveGraph,
        customGraph: NewBaseCustomGraph,
        x: Float,
        y: Float,
        isOperated: Boolean
    ): Boolean {
        // Has the same preconditions as createLine, plus a non-null sacleTag. Failures here return
        // false silently, with no toast and no listener call.
        if (curveGraph.graphModel == null || curveGraph.curveObj == null || curveGraph.curveObj.sacleTag == null) {
            return false
        }
        val dateForAxPos =
            (curveGraph.curveObj.itemDataList.get(0xFFFF) as? CurveObj.EQCurveItemData)?.data
                ?: return false
        if (dateForAxPos.isEmpty()) {
            return false
        }
        val curAxpos = curveGraph.unit.curAxpos
        val maxMinOfScale = curveGraph.maxMinOfScale
        if (curAxpos == null || maxMinOfScale == null || maxMinOfScale.size != 2) {
            return false
        }

        val maxMaxMin = CurveObj.TagMaxMin().apply { setValue(maxMinOfScale[0], maxMinOfScale[1]) }
        if (!refitMaxMinValue(maxMaxMin)) {
            return false
        }

        val graphModel = curveGraph.graphModel
        val start = graphModel.start
        val end = if (graphModel.end - start < curAxpos.size) {
            curAxpos.size + start
        } else {
            graphModel.end
        }
        // Delegates to the private overload with the refitted scale and the stretched end.
        return moveLine(
            curveGraph,
            customGraph,
            curAxpos,
            dateForAxPos,
            start,
            end,
            maxMaxMin,
            x,
            y,
            isOperated
        )
    }

    /**
     * Undo is dispatched as option 4, and onUndoFinished fires whatever the listener returns.
     */
    fun undoDrawLine() {
        //4:撤销
        dispatchOption(4)
        onUndoFinishedListener?.onUndoFinished()
    }

    fun clearAllLines() {
        //5:清除所有画线
        dispatchOption(5)
    }

    /**
     * hadEdit is cleared before option 6 is dispatched, so a listener that returns true for the
     * save sets it again.
     */
    fun saveData() {
        hadEdit = false
        //6:保存
        dispatchOption(6)
    }

    /**
     * With isDispatch false, only the flag is recorded; with true, option 3 or 2 is also sent to
     * the listener.
     */
    fun setIsShowAllLines(isShowAll: Boolean, isDispatch: Boolean = false) {
        isShowAllLines = isShowAll
        if (isDispatch) {
            //3:显示所有画线,2:隐藏所有画线
            dispatchOption(if (isShowAll) 3 else 2)
        }
    }

    /**
     * 画直线:以点击位置为基准,按固定斜率求出直线与绘图区域边界的交点,再确定直线的两个关键点
     */
    private fun createStraightLine(
        axPos: FloatArray,
        dateForAxPos: DoubleArray,
        curveGraph: CurveGraph,
        maxMaxMin: CurveObj.TagMaxMin,
        start: Int,
        x: Float,
        y: Float
    ): NewCustomLine? {
        val customGraphPointList =
            createStraightLineKeyPoints(axPos, dateForAxPos, curveGraph, maxMaxMin, start, x, y)
                ?: return null
        return NewCustomLine(customGraphPointList, 49)
    }

    /**
     * 计算画线的关键点
     */
    private fun createStraightLineKeyPoints(
        axPos: FloatArray,
        dateForAxPos: DoubleArray,
        curveGraph: CurveGraph,
        maxMaxMin: CurveObj.TagMaxMin,
        start: Int,
        x: Float,
        y: Float
    ): ArrayList<NewCustomPoint>? {
        // The tap x, y is used in the same coordinate space as mLeft and mTop. Stored key point x
        // and y subtract those offsets to become graph-local.
        val kLineLeftBoundary = curveGraph.mLeft
        val kLineRightBoundary = kLineLeftBoundary + curveGraph.width
        val kLineTopBoundary = curveGraph.mTop
        val kLineBottomBoundary = kLineTopBoundary + curveGraph.height
        // The line passes through the tap with the fixed slope LINE_K; b is chosen so that y = kx
        // + b holds at the tap.
        val k = CustomGraphConstant.LINE_K
        val b = y - k * x

        //与左边界的交点
        val leftYData = k * kLineLeftBoundary + b
        //与右边界的交点
        val rightYData = k * kLineRightBoundary + b

        //判断与左右边界的交点是否都在绘图区域内
        //leftYAxisXData:与左边界交点在当前画线图里的X轴,rightYAxisXData:与右边界交点在当前画线图里的X轴
        var leftYAxisXData: PointF
        var rightYAxisXData: PointF
        // If the line leaves the plot above or below the left edge, the left end is taken where it
        // crosses the bottom edge. The right end moves to the top-edge crossing only when the line
        // passes above the right edge.
        leftYAxisXData =
            if (leftYData < kLineTopBoundary || leftYData > kLineBottomBoundary) {
                var leftX = (kLineBottomBoundary - b) / k
                //画线图只画直线与绘图区上下边界的点
                PointF(leftX, kLineBottomBoundary.toFloat())
            } else {
                PointF(kLineLeftBoundary.toFloat(), leftYData)
            }
        rightYAxisXData =
            if (rightYData < kLineTopBoundary) {
                var rightX = (kLineTopBoundary - b) / k
                //画线图只画直线与绘图区上下边界的点
                PointF(rightX, kLineTopBoundary.toFloat())
            } else {
                PointF(kLineRightBoundary.toFloat(), rightYData)
            }

        var startXAxisData = x
        var startYAxisData = y
        // The start column sits a quarter of the way along the visible segment. For example, ends
        // at x 0 and x 800 give x 200. A negative index fails the creation.
        var startXDataPos =
            CustomGraphUtil.getDataPosition(curveGraph, leftYAxisXData.x + (rightYAxisXData.x - leftYAxisXData.x) / 4, axPos)
                .let {
                    if (it < 0) {
                        onCreateFailed()
                        return null
                    } else it
                }

        var endXAxisData: Float
        var endYAxisData: Float
        var endXDataPos: Int
        //起点有坐标轴数据,即起点小于end
        if (startXDataPos + start < dateForAxPos.size) {
            startXAxisData = kLineLeftBoundary + axPos[startXDataPos]
            var endDataIndex = CustomGraphUtil.getDataPosition(
                curveGraph,
                leftYAxisXData.x + (rightYAxisXData.x - leftYAxisXData.x) * 0.75f,
                axPos
            )
            // The first let only assigns the end pixel and both y values; the second let yields
            // endDataIndex as endXDataPos.
            endXDataPos = endDataIndex.let {
                endXAxisData = kLineLeftBoundary + axPos[it]
                startYAxisData = k * startXAxisData + b
                endYAxisData = k * endXAxisData + b
            }.let {
                return@let endDataIndex
            }
        } else {
            //若起点无坐标轴数据,则根据点击位置确定画线范围,起点与终点都取点击位置的y轴值
            var endDateIndex = CustomGraphUtil.getDataPosition(curveGraph, x, axPos)
            // temp is how far the tapped column lies past the last data column. With 120 data
            // items, start 100 and tap column 19, temp = 19 + 100 - 120 + 1 = 0. Column 25 gives 6
            // and column 10 gives -9, which select cases (1), (2) and (3) below.
            var temp = endDateIndex + start - dateForAxPos.size + 1
            if (temp == 0) {
                //(1)若终点正好是最后一个有坐标轴数据的位置,则以点击位置与左边界的中点作为起点
                startXAxisData = kLineLeftBoundary + (x - kLineLeftBoundary) / 2
                startXDataPos = CustomGraphUtil.getDataPosition(curveGraph, startXAxisData, axPos)
                endXDataPos = endDateIndex
                endXAxisData = x
            } else if (temp > 0) {
                //(2)若终点超出坐标轴数据,则以最后一个有坐标轴数据的位置作为起点
                startXDataPos = dateForAxPos.size - 1 - start
                startXAxisData = kLineLeftBoundary + axPos[startXDataPos]
                endXDataPos = endDateIndex
                endXAxisData = x
            } else {
                //(3)否则以点击位置作为起点,最后一个有坐标轴数据的位置作为终点
                endXDataPos = dateForAxPos.size - 1 - start
                endXAxisData = kLineLeftBoundary + axPos[endXDataPos]
                startXDataPos = endDateIndex
                startXAxisData = x
            }
            // Without data under the start column the figure is horizontal, because both ends take
            // the tap's y.
            startYAxisData = y
            endYAxisData = y
        }

        // The first key point stores 0.0 in the time slot and its timestamp in the last slot.
        // Later points store their timestamp in the time slot and their column distance from the
        // first point in the last slot. moveLine and the same-column sync keep this layout.
        val startKeyPoint = NewCustomPoint(
            start.toDouble() + startXDataPos,
            curveGraph.getYData(startYAxisData, maxMaxMin),
            getOpenPrice(curveGraph, start + startXDataPos),
            0.0,
            getTime(dateForAxPos, true, start, startXDataPos, curveGraph)
        )
        val endKeyPoint = NewCustomPoint(
            start.toDouble() + endXDataPos,
            curveGraph.getYData(endYAxisData, maxMaxMin),
            getOpenPrice(curveGraph, start + endXDataPos),
            getTime(dateForAxPos, false, start, endXDataPos, curveGraph),
            (endXDataPos - startXDataPos).toDouble()
        )
        // Pixel positions are stored graph-local by subtracting mLeft and mTop.
        startKeyPoint.x = startXAxisData - curveGraph.mLeft
        startKeyPoint.y = startYAxisData - curveGraph.mTop
        endKeyPoint.x = endXAxisData - curveGraph.mLeft
        endKeyPoint.y = endYAxisData - curveGraph.mTop

        return arrayListOf(startKeyPoint, endKeyPoint)
    }

    /**
     * 画通道线:在直线的两个关键点基础上,增加第三个关键点
     */
    private fun createPassage(
        axPos: FloatArray,
        dateForAxPos: DoubleArray,
        curveGraph: CurveGraph,
        maxMaxMin: CurveObj.TagMaxMin,
        start: Int,
        x: Float,
        y: Float
    ): NewCustomPassage? {
        val customPassagePointList =
            createStraightLineKeyPoints(axPos, dateForAxPos, curveGraph, maxMaxMin, start, x, y)
                ?: return null

        val lineEndPoint: NewCustomPoint
        // With equal values, as in the horizontal case, the third point sits at the middle column,
        // halfway between the line's value and the scale minimum. For example, value 20, min 10
        // and columns 100 and 120 give 15 at column 110.
        if (customPassagePointList[0].yData == customPassagePointList[1].yData) {
            val centerXData = customPassagePointList[0].xData +
                    (customPassagePointList[1].xData - customPassagePointList[0].xData) / 2
            val yData =
                customPassagePointList[0].yData - (customPassagePointList[0].yData - maxMaxMin.getMinValue()) / 2
            val xTime = getOpenPrice(curveGraph, centerXData.toInt())
            // centerXData is already an absolute column, so start 0 is passed to getTime; xOffset
            // is measured from the first point's column.
            val xTimeStamp = getTime(dateForAxPos, false, 0, centerXData.toInt(), curveGraph)
            val xOffset = centerXData - customPassagePointList[0].xData
            lineEndPoint = NewCustomPoint(centerXData, yData, xTime, xTimeStamp, xOffset)
        } else {
            // Otherwise the third point takes the second point's column, open price, time and
            // offset, with the first point's value.
            lineEndPoint = NewCustomPoint(
                customPassagePointList[1].xData,
                customPassagePointList[0].yData,
                customPassagePointList[1].openPrice,
                customPassagePointList[1].xTime,
                customPassagePointList[1].xOffset
            )
        }

        // Index 0 must be the first line end, because moveLine treats keyPoints[0] as the start
        // point.
        val customGraphKeyPointList = ArrayList<NewCustomPoint>().apply {
            add(customPassagePointList[0])
            add(customPassagePointList[1])
            add(lineEndPoint)
        }
        return NewCustomPassage(customGraphKeyPointList, 47)
    }

    /**
     * 画矩形:
     *  (1)根据指示的坐标处获取线段的中心点坐标（x，y轴）
     *  (2)根据矩形的宽为视图的2/7,高为宽的0.618得到矩形的坐标范围
     *  (3)矩形超出绘图区域的上下边界或右边界时进行调整
     *  (4)确定好矩形的左上角，右下角，左下角，右上角四个关键点
     */
    private fun createRect(
        axPos: FloatArray,
        dateForAxPos: DoubleArray,
        curveGraph: CurveGraph,
        maxMaxMin: CurveObj.TagMaxMin,
        start: Int,
        x: Float,
        y: Float
    ): NewCustomRect {
        //k线的左边界
        val kLineLeftBoundary = curveGraph.mLeft
        //k线的右边界
        val kLineRightBoundary = kLineLeftBoundary + curveGraph.width
        //k线的顶部边界
        val kLineTopBoundary = curveGraph.mTop + curveGraph.gridHeightTop
        //k线的底部边界
        val kLineBottomBoundary =
            curveGraph.mTop + curveGraph.height - curveGraph.gridHeightBtm
        //K线的宽
        val kLineWidth = curveGraph.width
        //矩形的宽为视图宽的2/7
        val rectCurveWidth = kLineWidth * 0.2857143f
        //矩形的宽的一半
        val rectWidthHalf = rectCurveWidth / 2
        //矩形的高为宽的0.618
        val rectHeightHalf = rectWidthHalf * 0.618f

        //矩形的范围坐标
        val rectRange = RectF(x - rectWidthHalf,
            y - rectHeightHalf, x + rectWidthHalf, y + rectHeightHalf)


        //判断左上角是否超出绘制区域的顶部边界
        if (rectRange.top < kLineTopBoundary) {
            // bottom is computed from the old height before top is moved, so an overflowing
            // rectangle shifts down and keeps its size. A 700-px-wide graph gives 200 by about
            // 123.6.
            rectRange.bottom = kLineTopBoundary + rectRange.height()
            rectRange.top = kLineTopBoundary.toFloat()
        } else if (rectRange.bottom > kLineBottomBoundary) {
            //判断底部是否超出绘制区域底部边界
            rectRange.top = kLineBottomBoundary - rectRange.height()
            rectRange.bottom = kLineBottomBoundary.toFloat()
        }

        //判断是否超出右边界
        if (rectRange.right > kLineRightBoundary) {
            // Only the right edge is pulled in, so a rectangle that overflows on the right narrows
            // instead of shifting left.
            rectRange.right = kLineRightBoundary.toFloat()
        }

        // This unlimited lookup may return a column past the data or before column 0; both cases
        // are handled below.
        val leftXPos = CustomGraphUtil.getDataPositionWithOutLimit(
            kLineLeftBoundary,
            curveGraph.width,
            rectRange.left,
            axPos
        )
        var leftXPosWithoutLimit = leftXPos
        // When the left edge is past the last data column, the rectangle is rebuilt from the last
        // data column to the tap x, with its bottom at the tap y.
        if (leftXPos + start > dateForAxPos.size - 1) {//当开始点不在有效数据内
            leftXPosWithoutLimit = dateForAxPos.size - 1 - start
            rectRange.left = kLineLeftBoundary + axPos[leftXPosWithoutLimit]
            rectRange.right = x
            //超过有效数据范围,则以点击位置确定底部坐标
            var clickY = y
            // Pushes the bottom down so that the full height stays below the top boundary.
            if (clickY - rectRange.height() < kLineTopBoundary) {
                clickY = kLineTopBoundary + rectRange.height()
            }
            rectRange.top = clickY - rectRange.height()
            rectRange.bottom = clickY
        } else if (leftXPos + start < 0) {
            // When the left edge falls before the first data, the rectangle is shifted right to
            // the plot's left boundary, keeping its width, and its column becomes relative column
            // 0.
            rectRange.right = kLineLeftBoundary + rectRange.width()
            rectRange.left = kLineLeftBoundary.toFloat()
            leftXPosWithoutLimit = 0
        }
        // The right column uses the limited lookup on the possibly adjusted right edge.
        var rightXPosWithoutLimit = CustomGraphUtil.getDataPosition(
            curveGraph,
            rectRange.right,
            axPos
        )

        // Top-left and bottom-right carry the data values, and bottom-left and top-right copy them
        // crosswise. The list order is therefore top-left, bottom-right, bottom-left, top-right.
        val startPoint = NewCustomPoint(
            (leftXPosWithoutLimit + start).toDouble(),
            curveGraph.getYData(rectRange.top, maxMaxMin),
            getOpenPrice(curveGraph, leftXPosWithoutLimit + start),
            0.0,
            getTime(
                dateForAxPos,
                true,
                start,
                leftXPosWithoutLimit,
                curveGraph
            )
        ).apply {
            this.x = rectRange.left - kLineLeftBoundary
            this.y = rectRange.top - curveGraph.mTop
        }
        val endPoint = NewCustomPoint(
            (rightXPosWithoutLimit + start).toDouble(),
            curveGraph.getYData(rectRange.bottom, maxMaxMin),
            getOpenPrice(curveGraph, rightXPosWithoutLimit + start),
            getTime(dateForAxPos, false, start, rightXPosWithoutLimit, curveGraph),
            (rightXPosWithoutLimit - leftXPosWithoutLimit).toDouble()
        ).apply {
            this.x = rectRange.right - kLineLeftBoundary
            this.y = rectRange.bottom - curveGraph.mTop
        }
        // The bottom-left point takes the start column and the end value, with offset 0.0.
        val lbPoint = NewCustomPoint(
            startPoint.xData,
            endPoint.yData,
            startPoint.openPrice,
            startPoint.xTime,
            0.0
        ).apply {
            this.x = rectRange.left - kLineLeftBoundary
            this.y = rectRange.bottom - curveGraph.mTop
        }
        val rtPoint = NewCustomPoint(
            endPoint.xData,
            startPoint.yData,
            endPoint.openPrice,
            endPoint.xTime,
            endPoint.xOffset
        ).apply {
            this.x = rectRange.right - kLineLeftBoundary
            this.y = rectRange.top - curveGraph.mTop
        }

        // The rectangle's key points are stored in this fixed order.
        val customGraphPointList = ArrayList<NewCustomPoint>().apply {
            add(startPoint)
            add(endPoint)
            add(lbPoint)
            add(rtPoint)
        }
        return NewCustomRect(customGraphPointList)
    }

    /**
     * 画黄金分割
     */
    private fun createGoldSection(
        axPos: FloatArray,
        dateForAxPos: DoubleArray,
        curveGraph: CurveGraph,
        curveObj: CurveObj,
        start: Int
    ): NewCustomGoldSection? {
        // The golden section ignores the tap position. It spans the high and low from
        // getMaxMinForGoldSection at the column in the middle of the graph.
        val maxMin = getMaxMinForGoldSection(curveGraph, curveObj)
        if (maxMin == null) {
            onCreateFailed()
            return null
        }
        // A middle column without data is clamped back to the last data column.
        val dataPosition = CustomGraphUtil.getDataPosition(
            curveGraph,
            (curveGraph.mLeft + curveGraph.width / 2).toFloat(),
            axPos
        ).let { position ->
            when {
                position + start < dateForAxPos.size -> {
                    position
                }
                else -> {//寻找动态坐标轴数据结束点的坐标值
                    dateForAxPos.size - 1 - start
                }
            }
        }
        // Points run from yMax down to yMin. Each scale in GOLD_SECTION_SCALES adds yMax - scale ×
        // (yMax - yMin); for example max 20, min 10 and scale 0.5 give 15.
        val yMax = maxMin.getMaxValue()
        val yMin = maxMin.getMinValue()
        val maxMinDiffer = (yMax - yMin)
        val point = NewCustomPoint(
            start.toDouble() + dataPosition,
            yMax,
            getOpenPrice(curveGraph, start + dataPosition),
            0.0,
            getTime(dateForAxPos, true, start, dataPosition, curveGraph)
        )

        val goldCutPointList = ArrayList<NewCustomPoint>().apply {
            add(point)
        }
        // Every intermediate point shares the top point's column, open price and time, so the
        // ladder is a single column.
        CustomGraphConstant.GOLD_SECTION_SCALES.forEach {
            val scale = it
            val keyPoint = NewCustomPoint(
                point.xData,
                point.yData - scale * maxMinDiffer,
                point.openPrice,
                point.xTime,
                0.0
            )
            goldCutPointList.add(keyPoint)
        }
        // The last point closes the ladder at yMin.
        goldCutPointList.add(
            NewCustomPoint(
                point.xData,
                yMin,
                point.openPrice,
                point.xTime,
                0.0
            )
        )
        return NewCustomGoldSection(goldCutPointList)
    }

    /**
     * 计算画线的高低点
     */
    private fun getMaxMinForGoldSection(curveGraph: CurveGraph, curveObj: CurveObj): CurveObj.TagMaxMin? {
        // KlineGraph uses a copy of the scale tag, so refitting does not write into sacleTag.
        return if (curveGraph is KlineGraph) {
            val maxMin = curveObj.sacleTag?.copy() ?: run {
                return null
            }
            when {
                (!refitMaxMinValue(maxMin)) -> {
                    return null
                }
                else -> {
                    return maxMin
                }
            }
        } else if (curveGraph is FenshiGraph) {
            // FenshiGraph scans the series from getData(10). Both bounds start at values[0], and
            // later values update them only when positive, so zero or negative entries after the
            // first never become the min.
            val maxMin = CurveObj.TagMaxMin()
            val values = curveObj.getData(10) ?: return null
            if (values.isEmpty()) {
                return null
            }
            maxMin.maxValue = values[0]
            maxMin.minValue = values[0]
            values.forEach {
                val value = it
                if (value < maxMin.minValue && value > 0) {
                    maxMin.minValue = value
                } else if (value > maxMin.maxValue && value > 0) {
                    maxMin.maxValue = value
                }
            }
            return when {
                refitMaxMinValue(maxMin) -> {
                    maxMin
                }
                else -> {
                    null
                }
            }
        } else {
            // Any other graph type gets null, which makes createGoldSection fail.
            null
        }
    }

    /**
     * 生成自动持仓线
     */
    private fun createAutoHold(
        axPos: FloatArray,
        dateForAxPos: DoubleArray,
        curveGraph: CurveGraph,
        curveObj: CurveObj,
        maxMaxMin: CurveObj.TagMaxMin,
        start: Int,
        end: Int
    ): Boolean {
        // Cleared first, so the type is reset even when the request later fails or returns no
        // data.
        curSelectLineType = -1
        //当前如果不是前复权,则不支持自动持股量显示
        if (MiddlewareProxy.getCFQState() != 10) {
            // Any state other than 10 fails with a dedicated message instead of the default
            // no-data one.
            onCreateFailed(com.ellevik.stockscreener.R.string.auto_line_only_support_in_QFQ)
            return false
        }

        // requestAutoHoldData reports whether the request went out; the figure itself is built
        // only in the callback.
        val sendSuccess = DrawLineRequestManager.requestAutoHoldData(curveObj.marketId, curveObj.stockCode,
                object : DrawLineRequestManager.OnRequestAutoHoldFinishListener {
                    // Failures inside the callback only show a toast. They skip onCreateFailed, so
                    // the create listener is not told null a second time.
                    override fun onRequestFinished(model: DrawLineRequestManager.AutoHoldModel?) {
                        if (model == null) {
                            ToastUtils2.showById(com.ellevik.stockscreener.R.string.no_auto_hold_line)
                            return
                        }
                        //根据画线参数在当前数据上画出持仓线
                        val dataIndex = CustomGraphUtil.getDataPosition(curveGraph, curveGraph.mLeft + curveGraph.width / 2f, axPos)
                        // The anchor is the middle column; it must be non-negative and not past
                        // end.
                        if (dataIndex < 0 || dataIndex > end) {
                            ToastUtils2.showById(com.ellevik.stockscreener.R.string.no_auto_hold_line)
                            return
                        }
                        // Both points share one column: the first holds stress as its value and
                        // the second holds hold, so the figure is a vertical pair.
                        val positionX = dataIndex + start
                        val startPoint = NewCustomPoint(
                                (positionX).toDouble(),
                                model.stress!!,
                                getOpenPrice(curveGraph, positionX),
                                0.0,
                                getTime(dateForAxPos, true, start, dataIndex, curveGraph)
                        )
                        val endPoint = NewCustomPoint(
                                startPoint.xData,
                                model.hold!!,
                                startPoint.openPrice,
                                startPoint.xOffset,
                                0.0
                        )
                        val pointList = arrayListOf(startPoint, endPoint)
                        // initGraph hands this figure to the create listener, after the null
                        // notice that was sent once the request went out.
                        initGraph(
                                NewCustomAutoHoldLine(pointList),
                                curveGraph,
                                start,
                                end,
                                maxMaxMin,
                                axPos
                        )
                    }
                }
        )
        // Only a request that could not be sent counts as a failure at this point.
        if (!sendSuccess) {
            onCreateFailed()
            return false
        }
        // Success is reported before any data arrives. The listener gets null now and the real
        // figure later from the callback.
        onCreateLineListener?.onCreateLine(null)
        return true
    }

    /**
     * 画线初始化&绘制到界面
     */
    private fun initGraph(
        customGraph: NewBaseCustomGraph?,
        curveGraph: CurveGraph,
        start: Int,
        end: Int,
        maxMaxMin: CurveObj.TagMaxMin,
        axPos: FloatArray
    ) {
        // A null figure is ignored entirely, including the type reset and the listener call.
        customGraph?.let {
            val yAxisMax = maxMaxMin.getMaxValue()
            val yAxisMin = maxMaxMin.getMinValue()
            val curveGraphDrawArea = CustomGraphUtil.getCurveGraphDrawArea(curveGraph)
            // Converts the key points to canvas positions from the visible range start..end, the
            // refitted y range and the graph's drawing area.
            it.calculateKeyPointsForCanvas(
                start,
                yAxisMax,
                end,
                yAxisMin,
                axPos,
                curveGraphDrawArea
            )
            // After a figure is built, the tool selection is reset, so each selection produces one
            // figure.
            curSelectLineType = -1
            // The listener receives the figure before its color, width and PC attributes are set
            // and before it is added to the chart.
            onCreateLineListener?.onCreateLine(it)
            // Style values come from the current selection fields at the moment of creation.
            it.lineColorId = curSelectLineColorId
            it.lineWidthType = curSelectLineWidth
            it.linePCColor = curPCColor
            it.setPCAttr()
            curveGraph.addCustomGraph(it)
        }
    }

    /**
     * 绘制点的坐标是否在绘图范围内
     */
    private fun isPointInCurveGraph(curTouchPoint: PointF, curveGraph: CurveGraph): Boolean {
        // This is a graph-local check. x is truncated and must lie within 0..width inclusive, and
        // y must lie within the grid area between gridHeightTop and height minus gridHeightBtm.
        val width = curveGraph.width
        return curTouchPoint.x.toInt() in 0..width && curTouchPoint.y.toInt() in (curveGraph.gridHeightTop..(curveGraph.height - curveGraph.gridHeightBtm))
    }

    /**
     * K线上,触摸点靠近当前位置的开高低收价格时,将其y轴坐标吸附到最近的价格上
     */
    private fun adjustPoint(
        curveGraph: CurveGraph,
        maxMin: CurveObj.TagMaxMin,
        curTouchPoint: PointF,
        dataIndex: Int
    ): Boolean {
        // Snapping applies only to K-line graphs; for others false is returned, and the drag then
        // clears any stored adsorption.
        if (curveGraph !is KlineGraph) {
            return false
        }
        val curveObj: CurveDataBase = curveGraph.curveObj ?: return false
        // The open, close, high and low series are fetched by id. Only openPrices is
        // range-checked, so the other three must be at least as long.
        val openPrices = curveObj.baseFile.getDataById(7)
        val closePrices = curveObj.baseFile.getDataById(11)
        val highPrices = curveObj.baseFile.getDataById(8)
        val lowPrices = curveObj.baseFile.getDataById(9)
        if (dataIndex < 0 || dataIndex >= openPrices.size) {
            return false
        }
        // Each price is converted to a graph-local y from the refitted range, between
        // gridHeightTop and curveBottom + topGapHeight. The nearest of open, close, high and low
        // wins, and a tie keeps the earlier one.
        var nearestY = CustomGraphUtil.getAxisY(openPrices[dataIndex], maxMin.getMaxValue(), maxMin.getMinValue(),
            curveGraph.gridHeightTop.toFloat(), (curveGraph.curveBottom + curveGraph.topGapHeight).toFloat())
        var nearestDistance = Math.abs(nearestY - curTouchPoint.y)
        val closeY = CustomGraphUtil.getAxisY(closePrices[dataIndex], maxMin.getMaxValue(), maxMin.getMinValue(),
            curveGraph.gridHeightTop.toFloat(), (curveGraph.curveBottom + curveGraph.topGapHeight).toFloat())
        val closeDistance = Math.abs(closeY - curTouchPoint.y)
        if (closeDistance < nearestDistance) {
            nearestY = closeY
            nearestDistance = closeDistance
        }
        val highY = CustomGraphUtil.getAxisY(highPrices[dataIndex], maxMin.getMaxValue(), maxMin.getMinValue(),
            curveGraph.gridHeightTop.toFloat(), (curveGraph.curveBottom + curveGraph.topGapHeight).toFloat())
        val highDistance = Math.abs(highY - curTouchPoint.y)
        if (highDistance < nearestDistance) {
            nearestY = highY
            nearestDistance = highDistance
        }
        val lowY = CustomGraphUtil.getAxisY(lowPrices[dataIndex], maxMin.getMaxValue(), maxMin.getMinValue(),
            curveGraph.gridHeightTop.toFloat(), (curveGraph.curveBottom + curveGraph.topGapHeight).toFloat())
        val lowDistance = Math.abs(lowY - curTouchPoint.y)
        if (lowDistance < nearestDistance) {
            nearestY = lowY
            nearestDistance = lowDistance
        }
        // The point snaps only within 5 density-scaled pixels (15 px at density 3), and the touch
        // y is then overwritten in place.
        if (nearestDistance < 5 * FontScaleHelper.density) {
            curTouchPoint.y = nearestY
            return true
        }
        return false
    }

    private fun moveLine(
        curveGraph: CurveGraph,
        customGraph: NewBaseCustomGraph,
        axPos: FloatArray,
        dateForAxPos: DoubleArray,
        start: Int,
        end: Int,
        maxKeyPointsMaxMin: CurveObj.TagMaxMin,
        curX: Float,
        curY: Float,
        isOperated: Boolean
    ): Boolean {
        // When no key point is selected the whole figure is dragged, with keyPoints[0] as the
        // reference point.
        val isDragLine = customGraph.curSelectPoint == null
        val curDragPoint = customGraph.curSelectPoint ?: customGraph.keyPoints[0]
        // The new position is the point plus the touch delta, minus the adsorption left by the
        // last snap. This way a snapped point follows the raw finger position rather than drifting
        // from the snapped spot.
        val curTouchPoint = PointF(
            curDragPoint.x + curX - curDragPoint.xAdsorption,
            curDragPoint.y + curY - curDragPoint.yAdsorption
        )

        // Column index relative to start; it may lie outside the data.
        val xPos =
            CustomGraphUtil.getDataPositionWithOutLimit(0, curveGraph.width, curTouchPoint.x, axPos)

        //移动关键点时需要判断位置是否有效，拖动整条线时不需要
        if (!isDragLine) {
            // A key-point move is refused when the figure rejects the position or the point leaves
            // the grid area; whole-figure drags skip both checks.
            if (!customGraph.isKeyPointPositionValid(curDragPoint, xPos, curTouchPoint.x, curTouchPoint.y)
                || !isPointInCurveGraph(curTouchPoint, curveGraph)
                ) {
                return false
            }

            //画图点在有效数据上时，需要吸附在有效数据上，方便用户精准的操作画图
            if (adjustPoint(curveGraph, maxKeyPointsMaxMin, curTouchPoint, xPos + start)) {
                // yAdsorption accumulates how far the snap moved y away from the raw touch, and
                // xAdsorption records how far x was pulled onto the column pixel. The next move
                // subtracts both.
                curDragPoint.yAdsorption = curDragPoint.yAdsorption + (curTouchPoint.y - curDragPoint.y - curY)
                curDragPoint.xAdsorption = axPos[xPos] - curTouchPoint.x
                curTouchPoint.x = axPos[xPos]
            } else {
                curDragPoint.yAdsorption = 0f
                curDragPoint.xAdsorption = 0f
            }
        }

        // The first point, and every point of a figure whose points share one column, must stay on
        // a column with data; outside that range the move is refused.
        if ((curDragPoint == customGraph.keyPoints[0] || customGraph.isSameXGraph())) {
            //起点或点都在同一竖线上时,需限制在有效数据范围内
            val currentPosition = xPos + start
            if (currentPosition in 0 until dateForAxPos.size) {
                // At the first data column x may not go below 0. At the last one, when the visible
                // end equals the data size, x may not go past the width.
                if (currentPosition == 0) {
                    curTouchPoint.x = Math.max(curTouchPoint.x, 0f)
                } else if (currentPosition == dateForAxPos.size - 1 && end == dateForAxPos.size) {
                    curTouchPoint.x = Math.min(curTouchPoint.x, curveGraph.width.toFloat())
                }
            } else {
                return false
            }
        }

        if (isDragLine) {//拖动整条线
            // Every point shifts by the same pixel offset horizontally and by curY vertically.
            // Each point's column, value, open price and timestamp are recomputed from its new
            // position.
            val curDragOffset = curTouchPoint.x - curDragPoint.x
            customGraph.keyPoints.forEachIndexed { index, point ->
                val newXPos =
                    CustomGraphUtil.getDataPositionWithOutLimit(
                        0,
                        curveGraph.width,
                        point.x + curDragOffset,
                        axPos
                    )
                val newXTimeStamp = getTime(dateForAxPos, index == 0, start, newXPos, curveGraph)
                val newYData =
                    curveGraph.getYData(point.y + curY + curveGraph.mTop, maxKeyPointsMaxMin)
                // Index 0 keeps the 0.0-then-timestamp slot layout; the other points keep their
                // existing offset.
                if (index == 0) {
                    point.setData(
                        (newXPos + start).toDouble(),
                        point.x + curDragOffset,
                        newYData,
                        point.y + curY,
                        getOpenPrice(curveGraph, newXPos + start),
                        0.0,
                        newXTimeStamp
                    )
                } else {
                    point.setData(
                        (newXPos + start).toDouble(),
                        point.x + curDragOffset,
                        newYData,
                        point.y + curY,
                        getOpenPrice(curveGraph, newXPos + start),
                        newXTimeStamp,
                        point.xOffset
                    )
                }
            }
        } else {//特殊处理他的初始点
            // Moving the start point rewrites it and, unless the figure is single-column, resets
            // each later point's offset to its column minus the new start column. For example, a
            // start moved from 100 to 104 leaves a point at column 130 with offset 26.
            val isDragStartPoint = curDragPoint == customGraph.keyPoints[0]
            val xTimeStamp = getTime(dateForAxPos, isDragStartPoint, start, xPos, curveGraph)
            if (isDragStartPoint) {
                curDragPoint.setData(
                    (xPos + start).toDouble(),
                    curTouchPoint.x,
                    curveGraph.getYData(curTouchPoint.y + curveGraph.mTop, maxKeyPointsMaxMin),
                    curTouchPoint.y,
                    getOpenPrice(curveGraph, xPos + start),
                    0.0,
                    xTimeStamp
                )
                if (!customGraph.isSameXGraph()) {
                    //当画图的类型不是在一条竖线上时,需要同步下终点的实际偏移量
                    for (i in 1 until customGraph.keyPoints.size) {
                        customGraph.keyPoints[i].xOffset =
                            customGraph.keyPoints[i].xData - curDragPoint.xData
                    }
                }
            } else {
                // Any other point gets an offset equal to its new column minus the start point's
                // column.
                curDragPoint.setData(
                    (xPos + start).toDouble(),
                    curTouchPoint.x,
                    curveGraph.getYData(curTouchPoint.y + curveGraph.mTop, maxKeyPointsMaxMin),
                    curTouchPoint.y,
                    getOpenPrice(curveGraph, xPos + start),
                    xTimeStamp,
                    (xPos + start - customGraph.keyPoints[0].xData)
                )
            }
            // In a single-column figure, every other point is moved to the dragged column, with
            // its timestamp placed in the slot that its index calls for.
            if (customGraph.isSameXGraph()) {//当画图的点都是在一条竖线上时,就不是真实的点,需要同步下其余点的坐标值
                customGraph.keyPoints.forEachIndexed { index, point ->
                    if (point != curDragPoint) {
                        point.setXData(
                            curDragPoint.xData,
                            curDragPoint.x,
                            curDragPoint.openPrice,
                            when (index) {
                                0 -> {
                                    0.0
                                }
                                else -> {
                                    xTimeStamp
                                }
                            },
                            when (index) {
                                0 -> {
                                    xTimeStamp
                                }
                                else -> {
                                    0.0
                                }
                            }
                        )
                    }
                }
            }
        }

        // Only when isOperated is true: a statistics string ".xz.<cbasId>.hx.<drag id>" is sent,
        // preferring dragPointCBASId over dragCbasId.
        if (isOperated) {
            val cbasStr = ".xz." + customGraph.cbasId + ".hx." +
                    (customGraph.dragPointCBASId ?: customGraph.dragCbasId)
            CustomGraphUtil.sendDrawLineCBAS(curveGraph.unit.mRid, curveGraph.unit.currentPeriod, cbasStr)
        }
        // Recomputes the figure's derived attributes from its changed key points after every
        // successful move.
        customGraph.calculateCustomGraphAttr()
        return true
    }

    /**
     * 获取开盘价
     * @return 非日k数据:-1；日k数据:当前点的开盘价
     */
    private fun getOpenPrice(curveGraph: CurveGraph, startXAxisData: Int): Double {
        // Open prices come from item 7 only on daily graphs. A missing series or an index outside
        // it also yields -1.
        val xTime = if (isRik(curveGraph)) {
            val openPriceList =
                (curveGraph.curveObj.itemDataList.get(7) as? CurveObj.EQCurveItemData)
                    ?.data
            if (openPriceList == null || startXAxisData < 0 || startXAxisData >= openPriceList.size) {
                -1.0
            } else {
                openPriceList[startXAxisData]
            }
        } else {
            -1.0
        }
        return xTime
    }

    /**
     * 获取点的时间戳
     */
    private fun getTime(dateForAxPos: DoubleArray, isStartPoint: Boolean, start: Int, xPos: Int, curveGraph: CurveGraph): Double {
        // Start points always get a timestamp; other points get one only on daily graphs. The
        // absolute index start + xPos is read from dateForAxPos, and an index past its end gives
        // 0.0.
        val xTimeStamp = when {
            //不是日K且不是起点时,不用计算时间戳
            !isRik(curveGraph) && !isStartPoint -> {
                0.0
            }
            else -> {
                val dynamicStartXAxisData = start + xPos
                if (dateForAxPos.size > dynamicStartXAxisData) {
                    dateForAxPos[dynamicStartXAxisData]
                } else {
                    0.0
                }
            }
        }
        return xTimeStamp
    }

    /**
     * 是否是日K
     */
    private fun isRik(curveGraph: CurveGraph): Boolean {
        return curveGraph.unit.currentPeriod == 5
    }

    /**
     * Shared failure path: shows a toast with the no-data message by default, sends null to the
     * create listener and resets the selected type so the next tap does not draw.
     */
    private fun onCreateFailed(messageId: Int = com.ellevik.stockscreener.R.string.drawline_nodata) {
        ToastUtils2.showById(messageId)
        onCreateLineListener?.onCreateLine(null)
        curSelectLineType = -1
    }

    /**
     * 重置最大最小值
     */
    private fun refitMaxMinValue(maxMin: CurveObj.TagMaxMin?): Boolean {
        // A null range counts as a failure.
        if (maxMin == null)
            return false
        var yAxisMax = maxMin.getMaxValue()
        var yAxisMin = maxMin.getMinValue()
        val centerValue = maxMin.getCenterValue()
        //极大值，极小值，中心值任意一个无效时,无法找出最大最小值,则直接返回false
        if (CurveUtilTool.isInvalidData(yAxisMax) || CurveUtilTool.isInvalidData(yAxisMin) || CurveUtilTool.isInvalidData(centerValue))
            return false

        // A flat range at a non-zero centre is widened by about ±0.06%, so centre 10 becomes
        // roughly 9.994..10.006; the factors are Float literals, so the bounds are approximate. A
        // flat range at zero stays flat.
        if (yAxisMax == yAxisMin && yAxisMin == centerValue && centerValue != 0.0) {//极大值极小值相等，则也根据上下0.0006调整坐标
            yAxisMax = centerValue * 1.0006f
            yAxisMin = centerValue * 0.9994f
        }
        if (CurveUtilTool.isInvalidData(yAxisMax) || CurveUtilTool.isInvalidData(yAxisMin))
            return false

        // Writes back into the passed object, which the callers then use as their y range.
        maxMin.setMaxValue(yAxisMax)
        maxMin.setMinValue(yAxisMin)
        return true
    }

    /**
     * A null listener or a false reply leaves hadEdit unchanged; only a true reply sets it.
     */
    private fun dispatchOption(type: Int) {
        val result = onDrawLineOptionListener?.onDrawLineOption(type)
        if (true == result) {
            hadEdit = true
        }
    }

    /**
     * 画线事件监听
     */
    interface OnDrawLineOptionListener {
        /**
         * Returning true marks the manager as edited.
         */
        fun onDrawLineOption(type: Int): Boolean
    }

    /**
     * Receives the new figure, or null on failure and once an auto-hold request has been sent.
     */
    interface OnCreateLineListener {
        fun onCreateLine(customGraph: NewBaseCustomGraph?)
    }

    /**
     * Called after every undoDrawLine dispatch, whatever the option listener returned.
     */
    interface OnUndoFinishedListener {
        fun onUndoFinished()
    }
}

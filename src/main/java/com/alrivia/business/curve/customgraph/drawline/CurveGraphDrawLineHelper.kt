/*
 * Lets the user draw, select, drag, style, undo and save analysis lines over a curve graph while
 * the screen is landscape and draw-line mode is on, and renders those lines on the graph canvas.
 * Line data comes from the shared data manager keyed by market and stock code; incoming curve data
 * triggers a reload or a recalculation of each key point's data index and canvas position. Two
 * line lists are shared across methods: curLines holds the last loaded lines, and mEditDataModel
 * holds an editable copy that exists only during draw-line mode and is drawn in preference to
 * curLines. Touch handling runs down, then move, then up, with the selected line kept in
 * curSelectLine; option commands from the option manager enter or leave edit mode, hide or show,
 * undo, clear and save. Listeners are attached in onForeground and detached in onBackground, which
 * also saves pending edits.
 */
package com.alrivia.business.curve.customgraph.drawline

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.alrivia.business.R
import com.alrivia.business.curve.customgraph.CustomGraphConstant
import com.alrivia.business.curve.customgraph.CustomGraphUtil
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewBaseCustomGraph
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomAutoHoldLine
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomGoldSection
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomLine
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomPoint
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.curve.view.CurveConfig
import com.alrivia.business.curve.view.CurveFloater
import com.alrivia.business.curve.view.CurveGraph
import com.alrivia.business.curve.view.CurveUtil
import com.alrivia.business.curve.view.FenshiGraph
import com.alrivia.business.curve.view.KlineGraph
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import java.util.Locale
import kotlin.math.abs
import unnamed.LogUtil2
import unnamed.ThemeResourceManager

/**
 * Bridges one curve graph to the draw-line singletons: it receives option commands, style-panel
 * changes and loaded line data through the three listener interfaces, which stay registered only
 * between onForeground and onBackground.
 */
class CurveGraphDrawLineHelper(private val curveGraph: CurveGraph) :
    DrawLineOptionManager.OnDrawLineOptionListener, DrawLineChooseStyleView.OnLineChangedListener,
    DrawLineDataManager.OnReceiveDrawLineDataListener {

    /**
     * Lazy, so the style panel is inflated only the first time a line is selected, added or shown.
     */
    private val chooseStyleView by lazy {
        initChooseStyleView()
    }

    /**
     * Lazy floaters are built only when the cursor is first drawn or updated during a drag.
     */
    private val timeFloater by lazy {
        initTimeFloater()
    }
    private val priceFloater by lazy {
        initPriceFloater()
    }

    /**
     * Set by updateFloater during a drag and cleared by hideCursorAndLocalEnlarge; drawCursor
     * paints nothing while it is false.
     */
    private var isShowFloater = false
    /**
     * Last handled touch position in view coordinates; move deltas are measured from here, and it
     * stays at the down position until the touch slop is passed.
     */
    private var lastEventX: Float = 0F
    private var lastEventY: Float = 0F
    /**
     * Becomes true after the first successful move of a gesture, so the drag CBAS flag passed to
     * moveLine is true only once per gesture; reset on each down.
     */
    private var hadSendDragCBAS = false
    /**
     * Stays false until movement exceeds the touch slop, filtering small jitters after a down;
     * reset on each down.
     */
    private var needHandleMoveEvent = false

    private var curLines: ArrayList<NewBaseCustomGraph>? = null // 从服务器返回的原始线数据，用于计算显示线数据
    private var mEditDataModel: DrawLineEditDataModel? = null // 编辑绘线模式时，保存编辑的数据
    private var curSelectLine: NewBaseCustomGraph? = null // 选中的线
    /**
     * Records that a drag actually moved a line during the current gesture, so doDrawLineUp knows
     * whether to mark the edit and save an option record.
     */
    private var mHadEditByTouch: Boolean = false

    /**
     * Created lazily on the first key-point press, and only when the graph is a K-line graph;
     * stays null on other graphs, so every use is null-safe.
     */
    private var localEnlargePop: LocalEnlargePopWindow? = null
    private var curMarketId: String? = null // 当前市场id
    private var curStockCode: String? = null // 当前股票code
    private var periodInCurveData: Int? = null // 当前曲线数据对应的周期

    /**
     * Selects a newly created line (deselecting any previous one), stamps its option time, adds it
     * to the edit model if one exists, redraws, and opens the style panel for it; it also marks
     * the session as edited so onBackground will save.
     */
    fun addCustomGraph(customGraph: NewBaseCustomGraph) {
        val optionManager = DrawLineOptionManager.instance
        optionManager.hadEdit = true
        curSelectLine?.isSelected = false
        curSelectLine = customGraph
        customGraph.isSelected = true
        customGraph.optionTime = System.currentTimeMillis()
        mEditDataModel?.addCustomGraph(customGraph)
        curveGraph.unit.notifyDrawNow()
        chooseStyleView.show(customGraph, curveGraph.unit.getmRid(), curveGraph.unit.currentPeriod)
    }

    // 根据X轴偏移确定关键点的数据下标，并按复权价格调整Y轴数据
    // 首个关键点找不到对应数据时返回false
    private fun calculateKeyPoints(
        list: ArrayList<NewCustomPoint>,
        timeData: DoubleArray?,
        closeData: DoubleArray?
    ): Boolean {
        // Holds the data index found for the first key point; later points are placed relative to
        // it.
        var firDataPos = -1.0
        list.forEachIndexed { index, keyPoint ->
            if (index == 0) {
                // Only the first point's xOffset is searched in the time array; timeData must be
                // non-null here, which the one-argument calculateCustomGraphData checks before
                // this is reached.
                val dataPos =
                    CurveUtil.findDataPos(0, timeData!!.size - 1, timeData, keyPoint.xOffset)
                if (dataPos == -1) {
                    return false
                }
                firDataPos = dataPos.toDouble()
                keyPoint.xData = firDataPos
            } else {
                // Later points treat xOffset as an index offset from the first point and drop the
                // fraction, e.g. first point at index 120 and xOffset 5.7 give xData 125.0.
                keyPoint.xData = (keyPoint.xOffset + firDataPos).toInt().toDouble()
            }

            // Y adjustment runs only when close data exists and the point stored a positive open
            // price.
            if (closeData != null && keyPoint.openPrice > 0.0) {
                // CFQ
                if (keyPoint.xData > -1) {
                    // An index past the end of the close array falls back to the last close, so
                    // points placed beyond the loaded data still get a price.
                    val close =
                        if (keyPoint.xData >= closeData.size) closeData[closeData.size - 1] else closeData[keyPoint.xData.toInt()]
                    keyPoint.calculateYDataAdapterCFQ(close)
                }
            }
        }

        return true
    }

    /**
     * Recomputes positions for whichever list is being drawn: the edit copy in draw-line mode,
     * otherwise the loaded lines; does nothing when neither exists.
     */
    fun calculateCustomGraphData() {
        val customGraphs = mEditDataModel?.copyLines ?: curLines ?: return
        calculateCustomGraphData(customGraphs)
    }

    /**
     * Empties both lists rather than nulling curLines, so the next curve data with the same stock
     * only recalculates; an edit model is replaced only if one already exists, keeping edit mode
     * on or off as it was.
     */
    fun clearDrawLinesData() {
        resetSelectLine()
        curLines = ArrayList()
        if (mEditDataModel != null) {
            mEditDataModel = DrawLineEditDataModel(ArrayList())
        }
    }

    /**
     * Returns true when the press was taken by the draw-line logic: creating a line, grabbing a
     * key point of the selected line, or selecting a line.
     */
    fun doDrawLineDown(x: Float, y: Float, e: MotionEvent): Boolean {
        val optionManager = DrawLineOptionManager.instance
        if (!HexinUtils.isLandscape() || !optionManager.isInDrawLineMode) {
            return false
        }

        hadSendDragCBAS = false
        needHandleMoveEvent = false

        lastEventX = x
        lastEventY = y
        mHadEditByTouch = false
        // When a line type is chosen for creation, the press goes entirely to line creation and no
        // selection is done.
        if (optionManager.curSelectLineType != -1) {
            return optionManager.createLine(curveGraph, x, y)
        }
        // Touch areas of lines are tested in graph-local coordinates, so the graph's left and top
        // offsets are removed first.
        val eventX = x - curveGraph.mLeft
        val eventY = y - curveGraph.mTop

        // 判断当前选中的分析线关键点是否按下
        val preSelectLine = curSelectLine
        if (preSelectLine != null && preSelectLine.isSelected) {
            // Pressing a key point of the already selected line keeps it selected and opens the
            // magnifier; Float.MAX_VALUE stands in for the move deltas since no move has happened
            // yet.
            if (preSelectLine.isShow && preSelectLine.isInKeyPointTouchArea(eventX, eventY)) {
                if (localEnlargePop == null) {
                    if (curveGraph is KlineGraph) {
                        localEnlargePop = LocalEnlargePopWindow(curveGraph)
                    }
                }
                localEnlargePop?.show(
                    curSelectLine?.curSelectPoint,
                    e,
                    Float.MAX_VALUE,
                    Float.MAX_VALUE
                )
                return true
            }
            // A press outside the selected line's key points always deselects it before the hit
            // test below, so a miss leaves nothing selected.
            preSelectLine.isSelected = false
            curSelectLine = null
        }
        // Selecting a line needs the edit model, so outside draw-line edit data the press is
        // ignored.
        val customGraphs = mEditDataModel?.copyLines ?: return false
        // 判断是否选中新的选线
        customGraphs.forEach {
            // The first line in list order whose touch area contains the point wins.
            if (it.isInTouchArea(eventX, eventY)) {
                // 选中新的分析线
                curSelectLine = it
                it.isSelected = true
                chooseStyleView.show(it, curveGraph.unit.getmRid(), curveGraph.unit.currentPeriod)
                curveGraph.unit.notifyDrawNow()
                // 发送CBAS
                val cSelectLine = curSelectLine
                // The selection CBAS is sent only when the hit line differs from the one selected
                // before the press, so tapping the same line again sends nothing.
                if (cSelectLine != null && cSelectLine != preSelectLine) {
                    CustomGraphUtil.sendDrawLineCBAS(
                        curveGraph.unit.getmRid(),
                        curveGraph.unit.currentPeriod,
                        ".xz.${cSelectLine.cbasId}.hx"
                    )
                }
                return true
            }
        }
        // Nothing was hit: redraw to show the cleared selection and close the style panel.
        curveGraph.unit.notifyDrawNow()
        chooseStyleView.hide()
        return false
    }

    /**
     * Drags the selected line or key point; also ignored while the graph reports a multi-point
     * touch.
     */
    fun doDrawLineMove(x: Float, y: Float, e: MotionEvent): Boolean {
        val optionManager = DrawLineOptionManager.instance
        if (!HexinUtils.isLandscape() || !optionManager.isInDrawLineMode || curveGraph.unit.isMultiPoint()) {
            return false
        }
        val moveX = x - lastEventX
        val moveY = y - lastEventY
        // Until the slop is exceeded on either axis, nothing moves and lastEventX/Y keep the down
        // position, so the first handled delta includes the whole movement so far, e.g. slop 8,
        // down at x 100, move to 105 is ignored, move to 110 gives moveX 10.
        if (!needHandleMoveEvent) {
            if (abs(moveX) > optionManager.mTouchSlop || abs(moveY) > optionManager.mTouchSlop) {
                needHandleMoveEvent = true
            } else {
                return false
            }
        }
        lastEventX = x
        lastEventY = y

        // Returns false without a selected line so the graph can handle the drag itself, e.g. as
        // scrolling.
        val selectLine = curSelectLine
        if (selectLine == null || !selectLine.isSelected) {
            return false
        }
        // Only when moveLine reports a change does the view redraw, the magnifier and floaters
        // follow, and the gesture count as an edit.
        if (optionManager.moveLine(
                curveGraph,
                selectLine,
                moveX,
                moveY,
                !hadSendDragCBAS
            )
        ) {
            hadSendDragCBAS = true
            curveGraph.unit.notifyDrawNow()
            localEnlargePop?.show(curSelectLine?.curSelectPoint, e, moveX, moveY)
            updateFloater()
            mHadEditByTouch = true
        }
        // Once a selected line exists the move is consumed even if moveLine changed nothing.
        return true
    }

    /**
     * Ends a gesture: stamps the selected line's option time, clears its snapping offsets and
     * hides the magnifier and floaters; returns whether a line is still selected.
     */
    fun doDrawLineUp(): Boolean {
        val optionManager = DrawLineOptionManager.instance
        if (!HexinUtils.isLandscape() || !optionManager.isInDrawLineMode) {
            return false
        }

        curSelectLine?.let {
            it.optionTime = System.currentTimeMillis()
            it.curSelectPoint?.xAdsorption = 0f
            it.curSelectPoint?.yAdsorption = 0f
            localEnlargePop?.hide()

            hideCursorAndLocalEnlarge()
        }

        // Only a gesture that actually moved something marks the session edited and records an
        // option in the edit model.
        if (mHadEditByTouch) {
            DrawLineOptionManager.instance.hadEdit = true
            mEditDataModel?.saveOption(9)
        }
        return curSelectLine != null
    }

    /**
     * Draws the price and time floaters at the selected key point while a drag is showing them.
     */
    fun drawCursor(canvas: Canvas) {
        if (!isShowFloater) {
            return
        }
        val selectLine = curSelectLine ?: return
        val selectPoint = selectLine.curSelectPoint ?: return

        canvas.save()
        canvas.translate(curveGraph.mLeft.toFloat(), curveGraph.mTop.toFloat())

        // 绘制浮标
        val floaterBackgroundColor =
            ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.curve_floater_bg)
        val floaterBorderColor =
            ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.curve_float_border)
        priceFloater.drawFloater(
            canvas,
            curveGraph.mLeft + selectPoint.x,
            curveGraph.mTop + selectPoint.y,
            floaterBackgroundColor,
            floaterBorderColor,
            curveGraph.width,
            true
        )
        timeFloater.drawFloater(
            canvas,
            curveGraph.mLeft + selectPoint.x,
            curveGraph.mTop + selectPoint.y,
            floaterBackgroundColor,
            floaterBorderColor,
            curveGraph.width,
            true
        )
        canvas.restore()
    }

    /**
     * Draws every visible line clipped to the graph area; nothing is drawn in portrait or when
     * there are no lines.
     */
    fun drawCustomGraph(canvas: Canvas, paint: Paint) {
        if (!HexinUtils.isLandscape()) {
            return
        }

        val clipArea = CustomGraphUtil.getCurveGraphDrawArea(curveGraph)
        val customGraphs = mEditDataModel?.copyLines ?: curLines
        LogUtil2.info("SyncDrawLine", "draw lines, size = ${customGraphs?.size}")
        if (customGraphs == null || customGraphs.size == 0) {
            LogUtil2.error("SyncDrawLine", "drawCustomGraph customGraphs is null or size == 0")
            return
        }

        canvas.save()
        canvas.clipRect(clipArea)

        var selectedGraph: NewBaseCustomGraph? = null
        paint.style = Paint.Style.STROKE
        // Lines hidden by either flag are skipped; the selected line is held back so it is painted
        // after all others.
        customGraphs.forEach {
            if (!it.isVisible || !it.isShow) {
                return@forEach
            }
            if (it.isSelected) {
                selectedGraph = it
            } else {
                drawCustomGraph(canvas, paint, it, clipArea)
            }
        }
        // Drawing the selected line last puts it and its key-point handles on top; if several
        // lines claim selection, only the last one in the list gets this treatment.
        selectedGraph?.apply {
            drawCustomGraph(canvas, paint, this, clipArea)
            drawKeyPoint(canvas, paint, this)
        }
        canvas.restore()
    }

    /**
     * Tells the data manager what to fetch; null until both market id and stock code are known
     * from curve data.
     */
    override val drawLineReqInfo: DrawLineDataManager.DrawLineRequestInfo?
        get() {
        if (!TextUtils.isEmpty(curMarketId) && !TextUtils.isEmpty(curStockCode)) {
            return DrawLineDataManager.DrawLineRequestInfo(
                curMarketId!!,
                curStockCode!!,
                curveGraph is FenshiGraph,
                curveGraph.unit.currentPeriod
            )
        }
        return null
    }

    /**
     * Redraws only when the floaters were actually showing, avoiding extra invalidation; the
     * magnifier is hidden either way.
     */
    fun hideCursorAndLocalEnlarge() {
        if (isShowFloater) {
            isShowFloater = false
            // 隐藏游标
            curveGraph.unit.notifyDrawNow()
        }
        // 隐藏局部放大
        localEnlargePop?.hide()
    }

    /**
     * Detaches this helper from both singletons before saving, so no callbacks reach it while in
     * the background; pending edits are saved and the edited flag is cleared first so they are
     * saved once.
     */
    fun onBackground() {
        val optionManager = DrawLineOptionManager.instance
        optionManager.onDrawLineOptionListener = null
        val dataManager = DrawLineDataManager.instance
        dataManager.onReceiveDataListener = null
        dataManager.releaseCache()
        if (optionManager.hadEdit) {
            optionManager.hadEdit = false
            onSave()
        }

        localEnlargePop?.release()
    }


    /**
     * Dispatches an option command from the option manager and returns true only when visible data
     * changed; only the hide, show, undo and clear branches can return true, and only then is a
     * redraw requested.
     */
    override fun onDrawLineOption(option: Int): Boolean {
        var hadEdit = false
        when (option) {
            // 进入绘线模式
            0 -> {
                // Starts editing from the loaded lines, or from an empty list when none are loaded
                // yet.
                mEditDataModel = DrawLineEditDataModel(curLines ?: ArrayList())
            }
            1 -> {
                onExitDrawLineMode()
            }
            2 -> {
                hadEdit = onHideOrShowAllLines(false)
            }
            3 -> {
                hadEdit = onHideOrShowAllLines(true)
            }
            4 -> {
                hadEdit = onUndo()
            }
            5 -> {
                hadEdit = onClear()
            }
            6 -> {
                onSave()
            }
            else -> {}
        }
        if (hadEdit) {
            curveGraph.unit.notifyDrawNow()
        }
        return hadEdit
    }

    /**
     * Clearing curLines forces onReceiveCurveData to reload lines through onReceiveDrawLineData
     * even when the stock is unchanged.
     */
    fun onForeground() {
        curLines = null
        DrawLineOptionManager.instance.onDrawLineOptionListener = this
        DrawLineDataManager.instance.onReceiveDataListener = this
    }

    /**
     * Called by the style panel: delete removes the selected line from the edit model and closes
     * the panel, any other change stamps the line and records an option; both mark the session
     * edited and redraw.
     */
    override fun onLineChanged(delete: Boolean) {
        val selectLine = curSelectLine ?: return
        if (delete) {
            mEditDataModel?.deleteCustomGraph(selectLine)
            chooseStyleView.hide()
        } else {
            selectLine.optionTime = System.currentTimeMillis()
            mEditDataModel?.saveOption(9)
        }
        DrawLineOptionManager.instance.hadEdit = true
        curveGraph.unit.notifyDrawNow()
    }

    /**
     * Drops the selection and loaded lines on a period switch; curLines becomes null so the next
     * curve data reloads lines for the new period, and an existing edit model is replaced by an
     * empty one.
     */
    fun onPeriodChanged(
        newPeriod: Int
    ) {
        resetSelectLine()
        curLines = null
        if (mEditDataModel != null) {
            mEditDataModel = DrawLineEditDataModel(ArrayList())
        }
    }

    /**
     * Entry point after the graph gets curve data; records the data's period and either
     * recalculates existing lines or reloads lines for a new stock.
     */
    fun onReceiveCurveData() {
        val curveObj = curveGraph.curveObj ?: return

        LogUtil2.info(
            "SyncDrawLine",
            "receive curve, code = ${curveObj.stockCode}, market = ${curveObj.marketId}, period = ${curveObj.stockPeriod}"
        )

        if (TextUtils.isEmpty(curveObj.stockCode) || TextUtils.isEmpty(curveObj.marketId)) {
            return
        }
        periodInCurveData = curveObj.stockPeriod

        LogUtil2.info(
            "SyncDrawLine",
            "cur code = $curStockCode, cur market = $curMarketId, curLines = ${curLines?.size}"
        )

        // Same stock with lines already loaded only needs positions recalculated against the new
        // curve data.
        if (curveObj.stockCode == curStockCode && curveObj.marketId == curMarketId && curLines != null) {
            calculateCustomGraphData()
            return
        }

        curStockCode = curveObj.stockCode
        curMarketId = curveObj.marketId
        // A new stock, or one with no loaded lines, reads its lines from the data manager now.
        onReceiveDrawLineData(true)
    }

    override fun onReceiveDrawLineData(isSuccess: Boolean) {
        val period = curveGraph.unit.currentPeriod
        LogUtil2.info(
            "SyncDrawLine",
            "receive draw line, code = $curStockCode, market = $curMarketId, period = $period, period in curve = $periodInCurveData"
        )
        // Lines are keyed by stock, so nothing is done until curve data has supplied code and
        // market.
        if (TextUtils.isEmpty(curStockCode) || TextUtils.isEmpty(curMarketId)) {
            return
        }
        // For a non-negative period, lines are applied only after curve data of that same period
        // has arrived, so they are never positioned against another period's data; a negative
        // period skips this check.
        if (period >= 0) {
            if (periodInCurveData == null || periodInCurveData != period) {
                return
            }
        }

        val targetLines =
            DrawLineDataManager.instance
                .getDrawLines(curMarketId + "_" + curStockCode, curveGraph is FenshiGraph, period)
        val optionManager = DrawLineOptionManager.instance
        var showLines: ArrayList<NewBaseCustomGraph>? = null

        // In draw-line mode, lines new on the server compared with the previous curLines are
        // merged into the edit model so local edits are kept; outside it the edit model is dropped
        // and loaded lines are shown directly.
        if (optionManager.isInDrawLineMode) {
            if (mEditDataModel == null) {
                mEditDataModel = DrawLineEditDataModel(targetLines ?: ArrayList())
            } else {
                mEditDataModel!!.addLinesFromServer(CustomGraphUtil.getDiffGraphs(curLines, targetLines))
            }
            showLines = mEditDataModel!!.copyLines
        } else {
            mEditDataModel = null
            showLines = targetLines
        }
        LogUtil2.info(
            "SyncDrawLine",
            "receive draw line, in draw line mode = ${optionManager.isInDrawLineMode}, line size = ${targetLines?.size}, show size = ${showLines?.size}"
        )
        // curLines always follows the latest loaded lines, even when that is null, so the next
        // diff is taken against them.
        curLines = targetLines
        if (showLines == null) {
            return
        }
        calculateCustomGraphData(showLines)
        curveGraph.unit.notifyDrawNow()
    }

    /**
     * Gathers time, close, scale range and axis positions from the graph and passes them to the
     * full calculation; it returns silently when any of them is missing, and K-line graphs also
     * require close data.
     */
    private fun calculateCustomGraphData(
        customGraphs: ArrayList<NewBaseCustomGraph>
    ) {
        if (customGraphs.isEmpty()) {
            return
        }
        if (curveGraph.graphModel == null || curveGraph.curveObj == null) {
            return
        }
        val start: Int
        val end: Int
        val min: Double
        val max: Double
        val timeData: DoubleArray?
        val closeData: DoubleArray?
        val axpos: FloatArray?

        val minTime = curveGraph.curveObj.itemDataList.get(65535) as? CurveObj.EQCurveItemData
        timeData = minTime?.data
        val close = curveGraph.curveObj.itemDataList.get(7) as? CurveObj.EQCurveItemData
        closeData = close?.data

        if (timeData == null || timeData.isEmpty()) {
            return
        }
        if (CurveConfig.isKline(curveGraph.unit.getmRid()) && (closeData == null || closeData.isEmpty())) {
            return
        }
        axpos = curveGraph.unit.curAxpos
        val maxMinOfScale = curveGraph.maxMinOfScale
        // Axis positions need at least two entries and the scale array exactly a minimum and a
        // maximum.
        if (axpos == null || axpos.size < 2 || maxMinOfScale == null || maxMinOfScale.size != 2) {
            return
        }
        min = maxMinOfScale[0]
        max = maxMinOfScale[1]
        start = curveGraph.graphModel.start
        end = curveGraph.graphModel.end
        // The end index passed on is start plus the larger of the visible count and the axis
        // count, e.g. start 100, end 160 and 80 axis positions give an end of 180.
        val maxShowCount = maxOf(end - start, axpos.size)
        calculateCustomGraphData(
            customGraphs,
            timeData,
            closeData,
            start,
            min,
            end + (maxShowCount - (end - start)),
            max,
            axpos
        )
    }

    /**
     * For each line with key points, resolves data indices and adjusted prices, then maps the
     * points to canvas coordinates in the current draw area; a line whose first key point has no
     * matching time is skipped and keeps its old positions.
     */
    private fun calculateCustomGraphData(
        customGraphs: ArrayList<NewBaseCustomGraph>,
        timeData: DoubleArray?,
        closeData: DoubleArray?,
        start: Int,
        scaleMin: Double,
        end: Int,
        scaleMax: Double,
        axisPos: FloatArray
    ) {
        val drawArea = CustomGraphUtil.getCurveGraphDrawArea(curveGraph)
        customGraphs.forEach {
            val keyPoints = it.keyPoints
            if (keyPoints.isEmpty()) {
                return@forEach
            }
            if (!calculateKeyPoints(keyPoints, timeData, closeData)) {
                return@forEach
            }
            it.calculateKeyPointsForCanvas(
                start,
                scaleMin,
                end,
                scaleMax,
                axisPos,
                drawArea,
                true
            )
        }
    }

// ----------------------DRAW-----------------------

    private fun drawCustomGraph(
        canvas: Canvas,
        paint: Paint,
        customGraph: NewBaseCustomGraph,
        clipArea: RectF
    ) {
        // Stroke width and themed color are set per line here, and every draw helper below
        // restores the paint style to STROKE so the next line starts from the same state.
        paint.strokeWidth = customGraph.lineWidth
        paint.color = ThemeResourceManager.getThemedColor(
            HexinApplication.getApp(),
            customGraph.lineColorId
        )
        // Types without a branch are not drawn; each cast relies on the line type matching the
        // graph subclass.
        when (customGraph.lineType) {
            20 -> {
                drawRect(canvas, paint, customGraph)
            }
            16,
            48,
            49 -> {
                drawStraightLine(canvas, paint, customGraph as NewCustomLine)
            }
            47 -> {
                drawParallelLine(canvas, paint, customGraph as NewCustomLine)
            }
            23 -> {
                drawGoldSectionLine(canvas, paint, clipArea, customGraph as NewCustomGoldSection)
            }
            98 -> {
                drawHoldLine(canvas, paint, clipArea, customGraph as NewCustomAutoHoldLine)
            }
        }
    }

    // 绘制填充区域
    private fun drawFill(
        canvas: Canvas,
        paint: Paint,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        // Alpha 38 out of 255 gives a fill of about 15 percent opacity in the line color; alpha
        // and STROKE are then set back so the outline drawn next is opaque.
        paint.style = Paint.Style.FILL
        paint.alpha = 38
        canvas.drawRect(left, top, right, bottom, paint)
        paint.alpha = 255
        paint.style = Paint.Style.STROKE
    }

    // 绘制填充区域
    private fun drawFillPoint(canvas: Canvas, paint: Paint, customGraph: NewCustomLine) {
        // A fill needs at least four corner points; the polygon is closed back to the first point.
        val fillPoints = customGraph.fillPoints ?: return
        if (fillPoints.size < 4) {
            return
        }
        val path = Path()
        path.moveTo(fillPoints[0].x, fillPoints[0].y)
        for (i in 1 until fillPoints.size) {
            path.lineTo(fillPoints[i].x, fillPoints[i].y)
        }
        path.close()
        // 绘制填充
        canvas.save()
        // The fill is clipped to the line's border rect, and the canvas is restored afterwards so
        // the clip does not affect other lines.
        canvas.clipRect(customGraph.adjustBorderRect)
        paint.style = Paint.Style.FILL
        paint.alpha = 38
        canvas.drawPath(path, paint)
        paint.alpha = 255
        paint.style = Paint.Style.STROKE
        canvas.restore()
    }

    private fun drawGoldSectionLine(
        canvas: Canvas,
        paint: Paint,
        clipArea: RectF,
        customGraph: NewCustomGoldSection
    ) {
        val drawPoints = customGraph.keyPoints
        val topY = customGraph.topPoint.y
        val bottomY = customGraph.bottomPoint.y
        // Screen y grows downward, so the smaller y is passed to drawFill as the rect top; the
        // band between the top and bottom points is filled across the full clip width.
        val top = greaterOf(topY, bottomY)
        val bottom = lessOf(topY, bottomY)
        drawFill(canvas, paint, clipArea.left, bottom, clipArea.right, top)

        val isSelected = customGraph.isSelected
        val dashPath = Path()
        // Key points 1 to 4 give the four inner levels, each drawn dashed and labelled above the
        // line with its scale as a percent and its price, e.g. a scale of 0.5 and price 12.3 read
        // 50.0%(12.30); the line therefore needs at least five key points.
        for (i in 1 until 5) {
            dashPath.moveTo(clipArea.left, drawPoints[i].y)
            dashPath.lineTo(clipArea.right, drawPoints[i].y)
            // draw text
            val scaleText = String.format(
                Locale.getDefault(),
                "%.1f%%(%.2f)",
                CustomGraphConstant.GOLD_SECTION_SCALES[i - 1] * 100,
                drawPoints[i].yData
            )
            drawText(canvas, paint, scaleText, drawPoints[i].y, paint.strokeWidth, true, isSelected)
        }
        dashPath.let {
            // The dash effect is removed right after so the solid top and bottom lines below and
            // later lines are not dashed.
            paint.pathEffect = DashPathEffect(floatArrayOf(4f, 4f), 0f)
            canvas.drawPath(dashPath, paint)
            paint.pathEffect = null
        }
        canvas.drawLine(clipArea.left, topY, clipArea.right, topY, paint)
        canvas.drawLine(clipArea.left, bottomY, clipArea.right, bottomY, paint)
    }

    // 绘制压力位、支撑位线
    private fun drawHoldLine(
        canvas: Canvas,
        paint: Paint,
        clipArea: RectF,
        customGraph: NewCustomAutoHoldLine
    ) {
        // Draws the top and bottom lines across the full width; the top label from key point 0
        // sits below the top line and the bottom label from key point 1 sits above the bottom
        // line, keeping both inside the band.
        val drawPoints = customGraph.keyPoints
        val topY = customGraph.topPoint.y
        val bottomY = customGraph.bottomPoint.y
        canvas.drawLine(clipArea.left, topY, clipArea.right, topY, paint)
        canvas.drawLine(clipArea.left, bottomY, clipArea.right, bottomY, paint)

        val isSelected = customGraph.isSelected
        // 压力位
        val targetYHigh = String.format(
            Locale.getDefault(),
            "压力位: %.2f",
            drawPoints[0].yData
        )
        drawText(canvas, paint, targetYHigh, topY, paint.strokeWidth, false, isSelected)
        // 支撑位
        val targetYLow = String.format(
            Locale.getDefault(),
            "支撑位: %.2f",
            drawPoints[1].yData
        )
        drawText(canvas, paint, targetYLow, bottomY, paint.strokeWidth, true, isSelected)
    }

    // 绘制关键点
    private fun drawKeyPoint(canvas: Canvas, paint: Paint, customGraph: NewBaseCustomGraph) {
        // Each visible key point gets a faint halo of the larger radius and then an opaque dot on
        // top.
        paint.style = Paint.Style.FILL
        customGraph.keyPoints.forEach {
            if (!it.isShow) {
                return@forEach
            }
            paint.alpha = 38
            canvas.drawCircle(it.x, it.y, customGraph.keyPointRadius2, paint)
            paint.alpha = 255
            if (it.isScaling) {
                // 缩放中的关键点绘制为半径减半的圆
                canvas.drawCircle(it.x, it.y, customGraph.keyPointRadius / 2f, paint)
            } else {
                // 绘制实心圆
                canvas.drawCircle(it.x, it.y, customGraph.keyPointRadius, paint)
            }
        }
        paint.style = Paint.Style.STROKE
    }

    // 绘制平行线通道
    private fun drawParallelLine(canvas: Canvas, paint: Paint, customGraph: NewCustomLine) {
        // Fills the channel first so the lines are drawn over it; draw points are taken in pairs
        // 0-1, 2-3 and so on, one segment per pair, so the list must hold an even count.
        val drawPoints = customGraph.drawPoints ?: return
        drawFillPoint(canvas, paint, customGraph)

        for (i in drawPoints.indices step (2)) {
            canvas.drawLine(
                drawPoints[i].x,
                drawPoints[i].y,
                drawPoints[i + 1].x,
                drawPoints[i + 1].y,
                paint
            )
        }
    }

    /**
     * Normalizes the two corner key points so left is not right of right and top is not below
     * bottom, e.g. corners (200, 50) and (100, 150) give left 100, top 50, right 200, bottom 150,
     * then fills and outlines the rect.
     */
    private fun drawRect(canvas: Canvas, paint: Paint, customGraph: NewBaseCustomGraph) {
        val keyPoints = customGraph.keyPoints
        var left = keyPoints[0].x
        var right = keyPoints[1].x
        var top = keyPoints[0].y
        var bottom = keyPoints[1].y
        if (keyPoints[0].x > keyPoints[1].x) {
            left = keyPoints[1].x
            right = keyPoints[0].x
        }
        if (keyPoints[0].y > keyPoints[1].y) {
            top = keyPoints[1].y
            bottom = keyPoints[0].y
        }
        drawFill(canvas, paint, left, top, right, bottom)
        canvas.drawRect(left, top, right, bottom, paint)
    }

    /**
     * Only the first two draw points are used.
     */
    private fun drawStraightLine(canvas: Canvas, paint: Paint, customGraph: NewCustomLine) {
        val drawPoints = customGraph.drawPoints ?: return
        canvas.drawLine(drawPoints[0].x, drawPoints[0].y, drawPoints[1].x, drawPoints[1].y, paint)
    }

    // 在线的上方或下方绘制文字，选中时绘制圆角背景
    private fun drawText(
        canvas: Canvas,
        paint: Paint,
        text: String,
        y: Float,
        textSize: Float,
        isUp: Boolean,
        isSelected: Boolean
    ) {
        // The textSize argument receives the line's stroke width and is used only as half the line
        // thickness, so the label clears the line; the paint's real text size comes from the font
        // dimension set below and is left set after the call.
        val context = HexinApplication.getApp()
        val pm: Int =
            context.resources.getDimensionPixelOffset(R.dimen.dp_2)      //坐标偏移距离
        val padding: Int =
            context.resources.getDimensionPixelOffset(R.dimen.dp_4)      //文字边框间距
        val height: Int =
            context.resources.getDimensionPixelOffset(R.dimen.dp_3)      //文字边框高度边界（单边）
        val radius: Int =
            context.resources.getDimensionPixelOffset(R.dimen.dp_2)      //圆角大小，
        val halfLineWidth: Float = textSize / 2
        val offset: Float = (paint.descent() / 2)
        paint.textSize =
            context.resources.getDimensionPixelSize(R.dimen.font_20).toFloat() //设置字体，以此设置的字体为准
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.LEFT
        if (isSelected) {
            //判断矩形浮标的起始位置
            val r: RectF = if (isUp) {
                RectF(
                    0f,
                    y - pm - height * 2 + paint.ascent() - offset - halfLineWidth,
                    padding * 2 + paint.measureText(text),
                    y - pm - halfLineWidth
                )
            } else {
                RectF(
                    0f,
                    y + pm + halfLineWidth,
                    padding * 2 + paint.measureText(text),
                    y + pm + height * 2 - paint.ascent() + offset + halfLineWidth
                )
            }
            // Places the baseline so the text ascent is centered in the box height.
            var baseline: Float = r.top + (r.height() - paint.ascent()) / 2
            //绘制矩形
            canvas.drawRoundRect(r, radius.toFloat(), radius.toFloat(), paint)
            // Text is drawn in white over the box, then the line color is restored for later
            // drawing.
            val color = paint.color
            //添加文字
            paint.color = ContextCompat.getColor(context, R.color.white_FFFFFF)
            canvas.drawText(text, padding.toFloat(), baseline, paint)
            paint.color = color
        } else {
            // Unselected text has no box: it is drawn just above the line for isUp, or below it by
            // the text ascent otherwise, starting at the small offset from the left edge.
            val basePoint: Float = (
                    if (isUp) {
                        0 - pm - halfLineWidth
                    } else {
                        pm + halfLineWidth - paint.ascent()
                    })
            canvas.drawText(text, pm.toFloat(), y + basePoint - (offset / 2), paint)
        }
        paint.style = Paint.Style.STROKE
    }

    private fun greaterOf(num1: Float, num2: Float): Float {
        return if (num1 > num2) {
            num1
        } else {
            num2
        }
    }

    private fun lessOf(num1: Float, num2: Float): Float {
        return if (num1 < num2) {
            num1
        } else {
            num2
        }
    }

    /**
     * The panel is inflated with no parent, so it is not attached here; it keeps the surface view
     * as its parent and reports changes back through onLineChanged.
     */
    @SuppressLint("InflateParams")
    private fun initChooseStyleView(): DrawLineChooseStyleView {
        val parentView = curveGraph.unit.curveSurfaceView
        val inflate = LayoutInflater.from(parentView.context).inflate(
            com.ellevik.stockscreener.R.layout.layout_draw_line_choose_style,
            null
        ) as DrawLineChooseStyleView
        inflate.parentView = parentView
        inflate.onLineChangedListener = this
        return inflate
    }

    /**
     * Price floater used while dragging a line, aligned right and allowed to change direction; the
     * time floater below is built the same way without the alignment.
     */
    private fun initPriceFloater(): CurveFloater {
        val priceFloater = CurveFloater(0)
        priceFloater.setParent(curveGraph.unit)
        priceFloater.setIsDrawLineFloater(true)
        priceFloater.setDynamicDirection(true)
        priceFloater.setFloaterAlign(CurveFloater.FloaterAlign.RIGHT)
        priceFloater.setTextSize(CurveConfig.CURVE_ADAPTER[5].toFloat())
        return priceFloater
    }

    private fun initTimeFloater(): CurveFloater {
        val timeFloater = CurveFloater(1)
        timeFloater.setParent(curveGraph.unit)
        timeFloater.setIsDrawLineFloater(true)
        timeFloater.setDynamicDirection(true)
        timeFloater.setTextSize(CurveConfig.CURVE_ADAPTER[5].toFloat())
        return timeFloater
    }

    /**
     * Drops the selection and style panel, then clears the edit model's lines; returns false
     * outside edit mode.
     */
    private fun onClear(): Boolean {
        resetSelectLine()
        chooseStyleView.hide()
        return mEditDataModel?.clearLines() ?: false
    }

    private fun onExitDrawLineMode() {
        resetSelectLine()
        mEditDataModel = null
    }

    /**
     * Hiding also closes the style panel; showing again reopens it for a still selected line.
     */
    private fun onHideOrShowAllLines(isShow: Boolean): Boolean {
        if (isShow) {
            curSelectLine?.let {
                chooseStyleView.show(it, curveGraph.unit.getmRid(), curveGraph.unit.currentPeriod)
            }
        } else {
            chooseStyleView.hide()
        }
        return mEditDataModel?.showOrHideAllLines(isShow) ?: false
    }

    /**
     * Replaces the loaded lines with the edited copy and drops the selection; upload happens only
     * when market and code are known, and the edit model's recorded options are cleared only after
     * an upload.
     */
    private fun onSave() {
        val editDataModel = mEditDataModel ?: return
        curLines = editDataModel.copyLines
        resetSelectLine()

        if (TextUtils.isEmpty(curMarketId) || TextUtils.isEmpty(curStockCode)) {
            return
        }
        val manager = DrawLineDataManager.instance
        val key = curMarketId + "_" + curStockCode
        manager.saveAndUpload(
            curMarketId!!,
            key,
            curveGraph is FenshiGraph,
            curveGraph.unit.currentPeriod,
            editDataModel.copyLines
        )
        editDataModel.clearOptions()
    }

    /**
     * Undo returns the line to select afterwards, possibly null; positions are recalculated
     * because restored lines need fresh canvas coordinates, and the style panel follows the new
     * selection.
     */
    private fun onUndo(): Boolean {
        if (mEditDataModel != null && mEditDataModel!!.canUndo()) {
            curSelectLine = mEditDataModel!!.undo()
            calculateCustomGraphData(mEditDataModel!!.copyLines)
            curSelectLine?.let {
                chooseStyleView.show(it, curveGraph.unit.getmRid(), curveGraph.unit.currentPeriod)
            } ?: chooseStyleView.hide()
            return true
        }
        return false
    }

    /**
     * Clears the selected point's snapping offsets and the point itself, deselects the line and
     * closes the style panel; curSelectLine ends up null even if nothing was selected.
     */
    private fun resetSelectLine() {
        curSelectLine?.run {
            curSelectPoint?.xAdsorption = 0f
            curSelectPoint?.yAdsorption = 0f
            curSelectPoint = null
            isSelected = false
            chooseStyleView.hide()
        }
        curSelectLine = null
    }

    /**
     * Turns the floaters on and fills them from the graph's float button models; each floater's
     * type depends on which third of the graph the point is in, e.g. width 900 and x 250 is under
     * 300, so the price floater gets type 2.
     */
    private fun updateFloater() {
        val data =
            curveGraph.unitDataModel ?: return
        val selectLine = curSelectLine ?: return
        val selectPoint = selectLine.curSelectPoint ?: return
        isShowFloater = true
        priceFloater.setType(if (selectPoint.x >= curveGraph.width / 3) 0 else 2)
        timeFloater.setType(if (selectPoint.y >= curveGraph.height / 3) 3 else 1)
        // 更新Floater数据
        if (data.leftFloatButtonModel != null) {
            priceFloater.setDrawLineFloaterTextModel(data.leftFloatButtonModel)
            // The left float model is positioned from the point's y in view coordinates, hence the
            // added top offset.
            curveGraph.setLeftOrRightFloaterByY(
                curveGraph.unit,
                data.leftFloatButtonModel,
                selectPoint.y + curveGraph.mTop
            )
        }
        if (data.downFloatButtonModel != null) {
            timeFloater.setDrawLineFloaterTextModel(data.downFloatButtonModel)
            // The bottom model's colors come from the curve item at the point's data index.
            CurveUtil.getColorItems(
                data.downFloatButtonModel,
                curveGraph.curveObj,
                selectPoint.xData.toInt()
            )
        }
    }

}

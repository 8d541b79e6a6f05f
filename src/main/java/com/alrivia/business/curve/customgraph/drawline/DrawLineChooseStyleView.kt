/*
 * A floating toolbar for editing one drawn chart line. This LinearLayout is itself the content of
 * a main PopupWindow that offers color, width, style, hide, delete and move. Color, width and
 * style each open a shared sub-menu PopupWindow that shows one of three containers at a time.
 * show() loads the line's current color index, width and style into view state, mirrors them into
 * DrawLineOptionManager, refreshes the icons through initTheme and opens the main popup at
 * mLastShowPosition. Clicks flow through onClick, which writes into the selected line and calls
 * onLineChangedListener. Dragging the move icon flows through onTouch and
 * updatePopupWindowPosition, which clamp both popups to getBorder().
 */
package com.alrivia.business.curve.customgraph.drawline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

import com.alrivia.business.R
import com.alrivia.business.curve.customgraph.CustomGraphUtil
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewBaseCustomGraph
import com.alrivia.business.curve.customgraph.newcustomgraphmodel.NewCustomLine
import com.evtanix.android.view.PointView

import unnamed.ScreenUtils
import unnamed.ShadowDrawable
import unnamed.ThemeResourceManager
import unnamed.ViewLocationUtils

/**
 * @Description 画线工具选择样式View
 */
class DrawLineChooseStyleView constructor(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnClickListener, View.OnTouchListener {

    /**
     * Resolved from this view's own inflated layout; the sub-menu views below are looked up in the
     * separately inflated mSubMenuContainer instead.
     */
    private val mStyleContainer by lazy { findViewById<LinearLayout>(R.id.draw_line_choose_style_container) }
    /**
     * Inflated with a null parent, so it is never part of this view's hierarchy; it is only
     * displayed as the content of mSubMenuPop.
     */
    private val mSubMenuContainer by lazy { LayoutInflater.from(context).inflate(R.layout.layout_draw_line_choose_sub_style, null) }
    private val mColorContainer by lazy { mSubMenuContainer.findViewById<LinearLayout>(R.id.draw_line_choose_color_container) }
    private val mWidthContainer by lazy { mSubMenuContainer.findViewById<LinearLayout>(R.id.draw_line_choose_width_container) }
    /**
     * Uses the same id as mStyleContainer, but the lookup runs in mSubMenuContainer, so it
     * resolves to a different view: the sub-menu row of line-type options.
     */
    private val mTypeContainer by lazy { mSubMenuContainer.findViewById<LinearLayout>(R.id.draw_line_choose_style_container) }

    /**
     * Background of the main menu container, installed in onFinishInflate and recolored on every
     * initTheme call.
     */
    private val mStyleDrawable by lazy { ShadowDrawable(resources.getDimensionPixelOffset(R.dimen.dp_10), resources.getDimensionPixelOffset(R.dimen.dp_18)) }
    private val mChooseColorIv by lazy { findViewById<ImageView>(R.id.draw_line_choose_color) }
    private val mChooseWidthIv by lazy { findViewById<ImageView>(R.id.draw_line_choose_line_width) }
    private val mChooseStyleIv by lazy { findViewById<ImageView>(R.id.draw_line_choose_line_style) }
    private val mDeleteIv by lazy { findViewById<ImageView>(R.id.draw_line_delete) }
    private val mHideIv by lazy { findViewById<ImageView>(R.id.draw_line_hide) }
    private val mMoveIv by lazy { findViewById<ImageView>(R.id.draw_line_move) }

    /**
     * curRid and curPeriod are only stored by show() and passed through to every sendDrawLineCBAS
     * call.
     */
    private var curRid = 0
    private var curPeriod = 0

    //可选择的线型View和drawable
    private val mChooseStyleIds =
        intArrayOf(R.id.draw_line_choose_style_straight, R.id.draw_line_choose_style_rays, R.id.draw_line_choose_style_segment)
    /**
     * Index-aligned with mChooseStyleIds: entry i is the unselected icon of option i, which
     * setViewDrawable relies on via indexOf.
     */
    private val mChooseTypeDrawableIds =
        intArrayOf(R.drawable.component_icon_ui_draw_line_straight, R.drawable.component_icon_ui_draw_line_rays, R.drawable.component_icon_ui_draw_line_segment)

    //可选择的线宽View和drawable
    private val mChooseWidthIds =
        intArrayOf(R.id.draw_line_choose_width_thin, R.id.draw_line_choose_width_middle, R.id.draw_line_choose_width_wide)
    /**
     * Unselected width icons, index-aligned with mChooseWidthIds; the selected counterpart of each
     * is at the same index in mChooseWidthSubSelectDrawableIds.
     */
    private val mChooseWidthDrawableIds =
        intArrayOf(R.drawable.component_icon_ui_draw_line_0, R.drawable.component_icon_ui_draw_line_1, R.drawable.component_icon_ui_draw_line_2)
    private val mChooseWidthSubSelectDrawableIds =
        intArrayOf(R.drawable.ellevik_spliter_line_01n, R.drawable.ellevik_spliter_line_1n, R.drawable.ellevik_spliter_line_2n)

    //当前选择的线型View
    private var curSelectStyleViewId: Int? = null

    //当前选择的线宽View
    private var curSelectWidthViewId: Int? = null

    //当前选择的画线
    private var curSelectLine: NewBaseCustomGraph? = null
    //load用的父View
    var parentView: View? = null
        set(value){
            // The setter places the main menu's top at dp_84 above parentView's bottom edge in
            // screen coordinates, leaving x unchanged (0 until a drag moves it); parentView must
            // be set before show(), since it also anchors both popups.
            field = value
            value?.let {
                mLastShowPosition.y = ViewLocationUtils.getScreenY(value) + value.height - resources.getDimensionPixelSize(R.dimen.dp_84)
            }
        }
    //上次的手指位置，移动时候更新位置需要用
    private var mLastTouchPoint = Point()

    //记录上一次展示的上级菜单View
    private val mLastShowPosition = Point()

    //记录上一次展示的下级菜单View
    private val mLastSubMenuShowPosition = Point(0, 0)

    /**
     * Wraps this view itself, so the toolbar is shown only through this popup; its position is
     * always mLastShowPosition.
     */
    private val mMainMenuPop = PopupWindow(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    /**
     * Created on first access; hideSubMenuPop and getBorder both read isShowing, so either of them
     * creates it.
     */
    private val mSubMenuPop by lazy { initSubMenuPop() }
    private val windowWidth by lazy { ScreenUtils.getScreenWidth(context) }
    private val windowHeight by lazy { ScreenUtils.getScreenHeight(context) }

    /**
     * Used both when placing the sub-menu next to the main menu and when reserving room for it in
     * getBorder.
     */
    private val overLapping = resources.getDimensionPixelOffset(R.dimen.dp_10)//为了美观下级菜单和上级菜单的连接部分需要重叠以遮盖阴影

    /**
     * Index into mColorModelsArray of the highlighted color, starting at the third entry; it must
     * stay within 0..5.
     */
    private var curSelectColorIndex = 2
    /**
     * Each entry ties a sub-menu PointView id to a color resource, its main-menu icon and a
     * pcColor value; onClick copies both colorId and pcColor into the line and
     * DrawLineOptionManager.
     */
    private val mColorModelsArray = arrayOf(
        ColorModel(R.id.draw_line_choose_color_red, R.color.red_E93030, R.drawable.component_icon_ui_draw_line_red, 0x0000FF),
        ColorModel(R.id.draw_line_choose_color_blue2, R.color.blue_4691EE, R.drawable.component_icon_ui_draw_line_blue2, 0xFF0000),
        ColorModel(R.id.draw_line_choose_color_orange, R.color.orange_FF801A, R.drawable.component_icon_ui_draw_line_orange, 0x0098FF),
        ColorModel(R.id.draw_line_choose_color_purple, R.color.purple_9C27B0, R.drawable.component_icon_ui_draw_line_purple, 0xFF00FF),
        ColorModel(R.id.draw_line_choose_color_blue, R.color.indigo_5856D6, R.drawable.component_icon_ui_draw_line_blue, 0xA74E67),
        ColorModel(R.id.draw_line_choose_color_yellow, R.color.yellow_FEA31E, R.drawable.component_icon_ui_draw_line_yellow, 0x00FFFF),
    )

    /**
     * 是否已经发送了拖动的CBAS
     */
    private var hadSendDragCBAS = false;

    /**
     * 当前主菜单边界，主要在拖动更新位置的时候使用
     */
    private fun getBorder(): Rect {
        // Without a sub-menu, the main menu's top-left may range over [0, windowWidth - width] x
        // [0, windowHeight - height].
        var top = 0
        var left = 0
        var right = windowWidth - mStyleContainer.width
        var bottom = windowHeight - mStyleContainer.height
        if (mSubMenuPop.isShowing) {
            // Main menu y smaller means the sub-menu sits below it, so the bottom bound shrinks by
            // the sub-menu height less the overlap, e.g. 2000 - 100 - 150 + 30 = 1780.
            if (mLastShowPosition.y < mLastSubMenuShowPosition.y) {//主菜单在下面
                bottom = windowHeight - mStyleContainer.height - mSubMenuPop.contentView.height + overLapping
                top = 0
            } else {//主菜单在上面
                bottom = windowHeight - mStyleContainer.height
                top = mSubMenuPop.contentView.height - overLapping
            }

            // Sub-menu to the left: left is raised so the sub-menu's left edge cannot leave the
            // screen; otherwise right leaves room for the wider of the two menus.
            if (mLastShowPosition.x > mLastSubMenuShowPosition.x) {//主菜单在右面
                left = mSubMenuPop.contentView.width - mStyleContainer.width
                right = windowWidth - mStyleContainer.width
            } else {//主菜单在左面
                left = 0
                right = windowWidth - Math.max(mSubMenuPop.contentView.width, mStyleContainer.width)
            }
        }
        return Rect(left, top, right, bottom)
    }

    /**
     * Linear search by color resource id; a color not in the table falls back to index 1, not to
     * the current selection.
     */
    private fun getSelectColorModelIndex(colorId: Int): Int {
        mColorModelsArray.forEachIndexed { index, colorModel ->
            if (colorModel.colorId == colorId) return index
        }
        return 1
    }

    /**
     * Maps a width or style option id to its main-menu icon; width ids return fixed literal
     * values, and any unknown id yields the same value as the wide option.
     */
    private fun getSelectDrawableId(viewId: Int): Int = when (viewId) {
        R.id.draw_line_choose_width_middle -> 2131231781
        R.id.draw_line_choose_width_wide -> 2131231808
        R.id.draw_line_choose_width_thin -> 2131231803
        R.id.draw_line_choose_style_straight -> R.drawable.component_icon_ui_draw_line_straight
        R.id.draw_line_choose_style_rays -> R.drawable.component_icon_ui_draw_line_rays
        R.id.draw_line_choose_style_segment -> R.drawable.component_icon_ui_draw_line_segment
        else -> 2131231808
    }

    /**
     * Width levels 1..3; any other level, e.g. 0, maps to the thin view, which getSelectWidth then
     * reads back as 1.
     */
    private fun getSelectWidthViewId(width: Int): Int = when (width) {
        2 -> R.id.draw_line_choose_width_middle
        3 -> R.id.draw_line_choose_width_wide
        else -> R.id.draw_line_choose_width_thin
    }

    private fun getSelectWidth(viewId: Int): Int = when (viewId) {
        R.id.draw_line_choose_width_middle -> 2
        R.id.draw_line_choose_width_wide -> 3
        else -> 1
    }

    /**
     * Style codes: 2 rays, 4 segment, anything else straight; getSelectStyle maps straight back to
     * 3, so a code of 1 becomes 3 after a round trip.
     */
    private fun getSelectStyleViewId(style: Int): Int = when (style) {
        2 -> R.id.draw_line_choose_style_rays
        4 -> R.id.draw_line_choose_style_segment
        else -> R.id.draw_line_choose_style_straight
    }

    private fun getSelectStyle(viewId: Int): Int = when (viewId) {
        R.id.draw_line_choose_style_rays -> 2
        R.id.draw_line_choose_style_segment -> 4
        else -> 3
    }

    /**
     * Also hides all three containers, so the next show*Container toggle starts from GONE; when
     * the popup is not showing, container visibility is left untouched.
     */
    private fun hideSubMenuPop() {
        if (mSubMenuPop.isShowing) {
            mSubMenuPop.dismiss()
            mTypeContainer.visibility = View.GONE
            mWidthContainer.visibility = View.GONE
            mColorContainer.visibility = View.GONE
        }
    }

    private fun initSubMenuPop(): PopupWindow {
        // Fixed dp_56 height with content width; onSubMenuShow uses this height when computing
        // vertical placement.
        val subMenuPop = PopupWindow(mSubMenuContainer, LayoutParams.WRAP_CONTENT, resources.getDimensionPixelOffset(R.dimen.dp_56))
        subMenuPop.isTouchable = true
        return subMenuPop
    }

    /**
     * Rebuilds the main menu icons from curSelectColorIndex, the width and style view ids and the
     * line's visibility, so show() calls it only after those fields are updated.
     */
    private fun initTheme() {
        mStyleDrawable.setShadowColor(
            ThemeResourceManager.getThemedColor(context, R.color.draw_line_choose_view_shadow),
            ThemeResourceManager.getThemedColor(context, R.color.draw_line_choose_view_back),
            false
        )
        mChooseColorIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, mColorModelsArray[curSelectColorIndex].drawableId))
        mChooseWidthIv.setImageResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                getSelectDrawableId(curSelectWidthViewId ?: R.id.draw_line_choose_width_thin)
            )
        )
        mChooseStyleIv.setImageResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                getSelectDrawableId(curSelectStyleViewId ?: R.id.draw_line_choose_style_straight)
            )
        )
        mDeleteIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.component_icon_ui_draw_line_delete))
        // The hide button shows the "hide" icon while the line is visible and the "show" icon
        // while it is hidden.
        mHideIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, if (curSelectLine?.isShow == true) R.drawable.component_icon_ui_draw_line_hide else R.drawable.component_icon_ui_draw_line_show))
        mMoveIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.component_icon_ui_draw_line_move))
    }

    private fun onSubMenuHide() {
        if (mSubMenuPop.isShowing) mSubMenuPop.dismiss()
    }

    private fun onSubMenuShow(subMenu: View) {
        //为了realateLayout计算方便先手动计算尺寸
        if (subMenu.width == 0) {
            val measurespec = MeasureSpec.makeMeasureSpec(windowWidth, MeasureSpec.UNSPECIFIED)
            subMenu.measure(measurespec, measurespec)
        }

        //根据主菜单View的位置确定下级菜单View的位置
        var showY = mLastShowPosition.y - mSubMenuPop.height + overLapping
        // Example: main y 40, popup height 150, overlap 30 gives 40 - 150 + 30 = -80, so the
        // sub-menu moves below to 40 + 150 - 30 = 160.
        if (showY < 0) {//默认展示在主菜单上边，如果上边的空间不够就展示在下边
            showY = mLastShowPosition.y + mSubMenuPop.height - overLapping
        }
        var showX = mLastShowPosition.x
        // Left-aligned with the main menu by default; on overflow it is right-aligned with it,
        // e.g. 900 + 150 - 400 = 650 on a 1080 wide screen.
        if (subMenu.measuredWidth + showX > windowWidth) { //默认展示在主菜单左边，如果空间不够就展示在右边
            showX = mLastShowPosition.x + mStyleContainer.width - subMenu.measuredWidth
        }
        //记录下下级菜单App坐标系坐标
        mLastSubMenuShowPosition.set(showX, showY)
        if (mSubMenuPop.isShowing) {
            // Already visible (switching containers): only moved, so it is not re-added to the
            // window.
            mSubMenuPop.update(showX, showY, mSubMenuPop.width, mSubMenuPop.height)
        } else mSubMenuPop.showAtLocation(parentView, Gravity.NO_GRAVITY, showX, showY)
        //更新背景
        setShadowBack(subMenu)
    }

    private fun setColorViewSelectState(view: PointView, isSelect: Boolean) {
        view.pointRadius = resources.getDimensionPixelSize(if (isSelect) R.dimen.dp_12 else R.dimen.dp_8)
        view.invalidate()
    }

    /**
     * Reuses an existing ShadowDrawable background or installs a new one, then recolors it with
     * the themed shadow and background colors.
     */
    private fun setShadowBack(view: View) {
        val drawable = if (view.background !is ShadowDrawable) {
            ShadowDrawable(resources.getDimensionPixelOffset(R.dimen.dp_10), resources.getDimensionPixelOffset(R.dimen.dp_18)).also { view.background = it }
        } else view.background as ShadowDrawable
        drawable.setShadowColor(
            ThemeResourceManager.getThemedColor(context, R.color.draw_line_choose_view_shadow),
            ThemeResourceManager.getThemedColor(context, R.color.draw_line_choose_view_back),
            false
        )
    }

    /**
     * No-op for a null id or one not in containerIds; otherwise sets the drawable at the id's
     * index, so the two arrays must be index-aligned.
     */
    private fun setViewDrawable(viewId: Int?, containerIds: IntArray, drawableIds: IntArray) {
        viewId ?: return
        val selectOldIndex = containerIds.indexOf(viewId)
        val subMenuView = mSubMenuContainer.findViewById<ImageView>(viewId)
        if (selectOldIndex >= 0 && subMenuView != null) subMenuView.setImageResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                drawableIds[selectOldIndex]
            )
        )
    }

    private fun showChooseColorContainer() {
        // Tapping the color button again while its container is open closes the sub-menu instead
        // of reopening it.
        if (mColorContainer.visibility == View.VISIBLE) {
            onSubMenuHide()
            mColorContainer.visibility = View.GONE
            return
        }
        CustomGraphUtil.sendDrawLineCBAS(curRid, curPeriod, ".xz.${curSelectLine?.cbasId}.xzys")
        mColorContainer.visibility = View.VISIBLE
        mWidthContainer.visibility = View.GONE
        mTypeContainer.visibility = View.GONE
        onSubMenuShow(mColorContainer)
        //根据当前选择的数据进行View展示更新
        val normalWidth = resources.getDimensionPixelSize(R.dimen.dp_8)
        val selectWidth = resources.getDimensionPixelSize(R.dimen.dp_12)
        mColorModelsArray.forEachIndexed { index, colorModel ->
            val colorView = mColorContainer.findViewById<View>(colorModel.viewId) as PointView
            // Radii are reset for every color, so stale highlight state from earlier selections is
            // overwritten each time the container opens.
            colorView.pointRadius = if (index == curSelectColorIndex) selectWidth else normalWidth
            colorView.pointColor = ThemeResourceManager.getThemedColor(context, colorModel.colorId)
            // The tag holds the color's array index; onClick reads it back as an Int to identify
            // the tapped color.
            colorView.setTag(index)
            colorView.invalidate()
            colorView.setOnClickListener(this)
        }
    }

    private fun showChooseLineTypeContainer() {
        if (mTypeContainer.visibility == View.VISIBLE) {
            onSubMenuHide()
            mTypeContainer.visibility = View.GONE
            return
        }
        mTypeContainer.visibility = View.VISIBLE
        mWidthContainer.visibility = View.GONE
        mColorContainer.visibility = View.GONE
        onSubMenuShow(mTypeContainer)
        // The event suffix numbers segment 3, rays 2 and straight 1, a different numbering from
        // the lineStyle codes.
        CustomGraphUtil.sendDrawLineCBAS(curRid, curPeriod, ".xz.${curSelectLine?.cbasId}.xzxx.${
            when {
                curSelectStyleViewId == R.id.draw_line_choose_style_segment -> 3
                curSelectStyleViewId == R.id.draw_line_choose_style_rays -> 2
                else -> 1
            }
        }")
        //根据当前选择的数据进行View展示更新
        for (i in mChooseStyleIds.indices) {
            val viewId = mChooseStyleIds[i]
            val imageView = mTypeContainer.findViewById<ImageView>(viewId)
            // The selected option shows the shared bg_pre drawable instead of its own icon.
            imageView.setImageResource(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    if (imageView.id == curSelectStyleViewId) R.drawable.component_icon_ui_draw_line_bg_pre
                    else mChooseTypeDrawableIds[i]
                )
            )
            imageView.setOnClickListener(this)
        }
    }

    private fun showChooseLineWidthContainer() {
        if (mWidthContainer.visibility == View.VISIBLE) {
            onSubMenuHide()
            mWidthContainer.visibility = View.GONE
            return
        }
        CustomGraphUtil.sendDrawLineCBAS(curRid, curPeriod, ".xz.${curSelectLine?.cbasId}.xzxt")
        mWidthContainer.visibility = View.VISIBLE
        mTypeContainer.visibility = View.GONE
        mColorContainer.visibility = View.GONE
        onSubMenuShow(mWidthContainer)
        //根据当前选择的数据进行View展示更新
        for (i in mChooseWidthIds.indices) {
            val viewId = mChooseWidthIds[i]
            val imageView = mWidthContainer.findViewById<ImageView>(viewId)
            // The selected width shows its sub-select drawable, the others their plain icon, both
            // picked by the same index.
            imageView.setImageResource(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    if (imageView.id == curSelectWidthViewId) mChooseWidthSubSelectDrawableIds[i] else mChooseWidthDrawableIds[i]
                )
            )
            imageView.setOnClickListener(this)
        }
    }

    /**
     * Clamps the drag delta so the main menu's new top-left stays inside getBorder(), e.g. left
     * bound 0, realLeft 20, offsetX -50 becomes -20.
     */
    private fun updatePopupWindowPosition(offsetX: Int, offsetY: Int) {
        val border = getBorder()
        val realLeft = mLastShowPosition.x
        val realTop = mLastShowPosition.y
        var offsetX = offsetX
        var offsetY = offsetY
        if (realLeft + offsetX < border.left) {
            offsetX = border.left - realLeft
        } else if (realLeft + offsetX > border.right) {
            offsetX = border.right - realLeft
        }
        if (realTop + offsetY < border.top) {
            offsetY = border.top - realTop
        } else if (realTop + offsetY > border.bottom) {
            offsetY = border.bottom - realTop
        }
        mLastShowPosition.offset(offsetX, offsetY)
        mMainMenuPop.update(mLastShowPosition.x, mLastShowPosition.y, mMainMenuPop.width, mMainMenuPop.height)
        //只有下级菜单显示的情况才更新位置
        if (mSubMenuPop.isShowing) {
            // The sub-menu moves by the same clamped delta, so it keeps its placement relative to
            // the main menu.
            mLastSubMenuShowPosition.offset(offsetX, offsetY)
            mSubMenuPop.update(mLastSubMenuShowPosition.x, mLastSubMenuShowPosition.y, mSubMenuPop.width, mSubMenuPop.height)
        }
    }

    /**
     * Closes the sub-menu, resetting its containers, before dismissing the main menu.
     */
    fun hide() {
        hideSubMenuPop()
        mMainMenuPop.dismiss()
    }

    override fun onClick(view: View?) {
        view ?: return
        // Clicks are ignored until show() has set a line.
        val selectLine = curSelectLine ?: return
        // Main-menu ids belong to none of the option arrays and are not PointViews, so after this
        // when none of the branches below apply.
        when (view.id) {
            R.id.draw_line_choose_color -> {
                showChooseColorContainer()
            }
            R.id.draw_line_choose_line_width -> {
                showChooseLineWidthContainer()
            }
            R.id.draw_line_choose_line_style -> {
                showChooseLineTypeContainer()
            }
            R.id.draw_line_hide -> {
                val newShow = !selectLine.isShow
                // The suffix depends on the state after the toggle: ".xzyc.xzxs" when the line
                // becomes visible, ".xzyc" when it becomes hidden.
                val cbasSuffix = if (newShow) ".xzyc.xzxs" else ".xzyc"
                CustomGraphUtil.sendDrawLineCBAS(curRid, curPeriod, ".xz.${curSelectLine?.cbasId}${cbasSuffix}")
                selectLine.isShow = newShow
                //更新图片
                mHideIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, if (newShow) R.drawable.component_icon_ui_draw_line_hide else R.drawable.component_icon_ui_draw_line_show))
                onLineChangedListener?.onLineChanged()
            }
            R.id.draw_line_delete -> {
                CustomGraphUtil.sendDrawLineCBAS(curRid, curPeriod, ".xz.${curSelectLine?.cbasId}.sc")
                // Only notifies with isRemove = true; this view does not dismiss its popups
                // itself.
                onLineChangedListener?.onLineChanged(isRemove = true)
            }
        }
        if (view is PointView) {
            val colorPosition = view.tag as Int
            // Tapping the already highlighted color does nothing and fires no listener.
            if (colorPosition == curSelectColorIndex) return
            //更新老数据
            val oldSelectColorView =
                mColorContainer.findViewById<View>(mColorModelsArray[curSelectColorIndex].viewId) as PointView
            setColorViewSelectState(oldSelectColorView, false)
            curSelectColorIndex = colorPosition

            val selectColorModel = mColorModelsArray[colorPosition]
            setColorViewSelectState(view, true)
            //更新主菜单的View
            mChooseColorIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, selectColorModel.drawableId))
            //更新选择的Model的数据
            selectLine.lineColorId = selectColorModel.colorId
            selectLine.linePCColor = selectColorModel.pcColor
            //更新用户最近选择
            DrawLineOptionManager.instance.curSelectLineColorId = selectColorModel.colorId
            DrawLineOptionManager.instance.curPCColor = selectColorModel.pcColor
            //更新选样式后则刷新画线
            onLineChangedListener?.onLineChanged()
        } else if (mChooseWidthIds.contains(view.id)) {
            // Reselecting the current width is a no-op; before show() the id is null and any
            // option proceeds.
            if (curSelectWidthViewId != null && view.id == curSelectWidthViewId) return
            //更新老数据
            setViewDrawable(curSelectWidthViewId, mChooseWidthIds, mChooseWidthDrawableIds)
            //更新选择的数据
            curSelectWidthViewId = view.id
            //更新用户最近选择使用的style
            DrawLineOptionManager.instance.curSelectLineWidth = getSelectWidth(view.id)
            //选择线宽更新Model里面的数据
            selectLine.lineWidthType = getSelectWidth(view.id)
            //选择View对应的显示更新为可选择背景
            setViewDrawable(view.id, mChooseWidthIds, mChooseWidthSubSelectDrawableIds)
            //更新主菜单的View
            mChooseWidthIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, getSelectDrawableId(view.id)))
            //更新选样式后则刷新画线
            onLineChangedListener?.onLineChanged()
        } else if (mChooseStyleIds.contains(view.id)) {
            if (curSelectStyleViewId != null && view.id == curSelectStyleViewId) return
            //更新老数据
            setViewDrawable(curSelectStyleViewId, mChooseStyleIds, mChooseTypeDrawableIds)
            //更新选择数据
            curSelectStyleViewId = view.id
            //更新Model数据
            val imageView = view as ImageView
            val selectStyle = getSelectStyle(imageView.id)
            (selectLine as? NewCustomLine)?.run {
                lineStyle = selectStyle
                // Recomputed right after lineStyle changes so the line's derived attributes match
                // the new style before listeners redraw it.
                calculateCustomGraphAttr()
            }
            //更新View
            imageView.setImageResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.component_icon_ui_draw_line_bg_pre))
            mChooseStyleIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, getSelectDrawableId(imageView.id)))
            //更新选样式后则刷新画线
            onLineChangedListener?.onLineChanged()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        // The lazy views are first resolved here, after the layout has been inflated into this
        // view.
        super.onFinishInflate()
        mMainMenuPop.isTouchable = true
        mStyleContainer.background = mStyleDrawable
        mChooseColorIv.setOnClickListener(this)
        mChooseWidthIv.setOnClickListener(this)
        mChooseStyleIv.setOnClickListener(this)
        mDeleteIv.setOnClickListener(this)
        mHideIv.setOnClickListener(this)
        // The move icon uses touch rather than click because it drives a drag.
        mMoveIv.setOnTouchListener(this)
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Every event is consumed so the move icon receives the full gesture stream, including
        // MOVE.
        event ?: return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Resets the once-per-gesture flag so each new drag sends exactly one ".drag"
                // event.
                hadSendDragCBAS = false
                mLastTouchPoint.set(event.rawX.toInt(), event.rawY.toInt())
            }
            MotionEvent.ACTION_MOVE -> {
                if (!hadSendDragCBAS) {
                    CustomGraphUtil.sendDrawLineCBAS(curRid, curPeriod, ".xz.${curSelectLine?.cbasId}.drag")
                    hadSendDragCBAS = true
                }
                // Raw coordinates are screen-based, so the delta is unaffected by the popup moving
                // under the finger.
                updatePopupWindowPosition(event.rawX.toInt() - mLastTouchPoint.x, event.rawY.toInt() - mLastTouchPoint.y)
                mLastTouchPoint.set(event.rawX.toInt(), event.rawY.toInt())
            }
        }
        return true
    }

    fun show(curSelectLine: NewBaseCustomGraph, curRid: Int, curPeriod: Int) {
        // Any sub-menu left open for a previous line is closed and its containers reset.
        hideSubMenuPop()
        this.curRid = curRid
        this.curPeriod = curPeriod
        this.curSelectLine = curSelectLine
        //配置之前选择的数据
        val colorIndex = getSelectColorModelIndex(curSelectLine.lineColorId)
        // Updates the PointView radii directly so the highlight is correct even before the color
        // container is opened again.
        if (colorIndex != curSelectColorIndex) {
            val selectColorPreView = mColorContainer.findViewById<View>(mColorModelsArray[curSelectColorIndex].viewId) as PointView
            setColorViewSelectState(selectColorPreView, false)
            val selectColorCurrentView = mColorContainer.findViewById<View>(mColorModelsArray[colorIndex].viewId) as PointView
            setColorViewSelectState(selectColorCurrentView, true)
            curSelectColorIndex = colorIndex
        }
        //更新View
        curSelectWidthViewId = getSelectWidthViewId(curSelectLine.lineWidthType)
        // For non-NewCustomLine graphs the style button is hidden and curSelectStyleViewId keeps
        // its previous value.
        if (curSelectLine is NewCustomLine) {
            curSelectStyleViewId = getSelectStyleViewId(curSelectLine.lineStyle)
            mChooseStyleIv.visibility = View.VISIBLE
        } else {
            mChooseStyleIv.visibility = View.GONE
        }
        //记录最新的用户选择
        DrawLineOptionManager.instance.run {
            curSelectLineColorId = curSelectLine.lineColorId
            curSelectLineWidth = curSelectLine.lineWidthType
            curPCColor = curSelectLine.linePCColor
        }
        initTheme()
        // A second show() while visible keeps the menu where the user last dragged it.
        if (!mMainMenuPop.isShowing) mMainMenuPop.showAtLocation(parentView, Gravity.NO_GRAVITY, mLastShowPosition.x, mLastShowPosition.y)
    }

    /**
     * viewId is the PointView in the color row, colorId the color resource, drawableId the
     * main-menu icon, pcColor a raw Int copied into the line.
     */
    data class ColorModel(@IdRes val viewId: Int, @ColorRes val colorId: Int, @DrawableRes val drawableId: Int, val pcColor: Int)

    var onLineChangedListener: OnLineChangedListener? = null

    /**
     * isRemove is true only for the delete action; every other change uses the default false.
     */
    interface OnLineChangedListener {
        fun onLineChanged(isRemove: Boolean = false)
    }
}

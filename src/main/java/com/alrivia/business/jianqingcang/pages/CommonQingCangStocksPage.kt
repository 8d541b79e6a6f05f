/*
 * Abstract Android page that lists stock entries in a multi-type recycler view, with a date range
 * selector, a tab bar and an empty-state layout, and hands all data and logic to a presenter that
 * each subclass supplies. onFinishInflate creates the presenter first, then wires the adapter,
 * listeners and date controls from it, and only then initialises the presenter with the loading
 * view. The presenter drives the page back through updataView, setViewVisibility, setStartTime and
 * the notify methods. Sharing checks permissions, captures the current window to a watermarked PNG
 * off the UI thread, then opens a picture share dialog. After a list update, one-time guide
 * bubbles are attached to tagged child views, and shared preference flags stop them from showing
 * again.
 */
package com.alrivia.business.jianqingcang.pages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.jianqingcang.mingxi.OnShareClickListener
import com.alrivia.business.jianqingcang.mingxi.showSelectShareModelDialog
import com.alrivia.business.jianqingcang.presenters.CommonQingCangStocksPresenter
import com.alrivia.business.jianqingcang.presenters.IQingCangStockPresenter
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.MultiTypeAdapter
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangMultiTypeRecyclerView
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity
import com.alrivia.business.jianqingcang.yingqingcang.QingCangDateUtil
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.KlinePreviewDataManager
import com.evtanix.android.component.share.ShareDataBuilder
import com.evtanix.android.component.share.ShareEntity
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.sdk.commondatas.share.Screenshot
import com.evtanix.android.component.share.picshare.QRDataBuilder
import com.evtanix.android.component.tab.TabView
import com.evtanix.android.weituo.component.CommonTimeRange
import com.evtanix.android.weituo.ykfx.xcsupdateview.YKLoadWithRetryView
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.bubblelayout.ArrowDirection
import com.evtanix.util.bubblelayout.BubbleLayout
import com.ellevik.stockscreener.R

import java.io.File
import java.util.concurrent.CountDownLatch

import unnamed.BackgroundExecutor
import unnamed.BitmapUtils3
import unnamed.FileUtils4
import unnamed.HandlerUtils
import unnamed.ActivityUtils
import unnamed.LogUtil2
import unnamed.MarketDateUtils
import unnamed.PermissionChecker
import unnamed.PermissionManager
import unnamed.QingCangPageCallback
import unnamed.SelectionListener2
import unnamed.SharedPrefs
import unnamed.ShareDialogLauncher
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.TitleStruct
import unnamed.HexinToast
import unnamed.Logger18
import unnamed.TradeUtils2

/**
 * Subclasses supply the presenter, the title bar right view and the recycler view type. The page
 * itself only moves data between the views and the presenter.
 */
abstract class CommonQingCangStocksPage(
    context: Context?,
    attrs: AttributeSet?
) : QingCangPageCallback, YKBasePage(context, attrs),
    TabView.TabSelectListener, IQingCangStockPage, SelectionListener2 {

    /**
     * The getTag override returns this constant. It is also the debug log tag in updataView.
     */
    private val tag = "THM_QINGCANG_ALL"
    var mQingCangMultiTypeRecyclerView: QingCangMultiTypeRecyclerView? = null
    /**
     * Assigned in onFinishInflate before initView runs. initView reads the adapter, listeners,
     * data list, start time and date listener from it, so it must be set first.
     */
    var mPresenter: IQingCangStockPresenter? = null
    private var mNoDataTipsTv: TextView? = null
    private var mNoDataTipsIv: ImageView? = null
    private var mNoDataTipsView: RelativeLayout? = null
    private var mTabTimeSelect: TabView? = null
    /**
     * Built by the presenter in initView. notifyItemChanged goes to it directly, while
     * notifyDataSetChanged goes through the recycler view.
     */
    private var mAdapter: MultiTypeAdapter? = null
    private var mQingCangStockTimeRange: CommonTimeRange? = null

    override fun notifyThemeChanged() {
        mQingCangMultiTypeRecyclerView?.notifyDataSetChange()
    }

    override fun getTag(): String {
        return tag
    }

    /**
     * The order matters: the presenter must exist before initView pulls its collaborators.
     * presenter.init runs last, so the views it may touch are already wired.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mPresenter = getQingCangStocksPresenter(this)
        initView()
        mPresenter?.init(findViewById<YKLoadWithRetryView>(R.id.loading_with_retry_layout))
    }

    private fun initView() {
        mQingCangMultiTypeRecyclerView =
            findViewById(com.alrivia.business.R.id.recyclerview)
        mQingCangMultiTypeRecyclerView?.apply {
            // The list stays hidden until setViewVisibility receives a non-empty list.
            visibility = View.GONE
            setItemDataListener(mPresenter?.getItemDataListener())
        }
        mAdapter = mPresenter?.buildMultiTypeAdapter(context)
        // The presenter must return a non-null adapter, because the !! throws here otherwise. The
        // adapter and the recycler view get the same item data listener, and the adapter's datas
        // is the presenter's list.
        mAdapter!!.apply {
            setItemDataListener(mPresenter?.getItemDataListener())
            datas = mPresenter?.getDatas()
        }
        mQingCangMultiTypeRecyclerView?.init(
            mAdapter,
            mPresenter?.getRecyclerViewScrollListener()
        )
        // Subclass hook, called only after the recycler view has its adapter and scroll listener.
        setRecyclerViewType()

        mNoDataTipsView = findViewById(com.alrivia.business.R.id.empty_layout)
        // An empty vertical container centred horizontally and placed below the nodata_tips text
        // inside the empty layout. The rules are added after the params are assigned; they still
        // apply because the same params object is passed to addView.
        var recommendRootView = LinearLayout(context)
        recommendRootView.gravity = Gravity.CENTER_HORIZONTAL
        recommendRootView.orientation = LinearLayout.VERTICAL
        var blockLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        recommendRootView.layoutParams = blockLayoutParams
        blockLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        blockLayoutParams.addRule(RelativeLayout.BELOW, R.id.nodata_tips)
        mNoDataTipsView?.addView(recommendRootView, blockLayoutParams)

        mNoDataTipsIv = findViewById(R.id.empty_icon)
        mNoDataTipsTv = findViewById(R.id.nodata_tips)
        mNoDataTipsTv?.let {
            it.text = resources.getString(R.string.weituo_no_qingcang_data)
        }

        //日期控件
        mTabTimeSelect = findViewById(R.id.tab_fenshi)
        mQingCangStockTimeRange = findViewById(R.id.qc_time_range_container)
        // Takes elements [1] and [0] of getRecentOneYearMonth, in that order. The call is made
        // twice, and each result must be non-null with at least two elements.
        mQingCangStockTimeRange?.initDefaultQueryTime(
            QingCangDateUtil.getRecentOneYearMonth()!![1],
            QingCangDateUtil.getRecentOneYearMonth()!![0]
        )
        mQingCangStockTimeRange?.apply {
            // Applied after the default query time, so the presenter's start time replaces
            // whatever the default set.
            setStartTime(mPresenter?.getStartTimeInfo())
        }
        mQingCangStockTimeRange?.setDateSetListener(mPresenter?.getDateSetListener())
        mTabTimeSelect?.initById(
            resources.getStringArray(R.array.weituo_qingcang_stock),
            -1
        )
        // Tab changes come back to onSelected below.
        mTabTimeSelect?.setTabChangeListener(this)
    }

    abstract fun createTitleBarRightView(): View?

    abstract fun getQingCangStocksPresenter(parent: CommonQingCangStocksPage): CommonQingCangStocksPresenter

    abstract fun setRecyclerViewType()

    /**
     * 设置startTime
     */
    override fun setStartTime(startTime: String) {
        mQingCangStockTimeRange?.setStartTime(startTime)
    }

    /**
     * Registers for theme callbacks on each foreground. onRemove unregisters it.
     */
    override fun onForeground() {
        super.onForeground()
        mPresenter?.onForeground()
        ThemeResourceManager.addListener(this)
    }

    /**
     * Drops the theme listeners of the page, the recycler view and the tab view, so the removed
     * page stops receiving theme callbacks.
     */
    override fun onRemove() {
        super.onRemove()
        mPresenter?.onRemove()
        mQingCangMultiTypeRecyclerView?.removeThemeListener()
        mTabTimeSelect?.removeThemeListener()
        ThemeResourceManager.removeListener(this)
    }

    override fun onBackground() {
        super.onBackground()
        mPresenter?.onBackground()
    }

    override fun setViewVisibility(
        multiTypeBaseEntityList: List<MultiTypeBaseEntity>,
        time: Array<String>?
    ) {
        // A non-empty list shows the recycler view and hides the empty layout. An empty list does
        // the reverse and rebuilds the tip text.
        if (TradeUtils2.listSize(multiTypeBaseEntityList) > 0) {
            mQingCangMultiTypeRecyclerView?.visibility = View.VISIBLE
            mNoDataTipsView?.visibility = View.GONE
        } else {
            mQingCangMultiTypeRecyclerView?.visibility = View.GONE
            mNoDataTipsView?.visibility = View.VISIBLE
            // With an empty list, time must be non-null with two yyyyMMdd entries. Index 1 becomes
            // the end and index 0 the start, both reformatted to yyyy-MM-dd. The end is passed
            // first into the tip string.
            var endTime = MarketDateUtils.convertDateFormat(time!![1], "yyyyMMdd", "yyyy-MM-dd")
            var startTime = MarketDateUtils.convertDateFormat(time!![0], "yyyyMMdd", "yyyy-MM-dd")
            mNoDataTipsTv?.text = QingCangDateUtil.getNoDateTipStr(
                endTime,
                startTime,
                resources.getString(R.string.weituo_no_qingcang_data)
            )
        }
    }

    override fun notifyItemChanged(position: Int, payload: Any) {
        mAdapter?.notifyItemChanged(position, payload)
    }

    /**
     * The presenter's start time must be non-null here. It is written to the range control before
     * the presenter handles the newly selected tab.
     */
    override fun onSelected(position: Int) {
        setStartTime(mPresenter?.getStartTimeInfo()!!)
        mPresenter?.onTabSelected(position)
    }

    override fun setTab(position: Int) {
        mTabTimeSelect?.setDefaultSelectedPosition(position)
    }

    override fun getRecyclerView(): QingCangMultiTypeRecyclerView? {
        return mQingCangMultiTypeRecyclerView
    }

    override fun getTitleStruct(): TitleStruct {
        return TitleStruct()
    }

    override fun doShare() {
        // Posted to the view's message queue, so the permission check and dialog start on the UI
        // thread after the current frame. If permissions are requested, the second callback flag
        // is ignored, and a denial only logs.
        post {
            val permissions = PermissionChecker.getSharePermissions()
            if (PermissionChecker.hasPermissions(context, permissions)) {
                //有权限
                showShareDialog()
            } else {
                PermissionManager.getInstance().requestPermissions(
                    permissions
                ) { granted: Boolean, _: Boolean ->
                    if (granted) {
                        Logger18.ofAndroid()
                            .d("CommonQingCangStockPage", "granted permission, show share dialog")
                        showShareDialog()
                    } else {
                        Logger18.ofAndroid()
                            .d("CommonQingCangStockPage", "no permission, not show share dialog")
                    }
                }
            }
        }
    }

    /**
     * Returns [first, last] visible adapter positions only when the layout manager is a
     * LinearLayoutManager. It returns null when the recycler view is missing or uses another
     * manager. Each position can be RecyclerView.NO_POSITION when nothing is laid out.
     */
    override fun getVisibleRange(): IntArray? {
        val recyclerView: RecyclerView = mQingCangMultiTypeRecyclerView ?: return null
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            return intArrayOf(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
        }
        return null
    }

    override fun getScrolledX(): Int {
        // Horizontal offset stored on the recycler view. It reads as 0 when the view is absent.
        return mQingCangMultiTypeRecyclerView?.scrolledX ?: 0
    }

    override fun setScrolledX(scrolledX: Int) {
        mQingCangMultiTypeRecyclerView?.scrolledX = scrolledX
    }

    override fun setTimeRangeVisibility(visibility: Int) {
        mQingCangStockTimeRange?.visibility = visibility
    }

    override fun onCapitalStatusChanged(legal: Boolean) {
        mPresenter?.onCapitalStatusChanged(legal)
    }

    private fun showShareDialog() {
        // File deletion and directory creation run off the UI thread; the capture is taken on the
        // UI thread while this thread waits. Any exception is logged and ends the share without a
        // dialog.
        BackgroundExecutor.execute {
            try {
                // 删除旧分享文件
                val externalFilesDir = File(
                    HexinApplication.getApp()
                        .getExternalFilesDir(null), "LightHorse_image"
                )
                // Only a plain file at the directory's path is deleted, so that makeDirs can then
                // create a directory under that name. An existing directory and its older images
                // are left as they are.
                if (externalFilesDir.exists() && externalFilesDir.isFile) {
                    externalFilesDir.delete()
                }
                // The millisecond timestamp suffix gives each capture a distinct file name, for
                // example "qingcang_" followed by the current time.
                val shareImageName = SCRENT_SHOT_FILENAME + System.currentTimeMillis()
                FileUtils4.makeDirs("LightHorse_image")
                // The same relative path is resolved later against the app's external files
                // directory to find the saved image.
                val relativiFilePath = "LightHorse_image" + File.separator + shareImageName
                // 获取父控件的截图
                val captureLatch = CountDownLatch(1)
                ThreadUtils2.runOnUiThread {
                    try {
                        showWindow(relativiFilePath)
                    } catch (e: Exception) {
                        LogUtil2.printStackTrace(e)
                    } finally {
                        captureLatch.countDown()
                    }
                }
                captureLatch.await()

                // 图片分享
                val sdk = HexinApplication.getApp()
                    .getExternalFilesDir(null)
                val file = File(sdk, relativiFilePath)
                // If the capture wrote nothing, for example because there was no current activity,
                // no dialog is shown. The finally block still runs.
                if (file.exists()) {
                    ThreadUtils2.runOnUiThread {
                        val shareBitmap =
                            BitmapFactory.decodeFile(file.absolutePath)
                        val qrDataBuilder = QRDataBuilder.create()
                            .withBitmap(BitmapUtils3.compressBitmap(shareBitmap, Bitmap.CompressFormat.JPEG, 80))
                            .build()
                        val shareEntity = ShareDataBuilder.create(2)
                            .setContent("light_horse")
                            .setQrData(qrDataBuilder)
                            .build()
                        val picEntity = ShareEntity(file, null)
                        ShareDialogLauncher.create(shareEntity, getContext())
                            .showPicShare(
                                picEntity,
                                object : LhShareUtils.PicShareProvideInterface<ShareEntity> {
                                    // Returns the same prepared entity whatever screenshot is
                                    // passed in, so the dialog always shares the saved file.
                                    override fun picFileProvide(screenshot: Screenshot?): ShareEntity = picEntity
                                }, null, false, false, 2
                            )
                    }
                }
            } catch (e: Exception) {
                LogUtil2.printStackTrace(e)
            } finally {
                // Runs after success, failure or a missing file, and always on the UI thread, so
                // the presenter's capital status display is reset in every case.
                ThreadUtils2.runOnUiThread {
                    mPresenter?.apply {
                        resetCapitalStatusShow()
                    }
                }
            }
        }
    }

    /**
     * 截取当前窗口并叠加分享标识，保存到指定文件
     *
     * @param shareImageName
     */
    private fun showWindow(shareImageName: String) {
        // An empty path returns without capturing, and the later file check then skips the share.
        if (FileUtils4.isEmpty(shareImageName)) {
            return
        }
        val image = FileUtils4.getFile(shareImageName)
        // With no current activity nothing is saved.
        val activity = MiddlewareProxy.getCurrentActivity()
        if (activity != null) {
            val windowManager = activity.windowManager
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val v = (activity.window.decorView as ViewGroup).findViewById<View>(android.R.id.navigationBarBackground)
            // The navigation bar background's height, when that view exists, is cut from the
            // bottom of the capture. For example, a 2400 px decor view with a 126 px bar yields a
            // 2274 px tall bitmap.
            val diff = if (v != null) v.height else 0
            // 获取当前Window的界面
            val decorView: View = activity.window.decorView
            // The drawing cache must be enabled before drawingCache is read. The cropped copy is a
            // new bitmap, so the cache can be destroyed after saving.
            decorView.isDrawingCacheEnabled = true
            val drawingCache = Bitmap.createBitmap(
                decorView.drawingCache,
                0,
                0,
                decorView.width,
                decorView.height - diff
            )
            // 叠加图片，和成一张图片
            val mergeBt = BitmapFactory.decodeResource(
                resources,
                R.drawable.qingcang_icon_light_horse_share
            )
            // Overlays the share icon bitmap on the capture, using the dp_16 and dp_72 pixel sizes
            // as the offsets.
            val result = BitmapUtils3.drawWatermark(
                drawingCache,
                mergeBt,
                resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_72)
            )

            BitmapUtils3.saveAsPng(result, image)
            // The cache is released and turned off once the PNG is written, so the decor view does
            // not keep caching.
            decorView.destroyDrawingCache()
            decorView.isDrawingCacheEnabled = false

            // 回收位图
            try {
                // All three bitmaps are recycled after the save. A RuntimeException from recycling
                // is logged and does not reach the share flow.
                if (result != null) {
                    result?.recycle()
                }
                if (mergeBt != null) {
                    mergeBt?.recycle()
                }
                if (drawingCache != null) {
                    drawingCache?.recycle()
                }
            } catch (e: RuntimeException) {
                LogUtil2.printStackTrace(e)
            }

        }
    }

    override fun showAlertDialog(resId: Int) {
        // Resolves the resource id to text, then uses the String overload.
        var message = resources.getString(resId)
        showAlertDialog(message)
    }

    /**
     * 更新View
     */
    override fun updataView(multiTypeBaseEntityList: List<MultiTypeBaseEntity>) {
        LogUtil2.debug(tag, multiTypeBaseEntityList.toString())
        // Nothing, including the guide lookup, happens while the recycler view is absent.
        if (mQingCangMultiTypeRecyclerView == null) {
            return
        }
        // Only lists of two or more entries pass element [1] to setEntity. A one-entry list skips
        // it but still refreshes the adapter.
        if (multiTypeBaseEntityList.size >= 2) {
            mQingCangMultiTypeRecyclerView?.setEntity(multiTypeBaseEntityList[1])
        }
        mAdapter?.notifyDataSetChanged()
        mQingCangMultiTypeRecyclerView?.apply {
            val vto = viewTreeObserver
            // A new listener is added on every call. Each one removes itself on its first layout
            // pass, so visible positions are reported once the new data is laid out.
            vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mQingCangMultiTypeRecyclerView != null) {
                        if (mQingCangMultiTypeRecyclerView?.viewTreeObserver != null) {
                            mQingCangMultiTypeRecyclerView?.viewTreeObserver
                                ?.removeOnGlobalLayoutListener(this)
                        }
                        // Passes the first and last visible positions to the presenter, which can
                        // then act on just the rows on screen.
                        val range = getVisibleRange()
                        if (range != null) {
                            mPresenter?.handleVisibleItemChange(range[0], range[1])
                        }
                    }
                    // The button guide is searched for only when this preview is supported and the
                    // guide flag in sp_name_wt_qingcang is still false. The flag is set once a
                    // bubble is shown.
                    if (KlinePreviewDataManager.getInstance().isSupportQingCangKline) {
                        if (!SharedPrefs.getBoolean(
                                "sp_name_wt_qingcang",
                                "sp_key_wt_qingcang_bs_guide",
                                false
                            )
                        ) {
                            findBsOpenBtnView(mQingCangMultiTypeRecyclerView)
                        }
                    }
                }
            })
        }
    }

    /**
     * Delay in milliseconds before each guide bubble is shown.
     */
    private val GUIDE_SHOW_DELAY = 100L

    /**
     * Depth-first search over ViewGroup children only. A visible ViewGroup carrying the guide tag
     * gets a bubble, and its own subtree is not searched further. Every match found in one pass
     * schedules its own bubble, because the flag is written only when a bubble shows.
     */
    private fun findBsOpenBtnView(btn: ViewGroup?) {
        if (btn == null) {
            return
        }
        val childCount = btn.childCount
        for (i in 0 until childCount) {
            val child = btn.getChildAt(i)
            if (child is ViewGroup) {
                if (child.getTag(com.alrivia.business.R.id.id_qingcang_bs_btn_guide) != null
                    && child.visibility == View.VISIBLE
                ) {
                    // 找到建仓、终仓按钮控件，显示气泡
                    createAndShowQingCangBsBtnGuide(child)
                } else {
                    findBsOpenBtnView(child)
                }
            }
        }
    }

    /**
     * The bubble is built inside the delayed runnable, so the target's position on screen is read
     * after the delay rather than during the layout callback.
     */
    private fun createAndShowQingCangBsBtnGuide(target: View?) {
        if (target == null) {
            return
        }
        val showRunnable = Runnable {
            val text = resources.getString(R.string.wtyk_yiqingcang_bs_btn_guide)
            var popWindow = createGuidePopWindows(text)
            val guideContentView: View = popWindow.contentView
            val bubbleLayout = guideContentView as BubbleLayout

            // 获取需要在其上方显示的控件的位置信息
            val location = IntArray(2)
            target.getLocationOnScreen(location)
            val anchorLoc = ActivityUtils.measureViewSize(target)
            val guideLoc = ActivityUtils.measureViewSize(guideContentView)

            // 设置各箭头的位置
            val guideLayout = bubbleLayout.findViewById<BubbleLayout>(R.id.bubble_guide_layout)
            guideLayout.apply {
                arrowDirection = ArrowDirection.BOTTOM
                // Arrow offset is (guideLoc[0] − arrow width) / 4. For example, 400 and 36 put the
                // arrow at 91.
                arrowPosition = (guideLoc[0] - getArrowWidth()) / 4
            }
            // The window is created focusable in createGuidePopWindows and made non-focusable here
            // before it is shown.
            popWindow.isFocusable = false
            popWindow.showAtLocation(
                target,
                Gravity.NO_GRAVITY, location[0], location[1] - anchorLoc[1] + resources.getDimensionPixelSize(
                    com.alrivia.business.R.dimen.dp_8
                )
            )
            // Setting the flag after showing means a runnable that never runs leaves the guide
            // eligible next time.
            SharedPrefs.putBoolean(
                "sp_name_wt_qingcang",
                "sp_key_wt_qingcang_bs_guide",
                true
            )
        }
        // 使用Handler在主线程中处理弹出气泡操作
        HandlerUtils.postDelayed(showRunnable, GUIDE_SHOW_DELAY)

    }

    /**
     * Same traversal as findBsOpenBtnView, but it matches the tips guide tag instead of the button
     * guide tag.
     */
    private fun findTipsImgView(tipsGuide: ViewGroup?) {
        if (tipsGuide == null) {
            return
        }
        val childCount = tipsGuide.childCount
        for (i in 0 until childCount) {
            val child = tipsGuide.getChildAt(i)
            if (child is ViewGroup) {
                if (child.getTag(com.alrivia.business.R.id.id_qingcang_bs_tips_guide) != null
                    && child.visibility == View.VISIBLE
                ) {
                    // 找到提示图标控件，显示气泡
                    createAndShowQingCangBsTipsGuide(child)
                } else {
                    findTipsImgView(child)
                }
            }
        }
    }

    /**
     * Searches for the tips guide only while its own flag, sp_key_wt_qingcang_bs_tips_guide, is
     * unset. That flag is separate from the button guide's.
     */
    override fun showBSSwitchGuide() {
        if (!SharedPrefs.getBoolean(
                "sp_name_wt_qingcang",
                "sp_key_wt_qingcang_bs_tips_guide",
                false
            )
        ) {
            findTipsImgView(mQingCangMultiTypeRecyclerView)
        }
    }

    private fun createAndShowQingCangBsTipsGuide(target: View?) {
        if (target == null) {
            return
        }
        val showRunnable = Runnable {
            val text = resources.getString(R.string.wtyk_yiqingcang_bs_tips_guide)
            var popWindow = createGuidePopWindows(text)
            val guideContentView: View = popWindow.contentView
            val bubbleLayout = guideContentView as BubbleLayout

            // 获取需要在其上方显示的控件的位置信息
            val location = IntArray(2)
            target.getLocationOnScreen(location)
            val anchorLoc = ActivityUtils.measureViewSize(target)
            val guideLoc = ActivityUtils.measureViewSize(guideContentView)

            // 设置各箭头的位置
            val guideLayout = bubbleLayout.findViewById<BubbleLayout>(R.id.bubble_guide_layout)
            guideLayout.apply {
                arrowDirection = ArrowDirection.BOTTOM
                // The resources call is qualified with the page because inside apply the receiver
                // is guideLayout. The offset is guideLoc[0] − dp_16 − anchorLoc[0]/2 − arrow
                // width/2. For example, 400 − 48 − 30 − 18 gives 304.
                arrowPosition = (guideLoc[0] - this@CommonQingCangStocksPage.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16)) - anchorLoc[0] / 2 - bubbleLayout.getArrowWidth() / 2
            }
            popWindow.isFocusable = false
            // Unlike the button guide, this y position subtracts only the dp_16 pixel size and not
            // the anchor's measured size.
            popWindow.showAtLocation(
                target,
                Gravity.NO_GRAVITY, location[0], location[1] - resources.getDimensionPixelSize(
                    com.alrivia.business.R.dimen.dp_16
                )
            )
            SharedPrefs.putBoolean(
                "sp_name_wt_qingcang",
                "sp_key_wt_qingcang_bs_tips_guide",
                true
            )
        }
        // 使用Handler在主线程中处理弹出气泡操作
        HandlerUtils.postDelayed(showRunnable, GUIDE_SHOW_DELAY)
    }

    private fun createGuidePopWindows(content: String?): PopupWindow {
        // Inflating against this page with attachToRoot false gives layout params from this parent
        // without adding the bubble to the page.
        LayoutInflater.from(context)
            .inflate(R.layout.qingcang_bs_tips_guide, this, false).let {
                val guideContentView = it as BubbleLayout
                val tv: TextView = guideContentView.findViewById(com.alrivia.business.R.id.tv_content)
                tv.text = content
                guideContentView.setBubbleColor(
                    ThemeResourceManager.getThemedColor(
                        context,
                        com.alrivia.business.R.color.blue_4691EE
                    )
                )
                // Default arrow size is 12×6 dp at a 4 dp position. Both callers replace the
                // position and set the direction before showing.
                guideContentView.setArrowWidth(resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_12).toFloat())
                guideContentView.setArrowHeight(resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_6).toFloat())
                guideContentView.setArrowPosition(resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_4).toFloat())
                guideContentView.requestLayout()
                var popWindow = PopupWindow(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                popWindow.isFocusable = true
                popWindow.isOutsideTouchable = true
                popWindow.animationStyle = R.style.guideAnim
                popWindow.setBackgroundDrawable(null)
                // Returns from createGuidePopWindows inside let. The window wraps its content,
                // closes on outside touch and has no background drawable.
                return popWindow
            }
    }

    override fun dismissWaiting() {
        super.dismissWaitingDialog()
    }

    override fun showDialog(content: String) {
        super.showAlertDialog(content)
    }

    override fun showWaiting() {
        super.showWaitingDialog()
    }

    override fun showToast(resid: Int) {
        val message = resources.getString(resid)
        // The resource id is resolved to text before the toast is built.
        HexinToast.makeToastWithGravity(context, message, 2000, 4).show()
    }

    override fun notifyDataSetChanged() {
        // Goes through the recycler view's notifyDataSetChange, which notifyThemeChanged also
        // uses, rather than the adapter.
        mQingCangMultiTypeRecyclerView?.notifyDataSetChange()
    }

    override fun showSelectShareModelDialog(
        isIncludeFlcg: Boolean,
        listener: OnShareClickListener
    ) {
        // Three arguments, so this resolves to the imported top-level function rather than this
        // two-argument member. It does not recurse.
        showSelectShareModelDialog(context, isIncludeFlcg, listener)
    }

    /**
     * Applies themed resources to the empty-state icon, the tip text and the range background,
     * then lets the range control theme itself.
     */
    override fun initTheme() {
        super.initTheme()
        //自绘无数据图片
        mNoDataTipsIv?.setImageResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                R.drawable.qingcang_icon_empty
            )
        )
        mNoDataTipsTv?.setTextColor(
            ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.gray_323232)
        )

        mQingCangStockTimeRange
            ?.setBackgroundColor(
                ThemeResourceManager.getThemedColor(
                    context,
                    com.alrivia.business.R.color.lh_color_bg_white_new
                )
            )
        mQingCangStockTimeRange?.initTheme()
    }

    companion object {
        /**
         * File name prefix for share captures. showShareDialog appends a millisecond timestamp.
         */
        const val SCRENT_SHOT_FILENAME = "qingcang_"
    }
}

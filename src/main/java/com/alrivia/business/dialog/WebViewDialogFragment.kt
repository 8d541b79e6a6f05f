/*
 * Shows a web page in a bottom sheet dialog whose dragging, peek height, controller bar and web
 * view height are set through fragment arguments. Builder and the of helpers pack the options into
 * a Bundle, and onCreate unpacks them, with the fragment's current values as fallbacks.
 * onActivityCreated then sets up the sheet behavior and a layout listener that reports keyboard
 * changes to the web view. onViewCreated feeds every eqParam value to the web view and sizes it. A
 * go-back from the page dismisses the dialog, and the dismiss listener runs on dismiss until the
 * view is destroyed.
 */
package com.alrivia.business.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Dimension
import androidx.annotation.MainThread
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.pages.LightHorseWebView
import com.alrivia.business.trade.inquire.LhWebView
import com.alrivia.business.webview.GoBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evtanix.app.event.param.EQParam

import kotlin.ranges.ClosedFloatingPointRange

import unnamed.DensityUtils
import unnamed.Logger18
import unnamed.ScreenUtils7

class WebViewDialogFragment :
    BaseBottomSheetDialogFragment(com.ellevik.stockscreener.R.layout.web_dialog_fragment_common_web_view) {

    companion object {
        private const val TAG = "WebViewDialogFragment"

        private const val EXTRA_URL = "url"
        private const val EXTRA_DRAGGABLE = "draggable"
        private const val EXTRA_PEEK_HEIGHT = "peekHeight"
        private const val EXTRA_SHOW_CONTROLLER_BAR = "isShowControllerBar"
        private const val EXTRA_FIXED_WEBVIEW_HEIGHT = "fixedWebviewHeight"

        /**
         * Allowed peek height in dp, checked only while the sheet is draggable.
         */
        private val HEIGHT_RANGE: ClosedFloatingPointRange<Float> = 0F..800F

        private const val DEFAULT_DRAGGABLE = true

        @JvmStatic
        fun builder() = Builder()

        /**
         * Builds a fragment from a block run against a fresh Builder, for example of { url =
         * "..."; draggable(false) }.
         */
        fun of(
            func: Builder.() -> Unit
        ): WebViewDialogFragment {
            val builder = builder()
            builder.func()
            return builder.build()
        }

        @JvmStatic
        fun of(url: String): WebViewDialogFragment = of { this.url = url }

        private fun logger() = Logger18.ofDefault()
    }

    private var url: String = ""
    private var isDraggable: Boolean = DEFAULT_DRAGGABLE

    // -1 表示尚未设置，首次读取时从 dimen 资源获取
    @Dimension(unit = Dimension.DP)
    private var peekHeight: Float = -1F

    private var isShowControllerBar: Boolean = true

    // 是否将 WebView 修正为固定高度
    private var webViewFixHeight: Boolean = true

    private var webView: LightHorseWebView? = null

    private val goBackListener = GoBack.WebBackComponentListener {
        dismiss()
    }

    private var dismissListener: (() -> Unit)? = null

    /**
     * The setter also pushes the value into liveEqParam, so the open view re-applies it. It must
     * run on the main thread because it sets LiveData.value.
     */
    var eqParam: EQParam? = null
        @MainThread
        set(value) {
            field = value
            liveEqParam.value = value
        }
    /**
     * Starts with eqParam's value at construction time, which is null, because eqParam is declared
     * just above.
     */
    private val liveEqParam = MutableLiveData(eqParam)

    private fun getPeekHeight(): Float {
        // 未设置时从 dimen 资源读取默认值
        if (peekHeight == (-1F)) {
            // Turns the pixel dimen back into dp. For example, 300 px at density 2.0 gives 150 dp,
            // which initScaffold turns back into 300 px.
            peekHeight = requireContext().resources
                .getDimension(com.ellevik.stockscreener.R.dimen.web_dialog_height_peek) /
                requireContext().resources.displayMetrics.density
        }

        return peekHeight
    }

    /**
     * A draggable sheet keeps its previous peek height when the new value is outside 0..800 dp,
     * and the failure is logged. A non-draggable sheet takes any value.
     */
    private fun setPeekHeight(peekHeight: Float) {
        if (isDraggable) {
            this.peekHeight = kotlin.runCatching {
                require(peekHeight in HEIGHT_RANGE) { "Peek height should in $HEIGHT_RANGE" }
                peekHeight
            }.onFailure {
                logger().w(TAG, it)
            }.getOrElse {
                this.peekHeight
            }
        } else {
            this.peekHeight = peekHeight
        }
    }

    private fun initScaffold() {
        // Runs after the dialog exists, so the coordinator and design_bottom_sheet views from the
        // bottom sheet dialog's own layout can be found.
        val window = requireDialog()
        val coordinatorLayout =
            window.findViewById<CoordinatorLayout>(com.alrivia.business.R.id.coordinator)
        val bottomSheet =
            window.findViewById<ViewGroup>(com.alrivia.business.R.id.design_bottom_sheet)
        val webview =
            bottomSheet.findViewById<LhWebView>(com.ellevik.stockscreener.R.id.lh_webview)
        // 根据底部弹窗与容器底部的距离判断软键盘是否弹出
        bottomSheet.viewTreeObserver.addOnGlobalLayoutListener {
            // The sheet's grandparent is taken as the FrameLayout whose height is the space the
            // sheet sits in.
            val l = bottomSheet.parent.parent
            val height = (l as FrameLayout).height
            val location = IntArray(2)
            bottomSheet.getLocationOnScreen(location)
            val bottom = location[1] + bottomSheet.height
            Logger18.ofDefault()
                .d("RJP", "$height $bottom ${ScreenUtils7.getScreenRealHeight()}")
            // This is the gap between the container bottom and the sheet bottom. For example, 2000
            // minus 1400 gives 600, which is over 350 and reports the keyboard shown. A gap under
            // 100 reports it hidden, and a gap of 100 to 350 reports nothing.
            val diff = height - bottom

            if (diff > 350) {
                webview.callbackKeyboardChange(true, diff)
            } else if (diff < 100) {
                webview.callbackKeyboardChange(false, diff)
            }
        }
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isDraggable = isDraggable
        val peekHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            getPeekHeight(),
            requireContext().resources.displayMetrics
        ).toInt()
        behavior.peekHeight = peekHeightPx
        logger().d(
            TAG,
            "behavior peekHeight = ${
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    getPeekHeight(),
                    requireContext().resources.displayMetrics
                )
                    .toInt()
            }"
        )
        val controllerBar =
            requireView().findViewById<View>(com.ellevik.stockscreener.R.id.controller_bar)
        val controllerBarContainer =
            requireView().findViewById<View>(com.ellevik.stockscreener.R.id.controller_bar_container)
        controllerBarContainer.visibility = when {
            isShowControllerBar -> View.VISIBLE
            else -> View.GONE
        }

        // Passes touches on the controller bar to the sheet, so the sheet can be dragged from the
        // bar.
        controllerBar.setOnTouchListener { v, event ->
            bottomSheet.onTouchEvent(event)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing view or a failed cast here is logged and does not crash the dialog.
        kotlin.runCatching {
            initScaffold()
        }.onFailure {
            logger().w(TAG, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The draggable flag is read before the peek height, so setPeekHeight checks the range
        // against the flag that was passed in. Keys that are absent or hold null from the Builder
        // fall back to the current fields.
        arguments?.run {
            url = getString(EXTRA_URL, url)
            isDraggable = getBoolean(EXTRA_DRAGGABLE, isDraggable)
            // The fallback calls getPeekHeight, so the dimen default is loaded even when no peek
            // height was passed.
            setPeekHeight(getFloat(EXTRA_PEEK_HEIGHT, getPeekHeight()))
            isShowControllerBar = getBoolean(EXTRA_SHOW_CONTROLLER_BAR, isShowControllerBar)
            webViewFixHeight = getBoolean(EXTRA_FIXED_WEBVIEW_HEIGHT, webViewFixHeight)
        }
        setStyle(STYLE_NO_TITLE, com.ellevik.stockscreener.R.style.IndicatorBottomSheetDialog)
        logger().d(TAG, "Attach web dialog fragment to load $url")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the web view from calling dismiss after the view is gone.
        webView?.run {
            removeWebGoBackListener(goBackListener)
        }
        dismissListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs before onDestroyView clears the listener, so a dismiss while the view exists still
        // reaches the caller.
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once when the view is created and again for each eqParam set while the view lives.
        // Each run finds the web view again, applies the param, resizes the view and registers the
        // go-back listener.
        liveEqParam.observe(viewLifecycleOwner) { eqParam ->
            try {
                webView =
                    requireView().findViewById(com.ellevik.stockscreener.R.id.component_web_view)
                webView?.parseRuntimeParam(eqParam)
                webView?.layoutParams = webView?.layoutParams?.apply {
                    // A fixed height uses the dimen in pixels directly. Otherwise the configured
                    // dp peek height is converted to pixels.
                    height = if (webViewFixHeight) {
                        // 固定高度时使用 dimen 中的 peek 高度
                        context!!.resources
                            .getDimension(com.ellevik.stockscreener.R.dimen.web_dialog_height_peek).toInt()
                    } else {
                        DensityUtils.dpToPxInt(context, getPeekHeight())
                    }
                }

                webView?.setWebGoBackListener(goBackListener)
            } catch (e: Exception) {
                logger().w(TAG, e)
            }
        }
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    /**
     * Fields left null are stored as null in the Bundle, so the fragment's own defaults apply.
     */
    class Builder {
        var url: String = ""
        var isDraggable: Boolean? = null

        @Dimension(unit = Dimension.DP)
        var peekHeight: Float? = null
        var isShowControllerBar: Boolean? = null
        var webViewFixHeight: Boolean? = null

        fun url(url: String) = apply {
            this.url = url
        }

        fun draggable(isDraggable: Boolean?) = apply {
            this.isDraggable = isDraggable
        }

        fun peekHeight(@Dimension(unit = Dimension.DP) peekHeight: Float?) = apply {
            this.peekHeight = peekHeight
        }

        fun showControllerBar(isShowControllerBar: Boolean?) = apply {
            this.isShowControllerBar = isShowControllerBar
        }

        fun fixedWebViewHeight(webViewFixHeight: Boolean?) = apply {
            this.webViewFixHeight = webViewFixHeight
        }

        fun buildArguments() = bundleOf(
            EXTRA_URL to url,
            EXTRA_DRAGGABLE to isDraggable,
            EXTRA_PEEK_HEIGHT to peekHeight,
            EXTRA_SHOW_CONTROLLER_BAR to isShowControllerBar,
            EXTRA_FIXED_WEBVIEW_HEIGHT to webViewFixHeight
        )

        /**
         * Options travel only as arguments, so they are read again when the fragment is recreated
         * from its saved arguments.
         */
        fun build(): WebViewDialogFragment {
            return WebViewDialogFragment().apply {
                arguments = buildArguments()
            }
        }
    }
}

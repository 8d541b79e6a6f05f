/*
 * Shows a one-time tip popup above the tab bar, filled with the simulator_tip text and hidden on
 * tap. showSimPopTip proceeds only when checkLogin is true, the environment is supported and not
 * restricted, and the KEY_SHOW_SIMULATOR_POP flag in the default MMKV store is still true. After
 * showing, it clears that flag. The popupWindow field is shared by showSimPopTip and hidden, and
 * is reset to null when its content view detaches or when showing does not happen.
 */
package com.alrivia.business.trade.simulator

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.alrivia.android.util.DefaultLogger
import com.evtanix.android.view.TabWidget
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.EnvironmentUtil
import unnamed.Logger18
import unnamed.LogUtil2
import unnamed.MmkvManager
import unnamed.ScreenUtils

object SimulatorPopHelper {
    private const val TAG = "SimulatorPopHelper"
    /**
     * The setter logs each change under the thm_checkLogin tag. While the value is false,
     * showSimPopTip returns at once.
     */
    var checkLogin = false
        set(checkLogin) {
            Log.d("thm_checkLogin", checkLogin.toString())
            field = checkLogin
        }

    val mLogger: Logger18 =
        DefaultLogger.of(Logger18.ofAndroid())

    var popupWindow: PopupWindow? = null

    /**
     * With andRemember true, the persisted flag is cleared so the tip never shows again. This is a
     * no-op if no popup is currently held.
     */
    fun hidden(andRemember: Boolean = true) {
        if (popupWindow != null) {
            if (andRemember) {
                MmkvManager.getInstance().defaultMmkv
                    .putBoolean(KEY_SHOW_SIMULATOR_POP, false)
            }
            // Dismissing detaches the content view, and the detach listener registered in
            // showSimPopTip then clears popupWindow. With andRemember false, the flag keeps its
            // current value.
            popupWindow?.dismiss()
        }
    }

    //展示过或关闭后不再展示
    fun showSimPopTip() {
        LogUtil2.debug(
            "thm_checkLogin",
            "showPopTip $checkLogin"
        )
        if (!this.checkLogin) {
            return
        }
        if (!EnvironmentUtil.isSupported()) {
            return
        }
        //没展示过再展示
        if (!MmkvManager.getInstance().defaultMmkv
                .getBoolean(KEY_SHOW_SIMULATOR_POP, true)
        ) {
            return
        }
        if (EnvironmentUtil.isRestricted()) {
            return
        }
        val context: Context = MiddlewareProxy.getCurrentActivity()
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_guide_text_sim, null)
        // A tap calls hidden with its default of true, so the tip is also suppressed for good.
        rootView.setOnClickListener { hidden() }
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // The identity check keeps a late detach of an older popup's view from clearing a
                // newer popup.
                if (popupWindow?.contentView === v) popupWindow = null
            }
        })
        popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = false
        val tvContent = rootView.findViewById<TextView>(com.alrivia.business.trade.R.id.tv_tip)
        tvContent.text = context.getText(R.string.simulator_tip)
        // Measuring with UNSPECIFIED gives the tip's natural size before it is shown. The width is
        // used below for both the margin and the x position.
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val view = rootView.findViewById<View>(com.alrivia.business.trade.R.id.bottom_line)
        val lp: ViewGroup.MarginLayoutParams = view.layoutParams as LinearLayout.LayoutParams
        view.layoutParams = lp
        rootView.elevation = 100f
        // The left margin of bottom_line is half the tip width minus dp_10. For example, a 300px
        // tip with dp_10 at 30px gives 120px.
        lp.setMargins(rootView.measuredWidth / 2 - context.getResources()
            .getDimensionPixelOffset(
                com.alrivia.business.trade.R.dimen.dp_10
            ), 0, 0, 0)
        try {
            //获得当前视图的对应的tabWidget的位置
            val view1 =MiddlewareProxy.getHexin().waterfallView
            val viewGroup = view1.parent
            val tabWidget = (viewGroup as ViewGroup).findViewById<TabWidget>(R.id.tab_widget)
            if (tabWidget != null) {
                val tabLocation = IntArray(2)
                if (tabWidget.childCount > 0){tabWidget.getChildAt(0).getLocationOnScreen(tabLocation)}
                if (popupWindow != null) {
                    // x is the screen width minus 1.5 times the tip width, for example 1080 − 450
                    // = 630. y is the first tab's top edge minus the tab bar's height. With no
                    // tabs, tabLocation stays at 0, so y becomes negative.
                    popupWindow!!.showAtLocation(
                        MiddlewareProxy.getHexin().waterfallView.parent as View,
                        Gravity.NO_GRAVITY,
                        (ScreenUtils.getScreenWidth(context) - rootView.measuredWidth * 1.5).toInt(),
                        tabLocation[1] - tabWidget.measuredHeight
                    )
                }
                // The flag is cleared whenever tab_widget was found and showAtLocation returned
                // without throwing.
                MmkvManager.getInstance().defaultMmkv
                    .putBoolean(KEY_SHOW_SIMULATOR_POP, false)
            }
        } catch (e: Exception) {
            // Exceptions from the view lookup or from showing are logged and swallowed here, so
            // this method does not throw them.
            mLogger.e("showSimPopTip", "展示模拟炒股引导失败", e)
        }
        // If the popup is not showing, because tab_widget was missing or an exception occurred,
        // the field is dropped. hidden then becomes a no-op, and the flag stays true for a later
        // attempt.
        if (popupWindow?.isShowing != true) popupWindow = null
    }

    /**
     * When this key is absent, it reads as true, so the tip stays eligible until the key is set to
     * false.
     */
    const val KEY_SHOW_SIMULATOR_POP = "KEY_SHOW_SIMULATOR_POP"
}

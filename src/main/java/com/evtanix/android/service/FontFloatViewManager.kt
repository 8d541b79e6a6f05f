/*
 * Shows and hides a small icon drawn over other apps that opens the font settings page when
 * tapped. toggleFloatView flips overlayShown, then calls showFloatView, which first builds the
 * view and layout params through createFloatView while windowManager is null. Otherwise it calls
 * removeFloatView, which detaches the icon and clears the view and manager. Without overlay
 * permission, the toggle opens the system permission screen and leaves the flip to a registered
 * callback.
 */
package com.evtanix.android.service

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import unnamed.DimensionHolder
import unnamed.GotoFrameAction
import unnamed.PermissionManager
import unnamed.ScreenUtils

/**
 * 设置字体大小悬浮按钮显示管理器
 */

class FontFloatViewManager private constructor() {
    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var iconView: ImageView? = null

    /**
     * The wanted state, flipped once per toggle; it starts false, so the first toggle shows the
     * icon.
     */
    private var overlayShown = false

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance share one instance.
         */
        private val sInstance: Lazy<FontFloatViewManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FontFloatViewManager() }

        fun getInstance(): FontFloatViewManager = sInstance.value
    }

    fun removeFloatView() {
        windowManager?.removeView(iconView)
        iconView = null
        // Clearing windowManager makes the next showFloatView rebuild the view and params.
        windowManager = null
    }

    fun createFloatView(context: Context) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        layoutParams = WindowManager.LayoutParams()
        iconView = ImageView(context).apply {
            setImageResource(R.drawable.font_setting)
            //跳转字体设置页面
            setOnClickListener { MiddlewareProxy.executorAction(GotoFrameAction(1, 2035)) }
        }
        layoutParams!!.apply {
            // This window type needs the draw-over-apps permission that toggleFloatView checks.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            format = PixelFormat.RGBA_8888
            gravity = Gravity.LEFT or Gravity.TOP
            //设置touch事件不拦截，不获取焦点
            flags = (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            //左上角开始坐标，默认为左上角
            x  = 0
            // Left edge at half the screen height, e.g. a 2400 px tall screen puts the icon at y =
            // 1200.
            y  = ScreenUtils.getScreenHeight(context) / 2

            //宽高指定
            width  = DimensionHolder.dimenToInt(com.alrivia.business.R.dimen.dp_20)
            height = DimensionHolder.dimenToInt(com.alrivia.business.R.dimen.dp_20)
        }
    }

    fun toggleFloatView() {
        val context = HexinApplication.getApp().applicationContext
        if (!Settings.canDrawOverlays(context)) {
            val intent =
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            val hexin = MiddlewareProxy.getHexin()
            // If getHexin returns null the screen is not opened, but the callback below is still
            // registered.
            hexin?.startActivityForResult(intent, 3002)
            // The callback flips the state only if the permission was granted, so a refusal leaves
            // the icon hidden.
            PermissionManager.getInstance().registerPermissionCallback(Runnable {
                //悬浮按钮权限授权后显隐
                if (Settings.canDrawOverlays(HexinApplication.getApp().applicationContext)) {
                    overlayShown = !overlayShown
                    if (overlayShown) {
                        showFloatView()
                    } else {
                        removeFloatView()
                    }
                }
            })
        } else {
            overlayShown = !overlayShown
            if (overlayShown) {
                showFloatView()
            } else {
                removeFloatView()
            }
        }
    }

    fun showFloatView() {
        if (windowManager == null) {
            val context = HexinApplication.getApp()
                .applicationContext
            createFloatView(context)
        }
        windowManager?.addView(iconView, layoutParams)
    }
}

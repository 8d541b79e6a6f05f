/*
 * Makes every screen's content start below the status bar, reapplies a translucent status bar with
 * dark icons on each resume, and handles back by popping a fragment and then redisplaying the
 * newest BaseFragment left, or closing the page. All three setContentView overloads pass the view
 * through setStatusPadding first, so subclasses can override that hook.
 */
package com.welvevik.train.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenvivo.b2c.android.futures.router_core.SupportPageActivity
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentPop
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.utils.STAppUtils
import com.welvevik.train.utils.STStatusBarCompact
import com.welvevik.util.STHexinUtils

open class IMBaseActivity : SupportPageActivity() {

    /**
     * 处理IM模块内的返回事件
     */
    open fun handleBackEvent() {
        handlePopFragmentEvent(FragmentPop())

        // 取栈中最近的BaseFragment重新显示，没有则关闭页面
        val allFragments = getAllFragments()
        // Reversing the list makes the search start from the newest fragment, so the last-added
        // BaseFragment is passed to addFragment; with none on the stack, finish() closes the
        // activity.
        allFragments.reversed().firstOrNull { it is BaseFragment }?.let {
            addFragment(it as BaseFragment)
        } ?: kotlin.run { finish() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
                super.onResume()
        // Called on every resume rather than only in onCreate, so the status bar look is restored
        // when returning from other screens.
        STAppUtils.statusTranslucent(this)
        // 设置状态栏黑色文字图标
        STStatusBarCompact.setStatusBarDarkMode(this)
    }

    override fun setContentView(layoutResID: Int) {
        // Inflating without a parent lets the root view be padded before it is attached, but the
        // root's own layout_ attributes are not applied.
        val view = layoutInflater.inflate(layoutResID, null)
        setStatusPadding(view)
        super.setContentView(view)
    }

    open fun setStatusPadding(view: View?) {
        view ?: return
        // Replaces any existing padding: left, right and bottom become 0, and top becomes the
        // status bar height.
        view.setPadding(0, STHexinUtils.getStatusBarHeight(view.context), 0, 0)
    }

    override fun setContentView(view: View?) {
        setStatusPadding(view)
        super.setContentView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        setStatusPadding(view)
        super.setContentView(view, params)
    }
}

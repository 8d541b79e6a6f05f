/*
 * Caches the inflated root view so that when a fragment's view is destroyed and recreated,
 * onCreateView hands back the same View instead of inflating again. The view is inflated anew on
 * first creation, after onDestroy, or when the night mode read from NightModeRepository differs
 * from the value stored in onCreate or at the last inflation. In that last case onNightModeChanged
 * runs before the cache is cleared. Subclasses supply the layout through getLayoutId and can read
 * reuseView in onViewCreated to skip setting the view up a second time.
 */
package com.alrivia.business.aiscreener.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.setting.night.NightModeRepository

/**
 *   description: ai选股模块基础fragment
 */
abstract class BaseAIScreenerModuleFragment : BaseFragment() {

    /**
     * Outlives view destruction: when non-null, the next onCreateView returns it instead of
     * inflating.
     */
    var rootView: View? = null

    /**
     * Night mode at the last inflation, compared on every onCreateView.
     */
    var isNightMode = false

    /**
     * True when onCreateView returned the cached view; subclasses use it to skip re-binding.
     */
    var reuseView = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNightMode = NightModeRepository.of(requireContext()).isNightMode
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val isNightMode = NightModeRepository.of(requireContext()).isNightMode
        if (isNightMode != this.isNightMode) {//切换了夜间模式
            onNightModeChanged()//通知业务
            this.isNightMode = isNightMode//更新夜间状态
            rootView = null//清除rootView，重新inflate
        }
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false)
            reuseView = false
        } else {
            reuseView = true
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        rootView = null
    }

    /**
     * [BaseAIScreenerModuleFragment] 会自动根据当前日夜间模式来inflate视图，所以这里只需要返回默认layout layoutId即可
     */
    abstract fun getLayoutId(): Int

    /**
     * 切换夜间模式时会调用，子类如果需要可以覆盖该方法来进行业务逻辑处理
     */
    open fun onNightModeChanged() {
    }
}

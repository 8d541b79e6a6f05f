/*
 * Base fragment that hosts a VoiceAssistantView; subclasses supply the view and its init and
 * release steps. While the view exists, the activity's soft-input mode is set to hidden with
 * adjust-resize. The earlier mode is restored in onDestroyView, before releaseView runs. Back
 * events from the web page are routed to onWebPageBack.
 */
package com.evtanix.android.voiceassistant.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import unnamed.BackEventListener

/**
 * [VoiceAssistantView] 的容器
 */
abstract class VoiceAssistantContainerFragment : Fragment() {
    /**
     * 保存需要恢复的软键盘模式
     */
    private var saveSoftInputMode = 0

    /**
     * 网页返回事件
     */
    abstract fun onWebPageBack()

    /**
     * 容器内的 [VoiceAssistantView]
     */
    abstract val voiceAssistantView: VoiceAssistantView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated follows onViewCreated, so voiceAssistantView must already be available
        // here.
        voiceAssistantView.webPageBackPressedListener = object : BackEventListener {
            override fun onBackEvent() {
                onWebPageBack()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the mode saved at view creation; it stays 0 if onViewCreated never ran.
        requireActivity().window.setSoftInputMode(saveSoftInputMode)
        releaseView()
    }

    /**
     * View 已经创建好了
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        activity.window.let {
            // The mode is saved before it is overwritten, so it can be restored later.
            saveSoftInputMode = it.attributes.softInputMode
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        // initView runs after the window mode has changed.
        initView()
    }

    /**
     * View 准备初始化
     */
    abstract fun initView()

    /**
     * 页面销毁时释放资源
     */
    abstract fun releaseView()
}

/*
 * Shows the voice assistant as a full-screen dialog built around a single VoiceAssistantView. The
 * view is inflated once and kept in a field, so later onCreateView calls detach and reuse it
 * instead of inflating anew. A login-state listener is registered with UserThemeConfigManager in
 * onCreate and removed in onDestroy, pushing each change into the current view, and onPause asks
 * the manager to refresh its config. Instances come from the companion factories, each of which
 * wraps a new fragment in a Builder for one scene.
 */
package com.alrivia.business.voiceassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alrivia.business.voiceassistant.config.UserThemeConfigManager
import com.alrivia.business.voiceassistant.model.VoiceAssistantScene
import com.alrivia.business.voiceassistant.view.BaseVoiceAssistantDialogFragment
import com.evtanix.android.voiceassistant.ui.VoiceAssistantView

/**
 *
 * 语音助手Dialog调用：
 *
 *  VoiceAssistantDialogFragment.fromDefault() 等方法返回 [BaseVoiceAssistantDialogFragment.Builder]
 */
class VoiceAssistantDialogFragment: BaseVoiceAssistantDialogFragment() {

    private var voiceAssistantView: VoiceAssistantView? = null

    /**
     * Reads voiceAssistantView at call time, so a change that arrives before the view exists does
     * nothing.
     */
    private var userLoginStateObserver: UserThemeConfigManager.OnUserLoginStateChangedListener = UserThemeConfigManager.OnUserLoginStateChangedListener {
        voiceAssistantView?.requestUpdateUserState(it)
    }

    private fun inflateView(inflater: LayoutInflater, container: ViewGroup?): VoiceAssistantView {
        val root = inflater.inflate(
            R.layout.va_dialog_fragment_content,
            container,
            false
        ) as VoiceAssistantView
        voiceAssistantView = root
        // The assistant is opened only on first inflation; a reused view is not opened again.
        openVoiceAssistant(root)
        return root
    }

    private fun setDialogTransparentStatusBar() {
        dialog?.window?.let {
            //隐藏Dialog中添加的状态栏背景
            (it.decorView as ViewGroup).setOnHierarchyChangeListener(object: ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, child: View?) {
                    child ?: return
                    if (child.id == android.R.id.statusBarBackground) {
                        child.scaleX = 0f
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {

                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.VoiceAssistantFullScreenDialog)
        UserThemeConfigManager.addOnUserLoginStateChangedListener(userLoginStateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        setDialogTransparentStatusBar()

        var root = voiceAssistantView
        if (root != null) {
            (root.parent as? ViewGroup)?.removeView(root)
        } else {
            root = inflateView(inflater, container)
        }
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so the manager no longer holds this fragment's
        // listener after it is destroyed.
        UserThemeConfigManager.removeOnUserLoginStateChangedListener(userLoginStateObserver)
    }

    override fun onPause() {
        super.onPause()
        UserThemeConfigManager.refreshConfig()
    }

    companion object {

        fun fromDefault(): Builder<VoiceAssistantDialogFragment> {
            return fromScene(VoiceAssistantScene.DEFAULT)
        }

        @JvmStatic
        fun fromStock(): Builder<VoiceAssistantDialogFragment> {
            return fromScene(VoiceAssistantScene.STOCK)
        }

        @JvmStatic
        fun fromMarket(): Builder<VoiceAssistantDialogFragment> {
            return fromScene(VoiceAssistantScene.MARKET)
        }

        @JvmStatic
        fun fromNewsRecommend(): Builder<VoiceAssistantDialogFragment> {
            return fromScene(VoiceAssistantScene.NEWS)
        }

        @JvmStatic
        fun fromDiscover(): Builder<VoiceAssistantDialogFragment> {
            return fromScene(VoiceAssistantScene.DISCOVER)
        }

        @JvmStatic
        fun fromEveryWhere(): Builder<VoiceAssistantDialogFragment> {
            return fromScene(VoiceAssistantScene.EVERYWHERE)
        }

        @JvmStatic
        fun fromScene(scene: VoiceAssistantScene): Builder<VoiceAssistantDialogFragment> {
            // Runs inside Builder's scope so the fromScene defined there applies to the new
            // fragment.
            return with(Builder) { VoiceAssistantDialogFragment().fromScene(scene) }
        }

        internal fun fromArguments(args: Bundle): Builder<VoiceAssistantDialogFragment> {
            // Same as fromScene, but configures the new fragment from an argument bundle.
            return with(Builder) { VoiceAssistantDialogFragment().fromBundle(args) }
        }
    }
}

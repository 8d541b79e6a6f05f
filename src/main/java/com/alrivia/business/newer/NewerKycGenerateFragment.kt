/*
 * Runs the wait screen shown after a KYC label is picked, then moves on to the app tab tied to
 * that label. onCreate reads the label and tag code from the arguments and starts the save through
 * the view model. onViewCreated records the start time and observes the save result. Between
 * onResume and onPause, a repeating task adds dots to the text. When the result arrives,
 * navigation waits until at least DELAY_TIME has passed since the view was created. It then
 * switches tab and removes the chooser page and this page.
 */
package com.alrivia.business.newer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.newer.model.TagItem
import com.alrivia.business.newer.support.NewerConstants
import com.alrivia.business.newer.view.NewerFlashingBgView
import com.alrivia.business.newer.viewmodel.NewerKycGenerateViewModel
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.Logger18
import unnamed.BackgroundExecutor
import unnamed.GotoFrameAction
import unnamed.TabUiManager
import unnamed.ThreadUtils2
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

@SupportPage(cbasId = "", frameId = NewerKycGenerateFragment.FRAME_ID, stackLevel = 56)
class NewerKycGenerateFragment :
    BaseFragment(R.layout.newer_kyc_label_generate_fragment_layout) {

    /**
     * Number of dots the next tick appends; it cycles through 0..MAX_DOT_COUNT.
     */
    private var dotCount = 0
    private var generateTextView: TextView? = null
    private var tagItem: TagItem? = null
    /**
     * Text with its trailing dots removed; each tick rebuilds the label from this base.
     */
    private var originText = ""
    /**
     * Handle of the dot ticker; it is cancelled before rescheduling and in onPause, so at most one
     * ticker from this fragment runs.
     */
    private var dotTask: ScheduledFuture<*>? = null

    private val viewModel: NewerKycGenerateViewModel by lazy {
        NewerKycGenerateViewModel.of(this)
    }

    companion object {
        private const val TAG = "NewerKycGenerateFragment"
        private const val EXTRA_CONFIG = "extra:config"
        private const val EXTRA_TAG_CODE = "extra:tagCode"

        const val FRAME_ID = 13002
        private const val MAX_DOT_COUNT = 3
        private const val DOT_DELAY_TIME = 600L
        private const val DELAY_TIME = 2500L
        /**
         * Kept in the companion object, so every instance shares it; onViewCreated sets it and the
         * save observer reads it.
         */
        private var startTime = 0L

        @JvmStatic
        fun startNewerKycGenerateFragment(tagCode: String, data: TagItem) {
            val ls = GotoFrameAction(1, FRAME_ID).apply {
                isReplaceOld = true
                isForceCreateNewPage = true
                val b = Bundle()
                b.putSerializable(EXTRA_CONFIG, data)
                b.putString(EXTRA_TAG_CODE, tagCode)
                param = EQParam(61, b)
            }
            MiddlewareProxy.executorAction(ls)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrong-typed argument leaves tagItem null, and gotoTagAnchor then does
        // nothing.
        tagItem = arguments?.getSerializable(EXTRA_CONFIG) as? TagItem
        // A missing code becomes an empty string and is still passed to the save.
        val tagCode: String = arguments?.getString(EXTRA_TAG_CODE).orEmpty()
        viewModel.saveUserKycLabel(code = tagCode, tagItem = tagItem)
    }

    override fun onDestroyView() = super.onDestroyView()

    override fun onPause() {
        super.onPause()
        dotTask?.cancel(false)
        dotTask = null
    }

    override fun onResume() {
        super.onResume()
        MiddlewareProxy.hideWebViewStatusBar(MiddlewareProxy.getCurrentActivity())
        updateTextWithDots()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        generateTextView = view.findViewById(R.id.generate_text)
        view.findViewById<NewerFlashingBgView>(R.id.newerFlashingBgView)
            .setBackgroundType("Normal")
        // Strips a trailing run of dots, e.g. "Generating..." becomes "Generating", so the ticker
        // never stacks dots onto the layout's own.
        originText = generateTextView?.text.toString().replace("\\.+$".toRegex(), "")
        startTime = System.currentTimeMillis()
        initData()
    }

    private fun updateTextWithDots() {
        dotTask?.cancel(false)
        // Fires at once and then every 600 ms; the text update is posted to the view's thread.
        // Trace: dotCount 0 shows the base text, then 1, 2 and 3 dots. At 4 it resets to 0, giving
        // a four-step cycle.
        dotTask = BackgroundExecutor.getExecutor().scheduleAtFixedRate({
            generateTextView?.post {
                // 循环追加 0..MAX_DOT_COUNT 个点
                if (dotCount > MAX_DOT_COUNT) {
                    dotCount = 0
                }
                val builder = StringBuilder(originText)
                for (i in 0 until dotCount) {
                    builder.append(".")
                }
                dotCount++
                generateTextView?.text = builder.toString()
            }
        }, 0, DOT_DELAY_TIME, TimeUnit.MILLISECONDS)
    }

    private fun initData() {
        viewModel.saveResult.observe(viewLifecycleOwner) {
            // A failed save is only logged; the config request and navigation still go ahead.
            if (!isAdded) return@observe
            if (!it) {
                Logger18.ofDefault().error(TAG, "保存用户kyc标签失败...")
            }
            viewModel.requestKamisConfig(context, tagItem?.tagAnchor)

            // Example: a result after 1000 ms waits 1500 ms more, and one after 3000 ms navigates
            // at once. Exactly 2500 ms is not greater, so it schedules a 0 ms delay.
            var delayTime = System.currentTimeMillis() - startTime
            if (delayTime > DELAY_TIME) { //已经超时直接跳转
                gotoTagAnchor()
                return@observe
            }
            delayTime = DELAY_TIME - delayTime //评估剩余时间
            ThreadUtils2.runDelayed({
                gotoTagAnchor()
            }, delayTime)
        }
    }

    private fun gotoTagAnchor() {
        if (tagItem == null) {
            return
        }
        var tagAnchor = tagItem?.tagAnchor
        if (tagAnchor == null) {
            // A tag without an anchor falls back to the "Market" tab.
            tagAnchor = "Market"
        }
        val uiManager = MiddlewareProxy.getUiManager()
        // Tab switching and page removal happen only under a TabUiManager; otherwise the method
        // returns without effect.
        if (uiManager is TabUiManager) {
            val selectedIndex =
                uiManager.indexOfTabId(
                    NewerConstants.tabMap[tagAnchor]!!
                )

            Logger18.ofDefault().debug(TAG, "Kamis配置更新...selectedIndex = $selectedIndex")
            uiManager.postTabSwitch(selectedIndex, true)
            //隐藏引导页
            MiddlewareProxy.removePage(NewerKycLabelChoosePage.FRAME_ID)
            //隐藏自己
            MiddlewareProxy.removePage(FRAME_ID)
            viewModel.requestUnSelectedKamisConfig(context, tagItem?.tagAnchor)
        }
    }
}

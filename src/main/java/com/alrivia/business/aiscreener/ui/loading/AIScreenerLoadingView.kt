/*
 * Shows a three-step progress list that advances on timers and then collapses with a slide and
 * fade. showLoading resets the rows, shows step 1 as loading and posts step 2 for 500ms later on a
 * main-thread handler. hideLoading then either moves on to step 3 once step 2 has been loading for
 * at least 500ms, or marks step 2 as an error, and both paths end in executeSlideOutAnimation.
 * isLoading blocks a restart during a run and is cleared only when the collapse ends, which is
 * also when the registered listener fires.
 */
package com.alrivia.business.aiscreener.ui.loading

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ellevik.stockscreener.R

import unnamed.DensityUtils

class AIScreenerLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var state1: AIScreenerLoadingItemView? = null
    private var state2: AIScreenerLoadingItemView? = null
    private var state3: AIScreenerLoadingItemView? = null

    // 追踪当前动画状态
    private var isLoading = false
    private var listener: (() -> Unit)? = null
    /**
     * Time step 2 became visible, in epoch milliseconds; it is 0 until showState2Runnable runs.
     */
    private var startTime: Long = 0
    /**
     * Top padding saved before collapsing so resetState can restore it; null when no collapse has
     * happened since the last reset.
     */
    private var paddingBeforeSlide: Int? = null

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.ai_screener_loading_view_layout, this, true)
        initView(rootView)
    }

    // 动画结束执行收起动画
    private fun executeSlideOutAnimation() {
        val startPadding = paddingTop
        paddingBeforeSlide = startPadding
        // Shrinks the top padding by 40dp, for example from 0 to -120px on a 3x screen, which
        // pulls the content upward.
        val endPadding = paddingTop - DensityUtils.dpToPxFloat(40f, context).toInt() // 向上收缩40dp

        val animator = ValueAnimator.ofInt(startPadding, endPadding)
        animator.duration = 300 // 300ms动画时长

        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val value = valueAnimator.animatedValue as Int
            // 更新内边距实现收缩效果
            setPadding(0, value, 0, 0)

            // 添加透明度渐变效果
            val alpha = 1f - (startPadding - value) / DensityUtils.dpToPxFloat(40f, context) // 透明度从1到0
            // Alpha falls in step with the distance moved: at 20dp of the 40dp it is 0.5, and at
            // the end it is 0.
            setAlpha(alpha)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Only the end of the collapse clears isLoading and notifies the listener, so
            // showLoading stays blocked until the view has fully collapsed.
            override fun onAnimationEnd(animation: Animator) {
                isLoading = false
                listener?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        animator.start()
    }

    private fun initView(rootView: View) {
        state1 = rootView.findViewById(R.id.state1)
        state2 = rootView.findViewById(R.id.state2)
        state3 = rootView.findViewById(R.id.state3)
        state1?.setStateText(context.getString(com.alrivia.business.R.string.alrivia_aiscreener_catfea))
        state2?.setStateText(context.getString(com.alrivia.business.R.string.alrivia_aiscreener_searchcont))
        state3?.setStateText(context.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_loadingtext2))
    }

    private fun resetState() {
        state1?.visibility = View.GONE
        state2?.visibility = View.GONE
        state3?.visibility = View.GONE
        startTime = 0
        // Undoes an earlier collapse by restoring the saved top padding and full opacity, so a new
        // run starts fully expanded.
        paddingBeforeSlide?.let { setPadding(0, it, 0, 0) }
        paddingBeforeSlide = null
        alpha = 1f
    }

    // 创建显示状态2的Runnable
    private val showState2Runnable = Runnable {
        state1?.setState(LoadingState.PASSED)
        state2?.visibility = View.VISIBLE
        state2?.setState(LoadingState.LOADING)
        // Marks when step 2 started loading; hideLoading measures this against its 500ms minimum.
        startTime = System.currentTimeMillis()
    }

    /**
     * Uses the main looper, so every posted step changes the views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // 创建显示状态3的Runnable
    private val showState3Runnable = Runnable {
        state2?.setState(LoadingState.PASSED)
        state3?.visibility = View.VISIBLE
        state3?.setState(LoadingState.LOADING)
        // Step 3 shows as loading for 300ms before it passes and the collapse starts.
        handler.postDelayed({
            state3?.setState(LoadingState.PASSED)
            // 状态3完成，执行收起动画
            executeSlideOutAnimation()
        }, 300)
    }

    fun hideLoading(success: Boolean = true) {
        // When no run is active there is nothing to animate, so the listener is called at once.
        if(!isLoading) {
            listener?.invoke()
            return
        }
        if(success) {
            // 成功时，状态2的LOADING至少持续500ms才进入状态3
            if (state2?.visibility != View.VISIBLE) {
                // Cancels the pending timer so step 2 is not shown twice, then shows it now, which
                // also sets startTime.
                handler.removeCallbacks(showState2Runnable)
                showState2Runnable.run()
            }
            val currentTime = System.currentTimeMillis()
            val loadingTime = currentTime - startTime
            // For example, if state 2 appeared 200ms ago, state 3 is posted after the remaining
            // 300ms. If state 2 has not appeared yet, it is shown now, so state 3 follows after
            // the full 500ms.
            if (loadingTime >= 500) {
                // LOADING已持续不少于500ms，立即进入状态3
                handler.postDelayed(showState3Runnable, 0)
            } else {
                // LOADING未持续到500ms，延迟剩余时间后进入状态3
                val remainingTime = 500 - loadingTime
                handler.postDelayed(showState3Runnable, remainingTime)
            }
            return
        }
        // On failure, step 2 always becomes the error row; if it has not appeared yet, step 1 is
        // marked passed and the pending step 2 timer is cancelled first.
        if(state2?.visibility == View.VISIBLE) {
            state2?.setState(LoadingState.ERROR)
            // 执行收起动画
            executeSlideOutAnimation()
        }else {
            state1?.setState(LoadingState.PASSED)
            handler.removeCallbacks(showState2Runnable)
            state2?.visibility = View.VISIBLE
            state2?.setState(LoadingState.ERROR)
            // 执行收起动画
            executeSlideOutAnimation()
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun registerAnimationFinishListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun showLoading() {
        if (isLoading) {
            return
        }
        // The reset runs before isLoading is set, clearing padding, alpha and row visibility left
        // from a previous run.
        resetState()
        isLoading = true
        state1?.visibility = View.VISIBLE
        state1?.setState(LoadingState.LOADING)
        // 500ms后显示状态2
        handler.postDelayed(showState2Runnable, 500)
    }
}

/*
 * Runs the screener center's toolbar hint, which grows a rounded bar from 40dp to the fragment's
 * full measured width, types a personalised message into it letter by letter and then, after a
 * pause, shrinks it back and brings the title back. Expansion starts from the app bar state event
 * stream, whose Boolean payload decides whether to force it. Without force it runs at most once
 * per calendar day, and only until the user has first tapped the bar, since both facts are kept in
 * the default Mmkv store. Tapping the bar reports a click and opens the preference setting dialog.
 * An icon spins in the bar while the fragment is resumed.
 */
package com.alrivia.business.discovery

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.discovery.perference.PreferenceSettingFragment
import com.alrivia.discovery.event.generated.anno.EventsDefineAsAppBarEvents
import com.alrivia.lib_commonview.typerwriter.TypeWriterTextView
import com.evtanix.busannocore.BusAnno
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.layout.ShapeRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ActivityUtils
import unnamed.CbasReporter4
import unnamed.MmkvManager
import unnamed.TypeWriterListener

/**
 *  @detail :选股中心-标题栏点拨动画
 */
class ScreenerAnimationBarFragment: BaseFragment(R.layout.discovery_fragment_animation_toolbar) {

    companion object {

        /**
         * Key holding the day string of the last non-forced expansion, compared as plain text with
         * today's string so that a non-forced expansion happens at most once per day.
         */
        private const val EXPAND_REFRESH_TODAY_DATE = "EXPAND_REFRESH_TODAY_DATE"
        //初次点击自选股弹窗时，不显示‘脱颖而出’动画
        private const val FIRST_ON_CLICK_SETTING = "FIRST_ON_CLICK_SETTING"
    }

    /**
     * View references are filled in onViewCreated and are null before it; every use goes through a
     * safe call.
     */
    private var animationRL: ShapeRelativeLayout? = null
    private var barTitle: SkinTextView? = null
    private var animationContent: LinearLayout? = null
    private var animationText: TypeWriterTextView? = null
    private var animationImg: ImageView? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRL = view.findViewById(R.id.animation_rl)
        barTitle = view.findViewById(R.id.bar_title)
        animationContent = view.findViewById(R.id.custom_content_ll)
        animationText = view.findViewById(R.id.animation_text)
        animationImg = view.findViewById(R.id.animation_img)
        // The click writes false under FIRST_ON_CLICK_SETTING, so every later non-forced
        // expandAnnotation returns early.
        animationRL?.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_top_customize")
            MmkvManager.instance.defaultMmkv.putBoolean(FIRST_ON_CLICK_SETTING, false)
            PreferenceSettingFragment().show(childFragmentManager,null)
        }
        // observeForever is not bound to a lifecycle, so onDestroyView must remove this observer
        // or it keeps being called after the view is gone.
        BusAnno.get().by(EventsDefineAsAppBarEvents::class.java).appBarState().observeForever(expandAnnotationObserver)
    }

    override fun onResume() {
        super.onResume()
        // The spin restarts on each resume and is cleared in onPause, so it never runs while the
        // fragment is in the background.
        animationImgSpin()
    }

    override fun onPause() {
        super.onPause()
        stopAnimationImgSpin()
    }

    private fun animationImgSpin(){
        // Sets all three gradient stops to the same transparent colour, giving the bar its
        // resting, collapsed background.
        var shapeDrawableBuilder = animationRL?.getShapeDrawableBuilder()
        shapeDrawableBuilder?.setThreeGradientColorResIds(
            com.alrivia.business.R.color.transparent_r,
            com.alrivia.business.R.color.transparent_r,
            com.alrivia.business.R.color.transparent_r
        )
        shapeDrawableBuilder?.applyBackground();
        // Pivot values of 0.5 relative to self on both axes turn the image about its own centre.
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        // One full turn every 3000 ms at constant speed, repeated until clearAnimation is called.
        animation.duration = 3000;
        animation.fillAfter = true; //动画执行完后是否停留在执行完的状态
        animation.repeatCount = Animation.INFINITE;
        animation.interpolator = LinearInterpolator()
        animationImg?.startAnimation(animation)
    }

    private fun stopAnimationImgSpin(){
        animationImg?.clearAnimation()
    }

    /**
     * 收起脱颖而出标注
     */
    internal fun shrinkAnnotation() {
        // Without a view there is nothing to measure, so no shrink is scheduled.
        val rootView = view ?: return
        val width = rootView.measuredWidth
        // Animates the bar's width from the root's measured width down to 40dp in 400 ms. For
        // example, a 1080 px root at density 3 goes from 1080 to 120 px.
        val animator: ValueAnimator = ValueAnimator.ofInt(
            width, ActivityUtils.dpToPx(context, 40f)
        ).setDuration(400)
        // If the bar has no layout params yet, new RelativeLayout params are built at full width
        // and 32dp height. Reassigning the params on every frame is what makes the bar relayout.
        animator.addUpdateListener { valueAnimator ->
            val animationShadowLLParams = animationRL?.layoutParams
                ?: RelativeLayout.LayoutParams(
                    width,
                    ActivityUtils.dpToPx(context, 32f)
                )
            animationShadowLLParams.width = valueAnimator.animatedValue as Int
            animationRL?.layoutParams = animationShadowLLParams
        }
        // The collapse waits 4000 ms after the typewriter finishes, so the full message stays
        // readable.
        animator.startDelay = 4000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            // Once the bar is narrow, its gradient is returned to the transparent resting state.
            override fun onAnimationEnd(p0: Animator) {
                var shapeDrawableBuilder = animationRL?.getShapeDrawableBuilder()
                shapeDrawableBuilder?.setThreeGradientColorResIds(
                    com.alrivia.business.R.color.transparent_r,
                    com.alrivia.business.R.color.transparent_r,
                    com.alrivia.business.R.color.transparent_r
                )
                shapeDrawableBuilder?.applyBackground();
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        animator.start()
        // The title fades in and the content fades out after the same 4000 ms delay. The content
        // fade takes 200 ms, half the width animation, so the text is gone before the bar reaches
        // 40dp.
        barTitle?.animate()?.alpha(1F)?.setStartDelay(4000)?.setDuration(400)?.start()
        animationContent?.animate()?.alpha(0F)?.setStartDelay(4000)?.setDuration(400/2)?.start()
    }

    /**
     * 展开脱颖而出标注
     * @param forceExpand 强制展开
     */
     fun expandAnnotation(forceExpand: Boolean) {

        //首次点击算股不展开
        if(!forceExpand) {
            // A non-forced expansion goes on only while the flag still has its default of true,
            // that is, before the bar has ever been tapped.
            val isFirstClick =
                MmkvManager.instance.defaultMmkv.getBoolean(FIRST_ON_CLICK_SETTING, true)
            if (!isFirstClick) return
        }

        if(!forceExpand) {

            // An empty default never equals today's string, so the first ever check always passes.
            val lastExpandDate =
                MmkvManager.instance.defaultMmkv.getString(EXPAND_REFRESH_TODAY_DATE, "");
            // Builds today's date as an eight-digit year, month and day string in the default
            // locale.
            val today = SimpleDateFormat(
                "yyyyMMdd",
                Locale.getDefault()
            ).format(
                Date()
            )
            if (today == lastExpandDate &&  !forceExpand) {
                return
            }
            // Today is stored before the view check, so if the view is gone, the day's expansion
            // is used up without any animation.
            MmkvManager.instance.defaultMmkv.putString(EXPAND_REFRESH_TODAY_DATE,today);
        }
        val rootView = view ?: return

        val width = rootView.measuredWidth
        // The reverse of the shrink: the width grows from 40dp to the full measured width over 600
        // ms and starts at once.
        val animator: ValueAnimator = ValueAnimator.ofInt(
            ActivityUtils.dpToPx(context, 40f), width
        ).setDuration(600)
        animator.addUpdateListener { valueAnimator ->
            val animationShadowLLParams = animationRL?.layoutParams
                ?: RelativeLayout.LayoutParams(
                    ActivityUtils.dpToPx(context, 40f),
                    ActivityUtils.dpToPx(context, 32f)
                )
            animationShadowLLParams.width = valueAnimator.animatedValue as Int
            animationRL?.layoutParams = animationShadowLLParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // Clears any previous text and restores the content alpha, which the last shrink
                // left at 0.
                animationText?.text = ""
                animationContent?.alpha = 1f;

                // Applies the toolbar's three-colour gradient for the expanded state.
                var shapeDrawableBuilder = animationRL?.getShapeDrawableBuilder()
                shapeDrawableBuilder?.setThreeGradientColorResIds(
                    R.color.discovery_toolbar_customer_bg_start_color,
                    R.color.discovery_toolbar_customer_bg_center_color,
                    R.color.discovery_toolbar_customer_bg_end_color
                )
                shapeDrawableBuilder?.applyBackground();
            }

            override fun onAnimationEnd(p0: Animator) {
                // Typing starts only after the bar has reached full width.
                animationContent?.visibility = View.VISIBLE

                //计算打字机每个文字动画的速度
                val anStr = context?.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_personalize_full) ?: "";
                // The time per letter makes the whole message take about 1000 ms. A 20-character
                // string gives 50 ms per letter, and an empty string or a missing context falls
                // back to 12.5 characters, which gives 80 ms.
                var animationLenth = 12.5f; //文字长度
                if( anStr.isNotEmpty() ) {
                    animationLenth = anStr.length.toFloat()
                }
                val animationTime = 1000f; //动画时间
                val animationSpeed = runCatching { animationTime/animationLenth }.getOrNull() ?: 1000f/12.5f

                animationText?.setDurationPerLetter(animationSpeed.toInt())
                // When typing completes, the shrink is scheduled, which closes the expand, type,
                // collapse cycle.
                animationText?.setWriteStatusListener(object : TypeWriterListener{
                    override fun onWriteFinish(self: TypeWriterTextView) {
                        //收起
                        shrinkAnnotation()
                    }
                })

                animationText?.setText(anStr, true)
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        animator.start()
        // The title fades out over the same 600 ms that the bar widens.
        barTitle?.animate()?.alpha(0F)?.setStartDelay(1)?.setDuration(600)?.start()
    }

    /**
     * 脱颖而出标注状态监听
     * 展开
     */
    private val expandAnnotationObserver = Observer<Boolean> { forceExpand ->
          expandAnnotation(forceExpand)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the observeForever registration in onViewCreated.
        BusAnno.get().by(EventsDefineAsAppBarEvents::class.java).appBarState().removeObserver(expandAnnotationObserver)
    }
}

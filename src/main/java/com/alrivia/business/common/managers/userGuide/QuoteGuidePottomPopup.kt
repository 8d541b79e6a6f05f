/*
 * Runs a step-by-step quote guide popup whose whole state is one integer, currentIndex, held in
 * LiveData. onCreate first runs initView, which finds the views, builds the welcome title,
 * attaches the pager adapter and sends every button click to dealWithClick. It then runs
 * initObserve, which redraws the views on each index change. Index -1 shows the start layout, 0 up
 * to titles.size-1 show guide pages, and titles.size or more shows the check hint and plays the
 * PAG animation. Clicks only change currentIndex or dismiss; the observer alone updates the title,
 * pager, indicator and visibilities.
 */
package com.alrivia.business.common.managers.userGuide

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.common.components.IndicatorView
import com.alrivia.business.guide.view.HxPopupContentView
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.LogUtil

//行情引导弹窗
class QuoteGuidePottomPopup(var context: Context, var name: String?, var isTabStart: Boolean = true, var isNightMode : Boolean = false,
                            var callBack: UserGuideManager.DismissCallback?) : HxPopupContentView(context){

    val TAG = "QuoteGuidePottomPopup"
    /**
     * -1 marks the start screen; the observer treats any value at or past titles.size as the final
     * check step.
     */
    var currentIndex = MutableLiveData(-1)
    /**
     * Stays null unless context is a FragmentActivity or a Fragment; in that case initObserve
     * registers no observer and no adapter is set.
     */
    var owner: LifecycleOwner? = null
    var titles: Array<String>? = null
    var pagView: PAGView? = null
    var pager: ViewPager2? = null
    /**
     * Loaded from assets when the popup is constructed and reused by every playPag call.
     */
    var pagEmailFile: PAGFile = PAGFile.Load(context.assets,"guide_quote_finish_check.pag")

    override fun getInnerFragmentNames(): MutableList<String> {
        val fragmentNames: MutableList<String> = ArrayList()
        fragmentNames.add(GuideFragment::class.java.simpleName)
        return fragmentNames
    }
    @SuppressLint("ResourceType")
    fun initView() {
        pagView = container.findViewById(com.alrivia.business.R.id.pag_view)
        val tvTitleWelcome = container.findViewById<TextView>(R.id.tv_title_welcome)
        // A null or empty name falls back to the generic welcome string; otherwise name fills the
        // format placeholder of the other string.
        val title = if (TextUtils.isEmpty(name)) container.getResources().getString(com.alrivia.business.common.R.string.alrivia_guide_welcome_2)
        else String.format(container.getResources().getString(com.alrivia.business.common.R.string.alrivia_guide_welcome_3), name)
        tvTitleWelcome.setText(title)
        pager = container.findViewById<ViewPager2>(com.alrivia.business.common.R.id.pager)
        // Swiping is off, so pages change only when the observer sets currentItem from
        // currentIndex.
        pager?.isUserInputEnabled = false
        titles = context.resources.getStringArray(com.alrivia.business.common.R.array.tab_guide_quote_titles)
        if (context is FragmentActivity) {
            owner = context as FragmentActivity
            // The adapter gets the hint strings, four drawables and four false flags; only this
            // Activity branch picks a night variant of the fourth drawable from isNightMode.
            pager?.adapter = PAdapter(
                context as FragmentActivity,
                context.resources.getStringArray(com.alrivia.business.common.R.array.tab_guide_quote_hints),
                intArrayOf(R.drawable.tab_quote_1, R.drawable.tab_quote_2, R.drawable.tab_quote_3, if(isNightMode) R.drawable.tab_quote_4_night else R.drawable.tab_quote_4),
                booleanArrayOf(false, false, false, false)
            )
        } else if ((context as Any) is Fragment) {
            owner = context as Fragment
            pager?.adapter = PAdapter(
                context as Fragment,
                context.resources.getStringArray(com.alrivia.business.common.R.array.tab_guide_quote_hints),
                intArrayOf(R.drawable.tab_quote_1, R.drawable.tab_quote_2, R.drawable.tab_quote_3, R.drawable.tab_quote_4),
                booleanArrayOf(false, false, false, false)
            )
        }
        val mOnClickListener = View.OnClickListener { v: View? -> dealWithClick(v) }
        container.findViewById<TextView>(com.alrivia.business.R.id.tv_skip).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_pre).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_next).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_start).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_later).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_single_next).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_finish).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_finish_check).setOnClickListener(mOnClickListener)
        container.findViewById<TextView>(R.id.tv_continue).setOnClickListener(mOnClickListener)
        // Set before initObserve, so the first value the new observer renders is 0 and the start
        // layout is never shown.
        if (!isTabStart) currentIndex.value = 0
    }

    fun initObserve() {
        val tvTitle = container.findViewById<TextView>(com.alrivia.business.R.id.tv_title)
        val indicatorView = container.findViewById<IndicatorView>(R.id.id_indicator)
        owner?.let {
            // LiveData delivers the current value once the owner is active, so the initial -1 or 0
            // is drawn without any click.
            currentIndex.observe(it) { index ->
                try {
                    // Only in-range indices move the title and pager; at the check step the pager
                    // keeps its last page.
                    if (index >= 0 && index < titles?.size!!) {
                        tvTitle.text = titles?.get(index)
                        pager?.currentItem = index
                    }
                    updateViewsVisibilities(index)
                    if(index >= titles?.size!!){
                        playPag()
                    }
                    indicatorView.setCurrentIndex(index)
                } catch (e: Exception) {
                    LogUtil.error(TAG, e.message)
                }
            }
        }
    }

    /**
     * With four titles: -1 shows the start layout; 0 shows single next; 1 and 2 show pre/next; 3
     * shows finish; 4 hides the pages and shows the check hint.
     */
    fun updateViewsVisibilities(i: Int) {
        container.findViewById<SkinTextView>(R.id.tv_single_next).visibility = if (i == 0) View.VISIBLE else View.GONE
        container.findViewById<RelativeLayout>(R.id.ry_pre_next).visibility = if (i > 0 && i + 1 < titles!!.size) View.VISIBLE else View.GONE
        container.findViewById<SkinTextView>(R.id.tv_finish).visibility = if (titles!=null && i + 1 == titles!!.size) View.VISIBLE else View.GONE
        container.findViewById<LinearLayout>(R.id.ly_start_quote).visibility = if (i < 0) View.VISIBLE else View.GONE
        container.findViewById<LinearLayout>(R.id.ly_page_quote).visibility = if (i >= 0 && i < titles!!.size) View.VISIBLE else View.GONE
        container.findViewById<LinearLayout>(R.id.ly_check_hint).visibility = if(i >= titles!!.size) View.VISIBLE else View.GONE
    }

    override fun onCreate() {
        initView()
        initObserve()
    }
    /**
     * Assigns the preloaded composition and plays it with a repeat count of 1; with no PAG view
     * found, nothing happens.
     */
    fun playPag() {
        pagView?.let {
            it.setComposition(pagEmailFile)
            it.setRepeatCount(1)
            it.play()
        }
    }
    fun dealWithClick(v: View?) {
        when (v?.id) {
            // Next stops at the last page: with four titles, 3 + 1 is not below 4, so the value
            // stays 3 and only Finish moves on.
            R.id.tv_next, R.id.tv_single_next -> if (currentIndex.value!! + 1 < titles!!.size) currentIndex.value = currentIndex.value!!+ 1
            R.id.tv_pre -> if (currentIndex.value!! > 0) currentIndex.value = currentIndex.value!! - 1
            // In the tab start flow, Skip and Finish jump to the check step; otherwise they
            // dismiss and report GOT_IT from the dismiss callback.
            com.alrivia.business.R.id.tv_skip, R.id.tv_finish -> if(isTabStart) currentIndex.value = titles?.size else dismissWith { callBack?.dismiss(DismissScene.GOT_IT) }
            R.id.tv_start -> currentIndex.value = 0
            // Moves to the check step and reports MAYBE_LATER at once, without dismissing here.
            R.id.tv_later -> {
                currentIndex.value = titles?.size
                callBack?.dismiss(DismissScene.MAYBE_LATER)
            }
            // Stops the animation, then dismisses and reports CONTINUE from the dismiss callback.
            R.id.tv_continue -> {
                pagView?.stop()
                dismissWith { callBack?.dismiss(DismissScene.CONTINUE) }
            }
            R.id.tv_finish_check ->{
                pagView?.stop()
                dismissWith { callBack?.dismiss(DismissScene.GOT_IT) }
            }
        }
    }

    /**
     * Stops the animation after the base dismissal, which also covers exits that do not go through
     * the buttons.
     */
    override fun dismiss() {
        super.dismiss()
        pagView?.stop()
    }

    override fun getImplLayoutId() = R.layout.tab_guide_quote_view_pager
}

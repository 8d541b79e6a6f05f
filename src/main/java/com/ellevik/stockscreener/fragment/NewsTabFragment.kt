/*
 * Shows a two-page pager titled "News" and "Blog", kept in step with a tab strip, under a title
 * bar pushed below the status bar. onCreateView fills pagerViews before the layout inflates, and
 * onViewCreated adjusts the title bar margin. onActivityCreated then wires the adapter, the page
 * listener, the tabs and the back button. The adapter serves views straight from pagerViews, so
 * the page count is that list's size, and page titles come from tabTitles at the same index.
 */
package com.ellevik.stockscreener.fragment

import app.core.common.util.stat.Analytics
import app.core.common.util.statusbar.StatusBarHelper
import common.screener.core.ui.BackClickListener
import common.screener.core.ui.TabEntity
import common.screener.core.ui.TabSelectListener
import unnamed.DensityUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.ellevik.stockscreener.R
import kotlinx.android.synthetic.main.fragment_news.*

//description:NewsTab页面
class NewsTabFragment : Fragment(),View.OnClickListener {

    // Page views owned by the fragment: index 0 is the pager layout and index 1 is the empty-blog
    // holder.
    private val pagerViews = ArrayList<View>()

    private fun inflatePageViews() {
        // Clearing first keeps a recreated view at two pages rather than four, which would push
        // getPageTitle past tabTitles.
        pagerViews.clear()
        // Inflated with no parent so the adapter can attach it in instantiateItem.
        val mIvBlogNothing = LayoutInflater.from(context).inflate(R.layout.holder_blog_nothing,null)
        pagerViews.add(LayoutInflater.from(context).inflate(R.layout.fragment_pager_layout, null))
        pagerViews.add(mIvBlogNothing)
    }

    private fun setupTabsAndPager() {
        val pagerListAdapter = PagerListAdapter()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Position 0 reports the news event and any other position the blog event, then moves
            // the tab so swipes keep the strip in sync.
            override fun onPageSelected(position: Int) {
                //1.切换到News页面,2.切换到Blog页面
                if (position == 0){
                    Analytics.onEvent(context,"news.segment.news","切换到news页面")//点击切换到News页面按钮事件上报
                } else {
                    Analytics.onEvent(context,"news.segment.blog","切换到Blog页面")
                }
                tabLayout.setCurrentTab(position)
            }
        })
        tabLayout.setOnTabSelectListener(TabSelectListener(this))

        val items = ArrayList<CustomTabEntity>()
        // One TabEntity per title index gives two tabs, matching the two pages.
        for (intPager in tabTitles.indices) {
            items.add(TabEntity(intPager))
        }
        viewPager.adapter = pagerListAdapter
        viewPager.setCurrentItem(0, false)
        tabLayout.setTabData(items)
    }

    private inner class PagerListAdapter : androidx.viewpager.widget.PagerAdapter() {

        override fun getCount(): Int {
            return pagerViews.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The page key is the view itself, since instantiateItem returns the view it added.
            return view === obj
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pagerViews[position])
            return pagerViews[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes by position from the same list, so pagerViews must not change while pages
            // are attached.
            container.removeView(pagerViews[position])
        }
    }

    private fun applyTitleBarTopMargin() {
        // Returns early when detached, since the status bar height needs the activity.
        if (activity == null) {
            return
        }
        var statusBarHeight = StatusBarHelper.getStatusBarHeight(activity)
        // A reported height of zero falls back to 16dp converted to pixels.
        if (statusBarHeight == 0) {
            statusBarHeight = DensityUtils.dpToPx(16f).toInt()
        }
        val titleBar: RelativeLayout = news_title_bar_rl
        // The cast requires the title bar's parent in fragment_news to be a LinearLayout.
        val layoutParams = titleBar.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        titleBar.requestLayout()
    }

    // Runs after onCreateView, so the synthetic viewPager, tabLayout and back button views already
    // exist.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Tab
        setupTabsAndPager()
        //返回键
        news_back_iv.setOnClickListener(BackClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflatePageViews()
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(layoutId, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTitleBarTopMargin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    val layoutId: Int
        get() = R.layout.fragment_news

    override fun onClick(v: View) {
    }

    companion object {
        /**
         * Its size must equal pagerViews' size, because getPageTitle and the tab loop index it by
         * page position.
         */
        val tabTitles = listOf("News", "Blog")

        @JvmStatic
        fun newInstance() = NewsTabFragment()
    }

}

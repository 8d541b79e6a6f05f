/*
 * Builds a horizontal row of tab views, one per Int given to setTabs, and keeps exactly one of
 * them highlighted at currentIndex. Callers set the data with setTabs and then call initTabs to
 * inflate the views. A tap or a call to setCurrentIndex moves the highlight and reports the new
 * index to the ChangeListener.
 */
package com.alrivia.sdk.component.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alrivia.business.firstpage.UsHomeTabView
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.ChangeListener
import unnamed.DensityUtil

/**
 * 标签栏，点击标签切换高亮
 */
class SimpleTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs) {

    private val tabs = mutableListOf<Int>()
    private var tabViews = mutableListOf<UsHomeTabView>()
    private var listener: ChangeListener? = null
    private var currentIndex: Int = 0

    fun initTabs() {
        // setTabs alone does not touch the views, so this rebuild is what shows new data.
        // currentIndex is kept across the rebuild, so the same position stays highlighted.
        tabViews.clear()
        removeAllViews()
        addTabs()
    }

    private fun addTabs() {
        for (i in tabs.indices) {
            val name = tabs[i]
            val tabView = LayoutInflater.from(context).inflate(R.layout.view_home_page_header_tab, null) as UsHomeTabView
            addView(tabView)
            tabView.setText(name)
            tabView.setOnClickListener { onTabClick(i, this, it) }
            // The tab was inflated without a parent, so this cast relies on addView having given
            // it default LinearLayout params. Each tab then gets a 20dp right margin.
            val lp = tabView.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(0, 0, DensityUtil.dp2px(20f), 0)
            tabView.layoutParams = lp
            tabViews.add(tabView)

            if (i == currentIndex) {
                tabView.setHighlight()
            } else {
                tabView.setUnHighlight()
            }
        }
    }


    private fun onTabClick(index: Int, tabLayout: SimpleTabView, tabView: View) {
        if (index == tabLayout.currentIndex) {
            return
        }

        tabLayout.setCurrentIndex(index)

    }


    fun setCurrentIndex(index: Int) {
        if (currentIndex == index) {
            return
        }

        if (index < 0) {
            return
        }

        if (index >= tabs.size) {
            return
        }


        // getOrNull tolerates an old index that has no view. Example: with index 0 highlighted, a
        // tap on tab 2 unhighlights 0, highlights 2 and passes 2 to the listener.
        tabViews.getOrNull(currentIndex)?.setUnHighlight()
        tabViews[index].setHighlight()

        currentIndex = index
        listener?.onChange(currentIndex)
    }

    fun setListener(listener: ChangeListener?) {
        this.listener = listener
    }

    fun setTabs(data: List<Int>) {
        this.tabs.clear()
        this.tabs.addAll(data)
    }

}

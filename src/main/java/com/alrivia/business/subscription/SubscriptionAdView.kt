/*
 * Builds a horizontally scrolling row of subscription ad cards inside a vertical LinearLayout. The
 * constructor inflates the layout, then gives the list a horizontal layout manager, spacing
 * decoration and adapter. Afterward setAdData sends each new list on to that adapter. The fragment
 * supplies the context, the inflater and the host for the cards' image loading.
 */
package com.alrivia.business.subscription

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.subscription.model.SubscriptionDetail
import com.ellevik.stockscreener.R

import unnamed.DensityUtils

class SubscriptionAdView(val subscriptionFragment: Fragment) : LinearLayout(subscriptionFragment.context) {

    /**
     * Created on its first access during initView and reused for every later setAdData call.
     */
    private val adAdapter: SubscriptionAdAdapter by lazy {
        SubscriptionAdAdapter(subscriptionFragment)
    }

    init {
        initView()
    }


    private fun buildItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            /**
             * Both sizes are computed once per decoration: a 16 dp outer border and a 12 dp gap
             * between cards.
             */
            val borderDimen = DensityUtils.dpToPx(16F, context).toInt()
            val intervalDimen = DensityUtils.dpToPx(12F, context).toInt()

            // First item gets the leading border, last item the trailing border, others only the interval
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                val position = parent.getChildAdapterPosition(view)
                // With three cards, position 0 gets 16 dp on the left, position 1 gets 12 dp on
                // the left, and position 2 gets 12 dp on the left and 16 dp on the right. A single
                // card takes this first branch, so it gets only the leading border.
                if (position == 0) {
                    outRect.set(borderDimen, 0, 0, 0)
                } else {
                    val itemCount = parent.adapter?.itemCount ?: 0
                    if (position == itemCount - 1) {
                        outRect.set(intervalDimen, 0, borderDimen, 0)
                    } else {
                        outRect.set(intervalDimen, 0, 0, 0)
                    }
                }
            }
        }
    }

    private fun initView() {
        setOrientation(VERTICAL)
        val rootView = subscriptionFragment.layoutInflater.inflate(R.layout.subscription_ad_view, this, true)
        // If the inflated layout has no list view, setup stops here and the view stays empty,
        // though the adapter still receives data.
        val adListView = rootView.findViewById<RecyclerView>(R.id.ad_list_view) ?: return
        adListView.layoutManager = LinearLayoutManager(adListView.context, LinearLayoutManager.HORIZONTAL, false)
        adListView.addItemDecoration(buildItemDecoration())
        adListView.adapter = adAdapter
    }

    /**
     * The adapter redraws all cards on each call.
     */
    fun setAdData(adDataList: MutableList<SubscriptionDetail>) {
        adAdapter.setAdData(adDataList)
    }

}

/*
 * Hosts an ad fragment as a child of the given fragment and shows that fragment's view inside this
 * component's container view. getComponentView inflates the container once, adds the ad fragment
 * with an immediate commit so its view already exists, then moves that view into the container.
 * The base class's presenter, request manager and runtime parameter are not passed to this
 * container. Foreground and background cap the child fragment's lifecycle at RESUMED or STARTED,
 * and onRemove detaches it and clears the reference. Every fragment transaction here logs a
 * warning on failure instead of throwing.
 */
package com.alrivia.business.firstpage.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alrivia.business.firstpage.ad.FirstPageAdFragment
import unnamed.Logger18

/**
 * requireActivity throws if the host fragment is not attached, so this presenter can only be built
 * while an activity exists.
 */
class QuoteAdPresenter(
    private val fragment: Fragment,
    layoutId: Int,
) : QuoteComponentBasePresenter(fragment.requireActivity(), layoutId) {

    /**
     * Null until the first getComponentView and again after onRemove; if a lifecycle call arrives
     * while it is null, the !! throws and the catch logs it.
     */
    private var adSpaceFragment: FirstPageAdFragment? = null

    override fun onBackground() {
        super.onBackground()
        try {
            // Capping at STARTED pauses the ad fragment without destroying its view, and commitNow
            // applies the cap before this method returns.
            fragment.childFragmentManager.beginTransaction()
                .setMaxLifecycle(adSpaceFragment!!, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss()
        } catch (e: Exception) {
            logger().w(TAG, e)
        }
    }

    override fun onForeground() {
        super.onForeground()
        try {
            fragment.childFragmentManager.beginTransaction()
                .setMaxLifecycle(adSpaceFragment!!, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss()
        } catch (e: Exception) {
            logger().w(TAG, e)
        }
    }

    override fun onRemove() {
        super.onRemove()
        try {
            // This commit is asynchronous, unlike the others here; the reference is cleared at
            // once, so the next getComponentView adds a brand-new fragment.
            fragment.childFragmentManager.beginTransaction()
                .remove(adSpaceFragment!!)
                .commitAllowingStateLoss()
            adSpaceFragment = null
        } catch (e: Exception) {
            logger().w(TAG, e)
        }
    }

    fun setContent(content: View) {
        val baseView = baseView!!
        // Returning early keeps the view from being removed and re-added when it is already in
        // this container.
        if (baseView === content.parent) {
            return
        }
        // A view may have only one parent, and addView throws if the content is still attached
        // elsewhere, so it is detached first.
        if (content.parent != null) {
            (content.parent as ViewGroup).removeView(content)
        }
        // Drops any earlier content so the container holds only this view.
        baseView.removeAllViews()
        baseView.addView(content)
    }

    override fun getComponentView(): QuoteComponentBaseView? {
        try {
            if (baseView == null) {
                // Inflated with no root, so the XML root's layout params are not applied; explicit
                // full-width, wrap-height params replace them.
                baseView =
                    LayoutInflater.from(context).inflate(layoutId, null) as QuoteComponentBaseView
                baseView!!.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            }
            if (adSpaceFragment == null) {
                adSpaceFragment = FirstPageAdFragment()
                // The fragment is added without a container id, and the synchronous commit makes
                // sure its view exists before requireView reads it.
                fragment.childFragmentManager.beginTransaction()
                    .add(adSpaceFragment!!, null)
                    .commitNowAllowingStateLoss()
            }
            val view: View = adSpaceFragment!!.requireView()
            setContent(view)
        } catch (e: Exception) {
            // After a failure the container is still returned, possibly empty or null.
            logger().w(TAG, "Fail to create component view.", e)
        }
        return baseView
    }

    companion object {
        private const val TAG = "QuoteAdPresenter"

        private fun logger(): Logger18 {
            return Logger18.ofDefault()
        }
    }
}

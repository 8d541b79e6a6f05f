/*
 * Hosts a fragment, picked by the component id, inside this quote component's view, and passes the
 * component's foreground, background and remove events on to that fragment as max-lifecycle
 * changes through the parent fragment's child fragment manager. getComponentView inflates the base
 * view once and creates the fragment on the first call, giving it the config params as arguments.
 * It commits the fragment synchronously and moves the fragment's view into the base view. The
 * isResumed flag is shared, so a fragment created after onForeground starts RESUMED. onRemove
 * clears the fragment, so the next getComponentView builds a new one.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.firstpage.manager.QuotesComponentData
import com.alrivia.business.quote.rank.summary.SummaryFragment
import org.json.JSONObject
import unnamed.Logger18

class QuoteFragmentPresenter(context: Context, layoutId: Int, val parentFragment: Fragment) : QuoteComponentBasePresenter(context, layoutId) {
	private val fragmentManager = this.parentFragment.childFragmentManager
	private var mFragment: Fragment? = null
	/**
	 * Holds the last foreground or background signal, so a fragment created later starts at the
	 * matching max state.
	 */
	private var isResumed = false

	override fun getAiMeContext(): AiMeContext? {
		try {
			// Searches the hosted fragment's own children, not this presenter's manager; returns
			// null when nothing is hosted or the tag holds another type.
			val fragment = mFragment?.childFragmentManager?.findFragmentByTag("SummaryFragment")
			if (fragment is SummaryFragment) {
				return fragment.aiMeContext
			}
		} catch (e: Exception) {
			logger().w(TAG, "getAiMeContext failed", e)
		}
		return null
	}


	override fun onBackground() {
		super.onBackground()
		logger().d(TAG, "onBackground$this")
		if (mFragment == null) return
		try {
			// Set before the isAdded check, so a fragment created later still starts capped at
			// STARTED.
			isResumed = false
			if (mFragment!!.isAdded) {
				// Capping at STARTED pauses the fragment but keeps its view; the change is applied
				// immediately.
				fragmentManager.beginTransaction()
					.setMaxLifecycle(mFragment!!, Lifecycle.State.STARTED)
					.commitNowAllowingStateLoss()
			}
		} catch (e: Exception) {
			logger().e(TAG, "onBackground error", e)
		}
	}

	override fun onForeground() {
		super.onForeground()
		logger().d(TAG, "onForeground$this")
		if (mFragment == null) return
		try {
			isResumed = true
			fragmentManager.beginTransaction()
				.setMaxLifecycle(mFragment!!, Lifecycle.State.RESUMED)
				.commitNowAllowingStateLoss()
		} catch (e: Exception) {
			logger().e(TAG, "onForeground error", e)
		}
	}

	override fun onRemove() {
		super.onRemove()
		logger().d(TAG, "onRemove$this")
		if (mFragment == null) return
		try {
			if (mFragment!!.isAdded) {
				fragmentManager.beginTransaction()
					.remove(mFragment!!)
					.commitAllowingStateLoss()
			}
			// Dropping the reference lets the next getComponentView create a fresh fragment.
			mFragment = null
		} catch (e: Exception) {
			logger().e(TAG, "onRemove error", e)
		}
	}

	fun setContent(content: View) {
		val group = baseView as ViewGroup
		// Returns early when the content is already attached here, so repeated calls don't clear
		// and re-add it.
		if (group == content.parent) return
		// Detach the content from its previous parent before attaching it here
		content.parent?.apply {
			(this as ViewGroup).removeView(content)
		}
		// The base view keeps only one child, the fragment's view.
		group.removeAllViews()
		group.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
	}

	override fun getComponentView(): QuoteComponentBaseView? {
		if (baseView == null) {
			baseView=LayoutInflater.from(context).inflate(layoutId,null) as QuoteComponentBaseView
			baseView!!.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
		}
		try {
			if (mFragment == null) {
				// When no fragment class is registered for the component id, fragment stays null
				// and the inflated base view is returned unchanged.
				val fragment = QuotesComponentData.getFragment(configEntity?.componentId ?: "")?.let { className ->
					fragmentManager.fragmentFactory.instantiate(
						context.classLoader, className.name
					)
				}
				fragment?.apply {
					arguments = configEntity?.params?.let { asBundle(it) }
					val fragmentTag = this.javaClass.simpleName
					val maxState = if (this@QuoteFragmentPresenter.isResumed) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
					// The commit must finish before requireView, because the fragment's view only
					// exists once it has run onCreateView.
					this@QuoteFragmentPresenter.fragmentManager.commitNow(allowStateLoss = true) {
									add(this@apply, fragmentTag)
								setMaxLifecycle(this@apply, maxState)
									}
					setContent(this.requireView())
				}
				mFragment = fragment
			}
		} catch (e: Exception) {
			// If anything fails, mFragment stays null, so the next call tries again; the base view
			// is still returned.
			logger().wtf(TAG, e)
		}
		return baseView
	}
	companion object{
		private const val TAG = "QuoteFragmentPresenter"
		private fun logger(): Logger18 {
			return Logger18.ofDefault()
		}

		// Converts the component's JSON params into fragment arguments
		private fun asBundle(params: JSONObject): Bundle {
			val bundle = Bundle()
			val keys = params.keys()
			while (keys.hasNext()) {
				val key = keys.next()
				try {
					// Only String, Int, Boolean and nested JSONObject values are copied, with
					// nested objects becoming nested bundles. Any other non-null value throws and
					// is caught below, so only that key is skipped. For example,
					// {"type":"marketMovers","n":1.5} yields a bundle that holds only type.
					val value = params[key]
					if (value is String) {
						bundle.putString(key, value)
					} else if (value is Int) {
						bundle.putInt(key, value)
					} else if (value is Boolean) {
						bundle.putBoolean(key, value)
					} else if (value is JSONObject) {
						bundle.putBundle(key, asBundle(value))
					} else if (value != null) {
						throw IllegalArgumentException("Unknown type value: $value")
					}
				} catch (e: Exception) {
					logger().w(TAG, e)
				}
			}
			return bundle
		}
	}
}

/*
 * Hosts an Android Fragment inside a FragmentContainer view that scripts can size.
 * createViewInstance gives the container a fresh view id and registers an attach listener. When
 * the container reaches the window, the listener calls attachFragment, which puts getFragment()
 * into that id through the host fragment's child FragmentManager. Then the listener removes
 * itself, so the transaction runs once per created container.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.hummer.annotation.JsMethod
import com.didi.hummer.fragment.FragmentContainer

/**
 * Fragment to view
 */
abstract class FragmentViewComponent(
    context: FalconPage?,
    jsValue: HummerParams?,
    viewId: String?
) : FloatViewWrapper<FragmentContainer>(context, jsValue,viewId) {

    abstract fun getFragment(): Fragment

    /**
     * Set only by createViewInstance. Until then the sizing methods change nothing.
     */
    private var fragmentContainer: FragmentContainer? = null

    class AttachListener(
        private val container: FragmentContainer,
        private val component: FragmentViewComponent,
        private val context: Context
    ) : FragmentContainer.a {

        /**
         * Waiting for the attach event means the container id can be found in the host's view tree
         * when the replace transaction runs.
         */
        override fun onAttachedToWindow() {
            component.attachFragment()
            // Clearing the listener stops a later re-attach from running the transaction again.
            container.setOnAttachedListener(null)
        }
    }

    /**
     * Puts the fragment into this component's container view.
     */
    internal fun attachFragment() {
        ((context as FalconPage).getHostFragment())?.run {
            // commitNowAllowingStateLoss runs the replace at once and does not fail when the
            // host's state is already saved. The container id comes from this component's view,
            // which must be non-null here.
            childFragmentManager.beginTransaction()
                .replace(this@FragmentViewComponent.view!!.id, getFragment())
                .setReorderingAllowed(true)
                .commitNowAllowingStateLoss()
        }
    }

    @JsMethod
    fun setMatchParent() {
        fragmentContainer?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    @JsMethod
    fun setWidthMatchParent() {
        fragmentContainer?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun createViewInstance(context: Context?): FragmentContainer {
        // The same generated id goes to mId and the container, and attachFragment later targets it
        // through view!!.id.
        mId = View.generateViewId()
        fragmentContainer = FragmentContainer(context!!).apply {
            id = mId
            setOnAttachedListener(AttachListener(this, this@FragmentViewComponent, context))
        }
        return fragmentContainer!!
    }
}

/*
 * Hosts a Fragment supplied by subclasses inside a DSL-created container view. createViewInstance
 * inflates the container, gives it a generated id and records the root page fragment as parent.
 * The fragment is attached only when the container reports that it is attached, through the
 * parent's child fragment manager. Only the height style is handled here.
 */
package com.zenvivo.android.b2c.dslrender_api.export.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase

abstract class FragmentComponent(
    dslContext: DSLContext?,
    viewId: String?
) : DSLBase<FragmentContainerLayout>(dslContext, viewId) {
    private var fragmentContainerLayout: FragmentContainerLayout? = null
    private var parentFragment: Fragment? = null
    private var mId: Int? = 0

    /**
     * Runs synchronously via commitNowAllowingStateLoss, and does nothing when no parent fragment
     * was recorded. The container id must already be findable in the parent's view hierarchy,
     * which is why this is called from the attach listener.
     */
    private fun attachFragment() {
        parentFragment?.run {
            childFragmentManager.beginTransaction()
                .replace(this@FragmentComponent.view!!.id, this@FragmentComponent.fragmentInstance)
                .setReorderingAllowed(true)
                .commitNowAllowingStateLoss()
        }
    }

    abstract val fragmentInstance: Fragment

    private fun setFrameLayoutHeight(height: Any) {
        fragmentContainerLayout?.run {
            val px=HummerStyleUtils.convertNumber(height,true)
            val mLayoutParams = layoutParams
            mLayoutParams.height = px.toInt()
            layoutParams = mLayoutParams
        }
    }

    private fun setParentFragment(value: Fragment?) {
        parentFragment=value
    }

    override fun setStyle(key: String, value: Any): Boolean {
        if (key == "height") {
            setFrameLayoutHeight(value)
            return true
        }
        return false
    }

    override fun createViewInstance(context: DSLContext?): FragmentContainerLayout {
        mId = View.generateViewId()
        setParentFragment(context!!.rootPageFragment)
        fragmentContainerLayout=(LayoutInflater.from(context.context)
            .inflate(R.layout.fragment_container,null,false) as FragmentContainerLayout?)
            ?.apply {
                setId(mId as Int)
                setOnAttachedListener {
                    attachFragment()
                    // Clearing the listener makes the replace run once, even if the container is
                    // attached again.
                    setOnAttachedListener(null)
                }
            }

        return fragmentContainerLayout!!
    }
}

/*
 * Shows a "go to top" label taken from the Kamis config stored under a module name. The module
 * comes from XML attributes when the fragment is inflated from a layout tag. The label is
 * refreshed from the manager on every resume.
 */
package com.alrivia.business.newuser

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.newer.manager.NewerKycDataManager
import com.ellevik.stockscreener.R
import unnamed.Logger18

/**
 * 跳顶部的fragment
 */
class ShowTopFragment : BaseFragment(R.layout.fragment_newuser_to_top) {

    private lateinit var tvGoTop:TextView
    /**
     * Stays empty unless onInflate sets it; the config lookup then runs with "".
     */
    private var module:String = ""
    companion object{
        private const val TAG = "ShowTopFragment"
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        context.obtainStyledAttributes(  attrs, com.alrivia.business.newer.R.styleable.GoTopFragment).apply {
            try {

                // Index 0 of the GoTopFragment styleable. A missing attribute leaves module
                // unchanged.
                getString(0)?.let {
                    module = it
                    Logger18.ofDefault().d(TAG, "module:${module}")
                }
            } finally {
                // In finally, so the TypedArray is recycled even if reading throws.
                recycle()
            }
         }
    }

    override fun onResume() {
        super.onResume()

        // Reads the current LiveData value without observing it. With no value yet, the layout
        // text stays, and later updates show only on the next resume.
        val businessKamisConfig =
            NewerKycDataManager.getKamisJsonContent(module).value?:return
        Logger18.ofDefault().d(TAG, "module:${module}  ${businessKamisConfig.btnText}")
        tvGoTop.text = businessKamisConfig.getShowBtnText(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // onViewCreated runs before onResume, so tvGoTop is set before onResume uses it.
        tvGoTop = view.findViewById(R.id.tv_go_top)
    }
}

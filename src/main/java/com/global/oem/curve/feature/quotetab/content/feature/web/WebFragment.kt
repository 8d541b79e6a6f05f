/*
 * Shows a web page in a fragment whose inflated root view is kept in WebViewModel, so the view and
 * its loaded page survive recreation of the fragment's view. The first onCreateView inflates,
 * stores and loads url; later calls rebind and return the stored root.
 */
package com.global.oem.curve.feature.quotetab.content.feature.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteTabWebBinding

/**
 * @className: com.global.oem.curve.feature.quotetab.content.feature.web.WebFragment
 */
class WebFragment : Fragment() {

    private val mViewModel by viewModels<WebViewModel>()

    lateinit var mViewBinding:FragmentQuoteTabWebBinding

    /**
     * Read only on the first inflation; setting it afterwards loads nothing.
     */
    var url:String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (mViewModel.view==null){
            mViewBinding = FragmentQuoteTabWebBinding.inflate(layoutInflater,container,false)
            mViewModel.view = mViewBinding.root
            // A null url leaves the web view blank.
            url?.let { mViewBinding.webView.loadUrl(it) }
            mViewModel.view
        }else{
            // Rebinding sets the lateinit mViewBinding for this fragment instance over the reused
            // root instead of inflating a new one.
            mViewBinding = FragmentQuoteTabWebBinding.bind(mViewModel.view!!)
            mViewModel.view
        }
    }

}

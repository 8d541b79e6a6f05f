/*
 * Shows one settings page as a child fragment: onCreateView inflates a fixed frame, then adds the
 * fragment from crateSettingFragment to pro_quote_page_root if that container is still empty.
 */
package com.alrivia.business.curve.pro.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.BaseFragment
import com.ellevik.stockscreener.R

abstract class BaseSettingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container here, because the fragment framework
        // attaches the returned view.
        val onCreateView = inflater.inflate(R.layout.quote_pro_fragment_page, container, false)
        attachSettingFragment()
        return onCreateView
    }

    private fun attachSettingFragment() {
        val fragmentManager = childFragmentManager
        val currentFragment = fragmentManager.findFragmentById(R.id.pro_quote_page_root)
        // A child that is already there, such as one restored after recreation, is kept, so the
        // page is never added twice.
        if (currentFragment == null) {
            val settingFragment = crateSettingFragment()
            // The child gets the arguments given to this host.
            settingFragment.arguments = arguments
            fragmentManager.beginTransaction()
                .add(R.id.pro_quote_page_root, settingFragment)
                .commit()
        }
    }

    abstract fun crateSettingFragment(): Fragment

}

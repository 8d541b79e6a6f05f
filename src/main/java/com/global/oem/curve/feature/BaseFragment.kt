/*
 * Fragment base whose getContext passes through LanguageUtil.applyLanguage on every call and whose
 * layout inflater comes from getProxyLayoutInflater instead of the default.
 */
package com.global.oem.curve.feature

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

open class BaseFragment : Fragment() {

    override fun getContext(): Context? = LanguageUtil.applyLanguage(this)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    companion object {
        private const val TAG = "BaseFragment"
    }

}

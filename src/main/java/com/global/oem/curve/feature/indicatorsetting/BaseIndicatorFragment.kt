/*
 * A base plain fragment that takes its context from LanguageUtil.applyLanguage and its layout
 * inflater from getProxyLayoutInflater, so views inflated here use that context.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import unnamed.LanguageUtil
import androidx.fragment.app.getProxyLayoutInflater

abstract class BaseIndicatorFragment: Fragment {

    constructor()

    constructor(@LayoutRes contentLayoutId: Int):super(contentLayoutId)

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return this.getProxyLayoutInflater()
    }
}

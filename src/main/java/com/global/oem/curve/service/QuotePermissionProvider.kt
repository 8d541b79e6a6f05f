/*
 * Forwards quote permission calls to a QuotePermissionHandler located lazily through
 * ServiceLocator. With no handler, the user counts as granted, no verify dialog is shown and the
 * permission LiveData is null.
 */
package com.global.oem.curve.service

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import unnamed.QuotePermissionHandler
import unnamed.ServiceLocator

object QuotePermissionProvider : QuotePermissionHandler {

    private val quotePermissionService by lazy { ServiceLocator.getServiceOrNull(QuotePermissionHandler::class.java) }

    private fun getService() = quotePermissionService

    override fun isUserQuotePermissionGranted(): Boolean {
        return getService()?.isUserQuotePermissionGranted() ?: true
    }

    override fun showQuotePermissionVerifyDialog(fragment: Fragment) {
        getService()?.showQuotePermissionVerifyDialog(fragment)
    }

    override fun quotePermissionLiveData(): LiveData<Boolean>? {
        return getService()?.quotePermissionLiveData()
    }
}

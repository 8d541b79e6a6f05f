/*
 * Declares the service contract for setting up a listener on tab changes.
 */
package com.alrivia.business.newer.api

import android.content.Context

interface INewerBusinessService {
    companion object {
        const val KEY = "ITabChangeService"
    }

    fun initTabChangeListener(context: Context)
}

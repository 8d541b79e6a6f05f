/*
 * Hands the Application instance to modules that have no Context of their own.
 */
package com.welvevik.services

import android.app.Application

interface IApplicationService {
    fun provide(): Application

    companion object {
        const val KEY = "IApplicationService"
    }
}

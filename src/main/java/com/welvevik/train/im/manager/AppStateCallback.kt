/*
 * Declares two hooks, each given a Context, for app foreground and background transitions.
 */
package com.welvevik.train.im.manager

import android.content.Context

interface AppStateCallback {

    fun onAppForeground(context: Context)

    fun onAppBackground(context: Context)

}

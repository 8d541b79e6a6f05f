/*
 * Extension properties that expose a fragment's proxy context and layout inflater through helpers
 * in the androidx.fragment.app package.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.getProxyContext
import androidx.fragment.app.getProxyLayoutInflater

val Fragment.proxyContext: Context?
    get() = getProxyContext()

val Fragment.proxyLayoutInflater: LayoutInflater
    get() = getProxyLayoutInflater()

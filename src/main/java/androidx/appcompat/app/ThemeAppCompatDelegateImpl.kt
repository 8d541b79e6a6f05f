/*
 * Replaces the AppCompat delegate's view-factory setup so that the activity's LayoutInflater gets
 * a ProxyLayoutInflaterFactory built from a ThemeSwitchContextProxy and this delegate. Before
 * installing it, the code aligns mContext's theme and configuration with the hosting Activity. The
 * factory goes in only when the inflater has none.
 */
package androidx.appcompat.app

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater

import androidx.core.view.LayoutInflaterCompat

import com.global.framework.base.ui.hxthemeswitch.core.app.ThemeSwitchContextProxy

import unnamed.ProxyLayoutInflaterFactory
import unnamed.getPrivateThemeResId

@SuppressLint("RestrictedApi")
internal class ThemeAppCompatDelegateImpl(
    context: Context,
    activity: Activity,
    callback: AppCompatCallback
) : AppCompatDelegateImpl(context, activity, callback) {

    override fun installViewFactory() {
        val inflater = LayoutInflater.from(mContext)
        // LayoutInflater accepts a factory only once and throws if another is set, so installation
        // is skipped when one is already present.
        if (inflater.factory == null) {
            val themeContext = if (mContext is ThemeSwitchContextProxy) mContext as ThemeSwitchContextProxy else
                ThemeSwitchContextProxy.getOrCreate(mContext)

            // Only an Activity host whose resources and configuration are non-null gets its
            // private theme id and configuration copied onto mContext; other hosts leave mContext
            // as it is.
            if (mHost is Activity) {
                var resources = (mHost as Activity).resources
                if (resources != null && resources.configuration != null) {
                    mContext.setTheme((mHost as Context).getPrivateThemeResId() )
                    mContext.getResources().configuration.setTo(resources.getConfiguration())
                }
            }
            val proxyFactory = ProxyLayoutInflaterFactory(
                themeContext,
                this@ThemeAppCompatDelegateImpl
            )

            LayoutInflaterCompat.setFactory2(inflater, proxyFactory)

        } else if (inflater.factory2 !is AppCompatDelegateImpl) {
            Log.i(
                "AppCompatDelegate",
                "The Activity\'s LayoutInflater already has a Factory installed so we can not install AppCompat\'s"
            )
        }
    }

}

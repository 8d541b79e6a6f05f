package androidx.fragment.app

import android.content.Context
import android.view.LayoutInflater

import androidx.core.view.LayoutInflaterCompat

import com.global.framework.base.ui.hxthemeswitch.core.app.ThemeSwitchContextProxy
import com.global.framework.base.ui.hxthemeswitch.util.GLog

import unnamed.applyLocale
import unnamed.ProxyLayoutInflaterFactory

/**
 * 获取 Fragment 宿主 Context 对应的代理 Context，宿主为空时返回 null。
 */
fun Fragment.getProxyContext(): Context? {
    return mHost?.context?.let { ThemeSwitchContextProxy.getOrCreate(it) }
}

/**
 * 获取FragmentInflater
 * Fragment inflater
 */
fun Fragment.getProxyLayoutInflater(): LayoutInflater {
    val hostActivity = mHost?.onGetHost()
    // requireContext throws when the fragment is not attached, unlike getProxyContext, which
    // returns null.
    val proxyContext = ThemeSwitchContextProxy.getOrCreate(requireContext())

    val proxyInflater =
        if (hostActivity is FragmentActivity) {
            // Cloning the activity's inflater keeps its settings while switching its context to
            // the proxy.
            hostActivity.layoutInflater.cloneInContext(proxyContext)
        } else {
            // 兜底逻辑：使用代理Context创建新Inflater
            LayoutInflater.from(proxyContext).cloneInContext(proxyContext)
        }
    val context = mHost?.context
    applyLocale(context, proxyContext)
    // If installing the factory fails, the failure is only logged and the inflater is returned
    // without the proxy factory.
    try {
        val factory = childFragmentManager.layoutInflaterFactory
        LayoutInflaterCompat.setFactory2(proxyInflater, ProxyLayoutInflaterFactory(proxyContext, factory))
    } catch (e: Throwable) {
        GLog.d("getProxyLayoutInflater()", e)
    }
    return proxyInflater
}

fun recreateFragment(fragment: Fragment) {
    // 目前只读取状态，不执行重建
    if (fragment.isAdded) {
        fragment.isDetached
    }
}

/*
 * Wraps a Context as an AppCompat ContextThemeWrapper whose resources, theme and layout inflater
 * all come from the wrapper, so views inflated through it use a DayNightResources whose day or
 * night mode comes from ThemeEngine. Resources are built lazily on first use, from the base
 * context or from a configuration context when an override was set first; the theme is then built
 * from those resources on top of the base context's theme. The companion ProxyRegistry hands out
 * one proxy per context through weak references, prunes entries whose context or proxy has been
 * collected, and pushes locale changes to every live proxy.
 */
package com.global.framework.base.ui.hxthemeswitch.core.app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.R
import androidx.appcompat.view.ContextThemeWrapper
import java.lang.ref.WeakReference
import java.util.Locale
import unnamed.DayNightResources
import unnamed.ThemeEngine
import unnamed.getPrivateThemeResId

class ThemeSwitchContextProxy private constructor(base: Context) : ContextThemeWrapper(base, base.getPrivateThemeResId()) {
    private var theme: Resources.Theme? = null
    private var resourcesWrapper: DayNightResources? = null
    private var inflater: LayoutInflater? = null
    private var overrideConfig: Configuration? = null
    /**
     * Starts from the base context's theme id; 0 is replaced with Theme_AppCompat_Light when the
     * theme is first requested.
     */
    private var themeResId = base.getPrivateThemeResId()
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Must come before the first getResources, since resources are built once from the
        // override; a second call is also rejected.
        if (resourcesWrapper != null) {
            throw IllegalStateException("getResources() or getAssets() has already been called")
        }
        if (overrideConfig != null) {
            throw IllegalStateException("Override configuration has already been set")
        }
        // Stores a copy, so later changes to the caller's Configuration do not reach this proxy.
        overrideConfig = Configuration(overrideConfiguration)
    }
    override fun getResources(): DayNightResources {
        return getResourcesInternal()
    }

    private fun getResourcesInternal(): DayNightResources
    {
        if (resourcesWrapper == null)
        {
            val configuration: Configuration? = overrideConfig
            // Read once, when the wrapper is built: a current mode of 0, the number loadNightTheme
            // uses, gives UI_MODE_NIGHT_YES, anything else NO; later switches go through
            // setDayMode.
            val mode: Int = if (ThemeEngine.currentMode() == 0) {
                Configuration.UI_MODE_NIGHT_YES
            } else {
                Configuration.UI_MODE_NIGHT_NO
            }

            if (configuration == null) {
                Log.e(ThemeSwitchContextProxy::class.java.simpleName, "getResourcesInternal(): super.getResources()")
                val superResources = super.getResources()
                resourcesWrapper = DayNightResources(superResources, mode)
            } else {
                Log.e(ThemeSwitchContextProxy::class.java.simpleName, "getResourcesInternal(): createConfigurationContext(configuration)")
                val contextResources = createConfigurationContext(configuration).resources
                resourcesWrapper = DayNightResources(contextResources, mode)
            }
        }
        return resourcesWrapper!!
    }

    fun setDayMode(isDayMode: Boolean) {
        getResources().applyDayNightMode(isDayMode)
    }

    override fun getSystemService(name: String): Any? {
        return if (Context.LAYOUT_INFLATER_SERVICE == name) {
            if (inflater == null) {
                // Cloning into this context makes inflated views resolve resources and theme
                // through the proxy; the clone is cached.
                inflater = LayoutInflater.from(baseContext).cloneInContext(this)
            }
            inflater
        } else {
            baseContext.getSystemService(name)
        }
    }

    override fun getTheme(): Resources.Theme? {
        if (theme != null) {
            return theme
        }
        if (themeResId == 0) {
            themeResId = R.style.Theme_AppCompat_Light
        }
        initializeTheme()
        return theme
    }

    override fun getThemeResId(): Int {
        return themeResId
    }


    fun initializeTheme() {
        // Only the first call creates the theme, from the proxy's resources seeded with the base
        // theme; later calls, as from setTheme, apply the new style onto the existing theme.
        val first = theme == null
        if (first) {
            theme = getResources().newTheme()
            val theme = baseContext.theme
            if (theme != null) {
                this.theme!!.setTo(theme)
            }
        }

        onApplyThemeResource(theme, themeResId, first)

    }

    /**
     * Passing the current id does nothing; a new id is applied at once, creating the theme if
     * needed.
     */
    override fun setTheme(resid: Int) {
        if (themeResId != resid) {
            themeResId = resid
            initializeTheme()
        }
    }

    companion object ProxyRegistry {
        /**
         * Weak references compare by identity, so lookups scan the keys and compare referents
         * instead of calling get.
         */
        private val proxyMap: HashMap<WeakReference<Context>, WeakReference<ThemeSwitchContextProxy>> = HashMap()

        fun applyLocale(locale: Locale) {
            // Changes each live proxy's configuration in place, then pushes it back through
            // updateConfiguration.
            for (proxy in listProxies()) {
                val resources = proxy.resources
                val configuration = resources.configuration
                configuration.setLocale(locale)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }

        @Synchronized
        fun getOrCreate(context: Context): ThemeSwitchContextProxy {
            // A proxy passed in is returned as is, so a proxy never wraps another proxy.
            if (context is ThemeSwitchContextProxy) {
                return context
            }
            // first try find out if proxy is exist
            var proxy: ThemeSwitchContextProxy? = findProxy(context)
            if (proxy == null) {
                proxy = ThemeSwitchContextProxy(context)
                // An activity that is not attached yet has no base context to read resources from.
                if (context !is Activity || context.baseContext != null) {
                    val resources = context.resources
                    if (resources != null) {
                        val configuration = resources.configuration
                        if (configuration != null) {
                            // Using the context's current configuration as the override makes the
                            // resources come from createConfigurationContext rather than
                            // super.getResources.
                            proxy.applyOverrideConfiguration(configuration)
                        }
                    }
                }
                proxyMap[WeakReference(context)] = WeakReference(proxy)
            }
            return proxy
        }

        fun findProxy(context: Context): ThemeSwitchContextProxy? {
            // A copied key list lets stale entries be removed during the scan; the scan stops at
            // the first match, so later entries are not pruned.
            val list: List<WeakReference<Context>> = proxyMap.keys.toList()
            var i = list.size - 1
            while (i >= 0) {
                val next = list[i]
                val contextTep = next.get()
                if (contextTep == context) {
                    val tep = proxyMap[next]
                    // The proxy may be collected while its context lives; then null is returned
                    // and getOrCreate builds a new one.
                    return tep?.get()
                }
                if (contextTep == null) {
                    proxyMap.remove(list[i])
                }
                i--
            }
            return null
        }

        fun listProxies(): List<ThemeSwitchContextProxy> {
            val themeSwitchContextProxies: MutableList<ThemeSwitchContextProxy> = ArrayList()
            val list: List<WeakReference<Context>> = proxyMap.keys.toList()
            var i = list.size - 1
            while (i >= 0) {
                val key = list[i]
                val value = proxyMap[key]
                val context = key.get()
                val proxy = value?.get()
                // An entry is dropped when either of its references has been cleared.
                if (context != null && proxy != null) {
                    themeSwitchContextProxies.add(proxy)
                } else {
                    proxyMap.remove(key)
                }
                i--
            }
            return themeSwitchContextProxies
        }
    }

}

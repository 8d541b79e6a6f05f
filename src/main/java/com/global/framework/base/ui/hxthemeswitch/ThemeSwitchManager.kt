/*
 * Keeps a table of numbered theme strategies and switches the app theme by building a resolver
 * from the chosen strategy and handing it to ThemeEngine. init must run first: it creates the
 * application-level ThemeSwitchContextProxy that strategies build against, loads shared
 * preferences and fills the table. loadNightTheme and loadDefaultTheme are shortcuts into
 * loadTheme2, which builds the theme inside CoroutineUtils.asyncTask, then recreates each
 * still-reachable tracked Recreatable, Activity or Fragment and reports to the listener. setLocale
 * forwards to every live proxy in the registry.
 */
package com.global.framework.base.ui.hxthemeswitch

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.recreateFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.global.framework.base.ui.hxthemeswitch.core.app.ThemeSwitchContextProxy
import com.global.framework.base.ui.hxthemeswitch.util.CoroutineUtils
import com.global.framework.base.ui.hxthemeswitch.util.GLog
import com.global.framework.base.ui.hxthemeswitch.util.ThemeSharedPreferences
import java.lang.ref.WeakReference
import java.util.Locale
import unnamed.DefaultPainter
import unnamed.NoOpThemeProvider
import unnamed.Recreatable
import unnamed.ResourceResolver
import unnamed.StatusCallback2
import unnamed.ThemeEngine
import unnamed.ThemeProvider2

object ThemeSwitchManager {
    /**
     * Filled only by registerStrategies, so no strategy is found before init has run.
     */
    private val strategies = SparseArray<ThemeProvider2>()
    /**
     * Weak references let tracked screens be collected; recreateAllViews reads a copy of this
     * list.
     */
    private val references = java.util.ArrayList<WeakReference<Any>>()
    /**
     * Set by init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var appProxy: ThemeSwitchContextProxy

    /**
     * Only logs the owner's class name on create and destroy; it changes no theme state.
     */
    internal class ThemeSwitchLifeObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate(owner: LifecycleOwner) {
            GLog.info("ThemeSwitchLifeObserver", owner.javaClass.simpleName + " onCreate")
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner) {
            GLog.info("ThemeSwitchLifeObserver", owner.javaClass.simpleName + " onDestroy")
        }
    }

    fun setLocale(locale: Locale)
    {
        ThemeSwitchContextProxy.applyLocale(locale)
    }

    fun init(context: Context) {
        val registry = ThemeSwitchContextProxy.ProxyRegistry
        // Built from the application context, so the proxy is not tied to one screen.
        appProxy = registry.getOrCreate(context.applicationContext)
        ThemeSharedPreferences.init(context)
        registerStrategies()
    }

    /** 注册主题策略  */
    private fun registerStrategies() {
        // Key -1 is the default strategy and key 0 the night strategy, matching the numbers
        // loadDefaultTheme and loadNightTheme pass.
        strategies.put(-1, NoOpThemeProvider())
        strategies.put(0, DefaultPainter())
    }

    fun loadNightTheme(listener: StatusCallback2?) {
        val NIGHT_MODE = "night_mode"
        val NIGHT_MODE_STRATEGY = 0
        loadTheme2(NIGHT_MODE,NIGHT_MODE_STRATEGY, listener)
    }

    fun loadDefaultTheme(listener: StatusCallback2?) {
        val DEFAULT_MODE = ""
        val DEFAULT_MODE_STRATEGY = -1
        loadTheme2(DEFAULT_MODE, DEFAULT_MODE_STRATEGY, listener)
    }

    /**
     * 加载主题，不对主题做合法校验，切记！！！
     *
     * @param theme    主题的名字
     * @param strategy 主题策略
     * @param listener 回调
     */
    fun loadTheme2(theme: String, strategy: Int, listener: StatusCallback2?) {
        GLog.debug("ThemeSwitchManager", "loadTheme($theme, $strategy)")
        // An unregistered strategy, or any call before init, returns here without calling the
        // listener.
        val painter = strategies[strategy] ?: return

        CoroutineUtils.asyncTask(
                {
                    listener?.onStart()
                }
                , {
                    // A string literal is one interned object, so concurrent theme builds run one
                    // at a time.
                    synchronized("Lock") {
                        var s: Int? = null

                        // 构建策略
                        val resolver: ResourceResolver? = painter.createTheme(appProxy, theme)

                        // 策略加载皮肤包
                        if (resolver != null) {
                            ThemeEngine.applyResolver(theme, strategy, resolver)
                            s = strategy
                        } else if (strategy == -1 || strategy == 0) {
                            ThemeEngine.applyDefault(theme, strategy)
                            s = strategy
                        }
                        // The applied strategy, or null when nothing was applied, is what the next
                        // lambda receives as s.
                        s
                    }
                }
                , {s ->
                    if (s != null) {
                        // 通知View换肤
                        recreateAllViews()

                        listener?.onSuccess()
                    } else {
                        listener?.onFailed("skin load error")
                    }
                }
                ,
                {throwable ->
                    listener?.onFailed(Log.getStackTraceString(throwable))
                }
        )
    }

    private fun recreateAllViews() {
        var refs: ArrayList<WeakReference<Any>>
        // Works on a copy taken under the object's lock, so no lock is held while screens
        // recreate.
        synchronized(this) { refs = this.references.clone() as ArrayList<WeakReference<Any>> }

        for (ref in refs) {
            // A cleared reference gives null and matches no branch; Recreatable is checked first,
            // so an Activity or Fragment implementing it uses its own recreate.
            val target = ref.get()
            when (target) {
                is Recreatable -> {
                    target.recreate()
                }
                is Activity -> {
                    ActivityCompat.recreate(target)
                }
                is Fragment -> {
                   recreateFragment(target)
                }
            }
        }
    }
}

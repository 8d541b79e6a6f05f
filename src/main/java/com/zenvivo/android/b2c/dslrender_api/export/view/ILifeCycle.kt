package com.zenvivo.android.b2c.dslrender_api.export.view

/**
 * A DSL component that follows its page: onCreate after it is built, then the page's resume,
 * pause and destroy through ViewPool.
 */
interface ILifeCycle {
    fun onCreate()

    fun onResume()

    fun onPause()

    fun onDestroy()
}

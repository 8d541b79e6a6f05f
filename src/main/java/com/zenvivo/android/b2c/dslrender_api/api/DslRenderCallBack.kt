/*
 * Main-thread callback that delivers a DSL page fragment, if any, with a result code and error
 * text.
 */
package com.zenvivo.android.b2c.dslrender_api.api

import androidx.annotation.MainThread

import com.zenvivo.android.b2c.dslrender.container.DslPageFragment

fun interface DslRenderCallBack{
    @MainThread
    fun callBack(pageFragment: DslPageFragment?,code:ResultCode,errorMsg:String?)
}

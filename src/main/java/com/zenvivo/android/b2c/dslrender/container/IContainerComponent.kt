/*
 * Contract for containers that receive DSL component views; addChild runs only on the main thread.
 */
package com.zenvivo.android.b2c.dslrender.container

import android.view.View
import androidx.annotation.MainThread
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase

interface IContainerComponent {
    @MainThread
    fun addChild(childView: DSLBase<out View>)
    fun childCreated()
}

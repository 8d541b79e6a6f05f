/*
 * LinearLayout container that appends each DSL child's root view in call order, so children appear
 * in the order addChild is invoked; childCreated only logs.
 */
package com.zenvivo.android.b2c.dslrender.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase

/**
 * 用于承载DSL组件的容器
 */
internal class ComponentContainer(context: Context?, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet),
    IContainerComponent {

    override fun addChild(childView: DSLBase<out View>) {
        val rootView = childView.view
        addView(rootView)
    }

    override fun childCreated() {
        Logger.i("ComponentContainer", "childCreated")
    }
}

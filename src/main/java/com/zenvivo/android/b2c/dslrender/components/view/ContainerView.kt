/*
 * Renders the "container" DSL component as a vertical LinearLayout that stacks child views and can
 * put a thin colored divider between them. setProps must run before children are added, because
 * addChild reads the Divider it builds from the "divider" map. Each divider view is kept in a list
 * so onResume can repaint it with the color for the current light or dark theme. onResume also
 * fires "init" on its first call only and "onShow" on every call, while onPause fires "onHide".
 */
package com.zenvivo.android.b2c.dslrender.components.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.container.IContainerComponent
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

@DSLComponent("container")
class ContainerView(context: DSLContext, viewID: String?) :
    DSLBase<LinearLayout>(context, viewID), IContainerComponent, ILifeCycle {
    /**
     * Divider settings from the last setProps call; while this is null, addChild adds no dividers.
     */
    private var divider: Divider? = null
    /**
     * Makes "init" fire only on the first onResume.
     */
    private var hasTriggerInit = false
    private val dividerViews = arrayListOf<View>()

    companion object {
        const val DIVIDER = "divider"
        const val HEIGHT = "height"
        const val LIGHT_COLOR = "lightColor"
        const val DARK_COLOR = "darkColor"
    }

    private fun setContainerHeight(height: Any) {
        view?.apply {
            val resultHeight = HummerStyleUtils.convertNumber(height, true)
            val layoutParams = layoutParams
            // Writing the params back makes the view lay out again with the new height.
            layoutParams.height = resultHeight.toInt()
            this.layoutParams = layoutParams
        }
    }

    override fun addChild(childView: DSLBase<out View>) {
        divider?.apply {
            var height = height?.toIntOrNull()
            val color = if (DSLRenderProvider.isDarkTheme()) darkColor else lightColor
            // A divider goes in only when the height parses as a whole number and the layout
            // already holds a view, so the first child gets none: children A, B, C end up as A,
            // divider, B, divider, C. A height like "1.5" gives null here, so no dividers appear.
            if (height != null && view.childCount != 0) {
                val dividerView = View(context)
                dividerView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    HummerStyleUtils.convertNumber(height).toInt()
                )
                color?.apply {
                    dividerView.setBackgroundColor(YogaAttrUtils.parseColor(this))
                }
                view.addView(dividerView)
                dividerViews.add(dividerView)
            }
        }
        view.addView(childView.view)
    }

    override fun childCreated() {
        Logger.i("ContainerView", "childCreated")
    }

    override fun onCreate() {
        Logger.i("Container", "onCreate")
    }

    override fun onDestroy() {
        Logger.i("Container", "onDestroy")
        dividerViews.clear()
    }

    override fun onPause() {
        Logger.i("Container", "onPause")
        eventHandler.triggerEvent("onHide", null)
    }

    override fun onResume() {
        Logger.i("Container", "onResume")
        dividerViews.forEach { divider ->
            val color = divider.let {
                this.divider?.let { dark ->
                    if (DSLRenderProvider.isDarkTheme()) dark.darkColor else dark.lightColor
                }
            }
            color?.apply {
                divider.setBackgroundColor(YogaAttrUtils.parseColor(this))
            }
        }
        if (!hasTriggerInit) {
            eventHandler.triggerEvent("init", null)
            hasTriggerInit = true
        }
        eventHandler.triggerEvent("onShow", null)
        resetBgColor()
    }

    override fun setProps(props: MutableMap<String, Any>) {
        super.setProps(props)
        val divider = props[DIVIDER]
        // A missing or non-map "divider" prop still yields a Divider with all fields null, which
        // adds no dividers.
        val dividerMap = if (divider is MutableMap<*, *>) divider as? Map<String, Any> else null
        this@ContainerView.divider = Divider(
            height = dividerMap?.get(HEIGHT) as String?,
            darkColor = dividerMap?.get(DARK_COLOR) as String?,
            lightColor = dividerMap?.get(LIGHT_COLOR) as String?
        )
    }

    override fun setStyle(key: String, value: Any): Boolean {
        when (key) {
            // Only height is handled here; every other key returns false.
            HEIGHT -> {
                setContainerHeight(value)
                return true
            }
        }
        return false
    }

    override fun createViewInstance(dslContext: DSLContext?): LinearLayout {
        val containerView = LinearLayout(dslContext?.context)
        // Width fills the parent and height wraps the children until a height style overrides it.
        containerView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        containerView.orientation = LinearLayout.VERTICAL
        return containerView
    }
}

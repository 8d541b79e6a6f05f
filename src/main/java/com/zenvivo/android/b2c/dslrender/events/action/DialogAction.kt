/*
 * Shows a dialog page: run reads the dialog id, size fractions and position from args, builds a
 * DialogActionFragment with them and shows it on the root page's fragment manager.
 */
package com.zenvivo.android.b2c.dslrender.events.action

import android.view.Gravity

import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger

class DialogAction(args: Map<String, Any>?, props: Map<String, Any>?, context: DSLContext) : Action(args, props, context) {
    override fun run(params: Map<String, String>?) {
        val args = args
        // Without a String id nothing is shown, since the id is passed on as the dialog id and
        // used as the fragment tag.
        val id = args?.get(KEY_ID) as? String
        if (id == null) {
            Logger.e(name(), "can't get dialog id")
            return
        }
        // 获取弹窗高度、宽度、位置
        val width = (args?.get(KEY_WIDTH) as? String)?.toFloatOrNull() ?: DEFAULT_WIDTH
        val height = (args?.get(KEY_HEIGHT) as? String)?.toFloatOrNull() ?: DEFAULT_HEIGHT
        val position = args?.get(KEY_POSITION) ?: BOTTOM
        // Only "center" centers the dialog; any other or missing position docks it at the bottom.
        val gravity = if (CENTER == position) {
            Gravity.CENTER
        } else {
            Gravity.BOTTOM
        }
        // 展示弹窗
        val dialogFragment = DialogActionFragment.newInstance(id, height,width,gravity).apply {
            setDslContext(this@DialogAction.context)
        }
        val rootFragment = context.rootPageFragment
        val fragmentManager = rootFragment.fragmentManager
        // Showing is skipped silently when the root page is not added, is being removed or
        // detached, or has no activity or manager.
        if (rootFragment.isAdded && !rootFragment.isRemoving && !rootFragment.isDetached && rootFragment.activity != null && fragmentManager != null) {
            dialogFragment.show(fragmentManager, id)
        }
    }

    override fun name(): String {
        return "DialogAction"
    }

    companion object {

        const val KEY_HEIGHT = "height"
        const val KEY_POSITION = "position"
        const val KEY_ID = "id"
        const val KEY_WIDTH = "width"
        const val CENTER = "center"
        const val BOTTOM = "bottom"
        /**
         * By default the dialog takes the full width and half the screen height.
         */
        const val DEFAULT_HEIGHT  =  1f/2
        const val DEFAULT_WIDTH  =  1.0f
    }
}

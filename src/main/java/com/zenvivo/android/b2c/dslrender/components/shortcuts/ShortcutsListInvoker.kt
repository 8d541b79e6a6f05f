/*
 * Registers ShortcutsList with the renderer under the name "ShortcutsList" and creates instances;
 * createDslInstance requires a non-null context.
 */
package com.zenvivo.android.b2c.dslrender.components.shortcuts

import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.render.BaseInvoker

class `ShortcutsList$$Invoker`: BaseInvoker<ShortcutsList>() {
    override fun getName() = "ShortcutsList"
    override fun createDslInstance(context: DSLContext?, viewID: String?): ShortcutsList {
        return ShortcutsList(context!!, viewID)
    }

}

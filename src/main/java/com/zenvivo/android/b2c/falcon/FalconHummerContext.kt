/*
 * Adapts a FalconPage into a FalconContext whose Context is read from the page on each access.
 */
package com.zenvivo.android.b2c.falcon

import android.content.Context
import unnamed.FalconPage

// hummer宿主 context 实现
class FalconHummerContext(var hummerContext: FalconPage, override val namespace: String?) : FalconContext {

    override val context: Context
        get() {
            return hummerContext.context
        }

}

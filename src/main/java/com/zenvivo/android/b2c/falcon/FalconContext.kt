/*
 * Supplies an Android Context plus an optional namespace name.
 */
package com.zenvivo.android.b2c.falcon

import android.content.Context

interface FalconContext {
    val namespace: String?
    val context: Context
}

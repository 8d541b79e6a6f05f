/*
 * Keeps the focus area's display mode, linear or grid, in the default MMKV store, so reads default
 * to linear until a value is set.
 */
package com.alrivia.business.watchlist.focus

import com.landevex.mmkv.Mmkv
import unnamed.MmkvManager

object Focus {
    const val SHOW_TYPE_LINEAR = 1
    const val SHOW_TYPE_GRID = 2

    private const val KEY_FOCUS_SHOW_TYPE = "KEY_FOCUS_SHOW_TYPE"

    private val mmkv: Mmkv = MmkvManager.getInstance().defaultMmkv

    var showType: Int
        get() = mmkv.getInt(KEY_FOCUS_SHOW_TYPE, SHOW_TYPE_LINEAR)
        set(value) {
            mmkv.putInt(KEY_FOCUS_SHOW_TYPE, value)
        }
}

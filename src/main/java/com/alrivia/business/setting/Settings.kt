/*
 * Module-wide helpers: a default logger and a lazily opened MMKV store named "Setting", created on
 * first access.
 */
package com.alrivia.business.setting

import androidx.annotation.RestrictTo
import com.landevex.mmkv.Mmkv
import unnamed.Logger18
import unnamed.MmkvManager

object Settings {

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    internal fun logger(): Logger18 = Logger18.ofDefault()

    internal val MMKV: Mmkv by lazy { MmkvManager.getInstance().getMmkv("Setting") }
}

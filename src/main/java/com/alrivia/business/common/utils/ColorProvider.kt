/*
 * Resolves a color resource id through the skin helper, using the application instance as context.
 */
package com.alrivia.business.common.utils

import com.evtanix.plat.android.HexinApplication
import kotlin.jvm.JvmStatic
import unnamed.SkinResourceHelper

object ColorProvider {

    @JvmStatic
    fun getColor(colorResId: Int): Int {
        return SkinResourceHelper.getSkinColor(HexinApplication.getInstance(), colorResId)
    }
}

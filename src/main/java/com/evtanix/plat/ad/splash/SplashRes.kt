/*
 * A sealed, parcelable base for splash image resources: of wraps an ImageRes as a
 * GeneralSplashRes, ofAiMe wraps an AiMeRes as an AiMeSplashRes, and isAiMe tells the two subtypes
 * apart.
 */
package com.evtanix.plat.ad.splash

import android.os.Parcelable
import com.evtanix.plat.ad.idea.AiMeRes
import com.evtanix.plat.ad.idea.ImageRes
import kotlin.jvm.JvmStatic

sealed class SplashRes : Parcelable {

    abstract val imageUrl: String

    val isAiMe: Boolean
        get() = this is AiMeSplashRes

    companion object {

        @JvmStatic
        fun of(imageRes: ImageRes): SplashRes {
            return GeneralSplashRes(imageRes)
        }

        @JvmStatic
        fun ofAiMe(aiMeRes: AiMeRes): AiMeSplashRes {
            return AiMeSplashRes(aiMeRes)
        }
    }

}

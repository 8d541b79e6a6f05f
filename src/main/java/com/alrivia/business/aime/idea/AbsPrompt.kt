package com.alrivia.business.aime.idea

import android.os.Parcelable
import com.alrivia.idea.Text

/**
 * Sealed, so every prompt kind is known to the compiler in when checks.
 */
sealed class AbsPrompt : Parcelable {
    abstract fun getId(): String
    abstract fun getDistribute(): String
    abstract fun getText(): Text
    abstract fun getRecommendInfo(): String
    abstract fun isHidePromptInAime(): Boolean
    override fun describeContents(): Int {
        return 0
    }
}

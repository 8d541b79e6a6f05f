/*
 * Common read-only shape of prompt types; sealed, so its subclasses form a closed set, and all
 * report no special parcel contents.
 */
package com.alrivia.business.aime.idea

import android.os.Parcelable
import com.alrivia.idea.Text

sealed class AbsPrompt : Parcelable {
    abstract val id: String
    abstract val distribute: String
    abstract val text: Text
    abstract val recommendInfo: String
    abstract val isHidePromptInAime: Boolean
    override fun describeContents(): Int {
        return 0
    }
}

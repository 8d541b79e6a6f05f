/*
 * Holds a mention as a nickname plus an integer user id; fromModel converts the model's id through
 * safeToInt, and toModel passes it back as text, id first.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

import com.welvevik.train.im.model.AtModel
import com.welvevik.train.im.model.safeToInt

@Keep
data class At(val atNickname: String, val atUserId: Int) {
    companion object {
        @JvmStatic
        fun fromModel(atModel: AtModel): At = At(atModel.atNickname, atModel.atUserid.safeToInt())

        @JvmStatic
        fun toModel(at: At): AtModel = AtModel(at.atUserId.toString(), at.atNickname)
    }
}

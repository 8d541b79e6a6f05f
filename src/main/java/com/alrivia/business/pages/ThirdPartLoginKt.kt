/*
 * Maps each third-party login provider to its own fields on UserModel, both to read back the
 * stored id and to write the id together with its checked flag.
 */
@file:JvmName("ThirdPartLoginKt")

package com.alrivia.business.pages

import com.galvotro.alrivia.UserModel

fun UserModel.getThirdPartId(thirdPartLogin: ThirdPartLogin): String {
    // The when is used as an expression, so it must cover every enum value.
    return when (thirdPartLogin) {
        ThirdPartLogin.FACEBOOK -> {
            facebookId
        }

        ThirdPartLogin.GOOGLE -> {
            googleId
        }

        ThirdPartLogin.TWITTER -> {
            twitterId
        }
    }
}

/**
 * Only the given provider's checked flag and id change; a null id is stored as is.
 */
fun UserModel.updateThirdPart(
    checked: Boolean,
    thirdPartLogin: ThirdPartLogin,
    id: String?
): UserModel {
    when (thirdPartLogin) {
        ThirdPartLogin.FACEBOOK -> {
            isCheckFacebookId = checked
            facebookId = id
        }

        ThirdPartLogin.GOOGLE -> {
            isCheckGoogleId = checked
            googleId = id
        }

        ThirdPartLogin.TWITTER -> {
            isCheckTwitterId = checked
            twitterId = id
        }
    }

    // Returns the same instance, so calls can be chained.
    return this;
}

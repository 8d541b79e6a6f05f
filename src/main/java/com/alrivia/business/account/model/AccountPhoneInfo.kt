package com.alrivia.business.account.model

import androidx.annotation.Keep

/**
 * The phone number of the last phone sign-in, kept as JSON so the login page can fill it in.
 * Written with phoneNum, read back as phoneNumber.
 */
@Keep
class AccountPhoneInfo(
    phoneNum: String,
    val areaCode: String,
    val regionCode: String,
) {
    val phoneNumber: String = phoneNum
}

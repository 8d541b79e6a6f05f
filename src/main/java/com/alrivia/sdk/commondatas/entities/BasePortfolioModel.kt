/*
 * Serializable envelope holding an error code, two message strings and a payload of type T.
 */
package com.alrivia.sdk.commondatas.entities

import java.io.Serializable

class BasePortfolioModel<T>(
                       var error_code: Int,
                       var error_msg: String,
                       var error_enmsg: String,
                       var ex_data: T) : Serializable

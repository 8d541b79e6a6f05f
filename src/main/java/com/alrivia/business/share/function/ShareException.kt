/*
 * A business exception that carries a numeric code with its message.
 */
package com.alrivia.business.share.function

import com.alrivia.business.common.lang.BusinessException

class ShareException(

    val code: Int,

    message: String

) : BusinessException(message)

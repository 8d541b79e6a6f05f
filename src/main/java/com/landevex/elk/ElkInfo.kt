package com.landevex.elk

/**
 *
 * Description: ElkInfo
 *
 */
data class ElkInfo(
        var code: Int,
        var message: String,
        var businessType: ELKEnum.ELKBusinessType
)

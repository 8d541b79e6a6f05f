package com.alrivia.business.dialog.grade.bean

import androidx.annotation.Keep

/**
 * 通用弹窗对话框信息
 */
@Keep
data class CommonDialogData(
    val businessContent: BusinessContent,
    val popUpType: String,
    val type: String
)

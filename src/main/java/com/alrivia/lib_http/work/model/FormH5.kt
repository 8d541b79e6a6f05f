package com.alrivia.lib_http.work.model

/**
 * Description:  来自H5的网络请求的标记，用FormH5 接收
 */
data class FormH5(
    val boolean: Boolean?
)

package com.zenvivo.android.b2c.dslrender_api.api

/**
 * Outcome handed to DslRenderCallBack: a page fragment comes only with CODE_SUCCESS.
 */
enum class ResultCode {
    CODE_SUCCESS,
    CODE_FAILED
}

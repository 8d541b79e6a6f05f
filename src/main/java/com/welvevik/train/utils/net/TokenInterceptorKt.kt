/*
 * Header name and token-invalid status code used by TokenInterceptor.
 */
package com.welvevik.train.utils.net

const val KEY_HEADER_TOKEN = "X-USER-ACCESS-TOKEN"

/**
 * 目前有通的后端尾号接口返回会因Token无效，码为 403
 */
const val RESPONSE_CODE_TOKEN_INVALID = 403

package com.alrivia.business.account.bean

import com.alrivia.lib_http.BaseRequestBean

/**
 * 检查apk更新: the app id and the installed version name, sent as query parameters.
 */
class CheckApkUpdateRequest(val appId: String, val version: String) : BaseRequestBean()

package com.alrivia.business.account.bean

/**
 * 检查apk更新接口返回. data.state: 0 no update, 1 an optional update, 2 a forced update;
 * data.content is the text the update dialog shows.
 */
data class CheckApkUpdateResponse(val data: Data) {

    data class Data(val state: Int, val content: String?)
}

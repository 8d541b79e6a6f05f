/*
 * Receives a parsed result, possibly null, or a failure message.
 */
package com.alrivia.business.quotechart.gglite.model.hqmodel

import unnamed.BaseStruct

interface HQDataModelCallBack<T: BaseStruct> {
    fun onDataCallBack(data: T?)
    fun onFailed(msg: String)
}

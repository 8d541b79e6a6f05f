/*
 * Response envelope whose status_code stays a String and is matched by field name; transForm wraps
 * data in a DataWrapper.
 */
package com.alrivia.lib_http.work.model

import java.io.Serializable

/**
 * Description   ：产品化的公共错误数据格式
 * 注意,模型类作为基类，不可以变更任何字段
 *
 */
class ThsBaseModel<T> : Serializable {
    var status_code: String? = null
    var status_msg: String? = null
    var data: T? = null


    override fun toString(): String {
        return "BaseModel(status_code=$status_code, status_msg=$status_msg, data=$data)"
    }

    /**
     * 转换到DataWrapper
     */
    fun transForm(): DataWrapper<T> {
        return DataWrapper(data)
    }
}

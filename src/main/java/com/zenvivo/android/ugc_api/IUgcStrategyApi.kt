package com.zenvivo.android.ugc_api

import androidx.annotation.Keep
import com.zenvivo.android.ugc_api.model.BusinessContext
import com.zenvivo.android.ugc_api.model.RequestParams
import unnamed.DataCallback3

/**
 *
 *对外接口
 */
@Keep
interface IUgcStrategyApi<T> {

    /**
     * 对外简化配置接口
     */
    fun config(businessContext: BusinessContext): Boolean

    /**
     * 添加数据
     */
    fun add(params: RequestParams<T>, callback: DataCallback3<T>?)

    /**
     * 修改数据
     */
    fun modify(params: RequestParams<T>, callback: DataCallback3<T>?)

    /**
     * 删除数据
     */
    fun delete(params: RequestParams<T>, callback: DataCallback3<T>?)

    /**
     * 修改数据属性
     */
    fun modifyProperty(params: RequestParams<T>, callback: DataCallback3<T>?)

    /**
     * 数据查询
     */
    fun query(params: RequestParams<T>, callback: DataCallback3<T>?)
}

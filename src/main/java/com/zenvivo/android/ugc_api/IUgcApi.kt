/*
 * Declares the contract a business module implements to manage one kind of data T. Add, modify,
 * delete, property change and query each take a RequestParams and an optional DataCallback3, while
 * currentData and currentVersion expose the latest state. Change listeners are registered and
 * removed as a pair. receiveVersionString takes versions pushed from outside and, by default, does
 * not notify the requester when the version equals the current one.
 */
package com.zenvivo.android.ugc_api

import androidx.annotation.Keep
import com.zenvivo.android.ugc_api.model.RequestParams
import unnamed.DataCallback3
import unnamed.OperationCallback

/**
 *
 * 业务实现模块主要需要实现的接口
 *
 * @suppress
 */
@Keep
interface IUgcApi<T> {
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

    /**
     * 获取当前数据
     */
    val currentData: T?

    /**
     * 当前版本号
     */
    val currentVersion: Long

    /**
     * 注册数据更新监听器
     */
    fun registerDataChangedListener(listener: OperationCallback<T>)

    /**
     * 取消监听器
     *
     */
    fun unRegisterDataChangedListener(listener: OperationCallback<T>)

    /**
     * 对外接收版本号
     *
     * @see com.zenvivo.android.ugc_api.model.RequestParams.ofVersion
     * @param version 版本号
     * @param notifyWhenVersionEquals 版本号相同是否回调给数据请求者
     */
    fun receiveVersionString(version: Long, notifyWhenVersionEquals: Boolean = false)

    companion object {
        const val KEY = "IUgcApi"
    }
}

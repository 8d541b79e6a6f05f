package com.welvevik.services

/**
 * 功能开关
 */
interface IFeatureControlService {


    // ============================API列表============================

    /**
     * 请求
     * @param key 请求的key
     */
    fun request(key: String): Boolean

    /**
     * request must return a plain Boolean for any key, including keys it does not know.
     */
    companion object {

        const val KEY = "IFeatureControlService"
    }
}

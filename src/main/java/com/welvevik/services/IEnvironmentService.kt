/*
 * Reports the production and test host strings, plus two separate flags for which one is current,
 * and nothing here keeps exactly one flag true.
 */
package com.welvevik.services

/**
 * 环境相关 接口类
 */
interface IEnvironmentService {


    /**
     * 当前环境是否是线上
     */
    val isCurrentHostOfficial: Boolean

    /**
     * 当前环境是否是测试
     */
    val isCurrentHostTest: Boolean

    /**
     * 获取线上环境Host地址
     */
    val hostOfficial: String

    /**
     * 获取测试环境Host地址
     */
    val hostTest: String


    companion object {
        const val KEY = "IEnvironmentService"
    }
}

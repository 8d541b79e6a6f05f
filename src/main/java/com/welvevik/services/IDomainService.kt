/*
 * Maps a request host or URL to a replacement host or URL, and either result may be null.
 */
package com.welvevik.services

/**
 * 请求域名管理功能
 */
interface IDomainService {
    /**
     * 得到覆盖后的Host
     */
    fun getOverrideHost(host: String): String?

    /**
     * 得到覆盖后的Url
     */
    fun getOverrideUrl(url: String): String?

    companion object {

        const val KEY = "IDomainService"
    }
}

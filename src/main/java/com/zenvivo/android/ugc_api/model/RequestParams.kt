/*
 * Carries one data request: a version, content, a label, an add mode and free-form custom params.
 * Each companion factory fills a subset and leaves the rest at the defaults: version 0, content
 * null, label "", and mode and custom params null.
 */
package com.zenvivo.android.ugc_api.model

class RequestParams<T> {

    //版本号
    var version: Long = 0

    //业务实体
    var content: T? = null

    //业务数据key
    var label: String = ""

    var addMode: AddMode? = null

    var customParams: Any? = null


    enum class AddMode {
        APPEND,PREPEND
    }

    companion object {

        /**
         * 数据的更新
         */
        fun <T> of(content: T): RequestParams<T> {
            return RequestParams<T>().apply {
                this.content = content
            }
        }

        /**
         * 数据的更新
         */
        fun <T> ofVersioned(content: T, version: Long): RequestParams<T> {
            return RequestParams<T>().apply {
                this.version = version
                this.content = content
            }
        }

        /**
         * 发送自定义参数数据
         */
        fun <T> ofCustom(content: T, customParams: Any): RequestParams<T> {
            return RequestParams<T>().apply {
                this.content = content
                this.customParams = customParams
            }
        }

        /**
         * @suppress
         */
        fun <T> ofMaxVersion(): RequestParams<T> {
            return RequestParams<T>().apply {
                // Int.MAX_VALUE widened to Long is 2147483647, not Long.MAX_VALUE; content stays
                // null.
                this.version = Int.MAX_VALUE.toLong()
            }
        }

        /**
         * 数据的请求
         */
        fun <T> ofVersion(version: Long): RequestParams<T> {
            // Carries only a version and no content, matching the version-only request that
            // receiveVersionString refers to.
            return RequestParams<T>().apply {
                this.version = version
            }
        }

    }
}

/*
 * Exposes cloud key-value storage as static APIs of the "fl" component. Each entry point checks
 * the key where one is needed and resolves the business name through getBusinessName. Only then
 * does it pass the request to CloudDataSource, along with an adapter that forwards both failures
 * and results to the caller's callback. A validation failure answers the callback with an
 * invalid-request-data model and returns without reaching the data source. The class keeps no
 * state of its own beyond a shared error model.
 */
package com.zenvivo.android.b2c.falcon.api.cloudstore

import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent

@FalconComponent("fl")
class CloudStorage : IFalconComponent {

    companion object {

        /**
         * One shared error model answers every null-key rejection in get, remove and set.
         */
        private val keyIsNull = CallBackModel(
                ErrorInfo.JSAPI_INVALID_REQUEST_DATA,
                "key can not be null"
        )

        /**
         * Adapts the data source callback to the caller's, so failure models and success data both
         * go through the same call method; a null caller callback drops the result.
         */
        private fun cloudCallback(callback: FalconCallback?) =
                object : CloudDataSource.CloudStorageCallback {
                    override fun onFail(errorInfo: CallBackModel) {
                        callback?.call(errorInfo)
                    }

                    override fun onSuccess(data: Any?) {
                        callback?.call(data)
                    }
                }

        // A non-empty namespace of the context takes precedence over the passed business name.
        private fun getBusinessName(context: FalconContext, businessName: String?, callback: FalconCallback?): String? {
            val finalBusinessName = if (context.namespace.isNullOrEmpty()) businessName else context.namespace
            // Only null is rejected, so an empty business name passes through: namespace "" with
            // businessName "" yields "".
            if (finalBusinessName == null) {
                callback?.call(
                        CallBackModel(
                                ErrorInfo.JSAPI_INVALID_REQUEST_DATA,
                                "BusinessName is required."
                        )
                )
            }
            // After the error is reported, the null return makes the callers' ?.let skip the data
            // source, so the callback gets just the one error response.
            return finalBusinessName
        }

        @FalconApi
        @JvmStatic
        fun clearCloudStorage(context: FalconContext, businessName: String?, callback: FalconCallback?) {
            // Clear and update act on a whole business store, so unlike the other entry points
            // they take no key.
            getBusinessName(context, businessName, callback)?.let {
                CloudDataSource.clear(it, cloudCallback(callback))
            }
        }

        @FalconApi
        @JvmStatic
        fun getCloudStorage(context: FalconContext, key: String?, businessName: String?, callback: FalconCallback?) {
            // The key check runs before the business name is resolved, so a request missing both
            // reports only the key error.
            if (key == null) {
                callback?.call(keyIsNull)
                return
            }
            getBusinessName(context, businessName, callback)?.let {
                CloudDataSource.getValue(key, it, cloudCallback(callback))
            }
        }

        @FalconApi
        @JvmStatic
        fun removeCloudStorage(context: FalconContext, key: String?, businessName: String?, callback: FalconCallback?) {
            if (key == null) {
                callback?.call(keyIsNull)
                return
            }
            getBusinessName(context, businessName, callback)?.let {
                CloudDataSource.remove(key, it, cloudCallback(callback))
            }
        }

        @FalconApi
        @JvmStatic
        fun setCloudStorage(context: FalconContext, key: String?, value: Any?, businessName: String?, callback: FalconCallback?) {
            if (key == null) {
                callback?.call(keyIsNull)
                return
            }
            getBusinessName(context, businessName, callback)?.let {
                // The value is forwarded unchecked, so null is passed on as a value.
                CloudDataSource.setValue(key, value, it, cloudCallback(callback))
            }
        }

        @FalconApi
        @JvmStatic
        fun updateCloudStorage(context: FalconContext, businessName: String?, callback: FalconCallback?) {
            getBusinessName(context, businessName, callback)?.let {
                CloudDataSource.update(it, cloudCallback(callback))
            }
        }

    }

}

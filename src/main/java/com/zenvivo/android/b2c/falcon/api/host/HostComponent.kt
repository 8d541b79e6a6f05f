/*
 * Exposes host-side operations to Falcon under the component name "fl". Each annotated static
 * function forwards its arguments to the adapter registered with FalconAdapter and lets that
 * adapter complete the callback. The adapter is looked up anew on every call, so one must be
 * registered before any of these functions runs, and a later registration takes effect on the next
 * call. Functions tied to a page pass the context's namespace as the adapter's appId, while share
 * and navigateToWeixinMiniProgram hand over the whole context. Nothing is cached or stored here.
 */
package com.zenvivo.android.b2c.falcon.api.host

import androidx.annotation.Keep
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.annotation.FalconApi
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.adapter.FalconAdapter
import com.zenvivo.android.b2c.falcon.api.fl.IAbstractHostFalconComponent
import java.util.Objects

@FalconComponent("fl")
class HostComponent : IAbstractHostFalconComponent {
    companion object {
        /**
         * Throws NullPointerException when no fl adapter is registered, and ClassCastException
         * when the registered one does not implement IApiAdapter; in both cases the callback is
         * never invoked.
         */
        private val adapter: IApiAdapter
            get() = (Objects.requireNonNull(FalconAdapter.getFlAdapter()) as IApiAdapter)

        @FalconApi
        @JvmStatic
        fun getCookie(callback: FalconCallback) {
            adapter.getCookie(callback)
        }

        @FalconApi
        @JvmStatic
        fun getServerTime(callback: FalconCallback) {
            adapter.getServerTime(callback)
        }

        @FalconApi
        @JvmStatic
        fun getUserInfo(callback: FalconCallback) {
            adapter.getUserInfo(callback)
        }

        @FalconApi
        @JvmStatic
        fun isHqConnected(callback: FalconCallback) {
            adapter.isHqConnected(callback)
        }

        @FalconApi
        @JvmStatic
        fun isTransactionLogin(param: IsTransactionLoginParam?, callback: FalconCallback) {
            // A missing parameter object and a missing qsId both reach the adapter as a null qsId.
            adapter.isTransactionLogin(param?.qsId, callback)
        }

        @FalconApi
        @JvmStatic
        fun jumpAccountOpening(context: FalconContext, data: Map<String, Any?>?, callback: FalconCallback) {
            // context.namespace becomes appId, so the adapter sees which Falcon namespace asked
            // for the jump.
            adapter.jumpAccountOpening(context.namespace, data, callback)
        }

        @FalconApi
        @JvmStatic
        fun jumpBrokerLogin(context: FalconContext, data: Map<String, Any?>?, callback: FalconCallback) {
            adapter.jumpBrokerLogin(context.namespace, data, callback)
        }

        @FalconApi
        @JvmStatic
        fun jumpFund(context: FalconContext, data: Map<String, Any?>?, callback: FalconCallback) {
            adapter.jumpFund(context.namespace, data, callback)
        }

        @FalconApi
        @JvmStatic
        fun jumpNativePage(context: FalconContext, url: String?, callback: FalconCallback) {
            adapter.jumpNativePage(context.namespace, url, callback)
        }

        @FalconApi
        @JvmStatic
        fun jumpStock(context: FalconContext, data: Map<String, Any?>?, callback: FalconCallback) {
            adapter.jumpStock(context.namespace, data, callback)
        }

        @FalconApi
        @JvmStatic
        fun login(callback: FalconCallback) {
            adapter.login(callback)
        }

        @FalconApi
        @JvmStatic
        fun navigateToWeixinMiniProgram(context: FalconContext?, data: Map<String, Any?>?, callback: FalconCallback) {
            adapter.navigateToWeixinMiniProgram(context, data, callback)
        }

        @FalconApi
        @JvmStatic
        fun sendClientCbas(statData: Map<String, Any?>?, callback: FalconCallback) {
            adapter.sendClientCbas(statData, callback)
        }

        @FalconApi
        @JvmStatic
        fun sendElk(data: Map<String, Any?>?, callback: FalconCallback) {
            adapter.sendElk(data, callback)
        }

        @FalconApi
        @JvmStatic
        fun share(context: FalconContext, shareData: Map<String, Any?>?, callback: FalconCallback) {
            // The context is required here, but it is forwarded to an adapter parameter that also
            // accepts null.
            adapter.share(context, shareData, callback)
        }

        @FalconApi
        @JvmStatic
        fun tradingDay(callback: FalconCallback) {
            adapter.tradingDay(callback)
        }

        @Keep
        data class IsTransactionLoginParam(
            val qsId: String?
        )
    }
}

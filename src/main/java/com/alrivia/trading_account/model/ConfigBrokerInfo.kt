/*
 * Broker subclass, kept by @Keep from code shrinking, that reports type 0 (TYPE_SUPPORTED_BROKER).
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep

@Keep
class ConfigBrokerInfo : Broker() {
    companion object {
        /**
         * A fixed serialization version id lets serialized instances still match the class when
         * its layout is unchanged.
         */
        private const val serialVersionUID = -3067945081744630378L

        /**
         * 综合栏列表的类型
         */
        const val TYPE_SUPPORTED_BROKER = 0
    }

    override fun getBrokerType(): Int {
        return TYPE_SUPPORTED_BROKER
    }
}

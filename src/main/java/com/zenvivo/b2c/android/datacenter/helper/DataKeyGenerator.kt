/*
 * Builds string keys for an IndicatorReqParam by joining basicKey, indicatorKey and either its
 * field ids or its params with underscores.
 */
package com.zenvivo.b2c.android.datacenter.helper

import com.zenvivo.b2c.android.datacenter.IndicatorReqParam

internal class DataKeyGenerator {
    companion object {
        private fun generateFieldIds(reqParam: IndicatorReqParam): String {
            return reqParam.fieldIds?.toList()?.joinToString("_") ?: ""
        }

        private fun generateParam(reqParam: IndicatorReqParam): String {
            return reqParam.param?.toList()?.joinToString("_") ?: ""
        }

        /**
         * Null fieldIds still leaves a trailing underscore, giving "b_k_", while ids [1, 5] give
         * "b_k_1_5".
         */
        fun generateWithFields(reqParam: IndicatorReqParam): String {
            return reqParam.basicKey + "_" + reqParam.indicatorKey + "_" +
                    generateFieldIds(reqParam)
        }

        fun generateWithKeyAndParam(reqParam: IndicatorReqParam): String {
            // Unlike generateWithFields, a null or empty param list drops the trailing underscore,
            // giving "b_k".
            if (reqParam.param.isNullOrEmpty()) {
                return reqParam.basicKey + "_" + reqParam.indicatorKey
            }

            return reqParam.basicKey + "_" + reqParam.indicatorKey + "_" +
                    generateParam(reqParam)
        }
    }
}

/*
 * Turns an IndicatorRequest into the request body sent for it. buildRequestParams picks the
 * out-source model when dataSource is OUT and the field-based model otherwise. Both shapes
 * identify the instrument as "market:code" and carry the request's timeRange unchanged.
 */
package com.zenvivo.b2c.android.datacenter.helper

import com.zenvivo.b2c.android.datacenter.DataCenterReuseFieldSet
import com.zenvivo.b2c.android.datacenter.IndicatorReqParam
import com.zenvivo.b2c.android.datacenter.IndicatorRequest
import com.zenvivo.b2c.android.datacenter.constdefine.Const
import com.zenvivo.b2c.android.datacenter.constdefine.DataSource
import com.zenvivo.b2c.android.datacenter.dataapi.IndexInfo
import com.zenvivo.b2c.android.datacenter.dataapi.OutRequestParamModel
import com.zenvivo.b2c.android.datacenter.dataapi.RequestIndex
import com.zenvivo.b2c.android.datacenter.dataapi.RequestParamModel

internal class RequestHelper {
    companion object {
        fun IndicatorReqParam.toRequestParam(): RequestParamModel {
            val marketCode = "$market:$code"
            val fields = mutableListOf<IndexInfo>()
            // Null fieldIds yields an empty index list rather than an error.
            fieldIds?.forEach {
                //过滤重用字段
                if (!DataCenterReuseFieldSet.isReuseFieldId(it) && it != Const.TIME_ID) {
                    fields.add(
                        IndexInfo(
                            fieldKey = FieldIdMapping.get(indicatorKey, it) ?: "0",
                        )
                    )
                }
            }

            val requestIndex = RequestIndex(
                markets = listOf(marketCode),
                index = fields
            )

            return RequestParamModel(
                requests = listOf(requestIndex),
                timeRange = timeRange
            )
        }

        fun IndicatorReqParam.toOutRequestParam(): OutRequestParamModel {
            val marketCode = "$market:$code"
            return OutRequestParamModel(
                indicatorKey = indicatorKey,
                market = marketCode,
                adjust = adjustType,
                timeRange = timeRange
            )
        }

        /**
         * The return type is Any, so callers must cast to the model that matches the request's
         * dataSource.
         */
        fun buildRequestParams(request: IndicatorRequest): Any {
            return if (request.dataSource == DataSource.OUT) {
                request.reqParam.toOutRequestParam()
            } else {
                request.reqParam.toRequestParam()
            }
        }
    }
}

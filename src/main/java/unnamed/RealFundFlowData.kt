/*
 * Exposes only the first quote_data entry, converted by RealFundFlowDataModel.fromMap; a null or
 * empty list gives null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 资金流数据报文中的 quote_data 节点实体，这里只取第一个值
 */
data class RealFundFlowData(@SerializedName("quote_data") private var quoteData: List<Map<String, Any>>?) {
    fun getFirstQuote(): RealFundFlowDataModel? {
        return quoteData?.takeIf { it.isNotEmpty() }?.let {
            RealFundFlowDataModel.fromMap(it.first())
        }
    }
}

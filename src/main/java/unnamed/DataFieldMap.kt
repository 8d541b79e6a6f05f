/*
 * Maps named market data fields to their string codes. A single private mutable map backs every
 * public *Map property, so all thirteen properties are the same object, and a change made through
 * one is seen through all of them.
 */
package unnamed

object DataFieldMap {
    /**
     * Keys are the field names that the getters below look up; values are the codes, e.g.
     * "volumeDataField" gives "13".
     */
    private val FIELD_CODES = mutableMapOf(
        "openPriceDataField" to "7",  // 开盘
        "closePriceDataField" to "11",  // 昨收
        "highestPriceDataField" to "8",  // 最高
        "lowestPriceDataField" to "9",  // 最低
        "volumeDataField" to "13",  // 成交量
        "lastedPriceDataField" to "10",  // 最新
        "changeDataField" to "199464",  //涨跌
        "changeRateDataField" to "199112",  //涨跌幅
        "fiveDayVolumeDataField" to "45",  // 五日成交
        "timeDataField" to "1",  //时间戳
        "serialNumberDataField" to "56", //流水号
        "tradeDateDataField" to "65558", //交易日
        "moneyVolumeDataField" to "19" //成交额
    )

    val openPriceMap = FIELD_CODES  // 开盘
    val closePriceMap = FIELD_CODES  // 昨收
    val highPriceMap = FIELD_CODES  // 最高
    val lowPriceMap = FIELD_CODES  // 最低
    val volumeMap = FIELD_CODES // 成交量
    val lastedPriceMap = FIELD_CODES // 最新
    val changeMap = FIELD_CODES  //涨跌
    val changeRateMap = FIELD_CODES //涨跌幅
    val fiveDayVolumeMap = FIELD_CODES // 五日成交
    val timeMap = FIELD_CODES // 时间戳
    val serialNumberMap = FIELD_CODES // 流水号
    val moneyVolumeMap = FIELD_CODES  // 成交额
    val tradeDateMap = FIELD_CODES // 交易日

    /**
     * These getters are computed on each access rather than cached, so they reflect the shared
     * map's current contents. getValue throws NoSuchElementException if the name has been removed.
     */
    val openPriceDataField get() = openPriceMap.getValue("openPriceDataField")
    val closePriceDataField get() = closePriceMap.getValue("closePriceDataField")
    val highestPriceDataField get() = highPriceMap.getValue("highestPriceDataField")
    val lowestPriceDataField get() = lowPriceMap.getValue("lowestPriceDataField")
    val moneyVolumeDataField get() = moneyVolumeMap.getValue("moneyVolumeDataField")
    val timeDataField get() = timeMap.getValue("timeDataField")
    val volumeDataField get() = volumeMap.getValue("volumeDataField")
}

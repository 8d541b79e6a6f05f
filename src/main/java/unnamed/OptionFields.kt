/*
 * Pairs each option-card field key with a string resource, then builds key and field lists from
 * those fields for grouping and display. The object initializes its vals in declaration order, so
 * each list can only use fields declared above it. Several fields belong to more than one list,
 * and a few belong to none.
 */
package unnamed

/**
 * The option card's fields: each key with its title, and the key groups the providers and settings use.
 */
object OptionFields {

// 期权方向选项
val optionTypes = listOf("all", "call", "put")

// 期权字段
val strike = OptionField("Strike", StringResourceIds.global_option_Strike)
/**
 * Along with optionPosition and strike, this field is in none of the grouped lists or
 * displayFields.
 */
val optionCode = OptionField("option_code", StringResourceIds.global_symbol)
val optionPosition = OptionField("option_position", StringResourceIds.option_indicator_position)
/**
 * Some keys are numeric strings and others are names, so any code matching keys must use these
 * exact strings.
 */
val high = OptionField("8", StringResourceIds.global_high)
val low = OptionField("9", StringResourceIds.global_low)
val volume = OptionField("13", StringResourceIds.global_volume)
val bid = OptionField("bid", StringResourceIds.global_bid)
val ask = OptionField("ask", StringResourceIds.global_ask)
/**
 * Last is in priceKeys but not in allFields, so it enters displayFields only through the explicit
 * prefix.
 */
val last = OptionField("10", StringResourceIds.global_last_Price)
/**
 * Change and changePercent are in allFields and lastChangeFields, but in no key group.
 */
val change = OptionField("264648", StringResourceIds.global_abbr_chg)
val changePercent = OptionField("199112", StringResourceIds.global_proquote_crosshair_percentchange)
val turnover = OptionField("19", StringResourceIds.global_turnover)
val mid = OptionField("mid", StringResourceIds.global_option_midprice)
val prevClose = OptionField("6", StringResourceIds.global_prev_close)
val openInterest = OptionField("65", StringResourceIds.global_option_OpenInterest)
// 隐含波动率与希腊字母指标
val iv = OptionField("ext_metric_iv", StringResourceIds.global_option_IV)
/**
 * Each Greek key appears in both greekKeys and metricKeys.
 */
val delta = OptionField("ext_metric_delta", StringResourceIds.option_indicator_delta)
val gamma = OptionField("ext_metric_gamma", StringResourceIds.option_indicator_gamma)
val vega = OptionField("ext_metric_vega", StringResourceIds.option_indicator_vega)
val theta = OptionField("ext_metric_theta", StringResourceIds.option_indicator_theta)
val rho = OptionField("ext_metric_rho", StringResourceIds.option_indicator_rho)
// 估值相关指标
val intrinsicValue = OptionField("ext_metric_intrinsic_value", StringResourceIds.global_option_IntrinsicValue)
/**
 * Premium is grouped with iv in ivPremiumKeys rather than in valueKeys, though metricKeys holds
 * all three value fields.
 */
val premium = OptionField("ext_metric_premium", StringResourceIds.global_option_Premium)
val extrinsicValue = OptionField("ext_metric_extrinsic_value", StringResourceIds.global_option_ExtrinsicValue)
// 期权方向
val optionType = OptionField("option_type", StringResourceIds.global_option_Direction)

// 按类型分组的字段集合
// 价格相关字段
val priceKeys = listOf(high.key, low.key, bid.key, ask.key, last.key, mid.key, prevClose.key)
// 交易量相关字段
val volumeKeys = listOf(volume.key, turnover.key, openInterest.key)
// 希腊字母字段
val greekKeys = listOf(delta.key, gamma.key, vega.key, theta.key, rho.key)
// 期权价值字段
val valueKeys = listOf(intrinsicValue.key, extrinsicValue.key)
// 隐含波动率与权利金字段
val ivPremiumKeys = listOf(iv.key, premium.key)
// 行情与指标字段
val allFields = listOf(change, changePercent, volume, turnover, openInterest, iv, delta, gamma, vega, theta, rho, high, low, mid, prevClose, intrinsicValue, extrinsicValue, premium)
// 扩展指标字段
val metricKeys = listOf(iv.key, delta.key, gamma.key, vega.key, theta.key, rho.key, intrinsicValue.key, premium.key, extrinsicValue.key)

// 买价、卖价、最新价、期权方向及上述全部字段
val displayFields: List<OptionField> = mutableListOf(bid, ask, last, optionType).apply {
    // The prefix of 4 plus the 18 entries of allFields gives 22 display fields.
    addAll(allFields)
}
/**
 * The keys follow displayFields' order, so index 0 is "bid" and index 3 is "option_type".
 */
val displayKeys = displayFields.map { it.key }

// 最新价、涨跌额、涨跌幅
val lastChangeFields = listOf(last, change, changePercent)
}

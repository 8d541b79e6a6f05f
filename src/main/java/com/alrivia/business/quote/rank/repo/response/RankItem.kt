/*
 * Holds one row of a ranking list and the display strings derived from it. The of() factory copies
 * a RankItemSource into typed properties, putting placeholders where the source is null. It then
 * fills map with formatted text keyed by integer column ids. ofDefault() builds a row whose map
 * holds only the "--" placeholder. formatChg turns a percent number into a percent string with one
 * of two shared DecimalFormat patterns.
 */
package com.alrivia.business.quote.rank.repo.response

import java.math.BigDecimal
import java.text.DecimalFormat
import unnamed.AppLanguageManager
import unnamed.NumberFormatHelper
import unnamed.NumberFormatter

/**
 *     desc   : 排行榜item数据类
 */
class RankItem {
    /**
     * A String property left unset keeps "--" and a Double property keeps NaN; of() uses the same
     * placeholders, and formatChg relies on NaN to output "--".
     */
    var industryName: String = DEFAULT_STRING_VALUE
    var code: String = DEFAULT_STRING_VALUE
    var highPrice: Double = Double.NaN
    var range: Double = Double.NaN
    var fundamentalAnalysis: String = DEFAULT_STRING_VALUE
    var tsid: String = DEFAULT_STRING_VALUE
    var industryNameZh: String = DEFAULT_STRING_VALUE
    var pbMrq: String = DEFAULT_STRING_VALUE
    var subMarket: String = DEFAULT_STRING_VALUE
    var volume: Double = Double.NaN
    var market: String = DEFAULT_STRING_VALUE
    var psTtm: String = DEFAULT_STRING_VALUE
    var marketCap: String = DEFAULT_STRING_VALUE
    var turnoverRate: Double = Double.NaN
    var price: Double = Double.NaN
    var name: String = DEFAULT_STRING_VALUE
    var magicSignal: String = DEFAULT_STRING_VALUE
    var peTtm: String = DEFAULT_STRING_VALUE
    var avg4wVol: String = DEFAULT_STRING_VALUE
    var roeTtm: String = DEFAULT_STRING_VALUE
    var dividendYield: String = DEFAULT_STRING_VALUE
    var lowPrice: Double = Double.NaN
    var turnover: Double = Double.NaN
    var changePc: Double = Double.NaN
    var aum: String = DEFAULT_STRING_VALUE
    var industry: String = DEFAULT_STRING_VALUE
    var expenseRate: Double = Double.NaN
    var listedDate: String = DEFAULT_STRING_VALUE
    var etfType: String = DEFAULT_STRING_VALUE
    var etfTypeZh: String = DEFAULT_STRING_VALUE
    var etfTheme: String = DEFAULT_STRING_VALUE
    var etfThemeZh: String = DEFAULT_STRING_VALUE
    var highlight: String = DEFAULT_STRING_VALUE
    var etfDividendYield: Double = Double.NaN
    /**
     * Defaults to 0, so a missing rank change cannot be told apart from a change of 0.
     */
    var rankChange: Int = DEFAULT_INT_VALUE

    companion object {
        // 默认值常量
        const val DEFAULT_STRING_VALUE = "--"
        const val DEFAULT_DOUBLE_VALUE = Double.NaN
        const val DEFAULT_INT_VALUE = 0

        /**
         * The leading "+" appears only on positive values, and the % suffix multiplies by 100, so
         * 0.01234 formats as "+1.23%".
         */
        private val chgRateFormat = DecimalFormat("+#0.00%;-#0.00%")
        /**
         * Same as chgRateFormat but with no sign on positive values, so 0.01234 formats as
         * "1.23%".
         */
        private val normalRateFormat = DecimalFormat("#0.00%;-#0.00%")

        // Double类型缺省时取Double.NaN（标识无效值）
        fun of(source: RankItemSource): RankItem {
            // The properties are assigned first because the map entries below read them, so each
            // entry sees the value after its default has been applied.
            return RankItem().apply {
                industryName = source.industry_name ?: DEFAULT_STRING_VALUE
                code = source.code ?: DEFAULT_STRING_VALUE
                highPrice = source.high_price ?: Double.NaN
                range = source.range ?: Double.NaN
                fundamentalAnalysis = source.fundamental_analysis ?: DEFAULT_STRING_VALUE
                tsid = source.tsid ?: DEFAULT_STRING_VALUE
                industryNameZh = source.industry_name_zh ?: DEFAULT_STRING_VALUE
                pbMrq = source.pb_mrq ?: DEFAULT_STRING_VALUE
                subMarket = source.sub_market ?: DEFAULT_STRING_VALUE
                volume = source.volume ?: Double.NaN
                market = source.market ?: DEFAULT_STRING_VALUE
                psTtm = source.ps_ttm ?: DEFAULT_STRING_VALUE
                marketCap = source.market_cap ?: DEFAULT_STRING_VALUE
                turnoverRate = source.turnover_rate ?: Double.NaN
                price = source.price ?: Double.NaN
                name = source.name ?: DEFAULT_STRING_VALUE
                magicSignal = source.magic_signal ?: DEFAULT_STRING_VALUE
                peTtm = source.pe_ttm ?: DEFAULT_STRING_VALUE
                avg4wVol = source.avg_4w_vol ?: DEFAULT_STRING_VALUE
                roeTtm = source.roe_ttm ?: DEFAULT_STRING_VALUE
                dividendYield = source.dividend_yield ?: DEFAULT_STRING_VALUE
                lowPrice = source.low_price ?: Double.NaN
                turnover = source.turnover ?: Double.NaN
                changePc = source.change_pc ?: Double.NaN
                aum = source.aum ?: DEFAULT_STRING_VALUE
                industry = source.industry ?: DEFAULT_STRING_VALUE
                expenseRate = source.expense_rate ?: Double.NaN
                listedDate = source.listed_date ?: DEFAULT_STRING_VALUE
                etfType = source.etf_type ?: DEFAULT_STRING_VALUE
                etfTypeZh = source.etf_type_zh ?: DEFAULT_STRING_VALUE
                etfTheme = source.etf_theme ?: DEFAULT_STRING_VALUE
                etfThemeZh = source.etf_theme_zh ?: DEFAULT_STRING_VALUE
                highlight = source.high_light ?: DEFAULT_STRING_VALUE
                etfDividendYield = source.etf_dividend_yield ?: Double.NaN
                rankChange = source.rank_change ?: DEFAULT_INT_VALUE

                // Prices and volumes are passed on unchanged, NaN included; what NumberFormatter
                // makes of NaN depends on that class.
                map[8] =
                    NumberFormatter.formatPriceAuto(highPrice)
                map[9] =
                    NumberFormatter.formatPriceAuto(lowPrice)
                map[10] =
                    NumberFormatter.formatPriceAuto(price)
                map[13] =
                    NumberFormatter.formatAbbreviated(volume)
                map[19] =
                    NumberFormatter.formatAbbreviated(turnover)

                //热门板块-ETF信号
                map[10005] =
                    magicSignal
                //热门板块-基本面
                map[10009] =
                    NumberFormatHelper.formatText(fundamentalAnalysis, 2)
                //热门板块-滚动市盈率
                map[34304] =
                    NumberFormatHelper.formatText(peTtm, 2)
                //热门板块-市净率
                map[34305] =
                    NumberFormatHelper.formatText(pbMrq, 2)
                //热门板块-市值
                try {
                    // marketCap is a String; the placeholder "--" or any other non-numeric text
                    // makes toBigDecimal throw NumberFormatException, and the catch stores "--"
                    // instead.
                    map[34307] =
                        NumberFormatter.formatAbbreviated(marketCap.toBigDecimal().toDouble())
                } catch (e: Exception) {
                    map[34307] =
                        DEFAULT_STRING_VALUE
                }
                //热门板块-换手率
                map[34312] =
                    formatChg(turnoverRate, normalRateFormat)
                //热门板块-涨跌幅
                map[34818] =
                    formatChg(changePc, chgRateFormat)
                // range uses the unsigned pattern, so a positive range shows no "+", unlike
                // changePc under key 34818.
                map[34819] = formatChg(range, normalRateFormat)
                ////ETF-类型
                map[60004] =
                    etfType
                // The Chinese text replaces etfType only when the app language is Chinese and the
                // source actually sent etfTypeZh; otherwise the value set just above stays.
                if (AppLanguageManager.isChinese() && etfTypeZh != DEFAULT_STRING_VALUE) {
                    map[60004] =
                        etfTypeZh
                }
                //ETF-主题
                map[60005] =
                    etfTheme
                // Same fallback rule as the type: the Chinese theme is used only when it is not
                // the placeholder.
                if (AppLanguageManager.isChinese() && etfThemeZh != DEFAULT_STRING_VALUE) {
                    map[60005] =
                        etfThemeZh
                }
                //ETF-规模
                try {
                    // Parsed the same way as marketCap, so an aum of "--" or any non-numeric aum
                    // becomes "--".
                    map[60006] =
                        NumberFormatter.formatAbbreviated(aum.toBigDecimal().toDouble())
                } catch (e: Exception) {
                    map[60006] =
                        DEFAULT_STRING_VALUE
                }
                //ETF-股息率百分比
                map[60007] =
                    formatChg(etfDividendYield, normalRateFormat)
                //ETF-费率
                map[60008] =
                    formatChg(expenseRate, normalRateFormat)
                //ETF-成立日期
                map[60009] =
                    listedDate

            }
        }

        /**
         * 提供给需要默认值的外部调用
         */
        fun ofDefault(): RankItem {
            // The properties keep their class defaults. Every key that of() writes gets "--", and
            // so do 60001–60003, which of() never sets, so maps built by the two factories do not
            // have the same key set.
            return RankItem().apply {
                map[8] = DEFAULT_STRING_VALUE
                map[9] = DEFAULT_STRING_VALUE
                map[10] = DEFAULT_STRING_VALUE
                map[13] = DEFAULT_STRING_VALUE
                map[19] = DEFAULT_STRING_VALUE

                //热门板块-ETF信号
                map[10005] = DEFAULT_STRING_VALUE
                //热门板块-基本面
                map[10009] = DEFAULT_STRING_VALUE
                //热门板块-滚动市盈率
                map[34304] = DEFAULT_STRING_VALUE
                //热门板块-市净率
                map[34305] = DEFAULT_STRING_VALUE
                //热门板块-市值
                map[34307] = DEFAULT_STRING_VALUE
                //热门板块-换手率
                map[34312] = DEFAULT_STRING_VALUE
                //热门板块-涨跌幅
                map[34818] = DEFAULT_STRING_VALUE
                map[34819] = DEFAULT_STRING_VALUE
                map[60001] = DEFAULT_STRING_VALUE
                map[60002] = DEFAULT_STRING_VALUE
                map[60003] = DEFAULT_STRING_VALUE
                //ETF-类型
                map[60004] = DEFAULT_STRING_VALUE
                //ETF-主题
                map[60005] = DEFAULT_STRING_VALUE
                //ETF-规模
                map[60006] = DEFAULT_STRING_VALUE
                //ETF-股息率百分比
                map[60007] = DEFAULT_STRING_VALUE
                //ETF-费率
                map[60008] = DEFAULT_STRING_VALUE
                //ETF-成立日期
                map[60009] = DEFAULT_STRING_VALUE
            }
        }
    }

    /**
     * Column id to display text. A bare RankItem() has an empty map; only the two factories fill
     * it. It is a mutable HashMap, so callers can add or overwrite entries.
     */
    val map: HashMap<Int, String> = hashMapOf()

    /**
     * Expects a value already in percent units, for example 1.5 meaning 1.5%, and returns "--"
     * when it cannot be shown.
     */
    fun formatChg(double: Double, decimalFormat: DecimalFormat): String {
        // NaN and both infinities return the placeholder before any BigDecimal is built, since
        // BigDecimal(double) throws NumberFormatException for those values.
        if (double.isNaN() || double == Double.NaN
            || double == Double.NEGATIVE_INFINITY || double == Double.POSITIVE_INFINITY
        ) return DEFAULT_STRING_VALUE
        //用BigDecimal精确判断是否为0，为0时显示0.00%
        if (BigDecimal(double) == BigDecimal.ZERO) {
            return "0.00%"
        }
        // Divides by 100 because the % pattern multiplies by 100 again. Example: changePc 1.234
        // becomes 0.01234, which prints as "+1.23%", and -0.5 prints as "-0.50%".
        val resultD = double / 100
        return try {
            // DecimalFormat rounds with HALF_EVEN by default, so values that fall exactly halfway
            // at the second decimal round to the even digit.
            decimalFormat.format(resultD)
        } catch (e: Exception) {
            DEFAULT_STRING_VALUE
        }
    }

    /**
     * Lists only some of the properties, the map is not included, and so the output does not
     * reflect the formatted display strings.
     */
    override fun toString(): String {
        return "RankItem(industryName='$industryName',etfType='$etfType',etfTypeZh='$etfTypeZh', code='$code', highPrice=$highPrice, range=$range, fundamentalAnalysis=$fundamentalAnalysis, tsid='$tsid', industryNameZh='$industryNameZh', pbMrq='$pbMrq', subMarket='$subMarket', volume=$volume, market='$market', psTtm='$psTtm', marketCap='$marketCap', turnoverRate='$turnoverRate', price=$price, name='$name', magicSignal='$magicSignal', peTtm='$peTtm', avg4wVol='$avg4wVol', roeTtm='$roeTtm', dividendYield='$dividendYield', lowPrice=$lowPrice, turnover=$turnover, changePc=$changePc)"
    }

}

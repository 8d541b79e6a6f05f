/*
 * Defines four fixed templates of LivePricePopItem entries: stock, ETF, plate and option. Each
 * entry pairs a string resource, a field key and a converter that turns a raw value plus a
 * Currency into display text. All four lists are built once in the init block and exposed through
 * read-only getters. Most converters delegate to QuoteLivePriceHelper, while several option
 * entries use a local fallback that prints the value unchanged. Keys are partly numeric strings
 * such as "7" and partly named fields such as "eps_ttm", and many keys recur across templates with
 * different converters.
 */
package com.global.oem.curve.feature.liveprice

import com.global.oem.curve.currency.Currency
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.LivePricePopItem
import unnamed.OptionFields

/**
 * As a Kotlin object there is exactly one instance, and its init block runs once, on first access
 * to any member, so every caller shares the same four lists.
 */
object QuoteLivePricePopTemplate {
    /**
     * Twenty-one stock entries. Prices such as open, prev close and the 52-week bounds use
     * convertPrice, market cap, turnover and free market cap use formatPriceWithCurrency, and the
     * ratio-style entries use convertPriceDefault.
     */
    private val stockItems: List<LivePricePopItem>
    /**
     * Fifteen ETF entries. Shared keys do not always keep the stock converter: the range key
     * "526792" goes through formatRateText here but formatChangeRate in stockItems, and the
     * dividend label reads the key "dividend" rather than the stock key "per_share_dividend_ttm".
     */
    private val etfItems: List<LivePricePopItem>
    /**
     * Six entries. The last three reuse the stock keys and converters for prev close, market cap
     * and turnover exactly, so a change to those stock entries does not carry over here
     * automatically.
     */
    private val plateItems: List<LivePricePopItem>

    // Shows the raw value as text, ignoring the currency
    private val emptyConvert: (Any?, Currency) -> String
    /**
     * Twelve option entries, mostly keyed by OptionFields ids. Eight of them (premium, IV,
     * extrinsic value and the five Greeks) use emptyConvert, so the Currency passed in has no
     * effect on their text.
     */
    private val optionItems: List<LivePricePopItem>

    /**
     * Each getter returns the private list assigned in init, so repeated reads give the same
     * instance and callers cannot replace the template. The list comes from listOf, so callers
     * only get the read-only List interface.
     */
    val stockTemplate: List<LivePricePopItem>
        get() = stockItems
    /**
     * Same pattern as stockTemplate, returning the ETF list built in init.
     */
    val etfTemplate: List<LivePricePopItem>
        get() = etfItems
    /**
     * Returns the plate list, whose first three entries are counts formatted by formatPlain rather
     * than a price helper.
     */
    val plateTemplate: List<LivePricePopItem>
        get() = plateItems
    /**
     * This is the only template whose entries depend on emptyConvert, so reading it relies on init
     * having assigned emptyConvert before optionItems.
     */
    val optionTemplate: List<LivePricePopItem>
        get() = optionItems

    /**
     * Every private val here has no initializer, so Kotlin requires each to be assigned exactly
     * once in this block. Adding a template therefore needs both a new val and its assignment
     * here. Only emptyConvert and optionItems have a required order between them; the stock, ETF
     * and plate lists are independent of each other.
     */
    init {
        // Converters belong to each entry, not to the key. The same key can format differently per
        // template: "199427" uses formatChangeRate here but convertPrice in etfItems. Editing
        // one list leaves the others unchanged.
        stockItems = listOf(
            LivePricePopItem(R.string.global_proquote_more_open, "7", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_mktcap, "3541450") { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_turnover, "19") { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_prevclose, "6", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_avgvol, "65560") { v, m ->
                QuoteLivePriceHelper.formatPriceDefault(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_turnoverdollars, "1968584", { v, m ->
                QuoteLivePriceHelper.formatChangeRate(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_range, "526792", { v, m ->
                QuoteLivePriceHelper.formatChangeRate(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_52high, "199590", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_pettm, "3153", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_betaindex, "beta_coefficient", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_52low, "199591", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_pefwd, "2942", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_pb, "723571", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_eps,
                             "eps_ttm",
                             QuoteLivePriceHelper::convertPrice),
            LivePricePopItem(R.string.global_proquote_more_dividend,
                             "per_share_dividend_ttm",
                             QuoteLivePriceHelper::convertPrice),
            LivePricePopItem(R.string.global_proquote_more_ps, "134071", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_bvps,
                             "per_net_assets_latest",
                             QuoteLivePriceHelper::convertPrice),
            LivePricePopItem(R.string.global_proquote_more_divyield, "199427", { v, m ->
                QuoteLivePriceHelper.formatChangeRate(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_sharesoutstanding, "total_capital") { v, m ->
                QuoteLivePriceHelper.formatPriceDefault(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_freemktcap, "3475914") { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_freefloat, "flow_capital", { v, m ->
                QuoteLivePriceHelper.formatPriceDefault(v, m)
            })
        )
        // Besides keys shared with the stock list, this list adds ETF-only keys such as
        // "total_asset", "nav", "expenditure_rate", "nowyear_ret", "issue_date" and "lot_size".
        // The inception date entry is the only one in any template that formats through
        // convertToString.
        etfItems = listOf(
            LivePricePopItem(R.string.global_proquote_more_open, "7", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_52high, "199590", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_totalassets, "total_asset") { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_prevclose, "6", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_52low, "199591", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_turnover, "19") { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_nav, "nav", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_expenses, "expenditure_rate", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_1yreturn, "nowyear_ret", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_dividend, "dividend", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_divyield, "199427", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_betaindex, "beta_coefficient", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_range, "526792", { v, m ->
                QuoteLivePriceHelper.formatRateText(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_inceptiondate, "issue_date", QuoteLivePriceHelper::convertToString),
            LivePricePopItem(R.string.global_proquote_more_lotsize, "lot_size", { v, m ->
                QuoteLivePriceHelper.convertPriceDefault(v, m)
            })
        )
        // The first three counts go through formatPlain, unlike the price and size entries
        // below them.
        plateItems = listOf(
            LivePricePopItem(R.string.global_H5IndustryQuote_Stats_Data_Gainers, "38", QuoteLivePriceHelper::formatPlain),
            LivePricePopItem(R.string.global_H5IndustryQuote_Stats_Data_Unchanged, "37", QuoteLivePriceHelper::formatPlain),
            LivePricePopItem(R.string.global_H5IndustryQuote_Stats_Data_Losers, "39", QuoteLivePriceHelper::formatPlain),
            LivePricePopItem(R.string.global_proquote_more_prevclose, "6", { v, m ->
                QuoteLivePriceHelper.convertPrice(v, m)
            }),
            LivePricePopItem(R.string.global_proquote_more_mktcap, "3541450") { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            },
            LivePricePopItem(R.string.global_proquote_more_turnover, "19") { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            }
        )
        // This must be assigned before optionItems is built, because several option entries
        // capture it; Kotlin rejects reading the val before assignment in init. Any non-null
        // value becomes its toString() text, and null shows as a "--" placeholder.
        emptyConvert = { v, _ -> v?.toString() ?: "--" }
        // The open entry uses the literal key "7", the same key as the stock and ETF open entries,
        // rather than an OptionFields id. Prev close and open both use convertPriceWithMarket.
        optionItems = listOf(
            LivePricePopItem(R.string.global_prev_close,
                             OptionFields.prevClose.id,
                             QuoteLivePriceHelper::convertPriceWithMarket),
            LivePricePopItem(R.string.global_proquote_addindicator_turnover, OptionFields.turnover.id) { v, m ->
                QuoteLivePriceHelper.formatPriceWithCurrency(v, m)
            },
            LivePricePopItem(R.string.global_option_OpenInterest, OptionFields.openInterest.id) { v, m ->
                QuoteLivePriceHelper.formatPriceDefault(v, m)
            },
            LivePricePopItem(R.string.global_option_Premium, OptionFields.premium.id, emptyConvert),
            LivePricePopItem(R.string.global_option_IV, OptionFields.iv.id, emptyConvert),
            LivePricePopItem(R.string.global_proquote_crosshair_open,
                             "7",
                             QuoteLivePriceHelper::convertPriceWithMarket),
            LivePricePopItem(R.string.global_option_ExtrinsicValue, OptionFields.extrinsicValue.id, emptyConvert),
            LivePricePopItem(R.string.option_indicator_delta, OptionFields.delta.id, emptyConvert),
            LivePricePopItem(R.string.option_indicator_gamma, OptionFields.gamma.id, emptyConvert),
            LivePricePopItem(R.string.option_indicator_vega, OptionFields.vega.id, emptyConvert),
            LivePricePopItem(R.string.option_indicator_theta, OptionFields.theta.id, emptyConvert),
            LivePricePopItem(R.string.option_indicator_rho, OptionFields.rho.id, emptyConvert)
        )
    }
}

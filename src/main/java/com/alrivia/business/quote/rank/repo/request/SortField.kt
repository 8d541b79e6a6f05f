package com.alrivia.business.quote.rank.repo.request

/**
 * Sent as sort_field through Builder.sortFiled. Values repeat the matching DataField values but
 * cover fewer columns; NAME and INDUSTRY, for example, are absent.
 */
enum class SortField(val value: String) {
    /*最新价*/
    PRICE("price"),
    /*涨跌幅*/
    CHANGE_PC("change_pc"),
    /*成交量*/
    VOLUME("volume"),
    /*成交额*/
    TURNOVER("turnover"),
    /*换手率*/
    TURNOVER_RATE("turnover_rate"),
    /*振幅*/
    RANGE("range"),
    /*最高价*/
    HIGH_PRICE("high_price"),
    /*最低价*/
    LOW_PRICE("low_price"),
    /*市盈（TTM）*/
    PE("pe_ttm"),
    /*市净率（MRQ）*/
    PB("pb_mrq"),
    /*市值*/
    MARKET_CAP("market_cap"),
    /*魔术信号*/
    MAGIC_SIGNAL("magic_signal"),
    /*AI分析*/
    ANALYSIS("fundamental_analysis"),
    /*esg评分*/
    ESG_SCORE("esg_score"),
    /*溢价*/
    PREMIUM("premium"),
    /*资金流入率*/
    FUND_INFLOW("fund_inflow"),
    /*24小时提及*/
    HOT_24H("24h_hot"),
    /*YAHOO*/
    HOT_YAHOO("yahoo_hot"),
    /*最常被提及*/
    MOST_MENTONED("most_mentioned"),
    /*规模*/
    AUM("aum"),
    /*分红率*/
    DIVIDEND_YIELD("dividend_yield"),
    /*etf分红率*/
    ETF_DIVIDEND_YIELD("etf_dividend_yield"),
    /*费率*/
    EXPENSE_RATE("expense_rate");
}

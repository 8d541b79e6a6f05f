/*
 * Groups integer ids for position-detail events together with request-type and business-action
 * codes. The event ids skip values, for example 1013 and 1015 to 1017 are not in this list. New
 * ids must therefore be checked against every existing value rather than taken by incrementing the
 * last one.
 */
package com.alrivia.business.jianqingcang.mingxi

object StockDetailConstant {

    //vid 事件 id
    const val ID_JIANCANG_TIME = 1000
    const val ID_DRYK = 1003
    const val ID_DRYKBI = 1004
    const val ID_HOLDER_DAY = 1005
    const val ID_FEE = 1006
    const val ID_SXYK = 1007
    const val ID_STOCK_CANGWEI = 1008
    const val ID_SHOW_CAPITAL = 1009
    const val ID_XCS_HASBAD_DATA = 1010
    const val ID_QC_XCS_LIST = 1011
    const val ID_QINGCANG_POS = 1012
    const val ID_XIANJIA_SHOW_STR = 1014
    const val ID_XIANJIA = 1018
    const val ID_TIME_RANGE = 1100
    const val ID_ZYK = 1101
    const val ID_ZYKBI = 1102
    const val ID_LJZC = 1103
    const val ID_LJTR = 1104
    const val ID_DATE = 1234
    const val ID_LJSR = 8888
    const val ID_DRCJ_LIST = 2005
    const val ID_CC_XCS_LIST = 2006
    const val ID_LAST_REFRESH_TIME = 2007
    const val ID_SHOW_DIALOG = 3001
    const val ID_DISMISS_DIALOG = 3002
    const val ID_PARSE_DATA = 3003



    /**
     * 0 marks a normal request and 1 a multicycle one.
     */
    object RequestType{
        const val REQUEST_TYPE_NORMAL = 0
        const val REQUEST_TYPE_MULTICYCLE = 1

    }

    object BusinessId{
        const val REFRESH = 1
        const val SHARE = 2
        const val MORE_JIAN_CANG = 3
        const val FEEDBACK = 4
    }
}

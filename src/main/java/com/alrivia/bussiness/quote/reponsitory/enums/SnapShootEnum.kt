/*
 * Maps snapshot fields to integer data ids; only the six price entries also set a string field id,
 * the rest leave it empty.
 */
package com.alrivia.bussiness.quote.reponsitory.enums

enum class SnapShootEnum(val dataId: Int, val gmsFieldId: String = ""){
    CLOSE_PRICE(11,"11"),
    LOW_PRICE(9,"9"),
    HIGH_PRICE(8,"8"),
    OPEN_PRICE(7,"7"),
    PRE_PRICE(6,"6"),
    NEWEST_PRICE(10,"10"),
    BUY_PRICE_1(24),
    BUY_PRICE_1_NUM(25),
    SELL_PRICE_1(30),
    SELL_PRICE_1_NUM(31);
}

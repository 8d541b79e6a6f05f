/*
 * Holds fixed markers, their character counts and a lookup table that maps numeric function IDs,
 * stored as strings, to readable function names. The constants are compile-time values. The table
 * is a public mutable map that is filled once when the object is first initialized. Nothing here
 * reads or parses text itself, so the offsets only mean something to code that uses them together
 * with the markers.
 */
package com.landevex.elk.newelk

import java.util.HashMap

object ELKConstants {
    /**
     * The URL marker is four characters long, which matches URL_KEY_LENGTH, so skipping that many
     * characters from where the marker starts lands on the text after it.
     */
    const val KEY_URL = "Url="
    /**
     * The trace marker is eleven characters including the colon, which matches
     * HTTP_TRACE_KEY_LENGTH.
     */
    const val KEY_OVER_TRACE = "Ovse-Trace:"
    const val URL_KEY_LENGTH = 4
    const val HTTP_TRACE_KEY_LENGTH = 11
    const val HTTP_TRACE_LENGTH = 24
    /**
     * This equals HTTP_TRACE_KEY_LENGTH plus HTTP_TRACE_LENGTH (11 + 24 = 35), so changing either
     * of those without this one breaks that sum.
     */
    const val HTTP_TRACE_END_LENGTH = 35
    /**
     * Label for a function with no configured name; no value in functionNameMap is this text.
     */
    const val FUNC_NAME_UNKNOW = "未配置功能名"
    /**
     * Keys are function IDs written as decimal strings, so a lookup must pass the ID as text, and
     * an ID that is not in the table makes get return null. Several IDs share a name, for example
     * 1236 and 1810, or 4694 and 22007, but each key is entered once. Because the map is public
     * and mutable, entries can be added or replaced after startup.
     */
    val functionNameMap: HashMap<String, String> = HashMap()
    /**
     * Runs once, on the first access to the object's non-const members; const values are inlined
     * where they are used, so reading them does not trigger this block. HashMap keeps no order, so
     * the out-of-sequence keys near the end do not affect lookups.
     */
    init {
        functionNameMap.put("1001", "获取cookie SessionId")
        functionNameMap.put("1004", "短线精灵数据获取")
        functionNameMap.put("1006", "同步push信息到push主站")
        functionNameMap.put("1029", "SessionId登录")
        functionNameMap.put("1101", "HTTP透传请求")
        functionNameMap.put("1211", "个股横屏买一卖一")
        functionNameMap.put("1213", "所属板块请求")
        functionNameMap.put("1214", "个股成交明细")
        functionNameMap.put("1228", "多日资金流向")
        functionNameMap.put("1229", "个股分时")
        functionNameMap.put("1232", "个股K线请求")
        functionNameMap.put("1235", "成交明细")
        functionNameMap.put("1236", "未知")
        functionNameMap.put("1248", "个股报价")
        functionNameMap.put("1253", "股指报价")
        functionNameMap.put("1254", "自选编辑")
        functionNameMap.put("1255", "个股详细报价")
        functionNameMap.put("1256", "获取行情，认证，委托转发")
        functionNameMap.put("1264", "获取自选股")
        functionNameMap.put("1269", "请求行情数据")
        functionNameMap.put("1271", "分时历史数据")
        functionNameMap.put("1273", "个股标识")
        functionNameMap.put("1275", "逐笔委托")
        functionNameMap.put("1277", "成交统计")
        functionNameMap.put("1281", "股指")
        functionNameMap.put("1307", "美股市场指数")
        functionNameMap.put("1352", "美股行业板块列表协议")
        functionNameMap.put("1353", "美股单个板块的协议id")
        functionNameMap.put("1354", "每股板块成分股的协议id")
        functionNameMap.put("1402", "贵金属报价")
        functionNameMap.put("1404", "贵金属K线数据")
        functionNameMap.put("1810", "未知")
        functionNameMap.put("1817", "委托登出")
        functionNameMap.put("2014", "买卖成交点数据获取")
        functionNameMap.put("2030", "切换语言")
        functionNameMap.put("2647", "委托登录->获取Token")
        functionNameMap.put("2648", "委托登录->token登录")
        functionNameMap.put("2681", "退出委托登录")
        functionNameMap.put("2682", "委托登录成功后获取资金帐号")
        functionNameMap.put("2911", "获取资产信息")
        functionNameMap.put("3705", "获取持仓列表")
        functionNameMap.put("4013", "逐笔成交的请求")
        functionNameMap.put("4014", "美股分时页面盘前盘后数据")
        functionNameMap.put("4016", "买买盘数据")
        functionNameMap.put("4019", "盘前盘后分时")
        functionNameMap.put("4024", "今日资金流向")
        functionNameMap.put("4026", "股票排名")
        functionNameMap.put("4034", "可转债报价头协议")
        functionNameMap.put("4049", "美股自选盘前盘后行情")
        functionNameMap.put("4050", "分时CDR数据")
        functionNameMap.put("4051", "获取市场状态")
        functionNameMap.put("4076", "获取除权因子协议请求")
        functionNameMap.put("4080", "获取交易日及价格请求")
        functionNameMap.put("4100", "每股概念板块列表")
        functionNameMap.put("4681", "请求可买数")
        functionNameMap.put("4685", "获取计算盈亏的订单")
        functionNameMap.put("4686", "获取历史订单")
        functionNameMap.put("4687", "获取今日订单")
        functionNameMap.put("4688", "修改订单")
        functionNameMap.put("4689", "验证交易密码")
        functionNameMap.put("4692", "买入请求")
        functionNameMap.put("4693", "卖出请求")
        functionNameMap.put("4694", "取消订单")
        functionNameMap.put("22001", "请求资金")
        functionNameMap.put("22007", "取消订单")
        functionNameMap.put("22009", "修改订单")
        functionNameMap.put("22011", "查询持仓")
        functionNameMap.put("22016", "委托买入")
        functionNameMap.put("22017", "委托卖出")
        functionNameMap.put("22038", "获取当日所有订单")
        functionNameMap.put("23003", "获取资金帐号")
        functionNameMap.put("23005", "查询可买数量")
        functionNameMap.put("23006", "交易密码校验")
        functionNameMap.put("32011", "模拟交易持仓列表")
        functionNameMap.put("32034", "模拟交易当日成交列表")
        functionNameMap.put("32035", "模拟交易当日委托列表")
        functionNameMap.put("32007", "模拟交易撤销校验")
        functionNameMap.put("32023", "模拟交易撤销订单")
        functionNameMap.put("32037", "模拟交易查询可卖数量")
        functionNameMap.put("32012", "模拟交易所有订单")
    }


}

/*
 * Collects buy/sell (BS) point records for one stock and can merge a list of them into a single
 * BsPointSummary. Outside intranet builds, history models from LhKLineBSPointDataManager are kept
 * only if BSUtils.isBsModelBelong accepts them, and their entries are filtered by stock code.
 * Today's points are built from the real account's orders through convertDrcjToBsModel. In
 * intranet builds, generated "TSLA" records replace both sources. The manager has no fields of its
 * own, so its shared instance carries no state between calls.
 */
package com.alrivia.business.curve.bspoints

import com.alrivia.business.curve.LhKlineBSHistoryDataModel
import com.alrivia.business.quotechart.gglite.utils.TimeTranUtils
import com.landevex.entities.EQBasicStockInfo
import java.util.ArrayList
import java.util.Calendar
import unnamed.BsPointSummary
import unnamed.BuildChannel
import unnamed.DrcjRecord
import unnamed.LogUtil2
import unnamed.MarketDateUtils
import unnamed.NumberParseUtils
import unnamed.OrderUtils
import unnamed.ServiceTimeUtils
import unnamed.AccountManager

/**
 * 获取BS点数据
 */
class LiteBsPointDataManager {

    companion object {
        /**
         * A synchronized lazy delegate creates the single instance on first access, even when
         * several threads reach it at the same time.
         */
        val instance: LiteBsPointDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiteBsPointDataManager()
        }
    }


    /**
     *获取所有BS点信息，包括历史BS点和今日BS点
     *
     */
    fun getAllKBSPointData(stockInfo: EQBasicStockInfo): List<LhKlineBSDealModel> {
        // In the intranet branch, ten records are generated for "TSLA" only, so any other stock
        // code gets an empty list. This branch does not append getTodayKBSPointData.
        if (BuildChannel.isIntranet()) {//测试内网模拟数据
            val tempDataList: MutableList<DrcjRecord> = ArrayList()
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentTimeMillis
            for (i in 0..9) {
                val record = DrcjRecord("TSLA",
                    "OrderAmount_$i",
                    "10$i",
                    i % 3 == 0,
                    MarketDateUtils.formatInNewYork(calendar.timeInMillis, "yyyyMMddHH:mm:ss"),
                    "CompactNumber_$i",
                    MarketDateUtils.formatInNewYork(calendar.timeInMillis, "yyyyMMdd"),
                    "12:00:00",
                    "买入")
                // The calendar is adjusted only after the record is built, so the first record
                // uses the current time.
                TimeTranUtils.subDateWorkDay(calendar, 1)
                tempDataList.add(record)
            }
            val klineDelModselList: MutableList<LhKlineBSDealModel> = ArrayList()
            for (drcrdItem in tempDataList) {
                if (drcrdItem.stockCode == stockInfo.mStockCode) {
                    // Here each record is converted with its own chengjiaoDate, while
                    // convertDrcjToBsModel stamps today's date instead.
                    val klineBSDealModel = drcrdItem.convertToBS(drcrdItem.chengjiaoDate)
                    klineDelModselList.add(klineBSDealModel)
                }
            }
            return klineDelModselList
        } else {
            val klineDelModselList: MutableList<LhKlineBSDealModel> = ArrayList()
            // History comes first in the returned list, and today's points are appended after it
            // on the return path below.
            val historyBsHistoryList = LhKLineBSPointDataManager.getInstance().getmAccountKlineBSHistoryDataModelList()
            for (bsHisModel in historyBsHistoryList) {
                //剔除模拟盘数据
                if (!BSUtils.isBsModelBelong(bsHisModel)) {
                    continue
                }
                val modelList = bsHisModel.data
                for (bsModel in modelList) {
                    if (bsModel.code == stockInfo.mStockCode) {
                        klineDelModselList.add(bsModel)
                    }
                }
            }
            klineDelModselList.addAll(getTodayKBSPointData(stockInfo))
            return klineDelModselList
        }
    }

    /**
     * 剔除模拟盘，只显示当前选中盘面的历史BS点
     */
    fun getHistoryBsPoint(stockInfo: EQBasicStockInfo): List<LhKlineBSDealModel> {
        // This does the same history filtering as getAllKBSPointData's non-intranet branch, but it
        // adds no today points and ignores the build channel.
        val klineBSDealModelList: MutableList<LhKlineBSDealModel> = ArrayList()
        val historyBsHistoryList = LhKLineBSPointDataManager.getInstance().getmAccountKlineBSHistoryDataModelList()
        for (bsHisModel in historyBsHistoryList) {
            //剔除模拟盘数据
            if (!BSUtils.isBsModelBelong(bsHisModel)) {
                continue
            }
            val modelList = bsHisModel.data
            for (bsModel in modelList) {
                if (bsModel.code == stockInfo.mStockCode) {
                    klineBSDealModelList.add(bsModel)
                }
            }
        }
        return klineBSDealModelList
    }


    /**
     * 获取当天委托成交数据
     *如果是内网开发者，我们模拟今天委托成交，其他环境使用正式接口数据
     */
    fun getTodayKBSPointData(stockInfo: EQBasicStockInfo): List<LhKlineBSDealModel> {
        if (BuildChannel.isIntranet()) {//开发者使用模拟数据
            //模拟今天委托成交，仅用于测试
            val drcrdList: MutableList<DrcjRecord> = ArrayList()
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentTimeMillis
            // The time is pinned to 12:00:00.000 in the device's default time zone and then
            // formatted in New York time. All ten records share the date computed once below, and
            // their times step back ten minutes each, so the last is 90 minutes before the first.
            calendar[Calendar.HOUR_OF_DAY] = 12
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val date = MarketDateUtils.formatInNewYork(calendar.timeInMillis, "yyyyMMdd")
            for (i in 0..9) {
                val record = DrcjRecord(
                    "TSLA",
                    "OrderAmount_$i",
                    "10$i",
                    i % 3 == 0,
                    MarketDateUtils.formatInNewYork(calendar.timeInMillis, "yyyyMMddHH:mm:ss"),
                    "CompactNumber_$i",
                    date,
                    MarketDateUtils.formatInNewYork(calendar.timeInMillis, "HH:mm:ss"),
                    "买入"
                )

                //往前推10分钟
                calendar.add(Calendar.MINUTE, -10)
                drcrdList.add(record)
            }
            val klineDelModselList: MutableList<LhKlineBSDealModel> = ArrayList()
            for (drcrdItem in drcrdList) {
                if (drcrdItem.stockCode == stockInfo.mStockCode) {
                    val klineBSDealModel = drcrdItem.convertToBS(drcrdItem.chengjiaoDate)
                    klineDelModselList.add(klineBSDealModel)
                }
            }
            return klineDelModselList
        } else {
            val klineDelModselList: MutableList<LhKlineBSDealModel> = ArrayList()
            // Only the real account's orders are used, and convertDrcjToBsModel drops orders for
            // other stock codes.
            val orderList = OrderUtils.buildOrderList(AccountManager.instance.realAccount)

            //直接转换为今天的BS点
            klineDelModselList.addAll(convertDrcjToBsModel(orderList, stockInfo))
            return klineDelModselList
        }
    }


    /**
     * 合并多条BS点数据
     *
     * 常见场景：
     * 1）不是同一天的bs点数据
     * 2）只有一条bs点数据
     * 3）多个非买量非卖量:
     * 多条数据中，部分为买的情况，证明一定有多条数据：
     * 只有多买的情况，多买合并数据新增字段“B”，表示多买；
     * 既有多买数量大于0，多卖大于0 ，也就是既有多买又有多卖的情况，买卖均取加权后的均价计算；
     * 4）单个非买量非卖量:
     * 单个非买量非卖量情况，当是买的时候，买取加权后的均价计算；
     *
     * @param klineBSDealModelList bs点数据
     * @return 合并后Bs点数据
     */
    fun mergeBsPoint(klineBSDealModelList: List<LhKlineBSDealModel?>): BsPointSummary? {
        // An empty list gives null. A non-empty list always yields a summary, even when it has no
        // buy or sell volume.
        if (klineBSDealModelList.isEmpty()) {
            return null
        }

        //总共时长
        var totalTime: Long = 0
        //买入总交易额
        var buyTotalAmount = 0f
        //卖出总交易额
        var sellTotalAmount = 0f
        //买入总数量
        var buyTotalNum = 0
        //卖出总数量
        var sellTotalNum = 0
        var isBuyTotalAmountAllBuy = false
        var isSellTotalAmountAllSell = false
        for (klineBSDealModel in klineBSDealModelList) {
            if (klineBSDealModel == null) {
                continue
            }
            LogUtil2.debug("BsPoint", "klineModel:$klineBSDealModel")
            val time = klineBSDealModel.time
            // totalTime stays 0 until a record's time parses to a value of 1 or more. The first
            // such time is then kept for the rest of the loop.
            totalTime = checkTotalTime(totalTime, time)
            // The value -1 stays for records that are neither buy nor sell, so a non-negative
            // remain cannot match it on the line below.
            var tempAmount = -1f
            if (BSUtils.isBuyPoint(klineBSDealModel)) {
                //买入
                val tempPrice = NumberParseUtils.parseFloatOrZero(klineBSDealModel.price)
                tempAmount = NumberParseUtils.parseFloatOrZero(klineBSDealModel.number)
                buyTotalAmount += tempPrice * tempAmount
                buyTotalNum += tempAmount.toInt()
            } else if (BSUtils.isSellPoint(klineBSDealModel)) {
                //卖出
                val tempPrice = NumberParseUtils.parseFloatOrZero(klineBSDealModel.price)
                tempAmount = NumberParseUtils.parseFloatOrZero(klineBSDealModel.number)
                sellTotalAmount += tempPrice * tempAmount
                sellTotalNum += tempAmount.toInt()
            }
            val remainNum = NumberParseUtils.parseFloatOrZero(klineBSDealModel.remain)
            //剩余数量为0，默认全部卖出
            isBuyTotalAmountAllBuy = remainNum == tempAmount
            isSellTotalAmountAllSell = remainNum == 0f
        }

        //总共买入金额，零数量时直接设置为0
        val finalBuyAmount: String = if (buyTotalNum != 0) {
            (buyTotalAmount / buyTotalNum).toString()
        } else {
            "0"
        }

        val finalTotalBsType: String //BS类型
        val finalSellAmount: String //卖出金额

        //买量和卖量都不为0，进行合并
        if (buyTotalNum != 0 && sellTotalNum != 0) {
            // When both sides have volume the type is "T", and both average prices are reported.
            finalTotalBsType = "T"
            finalSellAmount = (sellTotalAmount / sellTotalNum).toString()
        } else if (buyTotalNum != 0) {
            //总共只买
            finalTotalBsType = getBuyType(isBuyTotalAmountAllBuy)
            finalSellAmount = "0"
        } else if (sellTotalNum != 0) {
            //总共只卖
            finalTotalBsType = getSellType(isSellTotalAmountAllSell)
            finalSellAmount = (sellTotalAmount / sellTotalNum).toString()
        } else {
            // When no record counted as a buy or sell, the type is empty and both prices are "0".
            finalTotalBsType = ""
            finalSellAmount = "0"
        }
        // The summary's code comes from the first element of the list.
        val code = klineBSDealModelList[0]!!.code
        return BsPointSummary(
            finalTotalBsType,
            code,
            totalTime.toString(),
            finalBuyAmount,
            buyTotalNum.toString(),
            finalSellAmount,
            sellTotalNum.toString()
        )
    }

    /**
     * Returns the current total once it is at least 1; otherwise it parses time, and an unparsable
     * time gives 0 so the next record is tried.
     */
    private fun checkTotalTime(totalTime: Long, time: String): Long {
        if (totalTime >= 1) {
            return totalTime
        }
        return NumberParseUtils.parseLongOrDefault(time, 0L)
    }

    private fun getBuyType(isBuyAllBuyType : Boolean): String {
        return if (isBuyAllBuyType) "B_" else "B"
    }

    private fun getSellType(isAllSellType: Boolean): String {
        return if (isAllSellType) "S_" else "S"
    }

    /**
     * Every record whose stock code matches gets today's New York date from the service clock,
     * whatever date the record itself carries.
     */
    fun convertDrcjToBsModel(
        allDrcj: List<DrcjRecord>,
        stockInfo: EQBasicStockInfo
    ): List<LhKlineBSDealModel> {
        val tempDrcjList: MutableList<LhKlineBSDealModel> = ArrayList()
        val today =
            MarketDateUtils.formatInNewYork(ServiceTimeUtils.getCurrentTimeMillis(), "yyyyMMdd")
        for (item in allDrcj) {
            if (item.stockCode == stockInfo.mStockCode) {
                val bsModel = item.convertToBS(today)
                tempDrcjList.add(bsModel)
            }
        }
        return tempDrcjList
    }

}

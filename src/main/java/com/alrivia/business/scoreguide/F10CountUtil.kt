/*
 * Counts, per user and per day in MMKV storage, how many different stocks had their F10 page
 * opened, and requests the grade dialog once that count reaches COUNT_THREAD. plusF10Count first
 * records the view of that one stock through isSameStock. Only the first view of a stock on a
 * given day goes on to check, which raises the daily count of different stocks. Both keys contain
 * the user id and today's date, so the counts restart for each user and each day.
 */
package com.alrivia.business.scoreguide

import com.alrivia.business.dialog.grade.GradeDialogLegalityChecker
import com.alrivia.business.user.Users
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.time.LocalDateTime
import unnamed.Logger18
import unnamed.MmkvManager

object F10CountUtil {
    private val logger = Logger18.ofDefault()
    private const val KEY_F10_COUNT = "KEY_F10_COUNT"
    const val COUNT_THREAD = 3

    /**
     * 设置股票代码
     */
    @JvmStatic
    var mStockCode: String = ""

    /**
     * 查看了f10 有需要会增加code 不传默认mStockCode的值
     */
    @JvmStatic
    @JvmOverloads
    fun plusF10Count(stockCode: String = mStockCode) {
        logger.d(TimeKeepingUtil.TAG, "查看了f10$stockCode")
        // 同一个股票不能反复增加
        if (isSameStock(stockCode)) {
            return
        }
        check()
    }

    /**
     * 是否是同一个股票当天多次点击进入F10，相同返回true；同时累加该股票的查看次数
     */
    private fun isSameStock(stockCode: String): Boolean {
        // The per-stock key also counts repeat views: the first view of stock A reads 0, stores 1
        // and returns false, while a second view reads 1, stores 2 and returns true.
        val key = "$KEY_F10_COUNT${Users.getUserId()}${LocalDateTime.now().toLocalDate()}${stockCode}"
        val count: Int = MmkvManager.getInstance().defaultMmkv.getInt(key, 0)
        MmkvManager.getInstance().defaultMmkv.putInt(key, count + 1)
        logger.i(TimeKeepingUtil.TAG, "isSameStock count: $count code:${mStockCode}")
        return count > 0
    }

    /**
     * 判断是否需要弹框
     */
    private fun check() {
        val key = "${KEY_F10_COUNT}${Users.getUserId()}${LocalDateTime.now().toLocalDate()}"
        // A missing key reads as 0. The third different stock of the day gives 0+1+1+1 = 3.
        val count: Int = MmkvManager.getInstance().defaultMmkv.getInt(key, 0) + 1
        logger.d(TimeKeepingUtil.TAG, "f10 count: $count ")
        MmkvManager.getInstance().defaultMmkv.putInt(key, count)


        // 当天查看三个不同的股票就申请弹框
        // 这样就保证一定是三个不同的股票
        if (count >= COUNT_THREAD) {
            //添加埋点
            ELKUtils.sendInfoElk(2023, "查看f10：$count", ELKEnum.ELKBusinessType.FORDEBUG)
            GradeDialogLegalityChecker.openGradeDialogWithCheck()
        }
    }
}

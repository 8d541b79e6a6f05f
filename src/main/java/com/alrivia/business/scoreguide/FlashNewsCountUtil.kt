/*
 * Counts flash-news clicks per user per day in MMKV, and from the COUNT_THREAD-th click of the day
 * onwards requests the grade dialog.
 */
package com.alrivia.business.scoreguide

import com.alrivia.business.dialog.grade.GradeDialogLegalityChecker
import com.alrivia.business.user.Users
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import java.time.LocalDateTime
import unnamed.Logger18
import unnamed.MmkvManager

/**
 * 统计当天点击快讯的次数，达到阈值后申请评分弹框
 */
object FlashNewsCountUtil {

    private val logger = Logger18.ofDefault()
    private const val KEY_CLICK_FLASH_NEWS_COUNT = "KEY_CLICK_FLASHNEWS_COUNT"

    /**
     * 当天点击快讯次数的阈值
     */
    const val COUNT_THREAD = 3

    /**
     * 点击了快讯
     */
    @JvmStatic
    fun plusClickCount() {
        logger.i(TimeKeepingUtil.TAG, "点击了快讯")

        // The date in the key starts a fresh counter each day, so yesterday's clicks never count
        // toward today.
        val key = "$KEY_CLICK_FLASH_NEWS_COUNT${Users.getUserId()}${LocalDateTime.now().toLocalDate()}"
        // On the third click this reads 2 and stores 3, so the dialog is requested. Every later
        // click that day requests it again.
        val count: Int = MmkvManager.getInstance().defaultMmkv.getInt(key, 0) + 1
        MmkvManager.getInstance().defaultMmkv.putInt(key, count)

        // 当天点击快讯达到阈值就申请弹框
        if (count >= COUNT_THREAD) {
            ELKUtils.sendInfoElk(2023, "点击快讯：$count", ELKEnum.ELKBusinessType.FORDEBUG)
            GradeDialogLegalityChecker.openGradeDialogWithCheck()
        }
    }
}

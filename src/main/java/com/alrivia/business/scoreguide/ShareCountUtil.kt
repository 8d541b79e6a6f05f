/*
 * Counts successful shares per user in MMKV, and from the COUNT_THREAD-th share onwards requests
 * the grade dialog on every share.
 */
package com.alrivia.business.scoreguide

import com.alrivia.business.dialog.grade.GradeDialogLegalityChecker
import com.alrivia.business.user.Users
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import unnamed.Logger18
import unnamed.MmkvManager

object ShareCountUtil {

    private val logger = Logger18.ofDefault()

    const val KEY_SHARE_COUNT = "KEY_SHARE_COUNT"
    const val COUNT_THREAD = 3

    @JvmStatic
    fun plusShareCount() {
        logger.i(TimeKeepingUtil.TAG, "分享成功")

        // The key has no date, so shares add up across days for as long as the stored value stays.
        val key = "${KEY_SHARE_COUNT}${Users.getUserId()}"
        val count: Int = MmkvManager.getInstance().defaultMmkv.getInt(key, 0) + 1
        // This writes back to the same key as the one read above.
        MmkvManager.getInstance().defaultMmkv.putInt("${KEY_SHARE_COUNT}${Users.getUserId()}", count)

        if (count >= COUNT_THREAD) {
            ELKUtils.sendInfoElk(2023, "分享次数：$count", ELKEnum.ELKBusinessType.SHARE)
            GradeDialogLegalityChecker.openGradeDialogWithCheck()
        }
    }
}

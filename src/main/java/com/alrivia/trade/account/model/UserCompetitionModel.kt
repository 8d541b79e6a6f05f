/*
 * Holds one user's competition entry, read by Gson from snake_case JSON keys, and derives display
 * and status values from it. The time-based status compares the start and end dates with the
 * current US Eastern time, and isEnd and isOverTime recompute it on every call. isBaned reads the
 * server-supplied cpStatus instead.
 */
package com.alrivia.trade.account.model

import android.util.Range
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.AppLanguageManager
import unnamed.LogUtil

@Keep
data class UserCompetitionModel(
        @SerializedName("capital_account")
        val capitalAccount: String,
        @SerializedName("client_id")
        val clientId: String,
        @SerializedName("competition_id")
        val competitionId: Int,
        @SerializedName("cp_status")
        val cpStatus: Int,
        @SerializedName("division_name")
        val divisionName: DivisionName?,
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("nick_name")
        val nickName: String,
        @SerializedName("reg_count")
        val regCount: Int,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("yybid")
        val yybid: String
) {
    /**
     * Gives the Chinese or English division name by app language, or an empty string when no
     * division was sent.
     */
    fun getShowName(): String {
        if (divisionName == null) {
            return ""
        }
        return if (AppLanguageManager.isChinese()) {
            divisionName.ch
        } else {
            divisionName.en
        }
    }

    fun getRealCpStatus(): String {
        try {
            // Expects yyyy-MM-dd dates; the suffixes make the start the first second of its day
            // and the end the last second of its, so the whole end day still counts as running.
            val competitionStartMs = startDate + "-00-00-00"
            val competitionEndMs = endDate + "-23-59-59"
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss")
            // 大赛开始日期年月日
            val competitionStartDate = LocalDateTime.parse(competitionStartMs, format)
            val competitionEndDate = LocalDateTime.parse(competitionEndMs, format)
            // Now is taken in US Eastern time and compared as a zone-less LocalDateTime, so the
            // dates act as Eastern wall-clock times.
            val currentDate = LocalDateTime.now(ZoneId.of("US/Eastern"))
            // Range.create throws if the end precedes the start; like a parse failure, that ends
            // in the catch and yields CP_GAME_END.
            val timeRange = Range.create(competitionStartDate, competitionEndDate)
            // Range bounds are inclusive, so the exact start or end second counts as in progress.
            return if (competitionStartDate.isAfter(currentDate)) {
                //等待开赛
                CP_WAIT_START
            } else if (timeRange.contains(currentDate)) {
                //比赛进行中
                CP_IN_TIME
            } else {
                //比赛结束
                CP_GAME_END
            }
        } catch (e: Exception) {
            LogUtil.error("UserCompetitionModel", "format time error:${e.message}")
        }
        // 比赛结束
        return CP_GAME_END
    }

    fun isOverTime(): Boolean {
        return isEnd()
    }

    fun isLianxiqu(): Boolean {
        return competitionId == 10
    }

    fun isEnd(): Boolean {
        return getRealCpStatus() == CP_GAME_END;
    }

    fun isBaned(): Boolean {
        return "4" == cpStatus.toString();
    }

    /**
     * CP_END_OF_SETTLEMENT and STATUS_YIBAOMING share the value 3, so a string compare cannot tell
     * them apart.
     */
    companion object {
        /**
         * 比赛关闭
         */
        const val CP_END_OF_SETTLEMENT = "3"
        /**
         * 等待开赛
         */
        const val CP_WAIT_START = "0"
        /**
         * 比赛进行中
         */
        const val CP_IN_TIME = "1"
        /**
         * 比赛结束
         */
        const val CP_GAME_END = "2"
        /**
         * 已经报名
         */
        const val STATUS_YIBAOMING = "3"
        /**
         * 禁赛
         */
        const val STATUS_JINSAI = "4"
    }
}

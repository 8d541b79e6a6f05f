/*
 * Logs account-flow messages locally through LogUtil2 under one tag and, for every method except
 * debugLocalLog, also reports them to ELK under the LOGIN business type. debugLog and infoLog
 * append each message to a shared step list. warningLog and errorLog attach that whole list to
 * their ELK description. Steps therefore pile up across calls until clearStep empties the list.
 * The last two methods turn action and result codes into text for log messages.
 */
package com.alrivia.business.account.log

import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import unnamed.LogUtil2

object AccountLog {

    const val TAG = "AM_Account"

    /**
     * Shared by every caller of the object and not synchronized; it only shrinks through
     * clearStep, so without that call, steps from an earlier flow show up in later warning and
     * error reports.
     */
    private val stepList: ArrayList<String> = ArrayList()

    fun clearStep() {
        stepList.clear()
    }

    fun debugLocalLog(msg: String){
        LogUtil2.debug(TAG, msg)
    }

    /**
     * A null accountType falls back to 10000, the same value as the default.
     */
    fun debugLog(msg: String, accountType: Int? = 10000, description: String? = null, restoreList: Boolean = true) {
        stepList.add(msg)
        LogUtil2.debug(TAG, msg)
        ELKUtils.sendDebugElk((accountType ?: 10000), msg, description,ELKEnum.ELKBusinessType.LOGIN)
    }

    fun infoLog(msg: String, accountType: Int? = 10000, description: String? = null, restoreList: Boolean = true) {
        LogUtil2.info(TAG, msg)
        stepList.add(msg)
        ELKUtils.sendInfoElk((accountType ?: 10000), msg, ELKEnum.ELKBusinessType.LOGIN, description )
    }

    fun warningLog(msg: String, accountType: Int? = 10000, description: String? = null, restoreList: Boolean = true) {
        LogUtil2.warn(TAG, msg)
        // A null description becomes empty; with steps "a" and "b" recorded, the sent description
        // is "desc\n[a, b]", using ArrayList's toString.
        val sb = StringBuilder(description ?: "")
        if (stepList.isNotEmpty()) {
            sb.apply {
                append("\n")
                append(stepList)
            }
        }
        ELKUtils.sendWarningElk((accountType ?: 10000), msg, ELKEnum.ELKBusinessType.LOGIN, sb.toString())
    }

    fun errorLog(msg: String, accountType: Int? = 10000, description: String? = null, restoreList: Boolean = true) {
        LogUtil2.error(TAG, msg)
        val sb = StringBuilder(description ?: "")
        if (stepList.isNotEmpty()) {
            sb.apply {
                append("\n")
                append(stepList)
            }
        }
        ELKUtils.sendErrorElk((accountType ?: 10000), msg, ELKEnum.ELKBusinessType.LOGIN, sb.toString())


    }

    /**
     * Returns the live backing list, not a copy, so later logging and clearStep change what the
     * caller holds.
     */
    fun getStepList(): List<String> {
        return stepList
    }

    /**
     * For example, 1 gives "action = login", while null or any code outside 0..9 gives "action =
     * default".
     */
    fun getActionMsg(actionType: Int?): String {
        val res = when (actionType) {
            0 -> "register"
            1 -> "login"
            2 -> "retrieve"
            3 -> "change_number"
            4 -> "new_number"
            5 -> "change_email"
            6 -> "new_email"
            7 -> "verify_email"
            8 -> "change_password"
            9 -> "bind email when in changeRate password"
            else -> "default"
        }
        return "action = $res"
    }

    /**
     * Returns an empty string for null and for any code other than 0, 1 and 2.
     */
    fun getResultMsg(resultCode: Int?): String {
        return when (resultCode) {
            0 -> "注册成功"
            1 -> "登录成功"
            2 -> "密码重置成功"
            else -> ""
        }
    }
}

/*
 * Gson model of the account-form response. The JSON status field lands in state and appStep in
 * appStep, and both stay null when absent. The constants are the known status codes 0 to 12 that
 * AccountFormAccession.Result maps to OaoForm states and description strings.
 */
package com.alrivia.business.trade.account.oao.repo

import com.google.gson.annotations.SerializedName

class JsonAccountForm {

    @SerializedName("status")
    var state: Int? = null
    @SerializedName("appStep")
    var appStep: Int? = null

    companion object {
        /**
         * 默认
         */
        const val STATE_DEFAULT = 0
        /** 第一次左右互搏资料齐备审核中（dc）  */
        const val STATE_FIRST_AUDITING = 1
        /** 第二次左右互搏资料缺件补传（dc）  */
        const val STATE_SECOND_AUDITING = 2
        /** 与apex共同审核中  */
        const val STATE_APEX_AUDITING = 3
        /** 应客户要求上传营业执照审核中  */
        const val STATE_SUPPLEMENTARY_SUBMITING = 4
        /** 营业执照/开户资料上传后，第一次左右互搏过程（dc）  */
        const val STATE_SUPPLEMENTARY_SUBMITED = 5
        /** 左右互搏无法开户，此时不需要重新提交左右互搏，但可以修改客户资料  */
        const val STATE_FAILED = 6
        /** 左右互搏无法开户，此时需要重新申请  */
        const val STATE_FAILED_AND_FILED = 7
        /**
         * Maps to AUDITING in getState but gets the modify description rather than the waiting
         * one.
         */
        const val STATE_ACCOUNT_INFO_RESUBMITING = 8
        /** 应apex反馈要求补传营业执照审核中  */
        const val STATE_SUPPLEMENTARY_RESUBMITING = 9
        /**
         * 开户资料齐备
         */
        const val STATE_AUDITED = 10
        /** 提供补充申请表或者驳回修改过程  */
        const val STATE_SUPPLEMENTARY_AUDITING = 11
        /** 待审核（开户和营业执照资料备份）  */
        const val STATE_PENDING_AUDIT = 12
    }
}

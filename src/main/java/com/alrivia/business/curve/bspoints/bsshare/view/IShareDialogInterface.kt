/*
 * Declares the view callbacks the share presenter drives: setup, intraday or K-line curve
 * building, dismissal and display-mode changes.
 */
package com.alrivia.business.curve.bspoints.bsshare.view

import com.alrivia.business.curve.bspoints.bsshare.model.DialogModel
import com.landevex.entities.EQBasicStockInfo

/**
 * 分享弹窗的 view 接口
 */
interface IShareDialogInterface {
    /**
     * 初始化 view
     *
     */
    fun initView(model: DialogModel)

    /**
     * 初始化分时view
     *
     */
    fun initCurveViewFenshi(anim: Int, model: DialogModel)

    /**
     * 初始化K线view
     *
     */
    fun initCurveViewKline(anim: Int, info: EQBasicStockInfo)

    /**
     * 关闭弹窗
     *
     */
    fun dismissDialog()

    fun isDialogShowing(): Boolean
    /**
     * pDialogType is the mode from getDialogType, not the raw curve type.
     */
    fun typeChange(pDialogType: Int, pModel: DialogModel)
}

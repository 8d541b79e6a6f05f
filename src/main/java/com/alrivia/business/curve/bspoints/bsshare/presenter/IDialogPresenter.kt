package com.alrivia.business.curve.bspoints.bsshare.presenter

import android.content.Context
import android.view.View

import com.alrivia.business.curve.bspoints.bsshare.model.DialogModel

/**
 * 曲线分享弹窗的 presenter
 */
interface IDialogPresenter {
    /**
     * 分享的数据模型
     */
    fun setModel(pModel: DialogModel)

    /**
     * 根据类型,返回展示方式
     */
    fun getDialogType(type: Int):Int

    /**
     * 账户是否登陆
     */
    fun isAccountLogin():Boolean

    /**
     * 获取分享数据模型
     */
    fun getModel():DialogModel
    /**
     * 关闭按钮点击事件
     */
    fun onCloseClick()

    /**
     * 分享按钮点击事件
     */
    fun onShareClick(context: Context, sharedView: View)
    /**
     * 切换类型
     */
    fun onTypeChange()
}

/*
 * Edits one mock rule as a row of five text fields plus a close icon. getConfigData turns the
 * fields into a RequestKey, and setConfigData fills the fields back from one. The fields are
 * looked up in onFinishInflate, so the data methods may only be called after inflation has
 * finished.
 */
package com.evtanix.android.component.tools.tcpmock

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.ellevik.stockscreener.R
import unnamed.RequestKey
import unnamed.StringUtils4

class TCPMockConfigItemView : LinearLayout {
    /**
     * These are bound in onFinishInflate. Touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFrameIdEt: EditText
    lateinit var mPageIdEt: EditText
    lateinit var mRequestTypeEt: EditText
    lateinit var mRequestCtrlEt: EditText
    lateinit var mOtherEt: EditText
    lateinit var mCloseIv: ImageView

    /**
     * 获取配置数据
     */
    fun getConfigData(): RequestKey? {
        var model: RequestKey? = null
        val frameId = mFrameIdEt.text.toString()
        val pageId = mPageIdEt.text.toString()
        val requestType = mRequestTypeEt.text.toString()
        val requestCtrl = mRequestCtrlEt.text.toString()
        val other = mOtherEt.text.toString()
        // The frame and page fields must both pass StringUtils4.isNumeric, or the method returns
        // null. The other three fields are copied as typed, even when empty.
        if (StringUtils4.isNumeric(frameId) && StringUtils4.isNumeric(pageId)) {
            model = RequestKey()
            model.majorCode = frameId!!.toInt()
            model.minorCode = pageId!!.toInt()
            model.reqtype = requestType
            model.reqctrl = requestCtrl
            model.other = other
        }
        return model
    }

    /**
     * Applies the same numeric test as getConfigData, so rows that pass here are the ones for
     * which getConfigData returns a model.
     */
    fun isValidate(): Boolean {
        val frameId = mFrameIdEt.text.toString()
        val pageId = mPageIdEt.text.toString()
        return (StringUtils4.isNumeric(frameId) && StringUtils4.isNumeric(pageId))
    }

    /**
     * Only the two-argument constructor exists, so the view can be created by XML inflation but
     * not by code that passes only a Context.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        mFrameIdEt = findViewById(R.id.tcp_mock_item_frameid_et)
        mPageIdEt = findViewById(R.id.tcp_mock_item_pageid_et)
        mRequestTypeEt = findViewById(R.id.tcp_mock_item_requesttype_et)
        mRequestCtrlEt = findViewById(R.id.tcp_mock_item_requestctrl_et)
        mOtherEt = findViewById(R.id.tcp_mock_item_other_et)
        mCloseIv = findViewById(R.id.tcp_mock_close_iv)
        // Closing a row detaches it from its container. The container's children are what gets
        // saved, so the rule disappears on the next save.
        mCloseIv.setOnClickListener {
            removeItem()
        }

    }

    fun removeItem() {
        (parent as ViewGroup)?.removeView(this)
    }

    /**
     * The two integer codes are shown as their decimal text, so a row filled here passes
     * isValidate unchanged.
     */
    fun setConfigData(tcpMockConfigItemModel: RequestKey) {
        mFrameIdEt.setText(tcpMockConfigItemModel.majorCode.toString())
        mPageIdEt.setText(tcpMockConfigItemModel.minorCode.toString())
        mRequestTypeEt.setText(tcpMockConfigItemModel.reqtype)
        mRequestCtrlEt.setText(tcpMockConfigItemModel.reqctrl)
        mOtherEt.setText(tcpMockConfigItemModel.other)
    }

}

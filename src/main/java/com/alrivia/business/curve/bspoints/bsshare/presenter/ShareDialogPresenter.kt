/*
 * Presents a curve share dialog: it stores a DialogModel, tells the view to build an intraday or
 * K-line curve, flips the curve between two display modes, reports close and change stats, and
 * turns a snapshot of a view into a shared picture. setModel must run first, since every other
 * member reads the lateinit model. Types 0 and 1 build the intraday curve and swap with each
 * other, and types 2 and 3 build the K-line curve and swap with each other.
 */
package com.alrivia.business.curve.bspoints.bsshare.presenter

import android.content.Context
import android.view.View

import com.alrivia.business.common.managers.LhShareManager
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.curve.bspoints.bsshare.BSShareDialog
import com.alrivia.business.curve.bspoints.bsshare.model.DialogModel
import com.alrivia.business.curve.bspoints.bsshare.view.IShareDialogInterface
import com.alrivia.business.share.util.ScreenSnapshotUtils
import com.alrivia.sdk.commondatas.share.Screenshot
import com.evtanix.android.component.share.ShareEntity

import unnamed.AccountManager
import unnamed.PageStatHelper

class ShareDialogPresenter(var mView: IShareDialogInterface) :IDialogPresenter {
    /**
     * Set only by setModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mDialogModel : DialogModel
    /**
     * Blocks repeat share taps: it is set on click and cleared only by the completion callback
     * passed to showPicShareDialog.
     */
    private var mShareClick = false
    private val mOperationCbasStr = "cabsStr"


    override fun setModel(dialogModel: DialogModel) {
        mDialogModel = dialogModel
        // Runs before initView so the view already sees needChangeText, which is true only when
        // BSShareDialog.isTrade accepts the type.
        handleChangeMode(dialogModel)
        mView.initView(dialogModel)
        initCurveViewByType(mDialogModel.type)
    }

    private fun handleChangeMode(pModel: DialogModel) {
        pModel.apply {
            this.needChangeText =  BSShareDialog.isTrade(this.type)
        }
    }

    override fun getModel(): DialogModel {
        return mDialogModel
    }

    override fun isAccountLogin(): Boolean {
        val account = AccountManager.realAccount
        return account.loggedIn
    }

    /**
     * 根据类型,初始化曲线布局
     */
    private fun initCurveViewByType(pType: Int) {
        when (pType) {
            DIALOG_TYPE_DISPLAY, DIALOG_TYPE_ANIS -> {
                mView.initCurveViewFenshi(pType, mDialogModel)
            }
            // 2、3 为K线类型
            2 ->{
                var stockInfo = mDialogModel.stockInfo
                // The !! throws if a K-line model has no stockInfo.
                mView.initCurveViewKline(pType, stockInfo!!)
            }
            3 ->{
                var stockInfo = mDialogModel.stockInfo
                mView.initCurveViewKline(pType, stockInfo!!)
            }
        }
    }

    override fun onShareClick(context: Context, view: View) {
        if (mShareClick) {
            return
        }

        mShareClick = true

        LhShareManager.showPicShareDialog(object :
            LhShareUtils.PicShareProvideInterface<ShareEntity> {
            override fun picFileProvide(screenshot: Screenshot?): ShareEntity? {
                // A failed snapshot yields null, so no share file is made.
                val bitmapFromView =
                    ScreenSnapshotUtils.getBitmapFromView(view, 0) ?: return null
                return LhShareUtils.createPagePicFile(
                    bitmapFromView,
                    LhShareUtils.getShareLogo(true),
                    LhShareUtils.getShareLogoTop(false),
                    "${System.currentTimeMillis()}sp"
                )
            }

        }, null){
            // Clears the guard so the next tap can share again.
            mShareClick = false
        }

    }

    override fun onCloseClick() {
        val builder = StringBuilder()
        // Builds cbasObject + ".cabsStr" + "close"; for cbasObject "a" that is "a.cabsStrclose".
        var obj = builder.append(mDialogModel.cbasObject).append(".").append(mOperationCbasStr)
            .append("close").toString()
        PageStatHelper.reportStockWithTrade(
            0, obj,
            mDialogModel.stockInfo, false
        )
    }

    /**
     * 类型变化
     *
     */
    override fun onTypeChange() {
        var type = mDialogModel.type
        // 同一种曲线在两种展示方式之间切换
        type = when (type) {
            DIALOG_TYPE_DISPLAY -> {
                DIALOG_TYPE_ANIS
            }
            DIALOG_TYPE_ANIS -> {
                DIALOG_TYPE_DISPLAY
            }
            2 -> {
                3
            }
            3 -> {
                2
            }
            else -> {
                type
            }
        }
        // Written before the stat report and view update, so typeChange gets the model with its
        // new type.
        mDialogModel.type = type
        // 操作一下cbas
        val builder = StringBuilder()
        var obj = builder.append(mDialogModel.cbasObject).append(".").append(mOperationCbasStr)
            .append("change").toString()
        PageStatHelper.reportStockWithTrade(
            1, obj,
            mDialogModel.stockInfo, false
        )
        var type1 = getDialogType(type)
        mView.typeChange(type1, mDialogModel)
    }

    /**
     * 根据类型返回展示方式
     */
    override fun getDialogType(type: Int): Int {
        // Types 1 and 3 map to DIALOG_TYPE_ANIS; 0, 2 and any other value map to
        // DIALOG_TYPE_DISPLAY.
        return when (type) {
            DIALOG_TYPE_ANIS,
            3 -> DIALOG_TYPE_ANIS
            else -> DIALOG_TYPE_DISPLAY
        }

    }

    companion object {
        const val DIALOG_TYPE_DISPLAY: Int = 0
        const val DIALOG_TYPE_ANIS: Int = 1
    }

}

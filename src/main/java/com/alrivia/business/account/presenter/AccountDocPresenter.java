/*
 * Loads account documents for the signed-in user through AccountInfoModel and hands each result
 * list to the page view the presenter was built with. Each constructor fills only one of the two
 * view fields, so one instance serves either trade confirmations or other documents. The loader
 * for the other kind still sends its request and still reports failures, but its success handler
 * finds a null view and drops the data. Failures go through handleErrorMsg with a code that tells
 * the two requests apart.
 */
package com.alrivia.business.account.presenter;

import com.alrivia.business.account.model.AccountInfoModel;
import com.alrivia.business.pages.OtherDocView;
import com.alrivia.business.pages.TradeConfirmView;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.lib_http.work.model.BaseModel;
import com.alrivia.sdk.commondatas.entities.OtherDocEntity;
import com.alrivia.sdk.commondatas.entities.TradeConfirmEntity;
import com.galvotro.alrivia.GalvoTroManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.LogUtil2;
import unnamed.ToastUtils2;

public class AccountDocPresenter {
    private OtherDocView otherDocView;
    private TradeConfirmView tradeConfirmView;
    private AccountInfoModel mModel;


    /**
     * Leaves otherDocView null, so only getAccountInfoDoc results reach a view.
     */
    public AccountDocPresenter(TradeConfirmView view) {
        tradeConfirmView = view;
        mModel = new AccountInfoModel();
    }

    /**
     * Leaves tradeConfirmView null, so only getOtherDoc results reach a view.
     */
    public AccountDocPresenter(OtherDocView view) {
        otherDocView = view;
        mModel = new AccountInfoModel();
    }

    /**
     * 错误信息处理
     *
     * @param msg       msg
     * @param errorCode exception code
     */
    private void handleErrorMsg(String msg, int errorCode) {
        // Shows the message to the user first, then sends it to ELK under the WT business type
        // with the caller's code.
        ToastUtils2.show(msg);
        ELKUtils.sendErrorElk(errorCode,msg, ELKEnum.ELKBusinessType.WT);
    }


    /**
     * 获取确认书列表
     */
    public void getAccountInfoDoc(String startTime, String endTime) {
        // The user id is read from GalvoTroManager at call time; the time bounds are passed
        // through unchanged.
        mModel.getAccountDoc(GalvoTroManager.getInstance().getUserId(), startTime, endTime)
                .subscribe(new RxSubscribe<BaseModel<List<TradeConfirmEntity>>>() {
                    @Override
                    public void error(@NotNull ExceptionWrapper wrapper) {
                        super.error(wrapper);
                        // Code 42103 marks a failed trade confirmation load; getOtherDoc uses
                        // 42102 for its own failures.
                        handleErrorMsg(wrapper.getMessage(),42103);
                        LogUtil2.printStackTrace(wrapper);
                    }

                    @Override
                    public void next(BaseModel<List<TradeConfirmEntity>> baseModel) {
                        // The view is null when the presenter came from the OtherDocView
                        // constructor.
                        if (tradeConfirmView == null)
                            return;
                        tradeConfirmView.receiveData(baseModel.getData());
                    }
                });
    }

    /**
     * 按类型获取其他文档
     */
    public void getOtherDoc(String startTime, String endTime, String docType) {
        // docType is passed through unchanged to select the document kind.
        mModel.getOtherDoc(GalvoTroManager.getInstance().getUserId(), startTime, endTime, docType)
                .subscribe(new RxSubscribe<BaseModel<List<OtherDocEntity>>>() {
                    @Override
                    public void error(@NotNull ExceptionWrapper wrapper) {
                        super.error(wrapper);
                        handleErrorMsg(wrapper.getMessage(),42102);
                        LogUtil2.printStackTrace(wrapper);
                    }

                    @Override
                    public void next(BaseModel<List<OtherDocEntity>> baseModel) {
                        if (otherDocView == null)
                            return;
                        otherDocView.receiveData(baseModel.getData());
                    }
                });

    }
}

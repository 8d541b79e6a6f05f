/*
 * HS presenter for a held stock: capital starts shown and is never saved, and its loading tip uses
 * the "ccmx" tag, with YKDataRequester asking for data again after an update.
 */
package com.alrivia.business.jianqingcang.presenters;

import com.alrivia.business.jianqingcang.pages.IStockDetailPage;

import unnamed.LoadingTipController;

public class HSChiCangStockDetailPresenter extends AbstractChiCangStockDetailPresenter {

    public HSChiCangStockDetailPresenter(IStockDetailPage page) {
        super(page);
    }

    @Override
    public void saveCapitalStatus() {

    }

    @Override
    public boolean initCapitalStatus() {
        return true;
    }

    @Override
    public LoadingTipController initYKUpdatePresenter() {
        return new LoadingTipController(mPage.getRetryView(), new YKDataRequester(),"ccmx");
    }

}

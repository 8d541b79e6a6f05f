/*
 * HS presenter for a cleared stock that also serves as the page's item event listener. Capital
 * visibility is stored under "qcmx_", and requests go through updateYkNewData until records are
 * loaded.
 */
package com.alrivia.business.jianqingcang.presenters;

import com.alrivia.business.common.utils.JianqingcangCacheUtil;
import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;
import com.alrivia.business.jianqingcang.pages.IStockDetailPage;

import unnamed.LoadingTipController;

public class HSQingCangStockDetailPresenter extends AbstractQingCangStockDetailPresenter implements ItemEventDispatchListener {

    public HSQingCangStockDetailPresenter(IStockDetailPage page){
        super(page);
    }

    @Override
    public void requestStockDetailData(){
        if(!mStocksOptRecordEntityList.isEmpty()){
            return;
        }
        updateYkNewData();
    }

    @Override
    public void startShareEvent() {
        // Forwards sharing to onClick as id 2.
        onClick(2);
    }

    @Override
    public void onMenuExpanded(String id, boolean state) {

    }

    @Override
    public LoadingTipController initYKUpdatePresenter() {
        return new LoadingTipController(mPage.getRetryView(), new YKDataRequester(),"yqcmx");
    }

    @Override
    public boolean initCapitalStatus() {
        // Writes true on every construction, so each new presenter starts with capital shown and
        // the stored value matches.
        JianqingcangCacheUtil.setIsShowCapital(true, "qcmx_");
        return true;
    }

    @Override
    public void saveCapitalStatus() {
        JianqingcangCacheUtil.setIsShowCapital(mCapitalStatus,"qcmx_");
    }

    @Override
    public ItemEventDispatchListener getItemEventDispatchListener() {
        return this;
    }
}

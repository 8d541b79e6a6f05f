/*
 * Shared base for the stock detail presenters. It holds the page, the capital-visibility flag and
 * a LoadingTipController, and turns page events and lifecycle calls into data requests or
 * navigation. The constructor stores the page, then calls init, which asks the subclass for the
 * starting capital flag and its loading-tip controller. Success replies reach parseXCSData through
 * parseSuccessExData, which makes sure the call runs on the main thread. The subclass then builds
 * a map and passes it to mPage.updateViewByData.
 */
package com.alrivia.business.jianqingcang.presenters;

import android.os.Looper;

import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.mingxi.hqdata.HQDataRequestClient;
import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;
import com.alrivia.business.jianqingcang.pages.IStockDetailPage;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.data.mobile.StuffTableStruct;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.Action3;
import unnamed.GotoFrameAction;
import unnamed.HandlerUtils;
import unnamed.LoadingTipController;
import unnamed.StartTimeCallback;

public abstract class AbstractStockDetailPresenter implements IStockDetailPresenter, StartTimeCallback, HQDataRequestClient.OnHQDataReceiveListener {

    /**
     * setCapitalStatus saves the flag after every change, keeping storage in step with it.
     */
    public boolean mCapitalStatus = true;
    public IStockDetailPage mPage;
    private LoadingTipController mYKUpdatePresenter;

    public AbstractStockDetailPresenter(IStockDetailPage page){
        // Assigned before init because subclass hooks called from init, such as
        // initYKUpdatePresenter, read mPage.
        mPage = page;
        init();
    }

    @Override
    public boolean getCapitalStatus() {
        return mCapitalStatus;
    }

    @Override
    public void setCapitalStatus(boolean capitalStatus) {
        mCapitalStatus = capitalStatus;
        saveCapitalStatus();
    }

    public abstract boolean initCapitalStatus();

    public abstract void saveCapitalStatus();

    public void onCallBack(String data){

    }

    /**
     * Null data is ignored; otherwise the page gets key 3002 set to true and key 3003 holding the
     * JSON text.
     */
    public void onCallBack(final JSONObject data){
        if(data == null){
            return;
        }
        HashMap<Integer, Object> dataMap = new HashMap<>();
        dataMap.put(3002, true);
        dataMap.put(3003, data.toString());

        mPage.updateViewByData(dataMap);
    }

    //初始化
    public void init(){
        // Runs from the base constructor, so these overrides execute before any field initializers
        // of the subclass; the shown overrides use only mPage and static helpers.
        mCapitalStatus = initCapitalStatus();
        mYKUpdatePresenter = initYKUpdatePresenter();
    }

    public abstract LoadingTipController initYKUpdatePresenter();

    /**
     * The loading tip's listener for the detail pages: once the positions update (XCS) has come
     * in, the page's detail data is requested again, as the list presenter re-requests its stocks.
     */
    public class YKDataRequester implements LoadingTipController.RetryListener {
        @Override
        public void onXCSUpdateSuccess() {
            requestXCSData();
        }
    }

    private void requestXCSData(){
        requestStockDetailData();
    }
    public void requestStockDetailData(){ }

    private void onRefresh(){

    }

    /**
     * Each return to the foreground asks for detail data again.
     */
    @Override
    public void onForeground() {
        requestXCSData();
    }

    @Override
    public void onBackground() {
        // Cancels and hides the loading tip so it does not stay shown while the page is in the
        // background.
        if( mYKUpdatePresenter != null){
            mYKUpdatePresenter.cancelAndHide();
        }
    }

    @Override
    public void onClick(int id) {
        // Only ids 3 and 1 act here; any other id falls through with no effect.
        switch(id){
            case 3:
                gotoMoreJianCang();
                break;
            case 1://刷新接口
                onRefresh();
                break;
        }
    }

    @Override
    public void onCapitalStatusChanged() {
        // Flips the flag, which also saves it, then lets the page redraw for the new state.
        setCapitalStatus( !(mCapitalStatus) );
        mPage.updateViewOnCapitalChange();
    }


    /**
     * Builds a frame jump to page 2164 that carries the current stock info as a parameter of type
     * 52, and runs it through MiddlewareProxy; the info is passed as it is, even when null.
     */
    private void gotoMoreJianCang(){
        int page = 2164;
        Action3 gotoJianCang = new GotoFrameAction(1,page);
        final YKStockInfo info = mPage.getYKStockInfo();
        EQGotoParam mEQGoto = new EQGotoParam(52,info);
        gotoJianCang.setParam(mEQGoto);
        MiddlewareProxy.executorAction(gotoJianCang);
    }

    @Override
    public void parseSuccessExData(JSONObject exData) {
        //更新xcs数据
        if(Looper.getMainLooper().getThread() == Thread.currentThread()){
            parseXCSData(exData);
        }else {
            // Off the main thread the parse is posted, so parseXCSData always runs on the main
            // looper.
            HandlerUtils.post(() -> parseXCSData(exData));
        }
    }

    public abstract void parseXCSData(final JSONObject data);

    @Override
    public void onReceiveData(StuffTableStruct data) {
    }

    @Override
    public ItemEventDispatchListener getItemEventDispatchListener() {
        return null;
    }

    public void updateYkNewData() {
        if(mYKUpdatePresenter != null){
            mYKUpdatePresenter.isDismissible();
        }
    }

}

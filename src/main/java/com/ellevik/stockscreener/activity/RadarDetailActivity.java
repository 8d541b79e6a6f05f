/*
 * Shows the radar alert history for one symbol and lets the user add the symbol to the collection
 * or remove it. initViews builds a Stock from the intent's symbol, reads its collected state from
 * the cloud or the local collection manager, and sets the title icon; afterInit asks the presenter
 * for the detail with a stored token. The presenter's add and delete callbacks show a toast, and
 * on success they update the stock's flag and icon and post a StockListChangeEvent. Tapping any
 * list row opens the detail page for this same stock.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.util.ToastUtils;
import app.core.common.util.ToolbarUtils;
import app.stock.core.util.track.CollectTracker;
import app.stock.core.event.StockListChangeEvent;
import app.stock.core.manager.CloudCollectManager;
import common.app.core.manager.CollectManager;
import app.stock.core.mvp.presenter.RadarDetailPresenter;
import app.stock.core.mvp.view.RadarDetailView;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.adapter.RadarDetailAdapter;
import com.ellevik.stockscreener.entity.RadarDetailEntity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.manager.StockNameManager;
import com.ellevik.stockscreener.view.SpaceItemDecoration;
import com.ellevik.stockscreener.view.CustomTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 雷达报警详情页面
 */
public class RadarDetailActivity extends BaseDarkActivity<RadarDetailPresenter> implements RadarDetailView {
    public CustomTitleBar titleBar;
    public RadarDetailAdapter mAdapter;
    public RecyclerView mRv;
    public List<RadarDetailEntity.DataBean> mList = new ArrayList<>();
    public String symbol = "";
    /**
     * Needs a context and a non-empty code, otherwise an empty Stock is returned. The display name
     * is looked up with both the raw and the encoded code.
     */
    public static Stock createStock(Context context, String mStockCode){
        if(context != null && !TextUtils.isEmpty(mStockCode)){
            String code = StockNameManager.getInstance().encodeCode(mStockCode);
            String stockName = StockNameManager.getInstance().getNameWithType(context, mStockCode, code, true);
            return new Stock(stockName,mStockCode,code);
        } else {
            return new Stock();
        }

    }

    /**
     * 添加/删除自选股
     */
    public final void onCollectToggled(boolean isAdd){
        // The tracker records add or delete as soon as the request is sent, before the presenter
        // reports success or failure.
        if(isAdd){
            mPresenter.addStock(stock);// 添加自选股
        }else{
            mPresenter.deleteStock(stock);// 删除自选股
        }
        String action = (isAdd ? "add" : "delete");
        CollectTracker.track(this, action);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        titleBar.setOnSecondOptionClickListener(new CustomTitleBar.OnOptionClickListener() {
            @Override
            public void onOptionClick() {
                // Toggles based on stock.isCollected(), which the success callbacks update. The
                // isCollected field sets the initial icon and the initial collected flag.
                onCollectToggled(!stock.isCollected());
            }
        });
    }

    public Stock stock;

    @Override
    public void initViews() {
        try{
            // The symbol extra is read here; if it is missing, symbol becomes null and createStock
            // returns an empty Stock.
            symbol = getIntent().getStringExtra("symbol");
        }catch (Exception e){

        }
        stock = createStock(this, symbol);
        titleBar = (CustomTitleBar) findViewById(R.id.titleBar);
        ToolbarUtils.setTitle(titleBar,symbol);
        // In cloud mode the collected state is looked up by Stock in the cloud manager; otherwise
        // it is looked up by stock code in the local manager.
        if(CollectManager.getInstance().isCloudMode()){
            isCollected = CloudCollectManager.getInstance().isCollected(stock);
        }else{
            isCollected = CollectManager.getInstance().isCollected(stock.getStockCode());
        }
        titleBar.setSecondOptionImgRes(getCollectIconRes(isCollected));
        stock.setCollected(isCollected);
        mRv = findViewById(R.id.radar_detail_rv);
        // Every row opens the same stock's detail page, whatever the position.
        mAdapter = new RadarDetailAdapter(getContext(), (view, position) -> StockDetailActivity.openStockDetail(this, stock));
        mAdapter.setData(mList);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new SpaceItemDecoration(20));// 两个RecycleView Item 之间的间隔
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void afterInit() {
        super.afterInit();
        // The token is read from the private "mySP" preferences under radar_token, with an empty
        // string when none is stored.
        SharedPreferences sp = getContext().getSharedPreferences("mySP", Context.MODE_PRIVATE);
        String radarToken = sp.getString("radar_token","");
        mPresenter.loadRadarDetail(symbol,radarToken);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_radar_detail;
    }

    @Override
    public RadarDetailPresenter createPresenter() {
        return new RadarDetailPresenter();
    }

    @Override
    public void onRadarDataLoaded(RadarDetailEntity entity) {
        // A response with null data is ignored. Otherwise the list is reversed in place and shown,
        // so the adapter gets the items in the reverse of the response order.
        if(entity.getData()==null){
            return;
        }
        mList = entity.getData();
        Collections.reverse(mList);
        mAdapter.setData(mList);
    }
    /**
     * 是否收藏
     */
    public boolean isCollected;

    // 添加自选股成功
    @Override
    public void onAddSuccess(Stock stock) {
        String groupName = CollectManager.getInstance().getGroupName();
        String tipText = String.format(getResources().getString(R.string.collect_action_tip), groupName);
        ToastUtils.showToast(this, tipText);
        // The activity's own stock is updated rather than the callback argument, because the click
        // listener reads this.stock to decide the next toggle.
        this.stock.setCollected(true);
        titleBar.setSecondOptionImgRes(getCollectIconRes(true));
        postCollectEvent(stock, 1, true);
    }

    // 添加自选股失败
    @Override
    public void onAddFailed(Stock stock) {
        ToastUtils.showToastRes(this, R.string.collect_action_failed_tip);
        postCollectEvent(stock, 1, false);
    }

    // 删除自选股成功
    @Override
    public void onDeleteSuccess(Stock stock) {
        String groupName = CollectManager.getInstance().getGroupName();
        String tipText = String.format(getResources().getString(R.string.collect_action_cancel_tip), groupName);
        ToastUtils.showToast(this, tipText);
        this.stock.setCollected(false);
        titleBar.setSecondOptionImgRes(getCollectIconRes(false));
        postCollectEvent(stock, 2, true);
    }

    // 删除自选股失败
    @Override
    public void onDeleteFailed(Stock stock) {
        ToastUtils.showToastRes(this, R.string.collect_action_cancel_failed_tip);
        postCollectEvent(stock, 2, false);
    }

    public final void postCollectEvent(Stock stock, int action, boolean success) {
        // Only a success updates the cloud manager and posts an event, with action 1 for add and 2
        // for delete. A failure ends here after the caller's toast.
        if(success){
            CloudCollectManager.getInstance().updateStock(stock);
            StockListChangeEvent changeEvent = new StockListChangeEvent();
            changeEvent.setStock(stock);
            changeEvent.setAction(action);
            changeEvent.setSuccess(success);
            EventBus.getDefault().post(changeEvent);
        }
    }

    /**
     * 自选状态图标
     */
    public final int getCollectIconRes(boolean isCollected) {
         // Used both for the initial icon and after each successful add or delete.
         return isCollected ? R.drawable.option_collect : R.drawable.option_uncollect;
    }
}

/*
 * Detail presenter for a stock already cleared. It turns the positions reply into a list of
 * operation records, walks them once to total the fees and pick the opening and clearing dates,
 * and builds the key-to-value map the page renders. parseXCSData parses on the calling thread and
 * posts only the finished map through HandlerUtils.post. Requests stop once records are loaded.
 */
package com.alrivia.business.jianqingcang.presenters;

import android.text.TextUtils;

import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiUtilKt;
import com.alrivia.business.jianqingcang.pages.IStockDetailPage;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.HandlerUtils;
import unnamed.TradeUtils2;

public abstract class AbstractQingCangStockDetailPresenter extends  AbstractStockDetailPresenter{

    public double mJiaoYiFeiYong = 0;
    public String mJiancangDate = "--";
    /**
     * Stays "--" until a closing record is seen, and processStockOptRecordList never resets it, so
     * the first clearing date it meets is kept across later parses.
     */
    public String mClearedDate = "--";
    public ArrayList<StocksOptRecordEntity> mStocksOptRecordEntityList = new ArrayList<>();
    /**
     * Shown as its absolute value under key 1103, e.g. -12.5 is formatted from 12.5.
     */
    public double mTotalZC = 0;
    public double mTotalTR = 0;

    public AbstractQingCangStockDetailPresenter(IStockDetailPage page){
        super(page);
    }

    @Override
    public void requestStockDetailData(){
        // Once records are loaded, no new request is made.
        if(!mStocksOptRecordEntityList.isEmpty()){
            return;
        }
        super.requestStockDetailData();
    }

    /**
     * Returns a new list, empty when table_data is missing or empty; each row is inserted at index
     * 0, so the order is the reverse of the array.
     */
    public ArrayList<StocksOptRecordEntity> parseXCSDataToList(JSONObject data ){
        ArrayList<StocksOptRecordEntity> dataList = new ArrayList<>();
        JSONArray tableDataArray = data.optJSONArray("table_data");
        if(tableDataArray != null && tableDataArray.length() > 0){
            dataList.clear();
            for(int i = 0; i < tableDataArray.length(); i++){
                StocksOptRecordEntity mStocksOptRecordEntity = new StocksOptRecordEntity();
                dataList.add(0, mStocksOptRecordEntity);
            }
        }
        return dataList;
    }

    /**
     * The fee restarts at 0 on each call and each record adds its fee. A closing record sets the
     * cleared date only while it is still "--", but each opening record overwrites mJiancangDate,
     * so the last opening record in list order wins.
     */
    public void processStockOptRecordList(){

        mJiaoYiFeiYong = 0;

        if(mStocksOptRecordEntityList.isEmpty()){
            return ;
        }

        for(int i=0; i<mStocksOptRecordEntityList.size(); i++){
            StocksOptRecordEntity entity = mStocksOptRecordEntityList.get(i);
            mJiaoYiFeiYong += entity.getFee();

            if(entity.isClose()){
                if(TextUtils.equals("--", mClearedDate)){
                    //第一次获取到清仓日期
                    mClearedDate = entity.getDate();
                }
            }else if(entity.isOpen()){
                mJiancangDate = entity.getDate();
            }
        }
    }

    /**
     * Fills the map: 1005 is the day count from the stock info, 1006 the fee, 1104 and 1103 the TR
     * and ZC totals, 1011 the records and 1100 the date range.
     */
    public HashMap<Integer, Object> parseXCSDataReal(JSONObject data, final YKStockInfo info){
        HashMap<Integer, Object> dataMap = new HashMap<>();

        mStocksOptRecordEntityList = parseXCSDataToList(data);

        processStockOptRecordList();

        info.mJianCangRiQi = mJiancangDate;

        dataMap.put(1005, String.valueOf(info.mChiGuTianShu));
        dataMap.put(1006, TradeUtils2.format2(mJiaoYiFeiYong));
        dataMap.put(1104, TradeUtils2.format2(mTotalTR));
        dataMap.put(1103, TradeUtils2.format2(Math.abs(mTotalZC)));

        // If either date formats to "--" the range is "--"; otherwise it reads opening date, " -
        // ", clearing date.
        if(TextUtils.equals(YKMingXiUtilKt.getDate(mJiancangDate), "--")
                || TextUtils.equals(YKMingXiUtilKt.getDate(mClearedDate), "--")){
            dataMap.put(1100, "--");
        } else {
            dataMap.put(1100, YKMingXiUtilKt.getDate(mJiancangDate) + " - " + YKMingXiUtilKt.getDate(mClearedDate));
        }
        dataMap.put(1011, mStocksOptRecordEntityList);

        return dataMap;
    }

    @Override
    public void parseXCSData(JSONObject data) {
        final YKStockInfo info = mPage.getYKStockInfo();
        if(info == null){
            return;
        }
        HashMap<Integer, Object> dataMap = parseXCSDataReal(data, info);
        // The map is finished before it is posted, so the page only ever receives a complete
        // result on the handler thread.
        HandlerUtils.post(()->{
            mPage.updateViewByData(dataMap);
        });
    }
}

/*
 * Detail presenter for a stock still held. It turns the positions reply into a history list,
 * today's trade records, a fee total, a ShiXianYk total and a holding-day count, then hands them
 * to the page as a key-to-value map. parseXCSData runs parseXcsDataReal and updateUi as one task
 * through ThreadUtils2.execute, so updateUi always reads the lists after they are rebuilt. Inside,
 * analyHistoryData rebuilds the history, then judgeAllData reconciles it with today's trades,
 * sorts them and recomputes the totals. The fields carry state between these steps and the UI map.
 */
package com.alrivia.business.jianqingcang.presenters;

import com.alrivia.business.jianqingcang.YKStockInfo;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.YKMingXiUtilKt;
import com.alrivia.business.jianqingcang.pages.IStockDetailPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.DrcjRecord;
import unnamed.LogUtil2;
import unnamed.ThreadUtils2;
import unnamed.TradeUtils2;

abstract class AbstractChiCangStockDetailPresenter extends AbstractStockDetailPresenter {

    /**
     * Set by the first positions reply; until then judgeAllData skips the reconciliation and fee
     * steps.
     */
    private boolean mHasHistoryData = false;
    /**
     * Stays "--" until a date is known; it is copied into the stock info on every parse.
     */
    private String mJiancangDate = "--";
    /**
     * Today's trade records; judgeAllData sorts them newest first and sums mTotalShiXianYk from
     * them.
     */
    private ArrayList<DrcjRecord> mCurrentStockDrcj = new ArrayList<>();
    /**
     * Stays 0 unless handleDrcjData finds that today's trades bring the position to exactly zero,
     * which sets it to 1.
     */
    private int mChiGuTianShu = 0;
    private double mJiaoYiFeiYong = 0d;
    private double mTotalShiXianYk = 0d;
    private String mLastRefreshTime;
    public ArrayList<StocksOptRecordEntity> mHistoryJianCangDataList = new ArrayList<>();

    public AbstractChiCangStockDetailPresenter(IStockDetailPage page){
        super(page);
    }

    @Override
    public void parseXCSData(JSONObject data) {
        // Without stock info there is nothing to attach results to, so the reply is dropped before
        // any thread work starts.
        if(mPage.getYKStockInfo() == null){
            return;
        }
        ThreadUtils2.execute(()->{
            parseXcsDataReal(data);
            updateUi();
        });
    }

    public void parseXcsDataReal(JSONObject data){
        mHasHistoryData = true;
        JSONArray tableData = data.optJSONArray("table_data");
        analyHistoryData(tableData);
        judgeAllData();
        // Cleared on each parse, so updateUi, which runs right after, leaves key 2007 out of the
        // map.
        mLastRefreshTime = null;
    }

    /**
     * Builds the map the page renders: 1000 is the formatted opening date, 2005 and 2006 are the
     * two lists, and 1005 to 1007 are the day count, the fee and the ShiXianYk total.
     */
    private void updateUi(){
        HashMap<Integer, Object> dataMap = new HashMap<>();
        if(mPage.getYKStockInfo() != null){
            mPage.getYKStockInfo().mJianCangRiQi = mJiancangDate;
        }
        dataMap.put(1000, YKMingXiUtilKt.getDate(mJiancangDate));
        dataMap.put(2006, mHistoryJianCangDataList);
        dataMap.put(2005, mCurrentStockDrcj);

        // When both lists are empty the three figures show "--" instead of formatted zeros such as
        // a 0.0 fee.
        if(mHistoryJianCangDataList.isEmpty() && mCurrentStockDrcj.isEmpty()){
            dataMap.put(1006, "--");
            dataMap.put(1005, "--");
            dataMap.put(1007, "--");
        } else{
            dataMap.put(1007, TradeUtils2.formatMoneyText(String.valueOf(mTotalShiXianYk)));
            dataMap.put(1006, TradeUtils2.formatMoneyText(String.valueOf(mJiaoYiFeiYong)));
            dataMap.put(1005, String.valueOf(mChiGuTianShu));
        }

        if(mLastRefreshTime != null){
            dataMap.put(2007, mLastRefreshTime);
        }

        mPage.updateViewByData(dataMap);
    }

    /**
     * Replays today's trades on top of the current holding, adding buys and subtracting sells.
     * Example: a holding of "100", a buy of 200 and a sell of 300 give 100 + 200 - 300 = 0, so the
     * day count becomes 1; any non-zero result leaves it unchanged.
     */
    private void handleDrcjData(){
        final YKStockInfo info = mPage.getYKStockInfo();
        if(info == null){
            return;
        }
        //默认是买入，就是持仓加上数量
        int chicang = TradeUtils2.toInt(info.mChiCang);
        for(DrcjRecord drcj : mCurrentStockDrcj){
            int count = TradeUtils2.toInt(drcj.count);
            if(drcj.isSell()){
                chicang -= count;
            } else {
                chicang += count;
            }
        }
        if(chicang == 0){
            mChiGuTianShu = 1;
        }
    }


    private void judgeAllData(){
        // The filter runs before sorting and totals, so both of those see the reconciled lists.
        if(mHasHistoryData){
            //先处理当日成交和历史建仓的冲突数据
            YKMingXiUtilKt.filterChicangListDRCJData(mHistoryJianCangDataList, mCurrentStockDrcj);

            sortDRCJData();

            // The holding is checked for being closed out the same day only when every record is
            // one of today's.
            if(mHistoryJianCangDataList.isEmpty() && !mCurrentStockDrcj.isEmpty()){
                handleDrcjData();
            }

            // Zeroes the fee just before it is recomputed from the history list.
            clearData();

            mJiaoYiFeiYong = YKMingXiUtilKt.calculateJiaoYiFeiYong(mHistoryJianCangDataList);
        }

        // Computed even before any history reply, from today's trades alone.
        mTotalShiXianYk = YKMingXiUtilKt.calculateTotalShiXianYk(mCurrentStockDrcj);
    }

    /**
     * Newest first by numeric time; lists with 0 or 1 entries are left as they are. An unparsable
     * time is logged and sorted as the oldest.
     */
    private void sortDRCJData(){
        if(mCurrentStockDrcj.size() > 1){
            Collections.sort(mCurrentStockDrcj, (o1, o2) -> {
                long t1 = parseTime(o1.time);
                long t2 = parseTime(o2.time);
                return Long.compare(t2, t1);
            });
        }
    }

    private static long parseTime(String time){
        try {
            return Long.parseLong(time);
        }catch (NumberFormatException e){
            LogUtil2.printStackTrace(e);
        }
        return Long.MIN_VALUE;
    }


    private void clearData(){
        mJiaoYiFeiYong = 0;
    }

    /**
     * Clears, then refills the history, inserting each row at index 0 so the list runs in the
     * reverse order of table_data; a null or empty array leaves it empty. It reads stock info
     * without a null check, relying on the check in parseXCSData.
     */
    private void analyHistoryData(JSONArray tableData){

        mHistoryJianCangDataList.clear();
        if(tableData != null && tableData.length() > 0){
            int length = tableData.length();
            for(int i=0; i<length; i++){
                StocksOptRecordEntity mStocksOptRecordEntity = new StocksOptRecordEntity();
                mHistoryJianCangDataList.add(0, mStocksOptRecordEntity);
            }
        }
        mPage.getYKStockInfo().mJianCangRiQi = mJiancangDate;
    }

}

/*
 * Builds and manages a date-grouped, collapsible list of position records for one stock held over
 * several cycles. parseXCSDataToList turns each table_data entry into a group header plus one
 * record entry per history element, and caches each group's full list in mTimeDataMap by date.
 * processStockOptRecordList then expands the first group, drops its header when only one date
 * exists, and totals fees. onMenuExpanded swaps a header for its cached rows (or back) in the
 * shared mStocksOptRecordEntityList and posts the result to the page.
 */
package com.alrivia.business.jianqingcang.presenters;

import android.text.TextUtils;

import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordEntity;
import com.alrivia.business.jianqingcang.mingxi.StocksOptRecordGroupEntity;
import com.alrivia.business.jianqingcang.pages.IStockDetailPage;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.HandlerUtils;
import unnamed.TradeUtils2;

/**
 * 多周期持仓个股详情的presenter
 */
public class HSQingCangStockMulticycleDetailPresenter extends HSQingCangStockDetailPresenter {

    /**
     * Maps each group header's date string to that group's full list: the header at index 0,
     * followed by its records.
     */
    private HashMap<String, ArrayList<StocksOptRecordEntity>> mTimeDataMap = new HashMap<>();

    public HSQingCangStockMulticycleDetailPresenter(IStockDetailPage page) {
        super(page);
    }

    @Override
    public void requestStockDetailData() {
        // 数据不为空时不再请求
        if (!mStocksOptRecordEntityList.isEmpty()) {
            return;
        }
        updateYkNewData();
    }

    @Override
    public ArrayList<StocksOptRecordEntity> parseXCSDataToList(JSONObject jsonObject) {
        ArrayList<StocksOptRecordEntity> list = new ArrayList<>();
        if (jsonObject != null) {
            JSONArray tableDataArray = jsonObject.optJSONArray("table_data");
            // 数据可能有多层级数组
            if (tableDataArray != null && tableDataArray.length() > 0) {
                for (int i = 0; i < tableDataArray.length(); i++) {
                    JSONObject object = tableDataArray.optJSONObject(i);
                    parseMultipleHistoryDate(object, list);
                }
            }
        }
        return list;
    }

    private void parseMultipleHistoryDate(JSONObject object, ArrayList<StocksOptRecordEntity> list) {
        ArrayList<StocksOptRecordEntity> mList = new ArrayList<>();
        if (object == null) {
            return;
        }

        StocksOptRecordGroupEntity history = new StocksOptRecordGroupEntity();
        history.setStockCode(object.optString("zqdm"));
        history.setStockName(object.optString("zqmc"));
        history.setJcrq(object.optString("jcrq"));
        history.setQcrq(object.optString("qcrq"));

        JSONArray historyArray = object.optJSONArray("history");
        if (historyArray != null && historyArray.length() > 0) {
            for (int i = 0; i < historyArray.length(); i++) {
                // One empty record is created per history element, and the element's contents are
                // not read here, so a history of 3 gives 3 blank entries.
                mList.add(0, new StocksOptRecordEntity());
            }
        }

        // Entries with no history produce no header and no map entry. Every cached list therefore
        // holds the header plus at least one record.
        if (TradeUtils2.listSize(mList) > 0) {
            mList.add(0, history);
            // A second entry with the same date string replaces the earlier cached list, while
            // both headers stay in the returned list.
            mTimeDataMap.put(history.getDateStr(), mList);
            // Each header is prepended, so table_data entries [A, B] come back as [B, A].
            list.add(0, history);
        }
    }

    @Override
    public void processStockOptRecordList() {
        // 对需要展开、折叠的数据进行处理
        handleRecordEntityList(mStocksOptRecordEntityList);

        // The total is rebuilt from zero on each call from every non-header entry in all cached
        // groups, expanded or not; e.g. fees 1.5, 2 and 0.5 give 4.
        mJiaoYiFeiYong = 0;
        if (mTimeDataMap.isEmpty()) {
            return;
        }

        for (String dateStr : mTimeDataMap.keySet()) {
            ArrayList<StocksOptRecordEntity> dateList = mTimeDataMap.get(dateStr);
            if (dateList == null) {
                continue;
            }

            for (int i = 0; i < dateList.size(); i++) {
                StocksOptRecordEntity baseEntity = dateList.get(i);
                if (!(baseEntity instanceof StocksOptRecordGroupEntity)) {
                    mJiaoYiFeiYong += baseEntity.getFee();
                }
            }

            if (TradeUtils2.listSize(dateList) > 0) {
                if (dateList.get(0) instanceof StocksOptRecordGroupEntity) {
                    StocksOptRecordGroupEntity optRecordGroupEntity = (StocksOptRecordGroupEntity) dateList.get(0);

                }
            }
        }
    }

    @Override
    public void onMenuExpanded(String dateStr, boolean isExpand) {
        if (TextUtils.isEmpty(dateStr)) {
            return;
        }
        for (int i = 0; i < mStocksOptRecordEntityList.size(); i++) {
            StocksOptRecordEntity entity = mStocksOptRecordEntityList.get(i);
            // Only items of type 1 are treated as group headers and cast; all other rows are
            // skipped.
            if (entity.getItemType() != 1) {
                continue;
            }

            StocksOptRecordGroupEntity groupEntity = (StocksOptRecordGroupEntity) entity;
            if (TextUtils.equals(groupEntity.getDateStr(), dateStr)) {
                // Already in the requested state, so nothing changes, but the page is still
                // refreshed below.
                if (groupEntity.isExpand() == isExpand) {
                } else if (isExpand) {
                    // 当前需展开
                    mStocksOptRecordEntityList.remove(i);
                    // The header at i is replaced by the cached list, whose first element is that
                    // date's header, so the header stays at i with its records after it.
                    ArrayList<StocksOptRecordEntity> list = mTimeDataMap.get(dateStr);
                    if (list != null) {
                        mStocksOptRecordEntityList.addAll(i, list);
                    }

                    groupEntity.setExpand(true);
                } else {
                    // 当前是要折叠的
                    // 压缩数据
                    ArrayList<StocksOptRecordEntity> list = mTimeDataMap.get(dateStr);
                    if (list != null) {
                        // Every cached row of this date is removed, including the header, and then
                        // only the header is put back at i; get(0) exists because cached lists are
                        // never empty.
                        mStocksOptRecordEntityList.removeAll(list);
                        mStocksOptRecordEntityList.add(i, list.get(0));
                    }

                    groupEntity.setExpand(false);
                }
            }
        }

        // The list goes to the page under key 1011, and the update is posted through HandlerUtils
        // rather than called directly.
        HashMap parseHistoryDataMap = new HashMap<>();
        parseHistoryDataMap.put(1011, mStocksOptRecordEntityList);
        HandlerUtils.post(() -> mPage.updateViewByData(parseHistoryDataMap));
    }

    private void handleRecordEntityList(ArrayList<StocksOptRecordEntity> list) {
        if (TradeUtils2.listSize(list) > 0) {
            if (list.get(0) instanceof StocksOptRecordGroupEntity) {
                // 处理当前是否展示折叠
                StocksOptRecordGroupEntity entity = (StocksOptRecordGroupEntity) list.get(0);
                // Expanding here also posts a page update through onMenuExpanded.
                onMenuExpanded(entity.getDateStr(), true);

                if (mTimeDataMap != null && mTimeDataMap.size() == 1) {
                    // 只有一个日期时移除分组标题
                    list.remove(entity);
                }
            }
        }
    }
}

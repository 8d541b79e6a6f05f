/*
 * Drives a paged theme-plate stock table. It builds one StockThemeRequest from the first tab,
 * changes its sort and tab fields on user actions, and asks the model for pages of 20 rows. Each
 * page is merged into mResponse, turned into a StuffTableStruct and pushed to the view, and a
 * quote call then refreshes a row range. The isRequst flag stays raised while a page loads, so
 * quote results are dropped and load-more calls are refused. After each successful page, sortBegin
 * advances by PAGE_COUNT.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockthemelist;

import android.widget.TextView;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.firstpage.ark.LhSortEnum;
import com.alrivia.business.firstpage.stockrankingpage.StockRankingConstants;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockRankingResponse;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockThemeRequest;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.ellevik.stockscreener.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThemeComponentListPresent {

    public StockThemeModel mModel;

    /**
     * Resolved once, when the class is loaded, through the UrlManager singleton.
     */
    private static final String URL = UrlManager.getInstance().getUrlByBuildType("stock_theme_plate_list");
    private static final String HOST = "4408_lighthorse_api";
    private static final String FLAG = "get";
    private static final int FRAME_ID = 4408;
    private static final int PAGE_COUNT = 20;
    private static final int DEFAULT_BEGAIN = 0;

    private StockThemeRequest mRequest;

    private StockRankingResponse mResponse;
    private boolean isRequst = false;

    private ThemeComponentListPage mView;

    private StuffTableStruct stuffTableStruct;


    private List<StockThemeTabEntity> mTabList;

    /**
     * Starts from the first entry of the model's tab list, so that list must hold at least one
     * tab. The first request asks for 20 rows from offset 0, sorted descending by that tab's
     * field.
     */
    public ThemeComponentListPresent(ThemeComponentListPage view) {
        mView = view;
        mModel = new StockThemeModel(FRAME_ID, HOST, URL, FLAG);
        mResponse = new StockRankingResponse();
        mTabList = mModel.getPlateEntityList();
        StockThemeTabEntity tabEntity = mTabList.get(0);
        mRequest = new StockThemeRequest(DEFAULT_BEGAIN, PAGE_COUNT,
                String.valueOf(StockRankingConstants.getThemeID(tabEntity.sortId)),
                LhSortEnum.DESC.toString(),
                tabEntity.getDataTypeStr());
        mRequest.setHqDataTypeList(tabEntity.getHqDataType());
    }

    /**
     * Switches the footer between the no-data and loading strings. The footer view must be a
     * TextView for the cast to succeed.
     */
    private void showNoMoreDateFootView(boolean isLast) {
        if (isLast) {
            ((TextView) mView.getListComponent().getFootView()).setText(mView.getResources().getString(R.string.table_stock_no_data));
        } else {
            ((TextView) mView.getListComponent().getFootView()).setText(mView.getResources().getString(R.string.table_stock_loading));
        }
    }

    public void clear() {
        mModel.clearComponent();
    }

    /**
     * 获得主题板块某一sortID所在的位置
     *
     * @param sortID 主题板块某一sortID
     */
    public int getTabIndex(String sortID) {
        // Falls back to 0 when the list is null or empty or has no matching sort id, so an unknown
        // id selects the first tab. sortID must be non-null, since equals is called on it.
        // Example: with tab sort ids 5 and 9, "9" returns 1 and "7" returns 0.
        int index = 0;
        if (mTabList != null && !mTabList.isEmpty()) {
            for (int i = 0; i < mTabList.size(); i++) {
                if (sortID.equals(String.valueOf(mTabList.get(i).getSortId()))) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }


    public List<StockThemeTabEntity> getTabList() {
        return mTabList;
    }

    /**
     * Fetches live data for rows begin to end and merges it into mResponse unless a page request
     * is in flight. Skipping while isRequst is true keeps a late quote reply from refilling a list
     * that was just cleared. The callback parameter shadows the stuffTableStruct field, which only
     * requestStockRankingList reassigns.
     */
    public void refreshStockComponentList(int begin, int end) {
        mModel.getStockThemeListByHQ(mRequest, stuffTableStruct, begin, end)
                .subscribe(new RxSubscribe<StuffTableStruct>(false) {
                    @Override
                    public void next(StuffTableStruct stuffTableStruct) {
                        if (!isRequst) {
                            mResponse = mModel.transformStructToBean(stuffTableStruct, mResponse);
                            mView.notifyDataSetChanged(stuffTableStruct);
                        }
                    }
                });
    }

    /**
     * 通过sort对股票进行排序
     *
     * @param sortId 排序id
     * @param sort   升序或降序
     */
    public void requestStockRankingBySort(int sortId, LhSortEnum sort) {
        // Maps the column sort id to its theme id, then reloads from the first page and drops the
        // rows already shown.
        mRequest.setSortField(String.valueOf(StockRankingConstants.getThemeID(sortId)));
        mRequest.setSortDirection(sort.toString());
        requestStockRankingList(mRequest, false);
    }


    /**
     * 通过tab进行股票数据请求
     *
     * @param tabEntity tab实体类
     */
    public void requestStockRankingByTab(StockThemeTabEntity tabEntity) {
        // Copies every request-shaping field from the tab before reloading from the first page.
        mRequest.setTag(tabEntity.tag);
        mRequest.setTitleType(tabEntity.titleType);
        mRequest.setSortField(String.valueOf(StockRankingConstants.getThemeID(tabEntity.getSortId())));
        // A sort order of 0 means descending, and any other value means ascending.
        LhSortEnum sort = tabEntity.getSortOrder() == 0 ? LhSortEnum.DESC : LhSortEnum.ASC;
        mRequest.setSortDirection(sort.toString());
        mRequest.setDatatype(tabEntity.getDataTypeStr());
        mRequest.setHqDataTypeList(tabEntity.getHqDataType());
        requestStockRankingList(mRequest, false);
    }

    /**
     * 股票数据列表请求
     *
     * @param request     股票数据请求参数
     * @param isMorePager 当数据请求是加载更多数据时，为true;当请求非加载更多数据时为false,这时需要清空数据
     */
    public void requestStockRankingList(StockThemeRequest request, boolean isMorePager) {
        mModel.clearComponent();
        // Raised before the network call and lowered only in next or error, which holds off quote
        // merges and load-more in between.
        isRequst = true;
        if (!isMorePager) {
            //非加载更多数据时清空数据，并刷新footview
            mResponse.dataClear();
            // The offset reset and its later advance act on mRequest, not on the request argument.
            // Callers pass mRequest, so both refer to the same object.
            mRequest.setSortBegin(DEFAULT_BEGAIN);
            showNoMoreDateFootView(false);
            // Pushes the emptied data so the table clears at once instead of showing the previous
            // rows until the reply arrives.
            mView.notifyDataSetChanged(mModel.transformBeanToStruct(mResponse));
        }
        mModel.getStockPlateList(request).subscribe(new RxSubscribe<StockRankingResponse>() {
            @Override
            public void next(StockRankingResponse jsonObject) {
                // An empty page switches the footer to the no-data text and clears the flag. The
                // offset and the shown rows stay as they were.
                if (jsonObject.getStockRankingList().size() == 0) {
                    showNoMoreDateFootView(true);
                    isRequst = false;
                    return;
                }
                // Stored on the request so requestStockRankingMore knows when to stop paging.
                mRequest.setLast(jsonObject.isLast());
                showNoMoreDateFootView(jsonObject.isLast());
                mResponse.dataRefresh(jsonObject.getStockRankingList());
                stuffTableStruct = mModel.transformBeanToStruct(mResponse);
                mView.notifyDataSetChanged(stuffTableStruct);
                isRequst = false;
                // A fresh list refreshes quotes for rows 0 to 19, while a load-more only redraws
                // the existing table items.
                if (!isMorePager) {
                    refreshStockComponentList(0, PAGE_COUNT - 1);
                } else {
                    mView.getListComponent().refreshTableItems();
                }
                // Example: the first load asks from offset 0 and moves it to 20, and the next
                // load-more asks from 20 and moves it to 40. An empty or failed reply leaves the
                // offset as it was.
                mRequest.setSortBegin(mRequest.getSortBegin() + PAGE_COUNT);
                isRequst = false;
            }

            @Override
            public void error(@NotNull ExceptionWrapper e) {
                super.error(e);
                // A failure shows the no-data footer and lowers the flag so another load can
                // start.
                showNoMoreDateFootView(true);
                isRequst = false;
            }
        });
    }

    /**
     * 加载更多数据
     */
    public boolean requestStockRankingMore() {
        // Returns false without requesting once the last page has been seen or while a load is
        // still in flight.
        if (!mRequest.isLast() && !isRequst) {
            requestStockRankingList(mRequest, true);
            return true;
        }
        return false;
    }


    /**
     * Only stores the id on the request, so it takes effect with the next request.
     */
    public void setBlockId(String blockId) {
        mRequest.setBlockId(blockId);
    }


}

/*
 * Drives a paged theme ranking table for StockThemeListPage. The constructor takes the tab list
 * from StockThemeModel and builds one reusable StockThemeRequest from the first tab, which later
 * sort and tab changes edit in place. requestStockThemeList loads pages of PAGE_COUNT rows into
 * mResponse, turns them into a StuffTableStruct and hands that to the view, while
 * requestStockScreen and refreshStockThemeList refresh rows around the visible range. The isRequst
 * flag blocks overlapping page loads and drops quote updates while a page is being rebuilt. The
 * view's refresh timer is stopped for each page load and restarted when the load ends.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockthemelist;

import android.widget.TextView;

import androidx.annotation.NonNull;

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

import unnamed.Logger18;

/**
 * create stock theme list present
 */

public class StockThemeListPresent {

    /**
     * FLAG, FRAME_ID, HOST and URL are only handed to the StockThemeModel constructor; PAGE_COUNT
     * is both the page size and the step by which the request's start row advances.
     */
    private static final String FLAG = "get";
    //每页数量
    private static final int PAGE_COUNT = 20;
    private static final int DEFAULT_BEGAIN = 0;
    //帧 ID
    private static final int FRAME_ID = 4408;
    /**
     * Resolved once when the class loads, from the build-type-specific entry for the stock theme
     * list.
     */
    private static final String URL = UrlManager.getInstance().getUrlByBuildType("stock_theme_list");
    private static final String HOST = "4408_lighthorse_api";
    public StockThemeModel mModel;
    private StockThemeListPage mView;
    private StockThemeRequest mRequest;
    /**
     * Read from the model once in the constructor; the view reads it through getRefreshTime.
     */
    private int refreshTime;
    @NonNull
    private final List<StockThemeTabEntity> mTabList;

    /**
     * Last table struct built from mResponse; it is passed back to the model on quote refreshes.
     */
    private StuffTableStruct stuffTableStruct;
    /**
     * Rows of all loaded pages: cleared on each fresh load, appended by dataRefresh, and patched
     * by dataReplace and transformStructToBean.
     */
    private StockRankingResponse mResponse = new StockRankingResponse();
    /**
     * Stays null when the tab list is empty, which makes requestStockScreen do nothing.
     */
    private StockThemeTabEntity firstTabEntity;
    /**
     * Tab whose data types are used for window requests; requestStockThemeByTab switches it.
     */
    private StockThemeTabEntity currentTabEntity;
    //请求响应状态标识，true为正在请求中，false为请求结束
    private boolean isRequst = false;
    @NonNull
    private static final String TAG = "StockThemeListPresent";

    @NonNull
    private static Logger18 logger() {
        return Logger18.ofDefault();
    }

    public StockThemeListPresent(StockThemeListPage view) {
        mModel = new StockThemeModel(FRAME_ID, HOST, URL, FLAG);
        this.mView = view;
        refreshTime = mModel.getTimingRefreshTime();

        mTabList = mModel.getThemeTabList();

        // With no tabs, mRequest stays null, so requestStockThemeBySort and requestStockThemeMore
        // return early.
        if (mTabList.isEmpty()) {
            logger().w(TAG, "Tab list is empty.");
            return;
        }
        firstTabEntity = mTabList.get(0);
        currentTabEntity = firstTabEntity;

        // First page: start row 0, 20 rows, sorted descending by the first tab's sort column
        // mapped through getThemeID.
        mRequest = new StockThemeRequest(DEFAULT_BEGAIN, PAGE_COUNT,
                String.valueOf(StockRankingConstants.getThemeID(firstTabEntity.getSortId())),
                LhSortEnum.DESC.toString(), firstTabEntity.getDataTypeStr());
        mRequest.setHqDataTypeList(firstTabEntity.getHqDataType());
    }


    /**
     * Assumes the list footer is a TextView; true shows the no-data text, false the loading text.
     */
    private void showNoMoreDataFootView(boolean show) {
        if (show) {
            ((TextView) mView.getListComponents().getFootView()).setText(mView.getResources().getString(R.string.table_stock_no_data));
        } else {
            ((TextView) mView.getListComponents().getFootView()).setText(mView.getResources().getString(R.string.table_stock_loading));
        }
    }


    public void clear() {
        mModel.clearPlate();
    }

    public int getRefreshTime() {
        return refreshTime;
    }


    /**
     * Returns the position of the tab whose numeric sortId, as a string, equals sortId; for
     * example "34313" matches a tab with sortId 34313. No match and an empty list both give 0, the
     * same as a match on the first tab.
     */
    public int getTabIndex(String sortId) {
        if (mTabList == null || mTabList.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < mTabList.size(); i++) {
            if (sortId.equals(String.valueOf(mTabList.get(i).getSortId()))) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    public List<StockThemeTabEntity> getTabList() {
        return mTabList;
    }

    /**
     * Fetches quotes for rows startLine to endLine through the model, using the last built struct.
     */
    public void refreshStockThemeList(int startLine, int endLine) {
        mModel.getStockPlantListByHQ(mRequest, stuffTableStruct, startLine, endLine).subscribe(new RxSubscribe<StuffTableStruct>(false) {
            @Override
            public void next(StuffTableStruct stuffTableStruct) {
                // Quote results that arrive while a page load runs are dropped, since mResponse is
                // being cleared or rebuilt.
                if (!isRequst) {
                    mResponse = mModel.transformStructToBean(stuffTableStruct, mResponse);
                    mView.notifyDataSetChanged(stuffTableStruct);
                }
            }
        });
    }

    /**
     * Request the rows around the visible range.
     *
     * @param begStart start line num
     * @param endEnd   end line num
     */
    public void requestStockScreen(int begStart, int endEnd) {
        if (isRequst || firstTabEntity == null) {
            return;
        }
        // Widens the visible range by its own span on each side: for visible rows 30 to 39, beg =
        // 60 - 39 - 1 = 20 and end = 78 - 30 + 1 = 49. The start is clamped to 0 and the end to
        // the last loaded row.
        int beg = begStart * 2 - endEnd - 1;
        if (beg <= 0) {
            beg = 0;
        }
        int totleCount = mResponse.getRow();
        int end = endEnd * 2 - begStart + 1;
        // For visible rows 10 to 19 with 25 loaded rows, end = 29 becomes 24, so rows 0 to 24 (25
        // rows) are requested; with no loaded rows end becomes -1.
        if (end >= totleCount) {
            end = totleCount - 1;
        }

        // Keeps the current sort, tag, title type and the data types of the current tab.
        StockThemeRequest request = new StockThemeRequest(beg, end - beg + 1,
                mRequest.getSortField(), mRequest.getSortDirection(),
                currentTabEntity.getDataTypeStr());
        request.setHqDataTypeList(currentTabEntity.getHqDataType());

        request.setTag(mRequest.getTag());
        request.setTitleType(mRequest.getTitleType());
        request.setHideLoading(true);
        // end + 1 is passed, so the range to replace runs from beg to one past the last row.
        requestStockScreenList(request, beg, end + 1);
    }

    /**
     * Replace local rows with freshly requested data.
     *
     * @param request request
     * @param start   start line num in localData
     * @param end     end line num in localData
     */
    public void requestStockScreenList(StockThemeRequest request, final int start, final int end) {
        mModel.getStockThemeList(request).subscribe(new RxSubscribe<StockRankingResponse>(false) {
            @Override
            public void next(StockRankingResponse response) {
                // An empty answer leaves the local rows and the table untouched.
                if (response.getStockRankingList().isEmpty()) {
                    return;
                }
                mResponse.dataReplace(response.getStockRankingList(), start, end);
                stuffTableStruct = mModel.transformBeanToStruct(mResponse);
                mView.notifyDataSetChanged(stuffTableStruct);
                mView.getListComponents().refreshTableItems();
            }
        });
    }

    public void requestStockThemeBySort(int sortId, LhSortEnum sort) {
        if (mRequest == null) {
            return;
        }
        // The column id is mapped through getThemeID and getSortStr into the request's sort field,
        // and the changed shared request is then reloaded from row 0.
        mRequest.setSortField(StockRankingConstants.getSortStr(StockRankingConstants.getThemeID(sortId)));
        mRequest.setSortDirection(sort.toString());
        requestStockThemeList(mRequest, false);
    }

    public void requestStockThemeByTab(StockThemeTabEntity entity) {
        currentTabEntity = entity;
        mRequest.setTag(entity.getTag());
        mRequest.setTitleType(entity.getTitleType());
        mRequest.setSortField(StockRankingConstants.getSortStr(StockRankingConstants.getThemeID(entity.getSortId())));
        // sortOrder 0 means descending; any other value means ascending.
        mRequest.setSortDirection((entity.getSortOrder() == 0 ? LhSortEnum.DESC : LhSortEnum.ASC).toString());
        mRequest.setDatatype(entity.getDataTypeStr());
        mRequest.setHqDataTypeList(entity.getHqDataType());
        requestStockThemeList(mRequest, false);
    }

    /**
     * Request a page of the theme list; a fresh request clears the current list first.
     */
    public void requestStockThemeList(StockThemeRequest request, final boolean more) {
        // Calls clearPlate and removes the view's timer before loading; every outcome below
        // restarts the timer.
        mModel.clearPlate();
        isRequst = true;
        mView.removeTimer();
        // A fresh load empties mResponse, restarts from row 0 and shows the loading footer.
        if (!more) {
            mResponse.dataClear();
            mRequest.setSortBegin(0);
            showNoMoreDataFootView(false);
            //show the cleared list before the new data arrives
            mView.notifyDataSetChanged(mModel.transformBeanToStruct(mResponse));
        }
        mModel.getStockThemeList(request).subscribe(new RxSubscribe<StockRankingResponse>() {
            @Override
            public void next(StockRankingResponse response) {
                // An empty page ends loading without changing isLast or the start row, so a later
                // scroll can ask for the same page again.
                if (response.getStockRankingList().size() == 0) {
                    showNoMoreDataFootView(true);
                    isRequst = false;
                    mView.setTimingRefresh();
                    return;
                }
                // The page's last flag is kept on the shared request, where requestStockThemeMore
                // checks it.
                mRequest.setLast(response.isLast());
                showNoMoreDataFootView(response.isLast());
                mResponse.dataRefresh(response.getStockRankingList());
                stuffTableStruct = mModel.transformBeanToStruct(mResponse);
                mView.notifyDataSetChanged(stuffTableStruct);
                isRequst = false;
                // After a fresh load, the first 20 rows (0 to 19) get quotes through
                // refreshStockThemeList; a further page only redraws the table items.
                if (!more) {
                    refreshStockThemeList(0, PAGE_COUNT - 1);
                } else {
                    mView.getListComponents().refreshTableItems();
                }
                // Advances the start row by one page: after the first page sortBegin goes from 0
                // to 20, after the next to 40.
                mRequest.setSortBegin(mRequest.getSortBegin() + PAGE_COUNT);
                mView.setTimingRefresh();
            }

            @Override
            public void error(@NotNull ExceptionWrapper wrapper) {
                super.error(wrapper);
                showNoMoreDataFootView(true);
                isRequst = false;
                mView.setTimingRefresh();
            }
        });
    }

    /**
     * Load the next page; returns false when no request is made.
     */
    public boolean requestStockThemeMore() {
        // Checking isRequst here keeps a scroll to the bottom from starting a second load of the
        // same page.
        if (mRequest == null || mRequest.isLast() || isRequst) {
            return false;
        }
        requestStockThemeList(mRequest, true);
        return true;
    }

}

/*
 * Pages the WSB stock list for its view. One StockWsbRequest is kept and changed for sorting, each
 * reply is stored in the StockWsbDataManager singleton and pushed to the view, and a quote call
 * then refreshes rows. isRequst is true from the start of a page request until its reply or error;
 * meanwhile quote results are dropped and load-more is refused. sortBegin grows by 20 after each
 * successful page.
 */
package com.alrivia.business.firstpage.stockrankingpage.stockwsblist;

import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.firstpage.ark.LhSortEnum;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockListBaseBean;
import com.alrivia.business.firstpage.stockrankingpage.bean.StockWsbRequest;
import com.alrivia.business.firstpage.stockrankingpage.stocklistinfo.StockListInfoContract;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StockWsbListPresent {
    private StockListInfoContract.ListView mView;
    public StockWsbModel mModel;

    private static final String URL = UrlManager.getInstance().getUrlByBuildType("stock_wsb_list");
    private static final String HOST = "4408_lighthorse_api";
    private static final String FLAG = "get";
    private static final int FRAME_ID = 4408;
    private static final int PAGE_COUNT = 20;
    private static final int DEFAULT_BEGAIN = 0;
    private static final String SORTID_DEFAULT = "popularity";

    private StockWsbRequest mRequest;

    private boolean isRequst = false;
    private List<StockListBaseBean.ContentBean> stockListData;

    public StockWsbListPresent(StockListInfoContract.ListView view) {
        mView = view;
        mModel = new StockWsbModel(FRAME_ID, HOST, URL, FLAG);
        mRequest = new StockWsbRequest(DEFAULT_BEGAIN, PAGE_COUNT, SORTID_DEFAULT, LhSortEnum.DESC.toString());
        mRequest.setHqDataTypeList(createWsbDataType());
    }


    /**
     * Five fixed quote data type ids, set once on the request in the constructor and sent with
     * every request.
     */
    private List<Integer> createWsbDataType() {
        return Arrays.asList(
                10,
                34818,
                35292,
                34338,
                4);
    }

    private void showFootViewText(boolean isLast) {
        mView.showFooterView(isLast);
    }

    public void clear() {
        mModel.clear();
    }


    public void firstRequestWsbList() {
        requestWsbList(mRequest, false);
    }

    /**
     * Requests quotes for rows begin to end of the current rows. The result replaces the shared
     * list only when no page request is in flight, so a late reply cannot restore rows that were
     * just cleared.
     */
    public void refreshWsbList(int begin, int end) {
        mModel.getStockWsbListByHQ(mRequest, stockListData, begin, end)
                .subscribe(new RxSubscribe<List<StockListBaseBean.ContentBean>>(false) {
                    @Override
                    public void next(List<StockListBaseBean.ContentBean> list) {
                        if (!isRequst) {
                            StockWsbDataManager mDataManager = StockWsbDataManager.getInstance();
                            mDataManager.setStockListData(list);
                            stockListData = mDataManager.getStockListData();
                            mView.notifyListDataSetChanged(stockListData);
                        }
                    }
                });
    }

    /**
     * 股票数据列表请求
     *
     * @param request     股票数据请求参数
     * @param isMorePager 当数据请求是加载更多数据时，为true;当请求非加载更多数据时为false,这时需要清空数据
     */
    public void requestWsbList(StockWsbRequest request, boolean isMorePager) {
        // Stops any running refresh before the new page request.
        clear();
        isRequst = true;
        if (!isMorePager) {
            //非加载更多数据时清空数据，并刷新footview
            mRequest.setSortBegin(DEFAULT_BEGAIN);
            showFootViewText(false);
            StockWsbDataManager.getInstance().clearData();
            mView.notifyListDataSetChanged(StockWsbDataManager.getInstance().getStockListData());
        }
        mModel.getStockWsbList(request).subscribe(new RxSubscribe<StockListBaseBean>() {
            @Override
            public void next(StockListBaseBean base) {
                List<StockListBaseBean.ContentBean> list = base.getContent();
                if (null == list || list.isEmpty()) {
                    showFootViewText(true);
                    isRequst = false;
                    return;
                }
                boolean isLast = base.isLast();
                StockWsbDataManager mManager = StockWsbDataManager.getInstance();
                // A load-more appends the page, while a fresh list replaces the rows.
                if (isMorePager) {
                    mManager.addStockListData(list);
                } else {
                    mManager.setStockListData(list);
                }
                stockListData = mManager.getStockListData();
                mRequest.setLast(isLast);
                showFootViewText(isLast);
                mView.notifyListDataSetChanged(stockListData);
                isRequst = false;
                // After a load-more, the view requests its own visible range; a fresh list
                // refreshes rows 0 to 19.
                if (isMorePager) {
                    mView.getListComponents();
                } else {
                    refreshWsbList(0, PAGE_COUNT - 1);
                }
                // Example: the offset is 20, 40 and 60 after the first, second and third
                // successful page. Empty or failed replies leave it unchanged.
                mRequest.setSortBegin(mRequest.getSortBegin() + PAGE_COUNT);
            }

            @Override
            public void error(@NotNull ExceptionWrapper e) {
                super.error(e);
                showFootViewText(true);
                isRequst = false;
            }
        });
    }

    /**
     * 通过sort对股票进行排序
     *
     * @param sortId 排序id
     * @param sort   升序或降序
     */
    public void requestWsbListBySort(String sortId, LhSortEnum sort) {
        mRequest.setSortId(sortId);
        mRequest.setSortDirection(sort.toString());
        // Changing the sort always restarts from offset 0 and clears the rows shown.
        firstRequestWsbList();
    }

    /**
     * 加载更多数据
     */
    public boolean requestWsbListMore() {
        // Returns false without a request after the last page or while a load is pending, which
        // lets the page refresh quotes instead.
        if (!mRequest.isLast() && !isRequst) {
            requestWsbList(mRequest, true);
            return true;
        }
        return false;
    }

}

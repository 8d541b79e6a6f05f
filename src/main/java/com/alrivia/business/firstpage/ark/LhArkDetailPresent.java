/*
 * Presenter for a paged, sortable stock list filtered by fund, tag and date period, driving an
 * LhArkDetailPage view through LhArkModel. The constructor builds the first request from the first
 * tab and the first date entry. Each requestStockEntityBy* call copies mRequest, changes some
 * fields and hands the copy to requestStockEntityList. That method resets paging when needRefresh
 * reports a change, makes the request current and subscribes. Response callbacks update the shared
 * mResponse, the footer text and maxPage, which requestStockEntityMore reads to stop paging, while
 * requestFundEntityList loads the fund list and marks the fund last chosen.
 */
package com.alrivia.business.firstpage.ark;

import android.widget.TextView;

import com.alrivia.business.firstpage.ark.bean.LhArkDetailRequest;
import com.alrivia.business.firstpage.ark.bean.LhArkDetailResponse;
import com.alrivia.business.firstpage.ark.bean.LhArkFundListResponse;
import com.alrivia.business.firstpage.ark.model.LhArkModel;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.sdk.commondatas.entities.ArkDateEntity;
import com.alrivia.sdk.commondatas.entities.ArkTabEntity;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.MarketDateUtils;
import unnamed.AppLanguageManager;
import unnamed.CbasTracker;

public class LhArkDetailPresent {
    /**
     * Only read once, in init, to seed the first request's page; later paging is tracked on
     * mRequest itself.
     */
    private int currentPage = DEFAULT_PAGE;

    private static final int DEFAULT_PAGE = 1;
    private static final int PAGE_SIZE = 20;
    public LhArkModel model;
    private LhArkDetailPage mView;
    private LhArkDetailRequest mRequest;
    private List<ArkDateEntity> mDateList = new ArrayList<>();
    private List<ArkTabEntity> mTabList = new ArrayList<>();
    private List<LhArkFundListResponse> mFundList = new ArrayList<>();
    private LhArkDetailResponse mResponse = new LhArkDetailResponse();
    /**
     * Starts empty; requestStockEntityByFund replaces it, and requestFundEntityList marks the fund
     * whose code equals it.
     */
    private String fundCode = "";

    public LhArkDetailPresent(LhArkDetailPage lhArkDetailPage) {
        model = new LhArkModel();
        mView = lhArkDetailPage;
        init();
    }

    private void init() {
        mTabList = model.getTabEntityList();//获取UI标签数据
        mDateList = model.getDateEntityList();//获取UI日期数据
        // Both model lists must be non-empty: element 0 of each becomes the default tab and date,
        // and get(0) throws on an empty list.
        ArkTabEntity tabEntity = mTabList.get(0);
        ArkDateEntity dateEntity = mDateList.get(0);
        tabEntity.setSelected(true);
        String period = dateEntity.getDate();
        String date = dateEntity.getValue();
        String tag = tabEntity.getKey();
        // The tab's sort id becomes a field name through the factory map, e.g. 1011 gives
        // "etfRatio"; an id missing from the map gives an empty string.
        String sortId = LhArkTabFactory.getSortKeyById(tabEntity.getSortId());
        String sortDirection = LhSortEnum.DESC.toString();
        int page = currentPage;
        int pageSize = PAGE_SIZE;
        //language：1-英文；2-中文
        int language = AppLanguageManager.isEnglish() ? 1 : 2;
        // The label shows the entry's date text, while the request below carries the entry's value
        // as its date.
        mView.getDateTv().setText(period);
        mRequest = new LhArkDetailRequest(fundCode, tag, date, sortId, sortDirection, page, pageSize, language);
    }

    public List<ArkDateEntity> getDateList() {
        return mDateList;
    }

    public String getFundCode() {
        return fundCode;
    }

    public List<LhArkFundListResponse> getFundList() {
        return mFundList;
    }

    public List<ArkTabEntity> getTabList() {
        return mTabList;
    }

    public void requestFundEntityList() {
        RxSubscribe<List<LhArkFundListResponse>> rxSubscribe = new RxSubscribe<List<LhArkFundListResponse>>(false) {
            @Override
            public void next(List<LhArkFundListResponse> folderEntities) {
                // Cleared and refilled in place because getFundList hands out this same list
                // object.
                mFundList.clear();
                mFundList.addAll(folderEntities);
                for (int i = 0; i < mFundList.size(); i++) {
                    LhArkFundListResponse fundResponse = mFundList.get(i);
                    // Builds a tracking tag from the lowercased code, e.g. code "ABC" gives
                    // "selecteft_abc"; every fund code must be non-null here.
                    fundResponse.setCbasStr("selecteft_" + fundResponse.getFundCode().toLowerCase());
                    // Matching is exact and case-sensitive; on a match the fund is flagged, its
                    // name is shown and its index is passed to the view.
                    if (fundCode.equals(fundResponse.getFundCode())) {
                        fundResponse.setSelected(true);
                        mView.getFundNameTv().setText(fundResponse.getFundName());
                        mView.setCurrentSelectFund(i);
                    }
                }
            }
        };
        model.getFundEntityList().subscribe(rxSubscribe);
    }

    public void requestStockEntityByDate(String date) {
        // Each filter method works on a copy, so mRequest stays unchanged until
        // requestStockEntityList compares old and new with needRefresh.
        LhArkDetailRequest request = mRequest.copy();
        request.setPeriod(date);
        requestStockEntityList(request);
    }

    public void requestStockEntityByFund(String fundCode) {
        // Stored so that a later requestFundEntityList marks this fund as selected.
        this.fundCode = fundCode;
        LhArkDetailRequest request = mRequest.copy();
        request.setFundCode(fundCode);
        requestStockEntityList(request);
    }

    public void requestStockEntityBySort(String sortId, LhSortEnum sortEnum) {
        LhArkDetailRequest request = mRequest.copy();
        request.setSortField(sortId);
        request.setSortDirection(sortEnum.toString());
        requestStockEntityList(request);
    }

    public void requestStockEntityByTag(String tag, String sortId, LhSortEnum sortEnum, String date) {
        LhArkDetailRequest request = mRequest.copy();
        request.setPeriod(date);
        request.setTag(tag);
        request.setSortField(sortId);
        request.setSortDirection(sortEnum.toString());
        requestStockEntityList(request);
    }

    public void requestStockEntityMore() {
        // Example: page 2 with maxPage 4 moves to page 3; maxPage -1 after a reset never equals a
        // page, so paging goes on until a response sets it.
        if (mRequest.getMaxPage() == mRequest.getPage()) {//到最大页时不再请求
            return;
        }
        // Unlike the filter methods, this advances mRequest in place rather than on a copy.
        mRequest.setPage(mRequest.getPage() + 1);
        requestStockEntityList(mRequest);
    }

    //统计

    public void sendCBAS(String pageId) {
        // Sends only the page id to CbasTracker, with no extra parameters.
        CbasTracker.trackSimple(pageId);
    }

    private void requestStockEntityList(final LhArkDetailRequest request) {
        // On a refresh the new request restarts at page 1 with maxPage -1, and the cached response
        // is emptied and drawn empty before the call goes out.
        if (mRequest != null && mRequest.needRefresh(request)) {
            request.setPage(DEFAULT_PAGE);
            request.setMaxPage(-1);
            mResponse.dataClear();
            showNoMoreDateFootView(false);
            mView.notifyDataSetChanged(model.transformBeanToStruct(mResponse));
        }
        // Made current before the response arrives, so requestStockEntityMore and later copies
        // start from it; the callbacks below change this same object.
        mRequest = request;
        RxSubscribe<LhArkDetailResponse> rxSubscribe = new RxSubscribe<LhArkDetailResponse>() {
            @Override
            public void error(@NotNull ExceptionWrapper wrapper) {
                // On failure the footer shows the no-data text. The page number steps back so the
                // same page is requested again.
                super.error(wrapper);
                // The page never drops below DEFAULT_PAGE.
                if (request.getPage() > DEFAULT_PAGE) {
                    request.setPage(request.getPage() - 1);
                }
                showNoMoreDateFootView(true);
            }

            @Override
            public void next(LhArkDetailResponse detailResponse) {
                // An empty page fixes maxPage at the current page, e.g. an empty page 3 sets
                // maxPage to 3, so requestStockEntityMore stops.
                if (detailResponse.getContent().size() == 0) {
                    request.setMaxPage(request.getPage());
                    showNoMoreDateFootView(true);
                } else {
                    detailResponse.dataRefresh();
                    ((TextView) mView.getListComponent().getFootView()).setText(mView.getResources().getString(R.string.table_stock_loading));
                    // The server's total page count becomes maxPage; with 5 pages, reaching page 5
                    // switches the footer to the no-data text.
                    request.setMaxPage(detailResponse.getStockDetailPage().getTotalPages());
                    showNoMoreDateFootView(request.getMaxPage() == request.getPage());
                    mResponse.setUpdateDate(detailResponse.getUpdateDate());
                    mResponse.setArkStockContents(detailResponse.getContent());
                    mView.getDateDetailTv().setText(mView.getResources().getString(R.string.ark_time_detail) + MarketDateUtils.formatInNewYork(detailResponse.getUpdateDate(), "MM-dd HH:mm"));
                    // After redrawing, the values of columns 4 and 34338 go to the list's own
                    // stock request, with the append flag false only on page 1.
                    mView.notifyDataSetChanged(model.transformBeanToStruct(mResponse));
                    // 第一页之后的数据追加
                    mView.getListComponent().getPresent().requestStockData(detailResponse.getValuesById(4), detailResponse.getValuesById(34338), request.getPage() == DEFAULT_PAGE ? false : true);
                }
            }
        };
        model.getStockEntityList(request).subscribe(rxSubscribe);
    }

    /**
     * 是否显示没有更多数据
     *
     * @param show
     */
    private void showNoMoreDateFootView(boolean show) {
        // The footer view is cast to TextView, so the list component's footer must be one.
        if (show) {
            ((TextView) mView.getListComponent().getFootView()).setText(mView.getResources().getString(R.string.table_stock_no_data));
        } else {
            ((TextView) mView.getListComponent().getFootView()).setText(mView.getResources().getString(R.string.table_stock_loading));
        }
    }
}

/*
 * Loads a fund manager's profile and their funds page by page through FundManagerModel, and pushes
 * the results to FundManagerDetailPage and FundAdapter. requestFundEntity fetches a page of
 * FundItem, turns it into FundEntity rows with doTCPRequest, and appends them to mData, which is
 * handed to the adapter whole. page holds the last page that arrived and maxPage the page that
 * came back short, so paging stops once the two match. The page's scroll listener reads
 * isRequesting to avoid overlapping loads.
 */
package com.alrivia.business.funmanager

import android.text.TextUtils

import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.sdk.commondatas.entities.FundItem
import com.alrivia.sdk.commondatas.entities.FundManagerItem
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R

import unnamed.ThreadUtils2

class FundManagerDetailPresent(val mView: FundManagerDetailPage, val mAdapter: FundAdapter) {

    var isRequesting = false
    private var fundManagerID: String = ""
    private var page: Int = 1
    private val pageSize: Int = 20
    /**
     * Stays -1 until a page returns fewer than 20 items.
     */
    private var maxPage: Int = -1
    private val mData = mutableListOf<FundEntity>()
    private var model: FundManagerModel? = null

    init {
        model = FundManagerModel()
    }

    /**
     * Passing true shows the finish tip; passing false shows the loading tip.
     */
    private fun showNoMoreDateFootView(showMore: Boolean) {
        mAdapter.updateFootTip(HexinApplication.getInstance().resources.getString(
            if (showMore){
                R.string.fun_manager_foot_tip_finish
            } else {
                R.string.fun_manager_foot_tip_loading
            }
        ))
    }

    fun onRemove() {
        model?.clear()
    }

    fun requestFundEntity(pageIndex: Int) {
        // Page 1 starts over: old rows are dropped and the footer goes back to the loading tip.
        if (pageIndex == 1){
            mData.clear()
            showNoMoreDateFootView(false)
        }

        isRequesting = true
        model?.getFundList(object : FundManagerModel.FundListCallback{
            override fun onSucceed(t: List<FundItem>) {
                // A short page marks the end. For example, 20 items on page 1 keep paging open,
                // then 7 items on page 2 set maxPage to 2.
                if (t.size < 20) {
                    maxPage = pageIndex
                    showNoMoreDateFootView(true)
                }

                model?.doTCPRequest(t)
                    ?.subscribe(object : RxSubscribe<List<FundEntity>>(false) {
                        override fun next(fundList: List<FundEntity>) {
                            // page advances only when rows arrive, so after a failure the next
                            // call asks for the same index again.
                            page = pageIndex
                            isRequesting = false
                            mData.addAll(fundList)
                            mAdapter.setData(mData)
                        }
                    })
            }

            override fun onFailed(tag: String?) {
                isRequesting = false
                showNoMoreDateFootView(true)
            }
        }, fundManagerID, pageIndex, pageSize)

        // Clears the flag after 5000 ms whether or not a reply came, so a lost reply cannot block
        // further paging.
        ThreadUtils2.postDelayed({
            isRequesting = false
        }, 5000L)
    }

    fun requestFundEntityMore() {
        // No more pages are requested once the last loaded page is the short one.
        if (maxPage ==  page) return
        requestFundEntity(page + 1);
    }

    fun requestFundManager() {
        model?.getFundManager(fundManagerID, object : FundManagerModel.FundManagerCallback{
            override fun onSucceed(t: FundManagerItem) {
                mView.updateFundManagerView(t)
            }

            override fun onFailed(tag: String?) {

            }
        })
    }

    /**
     * Null or empty input keeps the current ID, which starts as an empty string.
     */
    fun setFundManagerID(fundManagerID: String?) {
        fundManagerID?.run {
            if (TextUtils.isEmpty(this)) {
                return
            }
            this@FundManagerDetailPresent.fundManagerID = this;
        }
    }

}

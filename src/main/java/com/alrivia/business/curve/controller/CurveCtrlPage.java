/*
 * Keeps the controller's state for one page. This is the list of RequestStruct objects it sends,
 * six lists of CurveEventActionListener grouped by event kind, a single forced-measure listener,
 * and references to the page's curve container, status interface and indicator cover listener. The
 * change methods rewrite the parameter maps of every request in place: they put the new period,
 * quan or history values, and some of them strip history keys so no old window remains. The clear
 * methods remove history keys and put the upper curve back on its initial indicator.
 * obtainRequestType and getRid read the same list and maps back to describe the page.
 */
package com.alrivia.business.curve.controller;

import com.alrivia.business.curve.view.landkcurve.CurveStatusInterface;

import java.util.ArrayList;

import unnamed.IndicatorCoverListener;

/**
 * The listener lists are created in the constructor and never replaced, so the getters hand out
 * the live lists.
 */
public class CurveCtrlPage {
    /*
     *
     * 这个页面 业务层，所注册事件 RequestStruct
     *
     * */
    private ArrayList<RequestStruct> mRequestStructs;

    /**
     * 这个页面的复权改变监听
     */
    private ArrayList<CurveEventActionListener> mCQChangeListeners;

    /**
     * 这个页面的技术改换监听
     */
    private ArrayList<CurveEventActionListener> mTechChangeListeners;

    /**
     * 这个页面的周期改变监听
     */
    private ArrayList<CurveEventActionListener> mPeriodChangeListeners;

    /**
     * 这个页面的补齐体改变监听
     */
    private ArrayList<CurveEventActionListener> mTweenChangeListeners;

    /**
     * 曲线的点击事件
     */
    private ArrayList<CurveEventActionListener> mCurveClickedListeners;

    /**
     * 横向惯性滑动的监听
     */
    private ArrayList<CurveEventActionListener> mOverScrollListeners;


    /**
     * 这个页面唯一标示，也是这个页面在Controller中唯一的表征
     */
    private String mPageKey = null;


    /**
     * A single listener rather than a list: setForceMeasureListener replaces any earlier one, and
     * null means none is set.
     */
    private CurveEventActionListener mForceMeasureListener = null;

    /**
     * 当前页面的曲线
     */
    private CurveUnitContainerInterface mCurveUnitContainerInterface = null;

    private CurveStatusInterface mCurveStatusInterface = null;

    private IndicatorCoverListener indicatorCoverListener = null;

    /**
     * constructor
     */
    public CurveCtrlPage() {
        super();
        // Every list is allocated here, so the add and change methods can use them without null
        // checks.
        mRequestStructs = new ArrayList<RequestStruct>();
        mTechChangeListeners = new ArrayList<CurveEventActionListener>();
        mPeriodChangeListeners = new ArrayList<CurveEventActionListener>();
        mTweenChangeListeners = new ArrayList<CurveEventActionListener>();
        mCQChangeListeners = new ArrayList<CurveEventActionListener>();
        mCurveClickedListeners = new ArrayList<CurveEventActionListener>();
        mOverScrollListeners = new ArrayList<CurveEventActionListener>();
    }


    /**
     * Duplicates are not filtered here or in the other add methods; adding the same listener twice
     * stores it twice.
     */
    public void addCQChangeListener(CurveEventActionListener changeListener) {
        mCQChangeListeners.add(changeListener);
    }

    public void addCurveClickedListeners(CurveEventActionListener overScrollListeners) {
        mCurveClickedListeners.add(overScrollListeners);
    }

    public void addOverScrollListeners(CurveEventActionListener overScrollListeners) {
        mOverScrollListeners.add(overScrollListeners);
    }

    public void addPeriodChangeListeners(CurveEventActionListener changeListener) {
        mPeriodChangeListeners.add(changeListener);
    }


    /*
     * 增加一个request
     * */
    public void addRequestStruct(RequestStruct requestStruct) {
        // Appends even when a request with the same vid already exists; replaceStruct is the
        // variant that overwrites by vid.
        mRequestStructs.add(requestStruct);
    }

    public void addTechChangeListener(CurveEventActionListener technumChangeListener) {
        mTechChangeListeners.add(technumChangeListener);
    }


    public void addTweenChangeListener(CurveEventActionListener tweenChangerListener) {
        mTweenChangeListeners.add(tweenChangerListener);
    }


    /**
     * 修改复权的参数
     *
     * @param state
     */
    public void changeStructCFQParams(int state) {
        // Only negative states are rejected; 0 is valid and is stored as "0".
        if (state < 0) {
            throw new IllegalStateException("changeStructCFQParams:state 不能为空!");
        }
        // Requests with a null params map are skipped. Removing date, klinecount, starttime and
        // endtime leaves no history window in the maps after the quan switch.
        for (RequestStruct requestStruct : mRequestStructs) {
            if (requestStruct.getParams() != null) {
                requestStruct.getParams().put("quan", state + "");
                requestStruct.getParams().remove("date");
                requestStruct.getParams().remove("klinecount");
                requestStruct.getParams().remove("starttime");
                requestStruct.getParams().remove("endtime");
            }
        }
    }

    /**
     * 修改历史分时的参数
     *
     * @param endTime
     * @param leftDays
     */
    public void changeStructHistoryFenshiParams(String endTime, int leftDays) {
        // Only leftDays is checked; a null endTime becomes the string "null" through the
        // concatenation.
        if (leftDays < 0) {
            throw new IllegalStateException("changeStructHistoryFenshiParams:endTime leftDays < 0!");
        }

        if (mRequestStructs != null) {

            for (RequestStruct requestStruct : mRequestStructs) {
                if (requestStruct.getParams() != null) {
                    // leftdays and endtime are written together because obtainRequestType reports
                    // 5 only when both are present; preday is forced to "0".
                    requestStruct.getParams().put("endtime", endTime + "");
                    requestStruct.getParams().put("leftdays", leftDays + "");
                    requestStruct.getParams().put("preday", "0");
                }

            }
        }
    }

    /**
     * 修改历史K线的参数
     *
     * @param date
     * @param count
     */
    public void changeStructHistoryKlineParams(long date, int count) {
        // count is checked before date, and both must be zero or more.
        if (count < 0) {
            throw new IllegalStateException("changeStructHistoryKlineParams:endTime 不能为空!");
        }
        if (date < 0) {
            throw new IllegalStateException("changeStructHistoryKlineParams:count 不能为空!");
        }
        // Unlike changeStructPeriod, this keeps period and quan and only sets date and klinecount;
        // count 100, for example, is stored as "100" under klinecount.
        for (RequestStruct requestStruct : mRequestStructs) {
            if (requestStruct.getParams() != null) {
                requestStruct.getParams().put("date", date + "");
                requestStruct.getParams().put("klinecount", count + "");
            }
        }
    }

    /**
     * 修改周期的参数
     *
     * @param period
     */
    public void changeStructPeriod(int period) {
        // Negative periods are rejected; the period is stored as its decimal string, and the same
        // four history keys as in changeStructCFQParams are removed.
        if (period < 0) {
            throw new IllegalStateException("CurveCtrlPage_replaceStruct:requestStruct 不能为空!");
        }
        for (RequestStruct requestStruct : mRequestStructs) {
            if (requestStruct.getParams() != null) {
                requestStruct.getParams().put("period", period + "");
                requestStruct.getParams().remove("date");
                requestStruct.getParams().remove("klinecount");
                requestStruct.getParams().remove("starttime");
                requestStruct.getParams().remove("endtime");

            }
        }
    }


    public void clearFenshiHistoryRequestsParams() {
        for (RequestStruct requestStruct : mRequestStructs) {
            // Upper-unit requests go back to their initial indicator through initTechId, which
            // leaves techid alone when the initial id is 0.
            if (requestStruct.isUpUnit()) {
                requestStruct.initTechId();
            }
            if (requestStruct.getParams() != null) {
                // Dropping leftdays and endtime means obtainRequestType no longer returns 5 for
                // this page.
                requestStruct.getParams().remove("leftdays");
                requestStruct.getParams().remove("endtime");
                requestStruct.getParams().remove("preday");
            }
        }
    }

    // 清除历史K线的 date 参数，上面曲线恢复初始的技术指标
    public void clearHistoryRequestStruct() {

        for (RequestStruct requestStruct : mRequestStructs) {
            if (requestStruct.isUpUnit()) {
                requestStruct.initTechId();
            }

            if (requestStruct.getParams() != null) {
                // Only date is removed here; klinecount, starttime and endtime stay in the maps.
                requestStruct.getParams().remove("date");
            }
        }
    }

    /**
     * 清空这个页面的请求
     */
    public void clearRequestStruct() {
        // Empties the request list but keeps the listeners and references, so getRid returns -1
        // afterwards.
        mRequestStructs.clear();
    }


    public ArrayList<CurveEventActionListener> getCQChangeListeners() {
        return mCQChangeListeners;
    }

    public ArrayList<CurveEventActionListener> getCurveClickedListeners() {
        return mCurveClickedListeners;
    }

    public CurveStatusInterface getCurveStatusInterface() {
        return mCurveStatusInterface;
    }

    /**
     * 大小单位的reference
     */
    public CurveUnitContainerInterface getCurveUnitContainerInterface() {
        return mCurveUnitContainerInterface;
    }

    public CurveEventActionListener getForceMeasureListener() {
        return mForceMeasureListener;
    }

    public IndicatorCoverListener getIndicatorCoverListener() {
        return indicatorCoverListener;
    }

    public ArrayList<CurveEventActionListener> getOverScrollListeners() {
        return mOverScrollListeners;
    }

    public String getPageKey() {
        return mPageKey;
    }

    public ArrayList<CurveEventActionListener> getPeriodChangeListeners() {
        return mPeriodChangeListeners;
    }

    /**
     * Returns the live list, so what callers add or remove changes what the change methods
     * iterate.
     */
    public ArrayList<RequestStruct> getRequestStructs() {
        return mRequestStructs;
    }

    //获得页面的标表
    public int getRid() {
        // The page id comes from the first request only; an empty list gives -1.
        if (mRequestStructs != null && mRequestStructs.size() > 0) {
            return mRequestStructs.get(0).getRid();
        }
        return -1;
    }

    public ArrayList<CurveEventActionListener> getTechChangerListeners() {
        return mTechChangeListeners;
    }


    public ArrayList<CurveEventActionListener> getTweenChangerListeners() {
        return mTweenChangeListeners;
    }

    public boolean isMe(CurveUnitContainerInterface container) {
        // Compares by reference, so only the exact instance passed to
        // setCurveUnitContainerInterface matches, and null matches while none is set.
        if (mCurveUnitContainerInterface == container) {
            return true;
        }
        return false;
    }

    public int obtainRequestType() {
        // The first request whose params hold either marker decides, and the history check comes
        // first. A map with leftdays, endtime and prediction gives 5, and no markers at all gives
        // 0.
        int flag = 0;
        for (RequestStruct rs : mRequestStructs) {
            if (rs.getParams() == null) {
                continue;
            }
            if (rs.getParams().containsKey("leftdays") && rs.getParams().containsKey("endtime")) {/*查询历史*/
                flag = 5;
                break;
            } else if (rs.getParams().containsKey("prediction")) {/*查预测*/
                flag = 3;
                break;
            }

        }
        return flag;
    }

    /*
     *
     * 替换这个页面的request 信息
     * 按 vid 查找，找到就覆盖，找不到就添加
     *
     * */
    public void replaceStruct(RequestStruct requestStruct) {
        // A null argument is rejected, but null entries already in the list are skipped during the
        // search.
        if (requestStruct == null) {
            throw new IllegalStateException("CurveCtrlPage_replaceStruct:requestStruct 不能为空!");
        }


        int vid = requestStruct.getVid();

        int indexVid = -1;
        // The loop does not stop at a match, so with duplicate vids the last matching position is
        // overwritten; with no match the request is appended.
        for (int i = 0; i < mRequestStructs.size(); i++) {

            RequestStruct rs = mRequestStructs.get(i);
            if (rs == null) {
                continue;
            }

			/*如果找到就把它记录下来*/
            if ((rs.getVid() == vid)) {
                indexVid = i;
            }


        }
        if (indexVid != -1) {
            mRequestStructs.set(indexVid, requestStruct);

        } else {
            mRequestStructs.add(requestStruct);
        }
    }

    public void setCurveStatusInterface(CurveStatusInterface curveStatusInterface) {
        this.mCurveStatusInterface = curveStatusInterface;
    }

    public void setCurveUnitContainerInterface(CurveUnitContainerInterface curveUnitContainerInterface) {
        this.mCurveUnitContainerInterface = curveUnitContainerInterface;
    }


    public void setForceMeasureListener(CurveEventActionListener forceMeasureListener) {
        mForceMeasureListener = forceMeasureListener;
    }

    public void setIndicatorCoverListener(IndicatorCoverListener indicatorCoverListener) {
        this.indicatorCoverListener = indicatorCoverListener;
    }

    public void setPageKey(String pageKey) {
        mPageKey = pageKey;
    }

}

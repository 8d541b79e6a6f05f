/*
 * Gathers what one curve draw needs: the cached curve data object, the graph, scale and head
 * models, three colored-text models, the price format (decimal places and divisor), and flags
 * about how the data arrived. Callers fill it through the setters while a response is processed
 * and read it back through the getters when drawing. No method derives one field from another
 * except the guards in getDecimal, getDiv and getTotalPoint. The nested ResponseMessage carries an
 * icon resource id, a response code and a text, and can copy itself into an existing instance.
 */
package com.alrivia.business.curve.data;

import com.evtanix.plat.android.HexinApplication;

import java.util.Arrays;
import java.util.Set;

import unnamed.LogUtil2;

/**
 * 統一管理曲线绘制数据
 */
public class CurveDataBean {
    /**
     * 顶部显示
     */
    public static final int TOP = 0;
    /**
     * 中间显示
     */
    public static final int CENTER = 1;
    /**
     * 最下方显示
     */
    public static final int DOWN = 2;

    /**
     * Repeats the field initializers explicitly, so every model and the message start null and
     * drawing code must check each before use; the curve object, tech id (0) and filter set (null)
     * are left at their defaults.
     */
    public CurveDataBean() {
        mGraphmodel = null;
        mShowTextViewModel = null;
        mLeftFloatButtonModel = null;
        mDownFloatButtonModel = null;
        mHeadTextViewModel = null;
        mScaleModel = null;
        mIsNew = true;
        isAllDataReceived = false;
        mDecimal = 2;
        mDiv = 1;
        mScaleType = 0;
        isRequestTwice = false;
        mMsg = null;
        mScaleCount = 1;
        mHiddenIndex = -1;
        mIsRealData = false;
        mIsCacheData = false;
    }

    /**
     * Uses the same defaults as the no-argument constructor but keeps the given message; mDiv is
     * not assigned here and keeps its initializer value of 1.
     */
    public CurveDataBean(ResponseMessage msg) {
        mGraphmodel = null;
        mShowTextViewModel = null;
        mLeftFloatButtonModel = null;
        mDownFloatButtonModel = null;
        mHeadTextViewModel = null;
        mScaleModel = null;
        mIsNew = true;
        isAllDataReceived = false;
        mDecimal = 2;
        mScaleType = 0;
        isRequestTwice = false;
        mScaleCount = 1;
        mHiddenIndex = -1;
        mIsRealData = false;
        mIsCacheData = false;
        mMsg = msg;
    }

    public boolean IsRealData() {
        return mIsRealData;
    }

    public CurveObj getCurveObj() {
        return mCurveobj;
    }

    /**
     * Only 0 to 5 decimal places pass through; any other stored value, such as 7 or -1, yields 0.
     */
    public int getDecimal() {
        if (mDecimal >= 0 && mDecimal <= 5) {
            return mDecimal;
        }
        return 0;
    }

    /**
     * A stored 0 reads as 1, so a divisor of 0 never reaches a division; other values, negatives
     * included, pass through unchanged.
     */
    public int getDiv() {
        return mDiv == 0 ? 1 : mDiv;
    }

    public CurveColorTextModel getDownFloatButtonModel() {
        return mDownFloatButtonModel;
    }

    public CurveDataGraphModel getGraphmodel() {
        return mGraphmodel;
    }

    public CurveHeadTextModel getHeadTextViewModel() {
        return mHeadTextViewModel;
    }

    public CurveColorTextModel getLeftFloatButtonModel() {
        return mLeftFloatButtonModel;
    }

    public CurveColorTextModel getShowTextViewModel() {
        return mShowTextViewModel;
    }

    /**
     * 获取指标ID过滤器
     */
    public Set<Integer> getTechFilterSet() {
        return mTechFilterSet;
    }

    public int getTechId() {
        return mTechId;
    }

    /**
     * Yields 0 while no curve object is set.
     */
    public int getTotalPoint() {
        int totalCount = 0;
        if (getCurveObj() != null) {
            totalCount = getCurveObj().getTotalCount();
        }

        return totalCount;
    }

    public int getmHiddenIndex() {
        return mHiddenIndex;
    }

    public ResponseMessage getmMsg() {
        return mMsg;
    }

    public int getmScaleCount() {
        return mScaleCount;
    }

    public CurveDataScaleModel getmScaleModel() {
        return mScaleModel;
    }

    /**
     * 获取刻度显示类型
     */
    public int getmScaleType() {
        return mScaleType;
    }

    /**
     * 全部数据是否已经接收完成
     *
     * @return boolean true, 全部数据接收完毕；false,未接收完毕
     */
    public boolean isAllDataReceived() {
        return isAllDataReceived;
    }

    public boolean isCacheData() {
        return mIsCacheData;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public boolean isRequestTwice() {
        return isRequestTwice;
    }

    /**
     * Logs only when needPrint is true and the curve object, its item list and that list's key
     * array all exist; each key whose item has a non-null data array is logged with the array's
     * length and contents.
     */
    public void printDataMembers(boolean needPrint) {
        if (needPrint && getCurveObj() != null && getCurveObj().getItemDataList() != null
                && getCurveObj().getItemDataList().keysAsArray() != null) {

            CurveObj curveObj = getCurveObj();

            for (int key : curveObj.getItemDataList().keysAsArray()) {
                double[] datas = curveObj.getItem(key).getData();
                if (datas != null) {
                    int dataId = key;

                    LogUtil2.info("curvedata", "dataId=" + dataId + " datas.legth= " + datas.length + "  datas[]="
                            + Arrays.toString(datas));
                }

            }

        }
    }

    public void setAllDataReceived(boolean isAllDataReceived) {
        this.isAllDataReceived = isAllDataReceived;
    }

    public void setCurveObj(CurveObj curveObj) {
        this.mCurveobj = curveObj;
    }

    public void setDownFloatButtonModel(CurveColorTextModel downFloatButtonModel) {
        this.mDownFloatButtonModel = downFloatButtonModel;
    }

    public void setGraphmodel(CurveDataGraphModel graphmodel) {
        this.mGraphmodel = graphmodel;
    }

    public void setHeadTextViewModel(CurveHeadTextModel headTextViewModel) {
        this.mHeadTextViewModel = headTextViewModel;
    }

    public void setIsCacheData(boolean isCacheData) {
        this.mIsCacheData = isCacheData;
    }

    public void setIsRealData(boolean isRealData) {
        this.mIsRealData = isRealData;
    }

    public void setLeftFloatButtonModel(CurveColorTextModel leftFloatButtonModel) {
        this.mLeftFloatButtonModel = leftFloatButtonModel;
    }

    public void setNew(boolean isNew) {
        this.mIsNew = isNew;
    }


    /**
     * 设置是否为分时转k线，再请求一次
     */
    public void setRequestTwice(boolean isRequestTwice) {
        this.isRequestTwice = isRequestTwice;
    }

    public void setShowTextViewModel(CurveColorTextModel showTextViewModel) {
        this.mShowTextViewModel = showTextViewModel;
    }

    /**
     * 设置指标ID过滤器
     *
     * @param mTechFilterSet
     */
    public void setTechFilterSet(Set<Integer> mTechFilterSet) {
        this.mTechFilterSet = mTechFilterSet;
    }

    public void setTechId(int techId) {
        this.mTechId = techId;
    }

    public void setmDecimal(int decimal) {
        mDecimal = decimal;
    }

    public void setmDiv(int div) {
        mDiv = div;
    }

    public void setmHiddenIndex(int mHiddenIndex) {
        this.mHiddenIndex = mHiddenIndex;
    }

    public void setmMsg(ResponseMessage mMsg) {
        this.mMsg = mMsg;
    }

    public void setmScaleCount(int mScaleCount) {
        this.mScaleCount = mScaleCount;
    }

    public void setmScaleModel(CurveDataScaleModel mScaleModel) {
        this.mScaleModel = mScaleModel;
    }

    /**
     * 设置刻度显示类型
     *
     * @param scaleType mScaleType
     */
    public void setmScaleType(int scaleType) {
        mScaleType = scaleType;
    }

    // 存储曲线所有数据缓存
    private CurveObj mCurveobj;
    /**
     * 绘图功能相关数据
     */
    private CurveDataGraphModel mGraphmodel = null;
    /**
     * 整个图形右上角文本内容
     */
    private CurveColorTextModel mShowTextViewModel = null;
    /**
     * 左上角文本内容
     */
    private CurveColorTextModel mLeftFloatButtonModel = null;
    /**
     * 底部文本内容
     */
    private CurveColorTextModel mDownFloatButtonModel = null;
    /**
     * 头部文本内容
     */
    private CurveHeadTextModel mHeadTextViewModel = null;
    /**
     * 刻度显示相关数据
     */
    private CurveDataScaleModel mScaleModel = null;
    /**
     * 新的数据
     */
    private boolean mIsNew = true;
    /**
     * 全部数据接收完毕
     */
    private boolean isAllDataReceived = false;
    /**
     * 价格精度（小数点后几位）
     */
    private int mDecimal = 2;
    /**
     * 价格和成交量 除数
     */
    private int mDiv = 1;

    /**
     * 标识刻度显示类型
     */
    private int mScaleType = 0;

    /**
     * 分时需要回执时间后，再次请求
     */
    private boolean isRequestTwice = false;
    /**
     * 提示信息
     */
    private ResponseMessage mMsg = null;
    /**
     * 指标ID
     */
    private int mTechId;
    /**
     * 指标ID过滤器
     */
    private Set<Integer> mTechFilterSet;

    private int mScaleCount = 1;

    private int mHiddenIndex = -1;
    /**
     * 分时展示的是否是实时数据
     */
    private boolean mIsRealData = false;
    /**
     * K线展示的是否是缓存数据
     */
    private boolean mIsCacheData = false;

    /**
     * Status message attached to the bean. Its fields are public and mutable, and copy relies on
     * that to overwrite a target in place.
     */
    public static class ResponseMessage {
        /**
         * This constructor and the int-message one both use the same fixed icon resource id; only
         * the three-argument constructor takes an icon from the caller.
         */
        public ResponseMessage(int responseType, String msg) {
            // 默认图标的资源ID
            mIconRes = 2131234077;
            this.mResponseType = responseType;
            this.mResponseMsg = msg;
        }

        /**
         * A null source yields null whatever the target is; a null target yields a new instance
         * built with the source's icon; otherwise the target's three fields are overwritten and
         * that same target is returned, so one object can be reused across updates.
         */
        public static ResponseMessage copy(ResponseMessage source, ResponseMessage target) {
            if (source == null) {
                return null;
            }
            if (target == null) {
                return new ResponseMessage(source.mIconRes, source.mResponseType, source.mResponseMsg);
            }
            target.mIconRes = source.mIconRes;
            target.mResponseType = source.mResponseType;
            target.mResponseMsg = source.mResponseMsg;

            return target;
        }

        /**
         * Resolves msg as a string resource id through the application's resources at
         * construction, so the application instance must already exist; the text does not follow
         * later resource changes.
         */
        public ResponseMessage(int responseType, int msg) {
            mIconRes = 2131234077;
            this.mResponseType = responseType;
            this.mResponseMsg = HexinApplication.getApp().getResources().getString(msg);
        }

        /**
         * Only constructor taking an explicit icon id; copy uses it so the icon is kept.
         */
        public ResponseMessage(int iconRes, int responseType, String msg) {
            mIconRes = iconRes;
            this.mResponseType = responseType;
            this.mResponseMsg = msg;
        }

        /**
         * 保存的是icon的id
         */
        public int mIconRes;
        /**
         * 响应码
         */
        public int mResponseType;
        /**
         * 响应信息
         */
        public String mResponseMsg;
    }
}

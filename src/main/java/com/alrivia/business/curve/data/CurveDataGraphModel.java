/*
 * Adds to the base line list the data for one chart panel: the cached curve object, the visible
 * index range mStart..mEnd, request and drawing flags, and overlay models keyed by phase.
 * calculateMaxMin is the main path: it computes each line's value range on the curve object, takes
 * the scale tag from the first line that has one, then widens that tag with the overlay ranges.
 * The copy methods build deep copies recursively. A curve object must be set before any max/min
 * method runs.
 */
package com.alrivia.business.curve.data;

import android.util.SparseArray;

import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.view.CurveConfig;

/**
 * 曲线绘图相关数据
 */
public class CurveDataGraphModel extends CurveDataBaseModel {

    /**
     * Null models are ignored; a second model for the same phase replaces the first.
     */
    public void addAdditionalGraphModel(int phase, CurveDataGraphModel additionalModel) {
        if (additionalModel != null) {
            additionalGraphModels.put(phase, additionalModel);
        }
    }

    /**
     * With recalculate false the curve object's earlier results are cleared first; with true they
     * are kept and scale-dependent lines use the fenshi calculation. Each line gets exactly one
     * calculation: that one, else bid volume for bid records not switched from fenshi, else the
     * plain range over mStart..mEnd.
     */
    public void calculateMaxMin(boolean recalculate) {
        int lineCount = getCurveCount();

        if (!recalculate) {
            curveObj.clearDataBeforeCalculateMaxMinValue();
        }

        boolean isBidTech = CurveConfig.isBid(getCurveObj().getRid());
        for (int i = 0; i < lineCount; i++) {
            CurveLineParser.EQCurveLineDesc desc = getLineDesc(i);
            if (desc.isScaleDepend()&&recalculate) {
                curveObj.calculateMaxMinForFenshi(desc);
            } else if (isBidTech&&!isBidUpUnit) {
                curveObj.calculateBidVolMaxMinValue(desc);
            } else {
                curveObj.calculateMaxMinValue(mStart, mEnd, desc);
            }
        }

        for (int i = 0; i < lineCount; i++) {
            CurveLineParser.EQCurveLineDesc desc = getLineDesc(i);
            // Only the first line whose description yields scale tag data sets the tag; later
            // lines are not examined.
            boolean hasTagData = curveObj.findScaleMaxMinTag(desc);
            if (hasTagData) {
                break;
            }
        }

        // Overlays are merged only when a scale tag exists, because mergeMaxMinValue widens that
        // tag in place.
        synchronized (additionalGraphModels) {
            if (additionalGraphModels.size() > 0 && curveObj.getSacleTag() != null) {
                CurveObj.TagMaxMin add = calculateAdditionalCurve();

                mergeMaxMinValue(add);
            }
        }
    }

    public void clearAdditionalGraphModel() {
        if (additionalGraphModels != null && additionalGraphModels.size() > 0) {
            additionalGraphModels.clear();
        }
    }

    /**
     * 计算附加曲线的最大 最小值
     */
    private CurveObj.TagMaxMin calculateAdditionalCurve() {
        // Yields null when there are no overlays or no overlay line gives a range; otherwise their
        // union, e.g. [10,20] and [8,15] give max 20, min 8 with the center recomputed.
        if (additionalGraphModels.size() == 0) {
            return null;
        }

        CurveObj.TagMaxMin tmpTag = null;
        for (int i = 0; i < additionalGraphModels.size(); i++) {
            CurveDataGraphModel ex = additionalGraphModels.valueAt(i);
            int lineCnt = ex.getCurveCount();

            // The main curve's series for data id 1 over mStart..mEnd is the first argument of
            // each K-line overlay calculation and is fetched again for every overlay model.
            double[] kLineData = curveObj.getData(mStart, mEnd, 1);

            for (int j = 0; j < lineCnt; j++) {
                CurveLineParser.EQCurveLineDesc desc = ex.getLineDesc(j);

                if (desc.isAdditionLine()) {
                    int[] dataIds = desc.getDataIds();
                    if (dataIds == null || dataIds.length == 0) {
                        // An addition line without data ids ends the scan of this overlay model's
                        // remaining lines, not just this line.
                        break;
                    }

                    CurveObj.TagMaxMin tagMax = null;
                    for (int dataId : dataIds) {
                        // K-line overlays read each data id's series from the main curve; fenshi
                        // overlays do not use the data id and get the main curve's checked
                        // previous close and the main curve object instead.
                        if (desc.isAdditionalKlineDotZDF()) {
                            double[] exData = curveObj.getData(mStart, mEnd, dataId);
                            tagMax = ex.getCurveObj().calculatekline_additional_zhangdiefu(kLineData, exData, desc);
                        } else if (desc.isAdditionalFenshiZDF()) {
                            tagMax = ex.getCurveObj().calculateFenshi_additional_zhangdiefu(
                                    curveObj.getCheckedPreClose(), desc, curveObj);
                        }

                        if (tagMax != null) {
                            // The first non-null range object is kept and widened in place by
                            // later ones.
                            if (tmpTag == null) {
                                tmpTag = tagMax;
                            } else {
                                tmpTag.setMaxValue(Math.max(tmpTag.getMaxValue(), tagMax.getMaxValue()));
                                tmpTag.setMinValue(Math.min(tmpTag.getMinValue(), tagMax.getMinValue()));
                                tmpTag.calculateCenter();
                            }
                        }
                    }
                }
            }
        }
        return tmpTag;
    }

    public static CurveDataGraphModel copy(CurveDataGraphModel dataGraphModel) {
        if (dataGraphModel == null) {
            return null;
        }
        return dataGraphModel.copy();
    }

    /**
     * Copies the curve object through CurveObj.copy with a null target, each overlay recursively
     * under its phase key, each line through TechLine.copy, and the scalar fields directly.
     * Overlays with matching keys are replaced, and copied lines are inserted at positions 0, 1,
     * ..., so lines the target already held end up after them.
     */
    private void copyData(CurveDataGraphModel source, CurveDataGraphModel target) {
        if (source == null || target == null) {
            return;
        }

        target.curveObj = CurveObj.copy(source.getCurveObj(), null);
        for (int i = 0; i < source.additionalGraphModels.size(); i++) {
            target.additionalGraphModels.put(source.additionalGraphModels.keyAt(i),
                    copy(source.additionalGraphModels.valueAt(i)));
        }

        target.startTime = source.startTime;
        target.endTime = source.endTime;

        target.mStart = source.mStart;
        target.mEnd = source.mEnd;

        target.requestCount = source.requestCount;
        target.needRequest = source.needRequest;
        target.isCQ = source.isCQ;
        target.isRequestingHistroy = source.isRequestingHistroy;

        target.mNeedDraw = source.mNeedDraw;
        target.isBidUpUnit = source.isBidUpUnit;

        for (int i = 0; i < source.lineDescList.size(); i++) {
            target.lineDescList.add(i, TechLine.copy(source.lineDescList.get(i), null));
        }
    }

    /**
     * The caller has already checked that the current tag is non-null; a null range leaves it
     * unchanged.
     */
    private void mergeMaxMinValue(CurveObj.TagMaxMin add) {
        CurveObj.TagMaxMin cur = curveObj.getSacleTag();
        if (add != null) {
            cur.setMaxValue(Math.max(add.getMaxValue(), cur.getMaxValue()));
            cur.setMinValue(Math.min(add.getMinValue(), cur.getMinValue()));
            cur.calculateCenter();
        }
    }

    public SparseArray<CurveDataGraphModel> getAdditionalGraphModels() {
        return additionalGraphModels;
    }

    public CurveObj getCurveObj() {
        return curveObj;
    }

    public int getEnd() {
        return mEnd;
    }

    public double getEndTime() {
        return endTime;
    }

    public int getReceiveCount() {
        return requestCount;
    }

    public int getStart() {
        return mStart;
    }

    public double getStartTime() {
        return startTime;
    }

    public boolean isCQ() {
        return isCQ;
    }

    /**
     * A null tag is invalid, as is a tag whose max or min CurveObj.isInvalidData rejects.
     */
    public boolean isMaxMinValid(CurveObj.TagMaxMin tag) {
        boolean isValid = true;
        if (tag == null) {
            return false;
        }

        if (CurveObj.isInvalidData(tag.getMaxValue()) || CurveObj.isInvalidData(tag.getMinValue())) {
            isValid = false;
        }

        return isValid;
    }

    public boolean isNeedDraw() {
        return mNeedDraw;
    }

    public boolean isNeedRequest() {
        return needRequest;
    }

    public boolean isRequestingHistroy() {
        return isRequestingHistroy;
    }

    /**
     * Acts only for bid records switched from fenshi with a valid scale tag, sharing that tag
     * through CurveMinMaxShareManager: the land slot when CurveConfig.isLand holds for the record
     * id, setVerticakBidTag otherwise.
     */
    public void mergeMaxMinValueFromBidAndFenshi() {
        if (!isBidUpUnit) {
            return;
        }
        int rid = getCurveObj().getRid();

        if (CurveConfig.isBid(rid) && isBidUpUnit) {
            if (isMaxMinValid(curveObj.sacleTag)) {
                if (CurveConfig.isLand(rid)) {
                    CurveMinMaxShareManager.getInstance().setLandBidTag(curveObj.sacleTag);
                } else {
                    CurveMinMaxShareManager.getInstance().setVerticakBidTag(curveObj.sacleTag);
                }
            }
        }
    }

    /**
     * Offers the tag to each line in order; the first line for which replaceMaxMinTag reports data
     * found ends the loop.
     */
    public void replaseMaxMin(CurveObj.TagMaxMin tag) {
        for (int i = 0; i < getCurveCount(); i++) {
            CurveLineParser.EQCurveLineDesc desc = getLineDesc(i);
            boolean isDataFound = curveObj.replaceMaxMinTag(tag, desc);

            if (isDataFound) {
                break;
            }
        }
    }

    public void setBidUpUnit(boolean isBidUpUnit) {
        this.isBidUpUnit = isBidUpUnit;
    }

    public void setCQ(boolean isCQ) {
        this.isCQ = isCQ;
    }

    /**
     * A null source changes nothing; otherwise copyData adds to this model's current overlays and
     * lines rather than clearing them first.
     */
    public void setCurveDataGraphModel(CurveDataGraphModel source) {
        if (source == null) {
            return;
        }
        copyData(source, this);
    }

    public void setCurveObj(CurveObj curveObj) {
        this.curveObj = curveObj;
    }

    public void setEnd(int end) {
        this.mEnd = end;
    }

    public void setEndTime(double endTime) {
        this.endTime = endTime;
    }

    public void setNeedDraw(boolean flag) {
        this.mNeedDraw = flag;
    }

    public void setNeedRequest(boolean request) {
        needRequest = request;
    }

    public void setReceiveCount(int receiveCount) {
        this.requestCount = receiveCount;
    }

    public void setRequestingHistroy(boolean requestingHistroy) {
        this.isRequestingHistroy = requestingHistroy;
    }

    public void setStart(int start) {
        this.mStart = start;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    /**
     * Overrides the base copy so the result is a full deep copy; the static copy and the overlay
     * recursion in copyData both call this.
     */
    public CurveDataGraphModel copy() {
        CurveDataGraphModel cp = new CurveDataGraphModel();

        copyData(this, cp);

        return cp;
    }

    /**
     * 保留数据缓存
     */
    private CurveObj curveObj;
    /**
     * 其他曲线数据缓存
     */
    private final SparseArray<CurveDataGraphModel> additionalGraphModels = new SparseArray<CurveDataGraphModel>();

    /**
     * 结束时间
     */
    private double endTime;
    /**
     * 开始位置
     */
    private int mStart;
    /**
     * 结束位置
     */
    private int mEnd;
    /**
     * 是否需要请求
     */
    private boolean needRequest;
    /**
     * 数据下载个数
     */
    private int requestCount;
    /**
     * 是否正在请求历史数据
     */
    private boolean isRequestingHistroy;
    /**
     * 是否是除权图标
     */
    private boolean isCQ;
    /**
     * 开始时间
     */
    private double startTime;
    /**
     * 是否需要重新绘制
     */
    private boolean mNeedDraw = true;
    /**
     * 是否通过分时切换成的bid2
     */
    private boolean isBidUpUnit = false;

}

package com.alrivia.business.curve.data;

import android.text.TextUtils;
import com.alrivia.business.curve.CurveLineParser;
import com.alrivia.business.curve.TechLine;
import com.alrivia.business.curve.view.CurveConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import java.util.ArrayList;
import java.util.List;
import unnamed.IntList;
import unnamed.LogUtil2;

public class CurveObj extends CurveDataBase {
    /*********************************************************************************************************************************************************
     * methods
     ********************************************************************************************************************************************************/
    public boolean replaceMaxMinTag(CurveObj.TagMaxMin sacleTag, CurveLineParser.EQCurveLineDesc lineDesc) {
        if(this.maxMinList == null || this.maxMinList.isEmpty()) {
            LogUtil2.debug("CurveObj", "param is null when replaceMaxMinTag");
            return false;
        } else if(sacleTag != null) {
            int key = lineDesc.getClassId();
            // Only a key that already exists and depends on scale is replaced. Otherwise the map
            // and sacleTag are left untouched. lineDesc is read only when sacleTag is non-null.
            if(this.maxMinList.containsKey(key) && lineDesc.isScaleDepend()) {
                this.maxMinList.remove(key);
                this.maxMinList.put(key, sacleTag);
                this.sacleTag = sacleTag;
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setCloudExtData(ArrayList<String> itemdate, ArrayList<String> itemType) {
        // Both lists are copied so that later changes by the caller don't leak in. A null list or
        // a length mismatch clears both, keeping the date and type lists aligned.
        if(itemdate != null && itemType != null && itemType.size() == itemdate.size()) {
            LogUtil2.debug("KOP", "==itemdate"+itemdate.size());
            this.itemdate = new ArrayList<>();
            this.itemType = new ArrayList<>();
            this.itemdate.addAll(itemdate);
            this.itemType.addAll(itemType);
        } else {
            this.itemdate = null;
            this.itemType = null;
        }

    }

    public void setCurveExtraHttpData(CurveExtraHttpData mCurveExtraHttpData) {
        if (mCurveExtraHttpData != null) {
            // Tech id 0 is accepted for any curve. Any other id must match techId or the data is
            // dropped. Null leaves the previous data in place.
            if (mCurveExtraHttpData.getTechId() == 0) {
                this.mCurveExtraHttpData = mCurveExtraHttpData;
            } else if(mCurveExtraHttpData.getTechId() == techId) {
                this.mCurveExtraHttpData = mCurveExtraHttpData;
            } else {
                LogUtil2.error("CurveObj", "setCurveExtraHttpData() --> data.getTechId() != techId ");
            }
        }
    }

    public void setFiveDayExtFile(StuffCurveStruct data) {
        // Each id is copied only when present, so a missing value keeps whatever baseFile already
        // held. baseFile must be set first.
        Object total_vol_data = data.get(32785);
        Object start_seconds_data = data.get(32784);

        if(total_vol_data != null) {
            this.baseFile.put(32785, total_vol_data);
        }

        if(start_seconds_data != null) {
            this.baseFile.put(32784, start_seconds_data);
        }

    }

    @Override
    public void setMarketId(String marketId) {
        this.mMarketId = marketId;
    }

    public void setRid(int rid) {
        this.mRid = rid;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public void setZuoshouPrice(StuffCurveStruct data) {
        Object zuoshoujiage = data.get(6);
        // Only a Double is stored, and instanceof already rejects null. Any other type leaves the
        // existing entry in place.
        if(zuoshoujiage != null && zuoshoujiage instanceof Double) {
            double price = ((Double)zuoshoujiage).doubleValue();
            this.baseFile.put(6, price);
        }

    }

    public boolean stuff(StuffCurveStruct baseFile, List<TechLine> lines, int rid) {
        // mRid is stored even when the arguments are null and the method returns false.
        this.mRid = rid;
        if(baseFile != null && lines != null) {
            int lineCount = 0;
            this.baseFile = baseFile;
            int kLineIndex = -1;
            this.stuffBaseFile();
            lineCount = lines.size();

            int i;
            CurveLineParser.EQCurveLineDesc lineDesc;
            if(this.isKline) {
                if(!this.checkKlineDataValid(this.baseFile)) {
                    return false;
                }

                // The K-line is searched from the last line back, and only the first match is
                // computed. It must be calculated and converted to the right adjustment state
                // before the loop below computes the other lines from the same baseFile.
                boolean isBigPeriod = CurveUtil.isBigPeriod(this.stockPeriod);
                //数据中有两根线数据，优先计算k线
                for(i = lineCount - 1; i >= 0; --i) {
                    lineDesc = ((TechLine)lines.get(i)).getLineDesc();
                    if(lineDesc.getLineType() == 102) {
                        kLineIndex = i;
                        this.calculateValue(lineDesc);
                        //-- 非大周期时，若返回的是叠加数据，则转换复权状态
                        if(!isBigPeriod){
                            // Overlap data forces the source adjustment state to 10 before
                            // converting. Big periods skip the conversion entirely.
                            if(CurveUtilTool.hasOverlapData(this.baseFile)){
                                this.srcStatCQ = 10;
                            }
                            this.convertQuan(CurveUtilTool.getCurveQuanStatte(this.baseFile), this.srcStatCQ);
                        }
                        break;
                    }
                }
            }

            // This check runs after the K-line pass, so a five-day request without five-day data
            // returns false with the K-line already calculated.
            if(!baseFile.hasFiveDayData() && CurveConfig.isFiveDay(this.mRid)) {
                return false;
            }

            // The result is true only if at least one ordinary non-K-line line was calculated. A
            // list holding just the K-line or premium lines returns false.
            boolean isCalculateOK = false;
            int techType;
            for(i = 0; i < lineCount; ++i) {
                lineDesc = ((TechLine)lines.get(i)).getLineDesc();
                techType = lineDesc.getTechType();
                //除k线以外的数据都进行计算
                if(i != kLineIndex && !this.isPremiumLineDataType(techType)) {
                    this.calculateValue(lineDesc);
                    isCalculateOK = true;
                } else if(techType == 8261) {
                    this.calculateValue(lineDesc);
                }
            }

            // count is refreshed only after all lines are calculated, and only on the success
            // path.
            this.count = baseFile.getCount();
            return isCalculateOK;
        } else {
            LogUtil2.debug("CurveObj", "param is null when calculate");
            return false;
        }
    }

    private boolean appendData(StuffCurveStruct baseFile, StuffCurveStruct baseFileAppend, List<TechLine> lines, boolean isPremiumData) {
        int appendCount = baseFileAppend.getCount();
        int capacity = baseFileAppend.getLength();
        boolean isCalculatedData = false;
        IntList dataIdList = new IntList();
        IntList extDataIdList = new IntList();
        int len = lines.size();

        int type;
        for(int i = 0; i < len; ++i) {
            CurveLineParser.EQCurveLineDesc lineDesc = ((TechLine)lines.get(i)).getLineDesc();
            if(lineDesc != null) {
                int[] dataIds = lineDesc.getDataIds();
                type = dataIds != null?dataIds.length:0;
                if(lineDesc.useExtData()) {
                    // Lines that use extra data contribute only their first data id. Other lines
                    // contribute every id. Both lists stay free of duplicates.
                    if(type > 0 && !extDataIdList.contains(dataIds[0])) {
                        extDataIdList.add(dataIds[0]);
                    }
                } else {
                    for(int j = 0; j < type; ++j) {
                        if(!dataIdList.contains(dataIds[j])) {
                            dataIdList.add(dataIds[j]);
                        }
                    }
                }
            }
        }

        // Only intraday data is appended. K-line data falls through with nothing appended and
        // returns false, and any other kind returns false at once.
        if(this.isFenshi) {
            isCalculatedData = this.appendFenshiData(capacity, appendCount, dataIdList, extDataIdList, baseFile, baseFileAppend);
        } else if(!this.isKline) {
            return false;
        }

        if(isCalculatedData) {
            dataIdList.clear();

            for(int i = 0; i < len; ++i) {
                CurveLineParser.EQCurveLineDesc lineDesc = ((TechLine)lines.get(i)).getLineDesc();
                type = lineDesc.getTechType();
                boolean isPremiumLine = this.isPremiumLineDataType(type);
                // This recalculates a line only when its premium flag equals isPremiumData.
                // Premium appends touch only premium lines, and normal appends touch only the
                // rest.
                if((!isPremiumData || isPremiumLine) && (isPremiumData || !isPremiumLine)) {
                    this.calculateValue(lineDesc);
                }
            }
        }

        // A premium append leaves count alone, so count keeps tracking the normal series.
        if(!isPremiumData) {
            this.count = baseFile.getCount();
        }

        return isCalculatedData;
    }

    public double[] getData(int start, int end, int id) {
        if(start < 0) {
            return null;
        } else if(this.baseFile == null) {
            return null;
        } else {
            double[] srcData = this.baseFile.getDoubles(id);
            if(srcData == null) {
                return null;
            } else {
                if(end > srcData.length) {
                    return null;
                }

                // The caller must pass end >= start, or the array size is negative. For example,
                // start 2 and end 5 copy srcData[2..4] into 3 slots. An end past the data, a
                // negative start, a missing baseFile or a missing id all return null.
                double[] result = new double[end - start];
                System.arraycopy(srcData, start, result, 0, result.length);
                return result;
            }
        }
    }

    private double getCurrentPointVol(double volThis, double volPrev) {
        // This is not clamped, so a smaller current value gives a negative result. For example,
        // 1500 - 1200 = 300.
        return volThis - volPrev;
    }

    private double getTextDataId(boolean isClose, int type) {
        // Types 1-9 map to the type itself when isClose is true and to type+10 otherwise. For
        // example, type 3 gives 3 or 13. Any other type gives 0.
        switch (type) {
            case 1:
                return isClose?1.0D:11.0D;
            case 2:
                return isClose?2.0D:12.0D;
            case 3:
                return isClose?3.0D:13.0D;
            case 4:
                return isClose?4.0D:14.0D;
            case 5:
                return isClose?5.0D:15.0D;
            case 6:
                return isClose?6.0D:16.0D;
            case 7:
                return isClose?7.0D:17.0D;
            case 8:
                return isClose?8.0D:18.0D;
            case 9:
                return isClose?9.0D:19.0D;
            default:
                return 0.0D;
        }
    }

    private boolean isKlineData(int id) {
        return id == 7 || id == 8 || id == 9 || id == 11;
    }

    private boolean isNotNullValue(double value) {
        // -2.147483648E9 is Integer.MIN_VALUE as a double and marks a missing value. The
        // comparison is exact.
        return value != -2.147483648E9D;
    }

	public static final boolean isNull(double value) {
        return value == -2.147483648E9D;
    }

    private boolean needCalculate(int techType) {
        return techType == 8266 
        		|| techType == 8024 
        		|| techType == 8025;
    }

    /*********************************************************************************************************************************************************
     * NESTED
     ********************************************************************************************************************************************************/
    public static class KLineGapModel {
        private double kGapHigh;//缺口上沿
        private double kGapLow;//缺口下沿
        private int kGapXindex;

        public KLineGapModel(double high, double low, int xindex) {
            this.kGapHigh = high;
            this.kGapLow = low;
            this.kGapXindex = xindex;
        }

        public double getkGapHigh() {
            return this.kGapHigh;
        }

        public double getkGapLow() {
            return this.kGapLow;
        }

        public int getkGapXindex() {
            return this.kGapXindex;
        }
    }

    //存储最大值最小值
    public static class TagMaxMin implements Cloneable,CurveObj.Copy {
        private double maxValue;                     //当前Y轴的最大值
        private double minValue;                     //当前Y轴的最小值
        private double centerValue;                  //当前Y轴的中心值
        private boolean isChangePercentage;

        public TagMaxMin() {
            this.reset();
        }

        public TagMaxMin(double maxValue, double minValue, double centerValue, boolean isChangePercentage) {
            this.maxValue = maxValue;
            this.minValue = minValue;
            this.centerValue = centerValue;
            this.isChangePercentage = isChangePercentage;
        }

        public void calculateCenter() {
            // For example, max 12 and min 8 give a center of 10.
            this.centerValue = (this.maxValue + this.minValue) / 2.0D;
        }

        public double getCenterValue() {
            return this.centerValue;
        }

        public double getMaxValue() {
            return this.maxValue;
        }

        public double getMinValue() {
            return this.minValue;
        }

        public boolean isChangePercentage() {
            return this.isChangePercentage;
        }

        public void reset() {
            // These bounds are one above the -2147483648 null sentinel, so any real value replaces
            // them on the first max/min comparison.
            this.maxValue = -2.147483647E9D;
            this.minValue = 2.147483647E9D;
            this.centerValue = 0.0D;
            this.isChangePercentage = false;
        }

        public void setCenterValue(double centerValue) {
            this.centerValue = centerValue;
        }

        public void setChangePercentage(boolean isChangePercentage) {
            this.isChangePercentage = isChangePercentage;
        }

        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(double minValue) {
            this.minValue = minValue;
        }

        public void setValue(double maxValue, double minValue) {
            this.maxValue = maxValue;
            this.minValue = minValue;
        }

        @Override
        public TagMaxMin clone() throws CloneNotSupportedException {
            return (TagMaxMin)super.clone();
        }

        @Override
        public TagMaxMin copy() {
            try {
                return this.clone();
            } catch (CloneNotSupportedException e) {
                // This is a field-by-field fallback that gives the same result as clone(), since
                // every field is a primitive.
                CurveObj.TagMaxMin temp = new CurveObj.TagMaxMin();
                temp.centerValue = this.centerValue;
                temp.maxValue = this.maxValue;
                temp.minValue = this.minValue;
                temp.isChangePercentage = this.isChangePercentage;
                return temp;
            }
        }
    }

    //类复制
    public static interface Copy {
        Object copy();
    }

    //此类存储一根曲线的所有数据
    public static class EQCurveItemData implements Cloneable,CurveObj.Copy {
        public boolean isSymmetricalTag; //对称
        private int dataId;//数据id
        private int joinCount;
        private Object extData; //扩展数据

        private Object extDataColor; //扩展数据颜色

        public double[] data;
        private String[] color; //在这里扩展的颜色
        private boolean needFormat;

        public EQCurveItemData(int dataId) {
            this.dataId = dataId;
        }

        public EQCurveItemData(int dataId, double[] data) {
            this.dataId = dataId;
            this.data = data;
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            CurveObj.EQCurveItemData obj = (CurveObj.EQCurveItemData)super.clone();
            if(obj != null) {
                if(this.extData instanceof CurveObj.Copy) {
                    obj.extData = ((CurveObj.Copy)this.extData).copy();
                } else {
                    obj.extData = this.extData;
                }

                // The data and color arrays are cloned, and extData is deep-copied only when it
                // implements Copy. extDataColor and any other extData stay shared with the
                // original.
                obj.data = this.data != null?(double[])this.data.clone():null;
                obj.color = this.color != null?(String[])this.color.clone():null;
            }

            return obj;
        }

        @Override
        public Object copy() {
            try {
                return this.clone();
            } catch (Exception e) {
                // If cloning fails, the same instance is returned, so the caller then shares and
                // mutates the original.
                return this;
            }
        }

        public String[] getColor() {
            return this.color;
        }

        public double[] getData() {
            return this.data;
        }

        public int getDataId() {
            return this.dataId;
        }

        public Object getExtData() {
            return this.extData;
        }

        public Object getExtDataColor() {
            return this.extDataColor;
        }

        public double getMax(int start, int end) {
            if(this.data == null) {
                return -2.147483647E9D;
            } else {
                double maxValue = -2.147483647E9D;
                end = Math.min(end, this.data.length);
                // The joinCount tail sits beyond size(). A range that ends exactly at size() is
                // stretched to cover it. For example, length 10 and joinCount 2 give size 8, so
                // end 8 scans to 10.
                if(this.joinCount > 0 && end == this.size()) {
                    end = this.data.length;
                }

                for(int i = start; i < end; ++i) {
                    if(!CurveUtilTool.isInvalidData(this.data[i])) {
                        maxValue = Math.max(maxValue, this.data[i]);
                    }
                }

                return maxValue;
            }
        }

        public CurveObj.TagMaxMin getMaxAndMin(int start, int end) {
            CurveObj.TagMaxMin result = new CurveObj.TagMaxMin();
            result.maxValue = -2.147483647E9D;
            result.minValue = 2.147483647E9D;
            if(this.data == null) {
                return result;
            } else {
                boolean isFirst = true;
                end = Math.min(end, this.data.length);
                if(this.joinCount > 0 && end == this.size()) {
                    end = this.data.length;
                }

                for(int i = start; i < end; ++i) {
                    if(!CurveUtilTool.isInvalidData(this.data[i])) {
                        result.maxValue = Math.max(result.maxValue, this.data[i]);
                        // The minimum is seeded from the first valid value rather than the
                        // sentinel. If no value in range is valid, min stays 2.147483647E9 and max
                        // stays -2.147483647E9.
                        if(isFirst) {
                            isFirst = false;
                            result.minValue = this.data[i];
                        } else {
                            result.minValue = Math.min(result.minValue, this.data[i]);
                        }
                    }
                }

                return result;
            }
        }

        public double getMin(int start, int end) {
            if(this.data == null) {
                return 2.147483647E9D;
            } else {
                double minValue = 2.147483647E9D;
                end = Math.min(end, this.data.length);
                if(this.joinCount > 0 && end == this.size()) {
                    end = this.data.length;
                }

                boolean isFirst = true;

                for(int i = start; i < end; ++i) {
                    if(!CurveUtilTool.isInvalidData(this.data[i])) {
                        if(isFirst) {
                            isFirst = false;
                            minValue = this.data[i];
                        } else {
                            minValue = Math.min(minValue, this.data[i]);
                        }
                    }
                }

                return minValue;
            }
        }

        public boolean needFormat() {
            return this.needFormat;
        }

        public void setColor(String[] color) {
            this.color = color;
        }

        public int size() {
            if(this.data == null) {
                return 0;
            } else {
                int size = this.data.length;
                // This is the visible count, without the joined tail. Null data gives 0.
                return size - this.joinCount;
            }
        }
    }

    public static class CQBaseStruct implements Cloneable,CurveObj.Copy {
        public double[] t1;//复权缩放系数
        public double[] t2;//复权偏移系数
        public int count;
        public int[] time;

        @Override
        public Object clone() throws CloneNotSupportedException {
            CurveObj.CQBaseStruct obj = (CurveObj.CQBaseStruct)super.clone();
            obj.time = this.time != null?(int[])this.time.clone():null;
            obj.t1 = this.t1 != null?(double[])this.t1.clone():null;
            obj.t2 = this.t2 != null?(double[])this.t2.clone():null;
            return obj;
        }

        @Override
        public Object copy() {
            try {
                return this.clone();
            } catch (CloneNotSupportedException e) {
                return this;
            }
        }

        public int getCount() {
            return this.count;
        }

        public double[] getT1() {
            return this.t1;
        }

        public double[] getT2() {
            return this.t2;
        }

        public int[] getTime() {
            return this.time;
        }
    }

    public static class CQGStruct extends CurveObj.CQBaseStruct {
        private double[] dividend;
        private double[] present;

        @Override
        public Object clone() throws CloneNotSupportedException {
            CurveObj.CQGStruct obj = (CurveObj.CQGStruct)super.clone();
            obj.dividend = this.dividend != null?(double[])this.dividend.clone():null;
            obj.present = this.present != null?(double[])this.present.clone():null;
            return obj;
        }

        public double[] getDividend() {
            return this.dividend;
        }

        public double[] getPresent() {
            return this.present;
        }

        @Override
        public double[] getT1() {
            // t1 is built once and cached, so later changes to present or count are not reflected.
            // Each entry is present+1, for example 0.3 becomes 1.3. present must hold at least
            // count values.
            if(this.t1 == null && this.count > 0) {
                this.t1 = new double[this.count];

                for(int i = 0; i < this.count; ++i) {
                    this.t1[i] = this.present[i] + 1.0D;
                }
            }

            return this.t1;
        }

        @Override
        public double[] getT2() {
            // The dividend array itself is returned as the offset, with no separate copy.
            return this.dividend;
        }
    }

    public static class CQStruct extends CurveObj.CQBaseStruct {
        private double[] dividendRate;
        private double[] presentRate;
        private String[] pxxcontent;
        private double[] rationPrice;//配股价格
        private double[] rationRate;//配股比例

        @Override
        public Object clone() throws CloneNotSupportedException {
            CurveObj.CQStruct obj = (CurveObj.CQStruct)super.clone();
            obj.rationPrice = this.rationPrice != null?(double[])this.rationPrice.clone():null;
            obj.dividendRate = this.dividendRate != null?(double[])this.dividendRate.clone():null;
            obj.rationRate = this.rationRate != null?(double[])this.rationRate.clone():null;
            obj.presentRate = this.presentRate != null?(double[])this.presentRate.clone():null;
            obj.pxxcontent = this.pxxcontent != null?(String[])this.pxxcontent.clone():null;
            return obj;
        }

        public double[] getDividendRate() {
            return this.dividendRate;
        }

        public double[] getPresentRate() {
            return this.presentRate;
        }

        public String[] getPxxcontent() {
            return this.pxxcontent;
        }

        public double[] getRationPrice() {
            return this.rationPrice;
        }

        public double[] getRationRate() {
            return this.rationRate;
        }

        @Override
        public double[] getT1() {
            if(this.presentRate != null && this.rationRate != null) {
                try {
                    if(this.t1 == null && this.count > 0) {
                        // Arrays shorter than count return null without caching, so the next call
                        // tries again.
                        if(this.count > this.presentRate.length || this.rationRate.length < this.count) {
                            return null;
                        }

                        this.t1 = new double[this.count];

                        for(int i = 0; i < this.count; ++i) {
                            // For example, presentRate 0.3 and rationRate 0.1 give a scale of 1.4.
                            this.t1[i] = this.presentRate[i] + 1.0D + this.rationRate[i];
                        }
                    }
                } catch (Exception e) {
                    LogUtil2.printStackTrace(e);
                }

                return this.t1;
            } else {
                return null;
            }
        }

        @Override
        public double[] getT2() {
            if(this.dividendRate != null && this.rationPrice != null && this.rationRate != null) {
                try {
                    // The cached t2 is returned as is, even if the rate arrays change later.
                    if(this.t2 == null && this.count > 0) {
                        if(this.count > this.dividendRate.length || this.count > this.rationPrice.length || this.count > this.rationRate.length) {
                            return null;
                        }

                        this.t2 = new double[this.count];

                        for(int i = 0; i < this.count; ++i) {
                            // For example, dividendRate 0.5, rationPrice 8 and rationRate 0.1 give
                            // 0.5 - 0.8 = -0.3.
                            this.t2[i] = this.dividendRate[i] - this.rationPrice[i] * this.rationRate[i];
                        }
                    }

                    return this.t2;
                } catch (Exception e) {
                    // Any exception during the build returns null. A t2 array that was only partly
                    // filled stays cached.
                    return null;
                }
            } else {
                return null;
            }
        }
    }
    
    public static double getNewFormatTimeNoFormat(double time, int stockPeriod) {
    	long tempTime = (long) time;
    	if(!isOldFormatTimeNoFormat(tempTime, stockPeriod)){
            // The long packs minute in bits 0-5, hour in 6-10, day in 11-15, month in 16-19 and
            // year in 20-27, and the year is stored 90 higher. For example, minute 30 and hour 9
            // give 9<<6 | 30 = 606. Only values that isOldFormatTimeNoFormat rejects are unpacked;
            // any other value comes back as it was.
            long min_temp = tempTime & 0x3f;//分
            long hour_temp = (tempTime & 0x7c0) >> 6;//时
            long day_temp = (tempTime & 0xf800) >> 11;//日
            long month_temp = (tempTime & 0xf0000) >> 16;//月
            long year_temp = ((tempTime & 0xff00000) >> 20) - 90;//年

            // Rebuilds the value as a weighted sum of the fields using MULTI_GROUP. Any fraction
            // of the input is dropped by the long cast.
            time = 0;
            time += min_temp;
            time += hour_temp * MULTI_GROUP[2];
            time += day_temp * MULTI_GROUP[4];
            time += month_temp * MULTI_GROUP[6];
            time += year_temp * MULTI_GROUP[8];
        }
    	return time;
	}
    
    public static boolean isInvalidData(String value) {
        // Null, empty, "--" and unparseable text all count as invalid. Other text is judged by its
        // numeric value.
        if(!TextUtils.isEmpty(value) && !"--".equals(value)) {
            try {
                return isInvalidData(Double.parseDouble(value));
            } catch (NumberFormatException e) {
                LogUtil2.printStackTrace(e);
                return true;
            }
        } else {
            return true;
        }
    }


    /*********************************************************************************************************************************************************
     * field
     ********************************************************************************************************************************************************/
    private double scaleY = -1.0D;
    private String mMarketId;
    private int mRid;

    /*********************************************************************************************************************************************************
     * constructor
     ********************************************************************************************************************************************************/
    public CurveObj(int curveId, CurveGraphSharingData sharingData) {
    	super(curveId, sharingData);
    }
}

/*
 * Holds one curve packet: each data id maps to a series of doubles in dataTable, with side values
 * in extDataTable and flags and counters that callers set and read. The merge methods combine the
 * held series with newly received points. mergeInTail appends a tail, mergeByFirstIndex prepends a
 * head, mergeRealData overwrites from an index and appendData appends under a size cap. Each of
 * them builds a new array and puts it back under the id. getDataCount and isDataSizeValid measure
 * the series unless setDataLength has fixed the count.
 */
package com.evtanix.middleware.data.mobile;

import android.graphics.Color;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

import unnamed.BaseStruct;
import unnamed.MiniDataHead;

/**
 * 曲线数据：按数据id存放一条数值序列（如 1 时间、10 价格），另有扩展数据（股票代码、周期等）和类型表。
 */
public class StuffCurveStruct extends BaseStruct implements Cloneable {

    /** 数据id -> 序列 */
    public Hashtable<Integer, double[]> dataTable = new Hashtable<>();

    /** 数据id -> 序列的副本 */
    public Hashtable<Integer, double[]> dataTableCopy = new Hashtable<>();

    /** 合并前备份的序列 */
    public Hashtable<Integer, double[]> backupTable;

    /** 扩展数据id -> 值 */
    public Hashtable<Integer, Object> extDataTable = new Hashtable<>();

    private Hashtable<Integer, Integer> typeTable = new Hashtable<>();

    /** 原始报文 */
    public byte[] rawData;

    private byte[] cacheBuffer;

    /**
     * Written by both setFirstIndex and setStartIndex; the merge methods take their own index
     * argument and do not read this field.
     */
    private int firstIndex;

    /**
     * Only stored and returned; getDataCount does not consult it.
     */
    private int totalPoint;

    /** 合并后的序列长度，未设置时为 -1 */
    private int dataLength = -1;

    /**
     * Plain flags set by callers; none of them changes how series are merged or counted in this
     * class.
     */
    private boolean cacheable;
    private boolean chuQuanState;
    private boolean hasErrorData;
    private boolean localCache;
    private boolean attachCurve;
    private boolean loadFromCache;
    private boolean incomplete;

    public StuffCurveStruct() {
    }

    /** 由表格数据转成曲线数据时，带上表格的基础字段（请求、页面、帧等）。 */
    public StuffCurveStruct(BaseStruct struct) {
        // The base part is built from struct, but every table of this class still starts empty, so
        // the series must be filled in afterwards.
        super(struct);
    }

    // ---- 序列 ----

    public Hashtable<Integer, double[]> getDataTable() {
        // Returns the live table, not a copy, so puts made through it are seen by every getter.
        return dataTable;
    }

    public void setDataTable(Hashtable<Integer, double[]> dataTable) {
        // A null table is accepted; getDoubleData, hasDataId and getDataCount treat it as empty.
        this.dataTable = dataTable;
    }

    public double[] getDoubleData(int id) {
        // Returns the stored array itself, so writing into it changes the series held here.
        return dataTable == null ? null : dataTable.get(id);
    }

    public double[] getData(int id) {
        // The same lookup as getDoubleData under another name, as is getDataById.
        return getDoubleData(id);
    }

    public double[] getDataById(int id) {
        return getDoubleData(id);
    }

    public boolean hasDataId(int id) {
        return dataTable != null && dataTable.containsKey(id);
    }

    /** 序列或扩展数据中有该id。 */
    public boolean hasData(int id) {
        // Checks both tables for the id, so an id present only in extDataTable still counts.
        return hasDataId(id) || hasExtData(id);
    }

    /** 点数：设置过合并长度时取它，否则取最长的序列。 */
    public int getDataCount() {
        // A dataLength of 0 or more wins even when the series are longer or shorter; setting it
        // back to -1 returns to measuring.
        if (dataLength >= 0) {
            return dataLength;
        }
        // The longest series wins and a null series counts as 0: lengths 240 and 238 give 240, and
        // an empty or null table gives 0.
        int count = 0;
        if (dataTable != null) {
            for (double[] values : dataTable.values()) {
                count = Math.max(count, values == null ? 0 : values.length);
            }
        }
        return count;
    }

    public int getDataLength() {
        return getDataCount();
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    /** 每条序列的长度都等于点数。 */
    public boolean isDataSizeValid() {
        // The target is getDataCount, so with dataLength set every series must have exactly that
        // length; with it unset, one series shorter than the longest fails the check.
        int count = getDataCount();
        if (dataTable != null) {
            for (double[] values : dataTable.values()) {
                // A null series fails; a null or empty table passes.
                if (values == null || values.length != count) {
                    return false;
                }
            }
        }
        return true;
    }

    /** 老序列之后接上新序列 lastIndex 之后的点。 */
    public void mergeByLastIndex(Integer id, double[] newData, int lastIndex, int period, String stockCode) {
        mergeInTail(id, newData, lastIndex);
    }

    /** 老序列之后接上新序列 lastIndex 之后的点。 */
    public void mergeInTail(Integer id, double[] newData, int lastIndex) {
        // An id with no series yet gets an empty array, so its first merge takes only the tail of
        // newData.
        double[] old = getOrEmpty(id);
        // Only points after lastIndex are taken. With 5 old points, newData of 8 and lastIndex 4,
        // tail is 3 and newData[5..7] lands at merged[5..7], giving 8 points. lastIndex -1 appends
        // all of newData, and lastIndex at the last index of newData adds nothing.
        int tail = Math.max(0, newData.length - lastIndex - 1);
        double[] merged = new double[old.length + tail];
        System.arraycopy(old, 0, merged, 0, old.length);
        System.arraycopy(newData, lastIndex + 1, merged, old.length, tail);
        // The new array replaces the old one, so arrays handed out before the merge keep the old
        // points.
        dataTable.put(id, merged);
    }

    /** 新序列 firstIndex 之前的点放在老序列前面。 */
    public void mergeByFirstIndex(Integer id, double[] newData, int firstIndex) {
        double[] old = getOrEmpty(id);
        // With 5 old points, newData of 10 and firstIndex 3, the result has 8 points:
        // newData[0..2] and then the old ones. A firstIndex past the end of newData takes all of
        // it.
        int head = Math.min(firstIndex, newData.length);
        double[] merged = new double[head + old.length];
        System.arraycopy(newData, 0, merged, 0, head);
        System.arraycopy(old, 0, merged, head, old.length);
        dataTable.put(id, merged);
    }

    /** 推送数据从老序列的 firstIndex 处开始覆盖并延长老序列。 */
    public void mergeRealData(Integer id, double[] pushData, int firstIndex) {
        double[] old = getOrEmpty(id);
        // The start is clamped so that a start past the old end appends with no gap: with 10 old
        // points, firstIndex 15 starts at 10.
        int start = Math.min(firstIndex, old.length);
        // The series grows only when the push runs past the old end. With 10 old points, a push of
        // 4 at index 8 gives 12 points: 8 and 9 are overwritten and 10 and 11 are added. At index
        // 2 the length stays 10.
        double[] merged = new double[Math.max(old.length, start + pushData.length)];
        System.arraycopy(old, 0, merged, 0, old.length);
        System.arraycopy(pushData, 0, merged, start, pushData.length);
        dataTable.put(id, merged);
    }

    /**
     * Returns the stored array when there is one; the merge methods only read it and store a new
     * array, so it is never written into.
     */
    private double[] getOrEmpty(Integer id) {
        double[] old = dataTable.get(id);
        return old == null ? new double[0] : old;
    }

    // ---- 扩展数据、类型表 ----

    public Hashtable<Integer, Object> getExtDataTable() {
        return extDataTable;
    }

    public void setExtDataTable(Hashtable<Integer, Object> extDataTable) {
        this.extDataTable = extDataTable;
    }

    public Object getExtData(int id) {
        return extDataTable == null ? null : extDataTable.get(id);
    }

    public Object getExtValue(int id) {
        // An alias of getExtData, as is getInstanceData.
        return getExtData(id);
    }

    public boolean hasExtData(int id) {
        return extDataTable != null && extDataTable.containsKey(id);
    }

    public void putExtData(Integer id, Object value) {
        // Creates the table on first use. A null value is ignored rather than removing the id, so
        // the old value stays.
        if (extDataTable == null) {
            extDataTable = new Hashtable<>();
        }
        if (value != null) {
            extDataTable.put(id, value);
        }
    }

    public Hashtable<Integer, Integer> getTypeTable() {
        return typeTable;
    }

    public void setTypeTable(Hashtable<Integer, Integer> typeTable) {
        this.typeTable = typeTable;
    }

    // ---- 状态 ----

    public int getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    /**
     * Writes the same field as setFirstIndex.
     */
    public void setStartIndex(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public byte[] getCacheBuffer() {
        return cacheBuffer;
    }

    public void setCacheBuffer(byte[] cacheBuffer) {
        this.cacheBuffer = cacheBuffer;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public boolean isChuQuanState() {
        return chuQuanState;
    }

    public void setChuQuanState(boolean chuQuanState) {
        this.chuQuanState = chuQuanState;
    }

    public boolean hasErrorData() {
        return hasErrorData;
    }

    public void setHasErrorData(boolean hasErrorData) {
        this.hasErrorData = hasErrorData;
    }

    /**
     * Reads the same flag as hasErrorData.
     */
    public boolean isDataError() {
        return hasErrorData;
    }

    public boolean isLocalCache() {
        return localCache;
    }

    public void setLocalCache(boolean localCache) {
        this.localCache = localCache;
    }

    public boolean isAttachCurve() {
        return attachCurve;
    }

    public void setAttachCurve(boolean attachCurve) {
        this.attachCurve = attachCurve;
    }

    /**
     * Writes attachCurve, the same field as setAttachCurve.
     */
    public void setAttachFile(boolean attachCurve) {
        this.attachCurve = attachCurve;
    }

    public boolean isLoadFromCache() {
        return loadFromCache;
    }

    public void setLoadFromCache(boolean loadFromCache) {
        this.loadFromCache = loadFromCache;
    }

    /**
     * Writes loadFromCache, the same field as setLoadFromCache.
     */
    public void setFromCache(boolean loadFromCache) {
        this.loadFromCache = loadFromCache;
    }

    public boolean isIncomplete() {
        return incomplete;
    }

    public void setIncomplete(boolean incomplete) {
        this.incomplete = incomplete;
    }

    // ---- 由表格转来的颜色、表属性；数据版本；增量拼接 ----

    /** 数据id -> 每个点的颜色（由表格的颜色表转来） */
    private SparseArray<List<Color>> colors = new SparseArray<>();

    private int tableAttribute;

    private int tableOption;

    private int tableExtra;

    /** 数据版本，未设置时为 0 */
    private int version;

    /**
     * Returns the colors table (data id to per-point colors), the one setColors replaces.
     */
    public SparseArray<List<Color>> getSparseData() {
        return colors;
    }

    public void setColors(SparseArray<List<Color>> colors) {
        this.colors = colors;
    }

    public void setTableAttribute(int tableAttribute) {
        this.tableAttribute = tableAttribute;
    }

    public void setTableOption(int tableOption) {
        this.tableOption = tableOption;
    }

    public void setTableExtra(int tableExtra) {
        this.tableExtra = tableExtra;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * 增量拼接：新数据的前 count 个点接在老序列之后；capacity 大于 0 时只保留最新的 capacity 个点。
     *
     * @return 是否接上了点
     */
    public boolean appendData(int id, double[] data, int capacity, int count) {
        // The count is clamped to 0..data.length: count 5 with 3 values takes 3, and null data or
        // a count of 0 or less gives 0.
        int n = Math.min(Math.max(count, 0), data == null ? 0 : data.length);
        if (n == 0) {
            // The table is left untouched, and false tells the caller that no point was taken.
            return false;
        }
        // Unlike the merge methods, this one creates the table when it is null.
        if (dataTable == null) {
            dataTable = new Hashtable<>();
        }
        double[] old = getOrEmpty(id);
        int total = old.length + n;
        // The cap is applied after joining. 8 old points plus 3 new with capacity 10 give total 11
        // and keep 10, so the oldest point is dropped; a capacity of 0 or less keeps all 11.
        int keep = capacity > 0 ? Math.min(total, capacity) : total;
        double[] all = new double[total];
        System.arraycopy(old, 0, all, 0, old.length);
        System.arraycopy(data, 0, all, old.length, n);
        // When nothing is dropped the joined array is stored as it is; otherwise only its last
        // keep points are copied out.
        dataTable.put(id, keep == total ? all : Arrays.copyOfRange(all, total - keep, total));
        return true;
    }

    /** 扩展数据（按实例给出的数据）。 */
    public Object getInstanceData(int id) {
        return getExtData(id);
    }

    /**
     * 用新的扩展数据替换老的；为 null 时保留老的。
     *
     * @return 值是否有变化
     */
    public boolean updateInstanceData(int id, Object value) {
        // A null value changes nothing and reports no change, in line with putExtData never
        // storing null.
        if (value == null) {
            return false;
        }
        Object old = getExtData(id);
        // Arrays are compared by their contents because equals on a double[] compares identity:
        // old {1, 2} and new {1, 2} report no change. Other values use Objects.equals, so a value
        // for an id with nothing stored reports a change.
        boolean changed = old instanceof double[] && value instanceof double[]
                ? !Arrays.equals((double[]) old, (double[]) value) : !Objects.equals(old, value);
        // Stored even when equal, so the reference held here becomes the caller's.
        putExtData(id, value);
        return changed;
    }

    /** 扩展数据中的数值；没有或不是数值时为缺值标记 -2147483648。 */
    public double getDoubleValue(int id) {
        Object value = getExtData(id);
        // Any Number is accepted, so Integer, Long and Float values are widened to double; a
        // String of digits is not parsed.
        return value instanceof Number ? ((Number) value).doubleValue() : -2.147483648E9d;
    }

    /** dataTable 已备份到 backupTable */
    private boolean backedUp;

    public boolean isBackedUp() {
        return backedUp;
    }

    public void setBackedUp(boolean backedUp) {
        this.backedUp = backedUp;
    }

    /**
     * 拷贝一份：各表是新表（值仍共用，调用方按需再深拷贝数组），扩展 map 也是新的。
     *
     * @return 拷贝失败时为 null
     */
    @Override
    public StuffCurveStruct clone() {
        try {
            // This copies every field shallowly, so rawData, cacheBuffer, header and the other
            // references stay shared; the lines below replace only the tables and maps.
            StuffCurveStruct copy = (StuffCurveStruct) super.clone();
            // Removing an id from the copy's table leaves this object's table as it was.
            copy.dataTable = dataTable == null ? null : new Hashtable<>(dataTable);
            copy.dataTableCopy = dataTableCopy == null ? null : new Hashtable<>(dataTableCopy);
            copy.backupTable = backupTable == null ? null : new Hashtable<>(backupTable);
            copy.extDataTable = extDataTable == null ? null : new Hashtable<>(extDataTable);
            copy.typeTable = typeTable == null ? null : new Hashtable<>(typeTable);
            // SparseArray.clone gives a new map whose color lists are still shared.
            copy.colors = colors == null ? null : colors.clone();
            copy.extendedDataMap = extendedDataMap == null ? null : new java.util.HashMap<>(extendedDataMap);
            return copy;
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    // ---- 报文的头和报文类型 ----

    /** 解出本数据的报文头，未经 applyHeader 时为 null */
    private MiniDataHead header;

    /** 断线重连后重新请求得到的数据 */
    private boolean reconnectData;

    /** 历史（非当日）分时数据 */
    private boolean historyData;

    /** 快照数据（非推送、非按包号请求） */
    private boolean snapshot;

    /** 增量数据（只含新增的点） */
    private boolean incremental;

    /** 含五日分时数据 */
    private boolean fiveDayData;

    /** 请求到收到本数据所用的毫秒数 */
    private int elapsedTime;

    @Override
    public void applyHeader(MiniDataHead header) {
        // The base class handles the header first. The same object is then kept for getHeader, so
        // later changes to it show through.
        super.applyHeader(header);
        this.header = header;
    }

    public MiniDataHead getHeader() {
        return header;
    }

    public boolean isReconnectData() {
        return reconnectData;
    }

    public void setReconnectData(boolean reconnectData) {
        this.reconnectData = reconnectData;
    }

    public boolean isHistoryData() {
        return historyData;
    }

    public void setHistoryData(boolean historyData) {
        this.historyData = historyData;
    }

    public boolean isSnapshot() {
        return snapshot;
    }

    public void setSnapshot(boolean snapshot) {
        this.snapshot = snapshot;
    }

    public boolean isIncremental() {
        return incremental;
    }

    public void setIncremental(boolean incremental) {
        this.incremental = incremental;
    }

    public boolean hasFiveDayData() {
        return fiveDayData;
    }

    public void setFiveDayData(boolean fiveDayData) {
        this.fiveDayData = fiveDayData;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    /** Sets the series of the id; a null series leaves the one there. */
    public void putData(int id, double[] data) {
        // Stores the caller's array itself, not a copy, so later writes by the caller change this
        // series.
        if (data == null) {
            return;
        }
        // Creates the table on first use, like appendData.
        if (dataTable == null) {
            dataTable = new Hashtable<>();
        }
        dataTable.put(id, data);
    }

    private com.alrivia.business.curve.view.CurveXDataHelper xDataHelper;

    public com.alrivia.business.curve.view.CurveXDataHelper getXDataHelper() {
        return xDataHelper;
    }
}

/*
 * Abstract base for parsed data records. It holds routing ids (request, package, frame, page,
 * instance), flags for real-time, local and parse-failure data, an update time, a status and an
 * optional extras map. applyHeader fills the ids from a MiniDataHead. copyTo and the copy
 * constructor move these fields between records, and putExtra creates the extras map on first use.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseStruct {
    /**
     * The no-arg constructor leaves every field at its Java default, so ids are 0 and
     * extendedDataMap is null until putExtra or a copy sets it.
     */
    public BaseStruct() {
    }


    /**
     * Set by applyHeader through ServiceRegistry3 from the header's id; it is not read from the
     * header directly.
     */
    public int requestId;

    public int headType;

    // 包类型id
    public int packageId;

    // 所属帧ID
    public int frameId;

    // 页面id
    public int pageId;

    // 实例id
    public int instanceId;

    // 是否是实时数据
    public boolean isRealData;

    // 是否是本地数据
    public boolean isLocalData;

    // 更新时间
    public long updateTime;

    // 解析时是否发生错误
    public boolean exceptionWhenParse = false;

    // 拓展map
    public Map<String, Object> extendedDataMap;
    // 状态
    public int status;


    public int getRequestId() {
        return requestId;
    }

    public int getPackageId() {
        return packageId;
    }

    public int getFrameId() {
        return frameId;
    }

    public int getPageId() {
        return pageId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public int getHeadType() {
        return headType;
    }

    public boolean isRealData() {
        return isRealData;
    }

    public boolean isLocalData() {
        return isLocalData;
    }

    public int getStatus() {
        return status;
    }

    public Map<String, Object> getExtendedDataMap() {
        return extendedDataMap;
    }


    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Call this before relying on the ids. The header's getPageId goes into instanceId and
     * getPageIdCopy into pageId. A header id of -1 gives packageId -1 and isRealData true, while
     * id 7 gives packageId 7 and isRealData false.
     */
    public void applyHeader(MiniDataHead header) {
        this.instanceId = header.getPageId();
        // 包类型id为-1时视为实时数据
        this.isRealData = header.getId() == -1;
        this.frameId = header.getFrameId();
        this.pageId = header.getPageIdCopy();
        this.packageId = header.getId();
        Logger10.log("AM_MINIDATAHEAD", "receive packageId:" + packageId);
        this.requestId = ServiceRegistry3.getInstance().getRequestId(header.getId());
        this.headType = header.getType();
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    @Override
    public String toString() {
        // Prints the header fields and flags only; extendedDataMap and status are left out.
        return "StuffBaseStruct [requestId=" + requestId + ", headType=" + headType + ", packageId=" + packageId
                + ", frameId=" + frameId + ", pageId=" + pageId + ", instanceId=" + instanceId + ", isRealData="
                + isRealData + ", isLocalData=" + isLocalData + ", updateTime=" + updateTime
                + ", isExceptionWhenParse=" + exceptionWhenParse + "]";
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setExceptionWhenParse(boolean exceptionWhenParse) {
        this.exceptionWhenParse = exceptionWhenParse;
    }

    public void setRealData(boolean isRealData) {
        this.isRealData = isRealData;
    }


    /**
     * 将当前对象的基础字段拷贝到目标对象（不含拓展map和状态）
     *
     * @param sourceStruct 目标对象，可为null
     */
    public void copyTo(BaseStruct sourceStruct) {

        // Every listed field on the argument is overwritten. Unlike the copy constructor, this
        // keeps the destination's own extras map and status.
        if (sourceStruct != null) {

            sourceStruct.requestId = this.requestId;
            sourceStruct.packageId = this.packageId;
            sourceStruct.frameId = this.frameId;
            sourceStruct.pageId = this.pageId;
            sourceStruct.instanceId = this.instanceId;
            sourceStruct.isRealData = this.isRealData;
            sourceStruct.isLocalData = this.isLocalData;
            sourceStruct.updateTime = this.updateTime;
            sourceStruct.exceptionWhenParse = this.exceptionWhenParse;
            sourceStruct.headType = this.headType;
        }

    }

    /**
     * Unlike copyTo, this also copies status and the extras map. The map is a new HashMap with the
     * same entries, so later puts on either record don't reach the other, but the value objects
     * are shared.
     */
    public BaseStruct(@NonNull BaseStruct dataStruct) {
        this.requestId = dataStruct.requestId;
        this.headType = dataStruct.headType;
        this.packageId = dataStruct.packageId;
        this.frameId = dataStruct.frameId;
        this.pageId = dataStruct.pageId;
        this.instanceId = dataStruct.instanceId;
        this.isRealData = dataStruct.isRealData;
        this.isLocalData = dataStruct.isLocalData;
        this.updateTime = dataStruct.updateTime;
        this.exceptionWhenParse = dataStruct.exceptionWhenParse;
        this.extendedDataMap = dataStruct.extendedDataMap == null ? null : new HashMap<>(dataStruct.extendedDataMap);
        this.status = dataStruct.status;
    }

    /**
     * Creates the map on the first call; a repeated key replaces the earlier value.
     */
    public void putExtra(String log, Object logstr) {
        if (extendedDataMap == null) {
            extendedDataMap = new HashMap<>();
        }
        extendedDataMap.put(log, logstr);
    }

    /**
     * The base record has no parent and returns null.
     */
    public BaseStruct getParent() {
        return null;
    }

    public void setLocalData(boolean isLocalData) {
        this.isLocalData = isLocalData;
    }
}

package com.evtanix.permission.requester;

/**
 * 单个权限的状态。按 ordinal 持久化（PermissionPrefs），新增状态只能加在末尾。
 */
public enum PermissionStatus {
    /** 还没有申请过 */
    NOT_REQUEST,
    /** 已授予 */
    GRANTED,
    /** 被拒绝，下次还可以弹系统框 */
    DENIED,
    /** 被拒绝且勾选了不再询问 */
    DENIED_NOT_SHOW,
    /** 用户在说明弹框里拒绝，没有走到系统申请 */
    PURPOSE_DENIED;

    /**
     * 由持久化的 ordinal 还原状态，无效值视为 NOT_REQUEST。
     */
    public static PermissionStatus fromOrdinal(int ordinal) {
        PermissionStatus[] values = values();
        return ordinal >= 0 && ordinal < values.length ? values[ordinal] : NOT_REQUEST;
    }
}

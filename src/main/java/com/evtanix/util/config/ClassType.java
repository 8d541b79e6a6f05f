package com.evtanix.util.config;

/**
 * 配置及参数对象的类型标识。实现类按需覆盖，未覆盖时为 0。
 */

public interface ClassType {

    /** 对象的子类型，0 表示普通类型。 */
    default int getClassType() {
        return 0;
    }

    /** 配置项的编号，0 表示未编号。 */
    default int getCode() {
        return 0;
    }
}

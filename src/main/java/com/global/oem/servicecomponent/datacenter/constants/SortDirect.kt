package com.global.oem.servicecomponent.datacenter.constants

/**
 * 排序方向：
 * 升序：ascend and up
 * 降序：descend and down
*/
enum class SortDirect(val value: String) {
    UP("ascend"),
    DOWN("descend"),
    /**
     * UP and ASCEND share a value, as do DOWN and DESCEND, so a value maps back to two constants.
     */
    ASCEND("ascend"),
    DESCEND("descend");
}

/*
 * Names the unit a timestamp is given in for TimeStampUtils.convertTimeStamp.
 */
package com.alrivia.business.common.util

enum class TimeStampType {


    /**
     * 秒
     */
    SECOND,

    /**
     * 毫秒
     */
    MILLISECOND
}

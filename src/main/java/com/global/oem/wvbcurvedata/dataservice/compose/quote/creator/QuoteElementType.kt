/*
 * Names three quote element kinds, such as SNAPSHOT, passed to QuoteElementFactory.
 */
package com.global.oem.wvbcurvedata.dataservice.compose.quote.creator

enum class QuoteElementType {

    SNAPSHOT,
    EXT_SNAPSHOT,
    FINANCE;
}

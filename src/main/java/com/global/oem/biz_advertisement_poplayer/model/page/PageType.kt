/*
 * Maps each page kind to the string code that identifies it.
 */
package com.global.oem.biz_advertisement_poplayer.model.page

enum class PageType(val value: String) {
    Native("1"),
    Web("2"),
    Unknown("3");
}

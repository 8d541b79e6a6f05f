/*
 * Pairs a page identifier with its PageType as an immutable value with data-class equality.
 */
package unnamed

import com.global.oem.biz_advertisement_poplayer.model.page.PageType

data class Page(
    val pageId: String,
    val pageType: PageType
)

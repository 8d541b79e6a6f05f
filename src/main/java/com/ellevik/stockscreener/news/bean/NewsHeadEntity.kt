/*
 * Header row for a news list, sticky, with item type 1 by default.
 */
package com.ellevik.stockscreener.news.bean

import shared.app.core.widget.sticky.StickyHeader

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewsHeadEntity(val newsHead: String,override val itemType: Int = 1
) : StickyHeader,MultiItemEntity

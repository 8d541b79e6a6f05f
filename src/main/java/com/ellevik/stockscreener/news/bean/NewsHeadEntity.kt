package com.ellevik.stockscreener.news.bean

import app.main.core.widget.sticky.HeaderItem

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType defaults to 1, separating header rows from article rows (0).
 */
data class NewsHeadEntity(val newsHead: String,override val itemType: Int = 1
) : HeaderItem,MultiItemEntity

/*
 * Data row for a news list: content, destination, optional images, item type 0 by default.
 */
package com.ellevik.stockscreener.news.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NewsEntity(val content: Content, val destination: String, val heroImage: HeroImage?,
                      val image: Image?,
                      override val itemType: Int = 0,
) : MultiItemEntity

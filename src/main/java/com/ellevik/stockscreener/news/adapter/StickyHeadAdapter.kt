/*
 * Binds a mixed list of news rows and header rows through BaseMultiItemQuickAdapter, choosing each
 * row's layout by its itemType. The init block registers both layouts before any binding happens.
 * convert then casts each item to NewsEntity or NewsHeadEntity according to that type and fills
 * its views, while getDataList exposes the same data list through DataSourceAdapter.
 */
package com.ellevik.stockscreener.news.adapter

import com.bumptech.glide.Glide
import app.base.core.util.extractByRegex
import shared.app.core.widget.sticky.DataSourceAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellevik.stockscreener.R
import com.ellevik.stockscreener.news.bean.HeroImage
import com.ellevik.stockscreener.news.bean.Image
import com.ellevik.stockscreener.news.bean.NewsEntity
import com.ellevik.stockscreener.news.bean.NewsHeadEntity

class StickyHeadAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(),
    DataSourceAdapter {
    companion object{
        const val TYPE_NEWS = 0 //信息
        const val TYPE_HEAD = 1 //头部
    }
    init {
        //将layout与id关联，使适配器可以支持多布局
        addItemType(TYPE_NEWS, R.layout.item_details_news)
        addItemType(TYPE_HEAD, R.layout.item_details_days)

    }

    override fun getDataList(): List<*> = data

    override fun convert(helper: BaseViewHolder, itemRaw: MultiItemEntity) {
        when(itemRaw.itemType){
            TYPE_NEWS->{
                // Items that report TYPE_NEWS must be NewsEntity instances, or this cast throws.
                val entity= itemRaw as NewsEntity
                val textNews=helper.getView<TextView>(R.id.tv_news)
                val newsLayout=helper.getView<LinearLayout>(R.id.ll_layout_news)
                val imgsFrom=helper.getView<ImageView>(R.id.iv_logo2)
                val imgContent=helper.getView<ImageView>(R.id.iv_content)
                val newsFrom=helper.getView<TextView>(R.id.tv_newsFrom)
                val targetText=entity.content.headline
                // The lazy group captures text only up to the first closing paragraph tag.
                textNews.text = targetText.extractByRegex("<p xmlns=\"http://www.w3.org/1999/xhtml\">(.*?)</p>")
                newsFrom.text=entity.content.source.name
                Glide.with(context).load(entity.content.source.favicon).circleCrop()
                    .placeholder(R.color.placeholder_color_2).into(imgsFrom)

                Glide.with(context).load(extractThumbnailUrl(entity)).placeholder(R.color.placeholder_color_2).into(imgContent)
                // The destination is stored on the layout under the layout's own id, so it can be
                // read back with that same key.
                newsLayout.setTag(R.id.ll_layout_news,entity.destination)
            }
            TYPE_HEAD->{
               val entity= itemRaw as NewsHeadEntity
                val newsHead=helper.getView<TextView>(R.id.tv_detail_month)
                newsHead.text=entity.newsHead
            }
        }
    }

    /**
     * Uses only the hero image when one exists and never falls back to the plain image, so a hero
     * image without a lowRes rendition yields null.
     */
    fun extractThumbnailUrl(newsEntity: NewsEntity): String? {
        val heroImage: HeroImage? = newsEntity.heroImage
        var thumbnailUrl: String? = null

        if (heroImage != null) {
            // 最小分辨率的图片用作缩略图
            val image = heroImage.image
            if (image != null) {
                for (img in image.images) {
                    // If several renditions are named lowRes, the last one wins.
                    if (img.name == "lowRes") {
                        thumbnailUrl = img.url
                    }
                }
            }
        }else {
            val image: Image? = newsEntity.image
            if (image != null) {
                for (img in image.images) {
                    // semanticZoom overwrites any earlier pick, so [lowRes A, semanticZoom B]
                    // gives B.
                    if (img.name == "semanticZoom") {
                        thumbnailUrl = img.url
                    }
                    // lowRes counts only while nothing has been chosen yet, so [semanticZoom B,
                    // lowRes A] still gives B, and among several lowRes entries the first one
                    // wins.
                    if (thumbnailUrl == null && img.name == "lowRes") {
                        thumbnailUrl = img.url
                    }
                }
            }
        }

        return thumbnailUrl
    }
}

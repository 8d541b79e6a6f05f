/*
 * A news item that Gson maps from JSON, with each field bound to the key named in @SerializedName.
 * Only contentId, newsId, sourceUrl and title can be read from outside; the other sixteen fields
 * are private.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all twenty constructor properties, private ones
 * included, so two items with the same newsId but different readTime are not equal.
 */
data class ExpressNews(
    @SerializedName("additionInfo")
    private var additionInfo: AdditionInfo,

    @SerializedName("charge")
    private var charge: Int,

    @SerializedName("content")
    private var content: String,

    @SerializedName("contentId")
    var contentId: String,

    @SerializedName("coverImage")
    private var coverImage: CoverImage,

    @SerializedName("lang")
    private var lang: String,

    @SerializedName("newsFormat")
    private var newsFormat: String,

    @SerializedName("newsFrom")
    private var newsFrom: String,

    @SerializedName("newsId")
    var newsId: String,

    @SerializedName("newsImportant")
    private var newsImportant: Any,

    @SerializedName("newsType")
    private var newsType: String,

    @SerializedName("publishTime")
    private var publishTime: Long,

    @SerializedName("readTime")
    private var readTime: Long,

    @SerializedName("source")
    private var source: String,

    @SerializedName("sourceUrl")
    var sourceUrl: String,

    @SerializedName("summary")
    private var summary: Any,

    @SerializedName("tagList")
    private var tagList: List<Any>,

    @SerializedName("title")
    var title: String,

    @SerializedName("topEndTime")
    private var topEndTime: Any,

    @SerializedName("topped")
    private var topped: Boolean
)

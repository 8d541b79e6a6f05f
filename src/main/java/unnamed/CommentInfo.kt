/*
 * Holds one comment as Gson fills it from JSON, with getters for five of its fields. Two instances
 * are equal when their toString strings match and their nickName and content also match, so
 * entranceType plays no part in equality. hashCode uses only nickName and content, which equal
 * instances always share, so it stays consistent with equals. The nested ImgInfo has value
 * equality on type and imgUrl, and its text appears inside the outer toString.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CommentInfo {
    @SerializedName("nickName")
    private var nickName: String? = null

    @SerializedName("content")
    private var content: String? = null

    @SerializedName("publishTime")
    private var publishTime: String? = null

    @SerializedName("qrCodeUrl")
    private var qrCodeUrl: String? = null

    @SerializedName("sourceTitle")
    private var sourceTitle: String? = null

    @SerializedName("beReplyedComment")
    private var beReplyedComment: String? = null

    @SerializedName("imgInfo")
    private var imgInfo: ImgInfo? = null

    @SerializedName("topImageUrl")
    private var topImageUrl: String? = null

    @SerializedName("entranceType")
    private var entranceType: String? = null

    fun getBeReplyedComment(): String? {
        return beReplyedComment
    }

    fun getContent(): String? {
        return content
    }

    fun getNickName(): String? {
        return nickName
    }

    fun getPublishTime(): String? {
        return publishTime
    }

    fun getSourceTitle(): String? {
        return sourceTitle
    }

    override fun equals(other: Any?): Boolean {
        if (other is CommentInfo && other.toString() == toString() && other.nickName == nickName && other.content == content) {
            return true
        }
        return false
    }

    /**
     * The six fields are joined by single spaces, and each null field is written as "null". For
     * example, with only publishTime "10:00" set the result is "10:00 null null null null null".
     */
    override fun toString(): String {
        return "$publishTime $qrCodeUrl $sourceTitle $beReplyedComment $imgInfo $topImageUrl"
    }

    override fun hashCode(): Int {
        return 31 * (nickName?.hashCode() ?: 0) + (content?.hashCode() ?: 0)
    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor. An
     * instance built that way has type 0 and an empty imgUrl.
     */
    class ImgInfo(
        @SerializedName("type") private val type: Int = 0,
        @SerializedName("imgUrl") private val imgUrl: String? = ""
    ) {
        /**
         * Two instances are equal only when both type and imgUrl match; a null imgUrl equals only
         * another null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ImgInfo) {
                return false
            }
            if (type != other.type) {
                return false
            }
            if (imgUrl != other.imgUrl) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 31 * type.hashCode() + (imgUrl?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "$type $imgUrl"
        }
    }
}

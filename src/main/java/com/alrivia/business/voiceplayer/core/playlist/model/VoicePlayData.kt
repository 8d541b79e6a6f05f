/*
 * Models one item of voice playback: a title, body text and seq identifier, plus timing and error
 * state. getRealContent builds the spoken text by joining the title, a "。" separator and the
 * trimmed body, then applies a length cap and a start offset; duration and canPlay both rely on it
 * or on the same content checks. Identity comes from the seq: equals and hashCode compare it when
 * it is non-empty, and merge fills only blank fields from another item. markStartSynthesis and
 * markStartSpeak must be called in that order to record synthesisTimes.
 */
package com.alrivia.business.voiceplayer.core.playlist.model

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable
import java.util.Arrays
import unnamed.Logger18

@Keep
class VoicePlayData(
    seqId: String?,
    title: String?,
    content: String?
) : VoicePlayDataTransform, Serializable {
    var isPlaying = false
    @JvmField
    var errorInfo: ErrorInfo? = null
    /**
     * 内容seqId信息
     */
    var seqId: String? = seqId
    /**
     * 内容标题
     */
    var title: String? = title
    /**
     * 内容
     */
    var content: String? = content
    /**
     * 发布时间
     */
    var releaseTime: Long = 0
    /**
     * 合成耗时
     */
    var synthesisTimes: Long = 0
    /**
     * Zero means no synthesis start is pending; markStartSpeak only measures while this is
     * positive.
     */
    private var startSynthesisTimeMillis: Long = 0
    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * 播放标题，为空时返回空字符串
     */
    private val playTitle: String get() = title ?: ""

    /**
     * 内容seqId信息
     */
    override fun getSeq(): String = seqId ?: ""

    /**
     * 200 per character of the full text at offset 0; for example, title "Hi" and content "abc"
     * give "Hi。abc", 6 characters, so 1200.
     */
    val duration: Long
        get() = 200L * getRealContent(0).length

    /**
     * The literal text "null" is rejected as well as null or empty content.
     */
    fun canPlay(): Boolean {
        return !(TextUtils.isEmpty(
            content
        )) && "null" != content
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclasses are never equal to this type.
        if (other == null || VoicePlayData::class.java != other.javaClass) return false
        // With an empty seq, equality falls back to object identity, which matches the fallback in
        // hashCode.
        return if (!TextUtils.isEmpty(seq)) {
            TextUtils.equals(
                seq,
                (other as VoicePlayData).seq
            )
        } else super.equals(other)
    }

    fun getRealContent(offset: Int): String {
        if (!canPlay()) {
            return ""
        }
        val stringBuilder = StringBuilder()
        if (content != null) {
            // 找出字符串两端非空白字符的位置，相当于 trim()
            var trimStart = 0
            var trimEnd = content!!.length - 1
            var readStart = false
            // The range is fixed at the original last index. Leading whitespace (any char <= ' ')
            // advances trimStart; once a non-blank char is seen, later passes walk trimEnd back
            // from the end instead. For "  ab ", trimStart becomes 2, trimEnd becomes 3, and the
            // result is "ab".
            for (i in 0..trimEnd) {
                val index = if (readStart) trimEnd else i
                val insideTrimEnd = content!![index].toInt() <= ' '.toInt()
                if (!readStart) {
                    if (!insideTrimEnd) {
                        readStart = true
                    } else {
                        trimStart++
                    }
                } else {
                    if (!insideTrimEnd) {
                        break
                    }
                    trimEnd--
                }
            }
            var realContent = stringBuilder.append(playTitle)
                .append("。")
                .append(content!!.subSequence(trimStart, trimEnd + 1).toString())
                .toString()
            // Over 65535 characters the text is cut to its first 65534.
            if (realContent.length > 65535) {
                // 文本长度超过65535时截断
                realContent = realContent.substring(0, 65534)
                logger.d(TAG, "getRealContent(): text length large than 65535")
            }
            logger.d(
                TAG,
                "getRealContent(): text length = {}, offset = {}" + realContent.length + ":" + offset
            )
            // The offset applies only when it is in 1..length; offset equal to length yields "",
            // and anything else keeps the whole text.
            if (offset > 0 && offset <= realContent.length) {
                realContent = realContent.substring(offset)
            }
            return realContent
        }
        return ""
    }

    override fun hashCode(): Int {
        return if (!TextUtils.isEmpty(seq)) Arrays.hashCode(
            arrayOf<Any?>(
                VoicePlayData::class.java,
                seq
            )
        ) else super.hashCode()
    }

    fun isValid(): Boolean {
        return !TextUtils.isEmpty(seq)
    }

    /**
     * 开始播放标识
     */
    fun markStartSpeak() {
        if (startSynthesisTimeMillis > 0) {
            // Resetting to zero makes later speak calls no-ops until synthesis is marked again.
            synthesisTimes = System.currentTimeMillis() - startSynthesisTimeMillis
            startSynthesisTimeMillis = 0L
        }
    }

    /**
     * 开始合成标识
     */
    fun markStartSynthesis() {
        startSynthesisTimeMillis = System.currentTimeMillis()
    }

    /**
     * 合并声音数据
     */
    fun merge(data: VoicePlayData?) {
        if (data == null) {
            return
        }
        if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(
                data.content
            )
        ) {
            content = data.content
        }
        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(
                data.title
            )
        ) {
            title = data.title
        }
        // Filling seqId here changes equals and hashCode for this object, so do it before the item
        // is used as a key.
        if (TextUtils.isEmpty(seq) && !TextUtils.isEmpty(
                data.seq
            )
        ) {
            seqId = data.seq
        }
        if (releaseTime == 0L && data.releaseTime != 0L) {
            releaseTime = data.releaseTime
        }
    }

    override fun toVoicePlayData(): VoicePlayData {
        return this
    }

    companion object {
        private const val TAG = "VoicePlayData"

        /**
         * 判断是否为旧的 seq（不含下划线）
         */
        fun isOldSeq(seq: String): Boolean {
            return !(TextUtils.isEmpty(seq)) && !seq.contains("_")
        }

        /**
         * 获取旧的 seq（最后一个下划线之后的部分）
         */
        fun getOldSeq(seq: String?): String {
            if (!TextUtils.isEmpty(seq)) {
                // Keeps only the text after the last underscore, so "a_b_c" gives "c"; a seq
                // without an underscore is returned unchanged and null gives "".
                val index = seq!!.lastIndexOf("_")
                if (index >= 0) {
                    return seq.substring(index + 1)
                }
            }
            return seq ?: ""
        }
    }
}

/*
 * Builds a comment share card from a CommentInfo and bitmaps. Callers must set shareData before
 * fillComment or fillReply, since both read it. The fill methods show and populate optional parts:
 * comment text, date, author, source, QR code, reply, emotion and pictures. Sections are made
 * visible only when they have data; otherwise they keep the visibility set in the layout.
 * onMeasure wraps three adjustments between measure passes: a prefix offset from font metrics, a
 * divider margin from the measured height, and a shadow height matched to the content column.
 */
package com.evtanix.android.component.share.combinedshare.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrivia.business.R
import unnamed.CommentInfo

class CommentSharePage : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * lateinit, so reading it before assignment throws.
     */
    lateinit var shareData: CommentInfo

    /**
     * Only its text size affects the font metrics that adjustPrefixTop reads.
     */
    val paint = Paint()

    /**
     * Prefix offset; -1 marks it as not computed, and a computed value of zero or below is worked
     * out again on every measure.
     */
    var pTop = -1f
    val minTop = resources.getDimensionPixelOffset(R.dimen.dp_50)
    /**
     * Reference height made of one dp_79 block plus five dp_100 blocks.
     */
    val minPageHeight = resources.getDimensionPixelSize(R.dimen.dp_79) + resources.getDimensionPixelSize(R.dimen.dp_100) * 5
    /**
     * 计算分割线的上边距
     */
    fun adjustDividerMargin() {
        val divider = findViewById<ImageView>(com.ellevik.stockscreener.R.id.divider)
        // A page shorter than minPageHeight gets the difference as margin, and anything below
        // minTop is raised to minTop. At density 1: 579 minus measured 400 gives 179, while
        // measured 560 gives 19, which is raised to 50.
        val margin = minPageHeight - measuredHeight
        val resMargin = if (margin > minTop) margin else minTop
        // Cast requires the divider to sit inside a LinearLayout.
        val lp = divider.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = resMargin
        divider.layoutParams = lp
    }

    /**
     * 阴影高度与内容区域高度保持一致
     */
    fun adjustShadowHeight() {
        val shadow = findViewById<View>(com.ellevik.stockscreener.R.id.shadow)
        val contentParent = findViewById<LinearLayout>(com.appsflyer.R.id.content)
        val shadowParams = shadow.layoutParams
        // Reads a measured height, so it only works after a measure pass.
        shadowParams.height = contentParent.measuredHeight
        shadow.layoutParams = shadowParams
    }

    /**
     * 计算前缀的上边距
     */
    fun adjustPrefixTop() {
        // Computed once; later measures reuse the stored margin.
        if (pTop > 0) {
            return
        }
        val prefix = findViewById<View>(com.ellevik.stockscreener.R.id.prefix)
        paint.textSize = resources.getDimension(R.dimen.font_24)
        paint.style = (Paint.Style.FILL)
        paint.strokeWidth = 1f
        paint.color = Color.YELLOW
        val dp10 = resources.getDimension(R.dimen.dp_10)
        val fontMetrics = paint.fontMetrics
        val textOffset = fontMetrics.descent + fontMetrics.ascent
        // ascent and top are negative. Example: top -28, ascent -22, descent 6 and dp10 10 give (6
        // - 22 + 56 - 10) / 2 = 15.
        pTop = (textOffset - fontMetrics.top * 2 - dp10) / 2
        val lp = prefix.layoutParams as FrameLayout.LayoutParams
        // Truncated to whole pixels; the cast requires prefix to sit inside a FrameLayout.
        lp.topMargin = pTop.toInt()
        prefix.layoutParams = lp
    }

    /**
     * 填充背景
     */
    fun fillBackground(bitmap: Bitmap) {
        background = BitmapDrawable(resources, bitmap)
    }

    /**
     * 填充内容页各个部分
     */
    fun fillComment(bitmap: Bitmap) {
        val comment = findViewById<TextView>(com.ellevik.stockscreener.R.id.comment)
        val date = findViewById<TextView>(com.ellevik.stockscreener.R.id.date)
        val author = findViewById<TextView>(com.ellevik.stockscreener.R.id.author)
        val authorContain = findViewById<LinearLayout>(com.ellevik.stockscreener.R.id.author_contain)
        val source = findViewById<TextView>(R.id.source)
        val qrCode = findViewById<ImageView>(com.ellevik.stockscreener.R.id.qrcode)
        // Comment and date are only ever shown here; with empty data they keep the layout's
        // visibility, while the author row is hidden explicitly.
        if (!shareData.getContent().isNullOrEmpty()) {
            comment.visibility = View.VISIBLE
            comment.text = shareData.getContent()
        }
        if (!shareData.getPublishTime().isNullOrEmpty()) {
            date.text = shareData.getPublishTime()
            date.visibility = View.VISIBLE
        }
        if (!shareData.getNickName().isNullOrEmpty()) {
            author.text = shareData.getNickName()
            authorContain.visibility = View.VISIBLE
        } else {
            authorContain.visibility = View.GONE
        }
        // A null or empty source title sets empty text instead of keeping the layout's text.
        source.text = if (shareData.getSourceTitle().isNullOrEmpty()) {
            ""
        } else {
            shareData.getSourceTitle()
        }
        qrCode.setImageBitmap(bitmap)
    }

    /**
     * 填充表情动图
     */
    fun fillEmotion(bitmap: Bitmap) {
        val picContain = findViewById<LinearLayout>(com.ellevik.stockscreener.R.id.pic_contain)
        val pic = findViewById<ImageView>(com.ellevik.stockscreener.R.id.comment_emotion)
        picContain.visibility = View.VISIBLE
        pic.visibility = View.VISIBLE
        pic.setImageBitmap(bitmap)
    }

    /**
     * 填充回复下方表情
     */
    fun fillEmotionUnderReply(bitmap: Bitmap) {
        // Uses the same pic view as fillPicUnderReply, so whichever runs later sets the bitmap and
        // size.
        val pic = findViewById<ImageView>(com.ellevik.stockscreener.R.id.pic)
        pic.visibility = View.VISIBLE
        pic.setImageBitmap(bitmap)
        val lp = pic.layoutParams
        lp.width = resources.getDimensionPixelSize(R.dimen.dp_100)
        lp.height = resources.getDimensionPixelSize(R.dimen.dp_100)
        pic.layoutParams = lp
    }

    /**
     * 填充回复下方图片
     */
    fun fillPicUnderReply(bitmap: Bitmap) {
        val pic = findViewById<ImageView>(com.ellevik.stockscreener.R.id.pic)
        pic.visibility = View.VISIBLE
        pic.setImageBitmap(bitmap)
        val lp = pic.layoutParams
        lp.width = resources.getDimensionPixelSize(R.dimen.dp_240)
        // Height keeps the bitmap's aspect ratio at width dp_240, using integer division. An
        // 800x600 bitmap with dp_240 at 240 px gives 600 * 240 / 800 = 180. A zero-width bitmap
        // makes the division throw.
        lp.height = bitmap.height * resources.getDimensionPixelSize(R.dimen.dp_240) / bitmap.width
        pic.layoutParams = lp
    }

    /**
     * 填充无回复文字图片
     */
    fun fillPicWithoutReply(bitmap: Bitmap) {
        val picContain = findViewById<LinearLayout>(com.ellevik.stockscreener.R.id.pic_contain)
        val pic = findViewById<ImageView>(com.ellevik.stockscreener.R.id.comment_pic)
        picContain.visibility = View.VISIBLE
        pic.visibility = View.VISIBLE
        pic.setImageBitmap(bitmap)
        val lp = pic.layoutParams
        // Same aspect-ratio scaling as fillPicUnderReply, applied to comment_pic.
        lp.height =
            bitmap.height * resources.getDimensionPixelSize(R.dimen.dp_240) / bitmap.width
        lp.width = resources.getDimensionPixelSize(R.dimen.dp_240)
        pic.layoutParams = lp
    }

    /**
     * 填充回复内容
     */
    fun fillReply() {
        val reply = findViewById<TextView>(com.ellevik.stockscreener.R.id.reply)
        val replyContain = findViewById<FrameLayout>(com.ellevik.stockscreener.R.id.reply_contain)
        val replyContent = shareData.getBeReplyedComment()
        // The reply section is shown only when there is reply text.
        if (!replyContent.isNullOrEmpty()) {
            replyContain.visibility = View.VISIBLE
            reply.text = "    $replyContent"
        }
    }

    /**
     * The first pass sets measuredHeight for the divider margin. The second applies the prefix and
     * divider margins, so the content column's height is current for the shadow. The third
     * measures with the new shadow height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        adjustPrefixTop()
        adjustDividerMargin()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        adjustShadowHeight()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

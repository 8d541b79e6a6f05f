/*
 * Renders one IM push notice as a list item. setUIData stores the notice and pid, logs a show
 * event, and either shows the welcome view or fills in the title, finished state, rich content and
 * labels. For the content, dealContent puts an image placeholder before each distinct anchor and
 * shortens its text, then setTextViewText swaps URL spans for colored clickable spans and
 * placeholders for tag drawables. The views are lateinit, so onFinishInflate must run before
 * setUIData.
 */
package com.welvevik.train.im.pushmsg.view

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.welvevik.services.AppUtilProvider
import com.welvevik.train.common.RoundImageView
import com.welvevik.train.common.textstyle.GenClickableSpan
import com.welvevik.train.common.textstyle.TagDrawableSpan
import com.welvevik.train.im.TagEditorParams
import com.welvevik.train.im.model.ExtNoticeInfo
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.utils.DateUtils
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.drawable
import com.welvevik.train.utils.RouterUtils
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils
import com.welvevik.util.onUmsEvent

import java.util.regex.Pattern

import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.ViewIds6

class YYZSMsgItemView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs),
    View.OnClickListener {

    private val TAG = "YYZSMsgItemView"
    private lateinit var mTvTime: TextView
    private lateinit var ivAvatar: RoundImageView
    private lateinit var tvWelcome: TextView
    private lateinit var groupContent: Group
    private lateinit var tvTitle: TextView
    private lateinit var tvState: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvLabel1: TextView
    private lateinit var tvLabel2: TextView
    private lateinit var tvGoEdit: TextView

    /**
     * Both are set by setUIData and read by the click handlers; with a null notice, onClick only
     * logs.
     */
    private var noticeInfo: ExtNoticeInfo? = null
    private var mPid: String = ""
    /**
     * Used as the tag image's width and height, and also subtracted from the width available to
     * link text.
     */
    private val aLabelWidth = dimensionPixels(DimenRes5.tg_def_360dp_of_8)

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTvTime = findViewById(ViewIds6.tv_time)
        ivAvatar = findViewById(ViewIds6.iv_avatar)
        tvWelcome = findViewById(ViewIds6.tv_welcome)
        groupContent = findViewById(ViewIds6.group_content)
        tvTitle = findViewById(ViewIds6.tv_title)
        tvState = findViewById(ViewIds6.tv_state)
        tvContent = findViewById(ViewIds6.tv_content)
        tvLabel1 = findViewById(ViewIds6.tv_label1)
        tvLabel2 = findViewById(ViewIds6.tv_label2)
        tvGoEdit = findViewById(ViewIds6.tv_go_edit)
        // Only the edit entry gets this listener, so onClick serves just that view.
        tvGoEdit.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        context.onUmsEvent(
            String.format("sns_X_message_task.%s", "${noticeInfo?.type}.$mPid"))
        noticeInfo?.let {
            RouterUtils.navigateTo(
                10263,
                TagEditorParams(
                    this.mPid,
                    it.title,
                    "${it.type}",
                    it.content
                )
            )
        }
    }

    /**
     * Width available to content text: window width minus a 50dp resource, or 0 when the window
     * width is not positive.
     */
    private fun getTvContentWidth(): Float {
        val width = STHexinUtils.getWindowWidth()
        if (width > 0) {
            return (width -dimensionPixels(DimenRes5.tg_def_360dp_of_50)).toFloat()
        }
        return 0f
    }

    private fun dealContent(content: String?) {
        try {
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // Group 0 is the whole anchor tag and group 1 its inner text; inner text containing
            // tags does not match.
            val patterned1 = "<a[^>]*>([^<]*)</a>"
            val pattern1 = Pattern.compile(patterned1)
            val matcher1 = pattern1.matcher(content)
            var newContent = content
            var spanLocation = 0
            val textList: ArrayList<String> = ArrayList()
            val htmlList: ArrayList<String> = ArrayList()
            while (matcher1.find()) {
                val html = matcher1.group(0)
                val text = matcher1.group(1)
                // Skipping duplicate anchors keeps htmlList and textList index-aligned.
                if (htmlList.contains(html)) continue
                htmlList.add(html)
                textList.add(text)
            }
            // 每个超链接前插入标签图片，并按可用宽度截断链接文字
            textList.forEach { text ->
                val label = TextUtils.ellipsize(
                    text,
                    tvContent.paint,
                    getTvContentWidth() - aLabelWidth - tvContent.textSize,
                    TextUtils.TruncateAt.END
                ).toString()
                // For example, <a href='u'>Long text</a> becomes <br><img src='add_label'/><a
                // href='u'>Long…</a><br>, keeping the href and putting the link on its own line.
                val labelHtml = "<br><img src='add_label'/>${htmlList[spanLocation].replace(">$text</a>", ">$label</a>")}<br>"
                // String.replace changes every occurrence, so repeated copies of one anchor all
                // get the same label.
                newContent = newContent?.replace(htmlList[spanLocation], labelHtml)
                spanLocation++
            }
            // 去掉开头、结尾及重复的 <br>
            val spannedContent = Html.fromHtml(newContent?.replace("^<br>|<br>$|(?<=<br>)<br>".toRegex(), ""))
            setTextViewText(spannedContent)
        } catch (ex: Exception) {
            // On a parse failure the error is logged and tvContent keeps its previous text.
            Log.e(TAG, ex.toString(), ex)
        }
    }

    /**
     * @Description:超链接点击处理
     */
    private fun setTextViewText(textVal: Spanned) {
        val dp4 = dimensionPixels(DimenRes5.tg_def_360dp_of_4)
        //处理内容和超链接.
        val ssb = SpannableStringBuilder(textVal)
        // The spans are fetched before the loop, so adding and removing spans inside it does not
        // affect iteration.
        val spans: Array<URLSpan> = ssb.getSpans(0, ssb.length, URLSpan::class.java)
        for (span in spans) {
            //将此 style 替换为点击后的变色蓝色
            val spanClicked = GenClickableSpan(
                View.OnClickListener {
                    // A link click logs the same key with a ".lianjie" suffix, then opens the
                    // span's URL.
                    context.onUmsEvent(String.format("sns_X_message_task.%s.lianjie","${noticeInfo?.type}.$mPid"))
                    AppUtilProvider.goBrowser("", span.url)
                },
                resources.getColor(ColorRes2.tg_blue_3A75F6)
            )
            val spanStart = ssb.getSpanStart(span)
            val spanEnd = ssb.getSpanEnd(span)
            val spanFlag = ssb.getSpanFlags(span)
            // The clickable span takes the URLSpan's exact range and flags before the URLSpan is
            // removed.
            ssb.setSpan(spanClicked, spanStart, spanEnd, spanFlag)
            ssb.removeSpan(span)
        }
        // 处理图片
        val spansImages: Array<ImageSpan> = ssb.getSpans(0, ssb.length, ImageSpan::class.java)
        val listImage = ArrayList<ImageSpan>()
        for (span in spansImages) {
            // Only placeholders inserted by dealContent are replaced; other images from the HTML
            // keep their ImageSpan.
            if (TextUtils.equals(span.source, "add_label")) {
                listImage.add(span)
            }
        }
        for(span in listImage) {
            // A new drawable is fetched for each placeholder.
            val drawable = drawable(DrawableResourceIds2.tgchat_icon_alink)
            val tagDrawableSpan =TagDrawableSpan(drawable,
                width = aLabelWidth, height = aLabelWidth,
                left = 0, top = dp4
            )
            val spanStart = ssb.getSpanStart(span)
            val spanEnd = ssb.getSpanEnd(span)
            val spanFlag = ssb.getSpanFlags(span)
            ssb.setSpan(tagDrawableSpan, spanStart, spanEnd, spanFlag)
            ssb.removeSpan(span)
        }
        tvContent.text = ssb
    }

    private fun setLabel(label: ArrayList<String>?) {
        // At most two labels are shown; any further entries are ignored.
        if (label.isNullOrEmpty()) {
            tvLabel1.visibility = View.GONE
            tvLabel2.visibility = View.GONE
        } else if (label.size == 1) {
            tvLabel1.visibility = View.VISIBLE
            tvLabel2.visibility = View.GONE
            tvLabel1.text = label[0]
        } else {
            tvLabel1.visibility = View.VISIBLE
            tvLabel2.visibility = View.VISIBLE
            tvLabel1.text = label[0]
            tvLabel2.text = label[1]
        }
    }

    fun setUIData(data: IMMessage?) {
        noticeInfo = data?.noticeInfo
        mPid = data?.pid ?:""
        // With no message, the time falls back to 0.
        val time = data?.stime ?: 0L
        context.onUmsEvent(String.format("sns_X_message_task.%s.show","${noticeInfo?.type}.$mPid"))
        noticeInfo?.let {
            if (it.isWelcomeType) {
                // Welcome notices show the notice's own time field rather than the message stime.
                mTvTime.text = DateUtils.getIMChatTime(it.time.toLong())
                tvWelcome.visibility = View.VISIBLE
                groupContent.visibility = View.GONE
            } else {
                mTvTime.text = DateUtils.getIMChatTime(time)
                tvWelcome.visibility = View.GONE
                groupContent.visibility = View.VISIBLE
                tvTitle.text = "#${it.title}"
                tvState.visibility = if (it.isFinished) View.VISIBLE else View.GONE
                dealContent(it.content)
                setLabel(it.stockLabel)
                tvGoEdit.text = it.editEntrance
            }
        } ?: kotlin.run {
            mTvTime.text = ""
            tvWelcome.visibility = View.VISIBLE
            groupContent.visibility = View.GONE
        }
    }

    //去除重复
    fun removeRepeat(list: MutableList<String>): MutableList<String> {
        // LinkedHashSet keeps first occurrences in order; the list is changed in place and
        // returned, e.g. [a, b, a] becomes [a, b].
        val deDuplication = LinkedHashSet<String>(list)
        list.clear()
        list.addAll(deDuplication)
        return list
    }
}

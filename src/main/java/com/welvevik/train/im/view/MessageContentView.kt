/*
 * Renders one chat message's text inside an inflated layout. `setData` stores the message and
 * listener, then `dealContent` sends the text through a fixed pipeline. First `handleHttpStock`
 * wraps bare URLs in anchors, then `handleSpanLabel` turns custom span tags into `SPAN#…` anchors,
 * and `getSpanContent` parses the HTML and swaps framework spans for custom clickable, icon and
 * emoticon spans. Taps on those spans are routed by a touch listener to `handleClickUrlSpan`,
 * which chooses an in-app page, a stock page or the browser. Analytics events fire once per
 * `setData` call for special URLs shown, and again on each click of such a URL.
 */
package com.welvevik.train.im.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.welvevik.middleware.STHxURLIntent
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.common.textstyle.GenClickableSpan
import com.welvevik.train.common.textstyle.TagDrawableSpan
import com.welvevik.train.emotion.EmojiconSpan
import com.welvevik.train.emotion.EmotionImageGetter
import com.welvevik.train.emotion.EmotionUtils
import com.welvevik.train.event.JumpFragmentEvent
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.utils.ChatUtils
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.drawable
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils
import com.welvevik.util.onUmsEvent

import java.util.Locale
import java.util.regex.Pattern

import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import org.greenrobot.eventbus.EventBus
import unnamed.LayoutIds5
import unnamed.ViewIds6

/**
 * All three constructors end here, so the `init` block below inflates the layout and wires
 * listeners whatever constructor a caller uses.
 */
class MessageContentView
constructor(
    context: Context?,
    attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnLongClickListener {

    private val TAG = "MessageContentView"

    companion object {
        const val FROM_MSG_LIST = "msg_list"
        const val FROM_MSG_DETAIL = "msg_detail"
        const val FROM_REPLY = "reply"
        const val FROM_TOPIC_LIST = "topic_list"
        /**
         * An `<img>` source carrying this value is drawn as a small tag icon by `getSpanContent`;
         * any other image becomes an emoticon.
         */
        private const val TAG_ALINK = "tag_add_label"
    }

    // These three values tell `handleClickUrlSpan` which kind of anchor was tapped; only the at
    // and topic kinds can be handled by `jumpSpecialPage`.
    private val TYPE_AT = "at_type"
    private val TYPE_TOPIC = "topic_type"
    private val TYPE_COMMON = "common_type"

    private val aMaxCount = 30
    private val maxLines = 20
    private lateinit var mTvContent2: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mTvShowAll: TextView
    private lateinit var rlPictures: RelativeLayout
    private lateinit var llPicContent: LinearLayout
    private lateinit var rlPicNum: RelativeLayout
    private lateinit var tvPicNum: TextView
    private lateinit var tvReplyNum: TextView
    private lateinit var mLlReply: LinearLayout
    private lateinit var imageGetter: EmotionImageGetter

    private lateinit var gpReplyLike: Group
    private lateinit var mViewLike: MsgClickLikeView
    private lateinit var mContainer: ConstraintLayout
    private lateinit var llReference: LinearLayout
    private lateinit var tvRefContent: TextView
    private var imMessage: IMMessage? = null

    // Pixel size used for every emoticon, both by the HTML image getter and by the spans and
    // filter applied after parsing.
    private var mEmotionSize: Int = 0

    constructor(context: Context?) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    // Set back to true on every ACTION_DOWN and cleared by a quick tap. `onLongClick` only reports
    // a long press while it is still true.
    private var isLongClick = true

    // Runs after the primary constructor's superclass call, so `resources` and `context` are
    // usable while views are bound.
    init {
        init(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init(context: Context?) {
        val view =
            View.inflate(context, LayoutIds5.tg_view_message_content, this)
        mContainer = view.findViewById<ConstraintLayout>(ViewIds6.container)
        llReference = view.findViewById<LinearLayout>(ViewIds6.ll_reference)
        tvRefContent = view.findViewById<TextView>(ViewIds6.tv_ref_content)
        mTvContent = view.findViewById<TextView>(ViewIds6.tv_content)
        mTvContent2 = view.findViewById<TextView>(ViewIds6.tv_content2)

        mTvShowAll = view.findViewById<TextView>(ViewIds6.tv_show_all)
        rlPictures = view.findViewById<RelativeLayout>(ViewIds6.rl_pictures)
        llPicContent = view.findViewById<LinearLayout>(ViewIds6.ll_pic_content)
        rlPicNum = view.findViewById<RelativeLayout>(ViewIds6.rl_pic_num)
        tvPicNum = view.findViewById<TextView>(ViewIds6.tv_pic_num)
        tvReplyNum = view.findViewById<TextView>(ViewIds6.tv_reply_num)
        gpReplyLike = view.findViewById<Group>(ViewIds6.gp_reply_like)
        mViewLike = view.findViewById<MsgClickLikeView>(ViewIds6.view_like)
        mLlReply = view.findViewById<LinearLayout>(ViewIds6.ll_reply)

        mEmotionSize = resources.getDimensionPixelSize(DimenRes5.tg_def_360dp_of_20)
        imageGetter = EmotionImageGetter(context, mEmotionSize)
        mTvShowAll.setOnClickListener(this)
        mTvContent.setOnLongClickListener(this)
        mTvContent.setOnClickListener(this)
        mLlReply.setOnClickListener(this)
        // Spans are dispatched by hand instead of through a movement method. A release within the
        // long-press timeout fires the span under the finger; a slower release returns false so
        // the long-click path keeps the gesture.
        mTvContent.setOnTouchListener(object : OnTouchListener {
            var startTime: Long = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val action = event.action
                if (action == MotionEvent.ACTION_DOWN) {
                    isLongClick = true
                    startTime = System.currentTimeMillis()
                }
                val widget = v as TextView
                val text = widget.text
                // When the text is not a SpannedString the cast yields null and the event is left
                // unconsumed.
                val stringBuilder = text as? SpannedString
                if (stringBuilder != null) {
                    if (action == MotionEvent.ACTION_UP) {
                        if (System.currentTimeMillis() - startTime > ViewConfiguration.getLongPressTimeout()) {
                            return false
                        } else {
                            isLongClick = false
                            val x = event.x.toInt()
                            val y = event.y.toInt()

                            var xx = x
                            var yy = y
                            // Converts view coordinates to layout coordinates. For example, a tap
                            // at x=50 with 10px of left padding and no scroll gives layout x=40.
                            xx -= widget.totalPaddingLeft
                            yy -= widget.totalPaddingTop

                            xx += widget.scrollX
                            yy += widget.scrollY

                            val layout: Layout = widget.layout
                            val line = layout.getLineForVertical(yy)
                            val off = layout.getOffsetForHorizontal(line, xx.toFloat())

                            // Querying the zero-width range off..off returns every clickable span
                            // covering that character; only the first one found is fired.
                            val link =
                                stringBuilder.getSpans(off, off, ClickableSpan::class.java)

                            if (link.isNotEmpty()) {
                                link[0].onClick(widget)
                                return true
                            }
                        }
                    }
                }
                return false
            }

        })
    }

    private fun showAllBtn() {
        mTvContent2.visibility = View.GONE
    }

    private fun dealContent(content0: String) {
        var content = content0
        // Raw newlines would collapse into spaces once the text is parsed as HTML, so they become
        // explicit breaks first.
        content = content.replace("\n", "<br>")
        try {
            //这里需要处理span标签和网址
            val hexinUrlReg = "<a[^>]*>(.*?)</a>"
            val httpUrlReg = "(https?|rtsp)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
            // The anchor pattern is passed in so URLs that already sit inside an `<a>` element are
            // not wrapped a second time.
            var content2 = handleHttpStock(content, hexinUrlReg, httpUrlReg)
            val pattern: Pattern = Pattern.compile(hexinUrlReg)
            val matcher = pattern.matcher(content2)
            val hexinUrlList = ArrayList<String>()
            val regionNameList = ArrayList<String>()
            while (matcher.find()) {
                val matchAll = matcher.group(0)
                val regionName = matcher.group(1)
                if (!hexinUrlList.contains(matchAll)) {
                    hexinUrlList.add(matchAll)
                    regionNameList.add(regionName)
                }
            }
            // Runs after URL wrapping, so the generated `SPAN#…` anchors cannot be picked up as
            // bare URLs.
            content2 = handleSpanLabel(content2)
            val spanableInfo = getSpanContent(content2)
            // Hides the secondary content view each time new text is bound.
            showAllBtn()
            mTvContent.text = spanableInfo
            // Text is set before the filter runs, and the filter receives the same builder and
            // emoticon size.
            EmotionUtils.spannableEmoticonFilter(
                mTvContent,
                spanableInfo,
                mEmotionSize
            )
        } catch (e: Exception) {
            // Any failure while parsing or replacing markup leaves the message blank instead of
            // partly rendered.
            Log.e(TAG, e.toString(), e)
            mTvContent.text = ""
        }
    }


    //替换链接和图片
    private fun getSpanContent(content: String) : SpannableStringBuilder{
        // Tag icons are drawn at the 8dp size with 4dp of padding on each side. Emoticons use
        // `mEmotionSize` and the 15sp font dimension.
        val linkImgSize = dimensionPixels(
            DimenRes5.tg_def_360dp_of_8
        )
        val paddingImg = dimensionPixels(
            DimenRes5.tg_def_360dp_of_4
        )
        val imgDimen = resources.getDimensionPixelSize(DimenRes5.tg_font_15sp)
        // `imageGetter` turns each `<img src>` into a drawable while parsing, so the ImageSpans
        // handled below already carry drawables.
        val spanned = Html.fromHtml(content, imageGetter, null)
        val sp = SpannableStringBuilder(spanned)
        //修改超链接颜色和跳转
        val urlSpans = sp.getSpans(0, sp.length, URLSpan::class.java)
        // Each replacement is attached at the old span's bounds before the old span is removed,
        // because the bounds can no longer be read once it is gone. Iterating is safe because
        // `getSpans` returned an array.
        for (span in urlSpans) {
            sp.setSpan(getClickSpan(span), sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.removeSpan(span)
        }
        val imgSpens = sp.getSpans(0, sp.length, ImageSpan::class.java)
        for (spen in imgSpens) {
            if (TextUtils.equals(spen.source, TAG_ALINK)) {
                val depthDrawable = drawable(DrawableResourceIds2.tgchat_icon_alink)
                val mDrawableSpan = TagDrawableSpan(
                    depthDrawable,
                    width = linkImgSize, height = linkImgSize,
                    left = paddingImg, right = paddingImg
                )
                sp.setSpan(
                    mDrawableSpan,
                    sp.getSpanStart(spen),
                    sp.getSpanEnd(spen),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }else{
                sp.setSpan(
                    EmojiconSpan(
                        this.context,
                        spen.drawable,
                        mEmotionSize,
                        1,
                        imgDimen
                    ),
                    sp.getSpanStart(spen),
                    sp.getSpanEnd(spen),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            sp.removeSpan(spen)
        }
        return sp
    }


    //跳转
    private fun handleClickUrlSpan(
        type: String,
        url: String?
    ) {
        // For group messages, at and topic taps are handled in-app first. All other cases fall
        // through to analytics and the URL routing below.
        if (url == null) return
        if (TextUtils.equals("group", imMessage?.rtype)) {
            if (jumpSpecialPage(type, url)) return
        }
        sendUmsEvent(url)
        if (STHxURLIntent.isComponentJumpAction(url)) {
            // The URL is split on '^', and the first segment containing "stockcode" and the first
            // containing "webid" are kept, matched case-insensitively.
            val tempList: Array<String>? = STHexinUtils.split(url, "^")
            var stockCode: String? = null
            var webId: String? = null
            for (s in tempList.orEmpty()) {
                if (stockCode == null && s.lowercase(Locale.getDefault()).contains("stockcode")) {
                    stockCode = s
                }
                if (webId == null && s.lowercase(Locale.getDefault()).contains("webid")) {
                    webId = s
                }
            }
            try {
                var _webId = ""
                if (webId != null) {
                    // The offset skips the five letters of "webid" plus one separator character,
                    // so a segment "webid=1234" yields "1234". A missing segment leaves an empty
                    // string, and `toInt` then throws into the catch, which ends in the browser.
                    _webId = webId.substring(webId.indexOf("webid", ignoreCase = true) + 6)
                }
                if (_webId.toInt() == 2205) {
                    if (stockCode == null) {
                        AppUtilProvider.goBrowser("", url)
                    } else {
                        // The offset skips the nine letters of "stockcode" plus one separator,
                        // leaving only the code to look up a name for.
                        stockCode = stockCode.substring(stockCode.indexOf("stockcode", ignoreCase = true) + 10)
                        AppUtilProvider.goStock(
                            MiddlewareProvider.getStockName(stockCode),
                            stockCode
                        )
                    }
                    // Return only after a stock or browser jump here; every other component URL
                    // falls through to the generic browser jump below.
                    return
                }
            } catch (e: NumberFormatException) {
                Log.e(TAG, e.toString())
            }
        }
        AppUtilProvider.goBrowser("", url)
    }

    //修改超链接
    private fun getClickSpan(span: URLSpan): GenClickableSpan? {
        val url = span.url
        // Anchors built by `handleSpanLabel` look like `SPAN#color#suffix`. Index 1 becomes the
        // "#"-prefixed color, and index 2 is checked for an at or topic id prefix.
        if (url.startsWith("SPAN")) {
            val strings = url.split("#").toTypedArray()
            val spanSuffix = strings[2]
            if (spanSuffix.startsWith("at_id")) {
                val id = spanSuffix.replace("at_id_", "")
                return GenClickableSpan(
                    { handleClickUrlSpan(TYPE_AT, id) },
                    "#" + strings[1], false
                )
            } else if (spanSuffix.startsWith("topic_id")) {
                val id = spanSuffix.replace("topic_id_", "")
                return GenClickableSpan(
                    { handleClickUrlSpan(TYPE_TOPIC, id) },
                    "#" + strings[1], false
                )
            } else {
                // A `SPAN` anchor that has neither prefix gets no clickable span.
                return null
            }
        } else {
            // Ordinary links are drawn in a fixed blue and route their full URL through the common
            // path.
            return GenClickableSpan(
                { handleClickUrlSpan(TYPE_COMMON, span.url) },
                resources.getColor(ColorRes2.tg_blue_3A75F6), false
            )
        }
    }

    private fun handleHttpStock(
        content0: String,
        reg1: String,
        reg2: String
    ): String {
        var content = content0
        val pattern = Pattern.compile(reg1)
        val matcher = pattern.matcher(content)
        val listChange = ArrayList<Pair<Int, Int>>()
        // Both matchers run on the unchanged input, so every recorded offset refers to the
        // original string.
        while (matcher.find()) {
            val pair = Pair.create(matcher.start(), matcher.end())
            listChange.add(pair)
        }
        val httpPattern = Pattern.compile(reg2)
        val httpMatcher = httpPattern.matcher(content)
        val listHttp = ArrayList<Pair<Int, Int>>()
        while (httpMatcher.find()) {
            var canAdd = true
            for (pair in listChange) {
                val start = httpMatcher.start()
                val end = httpMatcher.end()
                if (start > pair.first && end <= pair.second) {
                    canAdd = false
                    break
                }
            }
            if (canAdd) {
                val pair = Pair.create(httpMatcher.start(), httpMatcher.end())
                listHttp.add(pair)
            }
        }
        // Rewriting proceeds from the last match to the first, so inserting text never shifts
        // offsets that have not been processed yet.
        for (intPair in listHttp.reversed()) {
            val start = intPair.first
            val end = intPair.second
            val data = content.substring(start, end)
            val changeStr = "<a href='$data'>$data</a>"
            content = content.substring(0, intPair.first) +
                    changeStr + content.substring(intPair.second, content.length)
        }
        return content
    }


    // Converts each `<span …>text</span>` into an anchor that keeps the inner text. For example,
    // `<span data-color="336699" data-user="at_id_7">@x</span>` becomes `<a
    // href='SPAN#336699#at_id_7'>@x</a>`.
    private fun handleSpanLabel(content0: String): String {
        var content = content0
        var originCellspan: MutableList<String> = ArrayList()
        val cellSpanReg = "<span (.*?)>(.*?)</span>"
        val cellSpanPattern = Pattern.compile(cellSpanReg)
        val cellSpanMather = cellSpanPattern.matcher(content)
        while (cellSpanMather.find()) {
            originCellspan.add(cellSpanMather.group())
        }
        val newSpan: MutableList<String> = ArrayList()
        for (oStr in originCellspan) {
            val regex = Regex("<span (.*?)>|</span>")
            val sb1 = StringBuilder(oStr.replace(regex, ""))
            //提取颜色值
            val dataColorReg = "data-color\\s*=\\s*('|\")(\\w+)"
            val dataColorPattern = Pattern.compile(dataColorReg)
            val dataColorMatcher = dataColorPattern.matcher(oStr)
            var dataColor = ""
            if (dataColorMatcher.find()) {
                val color = dataColorMatcher.group(2)
                if (!TextUtils.isEmpty(color)) {
                    dataColor = color
                }
            }
            //提取跳转值
            val dataUserReg = "data-user\\s*=\\s*('|\")([\\w\\x{4e00}-\\x{9fa5}]+)"
            val dataUserPattern = Pattern.compile(dataUserReg)
            val dataUserMatcher = dataUserPattern.matcher(oStr)
            var dataUserId = ""
            if (dataUserMatcher.find()) {
                val userId = dataUserMatcher.group(2)
                if (!TextUtils.isEmpty(userId)) {
                    dataUserId = userId
                }
            }
            //转成新的spanlabel
            sb1.insert(
                0,
                "<a href='SPAN#$dataColor#$dataUserId'>"
            )
            sb1.insert(sb1.length, "</a>")
            newSpan.add(sb1.toString())
        }
        // Each original span string is replaced by its converted form at the same index. Replacing
        // every occurrence means repeated identical spans are all handled by the first pass.
        for (i in originCellspan.indices) {
            content = content.replace(originCellspan[i], newSpan[i])
        }
        return content
    }

    // Returns true when the tap was fully handled. An at-id of "0" is absorbed without any
    // navigation, and unknown types return false so the caller continues.
    private fun jumpSpecialPage(type: String, id: String): Boolean {
        if (type == TYPE_AT) {
            if (TextUtils.equals(id, "0")) {
                return true
            }
            ChatUtils.jumpUserCard(id)
            return true
        } else if (type == TYPE_TOPIC) {
            // A message without a group id formats the topic list URL with "0".
            val gid = imMessage?.gid ?: "0"
            val url = String.format(ChatUrlManager.URL_TOPIC_LIST, gid, id)
            ChatUtils.jumpTransparentWebContainer(url)
            return true
        }
        return false
    }

    // Reports impression analytics for the URLs in a message. Empty content or an empty group id
    // returns false without sending events, and each kind of event is sent at most once per call
    // however many URLs match.
    private fun containSpecialUrl(content: String?, gid: String?): Boolean {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(gid)) return false
        var hasSpecialUrl = false
        val url =
            """https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"""
        val pattern = Pattern.compile(url)
        val matcher = pattern.matcher(content)
        val packageUrlList = ArrayList<String>()
        val specialPotUrlList = ArrayList<String>()
        while (matcher.find()) {
            val matchAll = matcher.group(0)
            // A package URL must contain both the host fragment and "package" anywhere in the URL.
            if (matchAll.contains("10jqka.com.cn") && matchAll.contains("package")) {
                hasSpecialUrl = true
                packageUrlList.add(matchAll)
            }
            if (isContainSpecialPortfolioUrl(matchAll)) {
                hasSpecialUrl = true
                specialPotUrlList.add(matchAll)
            }
        }
        if (packageUrlList.size > 0) {
            sendPackageUms(imMessage, gid)
        }
        if (specialPotUrlList.size > 0) {
            sendMotifUms(imMessage, gid)
        }
        return hasSpecialUrl
    }

    private fun sendPackageUms(imMessage: IMMessage?, gid: String?) {
        // Private chats use one fixed event name. Any other message type puts the group id into
        // the name.
        if (TextUtils.equals("private", imMessage?.rtype)) {
            onUmsEvent("achat_chat.link.package.show")
        } else {
            val ums = String.format("achat_group_%s.link.package.show", gid)
            onUmsEvent(ums)
        }
    }

    private fun sendMotifUms(imMessage: IMMessage?, gid: String?) {
        if (TextUtils.equals("private", imMessage?.rtype)) {
            onUmsEvent("achat_chat.link.motif.show")
        } else {
            val ums = String.format("achat_group_%s.link.motif.show", gid)
            onUmsEvent(ums)
        }
    }

    // Click-time counterpart of `containSpecialUrl`. One URL can fire both the package event and
    // the portfolio event.
    private fun sendUmsEvent(url: String) {
        if (url.contains("10jqka.com.cn") && url.contains("package")) {
            if (TextUtils.equals("private", imMessage?.rtype)) {
                onUmsEvent("achat_chat.link.package.click")
            } else {
                val ums = String.format("achat_group_%s.link.package.click", imMessage?.gid)
                onUmsEvent(ums)
            }
        }
        if (isContainSpecialPortfolioUrl(url)) {
            if (TextUtils.equals("private", imMessage?.rtype)) {
                onUmsEvent("achat_chat.link.motif.click")
            } else {
                val ums = String.format("achat_group_%s.link.motif.click", imMessage?.gid)
                onUmsEvent(ums)
            }
        }
    }

    //链接包含特殊组合
    private fun isContainSpecialPortfolioUrl(url: String): Boolean {
        // All three substrings must be present: the detail page path, an "id=" parameter and the
        // "specialLink=1" flag.
        return url.contains("t.10jqka.com.cn/portfolioFront/detail.html") && url.contains("id=") && url.contains(
            "specialLink=1"
        )
    }

    private var lastClickTime: Long = 0

    // The reply area posts a navigation event on the EventBus instead of calling the listener;
    // taps on the content text do nothing here.
    override fun onClick(v: View) {
        if (v === mTvShowAll) {
            mClickListener?.onClickShowAll(v)
        } else if (v == mLlReply) {
            EventBus.getDefault().post(JumpFragmentEvent("MsgDetailFragment"))
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Returning true consumes the press, so a long press on the content does not also produce
        // a click.
        if (v === mTvContent && isLongClick) {
            mClickListener?.onLongClick(v)
            return true
        }
        return false
    }


    private var mClickListener: OnClickEvent? = null
    // The listener and message are stored before the content is rendered, because click lambdas
    // and analytics read `imMessage` later. A null message or content clears the text.
    fun setData(message: IMMessage?, pos: Int, from: String, mClickListener: OnClickEvent?) {
        this.mClickListener = mClickListener
        this.imMessage = message
        if (message != null && message.content != null) {
            dealContent(message.content)
            containSpecialUrl(message.content, message.gid)
        } else {
            mTvContent.text = ""
        }
        // Only the topic-list source resets the container to match-parent width and wrap-content
        // height; other sources leave its layout params unchanged.
        if (TextUtils.equals(FROM_TOPIC_LIST, from)) {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            mContainer.layoutParams = layoutParams
        }
    }

    /**
     * 事件
     */
    interface OnClickEvent {
        fun onClickShowAll(v: View)
        fun onLongClick(v: View)
    }
}

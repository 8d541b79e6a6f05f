/*
 * Shows one message as a full-page read view, built from a JSON string passed in the fragment
 * arguments. initData fills the header views (avatar, nickname, time, compliance text, first
 * label) and passes the body to dealContent. dealContent turns the body into HTML: it wraps bare
 * URLs in anchors, shortens long anchor text and puts a marker image before each anchor.
 * getSpanContent then swaps the framework spans for clickable link spans, link icons and emoji
 * spans. A long press on the text opens a copy popup, and a still tap on the scroll view closes
 * the page; isJumpStock keeps a link tap from also closing it until onForeground clears the flag.
 */
package com.welvevik.train.im

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean
import com.welvevik.middleware.STHxURLIntent
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.common.ImageHelper
import com.welvevik.train.common.RoundImageView
import com.welvevik.train.common.textstyle.GenClickableSpan
import com.welvevik.train.common.textstyle.TagDrawableSpan
import com.welvevik.train.emotion.EmojiconSpan
import com.welvevik.train.emotion.EmotionImageGetter
import com.welvevik.train.emotion.EmotionUtils
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.utils.DateUtils
import com.welvevik.train.utils.StringUtils
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.drawable
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils

import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.abs

import org.json.JSONArray
import org.json.JSONObject

import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

/**
 * Description:信鸽全文阅读
 */
@SupportPage(cbasId = "page_msg_read", frameId = 10262)
class MsgReadPage : BaseFragment(), View.OnClickListener {

    /**
     * Anchor text longer than this is cut to its first 30 characters plus "...", so a 45-character
     * link text is shown as 33 characters.
     */
    private val aMaxCount = 30 // 超过多少长度的label
    /**
     * Raw content string from the JSON, kept so the copy action can use the unformatted text.
     */
    private var msgContent = ""

    private lateinit var ivAvatar: RoundImageView
    private lateinit var tvUserName: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvTitle: TextView
    private lateinit var line: View
    private lateinit var mTvContent: TextView
    private lateinit var tvNumber: TextView

    private lateinit var scrollView: ScrollView

    /**
     * Stays null when the argument is missing or not a String, and initData then does nothing.
     */
    private var jsonData: JSONObject? = null

    private lateinit var imageGetter: EmotionImageGetter
    /**
     * Pixel size for emoji, set in init before imageGetter is created with it and reused for every
     * EmojiconSpan.
     */
    private var mEmotionSize = 0

    private var mClipboardManager: ClipboardManager? = null

    /**
     * Written on ACTION_DOWN over the content and read on ACTION_UP to measure how long the press
     * lasted.
     */
    private var downTime: Long = 0

    private var mPopupWindow: PopupWindow? = null

    /**
     * Scroll-view touch-down position, compared with the ACTION_UP position to tell a tap from a
     * scroll.
     */
    private var mX = 0f
    private var mY = 0f

    /**
     * Set by a link click so the TextView's own onClick, which the same tap can also reach, does
     * not close the page; cleared again in onForeground.
     */
    private var isJumpStock: Boolean = false

    /**
     * Converts newlines to <br> because Html.fromHtml collapses plain line breaks; any exception
     * is logged and the content view is left as it was.
     */
    private fun dealContent(msg: String) {
        var content = ""
        val dHtmlContent: String = msg.replace("\n", "<br>")
        try {
            // regexO matches an anchor whose inner text has no tag, with group 1 as that text;
            // regex matches bare http, https or rtsp URLs.
            val regexO = "<a[^>]*>([^<]*)</a>"
            val regex = "(https?|rtsp)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]" +
                    "+[-A-Za-z0-9+&@#/%=~_|]"

            // Bare URLs are wrapped first so the loop below also treats them as anchors and gives
            // them the icon and truncation.
            content = handleHttpStock(dHtmlContent, regexO, regex)

            // 匹配超链接中的文字(content为整个超链接,temp为文字)
            val p = Pattern.compile(regexO)
            val m = p.matcher(content)
            val htmlList = ArrayList<String>()
            val textList = ArrayList<String>()
            // Each distinct anchor is recorded once, because the later String.replace already
            // rewrites every copy; a second entry would prepend a second icon when the text is not
            // truncated.
            while (m.find()) {
                val richContent: String = m.group(0)
                val title: String = m.group(1)
                if (!htmlList.contains(richContent)) {
                    htmlList.add(richContent)
                    textList.add(title)
                }
            }

            // 超链接文字截断
            var index = 0
            // htmlList and textList are filled together, so index - 1 pairs each text with its own
            // anchor.
            for (temp in textList) {
                index++
                var sendName = temp
                if (temp.length > aMaxCount) {
                    sendName = temp.substring(0, aMaxCount) + "..."
                }
                val hrefContent = htmlList[index - 1]
                val newIndex: Int = hrefContent.lastIndexOf(temp)
                // 只替换最后一个索引处的字符串
                if (-1 != newIndex) {
                    val str1 = hrefContent.substring(0, newIndex) + sendName
                    val str2 =
                        hrefContent.substring(newIndex + temp.length, hrefContent.length)
                    // 只用于查找图片
                    content = content.replace(hrefContent, "<img src='$TAG_ALINK'/>$str1$str2")
                }
            }
            val spanned = getSpanContent(content)
            // A transparent highlight keeps a pressed link from showing a background block.
            mTvContent.highlightColor =
                resources.getColor(ColorRes2.tg_transparent)
            mTvContent.movementMethod = LinkMovementMethod.getInstance()
            mTvContent.text = spanned
            EmotionUtils.spannableEmoticonFilter(
                mTvContent,
                spanned,
                mEmotionSize
            )
        } catch (e: Exception) {
            Log.e(TAG, e.toString(), e)
        }
    }

    /**
     * Also clears the reference when the popup is not showing, so it can be called before every
     * new popup and on destroy.
     */
    private fun dismissPopWindow() {
        if (mPopupWindow != null && mPopupWindow!!.isShowing) {
            mPopupWindow!!.dismiss()
        }
        mPopupWindow = null
    }


    /**
     * Html.fromHtml resolves every img tag through imageGetter, including the marker ones; the
     * resulting spans are then replaced in place.
     */
    private fun getSpanContent(contentMsg: String?): SpannableStringBuilder {
        val alinkIconSize = this.dimensionPixels(DimenRes5.tg_def_360dp_of_10)
        val alinkSpacing = this.dimensionPixels(DimenRes5.tg_def_360dp_of_4)
        val linkTextSize = resources.getDimensionPixelSize(DimenRes5.tg_font_18sp)
        val spanned: Spanned = Html.fromHtml(contentMsg, imageGetter, null)
        // 对TextView的Span对象进行处理
        val s = SpannableStringBuilder(spanned)
        // 处理url
        val positions: Array<out URLSpan>? = s.getSpans(0, s.length, URLSpan::class.java)
        // Each URLSpan is replaced by a GenClickableSpan over the same range, so clicks go to
        // handleClickUrlSpan instead of the default URL opening.
        positions?.forEach { url ->
            val onClickListener = View.OnClickListener { v: View? ->
                handleClickUrlSpan(url.url)
            }
            s.setSpan(
                GenClickableSpan(onClickListener,
                    resources.getColor(ColorRes2.tg_blue_3A75F6)),
                s.getSpanStart(url),
                s.getSpanEnd(url),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            s.removeSpan(url)
        }

        // 处理图片
        val imageSpans = s.getSpans(
            0,
            s.length,
            ImageSpan::class.java
        )
        // Marker images become the alink icon at alinkIconSize; every other image is treated as an
        // emoji and wrapped in an EmojiconSpan using the drawable the getter returned.
        imageSpans.forEach { span ->
            if (TextUtils.equals(span.source, TAG_ALINK)) {
                val drawable = this.drawable(DrawableResourceIds2.tgchat_icon_alink)
                s.setSpan(
                    TagDrawableSpan(
                        drawable, false, alinkIconSize, alinkIconSize, alinkSpacing * 2, alinkSpacing, 0, 0F,
                        null
                    ),
                    s.getSpanStart(span),
                    s.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                s.setSpan(
                    EmojiconSpan(context, span.drawable, mEmotionSize, 1, linkTextSize),
                    s.getSpanStart(span),
                    s.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            s.removeSpan(span)
        }

        return s
    }

    /**
     * A null url does nothing. Component jump URLs are split on "^", and the segments holding
     * stockcode and webid are found case-insensitively; every other URL goes to the browser.
     */
    private fun handleClickUrlSpan(url: String?) {
        if (url != null) {
            isJumpStock = true
            if (STHxURLIntent.isComponentJumpAction(url)) {
                isJumpStock = true
                val ss = STHexinUtils.split(url, "^")
                val code = ss?.firstOrNull {
                    it.lowercase(Locale.getDefault()).contains("stockcode")
                }
                val webId = ss?.firstOrNull {
                    it.lowercase(Locale.getDefault()).contains("webid")
                }
                try {
                    // The value starts one character after the key, skipping its separator:
                    // "webid=2205" gives "2205". A missing webid yields "", whose toInt throws and
                    // falls through to the browser.
                    val webIdInt =
                        if (webId != null) webId.substring(webId.lowercase(Locale.getDefault()).indexOf("webid") + "webid".length + 1) else ""

                    // Only this webid value opens a stock page; any other number falls through to
                    // the browser.
                    if (webIdInt.toInt() == 2205) {
                        val stockCode =
                            if (code == null) null else code.substring(code.lowercase(Locale.getDefault()).indexOf("stockcode") + "stockcode".length + 1)
                        // Without a stockcode segment the URL opens in the browser instead of a
                        // stock page.
                        if (stockCode == null) {
                            AppUtilProvider.goBrowser("", url)
                            return
                        }
                        val stock: String? = MiddlewareProvider.getStockName(stockCode)
                        AppUtilProvider.goStock(stock, stockCode)
                        return
                    }
                } catch (e: NumberFormatException) {
                    Log.e(TAG, e.toString())
                }

            }
            AppUtilProvider.goBrowser("", url)
        }
    }

    /**
     * Returns str with every URL outside an existing anchor wrapped in its own anchor tag; URLs
     * already inside an anchor range are left untouched.
     */
    private fun handleHttpStock(
        str: String,
        existHref: String,
        findHref: String
    ): String {
        var str = str

        //先找<a href>的地址
        val matcher = Pattern.compile(existHref).matcher(str)
        val hrefRanges = ArrayList<Pair<Int, Int>>()
        while (matcher.find()) {
            hrefRanges.add(Pair.create(matcher.start(), matcher.end()))
        }

        //在截取除hrefRanges列表以外的http地址（在里面的href不进行处理）
        val find = Pattern.compile(findHref)
        val matcher1 = find.matcher(str)

        val urlList = ArrayList<Pair<Int, Int>>()
        while (matcher1.find()) {
            var isExist = false
            for (hrefItem in hrefRanges) {
                // A URL counts as inside an anchor when it starts after the anchor's start and
                // ends by the anchor's end, as an href value or the anchor text does.
                if (matcher1.start() > hrefItem.first && matcher1.end() <= hrefItem.second) {
                    isExist = true
                    break
                }
            }
            if (!isExist) {
                urlList.add(Pair.create(matcher1.start(), matcher1.end()))
            }
        }

        //对以上的列表进行替换
        var itemA: String
        // Replacing from the last match backwards keeps the earlier offsets valid: wrapping a URL
        // at 0-10 first would shift one at 20-30.
        for (url in urlList.asReversed()) {
            val substring = str.substring(url.first, url.second)
            itemA = "<a href='$substring'>$substring</a>"
            val first = str.substring(0, url.first)
            val end = str.substring(url.second, str.length)
            str = "$first$itemA$end"
        }
        return str
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init(view: View) {
        // The size must be set before EmotionImageGetter is built, because the getter is
        // constructed with it.
        mEmotionSize = resources.getDimensionPixelSize(DimenRes5.tg_def_360dp_of_20)
        imageGetter = EmotionImageGetter(context, mEmotionSize)
        ivAvatar = view.findViewById(ViewIds6.iv_avatar)
        tvUserName = view.findViewById(ViewIds6.tv_user_name)
        tvTime = view.findViewById(ViewIds6.tv_time)
        tvTitle = view.findViewById(ViewIds6.tv_title)
        line = view.findViewById(ViewIds6.line)
        mTvContent = view.findViewById(ViewIds6.tv_content)
        tvNumber = view.findViewById(ViewIds6.tv_number)
        scrollView = view.findViewById(ViewIds6.scroll_view)
        mClipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Taps on the content or the compliance text close the page through onClick unless a link
        // was just opened.
        mTvContent.setOnClickListener(this)

        tvNumber.setOnClickListener(this)
        // Long press is measured from down to up, so the copy popup appears on release; returning
        // true there, or when a short tap closes an open popup, consumes the event so no click or
        // link fires. Returning false otherwise lets LinkMovementMethod and the click listener
        // work.
        mTvContent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis()
                } else if (event?.action == MotionEvent.ACTION_UP) {
                    val upTime = System.currentTimeMillis()
                    val timeOfPressed = upTime - downTime
                    if (timeOfPressed > ViewConfiguration.getLongPressTimeout()) {
                        //长按事件
                        showPopupWindow(mTvContent)
                        return true
                    } else if (mPopupWindow != null && mPopupWindow!!.isShowing) {
                        dismissPopWindow()
                        return true
                    }
                }
                return false
            }
        })
        setViewTouchListener()

        // The message must arrive as a JSON string under GLOBAL_ARGS_KEY; any other type leaves
        // the page empty.
        arguments?.getSerializable(GLOBAL_ARGS_KEY)?.let {
            if (it is String) {
                jsonData = JSONObject(it)
                initData()
            }
        }
    }

    /**
     * opt calls return defaults for missing keys, and a missing extension becomes an empty object,
     * so absent fields show as empty text.
     */
    @SuppressLint("SetTextI18n")
    private fun initData() {
        jsonData?.let { json ->
            val extension = json.optJSONObject("extension") ?: JSONObject()
            val mtime = json.optLong("mtime")
            msgContent = json.optString("content")
            val avatar = extension.optString("avatar")
            val nickname = extension.optString("nickname")
            val complianceContent = extension.optString("complianceContent")
            val labelInfo: JSONArray? = extension.optJSONArray("labelInfo")
            ImageHelper.displayImage(avatar, ivAvatar)
            tvUserName.text = nickname
            // 10位时间戳为秒，转换为毫秒
            val time = if (mtime.toString().length == 10) {
                mtime * 1000
            } else {
                mtime
            }
            tvTime.text = DateUtils.getIMChatTime(time)

            if (!StringUtils.isEmptyOrNull(complianceContent)) {
                tvNumber.text = complianceContent
                tvNumber.visibility = View.VISIBLE
            } else {
                tvNumber.visibility = View.GONE
            }

            // Only the first label is shown, prefixed with "#", and the divider line is shown or
            // hidden together with it.
            if (labelInfo == null || labelInfo.length() == 0) {
                tvTitle.visibility = View.GONE
                line.visibility = View.GONE

            } else {
                tvTitle.text = "#" + labelInfo.optJSONObject(0)
                    .optString("labelName")
                tvTitle.visibility = View.VISIBLE
                line.visibility = View.VISIBLE
            }
            dealContent(msgContent)
        }
    }

    /**
     * With no context touchSlop is 0, and since dx < 0 is never true the page then never closes on
     * a tap.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setViewTouchListener() {
        val context = context
        val touchSlop = if (context == null) 0 else ViewConfiguration.get(context)
            .scaledTouchSlop
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A touch while the popup is open only closes it and is consumed, so mX and mY
                // keep the old values.
                if (mPopupWindow != null && mPopupWindow!!.isShowing) {
                    dismissPopWindow()
                    return@setOnTouchListener true
                }
                mX = event.x
                mY = event.y
            } else {
                if (event.action == MotionEvent.ACTION_UP) {
                    val upX = event.x
                    val upY = event.y
                    val dx: Float = abs(upX - mX)
                    val dy: Float = abs(upY - mY)
                    // Movement under the slop on both axes counts as a tap and closes the page;
                    // returning false still lets the scroll view scroll.
                    if (dx < touchSlop && dy < touchSlop) {
                        finish()
                    }
                }
            }
            false
        }
    }

    /**
     * Emoji image URLs are turned back into text and Html.fromHtml strips the markup, so plain
     * text is copied, with the same text used as the clip label; empty content copies nothing.
     */
    private val mCopyClickListener = View.OnClickListener {
        dismissPopWindow()
        if (mClipboardManager != null) {
            val content = EmotionUtils.transformEmotionUrl2Text(msgContent)
            val text = Html.fromHtml(content)
            if(!TextUtils.isEmpty(content)){
                mClipboardManager!!.setPrimaryClip(
                    ClipData.newPlainText(
                        text,
                        text
                    )
                )
            }
        }
    }

    private fun showPopupWindow(itemView: View) {
        //PopupWindow占宽高自适应，方法measure()后，可以从getMeasuredWidth(),  getMeasuredHeight()方法中获取测量后的宽高
        dismissPopWindow()
        val contentView =
            View.inflate(context, LayoutIds5.tg_view_general_popup_menu_one, null)
        val singlePop = contentView.findViewById<View>(ViewIds6.single_pop)
        val imageView = contentView.findViewById<ImageView>(ViewIds6.iv_single)
        val tvPast = contentView.findViewById<TextView>(ViewIds6.tv_single)
        tvPast.setText(StringRes2.tg_str_copy)
        imageView.setBackgroundResource(DrawableResourceIds2.tgchat_icon_popup_im_copy)
        singlePop.setOnClickListener(mCopyClickListener)

        // measure(0, 0) measures with unspecified size, giving the popup's natural width and
        // height before it is shown.
        contentView.measure(0, 0)
        mPopupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopupWindow!!.setBackgroundDrawable(BitmapDrawable(resources))
        mPopupWindow!!.isOutsideTouchable = false
        mPopupWindow!!.isTouchable = true
        val xOff: Int
        val yOff: Int
        // A wider anchor centres the popup over it; otherwise the popup shifts left by half its
        // own width.
        if (itemView.measuredWidth > contentView.measuredWidth) {
            xOff =
                itemView.measuredWidth / 2 - contentView.measuredWidth / 2
        } else {
            xOff = -(contentView.measuredWidth / 2)
        }
        // showAsDropDown places the popup below the anchor's bottom, so this offset moves it
        // above: anchor 300 px high and popup 100 px high give -410, leaving a 10 px gap above the
        // anchor's top.
        yOff = -(contentView.measuredHeight + itemView.measuredHeight + 10)
        mPopupWindow!!.showAsDropDown(
            itemView,
            xOff,
            yOff
        )
    }

    /**
     * The page hides the title bar completely.
     */
    override fun getTitleStruct(): TitleBarBean? {
        val titleBar = TitleBarBean()
        titleBar.isTitleBarVisible = false
        return titleBar
    }

    /**
     * Closes the page on a plain tap, but not when the tap opened a link.
     */
    override fun onClick(v: View?) {
        if (!isJumpStock) {
            finish()
        }
    }

    private val TAG = "MsgReadPage"
    /**
     * Image source used as a marker between dealContent, which writes it, and getSpanContent,
     * which swaps it for the link icon.
     */
    private val TAG_ALINK = "tag_add_label"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds5.tg_page_msg_read, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup so it does not stay attached after the page is destroyed.
        dismissPopWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun onForeground() {
        super.onForeground()
        // Coming back to the foreground, for example after a link target, lets taps close the page
        // again.
        isJumpStock = false
    }
}

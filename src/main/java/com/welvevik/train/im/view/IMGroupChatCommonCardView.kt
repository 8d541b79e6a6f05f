/*
 * Renders a card message in group chat. setDataAndUpdateUI turns the message into a CommonCardBean
 * and keeps it. It then fills in the title and content, the corner accent, the cover image, up to
 * two tags, the source row and an income badge. If the conversion gives null, it resets every part
 * instead. After that it reports a show event. onFinishInflate looks up all lateinit views and
 * must run before any binding. A tap on the content container opens the card's link and reports a
 * click event. A long press opens the base popup only when isSendMsg() is true. setImage and
 * setIncome share ivCover's visibility, so their order matters.
 */
package com.welvevik.train.im.view

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

import com.welvevik.train.utils.asColorInt
import com.welvevik.train.utils.createRoundedRectDrawable
import com.welvevik.train.utils.dimensionPixels

import unnamed.DimenRes5
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.welvevik.services.AppUtilProvider
import com.welvevik.train.common.ImageHelper
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.utils.createStrokeDrawable
import com.welvevik.util.onUmsEvent
import unnamed.DrawableResourceIds2
import unnamed.ViewIds6

/**
 * Builds one tag label: a single line capped at seven ems and cut at the end, with padding and a
 * rounded background, used by setTags.
 */
internal fun Context.createTagView(tag: String): TextView {
    return TextView(this).apply {
        text = tag
        setPadding(
            dimensionPixels(DimenRes5.tg_def_360dp_of_4),
            dimensionPixels(DimenRes5.tg_def_360dp_of_2),
            dimensionPixels(DimenRes5.tg_def_360dp_of_4),
            dimensionPixels(DimenRes5.tg_def_360dp_of_2)
        )
        includeFontPadding = false
        maxEms = 7
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END

        setTextColor("#8899AC".asColorInt())
        // The unit is COMPLEX_UNIT_PX because dimensionPixels already returns pixels; the default
        // sp unit would scale the size a second time.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            dimensionPixels(DimenRes5.tg_font_10sp).toFloat()
        )
        background = createRoundedRectDrawable(
            radiusPixel = dimensionPixels(DimenRes5.tg_def_360dp_of_1),
            color = "E9EEF7"
        )
    }
}

/**
 *  类型：卡片消息
 */
class IMGroupChatCommonCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseIMChatItemView(context, attrs), View.OnClickListener, View.OnLongClickListener {
    private lateinit var tvAccent: TextView
    private lateinit var ivCover: ImageView
    private lateinit var llTextContainer: LinearLayout
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var llTags: LinearLayout
    private lateinit var line: View
    private lateinit var ivSourceImg: ImageView
    private lateinit var tvSourceContent: TextView
    private lateinit var llIncome: LinearLayout
    private lateinit var tvIncomeRate: TextView
    private lateinit var tvIncomeUnit: TextView
        
    /**
     * Holds the last bound card; it is null when conversion failed, and then a tap opens no link.
     */
    private var card: CommonCardBean? = null

    /**
     *  清空UI
     */
    private fun clearUI () {
        // Passing null to each setter gives the empty look: the failure title, no accent, tags,
        // source or income, and the cover with its fallback drawable.
        setText(null, null)
        setAccent(null)
        setImage(null)
        setTags(null)
        setSource(null, null)
        setIncome(null, null)
    }

    /**
     *  角标
     */
    private fun setAccent(accent: String?) {
        if (accent.isNullOrEmpty()) {
            tvAccent.visibility = View.GONE
            return
        }
        tvAccent.visibility = View.VISIBLE
        tvAccent.text = accent
        tvAccent.background = createRoundedRectDrawable(
            dimensionPixels(DimenRes5.tg_def_360dp_of_4),
            "#263A75F6".asColorInt(),
            false,
            true,
            false,
            true
        )
    }
    
    /**
     *  图片
     */
    private fun setImage(cover: String?) {
        // The cover is always made visible here, with tgbase_icon as the fallback; setIncome runs
        // later and may hide it again.
        ivCover.visibility = View.VISIBLE
        ImageHelper.displayImageRound(cover, ivCover, dimensionPixels(DimenRes5.tg_def_360dp_of_8),
            DrawableResourceIds2.tgbase_icon, true)
    }

    /**
     *  收益
     */
    private fun setIncome(rate: String?, unit: String?) {
        // The income badge needs both rate and unit; if either is missing, the badge hides and the
        // cover shows again.
        if (rate.isNullOrEmpty() || unit.isNullOrEmpty()) {
            ivCover.visibility = View.VISIBLE
            llIncome.visibility = View.GONE
            return
        }
        ivCover.visibility = View.GONE
        llIncome.visibility = View.VISIBLE
        
        // Strips one trailing "%" and then appends it again, so the percent sign is always the
        // single character at index rateN.length and gets the smaller size span. Example: "12.5%"
        // and "12.5" both become "12.5%", with the span covering index 4 to 5.
        val rateN = rate.removeSuffix("%")
        val sp = SpannableStringBuilder(rateN)
        sp.append("%").setSpan(AbsoluteSizeSpan(dimensionPixels(DimenRes5.tg_font_10sp)), rateN.length, rateN.length + 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvIncomeRate.text = sp
        tvIncomeUnit.text = unit

        when {
            // Only the exact strings "0.00%" and "0.00" count as zero. "0%" falls into the else
            // branch, and "-0.00%" goes to the "-" branch.
            rate == "0.00%" || rate == "0.00" -> {
                // 灰色
                llIncome.background = createStrokeDrawable(
                    dimensionPixels(DimenRes5.tg_def_360dp_of_30), dimensionPixels(DimenRes5.tg_def_360dp_of_1),
                    "#C5CDD7".asColorInt(), "#1AADB4BE".asColorInt())
                // Both the zero and negative branches set the stroke background and both text
                // colours, so a recycled view never keeps the previous style.
                tvIncomeRate.setTextColor("ADB4BE".asColorInt())
                tvIncomeUnit.setTextColor("ADB4BE".asColorInt())
            }
            rate.startsWith("-") -> {
                // 绿色
                llIncome.background = createStrokeDrawable(
                    dimensionPixels(DimenRes5.tg_def_360dp_of_30), dimensionPixels(DimenRes5.tg_def_360dp_of_1),
                    "#2ECB96".asColorInt(), "#1A0DC180".asColorInt())
                tvIncomeRate.setTextColor("#0DC180".asColorInt())
                tvIncomeUnit.setTextColor("#0DC180".asColorInt())
            }
            else -> {
                // 红色
                llIncome.background = createStrokeDrawable(
                    dimensionPixels(DimenRes5.tg_def_360dp_of_30), dimensionPixels(DimenRes5.tg_def_360dp_of_1),
                    "#FC7050".asColorInt(), "#FEEDE9".asColorInt())
                tvIncomeRate.setTextColor("#FC512A".asColorInt())
                tvIncomeUnit.setTextColor("#FC7050".asColorInt())
            }
        }
    }

    /**
     *  来源
     */
    private fun setSource(sourceImg: String?, sourceContent: String?) {
        // The source row shows only when both the image and the name are non-empty. When it is
        // hidden, the parent's bottom padding becomes the 18dp dimension instead of 0, so the card
        // keeps its bottom spacing.
        val showSource = sourceImg.isNullOrEmpty().not() && sourceContent.isNullOrEmpty().not()
        line.visibility = if (showSource) View.VISIBLE else View.GONE
        ivSourceImg.visibility = if (showSource) View.VISIBLE else View.GONE
        tvSourceContent.visibility = if (showSource) View.VISIBLE else View.GONE
        (line.parent as? ViewGroup)?.setPaddingRelative(
            (line.parent as ViewGroup).paddingStart,
            (line.parent as ViewGroup).paddingTop,
            (line.parent as ViewGroup).paddingEnd,
            if (showSource) 0 else dimensionPixels(DimenRes5.tg_def_360dp_of_18)
        )

        // The image request runs even when the row is hidden, including for a null or empty
        // sourceImg.
        ImageHelper.displayImageRound(
            sourceImg,
            ivSourceImg,
            dimensionPixels(DimenRes5.tg_def_360dp_of_10)
        )

        // Non-empty names are cut with an end ellipsis to the width that this view's paint
        // measures for a fixed sample of fifteen Chinese characters; null or empty passes through
        // unchanged.
        val sourceName = if (sourceContent.isNullOrEmpty()) sourceContent else {
            TextUtils.ellipsize(
                sourceContent,
                tvSourceContent.paint,
                tvSourceContent.paint.measureText("十五个中文十五个中文十五个中文"),
                TextUtils.TruncateAt.END
            )
        }
        tvSourceContent.text = sourceName
        
        // The left margin is 10dp when there is no source image and 6dp when there is one.
        tvSourceContent.layoutParams = (tvSourceContent.layoutParams as? RelativeLayout.LayoutParams)?.apply { 
            if (sourceImg.isNullOrEmpty()) {
                leftMargin = dimensionPixels(DimenRes5.tg_def_360dp_of_10)
            } else {
                leftMargin = dimensionPixels(DimenRes5.tg_def_360dp_of_6)
            }
        }
    }
    
    /**
     *  标签
     */
    private fun setTags(tags: List<String>?) {
        // Tags are cleared first, so rebinding a recycled view does not add to the old tags.
        llTags.removeAllViews()
        if (tags.isNullOrEmpty()) {
            llTags.visibility = View.GONE
            return
        }
        llTags.visibility = View.VISIBLE
        
        // Empty strings are dropped and at most two tags are kept. Example: ["A","","B","C"]
        // becomes ["A","B"]. Only the second tag gets a start margin.
        val list = ArrayList(tags.filter { it.isNotEmpty() })
        val data = if (list.size > 2) list.subList(0, 2) else list
        data.forEachIndexed { index, tag ->
            val view = context.createTagView(tag)
            if (index == 0) {
                llTags.addView(view)
            } else {
                llTags.addView(
                    view,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = dimensionPixels(DimenRes5.tg_def_360dp_of_4)
                    })
            }
        }
    }
    
    /**
     *  标题和内容
     */
    private fun setText(title: String?, content: String?) {
        // When only one text is present, it goes into tvTitle; tvContent is shown only when both
        // title and content exist.
        if (title.isNullOrEmpty() && content.isNullOrEmpty()) {
            tvTitle.text = "获取内容失败"
            tvTitle.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
        } else if (title.isNullOrEmpty()) {
            tvTitle.text = content
            tvTitle.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
        } else if (content.isNullOrEmpty()) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
        } else {
            tvTitle.text = title
            tvContent.text = content
            tvTitle.visibility = View.VISIBLE
            tvContent.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when(v) {
            mContentContainer -> {
                
                // The link opens only when the bound card is non-null; the click event below is
                // reported either way.
                card?.let { AppUtilProvider.goBrowser(it.link) }
                
                // Portfolio is checked before service package, so type 1 wins when both flags are
                // set. Only the default branch passes context to onUmsEvent.
                val type = if (mMessage.isPortfolioCard) 1 else if (mMessage.isServicePackageCard) 2 else 0
                when(type) {
                    1 -> onUmsEvent(String.format("achat_group_%s.card.motif.click", mMessage?.gid))
                    2 -> onUmsEvent(String.format("achat_group_%s.card.package.click", mMessage?.gid))
                    else -> onUmsEvent(context, String.format("sns_X_chat_%s.card.click", mMessage?.gid))
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvAccent = findViewById(ViewIds6.tv_accent)
        ivCover = findViewById(ViewIds6.iv_cover)
        llTextContainer = findViewById(ViewIds6.ll_text_container)
        tvTitle = findViewById(ViewIds6.tv_title)
        tvContent = findViewById(ViewIds6.tv_content)
        llTags = findViewById(ViewIds6.ll_tags)

        line = findViewById(ViewIds6.view_line)
        ivSourceImg = findViewById(ViewIds6.iv_source_img)
        tvSourceContent = findViewById(ViewIds6.tv_source_content)

        llIncome = findViewById(ViewIds6.ll_income)
        tvIncomeRate = findViewById(ViewIds6.tv_income_rate)
        tvIncomeUnit = findViewById(ViewIds6.tv_income_unit)

        // Taps and long presses on the content container are both routed to this view's handlers.
        mContentContainer.setOnClickListener(this)
        mContentContainer.setOnLongClickListener(this)
    }
    

    override fun onLongClick(v: View?): Boolean {
        // For messages where isSendMsg() is false, it returns false and does not consume the
        // press.
        if (v == mContentContainer && isSendMsg()) {
            showPopupWindow(v)
            return true
        }
        return false
    }

    override fun setDataAndUpdateUI(message: IMMessage, position: Int) {
        super.setDataAndUpdateUI(message, position)
        // with(CommonCardBean) brings CommonCardBean into scope as the receiver, so its member
        // extension toCommonCard can be called on message.
        val card = with(CommonCardBean) { message.toCommonCard() }
        if (card == null) {
            this.card = null
            clearUI()
        } else {
            this.card = card

            // 标题和内容
            setText(card.title, card.content)

            // 角标
            setAccent(card.accent)

            // Must run before setIncome, which decides in the end whether the cover or the income
            // badge is visible.
            setImage(card.img)

            // 标签
            setTags(card.tags)

            // 来源
            setSource(card.sourceImg, card.sourceName)

            // 收益
            setIncome(card.incomeRate, card.incomeUnit)
        }

        // 上报展示
        if (message.isPortfolioCard) {
            // Portfolio cards report the motif show event, service package cards report no show
            // event, and all other cards report the generic event with context.
            onUmsEvent(String.format("achat_group_%s.card.motif.show", message.gid))
        } else if (!message.isServicePackageCard) {
            onUmsEvent(context, String.format("sns_X_chat_%s.card.show", message.gid))
        }
    }
}

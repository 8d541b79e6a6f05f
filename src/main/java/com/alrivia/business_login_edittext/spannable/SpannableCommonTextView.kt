/*
 * Replaces the "{}" placeholders of a template string, in order, with the texts of SpannableBean
 * values, then styles each inserted text with spans for typeface, skin color, underline,
 * strikethrough, size and clicks. Beans come from SpannableBeanBuilder. setSpannableValue formats
 * the template with SLF4J's MessageFormatter, finds each bean's text in the result and passes that
 * range to applyBeanSpans. Clickable ranges get a BeanClickSpan, which forwards the click to the
 * bean's listener.
 */
package com.alrivia.business_login_edittext.spannable

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.landevex.skinwidget.base.SkinTextView
import unnamed.SkinResourceHelper
import org.slf4j.helpers.MessageFormatter

class SpannableCommonTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinTextView(context, attrs) {

    data class SpannableBean(
        val text: String, // 文本
        val size: Int, // 文本字号
        val color: Int, // 文本颜色
        val typeface: Int, // 字体样式 BOLD / NORMAL
        val underline: Boolean, // 是否有下划线
        val strikethrough: Boolean, // 是否有删除线
        val clickListener: OnClickListener? // 是否有点击事件
    )

    /**
     * Defaults mean "not set": a color or size of -1 is skipped by applyBeanSpans, and typeface
     * starts as Typeface.NORMAL. size and strikethrough change only by assigning their public
     * fields.
     */
    class SpannableBeanBuilder {

        var underline: Boolean = false
        var clickListener: OnClickListener? = null
        var color: Int = -1
        var text: String = ""
        var size: Int = -1
        var typeface: Int = Typeface.NORMAL
        var strikethrough: Boolean = false

        fun color(c: Int): SpannableBeanBuilder {
            this.color = c
            return this
        }

        fun text(text: String): SpannableBeanBuilder {
            this.text = text
            return this
        }

        fun typeface(f: Int): SpannableBeanBuilder {
            this.typeface = f
            return this
        }

        fun underline(d: Boolean): SpannableBeanBuilder {
            this.underline = d
            return this
        }

        fun clickListener(listener: OnClickListener): SpannableBeanBuilder {
            this.clickListener = listener
            return this
        }

        fun build(): SpannableBean {
            return SpannableBean(text, size, color, typeface, underline, strikethrough, clickListener)
        }
    }

    fun applyBeanSpans(string: SpannableString, start: Int, end: Int, bean: SpannableBean) {
        // A start of -1 means the text was not found, and an empty bean text gives an empty range;
        // in both cases no span is added.
        if (start == -1 || end - start < 1) return

        // StyleSpan is always added and the other spans only when their field is set.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        string.setSpan(StyleSpan(bean.typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bean.color != -1) string.setSpan(
            ForegroundColorSpan(SkinResourceHelper.getSkinColor(this.context, bean.color)), start, end,
            Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (bean.underline) string.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bean.strikethrough) string.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The single-argument AbsoluteSizeSpan reads bean.size as pixels.
        if (bean.size != -1) string.setSpan(AbsoluteSizeSpan(bean.size), start, end,
            Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (bean.clickListener != null) {
            string.setSpan(BeanClickSpan(bean, this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setSpannableValue(vararg spannableBeans: SpannableBean) {
        // The view's current text is the template, so it must already hold the "{}" placeholders.
        setSpannableValue(super.getText().toString(), *spannableBeans)
    }

    fun setSpannableValue(content: String, vararg spannableBeans: SpannableBean) {
        if (TextUtils.isEmpty(content) || spannableBeans.isEmpty()) return

        // Texts keep argument order, so "Read {} and {}" with "Terms" and "Privacy" becomes "Read
        // Terms and Privacy".
        val list = Array<String>(spannableBeans.size) { "" }

        spannableBeans.forEachIndexed { index, spannableBean ->
            list[index] = spannableBean.text
        }

        val formatText = MessageFormatter.arrayFormat(content, list).message

        val string = SpannableString(formatText)

        spannableBeans.forEach { spannableBean ->
            val start = formatText.indexOf(spannableBean.text)
            val end = start + spannableBean.text.length
            applyBeanSpans(string, start, end, spannableBean)
        }

        setText(string)
        // ClickableSpan.onClick is dispatched only when the TextView uses a LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }

    class BeanClickSpan(private val bean: SpannableBean, private val view: SpannableCommonTextView) :
        ClickableSpan() {

        /**
         * The superclass is not called, so ClickableSpan's default underline is dropped. The color
         * is the paint's linkColor unless the bean sets one.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            if (bean.color != -1) {
                ds.color = SkinResourceHelper.getSkinColor(view.context, bean.color)
            }
        }

        /**
         * The widget is cast, so the span must sit in a SpannableCommonTextView. The !! holds
         * because this span is attached only when clickListener is non-null.
         */
        override fun onClick(widget: View) {
            (widget as SpannableCommonTextView).setHintTextColor(
                ContextCompat.getColor(
                    view.context,
                    android.R.color.transparent
                )
            )
            bean.clickListener!!.onClick(widget)
        }
    }
}

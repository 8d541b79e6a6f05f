/*
 * Builds styled text by appending segment specs in order to one SpannableStringBuilder and
 * covering each segment with the spans its spec requests. Callers chain addSpan and then call
 * build, which walks the specs and returns the shared builder. The position and segmentEnd fields
 * mark the current segment's start and end. Specs and builder are never cleared, so a second build
 * appends every segment again. SpanSpec marks unset attributes with -1, 0f or false.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.text.ParcelableSpan

import androidx.core.content.ContextCompat

class SpannableTextBuilder(private val context: Context) {
    /**
     * Insertion order here is the order the segments appear in the output.
     */
    private val spans: MutableList<SpanSpec> = mutableListOf()

    fun addSpan(span: SpanSpec): SpannableTextBuilder {
        spans.add(span)
        return this
    }

    /**
     * With no specs this returns null rather than empty text. Otherwise it returns the mutable
     * builder itself.
     */
    fun build(): CharSequence? {
        if (spans.isEmpty()) {
            return null
        }
        for (span in spans) {
            appendSpan(span)
        }
        return builder
    }

    private fun appendSpan(span: SpanSpec?) {
        if (span == null) {
            return
        }
        // A textResId of -1 means the literal text is used. Any other value is resolved as a
        // string resource, and the literal text is ignored.
        var text: String? = if (span.textResId == -1) {
            span.text
        } else {
            context.getString(span.textResId)
        }
        // A segment with only an icon gets a single space, so the image span has one character to
        // cover.
        if (text == null && span.iconRes != -1) {
            text = " "
        }
        // Each spec needs text, a text resource or an icon, or the !! throws. Example: at position
        // 5 with text "abc", segmentEnd becomes 8 and every span below covers indices 5 to 8,
        // exclusive.
        segmentEnd = position + text!!.length
        builder.append(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended by later segments from taking on this
        // segment's spans.
        if (span.customSpan != null) {
            builder.setSpan(span.customSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // textColor and backgroundColor are color resource ids, resolved through
        // ContextCompat.getColor. The value -1 skips them.
        if (span.textColor != -1) {
            val textColor = ForegroundColorSpan(ContextCompat.getColor(context, span.textColor))
            builder.setSpan(textColor, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (span.backgroundColor != -1) {
            val backgroundSpan = BackgroundColorSpan(ContextCompat.getColor(context, span.backgroundColor))
            builder.setSpan(backgroundSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // relativeSize and scaleX apply only when positive. The default of 0f leaves size and
        // width untouched.
        if (span.relativeSize > 0) {
            val relativeSizeSpan = RelativeSizeSpan(span.relativeSize)
            builder.setSpan(relativeSizeSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (span.scaleX > 0) {
            val scaleXSpan = ScaleXSpan(span.scaleX)
            builder.setSpan(scaleXSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // style is the int passed straight to StyleSpan, for example a Typeface style constant.
        if (span.style != -1) {
            val styleSpan = StyleSpan(span.style)
            builder.setSpan(styleSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (span.underline) {
            val underlineSpan = UnderlineSpan()
            builder.setSpan(underlineSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (span.strikethrough) {
            val strikethroughSpan = StrikethroughSpan()
            builder.setSpan(strikethroughSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The drawable gets its intrinsic size as bounds so that ImageSpan can draw it on the
        // baseline. A null drawable is skipped, which leaves only the placeholder text.
        if (span.iconRes != -1) {
            val image = ContextCompat.getDrawable(context, span.iconRes)
            if (image != null) {
                image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
                val imageSpan = ImageSpan(image, ImageSpan.ALIGN_BASELINE)
                builder.setSpan(imageSpan, position, segmentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Moves the start of the next segment to the end of this one. Without this, every
        // segment's spans would begin at 0.
        position = segmentEnd
    }

    /**
     * Property initializers run in the constructor, so these are ready before any method is
     * called, even though they are declared below the methods.
     */
    private val builder: SpannableStringBuilder = SpannableStringBuilder()
    private var segmentEnd = 0
    private var position = 0

    /**
     * A fluent, mutable description of one segment. Each with-method sets one field and returns
     * the same instance for chaining.
     */
    class SpanSpec {
        var text: String? = null
            private set
        var textResId = -1
            private set
        var textColor = -1
            private set
        var backgroundColor = -1
            private set
        var style = -1
            private set
        var iconRes = -1
            private set
        var relativeSize = 0f
            private set
        var scaleX = 0f
            private set
        var underline = false
            private set
        var strikethrough = false
            private set
        var customSpan: ParcelableSpan? = null
            private set
        fun withTextResId(rId: Int): SpanSpec {
            textResId = rId
            return this
        }

        fun withText(text: String?): SpanSpec {
            this.text = text
            return this
        }

        fun withTextColor(textColor: Int): SpanSpec {
            this.textColor = textColor
            return this
        }

        fun withStyle(style: Int): SpanSpec {
            this.style = style
            return this
        }

        fun withIcon(icon: Int): SpanSpec {
            iconRes = icon
            return this
        }

        fun withRelativeSize(relativeSize: Float): SpanSpec {
            this.relativeSize = relativeSize
            return this
        }
    }
}

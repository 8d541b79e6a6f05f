/*
 * Shows a bubble popup above a tapped corporate-event chart marker. show takes the event items at
 * that marker and the marker's rect. createPopUp builds the title and description from the first
 * item's type (report, split or dividend) and adds a tappable details line when there are several
 * items. position then measures the bubble and places it above the rect, centered on it. Tapping
 * the details line calls navigateToMarkerDetail, which routes through the ChartNavigator service
 * and dismisses the window. Every dismissal reaches onDismissCallback.
 */
package unnamed

import android.graphics.Color
import android.graphics.RectF
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.global.oem.curve.feature.quotecurve.marker.event.MarkerEventType
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.EventsMarkPopBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * "公司动作"标记详情 pop
 *
 * */
internal class EventPopUpView(
    private val anchorView: View,
    private val stockInfo: StockInfo2,
) {
    /**
     * Called with the window from the dismiss listener set in createPopUp, so it fires for outside
     * taps, link navigation and any other dismissal. It must be assigned before show.
     */
    var onDismissCallback: ((PopupWindow) -> Unit)? = null

    /**
     * ACTION_OUTSIDE only arrives because createPopUp sets isOutsideTouchable. Returning false for
     * every other event lets touches inside the bubble, such as the link span, reach the content.
     */
    private class OutsideTouchListener(private val window: PopupWindow) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            // 外部点击关闭弹窗，内部点击则不处理
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                window.dismiss()
                return true
            }
            return false
        }
    }

    // 格式化
    private fun formatValue(value: String): String =
        value.toDoubleOrNull()?.localizedFormat() ?: value

    /**
     * Transform date to fit the pop style
     * */
    private fun transformDate(dateString: String): String {
        // A new formatter is built on each call, so no formatter state is shared. Input that does
        // not match yyyy-MM-dd throws ParseException and is returned unchanged as the title.
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val date = inputFormatter.parse(dateString)
            return date?.let {
                DateFormatter.formatDate(it.time)
            } ?: dateString
        } catch (_: ParseException) {
            WvbQuoteLogger.info(TAG, "transformDate parse exception input is $dateString")
            return dateString
        }
    }

    /**
     * Measuring with UNSPECIFIED gives the bubble's measured size before it is shown, which both
     * offsets need.
     */
    private fun position(popupWindow: PopupWindow, anchorRect: RectF) {
        // 获取气泡视图
        val bubbleView: View = popupWindow.contentView

        // 定义三角形高度的偏移量
        val triangleHeight = bubbleView.resources.getDimensionPixelSize(R.dimen.dp_4)

        // 计算显示位置
        bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // showAsDropDown offsets from the anchor's bottom edge, so subtracting the anchor height
        // moves the origin to its top, and the rect top is then added. With anchor 600, rect top
        // 200, bubble 80 and triangle 12: -600+200-80-12 = -492. The bubble spans 108..188,
        // leaving 12 px above the rect.
        val yOffset =
            -anchorView.height + anchorRect.top.toInt() - bubbleView.measuredHeight - triangleHeight

        //pop居中显示
        val xOffset = anchorRect.centerX().toInt() - bubbleView.measuredWidth / 2
        // 显示气泡
        popupWindow.showAsDropDown(anchorView, xOffset, yOffset)
    }

    /**
     * Create a [PopupWindow] instance for the provided [itemList].
     * */
    private fun createPopUp(itemList: List<Any>): PopupWindow {
        // show never passes an empty list, and only this first item decides the title, the
        // description and the navigation type.
        val showItem = itemList.first()
        val context = anchorView.context
        val resources = context.resources
        val binding = EventsMarkPopBinding.inflate(LayoutInflater.from(context))
        // Any other item type gives an empty title.
        val title = when (showItem) {
            is StockEventMarkReport -> transformDate(showItem.declareDate)
            is StockEventMarkSplit -> transformDate(showItem.date)
            is StockEventMarkDividend -> transformDate(showItem.date)
            else -> ""
        }

        WvbQuoteLogger.debug(TAG, "newPopUpWindow: itemList $itemList")
        WvbQuoteLogger.debug(TAG, "showItem: ${GsonUtil.toJson(showItem)}")

        binding.wvbCurveEventPopTitle.text = title

        val desc = when (showItem) {
            is StockEventMarkReport -> {
                // The first line joins year, currency and the report label. The second puts the
                // period and the value from formatValue after the revenue label, and that value is
                // the raw string when it is not numeric.
                val d1 =
                    (showItem.year + " " + showItem.currency + " " + context.getString(R.string.wvb_curve_financial_report))
                val v1 = formatValue(showItem.netProfit)
                val d2 = "${context.getString(R.string.revenue)}(${showItem.period}): $v1"
                "$d1\n$d2"
            }

            is StockEventMarkSplit -> resources.getString(R.string.split) + ": ${showItem.type}"
            is StockEventMarkDividend -> {
                // The template yields a literal dollar sign before the formatted value.
                val value = formatValue(showItem.perCashDividend)
                "${resources.getString(R.string.dividend)}: $${value}"
            }

            else -> ""
        }

        // 创建气泡视图
        val bubbleView = PopupWindow(binding.root, WRAP_CONTENT, WRAP_CONTENT)
        bubbleView.setOnDismissListener { onDismissCallback?.invoke(bubbleView) }

        val textView = binding.wvbCurveEventPopContent
        //如果在itemList中超过一个元素，内容部分需要展示跳详情的入口
        if (itemList.size > 1) {
            // The text is desc, a space, a newline, the details label and a trailing space. For
            // desc "Split: 2" (8 chars) the space sits at 8, so the clickable span runs from the
            // newline at 9 to the end.
            val fullText = SpannableStringBuilder.valueOf("$desc \n${context.getString(R.string.wvb_curve_event_details)} ")

            // 设置超链接文本的颜色
            val linkColor = "#165dff"
            textView.setLinkTextColor(Color.parseColor(linkColor))
            textView.movementMethod = LinkMovementMethod.getInstance()

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToMarkerDetail(itemList, bubbleView)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false  // 去掉下划线
                }
            }

            // 设置点击效果
            fullText.setSpan(
                clickableSpan, desc.length + 1,
                fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val drawable =
                ContextCompat.getDrawable(context, R.drawable.wvb_curve_right_blue_arrow)
            drawable?.let {
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                // ALIGN_CENTER exists only from API 29 (Q), so older versions fall back to
                // ALIGN_BOTTOM.
                val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(it, ImageSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
                }
                // The arrow replaces the trailing space, the last character, which lies inside the
                // clickable range, so tapping the arrow also navigates.
                fullText.setSpan(
                    imageSpan, fullText.length - 1,
                    fullText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = fullText
            //消除点后的黑色背景
            textView.highlightColor = Color.TRANSPARENT
            // The divider and details description are made visible only in this multi-item branch.
            binding.wvbCurveEventPopDivider.visibility = View.VISIBLE
            binding.wvbCurveEventPopDetailsDesc.visibility = View.VISIBLE
        } else {
            textView.text = desc
        }

        // This lets taps outside the bubble produce ACTION_OUTSIDE for OutsideTouchListener.
        bubbleView.isOutsideTouchable = true
        return bubbleView
    }

    private fun navigateToMarkerDetail(itemList: List<Any>, popupWindow: PopupWindow) {
        // Reports map to FILINGS and dividends to DIVIDENDS. A split or any other type sends an
        // empty type string.
        val type = when (itemList.first()) {
            is StockEventMarkReport -> MarkerEventType.FILINGS.value
            is StockEventMarkDividend -> MarkerEventType.DIVIDENDS.value
            else -> ""
        }
        // If no ChartNavigator is registered, nothing navigates but the popup is still dismissed.
        val chartNavigator = ServiceLocator.getService(ChartNavigator::class.java)
        chartNavigator?.goToMarkerEventDetail(
            market = stockInfo.stockMarket,
            code = stockInfo.stockCode,
            name = stockInfo.stockName,
            eType = type,
        )
        popupWindow.dismiss()
    }

    /**
     * @param itemRect [itemRect] is the rect of the anchor item in parent view coordinate.
     * */
    fun show(itemList: List<Any>, itemRect: RectF) {
        // An empty list shows nothing. Touchable and focusable are set before position calls
        // showAsDropDown, because PopupWindow applies these flags when the window is shown.
        itemList.ifEmpty { null }?.let { list ->
            // 创建气泡
            createPopUp(list).let {
                // 气泡可触摸
                it.isTouchable = true
                // 气泡获取焦点, 外部点击可关闭
                it.isFocusable = true
                it.setTouchInterceptor(OutsideTouchListener(it))

                position(it, itemRect)
            }
        }
    }

    companion object {
        private const val TAG = "EventPopUpView"
    }

}

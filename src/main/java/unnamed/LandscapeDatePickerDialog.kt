/*
 * Landscape version of the portrait more-date picker. It passes all constructor arguments straight
 * to the portrait dialog, supplies the landscape layout, and overrides window setup so that it
 * only calls initViews.
 */
package unnamed

import android.content.Context
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.util.Date

/**
 * 横屏 更多日期选择弹框
 */
class QuoteLandscapeMoreDatePickerDialog(
    context: Context,
    onDatePicker: (date: Date) -> Unit,
    listingDate: String,
    currentDate: String
) : QuotePortraitMoreDatePickerDialog(
    context,
    onDatePicker,
    listingDate,
    currentDate
) {

    override val layoutId: Int get() {
        return R.layout.dialog_quote_landscape_more_date_picker_layout
    }

    override fun setupWindow(context: Context) {
        initViews()
    }

}

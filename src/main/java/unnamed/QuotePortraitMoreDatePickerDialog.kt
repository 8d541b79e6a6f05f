/*
 * Shows a slide dialog with a date picker that is capped at today, optionally floored at
 * listingDate and preset to currentDate. Confirming passes the chosen day to onDatePicker.
 * initViews wires the picker and both buttons only when contentView2 has been set by
 * onViewCreated; when it is null, nothing is wired.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class QuotePortraitMoreDatePickerDialog(
    context: Context,
    private val onDatePicker: (Date) -> Unit,
    private val listingDate: String,
    private val currentDate: String,
) : SlideDialog(context) {
    /**
     * Set by setupDatePicker and read by the confirm listener. While it is null, confirm does
     * nothing.
     */
    private var datePicker: DatePicker? = null
    private var contentView2: View? = null

    init {
        initViews()
    }

    companion object {
        private const val TAG = "QuotePortraitMoreDatePickerDialog"

        /**
         * Shared by every dialog instance. SimpleDateFormat keeps mutable parsing state, so calls
         * must not run concurrently. listingDate is read as, for example, "2020-03-15", and
         * currentDate as "20240105".
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val compactDateFormat = SimpleDateFormat("yyyyMMdd")
    }

    override val layoutId: Int get() {
        return R.layout.dialog_quote_portrait_more_date_picker_layout
    }

    override fun onViewCreated(view: View) {
        contentView2 = view
    }

    protected fun initViews() {
        contentView2?.let { contentView ->
            setupDatePicker(contentView)

            contentView.findViewById<View>(R.id.fl_dialog_back)?.let { cancelBtn ->
                cancelBtn.setOnClickListener {
                    // The back button only closes the dialog; onDatePicker is not called.
                    dismiss()
                }
            }

            contentView.findViewById<View>(R.id.fl_dialog_confirm)?.let { confirmBtn ->
                confirmBtn.setOnClickListener {
                    // Confirm only reports the date and does not dismiss the dialog itself.
                    datePicker?.let { datePicker ->
                        val calendar = Calendar.getInstance()
                        // DatePicker and Calendar both count months from zero, so the month passes
                        // straight through. Hour, minute and second keep the current clock time.
                        // Picking 5 January at 14:30 yields 5 January at 14:30 local time.
                        calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                        onDatePicker.invoke(calendar.time)
                    }
                }
            }
        }
    }

    private fun parseCurrentDate(currentDate: String): Date? {
        WvbQuoteLogger.debug(TAG, "formatMinDate(): Current=$currentDate.")
        try {
            // An empty or unparseable string gives null, and the picker then keeps its own initial
            // date.
            if (currentDate.isNotEmpty()) {
                return compactDateFormat.parse(currentDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WvbQuoteLogger.debug(TAG, "formatMinDate(): failure, Current=$currentDate, e=${e.message}")
        }
        return null
    }

    private fun parseListingDate(listingDate: String): Date? {
        WvbQuoteLogger.debug(TAG, "formatMinDate(): listingDate=$listingDate.")
        try {
            // Same as parseCurrentDate but with the dashed format. A null result leaves the picker
            // without a lower limit.
            if (listingDate.isNotEmpty()) {
                return dateFormat.parse(listingDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WvbQuoteLogger.debug(TAG, "formatMinDate(): failure, listingDate=$listingDate, e=${e.message}")
        }
        return null
    }

    private fun setupDatePicker(contentView: View) {
        contentView.findViewById<DatePicker>(R.id.date_picker)?.let { datePicker2 ->
            datePicker = datePicker2
            adjustPickerLayout(datePicker2)

            val calendar = Calendar.getInstance()

            // The upper limit is the moment of setup, so days after today cannot be picked.
            calendar.timeInMillis = System.currentTimeMillis()
            datePicker2.maxDate = calendar.timeInMillis

            parseListingDate(listingDate)?.let { date ->
                calendar.time = date
                datePicker2.minDate = calendar.timeInMillis
            }

            parseCurrentDate(currentDate)?.let { date ->
                calendar.time = date
                datePicker2.updateDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                )
            }
        }
    }

    private fun adjustPickerColumn(column: View?) {
        // Columns that are missing, or whose layout params are not LinearLayout.LayoutParams, are
        // left untouched.
        val layoutParams = column?.layoutParams as? LinearLayout.LayoutParams
        if (column != null && layoutParams != null) {
            // Each column is forced to the dp_100 width with all four margins set to zero.
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dp_100)
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0

            // Assigning the layout params again makes the view apply the changed values.
            column.layoutParams = layoutParams
        }
    }

    private fun adjustPickerLayout(datePicker: DatePicker) {
        try {
            // The year, month and day columns are looked up by their framework id names in the
            // "android" package.
            val yearResId = context.resources.getIdentifier("year", "id", "android")
            val monthResId = context.resources.getIdentifier("month", "id", "android")
            val dayResId = context.resources.getIdentifier("day", "id", "android")

            adjustPickerColumn(datePicker.findViewById(yearResId))
            adjustPickerColumn(datePicker.findViewById(monthResId))
            adjustPickerColumn(datePicker.findViewById(dayResId))

        } catch (e: Exception) {
            e.printStackTrace()
            WvbQuoteLogger.error(TAG, "tryModifyDatePickerLayoutParams() failure, e=${e.message}.")
        }
    }
}

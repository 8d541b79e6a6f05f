/*
 * A SlideDialog whose only customization is the layout resource it supplies for the period
 * interval instructions.
 */
package unnamed

import android.content.Context
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class QuoteChipIntervalDialog(context: Context) : SlideDialog(context) {


    override val layoutId: Int get() {
        return R.layout.dialog_quote_chip_period_time_interval_instruction_layout
    }
}

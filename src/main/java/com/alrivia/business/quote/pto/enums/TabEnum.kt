package com.alrivia.business.quote.pto.enums

import com.alrivia.business.quote.pto.R
import android.os.Parcelable
import com.alrivia.idea.Text
import kotlinx.parcelize.Parcelize

/**
 * The tabs of the page: today's opportunities and their history. id is the tab's key in a link
 * and the type sent with a request.
 */
@Parcelize
enum class TabEnum(val id: String, val text: Text) : Parcelable {
    //机会
    TAB_OPPORTUNITY("opportunity", Text.of(R.string.alrivia_magicdaytrading_tab_opportunity)),

    //历史
    TAB_HISTORY("history", Text.of(R.string.alrivia_magicdaytrading_tab_history))
}

/*
 * The filter choices of the opportunity list, each with a request id, a tag for settings and
 * links, a cbas string, and a full and a short text. Parcelable is written by hand: the parcel
 * carries the constant's name, and CREATOR resolves it with valueOf, so parceled values depend on
 * constant names, not ids.
 */
package com.alrivia.business.quote.pto.enums

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.quote.pto.R
import com.alrivia.idea.Text

/**
 * 过滤条件: which stocks the list keeps. id is sent with a request, tag is the name the
 * subscription settings and links use, abbrText the short form shown once chosen. A parcel
 * holds its name.
 */
enum class FilterEnum(
    val id: Int,
    val tag: String,
    val cbas: String,
    val text: Text,
    val abbrText: Text
) : ConditionInterface<FilterEnum> {
    //只看大盘股
    ONLY_LARGE_CAP(
        1, "large_cap", "largecap",
        Text.of(R.string.alrivia_magicdaytrading_options_filter_op1),
        Text.of(R.string.alrivia_magicdaytrading_options_filter_preview_op1)
    ),

    //只看小盘股
    ONLY_SMALL_CAP(
        2, "small_cap", "smallcap",
        Text.of(R.string.alrivia_magicdaytrading_options_filter_op2),
        Text.of(R.string.alrivia_magicdaytrading_options_filter_preview_op2)
    ),

    //只看低于100美元
    ONLY_LESS_100_USD(
        3, "less_100_usd", "less100usd",
        Text.of(R.string.alrivia_magicdaytrading_options_filter_op3),
        Text.of(R.string.alrivia_magicdaytrading_options_filter_preview_op3)
    ),

    //只看活跃股
    ONLY_ACTIVE_STOCKS(
        4, "active_stocks", "activestocks",
        Text.of(R.string.alrivia_magicdaytrading_options_filter_op4),
        Text.of(R.string.alrivia_magicdaytrading_options_filter_preview_op4)
    ),

    //不过滤
    NONE(
        0, "none", "none",
        Text.of(R.string.alrivia_magicdaytrading_options_filter_op0),
        Text.of(R.string.alrivia_magicdaytrading_options_filter_op0)
    );

    override fun getEnum(): FilterEnum = this

    override fun conditionText(): Text = text

    /**
     * Writes only the name; createFromParcel reads it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterEnum> {
        override fun createFromParcel(parcel: Parcel): FilterEnum {
            // Throws if the string is null (!!) or names no constant; valueOf throws
            // IllegalArgumentException, for example for a renamed constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FilterEnum?> {
            return arrayOfNulls(size)
        }
    }
}

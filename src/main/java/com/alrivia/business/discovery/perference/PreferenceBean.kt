/*
 * A Parcelable preference label with a name, a score and a key. Fields are written and read in the
 * same order: name, score, then label_key. It also maps the score to a localized level name and to
 * a whole-number percentage.
 */
package com.alrivia.business.discovery.perference

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alrivia.business.R

/**
 * 偏好实体类
 */
@Keep
data class PreferenceBean(
    val name: String,// 标签名
    val score: Double,
    val label_key: String // 标签key
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(score)
        dest.writeString(label_key)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getLevelName(context: Context?): String {
        if (context == null) {
            return ""
        } else {
            // Both ranges are inclusive, so 0.3 gives "less", 0.9 gives "more", and 0.5, 0.45 or
            // 0.0 fall through to the default.
            return when (score) {
                in 0.1..0.4 -> context.getString(R.string.alrivia_ScreenerCenter_kycpage_less)
                in 0.6..0.9 -> context.getString(R.string.alrivia_ScreenerCenter_kycpage_more)
                else -> context.getString(R.string.alrivia_ScreenerCenter_kycpage_default)
            }
        }
    }

    fun getScoreShow():Int{
        // Truncates rather than rounds, so 0.678 gives 67.
        return (score * 100).toInt()
    }

    companion object CREATOR : Parcelable.Creator<PreferenceBean> {
        override fun createFromParcel(parcel: Parcel): PreferenceBean {
            return PreferenceBean(parcel)
        }

        override fun newArray(size: Int): Array<PreferenceBean?> {
            return arrayOfNulls(size)
        }
    }

}

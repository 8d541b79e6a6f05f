package com.alrivia.business.quote.pto.enums

import android.os.Parcelable
import com.alrivia.idea.Text

/**
 * 用于过滤 and 过往表现 条件的 'Column' 级别的接口
 */
interface ConditionInterface<out T> : Parcelable {
    /**
     * Because T is out, a ConditionInterface<FilterEnum> also counts as ConditionInterface<Any>.
     */
    fun getEnum(): T
    fun conditionText(): Text
}

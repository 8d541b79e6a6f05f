/*
 * Holds a snapshot of an account-opening application: its state, the text shown for that state,
 * and the set of sheet types already completed. Instances are created either through Builder or
 * the `of` block helper, and are passed between components as a Parcelable. The builder must have
 * a state set before `build`, and the description falls back to the state's own text.
 * writeToParcel and the Parcel constructor must keep the same field order: state, then
 * description, then the sheet list.
 */
package com.alrivia.business.trade.account.oao

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.idea.Text
import unnamed.StringResourceIds
import java.util.Collections
import java.util.EnumSet

/**
 * OAO 相关数据配置
 *
 */
class OaoForm : Parcelable {

    val state: State
    val stateDescription: Text // 当前 OAO 状态描述
    val readySheetTypes: Set<SheetType> // 已经完成okSheet项目

    private constructor(builder: Builder) {
        // A state is required, so calling build without setting it throws NullPointerException
        // here.
        state = builder.state!!
        // With no description set, the state's fixed text is used; for example, AUDITING shows the
        // auditing string.
        stateDescription = builder.stateDescription ?: state.text
        // An empty set that is not an EnumSet makes EnumSet.copyOf throw, so empty input goes to
        // emptySet(). Non-empty input is copied, so later changes to the builder's set do not
        // reach the form.
        readySheetTypes = builder.readySheetTypes.let {
            if (it.isEmpty()) {
                emptySet()
            } else {
                EnumSet.copyOf(it)
            }
        }
    }

    private constructor(parcel: Parcel) {
        // Reads must follow the order used in writeToParcel.
        state = parcel.readSerializable() as State
        stateDescription = parcel.readParcelable<Text>(Text::class.java.classLoader)!!
        // The list is turned back into a set, so any duplicate entries collapse into one.
        readySheetTypes = Collections.unmodifiableSet(
                mutableListOf<SheetType>().also {
                    parcel.readList(it, SheetType::class.java.classLoader)
                }.toSet()
        )
    }

    enum class State(val text: Text) {
        DEFAULT(Text.of(StringResourceIds.trade_account_oao_state_default)),
        AUDITING(Text.of(StringResourceIds.trade_account_oao_state_auditing)),
        AUDITED(Text.of(StringResourceIds.trade_account_oao_state_audited)),
        FAILED(Text.of(StringResourceIds.trade_account_oao_state_failed)),
    }

    enum class SheetType(val text: Text) {
        PERSONAL(Text.of(StringResourceIds.trade_account_oao_sheet_type_personal)),
        EFS(Text.of(StringResourceIds.trade_account_oao_sheet_type_efs)),
        EXPERIENCE(Text.of(StringResourceIds.trade_account_oao_sheet_type_experience)),
        AGREEMENT(Text.of(StringResourceIds.trade_account_oao_sheet_type_agreement))
    }

    class Builder internal constructor() {
        /**
         * These fields are nullable so they can be filled in any order; build checks state and
         * defaults the description.
         */
        var state: State? = null
        var stateDescription: Text? = null
        var readySheetTypes: Set<SheetType> = emptySet()

        fun build(): OaoForm {
            return OaoForm(this)
        }

        fun readySheetTypes(readySheetTypes: Set<SheetType>): Builder {
            this.readySheetTypes = readySheetTypes
            return this
        }

        fun state(state: State): Builder {
            this.state = state
            return this
        }

        fun stateDescription(stateDescription: Text): Builder {
            this.stateDescription = stateDescription
            return this
        }
    }

    override fun describeContents(): Int = 0


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(state)
        dest.writeParcelable(stateDescription, flags)
        // The set is written as a list because Parcel has no set writer; the Parcel constructor
        // rebuilds the set.
        dest.writeList(readySheetTypes.toList())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OaoForm> = object : Parcelable.Creator<OaoForm> {
            override fun createFromParcel(parcel: Parcel): OaoForm {
                return OaoForm(parcel)
            }

            override fun newArray(size: Int): Array<OaoForm?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @Suppress("FunctionName")
        inline fun of(func: Builder.() -> Unit): OaoForm {
            return builder().also {
                it.func()
            }.build()
        }
    }
}

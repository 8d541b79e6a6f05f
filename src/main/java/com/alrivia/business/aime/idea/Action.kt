/*
 * Describes a request as an id, an HTTP method type, a header map and a params map, and can be
 * passed through a Parcel. Instances come only from the Builder, the `of` block form or a parcel.
 * A Builder can start from an existing Action so it can be copied and changed. Every parcel
 * constructor reads fields in the order `writeToParcel` writes them.
 */
package com.alrivia.business.aime.idea

import android.os.Parcel
import android.os.Parcelable
import com.alrivia.business.common.util.asUnmodifiableMap
import com.alrivia.business.user.Users

data class Action private constructor(
        val id: String,
        val type: Type,
        val header: Header,
        val params: Map<String, Any>
) : Parcelable {

    /**
     * The read order must match `writeToParcel` exactly; changing one side alone would misread the
     * parcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as Type,
            parcel.readParcelable<Header>(Header::class.java.classLoader)!!,
            HashMap<String, Any>().apply {
                // Param values come back as whatever `Parcel.writeValue` wrote, so only value
                // types that Parcel can write survive a round trip.
                parcel.readMap(this, Action::class.java.classLoader)
            }.asUnmodifiableMap()
    ) {
    }

    override fun toString(): String {
        // Only the params count is printed; the header and the param contents are left out.
        return "Action(id=$id, type=$type, params=Map(size=${params.size})"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(type)
        dest.writeParcelable(header, flags)
        dest.writeMap(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class Type {
        HTTP_GET,
        HTTP_POST,
        ;
    }

    class Builder(action: Action? = null) {
        var id: String = action?.id ?: ""

        var type: Type = action?.type ?: Type.HTTP_GET

        /**
         * The default header carries the current user id, read when the Builder is created.
         */
        var header: Header = action?.header ?: Header.of(mapOf("userId" to Users.getUserId()))

        /**
         * Assigning this property keeps the map as given, while `params()` wraps it unmodifiable.
         */
        var params: Map<String, Any> = action?.params ?: emptyMap()

        fun build(): Action = Action(id, type, header, params)

        fun header(header: Header) = apply { this.header = header }

        fun id(id: String) = apply { this.id = id }

        fun params(params: Map<String, Any>) = apply { this.params = params.asUnmodifiableMap() }

        fun type(type: Type) = apply { this.type = type }
    }

    data class Header private constructor(
            val params: Map<String, String>
    ) : Parcelable {

        private constructor(parcel: Parcel) : this(
                HashMap<String, String>().apply {
                    // Rebuilds the header map and wraps it unmodifiable, matching what `of`
                    // produces.
                    parcel.readMap(this, Header::class.java.classLoader)
                }.asUnmodifiableMap()
        ) {
        }

        override fun toString(): String {
            return "Header(paramsSize=${params.size}"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeMap(params)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
                override fun createFromParcel(parcel: Parcel): Header {
                    return Header(parcel)
                }

                override fun newArray(size: Int): Array<Header?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A header with no entries, built once.
             */
            val EMPTY = of(emptyMap())

            @JvmStatic
            fun of(params: Map<String, String>): Header {
                return Header(params.asUnmodifiableMap())
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action {
                return Action(parcel)
            }

            override fun newArray(size: Int): Array<Action?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun builder(action: Action? = null): Builder = Builder(action)

        /**
         * Example: `of { id = "a"; type = Type.HTTP_POST }` gives an Action with the default
         * userId header and empty params.
         */
        fun of(block: Builder.() -> Unit): Action {
            return builder().apply { block(this) }.build()
        }
    }
}

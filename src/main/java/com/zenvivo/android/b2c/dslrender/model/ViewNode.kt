/*
 * Represents one node of a view tree: its type, label, style and props maps, script, event
 * handlers and nested child nodes, filled from JSON by Gson. As a Parcelable it carries whole
 * subtrees, since children are written and rebuilt recursively through the same CREATOR.
 */
package com.zenvivo.android.b2c.dslrender.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil

data class ViewNode(
        @SerializedName("id") var id: String,
        @SerializedName("type") var type: String,
        @SerializedName("label") var label: String?,
        @SerializedName("style") var style: Map<String, Any>?,
        @SerializedName("props") var props: Map<String, Any>?,
        @SerializedName("script") var script: String?,
        @SerializedName("ref") var ref: String?,
        @SerializedName("className") var className: String?,
        @SerializedName("onEvent") var onEvent: MutableList<Event>?,
        @SerializedName("userIdMatch") var userIdMatch: String?,
        @SerializedName("children") var children: MutableList<ViewNode>?
) : Parcelable {

    override fun toString(): String {
        return GsonUtil.toJson(this)
    }

    /**
     * The write order is a contract with createFromParcel: children come before onEvent, unlike
     * the constructor's parameter order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(label)
        // writeMap needs every map value to be a type Parcel can write, and it throws at runtime
        // on any other value type.
        parcel.writeMap(style)
        parcel.writeMap(props)
        parcel.writeString(script)
        parcel.writeString(ref)
        parcel.writeString(className)
        parcel.writeTypedList(children)
        parcel.writeTypedList(onEvent)
        parcel.writeString(userIdMatch)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewNode> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ViewNode {
            // Read in the same order as writeToParcel: children are written before onEvent
            val id = parcel.readString() ?: ""
            val type = parcel.readString() ?: ""
            val label = parcel.readString()
            // A map written as null is read back as null, so an absent style or props map keeps
            // its null through the round trip.
            val style = parcel.readHashMap(Any::class.java.classLoader) as? Map<String, Any>
            val props = parcel.readHashMap(Any::class.java.classLoader) as? Map<String, Any>
            val script = parcel.readString()
            val ref = parcel.readString()
            val className = parcel.readString()
            // Each child subtree is rebuilt by recursing through ViewNode.CREATOR, and a null
            // child list comes back as null.
            val children = parcel.createTypedArrayList(ViewNode.CREATOR)
            val onEvent = parcel.createTypedArrayList(Event.CREATOR)
            val userIdMatch = parcel.readString()
            // Arguments follow the constructor order, so onEvent is passed before userIdMatch and
            // children even though it was read after children.
            return ViewNode(
                    id,
                    type,
                    label,
                    style,
                    props,
                    script,
                    ref,
                    className,
                    onEvent,
                    userIdMatch,
                    children
            )
        }

        override fun newArray(size: Int): Array<ViewNode?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an app description that Gson parses from JSON using the SerializedName keys, and carries
 * it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel walk
 * the same ten fields in the same order, so the parcel has no field tags and only position tells
 * fields apart. toString turns the object back into JSON. getAppId and getAppName read from the
 * nested MetaInfo.
 */
package com.zenvivo.android.b2c.dslrender.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppDSL (
    @SerializedName(value = "version") var version: String?,
    @SerializedName(value = "sdkConfig") var sdkConfig: Map<String, Any>?,
    @SerializedName(value = "viewsTree") var viewsTree: List<ViewNode?>?,
    @SerializedName(value = "data") var data: Map<String, Any>?,
    @SerializedName(value = "css") var css: String?,
    @SerializedName(value = "meta") var meta: MetaInfo,
    @SerializedName(value = "i18n") var i18n: Map<String, Any>?,
    @SerializedName(value = "routes") var routes: Map<String, Any>?,
    @SerializedName(value = "pages") var pages: List<Page?>?,
    @SerializedName(value = "sortConfig") var sortConfig: Map<String, Any>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AppDSL> {
        /**
         * Reads fields in the order writeToParcel writes them. Moving one read or write shifts
         * every later field. Each map comes back through readHashMap, and the `as?` cast gives
         * null when the value read is not a Map.
         */
        override fun createFromParcel(parcel: Parcel): AppDSL {
            val version = parcel.readString()
            val sdkConfig = parcel.readHashMap(Any::class.java.classLoader) as? Map<String, Any>
            // The list is filled in place by readTypedList, using ViewNode's own creator for each
            // element.
            val viewsTree = mutableListOf<ViewNode>()
            parcel.readTypedList(viewsTree, ViewNode.CREATOR)
            val data = parcel.readHashMap(Any::class.java.classLoader) as? Map<String, Any>
            val css = parcel.readString()
            // meta is non-null in the constructor, so a parcel without a MetaInfo throws here.
            val meta = parcel.readParcelable<MetaInfo>(MetaInfo::class.java.classLoader)!!
            val i18n = parcel.readHashMap(Any::class.java.classLoader) as? Map<String, Any>
            val routes = parcel.readHashMap(Any::class.java.classLoader) as? Map<String, Any>
            val pages = mutableListOf<Page>()
            parcel.readTypedList(pages, Page.CREATOR)
            val sortConfig = parcel.readHashMap(Any::class.java.classLoader) as? Map<String, Any>
            return AppDSL(version, sdkConfig, viewsTree, data, css, meta, i18n, routes, pages, sortConfig)
        }

        override fun newArray(size: Int): Array<AppDSL?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Delegates to meta, which is always present.
     */
    fun getAppId(): String = meta.appId

    fun getAppName(): String = meta.appName
    /**
     * Gson writes the object under the SerializedName keys, so the output has the same JSON shape
     * as the input.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * The field order here is the contract that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeMap(sdkConfig)
        parcel.writeTypedList(viewsTree)
        parcel.writeMap(data)
        parcel.writeString(css)
        parcel.writeParcelable(meta, flags)
        parcel.writeMap(i18n)
        parcel.writeMap(routes)
        parcel.writeTypedList(pages)
        parcel.writeMap(sortConfig)
    }

    override fun describeContents(): Int = 0
}

/*
 * Wraps a string-to-string map so it can travel as Serializable or Parcelable. The parcel holds
 * the entry count followed by each key and then its value, and buildMap reads them back in that
 * same order.
 */
package com.welvevik.train.im

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class GroupSelectParams:Serializable
    ,Parcelable {
    constructor(params: HashMap<String, String>) {
        this.params = params
    }
    constructor(parcel: Parcel) {
        params = buildMap(parcel)
    }

    private fun buildMap(parcel: Parcel):HashMap<String, String>{
        val nums = parcel.readInt()
        val map = HashMap<String, String>(nums)
        repeat(nums) {
            // A null string read from the parcel becomes an empty key or value.
            val key1 = parcel.readString() ?: ""
            val value1 = parcel.readString() ?: ""
            map[key1] = value1
        }
        return map
    }

    // This initializer runs before either constructor body, so the constructors' assignments
    // replace it.
    var params:HashMap<String,String> = hashMapOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(params.size)
        params.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupSelectParams> {
        override fun createFromParcel(parcel: Parcel): GroupSelectParams {
            return GroupSelectParams(parcel)
        }

        override fun newArray(size: Int): Array<GroupSelectParams?> {
            return arrayOfNulls(size)
        }
    }
}

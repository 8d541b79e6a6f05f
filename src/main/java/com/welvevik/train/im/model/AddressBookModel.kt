package com.welvevik.train.im.model

import androidx.annotation.Keep

/**
 * One group of the address book lists (my groups, joined groups) as the server sends it.
 */
@Keep
data class AddressBookModel(
    val gid: Int,
    val vid: String?,
    val name: String?,
    val img: String?,
) {
    /**
     * The row the address book page shows for this group.
     */
    fun toItem(): AddressBookGroup.AddressBookItem = AddressBookGroup.AddressBookItem().also {
        it.gid = gid
        it.vid = vid
        it.name = name
        it.img = img
    }
}

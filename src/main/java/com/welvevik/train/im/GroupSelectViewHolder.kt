/*
 * Shows one address-book entry with an avatar, a name and a checkbox. A row tap flips both the
 * checkbox and the entry's membership in the selection list passed to bind, then reports whether
 * that list is non-empty.
 */
package com.welvevik.train.im

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welvevik.train.common.ImageHelper
import com.welvevik.train.common.RoundImageView
import com.welvevik.train.im.model.AddressBookModel

import unnamed.ViewIds6

internal class GroupSelectViewHolder(
    itemView: View,
    val onItemClick: (Boolean) -> Unit

) : RecyclerView.ViewHolder(itemView) {
    private val ivAvatar: RoundImageView = itemView.findViewById(ViewIds6.iv_avatar)
    private val cbSelected: CheckBox = itemView.findViewById(ViewIds6.cb_selected)
    private val tvName: TextView = itemView.findViewById(ViewIds6.tv_name)

    fun bind(item: AddressBookModel, selected: MutableList<AddressBookModel>) {
        cbSelected.isChecked = selected.contains(item)
        ImageHelper.displayImage(item.img,ivAvatar)
        tvName.text = item.name
        // The listener is set again on each bind, so a recycled row acts on its current item.
        itemView.setOnClickListener {
            cbSelected.toggle()
            if(selected.contains(item)) selected.remove(item) else selected.add(item)
            onItemClick(selected.isNotEmpty())
        }
    }
}

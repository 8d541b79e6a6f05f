/*
 * Lists address-book entries with checkboxes in a RecyclerView and keeps the chosen ones in one
 * mutable selected list, which every view holder reads on bind and edits on click. After each
 * click, the holder's callback reports whether anything is selected, and the adapter adds whether
 * all entries are selected and the selection count before calling onItemClick.
 */
package com.welvevik.train.im

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvevik.train.im.model.AddressBookModel

import unnamed.LayoutIds5

internal class GroupSelectAdapter(
    val onItemClick: (Boolean, Boolean,Int) -> Unit
) : RecyclerView.Adapter<GroupSelectViewHolder>() {
    var data: List<AddressBookModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    val selected:MutableList<AddressBookModel> = mutableListOf()
    /**
     * Requires a non-empty selection, so an empty data list never counts as all selected.
     */
    val selectedAll:Boolean get() = selectedNotEmpty && selected.size == data.size
    val selectedNotEmpty:Boolean get() = selected.isNotEmpty()

    fun toggleSelectAll() {
        // With 3 entries and 1 selected, this selects all 3; with all 3 selected, it clears them.
        if(selected.size < data.size){
            selected.clear()
            selected.addAll(data)
        }else{
            selected.clear()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupSelectViewHolder {
        return GroupSelectViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds5.tg_item_im_group_select, parent, false)
        ) {
            onItemClick(it,selectedAll,selected.size)
        }
    }

    override fun onBindViewHolder(holder: GroupSelectViewHolder, position: Int) {
        holder.bind(data[position],selected)
    }

    override fun getItemCount(): Int = data.size
}

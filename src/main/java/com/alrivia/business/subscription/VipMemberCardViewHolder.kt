/*
 * Wraps a member card view for the subscription list and hands it the entry model to show.
 */
package com.alrivia.business.subscription

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.personalcenter.model.VipEntryModel
import com.alrivia.business.personalcenter.view.VipEntryCardView

/**
 *
 * @ClassName:      VipMemberCardViewHolder
 */
class VipMemberCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The as? cast makes binding a no-op when the item view is not a VipEntryCardView.
     */
    fun bindData(vipEntryModel: VipEntryModel) {
        (itemView as? VipEntryCardView)?.setVipEntryModel(vipEntryModel)
    }

}

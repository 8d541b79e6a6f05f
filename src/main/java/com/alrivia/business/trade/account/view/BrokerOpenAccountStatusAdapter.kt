/*
 * Binds a list of BrokerAccountModel items to BrokerOpenAccountStatusView cards built in code,
 * with a single view type and a plain anonymous holder.
 */
package com.alrivia.business.trade.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.trade.account.model.BrokerAccountModel
import unnamed.DensityUtils4
import unnamed.ScreenUtils4

class BrokerOpenAccountStatusAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var brokerAccountList: List<BrokerAccountModel> = ArrayList()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Each card is as wide as the screen minus 16dp on each side; on a 1080px screen at
        // density 3 that is 1080 − 2×48 = 984px.
        val itemView = BrokerOpenAccountStatusView(context, null)
        val margin = DensityUtils4.dpToPx(16f, context).toInt()
        val lp =
            RecyclerView.LayoutParams(
                ScreenUtils4.getScreenWidth() - margin * 2,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        itemView.layoutParams = lp
        return object : RecyclerView.ViewHolder(itemView) {}
    }

    override fun getItemCount(): Int {
        return brokerAccountList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder.itemView as? BrokerOpenAccountStatusView)?.setBrokerAccount(brokerAccountList[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBrokerAccountData(brokerAccountList: List<BrokerAccountModel>) {
        this.brokerAccountList = brokerAccountList
        notifyDataSetChanged()
    }
}

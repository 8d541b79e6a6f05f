/*
 * Bottom sheet that lists broker accounts with a non-empty client id and lets the caller react
 * when one is tapped. onViewCreated builds the list, and the inner adapter and holders read the
 * dialog's accountList and actionType directly. Each row shows a logo, a name, a masked number and
 * a type label, plus either a choose button or a current-account arrow. Row taps go to
 * itemClickListener, which the caller sets. The add-account button dismisses the sheet and opens
 * the broker list, using the mapped broker type and trigger as its source.
 */
package com.alrivia.business.trade.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.fragment.SecondaryBrokerListFragment
import com.alrivia.trading_account.model.TradeAccountListType
import com.alrivia.trading_account.model.TradeBrokerListType
import com.alrivia.trading_account.model.TradePageLevel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.ColorTheme
import unnamed.DensityUtils4
import unnamed.DrawableIds2
import unnamed.ResourceIds4
import unnamed.ServiceLocator5
import unnamed.StockLogoLoader
import unnamed.StringResourceIds
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants
import unnamed.maskAccount
import unnamed.resolveDisplayName
import unnamed.resolveLogo

class TradeAccountSwitcherDialog(
    private val actionType: TradeAccountSwitcherType = TradeAccountSwitcherType.SWITCH_ACCOUNT,
    private val accountType: TradeAccountListType = TradeAccountListType.Tradable,
    accountList: List<BrokerAccountModel>
) :
    BaseBottomSheetDialogFragment(ResourceIds4.trade_account_switcher_pop_window) {

    // Accounts without a client id are not listed
    private var accountList = accountList.filter { it.clientId.isNotEmpty() }
    /**
     * Stays null until onViewCreated runs initView, so notifyDataSetChanged called earlier does
     * nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Passed as the source argument when the broker list is opened from the add-account button; 0
     * unless the caller sets it.
     */
    var trigger: Int = 0

    private fun initView(view: View) {
        view.findViewById<View>(ViewIdConstants.account_switcher_close)?.setOnClickListener {
            dismiss()
        }
        // The sheet is dismissed first, then the broker list opens at the first page level.
        view.findViewById<View>(ViewIdConstants.account_switcher_add_account)?.setOnClickListener {
            dismiss()
            startAddAccountPage()
        }
        recyclerView = view.findViewById(ViewIdConstants.account_switcher_list)
        recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = AccountSwitcherAdapter(this)
    }

    /**
     * Paper accounts map to the All broker list. Live and Tradable map to their matching broker
     * types.
     */
    private fun mapAccountType2BrokerType(accountType: TradeAccountListType): TradeBrokerListType {
        return when (accountType) {
            TradeAccountListType.Live -> TradeBrokerListType.Live
            TradeAccountListType.Paper -> TradeBrokerListType.All
            TradeAccountListType.Tradable -> TradeBrokerListType.Tradeable
        }
    }
    private fun startAddAccountPage() {
        SecondaryBrokerListFragment.openBrokerList(
            mapAccountType2BrokerType(accountType),
            TradePageLevel.First,
            trigger
        )
    }

    interface OnItemClickListener {
        fun onItemClick(brokerAccountModel: BrokerAccountModel)
    }

    /**
     * While this is null, row taps have no effect.
     */
    var itemClickListener: OnItemClickListener? = null


    /**
     * As an inner class it reads the dialog's filtered accountList, so the row count and each
     * row's data always come from that list.
     */
    inner class AccountSwitcherAdapter(private val fragment: Fragment) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return accountList.size
        }

        /**
         * onCreateViewHolder only creates AccountHolder, so this cast succeeds for every row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? AccountHolder)?.bindData(accountList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated against the parent for layout params but not attached; RecyclerView
            // attaches the row itself.
            val view = LayoutInflater.from(context)
                .inflate(ResourceIds4.trade_account_switcher_list_item, parent, false)
            return AccountHolder(view, fragment)
        }

    }

    inner class AccountHolder(itemView: View, private val fragment: Fragment) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved on each access, so it throws if the fragment is not attached when a row is
         * bound.
         */
        private val context: Context
            get() = fragment.requireContext()
        var brokerStatus: TextView? = null
        var brokerLogo: ImageView? = itemView.findViewById<ImageView>(ViewIdConstants.broker_logo)
        var brokerName: TextView? = itemView.findViewById<TextView>(ViewIdConstants.broker_name)
        var brokerNumTv: TextView? = itemView.findViewById<TextView>(ViewIdConstants.broker_num_tv)
        var brokerAccountType: TextView? = itemView.findViewById<TextView>(ViewIdConstants.broker_account_type)
        var arrowImg: ImageView? = itemView.findViewById<ImageView>(ViewIdConstants.arrow_img)
        var chooseBtn: TextView? = itemView.findViewById<TextView>(ViewIdConstants.choose_btn)

        /**
         * Every descendant is made non-clickable so touches fall through to the row root. The root
         * is then made clickable again and gets its listener in bindData.
         */
        init {
            setChildUnClickable(itemView)
            itemView.isClickable = true
        }

        /**
         * Recurses depth-first: a row root with one TextView child sets both to non-clickable, and
         * init then re-enables only the root.
         */
        private fun setChildUnClickable(child: View) {
            child.isClickable = false
            if (child !is ViewGroup) {
                return
            }

            child.let {
                for (i in 0 until child.childCount) {
                    setChildUnClickable(child.getChildAt(i))
                }
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bindData(brokerAccountModel: BrokerAccountModel) {
            // Reset on every bind because holders are reused; the action-type branch below sets
            // the final visibility.
            arrowImg?.visibility = View.VISIBLE
            brokerName?.text = brokerAccountModel.resolveDisplayName()
            val imgUrl = brokerAccountModel.resolveLogo()
            // A manual account with no logo URL gets a logo loaded from its broker name. All other
            // accounts load the URL through Glide with 10 dp rounded corners. Both paths require
            // the logo view to exist.
            if (brokerAccountModel.isManual() && imgUrl.isEmpty()) {
                StockLogoLoader.loadStockLogoInFragment(
                    fragment, brokerLogo!!, brokerAccountModel.brokerName
                )
            } else {
                val corners = RoundedCorners(
                    DensityUtils4.dpToPxInt(
                        this@TradeAccountSwitcherDialog.context, 10F
                    )
                )
                Glide.with(fragment).load(imgUrl).transform(corners).into(brokerLogo!!)
            }
            // The number is hidden for manual accounts and when clearAccount is null or empty.
            // Otherwise it is shown masked.
            if (brokerAccountModel.isManual()) {
                brokerNumTv?.visibility = View.GONE
            } else {
                brokerAccountModel.clearAccount.let {
                    if (it.isNullOrEmpty()) {
                        brokerNumTv?.visibility = View.GONE
                    } else {
                        brokerNumTv?.visibility = View.VISIBLE
                        brokerNumTv?.text = maskAccount(brokerAccountModel.clearAccount)
                    }
                }
            }
            // Manual accounts get a bold label with the themed manual icon 5 dp before the text.
            // The bounds are set to the drawable's intrinsic size because setCompoundDrawables
            // does not size it.
            if (brokerAccountModel.isManual()) {
                brokerAccountType?.visibility = View.VISIBLE
                brokerAccountType?.setTypeface(null, Typeface.BOLD)
                val drawableRes = ServiceLocator5.getService(
                    ColorTheme::class.java
                ).getDrawableRes(
                    context, DrawableIds2.trade_manual_account_icon
                )
                val drawable = context.getDrawable(drawableRes)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                brokerAccountType?.setCompoundDrawables(drawable, null, null, null)
                brokerAccountType?.setCompoundDrawablePadding(
                    DensityUtils4.dpToPx(
                        5F, context
                    ).toInt()
                )
                brokerAccountType?.text = context.getString(StringResourceIds.alrivia_manual)
            } else {
                if (brokerAccountModel.accountType.isNotEmpty()) {
                    // Bold type and the icon are cleared explicitly, since a recycled holder may
                    // still carry them from a manual account.
                    brokerAccountType?.setTypeface(null, Typeface.NORMAL)
                    brokerAccountType?.setCompoundDrawables(
                        null, null, null, null
                    )
                    brokerAccountType?.visibility = View.VISIBLE
                    brokerAccountType?.text = brokerAccountModel.accountType
                } else {
                    // INVISIBLE rather than GONE, so the label still takes up its space in the
                    // row.
                    brokerAccountType?.visibility = View.INVISIBLE
                }
            }
            // In choose mode every row shows the choose button. In switch mode the arrow shows
            // only when the row's clientId equals the base account's accountType.
            if (actionType == TradeAccountSwitcherType.CHOOSE_ACCOUNT) {
                arrowImg?.visibility = View.GONE
                chooseBtn?.visibility = View.VISIBLE
            } else {
                val clientId = brokerAccountModel.clientId
                arrowImg?.visibility =
                    if (clientId == TradeAccountServiceProxy.getBaseAccount()?.accountType) View.VISIBLE else View.GONE
                chooseBtn?.visibility = View.GONE
            }

            // Set again on each bind so the listener captures this row's current model, not one
            // from an earlier binding.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(brokerAccountModel)
            }
        }

    }

    /**
     * Rebinds every row, for example after itemClickListener or the base account has changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataSetChanged() {
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the list and buttons are wired on the view the base class has just
        // set up.
        initView(view)
    }

}

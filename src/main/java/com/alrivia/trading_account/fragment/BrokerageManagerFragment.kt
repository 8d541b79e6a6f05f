/*
 * Shows the broker accounts from BrokerAccountManager.accountsLiveData in a DragSortListView
 * through an inner adapter, and toggles an empty layout with an add-account entry. Each LiveData
 * emission is filtered into accounts and copied into the adapter, which hides or shows the empty
 * view. A row's delete icon opens a confirmation dialog, and confirming subscribes to
 * TradeAccountRepo.removeBrokerAccount. Success and failure both call
 * BrokerAccountManager.preloadBrokerAccount, and success also resets the base account when it is
 * the removed one. The context and the layout inflater both come from ContextOwner rather than the
 * host.
 */
package com.alrivia.trading_account.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.alrivia.business.trade.account.ContextOwner
import com.alrivia.lib_commonview.draglist.DragSortListView
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.trading_account.repo.TradeAccountRepo
import com.alrivia.trading_account.views.TitleView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.AccountRemoveDialog
import unnamed.ActionCallback2
import unnamed.CbasReporter3
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.DimenResourceIds
import unnamed.DrawableIds2
import unnamed.LeftClickListener
import unnamed.Logger18
import unnamed.ResourceIds4
import unnamed.SkinResourceHelper
import unnamed.StockLogoLoader
import unnamed.StringResourceIds
import unnamed.StyleIds
import unnamed.TradeAccountServiceProxy
import unnamed.ViewIdConstants
import unnamed.maskAccount
import unnamed.resolveDisplayName
import unnamed.resolveLogo

class  BrokerageManagerFragment : BaseFragment() {

    /**
     * Fragment-side copy of the filtered accounts; the adapter copies it again in setData, so
     * later edits here do not reach the list until setData runs.
     */
    private val accounts: MutableList<BrokerAccountModel> = ArrayList()
    private var adapter: BrokerAccountAdapter? = null
    private var emptyLayout: SkinLinearLayout? = null
    /**
     * Holds the most recent removal subscription, disposed in onDestroyView so its callbacks stop
     * with the view.
     */
    private var subscription: Disposable? = null
    private var logger = Logger18.ofDefault()
    /**
     * Kept so showEmptyView can hide the header text while the list is empty.
     */
    private var headerRightView: View? = null

    /**
     * Sets the title and a text view on the right of the header; the left and right actions report
     * different events but both end in navigateBack.
     */
    private fun initTitleView(rootView: View) {
        val titleView = rootView.findViewById<TitleView>(ViewIdConstants.title_view)
        val resources = context.resources
        titleView.setTitleView(
            resources?.getString(StringResourceIds.alrivia_livetrading_account_manage) ?: ""
        )
        val inflater = LayoutInflater.from(context)
        val freeTest: View? =
            inflater.inflate(ResourceIds4.header_right_text_view, null, false)
        // The header_right_text_view layout root must be a TextView, or this cast throws
        // ClassCastException.
        val headTextView: TextView = freeTest as TextView
        headTextView.text =
            requireContext().resources.getString(StringResourceIds.manage_account_down)
        headerRightView = headTextView
        titleView.setRightView(headTextView)
        titleView.leftActionListener = object : LeftClickListener {
            override fun onLeftClick() {
                CbasReporter3.reportCbas("mod_brokerMan_accMana_back")
                navigateBack()
            }
        }
        titleView.rightActionListener = object : ActionCallback2 {
            override fun onAction() {
                CbasReporter3.reportCbas("mod_brokerMan_accMana_done")
                navigateBack()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        CbasReporter3.reportCbas("mod_brokerMan_accMana")
        return inflater.inflate(ResourceIds4.trade_account_manager_view, container, false)
    }

    /**
     * super runs first and removes the key-down listener before the pending removal is disposed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    /**
     * Fragment calls this before onCreateView, so ensureContext has run before any view setup
     * reads getContext, and inflated views use the ContextOwner context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    /**
     * Every context use in this class, the adapter included, goes through ContextOwner instead of
     * the host activity.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).getContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listView = view.findViewById<DragSortListView>(ViewIdConstants.brokerSortList)
        emptyLayout = view.findViewById(ViewIdConstants.empty_layout)
        initEmptyView(view)
        initTitleView(view)
        adapter = BrokerAccountAdapter(context)
        listView.adapter = adapter
        // Observing with viewLifecycleOwner ties the observer to the current view, so it stops
        // after onDestroyView and is added again for a new view.
        BrokerAccountManager
            .accountsLiveData
            .observe(viewLifecycleOwner) { brokerAccountList ->
                val filterManualAccounts = brokerAccountList.filter {
                    // Only accounts with a non-empty clientId are shown; an emission of three
                    // accounts where one has an empty clientId shows two rows.
                    it.clientId.isNotEmpty()
                }
                accounts.clear()
                accounts.addAll(filterManualAccounts)
                // adapter is assigned above before observing, so it is set when this callback
                // runs.
                adapter!!.setData(accounts)
            }
    }

    /**
     * Empty data layout
     */
    fun showEmptyView(visible: Boolean) {
        // Returns early when the layout is already in the requested state; if emptyLayout is null
        // these checks are false and the update is still posted.
        if (visible && (emptyLayout?.visibility == View.VISIBLE)) {
            return
        }
        if (!visible && (emptyLayout?.visibility == View.GONE)) {
            return
        }
        // The change is posted to the main looper, so it runs on the main thread after the current
        // call; the header text and the empty layout always get opposite visibilities.
        val handler = Handler(Looper.getMainLooper())
        handler.post(Runnable {
            headerRightView?.visibility = if (visible) View.GONE else View.VISIBLE
            emptyLayout?.visibility = if (visible) View.VISIBLE else View.GONE
        })
    }

    fun initEmptyView(view: View) {
        val emptyTextview =
            view.findViewById<SkinTextView>(ViewIdConstants.emptyTv)
        // The dp_16 size is used for both width and height, because setCompoundDrawables draws
        // nothing unless the drawable bounds are set.
        val paddingLeft = context.resources.getDimensionPixelOffset(DimenResourceIds.dp_16)
        val addAccountDrawable = SkinResourceHelper.getSkinDrawable(context,
            DrawableIds2.add_account)
        addAccountDrawable.setBounds(0, 0, paddingLeft, paddingLeft)
        emptyTextview?.setCompoundDrawables(addAccountDrawable, null, null, null)
        emptyTextview.setOnClickListener {
            onAddAccountClick(it)
        }
    }

    private fun onAddAccountClick(view: View) {
        CbasReporter3.reportCbas("mod_brokerMan_accMana_accAdd")
        val navController = findNavController()
        // The add-account entry opens the brokerageListFragment destination.
        navController.navigate(ViewIdConstants.brokerageListFragment)
    }

    /***
     * Resets the base account when it matches the given broker account
     */
    private fun clearBaseAccountIfMatch(item: BrokerAccountModel) {
        val baseAccount = TradeAccountServiceProxy.getBaseAccount()
        // The reset needs both brokerId and clientId to match; a base account with the same broker
        // but another clientId is left alone.
        if (baseAccount?.getBrokerId() == item.brokerId &&
            baseAccount.getBrokerAccountModel().clientId == item.clientId
        ) {
            baseAccount.reset()
        }
    }

    private fun removeTradeAccount(accountModel: BrokerAccountModel) {
        logger.d(TAG, "start remove $accountModel")
        // The returned stream does no work until subscribe is called below.
        val suspect = TradeAccountRepo.removeBrokerAccount(accountModel)
        subscription = suspect.subscribe(
            Consumer<Any?> { onRemoveSucceeded(accountModel, it) },
            Consumer { throwable: Throwable ->
                logger.i(TAG, "remove $accountModel failed", throwable)
                // A failed removal still calls preloadBrokerAccount, as success does, but skips
                // the base-account check.
                BrokerAccountManager.preloadBrokerAccount()
            })
    }

    private fun onRemoveSucceeded(brokerAccount: BrokerAccountModel,
                                  accountNo: Any?) {
        logger.i(TAG, "remove $brokerAccount succeed")
        // preloadBrokerAccount runs before clearBaseAccountIfMatch.
        BrokerAccountManager.preloadBrokerAccount()
        clearBaseAccountIfMatch(brokerAccount)
    }

    /**
     * Does nothing before the adapter exists or when no activity is attached; the title template
     * gets the account's display name inserted.
     */
    fun showDeleteDialog(accountModel: BrokerAccountModel) {
        if (adapter == null) {
            return
        }
        CbasReporter3.reportCbas("mod_brokerMan_accMana_remove_popup")
        val resources = context.resources
        val titleText = String.format(
            resources.getString(StringResourceIds.delete_broker_tips_title),
            accountModel.resolveDisplayName()
        )
        val contentText = resources.getString(StringResourceIds.delete_broker_tips_content)
        val sureBtnText = resources.getString(StringResourceIds.delete_broker_tips_btn_r)
        val cancelBtnText = resources.getString(StringResourceIds.delete_broker_tips_btn_l)
        // Checked before requireActivity, which would throw while the fragment is detached.
        if (activity == null) {
            return
        }
        val dialog = unnamed.AccountRemoveDialog(requireActivity(),
            StyleIds.JiaoYiDialog, false)
        dialog.firstActionView.text = cancelBtnText
        dialog.secondActionView.text = sureBtnText
        dialog.titleView.text = titleText
        dialog.contentView.text = contentText
        // The confirm action is drawn in red and the cancel action in the secondary title colour.
        dialog.secondActionView.setTextColorResource(ColorResources.lh_new_red)
        dialog.firstActionView.setTextColorResource(ColorResources.lh_color_title_rank2)
        // The listener passed to setListener is the only path that starts the removal.
        dialog.setListener { onRemoveConfirmed(accountModel) }
        dialog.show()
    }

    private fun onRemoveConfirmed(brokerAccount: BrokerAccountModel) {
        removeTradeAccount(brokerAccount)
    }

    companion object {
        private const val TAG = "BrokerageManagerFragment"
    }

    // Create an adapter class to display broker information.
    private inner class BrokerAccountAdapter internal constructor(private val mContext: Context) :
        BaseAdapter(),
        DragSortListView.DropListener,
        DragSortListView.RemoveListener,
        DragSortListView.DragListener {
        /**
         * The adapter's own list; drop reorders only this list, so the next setData from LiveData
         * replaces the dragged order.
         */
        private val items: MutableList<BrokerAccountModel> = ArrayList()
        fun setData(data: MutableList<BrokerAccountModel>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
            // An empty list shows the empty layout and hides the header text; any rows reverse
            // that.
            showEmptyView(items.size == 0)
        }

        fun moveItem(from: Int, to: Int) {
            // The target index applies after removal: for [A,B,C], moveItem(0,2) removes A to
            // leave [B,C], then inserts it at 2 to give [B,C,A].
            items.add(to, items.removeAt(from))
        }

        override fun drop(from: Int, to: Int) {
            CbasReporter3.reportCbas("mod_brokerMan_accMana_move")
            moveItem(from, to)
            notifyDataSetChanged()
        }

        /**
         * Drag progress and swipe removal do nothing; rows are removed only through the delete
         * icon and its dialog.
         */
        override fun drag(from: Int, to: Int) {}

        override fun remove(which: Int) {}
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            // Ids are positions, so an item's id changes when it is moved.
            return position.toLong()
        }

        override fun getView(position: Int,
                             convertView: View?,
                             viewGroup: ViewGroup): View {
            // Rows are recycled, so the branches below set visibility, typeface and drawables for
            // both manual and non-manual rows to clear a previous row's state.
            val view =
                convertView ?: LayoutInflater.from(mContext)
                    .inflate(ResourceIds4.trade_account_broker_manage_list_item,
                        viewGroup,
                        false)
            val brokerAccountModel = items[position]
            // Get broker logo, name, and account type from
            // the brokerAccountModel object and display them in the view.
            val brokerName = view.findViewById<TextView>(ViewIdConstants.broker_name)
            val typeView = view.findViewById<TextView>(
                ViewIdConstants.broker_account_type)
            val brokerLogo = view.findViewById<ImageView>(ViewIdConstants.broker_logo)
            val brokerAccount = view.findViewById<TextView>(ViewIdConstants.broker_num_tv)
            val deleteImg =
                view.findViewById<SkinImageView>(ViewIdConstants.delete_img)
            val dragHandle =
                view.findViewById<LinearLayout>(ViewIdConstants.drag_handle)
            brokerName.setText(brokerAccountModel.resolveDisplayName())
            // Manual rows show a bold manual label with an icon and hide the account number; other
            // rows show the account type if present and the masked clearAccount.
            if (brokerAccountModel.isManual()) {
                brokerAccount.visibility = View.GONE
                typeView.visibility = View.VISIBLE
                // Set the font as bold
                typeView.setTypeface(null, Typeface.BOLD)
                // Bounds are set to the intrinsic size because setCompoundDrawables needs explicit
                // bounds.
                val icon = getResources().getDrawable(DrawableIds2.trade_manual_account_icon)
                if (icon != null) {
                    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                }
                typeView.setCompoundDrawables(icon, null, null, null)
                // 5dp of padding between the icon and the label, converted to pixels.
                typeView.setCompoundDrawablePadding(DensityUtils4
                    .dpToPx(5f, getContext()).toInt())
                typeView.text = getContext().getString(StringResourceIds.alrivia_manual)
            } else {
                val accountType = brokerAccountModel.accountType
                if (accountType.isEmpty()) {
                    typeView.visibility = View.GONE
                } else {
                    typeView.visibility = View.VISIBLE
                    typeView.text = accountType
                    // Set the font as normal
                    typeView.setTypeface(null, Typeface.NORMAL)
                    typeView.setCompoundDrawables(null, null, null, null)
                }
                brokerAccount.visibility = View.VISIBLE
                brokerAccount.text =
                    maskAccount(brokerAccountModel.clearAccount)
            }

            val brokerLogoUrl = brokerAccountModel.resolveLogo()
            // Only a manual account with an empty logo URL falls back to StockLogoLoader by
            // brokerName; a non-manual account with an empty URL still goes through Glide.
            if (brokerAccountModel.isManual() && brokerLogoUrl.isEmpty()) {
                StockLogoLoader.loadStockLogo(context,
                    brokerLogo,
                    brokerAccountModel.brokerName)
            } else {
                val roundedCorners =
                    RoundedCorners(DensityUtils4.dpToPxInt(mContext, 10f))
                Glide.with(mContext).load(brokerLogoUrl).transform(roundedCorners)
                    .into(brokerLogo)
            }
            // Hide the drag handle
            dragHandle.visibility = View.GONE
            // Setting delete button visible.
            deleteImg.visibility = View.VISIBLE
            // The listener is reset on each bind so a recycled row deletes the account it now
            // shows.
            deleteImg.setOnClickListener { v -> onDeleteClick(brokerAccountModel, v) }
            return view
        }

        /**
         * Handle delete button click event
         *
         */
        private fun onDeleteClick(brokerAccountModel: BrokerAccountModel, v: View) {
            CbasReporter3.reportCbas("mod_brokerMan_accMana_remove")
            showDeleteDialog(brokerAccountModel)
        }
    }
}

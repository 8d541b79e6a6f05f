/*
 * Shows a bottom sheet where the user ticks the watchlist groups that should hold one stock or a
 * list of stocks. onCreate reads the arguments and picks a presenter; onCreateView then inflates
 * the layout and calls initView, which fills the adapter with groups and preselects those that
 * already hold the stock(s). Tapping a group toggles it in the adapter and records an add or
 * remove in the presenter, and Done sends the pending changes through stockGroupToCloud. Creating
 * a new group first copies the selection and the presenter's pending ids into this instance's
 * fields, then sets reopen, hands this instance to UgcAddGroupDialog and dismisses itself.
 */
package com.alrivia.business.watchlists.dialog.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.dialog.grade.GradeDialogLegalityChecker
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.contains
import com.alrivia.business.watchlists.AddGroupDialogListener
import com.alrivia.business.watchlists.dialog.newgroup.DialogGroupType
import com.alrivia.business.watchlists.dialog.newgroup.UgcAddGroupDialog
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog
import com.galvotro.alrivia.GalvoTroManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.ActivityUtils
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ThreadUtils2
import unnamed.WatchlistGroup3

class UgcAddStockToGroupDialog : BottomSheetDialogFragment() {
    private lateinit var cancelButton: View
    private lateinit var doneButton: View
    /**
     * If this is an AddGroupDialogListener, addStockToGroup passes it straight to the presenter.
     * Otherwise the presenter gets a wrapper that forwards onDone and onFail to it.
     */
    var listener: AddStockDialogListener? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Copy of the adapter's selection taken in createGroup, or extended by addNewSelectedModel.
     * initValue hands it back to the adapter through addAllSelectedItem.
     */
    val selected = mutableListOf<WatchlistGroup3>()
    /**
     * Copies of the presenter's pending add and remove group ids. When reopen is true, they are
     * written back into the presenter.
     */
    private val addSn = mutableListOf<String>()
    private val removeSn = mutableListOf<String>()
    private var data: EQBasicStockInfo? = null
    private var stocks: List<EQBasicStockInfo>? = null
    /**
     * Set in onCreate. If both arguments are present, the multi-stock presenter wins because it is
     * assigned second.
     */
    private var stockPresent: IUgcStockPresent? = null
    private var adapter: UgcAddWatchlistAdapter? = null
    private var reopen = false // 是否从创建组返回重新拉起弹窗
    private val logger = Logger18.ofDefault()

    companion object {
        private const val DATA = "data"
        private const val MUTABLESTOCK = "MUTABLE_STOCK"

        const val TAG = "UgcAddStockToGroupDialog"
        private val logger = Logger18.ofDefault()

        fun newInstance(data: EQBasicStockInfo): UgcAddStockToGroupDialog {
            return UgcAddStockToGroupDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(DATA, data)
                }
            }
        }

        fun newInstance(data: List<EQBasicStockInfo>): UgcAddStockToGroupDialog {
            return UgcAddStockToGroupDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(MUTABLESTOCK, ArrayList(data))
                }
            }
        }
    }

    /**
     * An AddGroupDialogListener gets the cloud result directly and never reaches openGradeDialog.
     * Only the wrapped path may schedule the grade dialog after a success.
     */
    private fun addStockToGroup() {
        listener?.let {
            if (it is AddGroupDialogListener) {
                stockPresent?.stockGroupToCloud(it)
                return
            }
        }
        stockPresent?.stockGroupToCloud(object : AddStockDialogListener {
            override fun onDone() {
                logger.d("AddStock", "success")
                listener?.onDone()
                openGradeDialog()
            }

            override fun onFail() {
                logger.i("AddStock", "fail")
                listener?.onFail()
            }
        })
    }

    /**
     * A match needs both market and code to agree, so the same code in another market does not
     * count.
     */
    private fun contains(list: List<Security>, info: EQBasicStockInfo): Boolean {
        return list.any { it.market == info.mMarket && it.code == info.mStockCode }
    }

    /**
     * all on an empty list1 returns true, so an empty stock list would preselect every group.
     */
    private fun containsAll(list: List<Security>, list1: List<EQBasicStockInfo>): Boolean {
        return list1.all { contains(list, it) }
    }

    /**
     * Handles a single non-crypto stock. Preselection is skipped on reopen because the saved
     * selection is restored instead. The groups are appended to the adapter data only after the
     * selection is set.
     */
    private fun dealWithStocks() {
        val ugcList = WatchListManager.groupQueryService.stockGroups
        if (!reopen) {
            ugcList.forEach {
                if (it.contains(data)) {
                    adapter?.addSelectedItem(it)
                }
                if (stocks?.let { stock -> containsAll(it.securities.value, stock) } == true) {
                    adapter?.addSelectedItem(it)
                }
            }
        }
        adapter?.data?.addAll(ugcList)
    }

    /**
     * Puts a group into both saved lists, so initValue and the reopen branch treat it as selected
     * and as a pending add.
     */
    fun addNewSelectedModel(model: WatchlistGroup3) {
        selected.add(model)
        addSn.add(model.groupId)
    }

    fun createGroup() {
        // When not logged in, the sheet closes and a GotoFrameAction navigation runs instead of
        // group creation.
        if (!GalvoTroManager.getInstance().isLogin) {
            dismissAllowingStateLoss()
            MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
            return
        }

        // Only a single crypto stock yields CRYPTO. A list of stocks always yields STOCK.
        val type =
            if (data != null && data!!.isCrypto) DialogGroupType.CRYPTO else DialogGroupType.STOCK
        selected.clear()
        adapter?.selected?.let {
            selected.addAll(it)
        }
        addSn.clear()
        stockPresent?.getAddSn()?.let {
            addSn.addAll(it)
        }
        removeSn.clear()
        stockPresent?.getRemoveSn()?.let {
            removeSn.addAll(it)
        }
        // Makes the next initValue restore the saved lists instead of recomputing which groups
        // contain the stock.
        reopen = true


        val tag = "UgcAddGroupDialog"
        // If there is no current page fragment, no group dialog appears, but this sheet is still
        // dismissed.
        val fragmentManager = MiddlewareProxy.getCurrentPage()?.fragment?.childFragmentManager
        if (fragmentManager != null) {
            val dialog = UgcAddGroupDialog.newInstance(type)
            dialog.setAddStockToGroupDialog(this)
            dialog.show(
                fragmentManager,
                tag
            )
        }

        this.dismiss()
    }

    /**
     * Multi-stock path. It does nothing when stocks is null.
     */
    fun initStocksValue() {
        if (stocks == null) return
        val ugcList = WatchListManager.groupQueryService.stockGroups

        logger.i(TAG, "stock init: " + ugcList.joinToString(",") { it.groupName })
        adapter?.data?.addAll(ugcList)
        // On reopen, only the presenter's pending ids are restored. The adapter's selection was
        // already restored by initValue.
        if (reopen) {
            stockPresent?.setAddSn(addSn)
            stockPresent?.setRemoveSn(removeSn)
            return
        }
        for (i in ugcList) {
            if (stocks?.let { containsAll(i.securities.value, it) } == true) {
                adapter?.addSelectedItem(i)
            }
        }
        // With exactly one group, that group is selected and recorded as a pending add, so Done
        // adds to it without a tap.
        if (ugcList.size == 1) {
            adapter?.addSelectedItem(ugcList[0])
            stockPresent?.addStockToGroup(ugcList[0])
        }
    }

    /**
     * The saved selection is applied first. Without a single stock, the multi-stock path runs and
     * the rest is skipped.
     */
    fun initValue() {
        adapter?.addAllSelectedItem(selected)
        data ?: let {
            initStocksValue()
            return
        }
        // Crypto stocks use cryptoGroups. A group is preselected when any of its securities
        // matches both code and market.
        if (data!!.isCrypto) {
            val ugcList = WatchListManager.groupQueryService.cryptoGroups
            logger.i(TAG, "crypto init: " + ugcList.joinToString(",") { it.groupName })

            if (!reopen) {
                ugcList.filter { list ->
                    list.securities.value.any { it.code == data?.mStockCode && it.market == data?.mMarket }
                }.forEach {
                    adapter?.addSelectedItem(it)
                }
            }

            adapter?.data?.addAll(ugcList)
        } else {
            dealWithStocks()
        }
        if (reopen) {
            stockPresent?.setAddSn(addSn)
            stockPresent?.setRemoveSn(removeSn)
        }
    }


    /**
     * init the view
     */
    fun initView(root: View) {
        // initValue runs before the adapter is attached, so the list first draws with the data and
        // selection already in place.
        cancelButton = root.findViewById(R.id.tvCancel)
        doneButton = root.findViewById(R.id.tvDone)
        recyclerView = root.findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        initValue()
        recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        adapter?.listener = (object : UgcAddStockListener {
            override fun onClickCreate() {
                createGroup()
            }

            override fun onClickItem(model: WatchlistGroup3) {
                // Each tap flips membership. For example, tapping a selected group deselects it
                // and asks the presenter to remove the stock from it.
                if (adapter?.selected?.contains(model) == true) {
                    adapter?.removeSelectedItem(model)
                    adapter?.notifyDataSetChanged()
                    stockPresent?.removeStockToGroup(model)
                } else {
                    adapter?.addSelectedItem(model)
                    adapter?.notifyDataSetChanged()
                    stockPresent?.addStockToGroup(model)
                }
            }

        })

        cancelButton.setOnClickListener {
            dismiss()
        }
        // Without a network connection, a StockGroupToastDialog is shown and the sheet closes with
        // nothing saved.
        doneButton.setOnClickListener {
            // when the check fails, show the toast dialog and close
            if (!ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
                StockGroupToastDialog(context, 8).show()
                dismiss()
                return@setOnClickListener
            }
            when {
                stocks != null -> {
                    addStockToGroup()
                    dismiss()
                }
                data != null -> {
                    addStockToGroup()
                    dismiss()
                }
            }
        }
    }

    /**
     * Opens the sheet fully expanded. It quietly keeps the default state if the sheet container is
     * not found.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val d = dialog
        if (d != null) {
            val bottomSheet = d.findViewById<FrameLayout>(com.alrivia.business.R.id.design_bottom_sheet) ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
        arguments?.apply {
            // Only one of the two keys is set by each newInstance overload, so the other read
            // normally yields null.
            data = getSerializable(DATA) as EQBasicStockInfo?
            data?.let { stockPresent = UgcAddStockPresent(it) }
            stocks = getSerializable(MUTABLESTOCK) as List<EQBasicStockInfo>?
            stocks?.let { stockPresent = UgcAddSomeStockPresent(it) }
        }
        // Without a context there is no adapter, and every adapter call above becomes a no-op.
        adapter = context?.let { UgcAddWatchlistAdapter(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is set up immediately after inflation, before it is returned to the fragment.
        return inflater.inflate(R.layout.dialog_add_stock_to_group, container, false)
            ?.also { initView(it) }
    }

    /**
     * Fires only when the presenter reports at least one added group. The check runs 2000 ms later
     * on the posted callback.
     */
    fun openGradeDialog() {
        if ((stockPresent?.getAddSnCount() ?: 0) > 0) {
            ThreadUtils2.postDelayed({ GradeDialogLegalityChecker.openGradeDialogWithCheck(null) }, 2000)
        }
    }


    /**
     * Uses the shared TAG so the fragment can be found by that name.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

}

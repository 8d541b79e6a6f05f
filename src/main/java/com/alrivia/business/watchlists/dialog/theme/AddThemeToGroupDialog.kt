/*
 * Confirmation dialog that lets the user toggle whether a theme is kept as a watchlist group, then
 * adds it or removes it. onCreate inflates the layout and wires the select icon, Cancel and Done.
 * Done compares the toggle with ThemeActionUtils.getThemeStatus; when they differ and the network
 * is up, it either starts the presenter request or rewrites the sorted group list with the theme's
 * block hidden. Results come back through onCreateSuccess and showError, which notify the optional
 * listener and dismiss. The creating flag blocks a second add while one is pending and is cleared
 * only in showError.
 */
package com.alrivia.business.watchlists.dialog.theme

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.alrivia.business.R
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager
import com.alrivia.business.watchlists.dialog.utils.DialogUtils
import com.alrivia.business.watchlists.stockgroup.CurrentBankuaiManager
import com.alrivia.business.watchlists.stockgroup.StockGroupOperation
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog
import com.alrivia.business.watchlists.utils.BankuaiUtils
import com.alrivia.business.webview.utils.ThemeActionUtils
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.skinwidget.base.SkinImageView

import unnamed.ActivityUtils
import unnamed.AdjustableDialog
import unnamed.BanKuaiModel
import unnamed.LogUtil
import unnamed.ThemeResourceManager
import unnamed.ToastUtils2

class AddThemeToGroupDialog(
    context: Context,
    val themeCode: String,
    val themeMarket: String,
    val themeName: String,
    val blockId: String,
) : AdjustableDialog(context, R.style.JiaoYiDialog), IThemeDialogView {

    /**
     * Guards addStocksToGroup against re-entry: it is set before the presenter call and reset in
     * showError.
     */
    @Volatile
    var creating = false
    private var cancelButton: View? = null
    private var doneButton: View? = null
    private lateinit var nameContent: TextView
    private lateinit var selectButton: SkinImageView
    private val TAG = "AddThemeToGroupDialog"

    /**
     * The presenter is handed this dialog as its IThemeDialogView.
     */
    private val presenter: ThemePresenter =
        ThemePresenter(context, themeCode, themeMarket, themeName, blockId, this)

    /**
     * The initial toggle is computed once, at construction: status 1 gives THEME_UNCHECK (0), and
     * any other status gives THEME_CHECK (1).
     */
    private var selectValue = if (1 == ThemeActionUtils.getThemeStatus(themeCode, themeMarket)) {
        THEME_UNCHECK
    } else {
        THEME_CHECK
    }

    private var listener: AddThemeDialogListener? = null

    fun setListener(listener: AddThemeDialogListener?) {
        this.listener = listener
    }

    /**
     * Called from onCreate. The content view is set before initView looks up children by id, and
     * DialogUtils receives both the view and the window.
     */
    private fun initDialog() {
        val layoutId = com.ellevik.stockscreener.R.layout.dialog_add_theme_to_group

        val view = LayoutInflater.from(context)
            .inflate(layoutId, null, false)
        setContentView(view)
        initView(view)
        DialogUtils.initDialog(view, window)
    }

    private fun initView(view: View) {
        nameContent = view.findViewById(R.id.tv_content)
        nameContent.text = String.format(
            context.getString(com.ellevik.stockscreener.R.string.watchlist_add_theme),
            themeName
        )
        selectButton = view.findViewById(com.ellevik.stockscreener.R.id.select_icon)
        refreshSelectButton()
        // Each tap flips between the two constants and redraws the icon; nothing is sent until
        // Done.
        selectButton.setOnClickListener {
            selectValue = if (selectValue == THEME_CHECK) {
                THEME_UNCHECK
            } else {
                THEME_CHECK
            }
            refreshSelectButton()
        }
        cancelButton = view.findViewById(com.ellevik.stockscreener.R.id.tvCancel)
        cancelButton!!.setOnClickListener { dismiss() }
        doneButton = view.findViewById(com.ellevik.stockscreener.R.id.tvDone)
        doneButton!!.setOnClickListener {
            // Status is read again here, so a toggle equal to the current status value closes the
            // dialog without any request.
            if (selectValue == ThemeActionUtils.getThemeStatus(themeCode, themeMarket)) {
                dismiss()
                return@setOnClickListener
            }
            // When offline, the dialog stays open and a StockGroupToastDialog is shown instead.
            if (!ActivityUtils.isNetworkAvailable(context)) {
                val sreadyDialog = StockGroupToastDialog(context, 8)
                sreadyDialog.show()
                return@setOnClickListener
            }
            if (selectValue == THEME_CHECK) {
                addStocksToGroup()
            } else {
                removeStocksToGroup()
            }
            // The dialog closes right after the add or remove is started; their outcomes are
            // handled in the callbacks.
            dismiss()
        }
    }

    /**
     * Maps the toggle to the selected or unselected drawable, then swaps in the themed variant
     * before setting it.
     */
    private fun refreshSelectButton() {
        val selectDrawable: Int = if (selectValue == THEME_CHECK) {
            com.ellevik.stockscreener.R.drawable.watchlist_select
        } else {
            com.ellevik.stockscreener.R.drawable.watchlist_no_selected
        }
        val resId: Int = ThemeResourceManager.getThemedDrawable(context, selectDrawable)
        selectButton.setImageResource(resId)
    }

    /**
     * Removal does not delete the group. It resends every non-dynamic model in sorted order and
     * blanks the name and hides the visibility of the one whose block matches this theme.
     */
    private fun removeStocksToGroup() {
        val tempBKModel = WatchlistGroupCloudManager.getInstance().getThemeBKModelByCodeAndMarket(themeCode, themeMarket)
        if (tempBKModel == null) {
            LogUtil.debug(TAG, "removeStocksToGroup model not found")
            return
        }
        val currentStock = CurrentBankuaiManager.getCurrentBankuai()
        // If the removed theme is the current group, the default group becomes current before the
        // list is rewritten.
        if (BankuaiUtils.isSameBankuai(tempBKModel, currentStock)) {
            CurrentBankuaiManager.setCurrentBankuai(WatchlistGroupCloudManager.getInstance().getDefaultStockGroup())
        }
        val models: MutableList<BanKuaiModel> = ArrayList()
        val bankuais = WatchlistGroupCloudManager.getInstance().getSortedBanKuaiModel()
        for (model in bankuais) {
            // Dynamic models are left out of the list that is sent.
            if (!model.isDynamic()) {
                if (tempBKModel.isSameBlock(model)) {
                    model.setName("")
                    model.setVisible(false)
                }
                models.add(model)
            }
        }

        // The local group info is dropped and success reported only when the update reports true;
        // a false result is only logged.
        StockGroupOperation.getInstance().updateSortAllBanKuaiModel(models) { action, _ ->
            if (action) {
                WatchlistGroupCloudManager.getInstance().removeGroupInfo(tempBKModel)
                onCreateSuccess()
                ToastUtils2.makeText(
                    context,
                    com.ellevik.stockscreener.R.string.dialog_theme_delete_success,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                LogUtil.debug(TAG, "removeStocksToGroup updateSortAllBanKuaiModel failed")
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
    }

    override fun onCreateSuccess() {
        listener?.createCallback(true)
        dismiss()
    }

    /**
     * The error dialog is built on the middleware's current activity rather than this dialog's
     * context. If there is no activity, only the listener hears of the failure.
     */
    override fun showError(errorCode: Int) {
        creating = false
        val activity = MiddlewareProxy.getCurrentActivity()
        if (activity != null) {
            val sreadyDialog = StockGroupToastDialog(activity, errorCode)
            sreadyDialog.show()
        }
        listener?.createCallback(false)
        dismiss()
    }

    /**
     * A second call while a request is pending is ignored.
     */
    private fun addStocksToGroup() {
        if (creating) {
            return
        }
        creating = true
        presenter.requestStockThemeList()
    }
}

private const val THEME_UNCHECK = 0

private const val THEME_CHECK = 1

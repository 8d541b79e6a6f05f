/*
 * A skinned banner that lets the user put the stock it shows on the lock screen or take it off. It
 * hides itself when the lock screen feature is unavailable or once the user has closed it.
 * setStock reads LockStockRepository and stores the result on the button as the string tag "true"
 * (already added) or "false". A click sends an analytics event, then goes through dialogs: a
 * delete confirmation for removal, or replace, reminder or overlay-permission dialogs for adding.
 * Only after those does a callback update the repository and restyle the button.
 */
package com.alrivia.business.lockscreen.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alrivia.business.lockscreen.LockScreenUtils
import com.alrivia.business.lockscreen.R
import com.alrivia.business.lockscreen.WindowPermissionCheck
import com.alrivia.business.lockscreen.store.LockStockRepository
import com.alrivia.idea.Stock
import com.landevex.moduleapi.ApiManager
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.event_capture_api.event.Action
import unnamed.CbasReporter4
import unnamed.MmkvManager
import unnamed.ToastUtils2

class AddLockScreenerEntranceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs) {
    /**
     * Null until onFinishInflate, so a setStock call made before inflation only stores the stock;
     * onAttachedToWindow applies it again.
     */
    private var setBtn: SkinTextView? = null
    /**
     * setStock swaps in a fresh repository, so the click handlers use the instance whose contents
     * set the button state.
     */
    private var lockStockRepo = LockStockRepository()
    private var stock: Stock? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-reads repository membership on every attach, so the button label, background and tag
        // match the stored list.
        if (stock != null) {
            setStock(stock!!)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!LockScreenUtils.isAvailable()) {
            visibility = GONE
            return
        }
        // The flag defaults to true, so the banner shows and reports a show event until the close
        // icon stores false. The key is shared by every instance using the default store.
        visibility = if (MmkvManager.getInstance().defaultMmkv.getBoolean(
                SHOW_ADD_LOCK_SCREENER_ENTRANCE_VIEW, true)) {
            CbasReporter4.getInstance().trackShow("mob_LockScreenAdd_LockScreenWin_Window")
            VISIBLE
        } else GONE
        val closeIcon = findViewById<ImageView>(R.id.close_icon)
        closeIcon?.setOnClickListener {
            visibility = GONE
            // Remember that the user dismissed the entrance
            MmkvManager.getInstance().defaultMmkv.putBoolean(SHOW_ADD_LOCK_SCREENER_ENTRANCE_VIEW, false)
            CbasReporter4.getInstance().trackClick("mob_LockScreenAdd_LockScreenWin_closebutton")
        }
        setBtn = findViewById(R.id.set_btn)
        setBtn?.setOnClickListener {
            // Clicks before any setStock call do nothing.
            if (stock == null) return@setOnClickListener
            // The event's "type" comes from the tag: "true" logs the delete label, anything else
            // logs the add label.
            CbasReporter4.getInstance().trackWithParams("mob_LockScreenAdd_LockScreenWin_LockScreenSet",
                mapOf("stock" to (stock?.code ?: ""), "mkt" to (stock?.marketId?: ""),
                    "name" to (context?.let {stock?.getDisplayName(it) } ?: ""),
                    "type" to if (it.tag == "true") "删除锁屏" else "加入锁屏" ))
            handleStockLockScreener(it, stock!!)
        }
    }

    fun setStock(stock: Stock) {
        this.stock = stock
        val lockStockRepo = LockStockRepository()
        val contains = lockStockRepo.contains(stock)
        // The tag doubles as the toggle state that handleStockLockScreener checks, so it must stay
        // in step with the text and background.
        setBtn?.tag = if (contains) "true" else "false"
        setBtn?.setBackgroundResource(
                if (contains) R.drawable.layout_add_lock_screener_btn_unset
                else R.drawable.layout_add_lock_screener_btn
        )
        setBtn?.text = context.getString(
                if (contains) R.string.alrivia_lockscreen_unset
                else R.string.alrivia_lockscreen_fenshiset_set
        )
        this.lockStockRepo = lockStockRepo
    }

    /**
     * The checks run in order, and the commit callback runs only when a dialog reports success or
     * no dialog is needed. With three stocks stored, the replace dialog offers pair[2], the last
     * one, for swapping. With two stocks and the add_lock_remind flag unset, the add dialog opens.
     * With the flag set and overlay permission granted, the callback runs at once.
     */
    private fun addStockToLockScreener(
            stock: Stock, pair: List<Stock>, function: () -> Unit
    ) {
        // Lock screen already holds the maximum number of stocks: offer to replace the last one
        if (pair.size >= 3) {
            ReplaceLockScreenerDialog.newInstance(pair[pair.size - 1], stock).apply {
                // With no current fragment the method returns, so the dialog is never shown and no
                // callback is attached. The same holds for the other dialogs below.
                ApiManager.getAppApi().currentFragment?.run {
                    val fragmentManager = childFragmentManager
                    show(fragmentManager, "replace")
                } ?: return
                setSuccessCallBack(function)
            }
        } else if (!MmkvManager.getInstance().defaultMmkv.getBoolean("add_lock_remind", false)) {
            AddLockScreenerDialog.newInstance(stock).apply {
                ApiManager.getAppApi().currentFragment?.run {
                    val fragmentManager = childFragmentManager
                    show(fragmentManager, "add")
                } ?: return
                setSuccessCallBack(function)
            }
        } else if (!WindowPermissionCheck.hasPermission(context)) {
            PermissionCheckDialog().apply {
                setSuccessCallBack {
                    function()
                }
                setFailedCallBack {
                    // On a permission failure the user gets a toast and an event is logged, but
                    // the stock is not added.
                    var msg = this@AddLockScreenerEntranceView.context
                        ?.getString(R.string.alrivia_lockscreen_fenshitips_tipsfailure) ?: ""
                    ToastUtils2.show(msg)
                    CbasReporter4.getInstance()
                        .uploadEvent(
                            "mob_LockScreenAdd_FenshiToast_tips",
                            Action.SHOW,
                            mapOf(
                                "stock" to stock.code,
                                "mkt" to stock.marketId,
                                "name" to (this@AddLockScreenerEntranceView.context
                                    ?.let { stock.getDisplayName(it) } ?: ""),
                                "type" to "设置失败"
                            )
                        )
                }
                ApiManager.getAppApi().currentFragment?.run {
                    val fragmentManager = childFragmentManager
                    show(fragmentManager, "permission")
                } ?: return
            }
        } else {
            function()
        }
    }

    private fun handleStockLockScreener(v: View, stock: Stock) {
        // A tag of "true" means the stock is already in the repository, so the click removes it.
        if (v.tag == "true") {
            removeStockFromLockScreener(stock) {
                lockStockRepo.removeStock(stock, context)
                v.tag = "false"
                setBtn?.text = context.getString(R.string.alrivia_lockscreen_fenshiset_set)
                setBtn?.setBackgroundResource(R.drawable.layout_add_lock_screener_btn)
                ToastUtils2.show(context?.getString(R.string.alrivia_lockscreen_fenshitips_tipsdel) ?: "")
                CbasReporter4.getInstance().uploadEvent(
                    "mob_LockScreenAdd_FenshiToast_tips",
                    Action.SHOW,
                    mapOf(
                        "stock" to stock.code,
                        "mkt" to stock.marketId,
                        "name" to (context?.let {stock.getDisplayName(it)} ?: ""),
                        "type" to "已删除")
                )
            }
        } else {
            // Passes the repository's current list, whose size decides whether the replace dialog
            // is needed.
            addStockToLockScreener(stock, lockStockRepo.stockList) {
                lockStockRepo.addStock(stock, context)
                v.tag = "true"
                setBtn?.text = context.getString(R.string.alrivia_lockscreen_unset)
                setBtn?.setBackgroundResource(R.drawable.layout_add_lock_screener_btn_unset)
                ToastUtils2.show(context?.getString(R.string.alrivia_lockscreen_fenshitips_tipsadd) ?: "")
                CbasReporter4.getInstance().uploadEvent(
                    "mob_LockScreenAdd_FenshiToast_tips",
                    Action.SHOW,
                    mapOf(
                        "stock" to stock.code,
                        "mkt" to stock.marketId,
                        "name" to (context?.let { stock.getDisplayName(it) } ?: ""),
                        "type" to "已加入")
                )
            }
        }
    }

    private fun removeStockFromLockScreener(
            stock: Stock, function: () -> Unit
    ) {
        // Uses the activity's support fragment manager. It unwraps one ContextWrapper level when
        // the view's context is not the activity itself. If neither is an AppCompatActivity,
        // nothing is shown and the callback never runs.
        DeleteLockScreenerDialog.newInstance(stock).apply {
            ((this@AddLockScreenerEntranceView.context as? AppCompatActivity)
                ?: ((this@AddLockScreenerEntranceView.context as? ContextWrapper)?.baseContext as? AppCompatActivity))?.run {
                val fragmentManager = supportFragmentManager
                show(fragmentManager, "delete")
                setCallBack(function)
            } ?: return
        }
    }

    companion object {
        /**
         * Preference key for the banner's dismissed state. A stored false keeps every banner
         * hidden.
         */
        private const val SHOW_ADD_LOCK_SCREENER_ENTRANCE_VIEW = "showAddLockScreenerEntranceView"
    }
}

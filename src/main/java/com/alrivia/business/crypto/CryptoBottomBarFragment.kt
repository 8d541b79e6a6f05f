/*
 * Builds the bottom bar of the crypto quote screen. It holds a row of menu views built from
 * GGLiteMenuManager.bottomBarMenuList, a "more" button that opens ToolsMoreBottomDialog, and a
 * CryptoFlashOrderView. The current stock is first read from the shared ToolbarViewModel in
 * onCreate. It is then replaced each time that model's liveStock emits, and each new value goes
 * through updateStockInfo to every menu view still referenced and to the flash-order view. Menu
 * views are created with whatever stock is known at that moment.
 */
package com.alrivia.business.crypto

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.crypto.viewmodel.ToolbarViewModel
import com.alrivia.business.quotechart.gglite.chartsetting.dialog.ToolsMoreBottomDialog
import com.alrivia.business.quotechart.gglite.menu.GGLiteFavoriteView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuEntity
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuImageView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuManager
import com.alrivia.business.quotechart.gglite.menu.IGGLiteMenuView
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.evtanix.app.event.struct.StockParcelable
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import java.lang.ref.WeakReference
import unnamed.WebRouteManager

class CryptoBottomBarFragment : Fragment(R.layout.crypto_bottom_bar_layout) {

    /**
     * Set INVISIBLE in onViewCreated. Its own updateStockInfo returns early unless it is VISIBLE,
     * so while it stays hidden the stock updates forwarded here are ignored.
     */
    private var flashOrderView: CryptoFlashOrderView? = null

    /**
     * Holds menu views weakly, so this list does not keep them alive. An entry whose view has been
     * collected yields null and is skipped by every loop here. createMenuView rebuilds the list
     * from scratch.
     */
    private val itemImgs = mutableListOf<WeakReference<IGGLiteMenuView>>()

    /**
     * Read by the menu views when they are built, by the more dialog when it opens, and by the
     * dialog's item clicks.
     */
    private var mStockInfo: EQBasicStockInfo? = null

    private var mMoreBottomDialog: ToolsMoreBottomDialog? = null

    /**
     * Set to true each time the more dialog is opened; nothing in this class sets it back to
     * false.
     */
    private var isAddOrRemoveClicked = false

    private fun showMoreBottomDialog() {
        isAddOrRemoveClicked = true
        // Requires a stock before the more button is tapped, because mStockInfo is force-unwrapped
        // to build the dialog.
        mMoreBottomDialog = ToolsMoreBottomDialog(requireContext(), mStockInfo!!).apply {
            itemClickListener = object : ToolsMoreBottomDialog.OnItemClickListener {
                override fun onItemClick(item: GGLiteMenuEntity) {
                    // Items whose jumpType is "page" route jumpUrl through WebRouteManager. Every
                    // other jumpType goes to LiteToolbarManager with the fragment's mStockInfo,
                    // which is read at click time, so a stock change while the dialog is open is
                    // picked up.
                    if (item.jumpType == "page") {
                        WebRouteManager.getInstance().dispatchRoute(item.jumpUrl, false)
                    } else {
                        LiteToolbarManager.getInstance().gotoAimPage(
                            this@CryptoBottomBarFragment.context,
                            item.jumpType, item.jumpUrl, this@CryptoBottomBarFragment.mStockInfo
                        )
                    }
                }
            }
        }
        mMoreBottomDialog?.setOnDismissListener {
            // Dropping the reference on dismiss means the next tap builds a fresh dialog instead
            // of reusing a dismissed one.
            mMoreBottomDialog = null
        }
        mMoreBottomDialog?.show()
    }

    private val mStockInfoObserver = Observer<StockParcelable?> {
        // Assumes each emission is non-null and converts to a non-null stock, because both are
        // force-unwrapped before the update is pushed.
        val accelerTip = CryptoUtils.stockParcelable2StockInfo(it!!)
        this.mStockInfo = accelerTip
        updateStockInfo(accelerTip!!)
    }

    @SuppressLint("InflateParams")
    fun createMenuView(view: View) {
        // Clearing both the list and the container first lets this run again without duplicating
        // views or keeping stale references.
        itemImgs.clear()
        val menuContainer: LinearLayout = view.findViewById(R.id.menuContainer)
        menuContainer.removeAllViews()
        if (GGLiteMenuManager.bottomBarMenuList.size != 0) {
            // Walks the list backwards, so the last entry is added to the container first. For
            // example, entries [A, B, C] end up in container order C, B, A.
            for (position in GGLiteMenuManager.bottomBarMenuList.size - 1 downTo 0) {
                val menuView: IGGLiteMenuView
                val item = GGLiteMenuManager.bottomBarMenuList[position]
                // The entry with id "favorite" is inflated from the gg_lite_menu_favotite layout
                // and cast to IGGLiteMenuView; any other entry becomes a GGLiteMenuImageView.
                menuView =
                    if (TextUtils.equals(
                            item.id,
                            "favorite"
                        )
                    ) {
                        LayoutInflater.from(context).inflate(
                            R.layout.gg_lite_menu_favotite,
                            null
                        ) as IGGLiteMenuView
                    } else {
                        GGLiteMenuImageView(context!!)
                    }
                val padding =
                    resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_10)
                (menuView as View).setPadding(
                    padding,
                    padding,
                    padding,
                    padding
                )
                // Each view receives the current stock, which may be null, before its entity is
                // set.
                menuView.updateStockInfo(mStockInfo)
                menuView.setEntity(item, 2)
                itemImgs.add(WeakReference(menuView))
                menuContainer.addView(
                    menuView as View,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
        // Only the first favorite view is moved to the foreground. onDestroyView calls onBackground
        // on that same view.
        for (weak in itemImgs) {
            val obj = weak.get()
            if (obj is GGLiteFavoriteView) {
                obj.onForeground()
                break
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taking the stock from the shared model here makes it available to createMenuView before
        // liveStock has delivered anything.
        mStockInfo = ToolbarViewModel.sharedOf(this).stockInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A favorite view that has been collected yields null and fails the type check, so the
        // loop moves on to the next favorite view in the list.
        for (weak in itemImgs) {
            val obj = weak.get()
            if (obj is GGLiteFavoriteView) {
                obj.onBackground()
                break
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        flashOrderView = view.findViewById(R.id.crypto_bottom_bar)
        flashOrderView?.visibility = View.INVISIBLE
        // Observing with viewLifecycleOwner ties the subscription to this view: it stops when the
        // view is destroyed and is registered again for each new view.
        ToolbarViewModel.sharedOf(this).liveStock.observe(
            viewLifecycleOwner,
            mStockInfoObserver
        )
        createMenuView(view)
        view.findViewById<View>(R.id.more_img).setOnClickListener {
            showMoreBottomDialog()
        }
    }

    /**
     * Public, so a host can push a stock directly; it follows the same path as the observer. A
     * null stock is stored and passed on to the views as is.
     */
    fun updateStockInfo(stockInfo: EQBasicStockInfo?) {
        mStockInfo = stockInfo
        for (weak in itemImgs) {
            weak.get()?.updateStockInfo(stockInfo)
        }
        flashOrderView?.updateStockInfo(stockInfo)
    }
}

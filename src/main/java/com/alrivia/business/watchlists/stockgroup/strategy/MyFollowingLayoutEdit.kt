/*
 * Hosts the editable list of followed strategies: after inflation it wires a drag-sort list to a
 * MyFollowingEditAdapter whose remove and rename callbacks go to EditListenerImpl. onForeground
 * starts observing StrategyRepository.liveStrategyList under a DataOwner tied to the current page
 * fragment's view lifecycle. Each emitted list is pushed into the adapter and toggles the empty
 * view, and onBackground destroys that owner to stop the updates. Remove asks for confirmation in
 * a dialog before calling StrategyRepository.removeStrategy, and rename edits the name through a
 * RenameGroupDialog.
 */
package com.alrivia.business.watchlists.stockgroup.strategy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.alrivia.business.quote.monitor.stock.chart.DataOwner
import com.alrivia.business.watchlist.repo.StrategyRepository
import com.alrivia.business.watchlists.stockgroup.HandleGroupDialog
import com.alrivia.business.watchlists.stockgroup.RenameGroupDialog
import com.evtanix.android.view.NoScrollDragSortListView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.privinia.watchlist.bean.following.StrategyEntity

import unnamed.DialogFactory2
import unnamed.SkinResourceHelper

class MyFollowingLayoutEdit : SkinRelativeLayout {
    private var listView: NoScrollDragSortListView? = null
    private var emptyLL: SkinLinearLayout? = null
    private var adapter: MyFollowingEditAdapter? = null
    /**
     * Created in onForeground and cleared in onBackground; the strategy list observer is bound to
     * this owner.
     */
    private var dataOwner: DataOwner<Int>? = null

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        emptyLL = findViewById(R.id.my_following_edit_empty)
        listView = findViewById(R.id.strategy_drag_sort_list)

        // The adapter only exists from here on, so onForeground must follow inflation or the
        // observer's updates fall through the safe calls.
        adapter = MyFollowingEditAdapter(context)
        listView?.adapter = adapter
        adapter?.setListener(EditListenerImpl(context))

    }

    fun onForeground() {
        // When there is no current page fragment or view lifecycle owner, this stays null and no
        // observer is registered.
        dataOwner = MiddlewareProxy.getCurrentPageFragment()?.viewLifecycleOwner?.let {
            DataOwner.of(it, 0)
        }

        dataOwner?.let {
            StrategyRepository.liveStrategyList.observe(it, { newStrategyList ->
                emptyLL?.visibility = if (newStrategyList.isEmpty()) View.VISIBLE else View.GONE
                // A new mutable copy is passed, so the adapter never holds the repository's list
                // instance.
                adapter?.setData(newStrategyList.toMutableList())
            })
        }

    }

    fun onBackground() {
        // Destroying the owner ends the observation, and nulling it lets the next onForeground
        // create a fresh owner.
        dataOwner?.destroy()
        dataOwner = null
    }

    class EditListenerImpl(val context: Context) :
        MyFollowingEditAdapter.EditListener {
        override fun onRemove(entity: StrategyEntity) {
            showConfirmDialog(entity) {
                StrategyRepository.removeStrategy(entity)
            }
        }

        private fun showConfirmDialog(entity: StrategyEntity, deleteConfirm: () -> Unit) {
            val confirmView =
                LayoutInflater.from(context).inflate(R.layout.stockgroup_delete_group, null)
            val tvTitle = (confirmView
                .findViewById<View>(com.alrivia.business.R.id.tv_title) as TextView)
            // Only the title of the delete-group layout is used for this prompt; its content block
            // is hidden.
            confirmView.findViewById<View>(com.alrivia.business.R.id.ll_content).visibility = View.GONE
            tvTitle.setTextColor(
                SkinResourceHelper.getSkinColor(
                    context,
                    com.alrivia.business.R.color.delete_group_tv_title_color
                )
            )
            tvTitle.paint.isFakeBoldText = true
            // The strategy name fills the argument of the localized title template.
            tvTitle.text =
                java.lang.String.format(context.getString(R.string.strategy_delete_title), entity.name)
            val cancel = context.getString(R.string.creategroup_cancel)
            val ok = context.getString(R.string.creategroup_confirm)
            val deleteDlg =
                DialogFactory2.createTwoButtonDialogByView(context, "", confirmView, cancel, ok, false)
            deleteDlg.findViewById<View>(com.alrivia.business.R.id.dialog_title).visibility = View.GONE
            deleteDlg.findViewById<View>(com.alrivia.business.R.id.top_line).visibility = View.GONE
            // These listeners replace whatever handlers the factory set, so cancel only dismisses,
            // while OK runs the deletion first and then dismisses.
            deleteDlg.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener { deleteDlg.dismiss() }
            deleteDlg.findViewById<View>(com.alrivia.business.R.id.ok_btn).setOnClickListener {
                deleteConfirm()
                deleteDlg.dismiss()
            }
            deleteDlg.show()
        }

        override fun rename(entity: StrategyEntity) {
            // The current name, or an empty string when it is null, prefills the dialog; the
            // callback only forwards the new name to the repository, and nothing here updates the
            // adapter directly.
            val dialog: HandleGroupDialog = RenameGroupDialog(context, "", entity.name ?: "", 48) { newName ->
                StrategyRepository.renameStrategy(entity, newName)
            }
            dialog.show()
        }
    }
}

/*
 * Shows a scrollable panel of preference rows with seek bars and reports whether the user's edits
 * differ from what was loaded. On inflate it sets up a RecyclerView with an Adapter, loads labels
 * through the model into both the adapter and a baseline list, and lets a refresh button reload
 * them the same way. A drag flows from the item view to itemChange, then into the model, whose
 * listener tells the registered callbacks whether the list differs from the baseline and whether
 * any score is not 0.5. restore sets every shown score to 0.5 using a fresh adapter.
 */
package com.alrivia.business.discovery.perference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import java.util.Collections

class PreferenceListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    private val model = PreferenceListModel()

    /**
     * Baseline from the last load. The model listener compares the current list against it with
     * list equality, element by element.
     */
    private var preferenceList: List<PreferenceBean> = emptyList()
    private var adapter: Adapter? = null
    private var recyclerView: RecyclerView? = null
    private var onPreferencesChange: ((hasChanged: Boolean) -> Unit)? = null
    private var onResetChange: ((has: Boolean) -> Unit)? = null
    /**
     * Passes each drag into the model. The model's listener then drives the change and reset
     * callbacks.
     */
    private var itemChange = object : PreferenceItemView.ItemSeekBarChangeListener {
        override fun onChange(position: Int, bean: PreferenceBean) {
            // 更新选择的数据
            model.updatePreferenceLabel(position, bean)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val emptyView = findViewById<SkinLinearLayout>(com.alrivia.business.R.id.empty_view)

        recyclerView = findViewById(com.alrivia.business.R.id.recycleView)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = Adapter(context, itemChange)
        recyclerView?.adapter = adapter
        // On load, shows the empty view when there are no labels, and gives the same data to the
        // adapter and the baseline.
        model.requestPreferenceLabels {
            emptyView.visibility = if (it.isEmpty()) VISIBLE else GONE
            adapter?.preferenceList = it
            preferenceList = it
        }
        model.setPreferenceLabelsChangeListener {
            // Reports a change when the model's list no longer equals the baseline. Reports that a
            // reset is possible when any score differs from 0.5, which is the value restore uses.
            onPreferencesChange?.invoke(it != this.preferenceList)
            onResetChange?.invoke(it.any { it.score != 0.5 })
        }

        val refreshBtn = findViewById<SkinTextView>(R.id.refresh_btn)
        // Reloading replaces the baseline too, so edits made before the refresh stop counting as
        // changes.
        refreshBtn?.setOnClickListener {
            model.requestPreferenceLabels {
                emptyView.visibility = if (it.isEmpty()) VISIBLE else GONE
                adapter?.preferenceList = it
                preferenceList = it
            }
        }
    }

    fun getCurrentPreferenceLabels(): List<PreferenceBean> {
        return model.currentLabels
    }

    fun hasPreferenceLabelsChanges(): Boolean {
        // Drags update only the model, not the adapter's list, so any drag that builds an unequal
        // bean makes these two differ.
        return model.currentLabels != adapter?.preferenceList
    }

    fun restore() {
        // Builds new beans that keep each name and key, with the score set to 0.5.
        val list = (adapter?.preferenceList ?: emptyList()).map {
            PreferenceBean(it.name, 0.5, it.label_key)
        }
        // A new adapter forces every row to rebind and replay its animations. The setter would
        // skip notifying if the reset list equals the old one.
        adapter = Adapter(context, itemChange)
        recyclerView?.adapter = adapter
        adapter?.preferenceList = list
        // This fires the model listener. The reset callback gets false because every score is now
        // 0.5. The change callback compares the reset list with the baseline, which restore does
        // not update.
        model.restorePreferenceLabel(list)
    }

    fun setItemsChangeListener(onChange: ((hasChanged: Boolean) -> Unit)) {
        onPreferencesChange = onChange
    }

    fun setResetListener(onChange: ((has: Boolean) -> Unit)) {
        onResetChange = onChange
    }

    class Adapter(
        val context: Context,
        val itemChange: PreferenceItemView.ItemSeekBarChangeListener,
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        var preferenceList: List<PreferenceBean> = emptyList()
            set(value) {
                // Setting an equal list does nothing, so no copy is made and no rebind happens.
                if (field == value) {
                    return
                }
                // Keeps an unmodifiable copy, so changes to the caller's list do not reach the
                // rows.
                field = Collections.unmodifiableList(ArrayList(value))
                notifyDataSetChanged()
            }


        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val preferenceItemView: PreferenceItemView = itemView.findViewById(R.id.preferenceItemView)
        }

        /**
         * Shows at most three rows. For example, 5 labels show 3 and 2 labels show 2. Labels past
         * the third can never be dragged here.
         */
        override fun getItemCount() = 3.coerceAtMost(preferenceList.size)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = preferenceList[position]
            holder.preferenceItemView.updateData(item, position, itemChange)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_screener_preference_item_view, parent, false
                )
            )
    }
}

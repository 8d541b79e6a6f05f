/*
 * Shows a horizontal row of four classification choices and keeps the chosen one in step with
 * PtoViewModel. onViewCreated builds the Adapter with the model's current classification, falling
 * back to STRONG_BUY. A click in the adapter updates the adapter's own selection and then reports
 * it through OnClassifyClickListener, which writes it back into the model. When the model's
 * selected tab changes, the selection is reloaded from the classification stored for that tab and
 * the whole list is rebound.
 */
package com.alrivia.business.quote.pto.classify

import unnamed.CbasReporter4
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.BaseFragment
import com.alrivia.business.quote.pto.PtoViewModel
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.ClassifyEnum
import com.landevex.skinshapewidget.view.ShapeTextView
import unnamed.CbasReporter

class ClassifyFragment : BaseFragment(R.layout.pto_classify_fragment) {

    /**
     * The list order is the left-to-right order on screen, and adapter positions index straight
     * into it.
     */
    private val data = listOf(ClassifyEnum.STRONG_BUY, ClassifyEnum.STRONG_SELL, ClassifyEnum.BUY, ClassifyEnum.SELL)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment has no context, it returns without building the list.
        val context = context ?: return
        val rv: RecyclerView = view.findViewById(R.id.classify_rv)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val viewModel = PtoViewModel.of(this)
        // With no stored classification, the first choice, STRONG_BUY, starts out highlighted.
        val ce = viewModel.getLiveClassify().value ?: ClassifyEnum.STRONG_BUY
        val adapter = Adapter(context, layoutInflater, data, ce, object : OnClassifyClickListener {
            override fun onClassifyClick(classifyEnum: ClassifyEnum) {
                viewModel.setClassifyValue(classifyEnum)
            }
        })
        rv.adapter = adapter
        viewModel.liveTabSelected.observe(viewLifecycleOwner) {
            // Each tab keeps its own classification, so the highlight follows the newly selected
            // tab rather than the last click.
            adapter.selected = viewModel.getLiveClassify(it).value ?: ClassifyEnum.STRONG_BUY
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * selected is mutable so that both a click and the fragment's tab observer can change it, and
     * every change is followed by a full rebind.
     */
    class Adapter(val context: Context, private val inflater: LayoutInflater, val data: List<ClassifyEnum>, var selected: ClassifyEnum, val listener: OnClassifyClickListener) : RecyclerView.Adapter<Adapter.ClassifyViewHolder>() {

        override fun getItemCount() = data.size
        override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
            // Only the item equal to selected gets the view's selected state, so after a rebind
            // exactly one item shows as chosen.
            holder.textView.isSelected = selected == data[position]
            holder.textView.text = data[position].text.resolve(context)
            holder.textView.setOnClickListener {
                // Clicking the item that is already selected does nothing, so there is no repeat
                // report and no rebind.
                if (selected != data[position]) {
                    // The tracked tag belongs to the item selected before this click, because
                    // selected is reassigned only afterwards; "opportunity" and underscores are
                    // stripped from it.
                    CbasReporter4.getInstance().trackClick("mob_magicdaytrading_stoList_" + selected.tag.replace("opportunity", "").replace("_", ""))
                    selected = data[position]
                    listener.onClassifyClick(selected)
                    notifyDataSetChanged()
                }
            }
            holder.textView.applySkin()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
            val view = inflater.inflate(R.layout.pto_classify_item, parent, false)
            return ClassifyViewHolder(view)
        }

        class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The view is looked up once per holder, on first access, and then reused across
             * rebinds.
             */
            val textView: ShapeTextView by lazy { itemView.findViewById<ShapeTextView>(R.id.text_view) }
        }
    }

    interface OnClassifyClickListener {

        fun onClassifyClick(classifyEnum: ClassifyEnum)
    }
}

/*
 * Shows a slide-up dialog listing currencies from CurrencyRepository, with the selected one first
 * and marked, and lets the user pick another. The list is built once when the dialog is
 * constructed. The RecyclerView gets a linear layout, a divider decoration and an anonymous
 * adapter whose rows load icons through Glide. Tapping a row logs an event, writes the choice back
 * to the repository and dismisses the dialog. After showing, the dialog measures its content and
 * shrinks the window if it is taller than the cap.
 */
package com.global.oem.curve.currency

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.DialogQuoteCurrencyChangeAdapterBinding
import unnamed.SlideDialog

class CurrencyRvDialog(context: Context) : SlideDialog(context) {
    private val repository: CurrencyRepository = CurrencyRepository.getInstance(context)
    /**
     * Snapshot taken at construction: the current currency first, then the rest in repository
     * order without any entry sharing its id. For example, list [A, B, C] with current B gives [B,
     * A, C]. Later repository changes do not update it.
     */
    private val currencies: List<Currency> =
        mutableListOf(repository.currentCurrency).apply { addAll(repository.currencyList.filter { it.id != repository.currentCurrency.id }) }

    override val layoutId: Int get() = R.layout.dialog_quote_currency_change_layout

    override fun onViewCreated(rootView: View) {
        rootView.findViewById<TextView>(R.id.tv_dialog_title).setText(context.resources.getText(R.string.global_switchcurrency))

        setupRecyclerView(rootView)
    }

    override fun show() {
        super.show()

        // Runs after the base show(), so the cap is applied to the window once the dialog is
        // showing.
        limitHeight()
    }

    // Caps the dialog at 90% of the screen height
    override fun limitHeight() {
        window
            ?.attributes
            ?.let { lp ->
                contentView?.let { view ->
                    val spec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
                    view.measure(spec, spec)
                    // For example, a 2000 px tall display gives a cap of 1800 px. Content at or
                    // below the cap leaves the window height unchanged.
                    val maxHeight = (Resources.getSystem().displayMetrics.heightPixels * .9f).toInt()
                    if (view.measuredHeight > maxHeight) {
                        lp.height = maxHeight
                        // Assigning the attributes back is what makes the window apply the new
                        // height.
                        window?.attributes = lp
                    }
                }
            }
    }

    private fun setupRecyclerView(rootView: View) {
        rootView.findViewById<RecyclerView>(R.id.rv_content)
            .also { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.addItemDecoration(DialogItemDecoration(recyclerView.context))
                recyclerView.adapter = createAdapter()
            }
    }

    private abstract class DialogAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            // attachToParent is false because the RecyclerView attaches the row itself.
            val binding = DialogQuoteCurrencyChangeAdapterBinding.inflate(layoutInflater, parent, false)
            return DialogViewHolder(binding)
        }
    }

    private fun createAdapter(): DialogAdapter {
        return object : DialogAdapter(context) {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as? DialogViewHolder)?.let { viewHolder ->
                    val currentCurrency = repository.currentCurrency
                    val currency = currencies[position]

                    Glide.with(context)
                        .load(currency.icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.binding.ivIcon)

                    // The check mark compares against the repository's current value at bind time,
                    // not against the list order.
                    viewHolder.binding.ivSelected.visibility = if (currentCurrency.id == currency.id) View.VISIBLE else View.INVISIBLE

                    viewHolder.binding.tvCode.text = currency.code
                    viewHolder.binding.tvName.text = currency.getName(context)
                    viewHolder.binding.tvRate.text = currency.rate

                    viewHolder.binding.root.setOnClickListener {
                        handleItemClick(currency, it)
                    }
                }
            }

            private fun handleItemClick(currency: Currency, view: View) {
                switchCurrency(currency)
            }

            private fun switchCurrency(currency: Currency) {
                // Logs the switch with the chosen code, stores the currency as current, then
                // closes the dialog. Picking the already selected currency goes through the same
                // steps.
                BusinessTransferProvider.captureEvent("mob_proquote_currency_switchPlan", 0, mapOf("name" to currency.code))
                repository.currentCurrency = currency
                this@CurrencyRvDialog.dismiss()
            }

            override fun getItemCount(): Int = currencies.size
        }
    }

    private class DialogViewHolder(val binding: DialogQuoteCurrencyChangeAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    private class DialogItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
        /**
         * Created on the first draw and reused for every divider.
         */
        private val paint by lazy {
            Paint().apply {
                isDither = true
                isAntiAlias = true
                color = ContextCompat.getColor(context, R.color.wvb_curve_divide)
            }
        }

        // Draws a divider under every item except the last one
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            // The line is inset by the dp_16 dimension from both the left and right edges of the
            // list.
            val lineStartX = parent.context.resources.getDimension(R.dimen.dp_16)
            val lineEndX = parent.width - parent.context.resources.getDimension(R.dimen.dp_16)
            val count = (parent.adapter?.itemCount ?: 0)
            for (i in 0 until parent.childCount) {
                // The range 0..count-2 skips the last item and children with no adapter position
                // (-1). With 5 items, positions 0 to 3 get a line; with 0 or 1 items, none do.
                if (parent.getChildAdapterPosition(parent.getChildAt(i)) in 0..count - 2) {
                    parent.getChildAt(i).also {
                        val lineYAxis = it.bottom.toFloat()
                        c.drawLine(lineStartX, lineYAxis, lineEndX, lineYAxis, paint)
                    }
                }
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = (parent.adapter?.itemCount ?: 0)

            if (position in 0..count - 2) {
                // Reserves one pixel below each row except the last, the same rows onDraw draws a
                // line under.
                outRect.bottom = 1
            }
        }
    }
}

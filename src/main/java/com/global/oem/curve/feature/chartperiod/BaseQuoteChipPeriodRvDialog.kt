/*
 * Slide-up dialog base that lists choices in a vertical RecyclerView inside a fixed layout.
 * onViewCreated sets up the list, and each subclass supplies the adapter. Rows are inflated by
 * default from one binding and held in DialogViewHolder. DialogItemDecoration leaves a one-pixel
 * gap between rows and draws an inset divider in that gap.
 */
package com.global.oem.curve.feature.chartperiod

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.DialogQuoteChipPeriodChangeAdapterBinding
import unnamed.SlideDialog

abstract class BaseQuoteChipPeriodRvDialog(context: Context) : SlideDialog(context) {

    override val layoutId: Int
        get() = R.layout.dialog_quote_chip_period_change_layout

    override fun onViewCreated(contentView: View) {
        setupRecyclerView(contentView)
    }

    fun setupRecyclerView(contentView: View) {
        contentView.findViewById<RecyclerView>(R.id.rv_content).run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DialogItemDecoration(context))
            // The adapter is created and limitHeight is called from a posted runnable, so both run
            // after this setup returns rather than during it.
            post {
                adapter = createAdapter()
                limitHeight()
            }
        }
    }

    abstract fun createAdapter(): DialogAdapter

    open fun getInitialPosition(): Int {
        return 0
    }

    /**
     * Subclasses still implement getItemCount and onBindViewHolder, reaching row views through
     * DialogViewHolder.binding.
     */
    abstract class DialogAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                DialogQuoteChipPeriodChangeAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
            return DialogViewHolder(binding)
        }
    }

    class DialogViewHolder(val binding: DialogQuoteChipPeriodChangeAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    class DialogItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
        /**
         * The paint is built on first use, taking the divider colour from the context passed in.
         */
        val paint: Paint by lazy {
            Paint().apply {
                isDither = true
                isAntiAlias = true
                color = ContextCompat.getColor(context, R.color.wvb_curve_divide)
            }
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            // Example: with 3 items, positions 0 and 1 get a one-pixel bottom gap, while position
            // 2 (the last) and views with no adapter position (-1) get none.
            if (position < 0 || position >= itemCount - 1) return
            outRect.bottom = 1
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)
            val childCount = parent.childCount
            val itemCount = parent.adapter?.itemCount ?: 0
            val resources = parent.context.resources
            val paddingStart = resources.getDimension(R.dimen.dp_16)
            // Lines are inset by the dp_16 dimension from both the left and right edges of the
            // RecyclerView.
            val paddingEnd = parent.width - resources.getDimension(R.dimen.dp_16)
            // A line under every child whose adapter position is not the last item, as
            // getItemOffsets gives the gap.
            repeat(childCount) { index ->
                val childAt = parent.getChildAt(index)
                if (parent.getChildAdapterPosition(childAt) in 0..itemCount - 2) {
                    // The line is drawn at the child's bottom, which is the top of its one-pixel
                    // offset gap.
                    val startY = childAt.bottom.toFloat()
                    c.drawLine(paddingStart, startY, paddingEnd, startY, paint)
                }
            }
        }
    }
}

/*
 * Bottom sheet that lets the user pick one range and one cycle from two rows of selectable labels,
 * and reports both when the start button is pressed. The constructor inflates the layout and
 * builds each row from the label maps, keeping each key's view in an ordered map. Tapping a label
 * moves the selection within its own row and records that label's key. showWithSelection resets
 * both rows to given keys before showing. Pressing start dismisses the sheet and passes the chosen
 * names and keys to the callbacks.
 */
package com.evtanix.android.view.forecast.forecast

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinButton
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.ForecastTrendLabels

/**
 * Forecast Bottom Dialog.
 */
class ForecastBottomDialog(
    context: Context, private val callbacks: SelectCallbacks
) : BottomSheetDialog(context, R.style.ForecastBottomSheetDialog), View.OnClickListener {

    /**
     * The tags mark which row a tapped label belongs to, so onClick can route the tap.
     */
    private val rangTag = "rang"
    private val cycleTag = "cycle"
    private val rangViews = LinkedHashMap<Int, TextView>()
    /**
     * The key stays at 1 until showWithSelection or a tap changes it. onClick looks it up in
     * trendLabels with !!, so it must be a key that map holds.
     */
    private var selectedRangId = 1
    private val cycleViews = LinkedHashMap<Int, TextView>()
    /**
     * The key stays at 5 until changed, and it must exist in dayLabels because onClick reads it
     * with !!.
     */
    private var selectedCycleId = 5

    init {
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.forecast_bottom_dialog, null, false)
        populateRang(view.findViewById(R.id.forecastRangLL))
        populateCycle(view.findViewById(R.id.forecastCycleLL))
        val button = view.findViewById<SkinButton>(R.id.startBtn)
        button.setOnClickListener(this)
        setContentView(view)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(true)
    }

    fun populateCycle(cycleLayout: SkinLinearLayout) {
        cycleViews.clear()
        // Each entry gets a new label view, preselected when its key matches selectedCycleId. The
        // map is cleared but the layout is not, so a second call appends more views while
        // cycleViews keeps only the newest.
        ForecastTrendLabels.dayLabels.forEach { (key, value) ->
            val text = LayoutInflater.from(getContext())
                .inflate(R.layout.forecast_bottom_dialog_text, null, false) as TextView
            text.isSelected = key == selectedCycleId
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The right margin of dp_12 spaces neighbouring labels apart in the row.
            layoutParams.setMargins(
                0,
                0,
                getContext().resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_12),
                0
            )
            text.setLayoutParams(layoutParams)
            text.tag = cycleTag
            text.text = value
            text.setOnClickListener(this)
            cycleViews[key] = text
            cycleLayout.addView(text)
        }
    }

    fun populateRang(rangLayout: SkinLinearLayout) {
        rangViews.clear()
        // Builds the range row the same way as populateCycle, matching each label against
        // selectedRangId.
        ForecastTrendLabels.trendLabels.forEach { (key, value) ->
            val text = LayoutInflater.from(getContext())
                .inflate(R.layout.forecast_bottom_dialog_text, null, false) as TextView
            text.isSelected = key == selectedRangId
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(
                0,
                0,
                getContext().resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_12),
                0
            )
            text.setLayoutParams(layoutParams)
            text.tag = rangTag
            text.text = value
            text.setOnClickListener(this)
            rangViews[key] = text
            rangLayout.addView(text)
        }
    }

    /**
     * Only the tapped view is marked selected, and its key is returned. If the view is not in the
     * map, every view is deselected and 0 is returned.
     */
    fun findSelectedKey(v: TextView, views: Map<Int, TextView>): Int {
        var selectedId = 0
        views.forEach { (i, view) ->
            view.isSelected = v == view
            if (v == view) {
                selectedId = i
            }
        }
        return selectedId
    }


    /**
     * Selects the view whose key equals selected and deselects the rest. An unknown key leaves
     * none selected.
     */
    fun updateSelection(selected: Int, views: HashMap<Int, TextView>) {
        views.forEach {
            it.value.isSelected = it.key == selected
        }
    }

    fun showWithSelection(rangId: Int, cycleId: Int) {
        selectedRangId = rangId
        selectedCycleId = cycleId
        updateSelection(rangId, rangViews)
        updateSelection(cycleId, cycleViews)
        show()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.startBtn) {
            dismiss()
            // Both lookups throw if a stored key is missing from its map, for example a key passed
            // to showWithSelection that the labels lack.
            val selectionRang = ForecastTrendLabels.trendLabels[selectedRangId]!!
            val selectionCycle = ForecastTrendLabels.dayLabels[selectedCycleId]!!
            callbacks.onSelectionChanged(
                ForecastBottomModel(selectionRang, selectedRangId),
                ForecastBottomModel(selectionCycle, selectedCycleId)
            )
            return
        }
        // The tags are strings set in populateRang and populateCycle, compared with equals. A
        // click on any other view does nothing.
        if (v.tag == rangTag) {
            selectedRangId = findSelectedKey(v as TextView, rangViews)
            return
        }
        if (v.tag == cycleTag) {
            selectedCycleId = findSelectedKey(v as TextView, cycleViews)
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    interface SelectCallbacks {
        fun onSelectionChanged(rang: ForecastBottomModel, cycle: ForecastBottomModel)
    }

    /**
     * Pairs a label's display text with its key for the callback.
     */
    data class ForecastBottomModel(val name: String, val id: Int)
}

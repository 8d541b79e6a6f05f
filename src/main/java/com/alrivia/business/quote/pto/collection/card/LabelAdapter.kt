/*
 * Shows each FilterEnum in the list as one label row in a RecyclerView. Every row comes from the
 * same layout, and its ShapeTextView gets the entry's abbrText, resolved with the adapter's
 * context.
 */
package com.alrivia.business.quote.pto.collection.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.quote.pto.R
import com.alrivia.business.quote.pto.enums.FilterEnum
import com.landevex.skinshapewidget.view.ShapeTextView

class LabelAdapter(val context: Context, val data: List<FilterEnum>) :
    RecyclerView.Adapter<LabelAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The text is set again on every bind, so a recycled row always shows the label for its
        // current position.
        holder.textView.text = data[position].abbrText.resolve(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(View.inflate(context, R.layout.pto_card_item_label_item, null))
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        val textView: ShapeTextView = item.findViewById(R.id.label_text)


    }

}

/*
 * Lists tag-editor products as tappable rows. A tap marks only that product as selected and passes
 * it to itemClick, and getSelectedProduct returns the first selected product.
 */
package com.welvevik.train.im.view.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevik.train.im.model.TagEditorProduct
import unnamed.LayoutIds5

class ProductAdapter(
    val itemClick: (TagEditorProduct) -> Unit
) : RecyclerView.Adapter<ProductHolder>() {
    var data: List<TagEditorProduct> = emptyList()

    /**
     * Returns null when the list is empty or no product is selected.
     */
    fun getSelectedProduct() = data.firstOrNull { it.selected }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ProductHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds5.tg_item_tag_editor_product, parent, false)

        return ProductHolder(itemView) { product ->
            // Only the clicked product stays selected
            data.forEach { it.selected = it === product }
            itemClick(product)
        }
    }
}

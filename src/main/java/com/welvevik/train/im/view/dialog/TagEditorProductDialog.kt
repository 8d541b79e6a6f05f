/*
 * A dialog pinned to the bottom of the screen lets the user pick a product from a collapsible
 * list, edit the product's short description and pass the chosen product to itemSelected on
 * confirm. Setting data adds an extra entry, marks the first entry selected and shows the dialog.
 * The first show runs onCreate, which binds the lateinit views; each later onStart copies the
 * selected product's name and description into them. The shared adapter's callback fills the
 * fields from a tapped row, and edits to the description are written back into the adapter's
 * selected product.
 */
package com.welvevik.train.im.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvevik.android.component.TextWatherAdapter
import com.welvevik.train.im.model.TagEditorProduct
import com.welvevik.train.utils.color
import com.welvevik.train.utils.createRoundedRectDrawable
import com.welvevik.train.utils.createStrokeDrawable
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.util.onUmsEvent
import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.LayoutIds5
import unnamed.StyleIds2
import unnamed.ViewIds6

class TagEditorProductDialog(context: Context, val itemSelected: (TagEditorProduct) -> Unit) : Dialog(context, StyleIds2.TagEditorToolProductDialog) {

    internal lateinit var rvProduct: RecyclerView
    private lateinit var ivArrow: ImageView
    internal lateinit var tvSelected: TextView
    private lateinit var tvLimit: TextView
    private lateinit var btnConfirm: TextView
    internal lateinit var etDesc: EditText

    // Appends the download entry, preselects the first product and shows the dialog
    var data: List<TagEditorProduct> = emptyList()
        set(value) {
            // mapIndexed over apply returns the same product objects with selected changed in
            // place. For example, two incoming products become three entries, and only index 0
            // gets selected = true.
            field = (value + TagEditorProduct.appDownload()).mapIndexed { index, product -> product.apply { selected = index == 0 } }
            adapter.data = field
            // The setter calls show(), so assigning data displays the dialog. On the first call
            // this runs onCreate before onStart reads the selection.
            show()
        }

    /**
     * This is lazy because the callback touches views bound in onCreate. It collapses the list,
     * shows the tapped product's name and description, and puts the cursor at the end.
     */
    private val adapter by lazy {
        ProductAdapter {
            rvProduct.visibility = View.GONE
            tvSelected.text = it.name
            etDesc.setText(it.desc)
            etDesc.setSelection(etDesc.length())
        }
    }

    private fun toggleListState() {
        if (rvProduct.visibility == View.VISIBLE) {
            rvProduct.visibility = View.GONE
            rvProduct.animate().alpha(0f)
            ivArrow.animate().rotation(0f)
        } else {
            // The rows are refreshed before they become visible, so they reflect description edits
            // and selection changes made while the list was hidden.
            adapter.notifyDataSetChanged()
            rvProduct.visibility = View.VISIBLE
            rvProduct.animate().alpha(1f)
            ivArrow.animate().rotation(-180f)
        }
    }

    override fun dismiss() {
        super.dismiss()
        etDesc.clearFocus()
        // The list is collapsed so the next show starts closed.
        rvProduct.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the buttons can close the dialog, because tapping outside it is ignored.
        setCanceledOnTouchOutside(false)
        View.inflate(context, LayoutIds5.tg_layout_tag_editor_tool_product, null).apply {
            // Only the top corners are rounded
            background = createRoundedRectDrawable(this@TagEditorProductDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_12), bottomLeft = false, bottomRight = false)
            setContentView(this)
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        findViewById<TextView>(ViewIds6.tv_selected_product).apply {
            val borderWidth = this@TagEditorProductDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_2_5)
            val borderRadius = this@TagEditorProductDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_0_5)
            background = createStrokeDrawable(borderWidth, borderRadius, this@TagEditorProductDialog.context.color(ColorRes2.tg_gray_bec3cb))
            setOnClickListener { toggleListState() }
            tvSelected = this
        }
        ivArrow = findViewById(ViewIds6.iv_arrow)
        // The text watcher reads tvLimit and btnConfirm, which are bound further down. The text
        // must not change before those are assigned.
        findViewById<EditText>(ViewIds6.et_product_desc).apply {
            setSelection(length())
            val borderWidth = this@TagEditorProductDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_2_5)
            val borderRadius = this@TagEditorProductDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_0_5)
            background = createStrokeDrawable(borderWidth, borderRadius, this@TagEditorProductDialog.context.color(ColorRes2.tg_gray_bec3cb))
            addTextChangedListener(object : TextWatherAdapter() {
                override fun afterTextChanged(s: Editable?) {
                    val selected = adapter.getSelectedProduct()
                    // The edit is stored on the selected product itself, so each product keeps its
                    // own description when the user switches between them.
                    selected?.desc = s.toString()
                    tvLimit.text = "${s?.length ?: 0}/15"
                    // For example, 15 characters show "15/15" in blue, and 3 characters show
                    // "3/15" in gray.
                    tvLimit.setTextColor(if (etDesc.text.length == 15) color(ColorRes2.tg_blue_3A75F6) else color(ColorRes2.tg_gray_bec3cb))
                    // Confirm is enabled only for a non-empty description.
                    btnConfirm.isEnabled = s != null && s.isNotEmpty()
                }
            })
            // Releasing Enter is reported as handled. Enter key-down and all other keys pass
            // through.
            setOnKeyListener { _, key, event ->
                return@setOnKeyListener if (key == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) true else false
            }
            etDesc = this
        }
        findViewById<TextView>(ViewIds6.tv_limit).apply {
            // The counter is set once here from the current text, and the watcher keeps it updated
            // after that.
            text = "${etDesc.text?.length ?: 0}/15"
            setTextColor(if (etDesc.text.length == 15) color(ColorRes2.tg_blue_3A75F6) else color(ColorRes2.tg_gray_bec3cb))
            tvLimit = this
        }
        findViewById<RecyclerView>(ViewIds6.rv_product).apply {
            adapter = this@TagEditorProductDialog.adapter
            background = createStrokeDrawable(this@TagEditorProductDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_2_5), this@TagEditorProductDialog.context.dimensionPixels(DimenRes5.tg_def_360dp_of_0_5), this@TagEditorProductDialog.context.color(ColorRes2.tg_curve_button_bg), Color.WHITE)
            rvProduct = this
        }
        findViewById<TextView>(ViewIds6.btn_cancel).setOnClickListener { dismiss().also { context.onUmsEvent("sns_X_taskedit.product.cancle") } }
        findViewById<TextView>(ViewIds6.btn_confirm).apply {
            // The order is dismiss, then itemSelected with the selected product (skipped when
            // there is none), then the event log.
            setOnClickListener { dismiss().also { adapter.getSelectedProduct()?.also(itemSelected) }.also { this@TagEditorProductDialog.context.onUmsEvent("sns_X_taskedit.product.add") } }
            btnConfirm = this
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every show, so data assigned after creation still reaches the views.
        // setText also fires the watcher, which writes the same description back and updates the
        // counter.
        adapter.getSelectedProduct()?.apply {
            if (this@TagEditorProductDialog::tvSelected.isInitialized) {
                tvSelected.text = name
            }
            if (this@TagEditorProductDialog::etDesc.isInitialized) {
                etDesc.setText(desc)
                etDesc.setSelection(etDesc.length())
            }
            if (this@TagEditorProductDialog::btnConfirm.isInitialized) {
                btnConfirm.isEnabled = this@TagEditorProductDialog::etDesc.isInitialized && etDesc.text.isNotEmpty()
            }
        }
    }
}

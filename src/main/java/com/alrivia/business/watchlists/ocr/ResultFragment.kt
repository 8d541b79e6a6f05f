/*
 * Shows a list of UserImportStockBean results, lets the user select single items or all of them,
 * and adds the selected ones to the watchlist through AddOrRemoveStockUtils. Selection state is
 * held in OcrViewModel: row taps and the select-all checkbox only call the view model, and its
 * LiveData then refreshes the list, the checkbox, the tip and the import button count. The tip is
 * a two-part text whose second part starts a GotoFrameAction carrying the view model's imageList.
 * After a successful import the page shows a toast and runs a BackAction; after a failure it shows
 * a toast and stays open.
 */
package com.alrivia.business.watchlists.ocr

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.watchlists.dialog.add.AddOrRemoveStockUtils
import com.alrivia.business.watchlists.dialog.add.AddStockDialogListener
import com.alrivia.business.watchlists.ocr.adapter.RecognitionResultAdapter
import com.alrivia.business.watchlists.ocr.bean.UserImportStockBean
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinTextView
import unnamed.Action3
import unnamed.AppLanguageManager
import unnamed.BackAction
import unnamed.EventReporterBuilder
import unnamed.GotoFrameAction
import unnamed.HexinToast
import unnamed.ThemeResourceManager

class ResultFragment : Fragment(com.ellevik.stockscreener.R.layout.watchlist_ocr_fragment_result) {

    /**
     * OcrViewModel.of(this) is called again on every access; the result is not cached in a field.
     */
    private val viewModel: OcrViewModel
        get() = OcrViewModel.of(this)

    private lateinit var mImportButton: SkinTextView
    private lateinit var mCheckBox: CheckBox
    private lateinit var mTip: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Count 0 disables the button; for example, count 3 enables it and formats 3 into the label.
     * The label is left unchanged while the fragment has no context.
     */
    private fun setImportText(count: Int) {
        mImportButton.isEnabled = count != 0
        context?.let {
            mImportButton.text =
                String.format(it.getString(R.string.alrivia_ocr_page_result_import), count)
        }
    }

    /**
     * Called from the userImportData observer with the list size. It builds sentence1 formatted
     * with count followed by sentence2, then splits the two styles at the length of the formatted
     * sentence1.
     */
    internal fun updateTip(count: Int) {
        context?.let { ctx ->
            val text1 = String.format(
                ctx.getString(R.string.alrivia_ocr_page_result_sentence1),
                count
            ) + ctx.getText(R.string.alrivia_ocr_page_result_sentence2)
            // Formats the same string again so that its length marks exactly where the first span
            // ends and the second begins.
            val clickText1 =
                String.format(
                    ctx.getString(R.string.alrivia_ocr_page_result_sentence1),
                    count
                )

            val style = SpannableStringBuilder().apply {
                append(text1)
                // Recolors the first part with the themed color and removes the underline; onClick
                // is empty, so taps on this part do nothing.
                var span: ClickableSpan = object : ClickableSpan() {
                    // The first sentence is only colored, it does nothing when tapped
                    override fun onClick(widget: View) {

                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ThemeResourceManager.getThemedColor(
                            ctx,
                            R.color.lh_color_165DFF
                        )
                        ds.isUnderlineText = false
                    }
                }
                setSpan(span, 0, clickText1.length, 0)

                // Taps on the second part run a GotoFrameAction that carries viewModel.imageList
                // as its parameter, then report the ocr_again event.
                span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val gotoTakeOutAction: Action3 = GotoFrameAction(1, 3310)
                        gotoTakeOutAction.setParam(
                            EQParam(
                                2,
                                viewModel.imageList
                            )
                        )
                        MiddlewareProxy.executorAction(gotoTakeOutAction)
                        EventReporterBuilder.create().setType(0)
                            .setTarget("")
                            .setEventName("lhsa_mob_ocrResult_ocr_again").report()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ctx.getColor(com.ellevik.stockscreener.R.color.watchlist_ocr_ff9500)
                        ds.isUnderlineText = false
                    }
                }
                // If sentence1 formats to 12 characters and text1 is 30 characters long, this span
                // covers indexes 12 to 29, which is the whole of sentence2.
                setSpan(span, clickText1.length, text1.length, 0)
            }
            mTip.run {
                // ClickableSpan only receives taps when a LinkMovementMethod is set; the
                // transparent highlight hides the pressed background.
                movementMethod = LinkMovementMethod.getInstance()
                text = style
                highlightColor = Color.TRANSPARENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mImportButton = view.findViewById(R.id.tv_count)
        mTip = view.findViewById(com.ellevik.stockscreener.R.id.tv_recognize_tip)
        mCheckBox = view.findViewById(com.ellevik.stockscreener.R.id.all_warning_checkbox)

        recyclerView = view.findViewById(com.ellevik.stockscreener.R.id.recycler_result)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager

        val adapter = RecognitionResultAdapter()
        recyclerView.adapter = adapter
        // The adapter only forwards item taps; the new selection reaches the list through the
        // userImportData observer below.
        adapter.setListener(object : RecognitionResultAdapter.RecognitionResultAdapterListener {
            override fun onItemClick(item: UserImportStockBean) {
                viewModel.updateItemImportState(item)
            }
        })
        // The button starts disabled with a count of 0 until countData emits a value.
        setImportText(0)
        // The tip, including its link, is shown only when viewModel.redoable is true.
        mTip.visibility = if (viewModel.redoable) View.VISIBLE else View.GONE

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment itself stays alive.
        viewModel.allImportState.observe(viewLifecycleOwner) {
            mCheckBox.isChecked = it
        }

        viewModel.userImportData.observe(viewLifecycleOwner) {
            adapter.setData(it)
            updateTip(it.size)
        }
        viewModel.countData.observe(viewLifecycleOwner) {
            setImportText(it)
        }

        mCheckBox.setOnClickListener {
            // Passes true when allImportState is null or false, and false only when it is true, so
            // the first tap selects everything.
            viewModel.updateAllItemImportState(viewModel.allImportState.value != true)
            EventReporterBuilder.create().setType(0).setTarget("").setEventName("lhsa_mob_ocrResult_ocr_all").report()
        }
        mImportButton.setOnClickListener {
            // Nothing happens, and no event is reported, while userImportData has no value.
            viewModel.userImportData.value?.let {
                // Each selected bean becomes an EQBasicStockInfo named with nameZh when the app
                // language is Chinese and with nameEn otherwise; unselected beans map to null and
                // are dropped by filterNotNull.
                val needImportList =
                    it.map { userImportStockBean ->
                        if (userImportStockBean.selected) {
                            EQBasicStockInfo(
                                if (AppLanguageManager.isChinese()) userImportStockBean.data.nameZh else userImportStockBean.data.nameEn,
                                userImportStockBean.data.symbol, userImportStockBean.data.market
                            )
                        } else {
                            null
                        }
                    }.filterNotNull()

                // The add call runs only while the fragment has a context, but the import event at
                // the end of this block is reported either way.
                context?.let { ctx ->
                    AddOrRemoveStockUtils.addSomeStock(needImportList, object : AddStockDialogListener {
                        // On success the page shows a toast and then runs BackAction to leave the
                        // result page.
                        override fun onDone() {
                                HexinToast.makeToastWithGravity(
                                    ctx,
                                    ctx.getString(R.string.alrivia_ocr_page_result_success),
                                    1000,
                                    0
                                ).show()
                                MiddlewareProxy.executorAction(
                                    BackAction(1)
                                )
                        }
                        // On failure the page only shows a toast, so the selection remains and the
                        // user can tap import again.
                        override fun onFail() {
                                HexinToast.makeToastWithGravity(
                                    ctx,
                                    ctx.getString(R.string.alrivia_ocr_page_result_fail),
                                    1000,
                                    0
                                ).show()
                        }
                    })
                }
                EventReporterBuilder.create().setType(0).setTarget("").setEventName("lhsa_mob_ocrResult_ocr_import").report()
            }
        }
    }
}

/*
 * Hosts the OCR flow. It builds the image list from the fragment arguments, starts recognition
 * through the view model, and switches a child navigation host between loading, result and error
 * screens as the view model's pageState moves through 1, 2 and 3. The back button and the key
 * listener both go through sureToQuit, which asks for confirmation on the result screen. The key
 * listener is added in onResume and removed in onPause. The nested Builder packs a DoneOcr and the
 * redoable flag into the arguments that onCreate reads.
 */
package com.alrivia.business.watchlists.ocr

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alrivia.business.watchlists.ocr.bean.DoneOcr
import com.alrivia.business.watchlists.ocr.bean.OcrImage
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction
import unnamed.DialogFactory2
import unnamed.EventReporterBuilder
import unnamed.KeyEventManager
import unnamed.Logger18
import unnamed.PickerBuilder
import unnamed.ThemeResourceManager
import java.util.Collections

@SupportPage(cbasId = "", frameId = OcrFragment.FRAME_ID, stackLevel = 30)
class OcrFragment : Fragment(R.layout.watchlist_ocr_fragment_ocr) {
    /**
     * Read from the arguments on every access rather than cached, so it reflects whatever Bundle
     * is currently attached.
     */
    private val doneOcr: DoneOcr?
        get() = arguments?.getParcelable(EXTRA_DONE_OCR)

    private val navHostFragment: NavHostFragment
        get() = childFragmentManager.findFragmentById(com.alrivia.business.ad.R.id.fragment_nav_host) as NavHostFragment
    /**
     * Set while a confirmation is pending; cancel clears it, and any back press while it is set
     * quits at once.
     */
    private var mConfirm: Boolean = false

    internal val viewModel: OcrViewModel
        get() = OcrViewModel.of(this)

    /**
     * Sources are tried in order: a list under "extra:stockInfo", then a picker Intent under
     * OCR_IMAGE, then the single image of doneOcr, and otherwise an empty list.
     */
    private fun initOcrImageList(): List<OcrImage> {
        val stockInfo = arguments?.get("extra:stockInfo")
        if (stockInfo is List<*>) {
            @Suppress("UNCHECKED_CAST") return stockInfo as List<OcrImage>
        }
        val ocrImage = arguments?.get(OCR_IMAGE)
        ocrImage?.let { intent ->
            return PickerBuilder.obtainPathResult(intent as Intent)?.map { OcrImage().apply { path = it } } ?: emptyList()
        }
        val doneOcr = doneOcr
        return if (doneOcr != null) {
            Collections.singletonList(doneOcr.ocrImage)
        } else {
            emptyList()
        }
    }

    /**
     * Shared exit path used by both the direct quit and the dialog's confirm button; it pops with
     * BackAction(1) and reports the back event.
     */
    private fun quit() {
        MiddlewareProxy.executorAction(BackAction(1))
        EventReporterBuilder.create().setType(0).setRefer("").setEvent("lhsa_mob_ocrResult_ocr_back").send()
    }

    private fun sureToQuit() {
        val value = viewModel.pageState.getValue()
        // Only the result page (state 2) asks for confirmation, and only once
        if (value == null || value != 2 || mConfirm) {
            quit()
            return
        }
        // Set before the dialog is built, so if context is null no dialog appears but the next
        // back press quits directly.
        mConfirm = true
        context?.let {
            val popTitle = it.getString(com.alrivia.business.R.string.alrivia_ocr_page_result_pop1)
            val popMessage = it.getString(com.alrivia.business.R.string.alrivia_ocr_page_result_pop2)
            val cancelText = it.getString(com.alrivia.business.R.string.alrivia_ocr_page_result_cancel)
            val confirmText = it.getString(com.alrivia.business.R.string.alrivia_ocr_page_result_confirm)
            val dialog = DialogFactory2.createConfirmDialog(it, popTitle, popMessage, cancelText, confirmText)

            dialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener {
                dialog.dismiss()
                mConfirm = false
            }

            dialog.findViewById<View>(com.alrivia.business.R.id.ok_btn).setOnClickListener {
                dialog.dismiss()
                quit()
            }
            dialog.show()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EventReporterBuilder.create().setType(2).setRefer("").setEvent("lhsa_mob_ocrResult_ocr_display").send()
        viewModel.imageList = initOcrImageList().also {
            logger().i(TAG, "Init ocrImageList=$it")
        }
        // The stored argument wins; the view model's current value serves both as the default for
        // a missing key and as the fallback when arguments is null.
        viewModel.redoable = arguments?.getBoolean(EXTRA_REDOABLE, viewModel.redoable) ?: viewModel.redoable

        // Run OCR again whenever a refresh event arrives
        viewModel.liveRefreshEvent.observe(this) { zy ->
            logger().i(TAG, "liveRefreshEvent refresh")
            zy.observe {
                viewModel.postOcr(requireContext())
            }
        }

        val imgReqList = arguments?.getStringArrayList(EXTRA_IMG_URL_LIST)?.filterNotNull()
        val doneOcr = doneOcr.also {
            logger().i(TAG, "Init doneOcr=$it")
        }
        logger().i(TAG, "initOcrImageList $imgReqList")
        // With a URL list, recognition runs from the URLs. Otherwise, with no doneOcr, a fresh OCR
        // runs. With a doneOcr, its stored results are reused without a request, as in a fragment
        // built by of { doneOcr = d }.
        if (imgReqList?.isNotEmpty() == true) {
            // 优先检查是否有需要通过 Url 请求的图片
            viewModel.postOcrFromUrls(this, imgReqList)
        } else if (doneOcr == null) {
            viewModel.postOcr(requireContext())
        } else {
            viewModel.recognitionResults = doneOcr.results
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the listener only exists while this fragment is in front.
        KeyEventManager.getInstance().removeListener()
    }

    override fun onResume() {
        super.onResume()
        // Both arguments are ignored and true is returned for every event the listener receives.
        KeyEventManager.getInstance().addListener { _, _ ->
            sureToQuit()
            true
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // init back button
        val ibBack = view.findViewById<ImageView>(com.alrivia.business.R.id.ib_back)
        ibBack.setColorFilter(ThemeResourceManager.getThemedColor(context, R.color.lh_ocr_858D66))
        ibBack.setOnClickListener { sureToQuit() }

        // get NavController
        val navHostFragment = navHostFragment
        // The getter casts the child fragment found by id, so the layout must contain that
        // NavHostFragment before this line runs.
        val navController = navHostFragment.navController

        // listen to page state
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            logger().i(TAG, "Navigate by pageState=" + state)
            // Unknown states throw and are caught here along with navigation failures, so a bad
            // state is only logged and the current screen stays.
            try {
                when (state) {
                    1 -> navController.navigate(R.id.fragment_loading)
                    2 -> navController.navigate(R.id.fragment_result)
                    3 -> navController.navigate(R.id.fragment_error)
                    else -> throw IllegalArgumentException("Unknown state=$state")
                }
            } catch (e: Throwable) {
                logger().w(TAG, e)
            }
        }
    }

    companion object {
        private const val TAG = "OcrFragment"
        const val FRAME_ID = 1971
        const val EXTRA_DONE_OCR = "extra:doneOcr"
        const val EXTRA_REDOABLE = "extra:redoable"
        const val EXTRA_IMG_URL_LIST = "extra:imgUrlList"
        const val OCR_IMAGE = "ocr_image"

        private fun logger(): Logger18 = Logger18.ofDefault()

        fun builder(): Builder {
            return Builder()
        }

        /**
         * Applies the configuration lambda to a fresh Builder and builds, e.g. of { redoable =
         * false } yields arguments with a null doneOcr and redoable false.
         */
        fun of(func: Builder.() -> Unit): OcrFragment {
            return builder().apply(func).build()
        }
    }

    class Builder {
        var doneOcr: DoneOcr? = null
        var redoable: Boolean = true

        fun doneOcr(doneOcr: DoneOcr): Builder = apply { this.doneOcr = doneOcr }
        fun redoable(redoable: Boolean): Builder = apply { this.redoable = redoable }

        fun build(): OcrFragment {
            return OcrFragment().apply {
                arguments = buildArguments()
            }
        }

        /**
         * A null doneOcr is still stored under its key, so the fragment's getter returns null and
         * onCreate takes the fresh-OCR branch.
         */
        fun buildArguments(): Bundle {
            return bundleOf(
                EXTRA_DONE_OCR to doneOcr,
                EXTRA_REDOABLE to redoable
            )
        }
    }
}

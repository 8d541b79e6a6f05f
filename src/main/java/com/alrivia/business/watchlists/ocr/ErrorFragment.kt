/*
 * Shows the OCR error layout and passes each tap on the refresh view to OcrViewModel as a
 * single-use event that carries the tapped view's id.
 */
package com.alrivia.business.watchlists.ocr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ellevik.stockscreener.R
import unnamed.SingleEvent

class ErrorFragment : Fragment(R.layout.watchlist_ocr_fragment_error) {

    /**
     * Looked up again on each access instead of being stored in a field.
     */
    private val viewModel: OcrViewModel
        get() = OcrViewModel.of(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.ocr_refresh)
            .setOnClickListener {
                viewModel.postRefreshEvent(SingleEvent.of(it.id))
            }
    }
}

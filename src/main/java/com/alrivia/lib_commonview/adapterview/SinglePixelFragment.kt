/*
 * Shows a full-screen dialog with a single-pixel layout and dismisses it right after it resumes.
 */
package com.alrivia.lib_commonview.adapterview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import unnamed.HandlerUtils
import unnamed.LayoutResourceIds
import com.ellevik.stockscreener.R

class SinglePixelFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.fullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResourceIds.layout_single_pixel, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Posting the dismiss, even with a 1 ms delay, lets onResume finish first, so the dialog
        // is shown briefly before it closes.
        HandlerUtils.postDelayed({ dismiss() }, 1)
    }
}

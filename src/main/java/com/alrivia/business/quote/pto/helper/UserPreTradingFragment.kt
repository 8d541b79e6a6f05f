/*
 * Shows the countdown until release on the pre-trading page and plays its animated GIF. Each
 * duration from HelperViewModel's live data is rendered as an hours, minutes and seconds string.
 * The accent colour is applied to the digits through Helpers. The shared layout's button is
 * hidden. Context and inflater come from ContextOwner, the same way as in the home page.
 */
package com.alrivia.business.quote.pto.helper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class UserPreTradingFragment : Fragment(R.layout.pto_helper_fragment_pre_trading) {
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val duration = view.findViewById<TextView>(R.id.tv_duration)
        // Each duration is added to midnight so it can be formatted as a time of day. For example,
        // 1 h 5 min 9 s becomes "01h  05min  09s". Because LocalTime wraps at midnight, a duration
        // of 25 h shows as 01h.
        viewModel.getLiveDurationToRelease().observe(viewLifecycleOwner) { data ->
            val textToShow =
                LocalTime.MIDNIGHT.plus(data).format(DateTimeFormatter.ofPattern("HH'h'  mm'min'  ss's'"))
            // The colour is read again on every emission, from the current context.
            val accentColor = ContextCompat.getColor(requireContext(), R.color.pto_text_color_accent)
            duration.text = with(Helpers) { textToShow.asColoredDigitString(accentColor) }
        }

        view.findViewById<View>(R.id.button).visibility = View.GONE

        // Glide.with uses the overridden context. The GIF is requested at high priority so the
        // progress image appears early.
        Glide.with(context)
                .asGif()
                .load(R.drawable.pto_helper_pre_trading)
                .priority(Priority.HIGH)
                .into(view.findViewById<ImageView>(R.id.fragment_progress))
    }

    private val viewModel: HelperViewModel
        get() = HelperViewModel.of(this)

}

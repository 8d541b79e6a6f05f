/*
 * Shows the pre-trading screen: a countdown to release, a button that opens the subscribe page,
 * and an animated GIF. The framework's onViewCreated passes the shared HelperViewModel and the
 * view to a private overload, which binds all three. Each liveDurationToRelease emission is turned
 * into a time of day, formatted, and shown with its digits in the accent color through Helpers. As
 * in ProductHomeFragment, the context comes from ContextOwner and the inflater is cloned into it.
 */
package com.alrivia.business.quote.pto.helper

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class ProductPreTradingFragment : Fragment(R.layout.pto_helper_fragment_pre_trading) {

    private val viewModel get() = HelperViewModel.of(this)

    private fun performNavigate() {
        Opportunities.goSubscribePage(requireContext())
    }

    /**
     * A private overload, told apart from the framework callback by its parameters; it assumes the
     * view has just been created.
     */
    private fun onViewCreated(viewModel: HelperViewModel, view: View) {
        val tvDuration: TextView = view.findViewById(R.id.tv_duration)
        val aButton: Button = view.findViewById(R.id.button)

        // Adding the duration to midnight splits it into hours, minutes and seconds; LocalTime
        // wraps past 24 hours, so 25h 3m shows as 01h 03min.
        viewModel.liveDurationToRelease.observe(viewLifecycleOwner) { duration ->
            val time = LocalTime.MIDNIGHT.plus(duration)
            // Quoted letters are literal text with two spaces between groups, e.g. 1h 5m 9s
            // formats as "01h  05min  09s".
            val formatter = DateTimeFormatter.ofPattern("HH'h'  mm'min'  ss's'")
            val formatted = time.format(formatter)
            val color = ContextCompat.getColor(requireContext(), R.color.pto_text_color_accent)
            tvDuration.text = with(Helpers) { formatted.asColoredDigitString(color) }
        }

        aButton.setOnClickListener { performNavigate() }

        val mConstraintFragmentProgress: ImageView = view.findViewById(R.id.fragment_progress)
        // Uses the overridden context and loads the GIF at high priority into the progress image.
        Glide.with(context)
            .asGif()
            .load(R.drawable.pto_helper_pre_trading)
            .priority(Priority.HIGH)
            .into(mConstraintFragmentProgress)
    }

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(viewModel, view)
    }
}

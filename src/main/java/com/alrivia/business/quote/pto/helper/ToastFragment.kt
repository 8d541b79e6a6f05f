/*
 * Shows a message over an animated GIF, then navigates to a destination id after a fixed three
 * seconds. Arguments are written by Builder, through builder(), of or argumentsOf, under two
 * private keys, and the message and navAction getters read them back. On view creation the message
 * is resolved into the text view, and liveOptAction posts a delayed event on a main-thread
 * handler. observeNavAction watches that event under the view lifecycle, and navigate skips id 0,
 * which means no action was set. The context comes from ContextOwner and the inflater is cloned
 * into it.
 */
package com.alrivia.business.quote.pto.helper

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.alrivia.business.quote.pto.ContextOwner
import com.alrivia.business.quote.pto.Opportunities
import com.alrivia.business.quote.pto.R
import com.alrivia.idea.Text
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import java.time.Duration
import unnamed.LiveSubject
import unnamed.SingleEvent

class ToastFragment : Fragment(R.layout.pto_helper_fragment_toast) {

    /**
     * Created on first use; the main looper runs the delayed callback on the UI thread.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val duration = Duration.ofSeconds(3)

    /**
     * Empty text when there are no arguments or the key is absent.
     */
    private val message: Text
        get() = arguments?.getParcelable(EXTRA_MESSAGE) ?: Text.ofString("")

    /**
     * Bundle.getInt yields 0 for a missing key and the elvis covers null arguments, so 0 stands
     * for "no navigation".
     */
    @get:IdRes
    private val navAction
        get() = arguments?.getInt(EXTRA_NAV_ACTION) ?: 0

    private val navController get() = findNavController()

    // Emits the configured nav action once the given delay has passed
    private fun liveOptAction(duration: Duration): LiveSubject<SingleEvent<Int>> {
        val event = LiveSubject.create<SingleEvent<Int>>()
        // Read once when scheduling, so the posted callback carries this value.
        val navAction = navAction
        // The three-second duration becomes a 3000 ms delay.
        handler.postDelayed({ event.setValue(SingleEvent.of(navAction)) }, duration.toMillis())
        return event
    }

    private fun navigate(@IdRes action: Int) {

        Opportunities.logger().d(TAG, "Navigate by action=$action")

        // 0 comes from an unset Builder or missing arguments; the toast then stays without
        // navigating.
        if (action == 0) return

        navController.navigate(action)
    }

    private fun observeNavAction() {
        // Observed under the view lifecycle, so the destination id is handled only while the view
        // exists.
        liveOptAction(duration).asLiveValue().observe(viewLifecycleOwner) { singleEvent ->
            singleEvent.observe { destinationId ->
                navigate(destinationId)
            }
        }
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

        val tvMsg: TextView = view.findViewById(R.id.tv_msg)
        tvMsg.text = message.resolve(requireContext())
        observeNavAction()

        val mConstraintFragmentProgress: ImageView = view.findViewById(R.id.fragment_progress)
        Glide.with(context)
            .asGif()
            .load(R.drawable.pto_helper_toast)
            .priority(Priority.HIGH)
            .into(mConstraintFragmentProgress)
    }

    private fun findNavController(): NavController {
        // Looks up the controller from this fragment's own view, so it must be called while the
        // view exists.
        return Navigation.findNavController(requireView())
    }


    /**
     * Collects the message and the destination id; the defaults, empty text and 0, mean a blank
     * message and no navigation.
     */
    class Builder {
        var message: Text = Text.ofString("")

        @IdRes
        var navAction: Int = 0

        fun buildArguments(): Bundle {
            // These keys must match the ones the fragment's getters read.
            return bundleOf(
                EXTRA_MESSAGE to message,
                EXTRA_NAV_ACTION to navAction,
            )
        }

        /**
         * Arguments are attached to a new instance, so the fragment can be recreated from them.
         */
        fun build(): ToastFragment {
            val helper = ToastFragment()
            helper.arguments = buildArguments()
            return helper
        }

        fun message(message: Text): Builder {
            this.message = message
            return this
        }

        fun navAction(@IdRes destinationId: Int): Builder {
            this.navAction = destinationId
            return this
        }
    }

    companion object {
        private const val TAG = "ToastFragment"

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Configures a fresh Builder through the receiver lambda, e.g. of { message(t);
         * navAction(id) }, and returns the fragment.
         */
        fun of(func: Builder.() -> Unit): ToastFragment {
            return builder().apply(func).build()
        }


        /**
         * Same configuration, but only the Bundle is returned and no fragment is created.
         */
        fun argumentsOf(func: Builder.() -> Unit): Bundle {
            return builder().apply(func).buildArguments()
        }

        /**
         * Shared by Builder when writing and by the getters when reading.
         */
        private const val EXTRA_MESSAGE = "extra:message"
        private const val EXTRA_NAV_ACTION = "extra:navAction"
    }

}

/*
 * Shows a full-screen splash ad as a dialog that the user cannot dismiss with back or an outside
 * touch, with an image loaded by Glide as its background and a cancel button that counts down the
 * slot's duration. The `of` factory puts the slot and ad into the arguments, `onCreate` reads them
 * back, and `onViewCreated` wires up the image, prompt, timer and click handlers. A tap on the
 * action button or anywhere on the view posts a one-shot ACTION `AdEvent` to `liveActionEvent` and
 * dismisses the dialog. The cancel button or the end of the timer cancels it. If setup fails, the
 * error is logged and the fragment is removed.
 */
package com.alrivia.business.ad.splash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.ad.Ads
import com.alrivia.business.ad.R
import com.alrivia.business.common.fragment.BaseDialogFragment
import com.alrivia.business.common.fragment.Fragments
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evtanix.plat.ad.event.AdEvent
import com.evtanix.plat.ad.space.SplashSpace
import com.evtanix.plat.ad.splash.AiMeSplashRes
import com.evtanix.plat.ad.splash.ReadySplashAdvertisement
import com.evtanix.plat.ad.util.CountDownTimerLiveData
import java.time.Duration
import unnamed.SingleEvent

class AiMeDialogFragment : BaseDialogFragment(R.layout.ad_splash_dialog_fragment_aime) {

    private var space: SplashSpace? = null

    private var advertisement: ReadySplashAdvertisement? = null

    /**
     * Throws if `advertisement` is null or its res is not an `AiMeSplashRes`. In `onViewCreated`
     * that exception is caught and the fragment is removed.
     */
    private val aiMeRes: AiMeSplashRes
        get() = advertisement!!.res as AiMeSplashRes

    /**
     * Each event is wrapped in `SingleEvent` so an observer handles each ACTION once.
     */
    private val _liveActionEvent = MutableLiveData<SingleEvent<AdEvent>>()
    val liveActionEvent: MutableLiveData<SingleEvent<AdEvent>> get() = _liveActionEvent

    /**
     * Can be reached from both the cancel button and the timer's finish. `requireDialog` throws
     * when no dialog is attached, and the catch only logs it.
     */
    internal fun cancelDialog() {
        try {
            Ads.logger().d(TAG, "$this is cancelling")
            requireDialog().cancel()
        } catch (e: Exception) {
            Ads.logger().w(TAG, "Fail to cancel $this", e)
        }
    }

    private fun performAction() {
        try {
            val value = AdEvent.of(advertisement!!.asGeneric().advertisement, AdEvent.Type.ACTION)
            // `postValue` queues delivery to the main thread, so the dismissal below starts before
            // observers receive the event.
            _liveActionEvent.postValue(SingleEvent.of(value))
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            Ads.logger().w(TAG, "Fail to perform action with $advertisement.", e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            // Stretches the dialog window to fill the screen, while the status bar stays visible.
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            ViewCompat.getWindowInsetsController(it.decorView)?.show(WindowInsetsCompat.Type.statusBars())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val arguments = requireArguments()
            space = arguments.getParcelable(EXTRA_SPACE)
            advertisement = arguments.getParcelable(EXTRA_ADVERTISEMENT)
            setStyle(STYLE_NO_FRAME, R.style.Ad_Theme_Dialog_SplashScreen)
            // With this set, only `cancelDialog` or `performAction` closes the dialog.
            isCancelable = false
        } catch (e: Exception) {
            Ads.logger().wtf(TAG, e)
            // Missing or unreadable arguments leave nothing to show, so the fragment is dropped.
            Fragments.remove(this)
        }
    }

    // Falls back to the dialog's content view when no container is given.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container
            ?: dialog?.findViewById<ViewGroup>(android.R.id.content), savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val vgContent = view.findViewById<ViewGroup>(R.id.group_content)
            Glide.with(this)
                .load(aiMeRes.imageUrl)
                .placeholder(R.drawable.ad_splash_placeholder)
                .into(ViewBackgroundTarget(vgContent))

            val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
            btnCancel.setOnClickListener {
                cancelDialog()
            }
            // A null `space` falls back to `SplashSpace.DEFAULT_DURATION`.
            val duration = space?.duration ?: SplashSpace.DEFAULT_DURATION
            val liveTimer = CountDownTimerLiveData.of(duration).apply {
                observe(viewLifecycleOwner) {
                    // `it.seconds` truncates, so one is added. For example, 2.4 s left gives
                    // seconds = 2 and the label shows 3, which never reads 0 before the timer
                    // finishes.
                    btnCancel.text =
                        getString(R.string.ad_launch_button_text_cancel, java.lang.String.valueOf(it.seconds.plus(1)))
                }
            }
            liveTimer.liveFinishEvent.observe(viewLifecycleOwner) {
                // Because the finish signal is a one-shot event, `cancelDialog` runs once per
                // finish even if the observer is re-delivered the same value.
                it.observe { cancelDialog() }
            }
            view.findViewById<TextView>(R.id.tv_prompt).text = aiMeRes.prompt
            view.findViewById<View>(R.id.btn_action).setOnClickListener {
                performAction()
            }
            // Makes the whole view act like the action button.
            view.setOnClickListener {
                performAction()
            }
        } catch (e: Exception) {
            Ads.logger().w(TAG, e)
            Fragments.remove(this)
        }
    }

    /**
     * Puts the loaded drawable on any view's background, not only an `ImageView`. The placeholder
     * is set both when loading starts and when the load is cleared.
     */
    class ViewBackgroundTarget(private val view: View) : CustomTarget<Drawable>() {

        override fun onLoadCleared(placeholder: Drawable?) {
            view.background = placeholder
        }

        override fun onLoadStarted(placeholder: Drawable?) {
            view.background = placeholder
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }

    }

    companion object {

        private const val TAG = "AiMeDialogFragment"

        private const val EXTRA_SPACE = "space"
        private const val EXTRA_ADVERTISEMENT = "advertisement"

        @JvmStatic
        fun of(space: SplashSpace, advertisement: ReadySplashAdvertisement): AiMeDialogFragment {
            return AiMeDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_SPACE to space,
                    EXTRA_ADVERTISEMENT to advertisement
                )
            }
        }

    }

}

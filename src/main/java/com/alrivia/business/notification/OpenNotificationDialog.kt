/*
 * A bottom sheet that asks the user to turn on notifications, with text chosen by a mode string
 * and an optional hint. of() stores both in the argument Bundle, and onCreate reads them back, so
 * they survive recreation. Show and click tracking events embed the mode. The turn-on button hands
 * off to AlertNotifications before closing the sheet.
 */
package com.alrivia.business.notification

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.idea.Text
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtanix.android.stockwarning.view.AlertNotifications
import com.ellevik.stockscreener.R
import unnamed.CbasReporter4
import unnamed.Logger18

class OpenNotificationDialog(): BottomSheetDialogFragment() {

    companion object {
        const val TAG = "OpenNotificationDialog"
        /**
         * Mode values appear inside event names, e.g. "mob_stockalert_noti_pop".
         */
        const val MODE_ALERTS = "stockalert"
        const val MODE_CALENDAR = "calRemind"
        const val MODE_FREQUENCY_SETTING = "frequencySetting"

        private const val EXTRA_MODE = "EXTRA_MODE"
        private const val EXTRA_HINT = "hint"

        @JvmStatic
        @JvmOverloads
        fun of(mode: String, hint: Text? = null) = OpenNotificationDialog().also {
            it.arguments = Bundle().apply {
                putString(EXTRA_MODE, mode)
                putParcelable(EXTRA_HINT, hint)
            }
        }
    }

    private val logger = Logger18.ofDefault()

    private var mode = MODE_ALERTS
    private var hint: Text? = null

    override fun getContext(): Context? {
        // Null while not attached. Otherwise the ContextOwner context replaces the host's, and
        // requireContext and inflation below go through it.
        return when(super.getContext()){
            null -> null
            else -> ContextOwner.of(this).getContext()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before onCreateDialog reads theme.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)

        // Missing arguments fall back to MODE_ALERTS.
        mode = arguments?.getString(EXTRA_MODE) ?: MODE_ALERTS
        hint = arguments?.getParcelable<Text>(EXTRA_HINT)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val activity = requireActivity()
        return BottomSheetDialog(activity, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.alrivia_tip_open_notification, group, false)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        super.onGetLayoutInflater(savedInstanceState)
        val context = requireContext()
        // The base inflater is cloned with the ContextOwner context from getContext, so the layout
        // inflates against that context.
        return super.getLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        CbasReporter4.getInstance().trackShow("mob_${mode}_noti_pop")

        val turnOn = view.findViewById<TextView>(R.id.tv_turn_on)

        view.findViewById<TextView>(com.alrivia.business.R.id.tv_content).apply {
            // MODE_ALERTS keeps the layout's text. MODE_FREQUENCY_SETTING shows the hint if given.
            // Any other mode, MODE_CALENDAR included, gets the calendar explanation and turn-on
            // text.
            when(mode){
                MODE_FREQUENCY_SETTING -> {
                    // The qualified this is needed because inside apply a bare hint would refer to
                    // the TextView's own hint property.
                    this@OpenNotificationDialog.hint?.let {
                        text = it.resolve(requireContext())
                    }
                    turnOn.setText(com.alrivia.business.R.string.alrivia_calnoti_turnon)
                }
                MODE_ALERTS -> Unit
                else -> {
                    setText(com.alrivia.business.R.string.alrivia_calnoti_explain)
                    turnOn.setText(com.alrivia.business.R.string.alrivia_calnoti_turnon)
                }
            }
        }

        //关闭
        view.findViewById<View>(com.alrivia.business.R.id.iv_close).setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_${mode}_noti_closebutton")
            // Allowing state loss avoids a crash if the close comes after state is saved.
            dismissAllowingStateLoss()
        }

        //去开启
        view.findViewById<View>(R.id.tv_turn_on).setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_${mode}_noti_turnon")
            try {
                val am = AlertNotifications
                // The permission request runs only when checkPermissionOrOpenSettings returns
                // true, and its result is only logged.
                if (am.checkPermissionOrOpenSettings(requireActivity())) {
                    am.requestNotificationPermission { granted, permanentlyDenied ->
                        logger.d(TAG, "Permission result isGranted = $granted")
                    }
                }
                // Runs whether or not a request was made, but an exception above skips it, and the
                // sheet stays open with the error logged.
                dismissAllowingStateLoss()
            }catch (exception: Exception){
                logger.e(TAG, "requestNotificationPermission failed", exception)
            }
        }
    }
}

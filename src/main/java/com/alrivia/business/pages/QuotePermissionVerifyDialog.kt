/*
 * Bottom sheet shown for a quote permission check. It opens fully expanded and plays an animation.
 * Cancel clears the verify listener of AccountVerifyResultInterceptor and dismisses. Continue
 * dismisses, clears the AccountLog steps and starts the questionnaire page. Each button reports
 * its own click event through CbasReporter4.
 */
package com.alrivia.business.pages

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alrivia.business.R
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.presenter.AccountVerifyResultInterceptor
import com.alrivia.business.questionnaire.QuestionnaireStarter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinTextView
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.CbasReporter4
import unnamed.Logger18

class QuotePermissionVerifyDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "QuotePermissionVerify"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because a DialogFragment applies setStyle only when it is
        // called before the dialog is created.
        setStyle(STYLE_NORMAL,
            com.ellevik.stockscreener.R.style.HxUserGuide_TransparentBottomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown, so expansion happens in the show
        // listener. Forcing STATE_EXPANDED stops a tall sheet from opening at its peek height.
        dialog.setOnShowListener {
            it as BottomSheetDialog
            val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If the Material container is not found, the sheet keeps its default state.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Views come from two R classes. pag_view and cancel use com.alrivia.business.R, while the
        // layout and continue_btn use the stockscreener R, so the inflated layout must contain all
        // of these ids.
        val view = inflater.inflate(com.ellevik.stockscreener.R.layout.quote_permission_verify_dialog,
            container,
            false)

        view.findViewById<PAGView>(R.id.pag_view).composition =
            PAGFile.Load(requireContext().assets, "account_finish.pag")

        view.findViewById<SkinTextView>(R.id.cancel).setOnClickListener {
            // Only cancel clears the interceptor's listener, while continue leaves it set for the
            // questionnaire path.
            AccountVerifyResultInterceptor.setVerifyListener(null)
            dismiss()

            CbasReporter4.getInstance().trackClick("mob_userinfo_access_delayedquote")
        }
        view.findViewById<ShapeTextView>(com.ellevik.stockscreener.R.id.continue_btn).setOnClickListener {
            dismiss()

            // The step log is cleared before the debug entry is written, so that entry comes after
            // the reset.
            AccountLog.clearStep()
            AccountLog.debugLocalLog("QuotePermissionVerify-Continue Real-Time Data")
            QuestionnaireStarter.startQuestionnairePage()

            CbasReporter4.getInstance().trackClick("mob_userinfo_access_freeaccess")
        }

        // Logged on every view creation, which includes recreation and not only the first display.
        Logger18.ofDefault().d(TAG, "show")

        return view
    }
}

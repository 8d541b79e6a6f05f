/*
 * A bottom sheet in which the user edits preference labels held by the child
 * PreferenceListFragment. The close button asks for confirmation when the list reports changes and
 * otherwise dismisses at once. The confirm button saves straight away through
 * PreferenceRepository. A successful save posts an opportunity event, dismisses the sheet and
 * shows a success toast. A failed save shows a failure toast and leaves the sheet open. Listeners
 * from the list fragment enable the confirm button and show or hide the restore button. The tip
 * text is set after a short delay.
 */
package com.alrivia.business.discovery.perference

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alrivia.business.common.dialog.CommonDialog
import com.alrivia.business.common.fragment.BaseBottomSheetDialogFragment
import com.alrivia.business.discovery.perference.summary.PreferenceListFragment
import com.alrivia.discovery.event.generated.anno.EventsDefineAsOppotunityEvents
import com.alrivia.lib_commonview.typerwriter.TypeWriterTextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evtanix.busannocore.BusAnno
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.view.ShapeButton
import com.landevex.skinwidget.base.SkinTextView
import unnamed.CbasReporter4
import unnamed.HandlerUtils
import unnamed.SkinResourceHelper
import unnamed.ToastUtils2

class PreferenceSettingFragment :
    BaseBottomSheetDialogFragment(R.layout.layout_screener_preference_setting) {

    /**
     * Only updatePreferenceLabels is used on this repository; its LiveData is not observed here.
     */
    private val preferenceRepository = PreferenceRepository()

    /**
     * The list is a snapshot taken when close was tapped. "No" dismisses and drops the edits.
     * "Yes" saves them, and the sheet closes only if the save succeeds.
     */
    private fun showConfirmDialog(list: List<PreferenceBean>) {
        // A detached fragment has no context, so the dialog texts fall back to empty strings.
        val title =
            context?.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_kycpage_leave_title) ?: ""
        val content =
            context?.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_kycpage_leave_text) ?: ""
        val positiveText =
            context?.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_kycpage_leave_yes) ?: ""
        val negativeText =
            context?.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_kycpage_leave_no) ?: ""

        CommonDialog.builder()
            .title(title)
            .content(content)
            .positiveText(positiveText)
            .negativeText(negativeText)
            .negativeListener {
                dismiss()
                CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_recallpop_no")
            }
            .positiveListener {
                CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_recallpop_yes")
                updatePreferenceLabels(list)
            }.build()
            .show(childFragmentManager, null)
    }

    /**
     * The callback can run after the sheet has left its host, so dismissal is guarded by isAdded,
     * and the toast texts come from a possibly null context.
     */
    private fun updatePreferenceLabels(list: List<PreferenceBean>) {
        preferenceRepository.updatePreferenceLabels(list) {
            if (it) {
                // The event is posted with an empty string and is sent even if the fragment is no
                // longer added.
                BusAnno.get().by(EventsDefineAsOppotunityEvents::class.java).opportunityEvents()
                    .post("")
                // dismissAllowingStateLoss avoids a failure when the result arrives after the
                // host's state has been saved.
                if (isAdded) dismissAllowingStateLoss()
                ToastUtils2.show(
                    context?.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_kycpage_success)
                )
            } else {
                ToastUtils2.show(
                    context?.getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_kycpage_fail)
                )
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The behavior is read here, once the dialog exists. Skipping the collapsed state means
        // that dragging down hides the sheet instead of stopping at peek height.
        val sheetBehavior: BottomSheetBehavior<*> = requireBottomSheetBehavior<View>()
        sheetBehavior.setSkipCollapsed(true)
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list fragment must be declared in this layout under fragment_preference_list.
        // Otherwise the !! or the cast throws while the view is created.
        val listFragment =
            childFragmentManager.findFragmentById(R.id.fragment_preference_list)!! as PreferenceListFragment
        //标签偏好设置
        val closeView = view.findViewById<ImageView>(R.id.close)
        closeView.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_kycpage_close")
            if (listFragment.hasPreferenceLabelsChanges()) {
                showConfirmDialog(listFragment.getCurrentPreferenceLabels())
            } else {
                dismiss()
            }
        }

        val confirmView = view.findViewById<ShapeButton>(R.id.confirm)
        confirmView.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_kycpage_confirm")
            // Confirm saves without asking. Whether it can be tapped depends on the items-change
            // listener below.
            updatePreferenceLabels(listFragment.getCurrentPreferenceLabels())
        }

        val restoreViews = view.findViewById<SkinTextView>(R.id.btn_restore)
        restoreViews.setOnClickListener {
            CbasReporter4.getInstance().trackClick("mob_ScreenerCenter_kycpage_reset")
            listFragment.restore()
        }
        // The confirm button is enabled exactly while the list fragment passes true.
        listFragment.setItemsChangeListener {
            confirmView.isEnabled = it
        }
        listFragment.setResetListener {
            // GONE also removes the restore button's space from the layout.
            restoreViews.visibility = if (it) View.VISIBLE else View.GONE
        }
        val textView = view.findViewById<TypeWriterTextView>(R.id.tip_text)
        // The colour is taken through the skin helper so it follows the active skin.
        textView.setTextColor(
            SkinResourceHelper.getSkinColor(requireContext(), com.alrivia.business.R.color.hx_color_text_primary)
        )
        val text = getString(com.alrivia.business.R.string.alrivia_ScreenerCenter_tradeidea_kyccard_text)
        // The text is set 200 ms after the view is created.
        HandlerUtils.postDelayed({
            textView.setText(text, false)
        }, 200)
    }
}

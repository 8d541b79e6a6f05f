/*
 * Shows a bottom sheet where the user picks how often notifications arrive, choosing between two
 * option groups, and saves that choice through the notification repository. Tapping an option
 * assigns selectId. Its setter pushes the id into liveSelectedId, and every option view observes
 * that value and rechecks itself, so only the matching group shows as checked. The primary button
 * saves only if notifications are enabled. On success the sheet dismisses and a snackbar appears
 * on the host activity with a shortcut to the settings page. Analytics events go through
 * CbasPoster when the sheet starts and when its controls are clicked.
 */
package com.alrivia.business.notification

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.common.widget.SnackbarBuilder
import com.alrivia.business.common.widget.Toaster
import com.alrivia.business.notification.repo.Repository
import com.alrivia.business.notification.repo.SettingMutation
import com.alrivia.idea.Text
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ellevik.stockscreener.R
import com.zenvivo.event_capture_api.event.Action
import unnamed.ResultCallback5

class SettingDialogFragment : BottomSheetDialogFragment() {

    /**
     * The id of the currently selected option, observed by the option views
     * in [onViewCreated] to update their checked state.
     */
    private val liveSelectedId = MutableLiveData(R.id.group_important)

    /**
     * The ContextOwner context is returned only while super.getContext() is non-null, meaning the
     * fragment is attached; once detached this yields null, which the failure toast relies on.
     */
    override fun getContext(): Context? {
        return if (super.getContext() != null) ContextOwner.of(this).context else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set before onCreateDialog runs, so the theme read there already holds this
        // bottom-sheet theme.
        setStyle(STYLE_NO_TITLE, com.alrivia.business.R.style.Theme_AlriVia_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the dialog exists, so the sheet opens fully expanded instead of peeking;
        // a failure here is logged and the sheet keeps its default state.
        setBottomSheetStateIfPossible(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        super.onGetLayoutInflater(savedInstanceState)
        // The clone is bound to requireContext(), which goes through the overridden getContext, so
        // the layout inflates against the ContextOwner context.
        return super.getLayoutInflater(savedInstanceState)
            .cloneInContext(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.notification_dialog_fragment_setting,container,false)
    }

    override fun onStart() {
        super.onStart()
        CbasPoster.post {
            action = Action.SHOW
            eventId = "mob_pushlayer"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageButton>(R.id.ib_close).setOnClickListener {
            requireDialog().cancel()
            CbasPoster.post {
                action = Action.CLICK
                eventId = "mob_pushlayer_button_closebutton"
            }
        }
        view.findViewById<Button>(R.id.btn_primary)
            .setOnClickListener { performCommitSettingIfPossible() }
        view.findViewById<Button>(R.id.btn_more)
            .setOnClickListener { performNavigateToSettingsIfPossible() }
        // Observers use viewLifecycleOwner so they are dropped with the view; since liveSelectedId
        // starts at group_important, that group is checked as soon as the view starts.
        listOf(R.id.group_important, R.id.group_all)
            .map { view.findViewById<View>(it) }
            .forEach { child ->
                liveSelectedId.observe(viewLifecycleOwner) {
                    child.setChecked(it == child.id)
                }
                child.setOnClickListener {
                    // For example, tapping group_all updates the live value to that id, so the
                    // group_all observer receives true and the group_important observer receives
                    // false.
                    selectId = child.id
                    CbasPoster.post {
                        action = Action.CLICK
                        eventId = asCbasEvent(child.id)
                    }
                }
            }
    }

    /** 尝试存储用户修改的设置 */
    private fun performCommitSettingIfPossible() {
        // Any exception, such as asFrequency rejecting an id, is logged rather than crashing; the
        // confirm event is posted after a normal return, including the early return taken when
        // notifications are off.
        try {
            performCommitSetting()
            CbasPoster.post {
                action = Action.CLICK
                eventId = "mob_pushlayer_button_sure"
            }
        } catch (e: Exception) {
            Notifications.logger().w(TAG, e)
        }
    }

    /** 尝试导航到设置页面 */
    private fun performNavigateToSettingsIfPossible() {
        try {
            Notifications.navigateToSettingsPage()
            // Dismissing with state loss allowed avoids an IllegalStateException if the host has
            // already saved its state.
            dismissAllowingStateLoss()
            CbasPoster.post {
                action = Action.CLICK
                eventId = "mob_pushlayer_button_More"
            }
        } catch (e: Exception) {
            Notifications.logger().w(TAG, e)
        }
    }

    /** 存储用户最终选择的设置 */
    private fun performCommitSetting() {
        // When notifications are disabled, nothing is saved; the user is shown a child dialog and
        // has to confirm again afterwards.
        if (!Notifications.isEnabled(requireContext())) {// 检测通知是否已开启
            OpenNotificationDialog.of(
                "frequencySetting",
                Text.of(com.alrivia.business.R.string.alrivia_stockalert_notiexplain),
            ).show(childFragmentManager, null)
            return
        }
        Repository.of(requireContext())
            .mutateSettingAsync {
                // An id other than the two groups makes asFrequency throw
                // IllegalArgumentException.
                frequency = selectId.asFrequency()
            }.observe(this, object : ResultCallback5<SettingMutation.Result> {
                override fun onResult(result: SettingMutation.Result) {
                    try {
                        Notifications.logger().i(TAG, "Success to mutate notification setting.")
                        dismissAllowingStateLoss()
                        // The dialog is being dismissed, so the snackbar is anchored to
                        // page_content in the host activity; if that lookup or the snackbar fails,
                        // the catch below logs the error.
                        val page = requireActivity().findViewById<View>(R.id.page_content)
                        SnackbarBuilder.show(page) {
                            messageText = Text.of(R.string.notification_setting_dialog_msg_positive)
                            actionText = Text.of("View")
                            actionColor = ContextCompat.getColor(
                                requireContext(),
                                R.color.notification_setting_dialog_text_color_accent
                            )
                            action {
                                Notifications.navigateToSettingsPage()
                                CbasPoster.post {
                                    action = Action.CLICK
                                    eventId = "mob_pushlayer_toast_View"
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Notifications.logger().w(TAG, e)
                    }
                }

                // On failure the sheet stays open so the user can retry; the toast shows only if a
                // context is still available.
                override fun onException(e: Exception) {
                    Notifications.logger().w(TAG, e)
                    context?.let { Toaster.show(it) {
                        messageText = Text.of(R.string.notification_setting_dialog_msg_negative)
                    } }
                }
            })
    }

    private fun setBottomSheetStateIfPossible(state: Int) {
        try {
            val dialog = requireDialog()
            // The sheet container is looked up inside the dialog; any failure, such as no dialog
            // yet, is caught and logged below.
            val sheet = dialog.findViewById<ViewGroup>(com.alrivia.business.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(sheet).state = state
        } catch (e: Exception) {
            Notifications.logger().w(TAG, e)
        }
    }

    /**
     * This starts at the same id as liveSelectedId, and its setter is the only place that updates
     * the live value, so the two stay equal.
     */
    private var selectId: Int = R.id.group_important
        set(value) {
            field = value
            liveSelectedId.value = value
        }

    companion object {
        private const val TAG = "SettingDialogFragment"

        private fun Int.asFrequency() = when (this) {
            R.id.group_important -> SettingMutation.Frequency.IMPORTANT
            R.id.group_all -> SettingMutation.Frequency.ALL
            else -> throw IllegalArgumentException("Unknown id: $this")
        }

        /**
         * Unlike asFrequency, an unknown id does not throw and yields an empty event id.
         */
        fun asCbasEvent(id: Int) = when (id) {
            R.id.group_important -> "mob_pushlayer_option_important"
            R.id.group_all -> "mob_pushlayer_option_All"
            else -> ""
        }
    }
}

/** Applies the checked state to this view and all of its descendants. */
private fun View.setChecked(checked: Boolean) {
    // The method recurses through the tree, so a non-checkable group still checks a checkable
    // child such as a radio button nested inside it.
    if (this is Checkable) {
        isChecked = checked
    }
    if (this is ViewGroup) {
        children.forEach { it.setChecked(checked) }
    }
}

/*
 * Shows a full-screen dialog where the user picks an option for each configured entry and then
 * saves the choices to a server through a view model. Once the view exists, views are bound first,
 * then observers are attached and the config load starts, and click listeners are set last. Load
 * completion, save results and page exit all flow through LiveData: a finished load builds one
 * KycItemView per config, a save result sets kycPageStatus, and the kycPageStatus observer
 * dismisses the dialog. A loading child fragment, found by tag, is shown and hidden around each
 * load and save.
 */
package com.alrivia.business.aiscreener.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alrivia.business.aiscreener.model.KycConfigModel
import com.alrivia.business.aiscreener.model.Option
import com.alrivia.business.aiscreener.ui.KycItemView
import com.alrivia.business.aiscreener.ui.rotateimage.RotateImageView
import com.alrivia.business.aiscreener.viewmodels.KycSettingPageState
import com.alrivia.business.aiscreener.viewmodels.KycViewModel
import com.alrivia.business.aiscreener.viewmodels.ShowViewModel
import com.alrivia.business.common.fragment.BaseDialogFragment
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.business.trade.ola.LoadingFragment
import com.ellevik.stockscreener.R
import unnamed.CbasReporter4
import unnamed.DialogFactory2
import unnamed.HexinToast
import unnamed.Logger18

class AIScreenerKycSettingFragment :
    BaseDialogFragment(R.layout.screener_ai_secondary_floor_content_fragment) {

    companion object {

        private const val TAG = "AIScreenerKycSettingFragment"

        private const val TAG_LOADING_FRAGMENT = "LoadingFragment"

        @JvmStatic
        fun newInstance(): AIScreenerKycSettingFragment {
            return AIScreenerKycSettingFragment()
        }
    }

    private val showViewModel by lazy { ShowViewModel.of(this) }

    private val kycViewModel by lazy { KycViewModel.of(this) }

    private var mainContent: RelativeLayout? = null

    private var closeIcon: ImageView? = null

    private var confirmBtn: TextView? = null

    private var aiRobot: ImageView? = null

    private var rotateBg: RotateImageView? = null

    private var kycContainer: LinearLayout? = null

    /**
     * Set by any item click and cleared in onDestroyView; it decides whether closing asks for
     * confirmation first.
     */
    private var userDidSelect: Boolean = false

    private fun dealClickEvent(kycCode: String, kycOption: Option) {
        kycViewModel.updateUserSelectedKycInfo(kycCode, kycOption.kycOption)
    }

    private fun initData() {
        // The loading dialog opens before the load starts; the dataInitFinished and saveResult
        // observers close it again.
        showLoading(true)
        kycViewModel.initKycSettingData()

        // The save outcome is split into a success flag and an error. Success leads to
        // SAVE_KYC_EXIT, and failure shows a toast and then leads to EXIT, so the dialog closes
        // either way.
        kycViewModel.saveResult
            .sinceObserved()
            .onlyChanged()
            .observe(viewLifecycleOwner) {
                // Observers can fire after the fragment is detached, and requireContext would
                // throw then, so those calls are skipped.
                if (!isAdded) return@observe
                showLoading(false)
                val (ret, error) = it
                if (ret) {
                    showViewModel.kycPageStatus.value =
                        KycSettingPageState.SAVE_KYC_EXIT
                } else {
                    HexinToast.makeToast(
                        requireContext(),
                        error?.message ?: "Customize failed!",
                        2000
                    ).show()
                    showViewModel.kycPageStatus.value = KycSettingPageState.EXIT
                }
            }

        kycViewModel.dataInitFinished.observe(viewLifecycleOwner) { isInitFinished ->
            if (!isAdded) return@observe
            logger().d(TAG, "dataInitFinished = $isInitFinished")
            // Only a true value builds the list; a false value leaves the loading dialog on
            // screen.
            if (isInitFinished) {
                showLoading(false)
                updateUI(kycViewModel.getKycConfigLiveData())
            }
        }
        showViewModel.kycPageStatus
            .sinceObserved()
            .onlyChanged()
            .observe(viewLifecycleOwner) {
                // SAVE_KYC_EXIT dismisses the dialog and then reloads the settings from the remote
                // source. EXIT only dismisses, and any other state is ignored.
                when (it) {
                    KycSettingPageState.SAVE_KYC_EXIT -> {
                        dismiss()
                        logger().d(
                            TAG, "SAVE_KYC_EXIT刷新本地数据..."
                        )
                        kycViewModel.getRemoteKycSettingData()
                    }
                    KycSettingPageState.EXIT -> {
                        dismiss()
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
    }

    private fun initEvent() {
        // Confirm saves straight away with no dialog; the result comes back through the saveResult
        // observer.
        confirmBtn?.setOnClickListener {
            showLoading(true)
            kycViewModel.saveUserKycToServer()
            CbasReporter4.getInstance().trackClick("mob_AimeScreener_aimescreenertag_done")
        }

        closeIcon?.setOnClickListener {
            // With no selection made, closing exits at once; after any item click it asks first.
            if (!userDidSelect) {
                showViewModel.kycPageStatus.value = KycSettingPageState.EXIT
            } else {
                showConfirmDialog()
            }
        }
    }

    private fun initView(view: View) {
        mainContent = view.findViewById(com.alrivia.business.R.id.content)
        closeIcon = view.findViewById(R.id.closeIcon)
        aiRobot = view.findViewById(R.id.ai_robot)
        confirmBtn = view.findViewById(com.alrivia.business.R.id.confirm_btn)
        rotateBg = view.findViewById(R.id.kycRotateBg)
        kycContainer = view.findViewById(R.id.kyc_container)

        if (NightModeRepository.of(requireContext()).isNightMode) {
            rotateBg?.setImageResource(R.drawable.second_floor_bg_night)
        } else {
            rotateBg?.setImageResource(R.drawable.second_floor_bg)
        }
    }

    private fun showConfirmDialog() {
        val confirmDialog =
            DialogFactory2.createTwoButtonConfirmDialog(
                activity,
                getString(com.alrivia.business.R.string.alrivia_aiscreener_stc),
                getString(com.alrivia.business.R.string.alrivia_common_cancel),
                getString(com.alrivia.business.R.string.alrivia_aiscreener_done),
            )
        // Cancel discards the choices and exits. OK saves the same way the confirm button does but
        // tracks a different click event.
        confirmDialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener {
            showViewModel.kycPageStatus.value = KycSettingPageState.EXIT
            confirmDialog.dismiss()
        }
        confirmDialog.findViewById<View>(com.alrivia.business.R.id.ok_btn).setOnClickListener {
            showLoading(true)
            kycViewModel.saveUserKycToServer()
            CbasReporter4.getInstance().trackClick("mob_AimeScreener_change_done")
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    private fun showLoading(display: Boolean) {
        // Reusing a fragment found by the tag keeps repeated calls from stacking loading dialogs,
        // and the isAdded check skips show when it is already attached. dismissAllowingStateLoss
        // does not throw if it runs after state has been saved.
        val frg = childFragmentManager.findFragmentByTag(TAG_LOADING_FRAGMENT) as DialogFragment?
        if (display) {
            val loading = frg ?: LoadingFragment()
            if (!loading.isAdded) loading.show(childFragmentManager, TAG_LOADING_FRAGMENT)
        } else {
            frg?.dismissAllowingStateLoss()
        }
    }

    private fun updateUI(kycConfigModel: KycConfigModel?) {
        if (!isAdded) {
            return
        }
        // Old rows are cleared first, so a second finished load does not duplicate items. A null
        // config list adds nothing, and null entries are skipped one by one.
        kycContainer?.removeAllViews()
        val infoMap = kycViewModel.userSelectedKycInfo
        kycConfigModel?.configs?.forEach {
            if (it == null) {
                return@forEach
            }
            val item = KycItemView(context!!)
            item.setKycData(it, infoMap)
            // Each click marks the page as changed and then forwards the entry code and the chosen
            // option value.
            item.setClickCallback { kycCode, kycOption ->
                userDidSelect = true
                dealClickEvent(kycCode, kycOption)
            }
            kycContainer?.addView(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style only if it is set before the dialog is created, which
        // is why this happens in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.AIScreener_Kyc_Setting_DialogStyle)
        activity?.window
            ?.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // statusBarColor takes effect only while the window draws system bar backgrounds, so
            // this flag is added first; clearing the dim flag leaves the content behind undimmed.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
            it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.attributes?.windowAnimations = R.style.AIScreener_Kyc_Setting_Animation
        }
        return dialog
    }

    /**
     * The selection flag and view model state are reset with the view. postValue queues EXIT to be
     * applied on the main thread after this call returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        userDidSelect = false
        kycViewModel.onViewDestroyed()
        showViewModel.kycPageStatus.postValue(KycSettingPageState.EXIT)
    }

    override fun onPause() {
        super.onPause()
        // The background rotates only while the fragment is resumed.
        rotateBg?.cancelRotate()
    }

    override fun onResume() {
        super.onResume()
        rotateBg?.startRotate()
        // The page-show event is tracked on every resume, not only the first one.
        CbasReporter4.getInstance().trackShow("mob_AimeScreener_aimescreenertag_pageShow")
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and sizing it here makes the dialog fill the
        // screen.
        dialog?.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before initData, because its observers fill kycContainer, and
        // listeners are attached once data loading has begun.
        initView(view)
        initData()
        initEvent()
    }

    internal fun logger(): Logger18 = Logger18.ofDefault()
}

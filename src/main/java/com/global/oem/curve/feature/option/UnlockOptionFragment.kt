/*
 * Shows a two-step unlock screen: step 1 reflects whether the user has answered the option
 * questions, and step 2 offers a paid unlock. Each resume asks the view model for the current
 * question state, and only the first resume under an English locale also loads server-provided
 * text. Observers set up in onViewCreated route these LiveData values into updateStepState and
 * bindCopyWriting. Click handlers log tracking events tagged with market, stock and type from the
 * shared OptionTabViewModel, then open detail pages through BusinessTransferProvider. The prompt
 * dialog and its binding are built on first use, reused after that, and released in onDestroyView.
 */
package com.global.oem.curve.feature.option

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.global.oem.curve.service.CurveServiceProvider
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.DialogOptionAuthPromptBinding
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentUnlockOptionBinding
import unnamed.LanguageUtil
import unnamed.OptionUnlockingData
import unnamed.UserInfoHelper
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.hide
import unnamed.intToPx
import unnamed.show

/**
 * 未转正期权
 */
class UnlockOptionFragment : Fragment() {

    /**
     * Scoped to this fragment, so the question state and copy text survive view recreation but are
     * not shared with other fragments.
     */
    private val viewModel: UnlockOptionViewModel by viewModels()
    private lateinit var binding: FragmentUnlockOptionBinding
    private var authPromptDialog: Dialog? = null
    private var authPromptBinding: DialogOptionAuthPromptBinding? = null

    /**
     * Kept on the fragment instance rather than the view, so copy text is requested once per
     * instance even if the view is rebuilt.
     */
    private var isFirstResume = true

    /**
     * Assigned in onViewCreated; trackEvent reads it, so it must be set before any click handler
     * can run.
     */
    private lateinit var optionTabViewModel: OptionTabViewModel

    /**
     * Fragment.requireContext goes through this override, so the dialog and the margin conversions
     * below use the context returned by LanguageUtil.applyLanguage.
     */
    override fun getContext(): Context? = LanguageUtil.applyLanguage(this)

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        getProxyLayoutInflater()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUnlockOptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on every resume, so changes made while the screen was paused appear when
        // the user returns.
        viewModel.fetchOptionQuesState()
        if (isFirstResume) {
            isFirstResume = false
            // Under other languages the copy text is never loaded, and the layout's own text stays
            // in place.
            if (resources.configuration.locale.language == "en") {
                viewModel.loadCopyWriting()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionTabViewModel = OptionTabViewModel.sharedOf(this@UnlockOptionFragment)
        initView()
        initData()
    }

    override fun onDestroyView() {
        // Dismissed and cleared so the old binding is not held after the view is gone; the next
        // view builds a new dialog.
        authPromptDialog?.dismiss()
        authPromptDialog = null
        authPromptBinding = null
        super.onDestroyView()
    }

    fun initView() {
        binding.run {
            tvMore.setOnClickListener {
                onViewMoreClick(it)
            }
            ivStep1Prompt.setOnClickListener {
                onStep1PromptClick(it)
            }
            tvAuthNow.setOnClickListener {
                onAuthNowClick(it)
            }
            tvPayUnlock.setOnClickListener {
                onBuyNowClick(it)
            }
        }
    }

    fun initData() {
        // Because of distinctUntilChanged, the repeated identical values produced on each resume
        // do not redraw the steps, while the first value always passes through.
        viewModel.quesHasDone.distinctUntilChanged().observe(viewLifecycleOwner) {
            updateStepState(quesHasDone = it)
        }
        viewModel.copyWriting.observe(viewLifecycleOwner) {
            bindCopyWriting(it)
        }
    }

    private fun bindCopyWriting(copyWriting: OptionUnlockingData?) {
        // A null value, such as when the server list is empty, changes nothing, and each field
        // below overwrites the layout text only when it is non-empty.
        copyWriting ?: return
        if (!copyWriting.title.isNullOrEmpty()) {
            binding.tvTitle.text = copyWriting.title
        }
        if (!copyWriting.introduction.isNullOrEmpty()) {
            binding.tvSubTitle.text = copyWriting.introduction
        }
        if (!copyWriting.buttons.isNullOrEmpty()) {
            binding.tvPayUnlock.text = copyWriting.buttons
        }
    }

    /**
     * For true, step 1 shows the checked drawable with no number, the auth button is hidden, step
     * 2 gets a top margin of 24 and the pay button appears. For false, the number "1" and the auth
     * button return, the margin is 32 and the pay button is hidden.
     */
    private fun updateStepState(quesHasDone: Boolean) {
        if (quesHasDone) {
            binding.tvStep1.setBackgroundResource(R.drawable.ic_option_unlock_checked)
            binding.tvStep1.text = ""
            binding.tvAuthNow.hide()
            // 设置Margin
            val layoutParams = binding.tvStep2.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.apply {
                topMargin = 24.intToPx(requireContext())
            }
            binding.tvStep2.layoutParams = layoutParams
            binding.tvPayUnlock.show()
        } else {
            binding.tvStep1.setBackgroundResource(R.drawable.option_step_bg)
            binding.tvStep1.text = "1"
            binding.tvAuthNow.show()
            // 设置Margin
            val layoutParams = binding.tvStep2.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.apply {
                topMargin = 32.intToPx(requireContext())
            }
            binding.tvStep2.layoutParams = layoutParams
            binding.tvPayUnlock.hide()
        }
    }

    /**
     * For example, "buynow" becomes "mob_optionpro_prolayer_buynow". Event type 0 is always sent,
     * and type 2 is added while includeShow is true. Every call here uses the default, so both are
     * sent. A null market or code is sent as "".
     */
    private fun trackEvent(actionId: String, includeShow: Boolean = true) {
        val prefix = "mob_optionpro_prolayer"
        val eventName = "${prefix}_${actionId}"
        val params = mapOf(
            "mkt" to (optionTabViewModel.getMarket() ?: ""),
            "stock" to (optionTabViewModel.getCode() ?: ""),
            "type" to (if (optionTabViewModel.isOptionType) "pro" else "lite")
        )
        BusinessTransferProvider.captureEvent(eventName, 0, params)
        if (includeShow) {
            // 2: show event
            BusinessTransferProvider.captureEvent(eventName, 2, params)
        }
    }

    private fun onViewMoreClick(view: View) {
        trackEvent("viewMore")
        // Only the last argument differs between the three navigation handlers.
        BusinessTransferProvider.openStockEventDetail("", "", "", "optionIntroduce")
    }

    private fun onStep1PromptClick(view: View) {
        showAuthPromptDialog()
    }

    private fun onAuthNowClick(view: View) {
        trackEvent("authenticatenow")
        // The tracking event fires before the login check, so logged-out taps are counted too.
        if (!UserInfoHelper.isLoggedIn()) {
            CurveServiceProvider.goLoginPage()
        } else {
            BusinessTransferProvider.openStockEventDetail("", "", "", "optionAuth")
        }
    }

    private fun onBuyNowClick(view: View) {
        trackEvent("buynow")
        BusinessTransferProvider.openStockEventDetail("", "", "", "optionSubscribe")
    }

    private fun showAuthPromptDialog() {
        // The binding and dialog are built on the first tap and reused on later taps. The close
        // button only dismisses the dialog, so reopening shows the same instance.
        if (authPromptBinding == null) {
            authPromptBinding = DialogOptionAuthPromptBinding.inflate(LayoutInflater.from(requireContext()))
                .apply {
                    ivClose.setOnClickListener {
                        dismissAuthPrompt(it)
                    }
                }
        }
        if (authPromptDialog == null) {
            authPromptDialog = BottomSheetDialog(requireContext(), R.style.OptionDatePicker_Dialog)
                .apply {
                    // The binding is non-null at this point, because the block above sets it
                    // whenever it was missing.
                    setContentView(authPromptBinding!!.root)
                }
        }
        authPromptDialog?.show()
    }

    private fun dismissAuthPrompt(view: View) {
        authPromptDialog?.dismiss()
    }
}

/*
 * Shows a permission-confirmation screen whose body text and warning note follow the option-quote
 * permission stream. onCreateView inflates the binding, observes the permission LiveData for the
 * view's lifetime and passes each value to updatePermissionView, which rewrites the content and
 * note texts. The "try free" button hands off to BusinessTransferProvider with an "optionPay" tag.
 * Context and layout inflater come from the proxy helpers instead of the default fragment ones.
 */
package com.global.oem.curve.feature.option

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import com.global.oem.curve.service.OptionPermission
import com.global.oem.curve.service.ProductPermission
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentConfirmPermissionBinding
import unnamed.SpannableTextBuilder
import androidx.fragment.app.getProxyContext
import androidx.fragment.app.getProxyLayoutInflater

class ConfirmPeimissionFragment : Fragment() {
    override fun getContext(): Context? {
        return getProxyContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmPermissionBinding.inflate(inflater)
        // When getOptionQuotePermission returns null, no observer is attached and the layout keeps
        // its default texts.
        ProductPermission.getOptionQuotePermission()?.run {
            // distinctUntilChanged drops values equal to the previous one, so the note is not
            // rebuilt on repeated emissions; observing with viewLifecycleOwner stops delivery once
            // the view is destroyed.
            distinctUntilChanged().observe(viewLifecycleOwner) {
                updatePermissionView(binding, it)
            }
        }
        binding.tvTryFree.setOnClickListener(::onTryFreeClick)
        return binding.root
    }

    private fun updatePermissionView(binding: FragmentConfirmPermissionBinding, permission: OptionPermission) {
        // An empty extraData leaves both text views unchanged.
        if (permission.extraData.isNotEmpty()) {
            // This tests for the literal text "null", not a Kotlin null; that case shows the
            // message without an argument, and any other value is formatted into the
            // global_option_reg template.
            binding.tvContent.text = if (permission.extraData == "null") {
                getString(R.string.global_option_regsed)
            } else {
                getString(R.string.global_option_reg, permission.extraData)
            }
            // The note is built in the order the spans are added: warning icon, two spaces, then
            // the resource text.
            val mf = SpannableTextBuilder(requireContext())
            mf.addSpan(
                SpannableTextBuilder.SpanSpec()
                    .withIcon(R.drawable.option_icon_warning)
            )
            mf.addSpan(
                SpannableTextBuilder.SpanSpec()
                    .withText("  ")
            )
            mf.addSpan(
                SpannableTextBuilder.SpanSpec()
                    .withTextResId(R.string.global_option_oprareg)
            )
            binding.tvNote.text = mf.build()
        }
    }

    private fun onTryFreeClick(view: View) {
        // Only the "optionPay" tag is supplied; the three leading arguments are empty strings.
        BusinessTransferProvider.openStockEventDetail("", "", "", "optionPay")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }
}

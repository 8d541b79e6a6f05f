/*
 * Shows a four-step progress view for the application form provided by the inherited liveForm.
 * Each form sets the title from its description and fills the step texts, where steps 3 and 4
 * depend on the state. A second observer passes the state's step index to onCurrentStep. Clicking
 * any step group opens a web page whose URL comes from configuration.
 */
package com.alrivia.business.trade.account.oao

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.alrivia.business.trade.account.Accounts
import com.alrivia.idea.Text
import unnamed.ConfigSource
import unnamed.LiveDataUtils
import unnamed.ServiceLocator
import unnamed.StringResourceIds
import unnamed.ViewIdConstants

/**
 * 可用于可用作证开户的开户进度提示
 *
 */
class ScheduleFragment : AbsOpeningFragment() {

    /**
     * A new mapped LiveData is created on each access, and it is observed once in onViewCreated.
     * For example, AUDITING maps to 2, AUDITED or FAILED to 3, and DEFAULT to 0.
     */
    private val liveCurrentStep: LiveData<Int>
        get() = LiveDataUtils.map(liveForm) {
            it.state.asStep()
        }

    private fun navigateToDetail() {
        // The URL is read again from configuration on each click.
        val accessionUrl = ServiceLocator.getService(ConfigSource::class.java).getUrl("tradeOaoWebFormAccession")
        Accounts.messageHandler.sendNavigateToWebFragment(this, accessionUrl)
    }

    /**
     * Step 3 shows the form's own description only while auditing, a fixed reviewed text after a
     * decision, and empty text otherwise.
     */
    private fun OaoForm.textOfStep3(): Text {
        return when (state) {
            OaoForm.State.AUDITING -> stateDescription
            OaoForm.State.AUDITED, OaoForm.State.FAILED -> Text.of(StringResourceIds.trade_account_oao_step_reviewed)
            else -> Text.of("")
        }
    }

    /**
     * Only FAILED shows the failed text; every other state, DEFAULT included, shows the audited
     * text.
     */
    private fun OaoForm.textOfStep4(): Text {
        return when (state) {
            OaoForm.State.FAILED -> Text.of(StringResourceIds.trade_account_oao_step_failed)
            else -> Text.of(StringResourceIds.trade_account_oao_step_audited)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        liveForm.observe(viewLifecycleOwner) { form ->
            titleTV.text = form.stateDescription.resolve(requireContext())
            // Each view id is paired with its text, and the pairs are spread into the vararg
            // parameter.
            setStepsText(
                    *arrayOf(
                            ViewIdConstants.tv_step_1 to Text.of(StringResourceIds.trade_account_oao_step_edit),
                            ViewIdConstants.tv_step_2 to Text.of(StringResourceIds.trade_account_oao_step_submitted),
                            ViewIdConstants.tv_step_3 to form.textOfStep3(),
                            ViewIdConstants.tv_step_4 to form.textOfStep4()
                    )
            )
        }
        liveCurrentStep.observe(viewLifecycleOwner) { step ->
            try {
                // Exceptions from onCurrentStep are logged so that a bad step index does not crash
                // the screen.
                onCurrentStep(step)
            } catch (t: Throwable) {
                Accounts.logger().w(TAG, t)
            }
        }
        // Every step group opens the same detail page.
        stepGroups.forEach {
            it.setOnClickListener { navigateToDetail() }
        }
    }

    companion object {
        private const val TAG = "ScheduleFragment"
    }
}

/*
 * Opening-flow step screen that labels the four steps with the sheet types' texts. It highlights
 * the first sheet type not yet ready in the form, and sends a tap on any step row to a web form.
 */
package com.alrivia.business.trade.account.oao

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.alrivia.business.trade.account.Accounts
import unnamed.ConfigSource
import unnamed.LiveDataUtils
import unnamed.ServiceLocator
import unnamed.StringResourceIds
import unnamed.ViewIdConstants

class AccountEditFragment : AbsOpeningFragment() {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    titleTV.setText(StringResourceIds.trade_account_oao_title_account_edit)
    // region Step names
    val oaoTexts = SHEET_TYPES
    setStepsText(
      ViewIdConstants.tv_step_1 to oaoTexts[0].text,
      ViewIdConstants.tv_step_2 to oaoTexts[1].text,
      ViewIdConstants.tv_step_3 to oaoTexts[2].text,
      ViewIdConstants.tv_step_4 to oaoTexts[3].text
    )
    // endregion Step names
    liveCurrentStep.observe(viewLifecycleOwner) {
      try {
        // When every sheet type is ready the step is -1, so onCurrentStep rejects it and the
        // failure is only logged, leaving the rows as they were.
        onCurrentStep(it)
      } catch (e: Throwable) {
        Accounts.logger().w(TAG, e)
      }
    }
    stepGroups.forEach { it.setOnClickListener { navigateToDetail() } }
  }

  /**
   * @return 第一个尚未就绪的步骤（0 到 3），全部就绪时为 -1
   */
  private val liveCurrentStep: LiveData<Int>
    get() = LiveDataUtils.map(liveForm) { form ->
      SHEET_TYPES.indexOfFirst { form.readySheetTypes.contains(it).not() }
    }

  private fun navigateToDetail() {
    // The web form address is read from the config key tradeOaoWebFormMutation at tap time.
    val url = ServiceLocator.getService(ConfigSource::class.java)
      .getUrl("tradeOaoWebFormMutation")
    Accounts.messageHandler.sendNavigateToWebFragment(this, url)
  }

  companion object {
    private const val TAG = "AccountEditFragment"
    private val SHEET_TYPES = OaoForm.SheetType.values().toList()
  }
}

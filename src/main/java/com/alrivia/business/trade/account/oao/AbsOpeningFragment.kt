/*
 * Base fragment for the account opening flow. It inflates the shared opening layout and binds the
 * title, subtitle and four step rows. It also exposes the flow's form from OaoViewModel, with a
 * default when the form is null. Subclasses call setStepsText for labels and onCurrentStep
 * whenever the active step changes. Every view getter looks its views up afresh and needs the view
 * to exist.
 */
package com.alrivia.business.trade.account.oao

import android.content.Context
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.alrivia.business.trade.account.Accounts
import com.alrivia.business.trade.account.ContextOwner
import com.alrivia.idea.Text
import unnamed.LiveDataUtils
import unnamed.ResourceIds4
import unnamed.StringResourceIds
import unnamed.ViewIdConstants

/**
 * 开户流程页面的基类，负责标题与步骤进度的展示
 */
@Suppress("Unused")
open class AbsOpeningFragment() : Fragment(ResourceIds4.trade_account_fragment_opening) {

  override fun getContext(): Context = ContextOwner.of(this).getContext()

  val viewModel: OaoViewModel get() = OaoViewModel.of(this)

  fun onCurrentStep(@androidx.annotation.IntRange(from = 0, to = 3) step: Int) {
    // A step of -1 or 4 throws IllegalArgumentException here, before any view changes.
    require(Range.create(0, 3).contains(step)) { "Illegal step=$step" }
    subtitleTV.text = getString(StringResourceIds.trade_account_oao_subtitle_format, step + 1)
    // For step 2 the subtitle shows 3, rows 0 and 1 are activated, row 2 is selected and the only
    // clickable row, and row 3 gets none of these.
    stepGroups.forEachIndexed { index, group ->
      group.isActivated = index < step
      group.isSelected = index == step
      group.isClickable = index == step
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val context: Context = ContextOwner.of(this).ensureContext(this)
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Cloning makes views inflated by this fragment use the ContextOwner context, matching
    // getContext.
    return layoutInflater.cloneInContext(context)
  }

  fun setStepsText(vararg pairs: Pair<Int, Text>) {
    pairs.forEach { (id, text) ->
      try {
        requireView().findViewById<TextView>(id).text = text.resolve(requireContext())
      } catch (e: Exception) {
        Accounts.logger().w(TAG, e)
      }
    }
  }

  /**
   * @return 只读的表单状态，为空时使用默认表单
   */
  val liveForm: LiveData<OaoForm>
    get() = LiveDataUtils.map(viewModel.liveForm) { it ?: DEFAULT_FORM }

  val titleTV get() = requireView().findViewById<TextView>(ViewIdConstants.tv_title)

  val subtitleTV get() = requireView().findViewById<TextView>(ViewIdConstants.tv_subtitle)

  val stepGroups: List<@JvmSuppressWildcards ViewGroup> get() = listOf(
    ViewIdConstants.layout_step_1, ViewIdConstants.layout_step_2,
    ViewIdConstants.layout_step_3, ViewIdConstants.layout_step_4,
  ).map { requireView().findViewById(it) }

  companion object {
    private const val TAG = "AbsOpeningFragment"

    private val DEFAULT_FORM by lazy {
      OaoForm.builder().apply { state = OaoForm.State.DEFAULT }.build()
    }
  }
}

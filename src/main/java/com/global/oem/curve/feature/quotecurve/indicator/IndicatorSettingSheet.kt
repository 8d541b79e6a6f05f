/*
 * Configures an IndicatorQuickSetDialog builder by wiring each callback to an action object bound
 * to this indicator fragment. The edit, move, expand and remove actions record an analytics event
 * before acting. The visibility and position callbacks only query the fragment, so the dialog can
 * reflect the current state.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.content.Context
import unnamed.IndicatorQuickSetDialog

/**
 * 副图设置弹窗配置。
 *
 * <p>作为弹窗 show 的配置回调，注入副图操作方法。
 *
 * @param indicator      显示弹窗时的指标实例
 * @param fragment       指标 Fragment 引用
 * @param context        用于跳转的 Context
 */
internal class IndicatorSettingSheet(
    private val indicator: Indicator,
    private val fragment: IndicatorFragment,
    private val context: Context
) : (IndicatorQuickSetDialog.Builder) -> Unit {

    override fun invoke(dialog: IndicatorQuickSetDialog.Builder) {
        dialog.apply {
            // Only the edit action needs the indicator and Context, and it keeps the indicator
            // given when this sheet was built.
            onEdit(EditIndicatorAction(indicator, fragment, context))
            onMoveUp(MoveUpAction(fragment))
            onMoveDown(MoveDownAction(fragment))
            onExpandChanged(ExpandToggleAction(fragment))
            onRemove(RemoveIndicatorAction(fragment))
            isChartVisible(IsChartVisibleAction(fragment))
            relativePosition(RelativePositionAction(fragment))
        }
    }
}

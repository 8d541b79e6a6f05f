/*
 * Names the kinds of change that a chart pane can be updated for.
 */
package com.evtanix.android.finance.chart.views.pane

enum class UpdateType {
    DATA,
    OTHER,
    OPTIONS;
}

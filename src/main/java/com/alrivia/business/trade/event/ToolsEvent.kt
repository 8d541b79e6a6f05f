/*
 * Holds the key string for a refresh-tools click event.
 */
package com.alrivia.business.trade.event

class ToolsEvent {
    val onClickRefreshTools = "ON_CLICK_REFRESH_TOOLS"
}

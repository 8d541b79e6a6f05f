/*
 * Names the tabs a user guide can start on; only QUOTE exists.
 */
package com.alrivia.business.common.managers.userGuide

enum class GuideStartTabType {
    QUOTE, //行情
}

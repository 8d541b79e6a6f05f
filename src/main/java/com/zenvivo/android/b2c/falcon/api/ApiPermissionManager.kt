/*
 * Decides whether a caller may use an API or component. INTERNAL always passes; for PUBLIC, only
 * names on the restricted lists need a grant. Component "fl" is matched by API name against apis,
 * any other component by its own name against components, and the matching name must appear in
 * permissionControl.
 */
package com.zenvivo.android.b2c.falcon.api

class ApiPermissionManager(
    private val group: Group,
    private val permissionControl: ArrayList<String>?,
) {

    private val apis: ArrayList<String> = arrayListOf(
        "getHostUserInfo",
        "getHostDeviceInfo",
        "login",
        "share",
        "jumpStock",
        "jumpAccountOpening",
        "jumpFund",
        "jumpSetting",
        "jumpNotificationSetting",
        "jumpBrokerLogin",
        "isTransactionLogin",
        "showTradingAccount",
        "isGrayReleaseOn",
        "navigateToWeixinMiniProgram",
        "selfCodeAction"
    )

    private val components: ArrayList<String> = arrayListOf(
        "UnifiedRequest"
    )

    enum class Group(val value: Int) {
        PUBLIC(0), INTERNAL(1),
    }

    private fun isInternalGroup(): Boolean = group == Group.INTERNAL

    private fun needPermission(componentName: String, apiName: String): Boolean {
        return if ("fl" == componentName) {
            apis.contains(apiName)
        } else {
            components.contains(componentName)
        }
    }

    fun hasPermission(componentName: String, apiName: String): Boolean {
        if (isInternalGroup()) return true
        if (!needPermission(componentName, apiName)) return true
        return if ("fl" == componentName) {
            // A null permissionControl grants nothing: for PUBLIC with a null list, fl.login is
            // denied while fl.getLocation, being unlisted, is allowed.
            permissionControl?.contains(apiName) == true
        } else {
            permissionControl?.contains(componentName) == true
        }
    }
}

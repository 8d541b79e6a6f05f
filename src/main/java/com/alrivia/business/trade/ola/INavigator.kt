/*
 * Declares navigation to a destination with optional arguments, options and extras, each
 * defaulting to null, returning a nullable NavDestination.
 */
package com.alrivia.business.trade.ola

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * 导航到指定目标的接口。
 */
interface INavigator {

    fun navigate(
        destination: NavDestination,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ): NavDestination?
}

/*
 * Abstract androidx.startup initializer whose create sets the navigator function and account-state
 * supplier on OddLotAds from two subclass hooks, then returns itself as the initialized value.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.startup.Initializer
import com.alrivia.business.trade.ola.idea.AccountState
import java.util.function.Function
import java.util.function.Supplier

abstract class AbsInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        with(OddLotAds) {
            navigatorFunc = onCreateNavigatorFunction(context)
            accountStateSupplier = onCreateAccountStateSupplier(context)
        }

        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list means startup runs no other initializer before this one.
        return emptyList()
    }

    abstract fun onCreateNavigatorFunction(context: Context): Function<Fragment, INavigator>
    abstract fun onCreateAccountStateSupplier(context: Context): Supplier<AccountState>
}

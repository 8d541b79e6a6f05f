/*
 * Shared helpers for the odd-lot ads screens: a logger, a fixed tag for each account state, a
 * one-shot bridge from a LiveFuture into a MediatorLiveData, and a NavController that places
 * fragments in page_content. navigatorFunc and accountStateSupplier are global state that callers
 * set, and reading navigatorFunc before it is assigned throws.
 */
package com.alrivia.business.trade.ola

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.alrivia.business.trade.ola.idea.AccountState
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import java.util.function.Function
import java.util.function.Supplier
import unnamed.Logger18

object OddLotAds {

    internal fun logger(): Logger18 {
        return Logger18.ofDefault()
    }

    /**
     * The when is used as an expression, so it must cover every AccountState, and a new state will
     * not compile until it gets a tag here.
     */
    internal fun AccountState.asTag(): String {
        return when (this) {
            AccountState.DEFAULT -> "appunlogin"
            AccountState.LOGGED_IN -> "acctunopened"
            AccountState.TRADE_ACCOUNT_PRESENT -> "tradeunlogin"
            AccountState.TRADE_ACCOUNT_LOGGED_IN -> "tradelogin"
        }
    }

    internal lateinit var navigatorFunc: Function<Fragment, INavigator>

    internal var accountStateSupplier: Supplier<AccountState> = Supplier { AccountState.DEFAULT }

    // Observes the future's live data once: the source is detached on its first emission.
    internal fun <I, O> MediatorLiveData<O>.addSource(
        futureData: LiveFuture<I>,
        onChanged: (Optional<I>) -> Unit
    ) {
        val source = futureData.liveData
        // Removing the source first lets a repeat call with the same future replace the old
        // callback, because MediatorLiveData rejects adding one source twice with a different
        // observer.
        removeSource(source)
        addSource(source) {
            removeSource(source)
            onChanged(it)
        }
    }

    fun navControllerOf(activity: FragmentActivity): NavController {
        val nc = NavController(activity)
        nc.navigatorProvider.addNavigator(
            FragmentNavigator(
                activity,
                activity.supportFragmentManager,
                R.id.page_content
            )
        )
        return nc
    }
}

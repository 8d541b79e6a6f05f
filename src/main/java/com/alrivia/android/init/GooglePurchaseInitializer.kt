/*
 * Asynchronous startup task that, once UserContextInitializer has run, asks PayManager to refresh
 * purchases inside a LiveFuture and resolves with a placeholder value after that call returns.
 */
package com.alrivia.android.init

import android.content.Context
import com.alrivia.business.user.UserContextInitializer
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.payment.PayManager
import unnamed.Initializer2

class GooglePurchaseInitializer : Initializer2<Any> {

    override fun createAsync(context: Context): LiveFuture<Any> {
        return LiveFuture.of {
            PayManager.refreshPurchases()
            Any()
        }
    }

    override fun dependencies(): List<Class<out Initializer2<*>>> =
        listOf(UserContextInitializer::class.java)
}

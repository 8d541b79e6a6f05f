/*
 * Declares the data every splash advertisement exposes, plus a conversion to RegularAdvertisement.
 * Because the interface is sealed, its implementations must sit in this module and package.
 */
package com.evtanix.plat.ad.splash

import com.evtanix.plat.ad.idea.Action
import com.evtanix.plat.ad.idea.ActionRule
import com.evtanix.plat.ad.idea.CancelAction
import com.evtanix.plat.ad.idea.RegularAdvertisement

sealed interface ISplashAdvertisement {

    val id: String

    val res: SplashRes

    val action: Action

    val actionRule: ActionRule

    val cancelAction: CancelAction

    fun asGeneric(): RegularAdvertisement
}

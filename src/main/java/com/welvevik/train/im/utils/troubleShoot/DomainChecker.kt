/*
 * Fails the chain with the first unreachable domain among three, otherwise passes control to the
 * next checker.
 */
package com.welvevik.train.im.utils.troubleShoot

import com.evtanix.imsdk.config.HXIMConfigure
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.utils.isDomainReachable

/**
 * 域名检测：host、configure.host、tHost
 */
class DomainChecker : ITroubleShootChecker {

    override fun check(chain: ITroubleShootChecker.Chain): CheckResult? {
        // The domains are checked in this order, and find stops at the first unreachable one, so
        // only that domain is named in the result.
        listOf(
            DomainBean(ChatUrlManager.host),
            DomainBean(HXIMConfigure.getInstance().host, true),
            DomainBean(ChatUrlManager.tHost)
        ).find {
            !isDomainReachable(it.domain, it.isTcpDomain)
        }?.let {
            // 有一个域名不可达即可认为此项检查有问题
            return CheckResult("网络问题，域名${it.domain}")
        }
        return chain.proceed()
    }

}

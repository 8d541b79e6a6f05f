/*
 * Pairs a domain to probe with whether it is checked as a TCP domain.
 */
package com.welvevik.train.im.utils.troubleShoot

data class DomainBean(
    val domain: String,
    val isTcpDomain: Boolean = false
)

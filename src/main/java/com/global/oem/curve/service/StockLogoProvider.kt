/*
 * Holds a StockLogoLoader3 looked up through ServiceLocator on first read; callers must handle
 * null.
 */
package com.global.oem.curve.service

import unnamed.ServiceLocator
import unnamed.StockLogoLoader3

object StockLogoProvider {

    val stockLogoService: StockLogoLoader3? by lazy {
        ServiceLocator.getService(StockLogoLoader3::class.java)
    }
}

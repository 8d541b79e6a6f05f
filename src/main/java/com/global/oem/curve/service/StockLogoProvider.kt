package com.global.oem.curve.service

import unnamed.ServiceLocator
import unnamed.StockLogoLoader

object StockLogoProvider {

    /**
     * Null stays cached if no loader is registered on first access.
     */
    val stockLogoService: StockLogoLoader? by lazy {
        ServiceLocator.getService(StockLogoLoader::class.java)
    }
}

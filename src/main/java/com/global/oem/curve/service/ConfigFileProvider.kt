/*
 * Reads config values through a lazily located ConfigProvider, giving an empty string when the
 * service or the value is missing.
 */
package com.global.oem.curve.service

import unnamed.ConfigProvider
import unnamed.ServiceLocator5

object ConfigFileProvider {
    private val configFileService by lazy {
        ServiceLocator5.getServiceOrNull(ConfigProvider::class.java)
    }

    fun getConfigValue(configKey: String): String {
        return configFileService?.getConfigFile(configKey).orEmpty()
    }
}

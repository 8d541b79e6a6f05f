/*
 * Registers no extra properties: the map copied into outProperties is always empty, so the output
 * is unchanged.
 */
package com.alrivia.business.lockscreen

import unnamed.PropertyRegistrar

class ServiceProperties : PropertyRegistrar {
    override fun registerProperties(outProperties: MutableMap<String, String>) {
        val additionalProperties = mutableMapOf<String, String>()

        outProperties.putAll(additionalProperties)
    }
}

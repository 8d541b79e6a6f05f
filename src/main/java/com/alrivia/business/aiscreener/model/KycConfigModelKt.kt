/*
 * Extension functions that reduce a nullable KycConfigModel to plain values: one comma-joined
 * string of codes and one map from code to selected option.
 */
@file:JvmName("KycConfigModelKt")

package com.alrivia.business.aiscreener.model

fun KycConfigModel?.getKycLabelCodes(): String {
    if (this == null) {
        return ""
    }
    val configs = this.configs
    if (configs.isNullOrEmpty()) {
        return ""
    }
    // Blank codes are skipped, so codes A, empty and B give A,B.
    return configs.filter { it?.kycCode?.isNotEmpty() == true }.joinToString(",") { it.kycCode }
}

fun KycConfigModel?.getKycLabelDataMap(): Map<String, String> {
    val labelDataMap = mutableMapOf<String, String>()
    if (this == null) {
        return labelDataMap
    }
    val configs = this.configs
    if (configs.isNullOrEmpty()) {
        return labelDataMap
    }
    configs.forEach { config ->
        if (config != null && !config.options.isNullOrEmpty()) {
            // A later item with the same code overwrites an earlier one, and no selected option
            // stores an empty string.
            labelDataMap[config.kycCode] =
                config.options.firstOrNull { it?.isOptionSelected() == true }?.kycOption.orEmpty()
        }
    }
    return labelDataMap
}

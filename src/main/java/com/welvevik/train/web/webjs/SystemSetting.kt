package com.welvevik.train.web.webjs

import androidx.annotation.Keep

/**
 * The page's system-setting request: which setting to open ("notification").
 */
@Keep
data class SystemSetting(val type: String?)

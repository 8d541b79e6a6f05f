/*
 * Pairs a language config with a mutable selected flag, which the adapter changes on click.
 */
package com.alrivia.business.common.switchlanguage

import com.alrivia.business.common.notice.multilanguage.TranslateConfig

data class SwitchLanguageItem(val translateConfig: TranslateConfig, var isSelected: Boolean)

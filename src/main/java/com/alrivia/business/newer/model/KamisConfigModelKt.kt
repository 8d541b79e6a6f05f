/*
 * Pairs a config model with its loaded page JSON, copying the page id, background and button text
 * fields.
 */
package com.alrivia.business.newer.model

fun KamisConfigModel.convertToBusinessConfig(json: String) = BusinessKamisConfig(
    kamisPageId = kamisPageId,
    kamisJsonContent = json,
    backgroundType = backgroundType,
    btnText = btnText,
    multiLanguageKey = multiLanguageKey,
)

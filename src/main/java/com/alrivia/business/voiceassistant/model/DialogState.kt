/*
 * Two-valued flag telling whether a dialog is shown or hidden.
 */
package com.alrivia.business.voiceassistant.model

enum class DialogState {
    SHOW,
    HIDE
}

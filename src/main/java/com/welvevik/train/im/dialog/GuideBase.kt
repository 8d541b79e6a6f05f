package com.welvevik.train.im.dialog

/**
 * One step of the chat guide. guide() shows it when it is due and returns true when the user
 * needs no guide (the step is done or not wanted).
 */
interface GuideBase {
    fun guide(): Boolean
}

/*
 * Declares a callback that receives one Prompt on the main thread.
 */
package com.alrivia.business.aime

import androidx.annotation.MainThread

import com.alrivia.business.aime.idea.Prompt

internal interface IPromptConsumer {

    @MainThread
    fun consumePrompt(prompt: Prompt)
}

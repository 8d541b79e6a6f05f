/*
 * Factory object that builds a new ConversationMessageTrigger on every invocation.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.manager.ConversationMessageTrigger

internal object MessageTriggerFactory : () -> ConversationMessageTrigger {
    override fun invoke(): ConversationMessageTrigger = ConversationMessageTrigger()
}

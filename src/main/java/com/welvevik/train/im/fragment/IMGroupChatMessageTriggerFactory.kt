/*
 * Creates a new ConversationMessageTrigger each time it is invoked, through a plain function type.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.manager.ConversationMessageTrigger

internal object IMGroupChatMessageTriggerFactory : () -> ConversationMessageTrigger {
    override fun invoke(): ConversationMessageTrigger = ConversationMessageTrigger()
}

/*
 * Carries synced conversations plus a flag asking for a large-group request.
 */
package com.welvevik.train.im.manager.model

import com.welvevik.train.im.model.ConversationModel

open class ConversationIncrement(val conversations: List<ConversationModel>, val needRequestLargeGroup: Boolean)

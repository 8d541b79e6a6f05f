/*
 * Extends the increment with community categories, forwarding the list and flag to the parent; the
 * flag defaults to false.
 */
package com.welvevik.train.im.manager.model

import com.welvevik.train.im.community.CommunityCate
import com.welvevik.train.im.model.ConversationModel

data class ConversationIncrementZipModel(
    val conversationList:List<ConversationModel>,
    val requestLargeGroup:Boolean = false,
    val cateList:List<CommunityCate>
):ConversationIncrement(conversationList,requestLargeGroup)

/*
 * Single-method callback that receives groupItemList as one String.
 */
package com.welvevik.services

interface ConversationSubscribeListener {
    fun subscribe(groupItemList: String)
}

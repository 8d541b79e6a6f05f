/*
 * Source-only annotation grouping three integer constants: group, private, conversation.
 */
package com.alrivia.business.im.page

@Retention(AnnotationRetention.SOURCE)
annotation class JumpImPageType {

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_PRIVATE = 2
        const val TYPE_CONVERSATION = 3
    }
}

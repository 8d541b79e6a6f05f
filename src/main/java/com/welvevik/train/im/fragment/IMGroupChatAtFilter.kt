/*
 * Predicate over at-mentions that is true for an empty mention or one whose "@nickname" tag is not
 * in the given text.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.model.AtModel

internal class IMGroupChatAtFilter(private val text: String) : (AtModel) -> Boolean {
    override fun invoke(atModel: AtModel): Boolean {
        // For example, with the text "hi @Ann", the nickname "Ann" gives false unless isEmpty is
        // set, while "Bob" gives true.
        return atModel.isEmpty || !text.contains(
            StringBuilder().apply {
                append("@")
                append(atModel.atNickname)
            }
        )
    }
}

/*
 * Creates a new IMChatFuncHelper each time it is invoked.
 */
package com.welvevik.train.im.fragment

internal object IMGroupChatFuncHelperFactory : () -> IMChatFuncHelper {
    override fun invoke(): IMChatFuncHelper = IMChatFuncHelper()
}

/*
 * Factory object that builds a new IMChatFuncHelper on every invocation.
 */
package com.welvevik.train.im.fragment

internal object FuncHelperFactory : () -> IMChatFuncHelper {
    override fun invoke(): IMChatFuncHelper = IMChatFuncHelper()
}

package com.welvevik.train.im.fragment

private object IMGroupChatFuncHelperFactory : () -> IMChatFuncHelper {
    override fun invoke(): IMChatFuncHelper = IMChatFuncHelper()
}

package com.welvevik.train.im.fragment

import com.welvevik.train.im.dialog.IMDialogHelper

private object IMGroupChatDialogHelperFactory : () -> IMDialogHelper {
    override fun invoke(): IMDialogHelper = IMDialogHelper()
}

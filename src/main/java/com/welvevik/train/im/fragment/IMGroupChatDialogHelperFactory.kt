/*
 * Creates a new IMDialogHelper each time it is invoked.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.dialog.IMDialogHelper

internal object IMGroupChatDialogHelperFactory : () -> IMDialogHelper {
    override fun invoke(): IMDialogHelper = IMDialogHelper()
}

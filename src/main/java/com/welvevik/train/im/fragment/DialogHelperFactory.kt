/*
 * Factory object that builds a new IMDialogHelper on every invocation.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.dialog.IMDialogHelper

internal object DialogHelperFactory : () -> IMDialogHelper {
    override fun invoke(): IMDialogHelper = IMDialogHelper()
}

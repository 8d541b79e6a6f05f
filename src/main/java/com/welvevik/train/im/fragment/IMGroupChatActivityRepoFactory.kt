/*
 * Supplies a new IMGroupActivityRepo each time it is invoked, through a plain function type.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.view.dialog.IMGroupActivityRepo

internal object IMGroupChatActivityRepoFactory : () -> IMGroupActivityRepo {
    override fun invoke(): IMGroupActivityRepo = IMGroupActivityRepo()
}

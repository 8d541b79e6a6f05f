/*
 * Creates a new ReentrantLock each time it is invoked.
 */
package com.welvevik.train.im.fragment

import java.util.concurrent.locks.ReentrantLock

internal object IMGroupChatLockFactory : () -> ReentrantLock {
    override fun invoke(): ReentrantLock = ReentrantLock()
}

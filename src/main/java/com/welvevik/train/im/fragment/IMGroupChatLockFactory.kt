package com.welvevik.train.im.fragment

import java.util.concurrent.locks.ReentrantLock

private object IMGroupChatLockFactory : () -> ReentrantLock {
    override fun invoke(): ReentrantLock = ReentrantLock()
}

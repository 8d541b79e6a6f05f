/*
 * Keeps Symbol markers and two EmptyLock instances, one built with LOCKED and one with UNLOCKED,
 * and returns them through static getters. Callers therefore get the same instance on every call.
 * createMutex wraps the coroutine Mutex factory.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

public object MutexHelper {
    private val LOCK_FAIL: Symbol = Symbol("LOCK_FAIL")
    private val UNLOCK_FAIL: Symbol = Symbol("UNLOCK_FAIL")
    private val LOCKED: Symbol = Symbol("LOCKED")
    private val UNLOCKED: Symbol = Symbol("UNLOCKED")
    private val lockedState: EmptyLock = EmptyLock(LOCKED)
    private val unlockedState: EmptyLock = EmptyLock(UNLOCKED)
    @JvmStatic
    public fun createMutex(locked: Boolean = false): Mutex {
        return Mutex(locked)
    }

    @JvmStatic
    internal fun getLockedState(): EmptyLock {
        return lockedState
    }

    @JvmStatic
    internal fun getUnlockedState(): EmptyLock {
        return unlockedState
    }

    @JvmStatic
    public fun getLocked(): Symbol {
        return LOCKED
    }

    @JvmStatic
    public fun getUnlocked(): Symbol {
        return UNLOCKED
    }

    @JvmStatic
    public fun getUnlockFail(): Symbol {
        return UNLOCK_FAIL
    }
}

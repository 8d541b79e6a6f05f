/*
 * Holds a Thread given at construction and returns it from J.
 */
package unnamed

import kotlinx.coroutines.c

class ThreadDispatcher(val thread:Thread) : c() {
    override fun J(): Thread {
        return thread
    }

}

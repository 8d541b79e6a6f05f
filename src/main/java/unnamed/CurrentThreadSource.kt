@file:JvmName("CurrentThreadSource")

package unnamed

/**
 *  基于当前线程创建调度器
 */
fun createCurrentThreadDispatcher(): EventDispatcher = ThreadDispatcher(Thread.currentThread())

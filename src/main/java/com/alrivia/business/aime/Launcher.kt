/*
 * Batches elements that arrive within a time window and delivers each batch to one consumer on the
 * main thread. The first launch after a delivery opens a new stack and schedules its delivery
 * after bufferTime. Later launches in that window push onto the same stack. The acceptor gets a
 * Stack, so pop returns the newest element first.
 */
package com.alrivia.business.aime

import android.os.Handler
import android.os.Looper

import java.time.Duration
import java.util.Stack
import java.util.function.Consumer

internal class Launcher<E>(private val bufferTime: Duration, private val acceptor: Consumer<Stack<E>>) {

    private val handler = Handler(Looper.getMainLooper())
    private var stack: Stack<E>? = null

    /**
     * 准备缓存 stack，在规定时间后会回调到 acceptor。
     *
     * 如果已经有 stack 了，不干任何事情。
     *
     * 如果没有 stack，就创建一个空的 stack，并发送一条延迟消息，这条消息就是发出去的时候，
     * 后面的代码，已经在延迟消息里提前写好了，对这个当前 stack 的引用，
     * 这样过了一段时间后，消息到来的时候，就会拿到这个 stack 执行逻辑，把 this.stack 置空，
     * 让下一次 launch 发送新的消息。
     */
    private fun prepare(): Stack<E> {

        var stack = this.stack

        if (stack == null) {
            stack = Stack()
            this.stack = stack

            handler.postDelayed(
                {
                    // The field is cleared before the acceptor runs, so a launch made from inside
                    // the acceptor starts a new batch instead of changing the one being delivered.
                    this.stack = null
                    acceptor.accept(stack)
                },
                bufferTime.toMillis()
            )
        }

        return stack
    }

    /**
     * 发射。
     */
    fun launch(element: E) {
        // With a 300 ms bufferTime, launch(a) at 0 ms and launch(b) at 100 ms both go into one
        // stack, which is delivered as [a, b] at about 300 ms.
        prepare().push(element)
    }

    override fun toString(): String {
        return "Launcher(bufferTime = $bufferTime)"
    }
}

/*
 * Builds and shows an Android Toast whose message is a Text resolved against the held context. It
 * can be set through chained setters or a receiver block in the companion's of and show. The
 * message is resolved only when build runs, so the setters may be called in any order before that.
 * show logs any exception from building or showing under TAG instead of throwing.
 */
package com.alrivia.business.common.widget

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.alrivia.business.common.logger
import com.alrivia.idea.Text
import kotlin.jvm.JvmStatic

@SuppressWarnings("unused")
class Toaster private constructor(private val context: Context) {

    /**
     * Get the message of the [Toast] based on [messageText].
     */
    val message: String get() = messageText.asString(context)

    /**
     * Set the message of the [Toast].
     */
    var messageText: Text = Text.of("")

    /**
     * Set the duration of the [Toast].
     */
    var duration: Int = 0

    /**
     * Build the [Toast].
     */
    fun build(): Toast {
        // The duration is passed through unchanged; the default 0 matches Toast.LENGTH_SHORT.
        return Toast.makeText(context, message, duration)!!
    }

    /**
     * Create and show [Toast].
     */
    fun show() {
        // This also catches failures from resolving the message Text.
        try {
            build().show()
        } catch (e: Exception) {
            logger().w(TAG, e)
        }
    }

    fun message(message: String): Toaster {
        setMessage(message)
        return this
    }

    fun message(@StringRes messageRes: Int): Toaster {
        messageText = Text.of(messageRes)
        return this
    }

    fun message(message: Text): Toaster {
        messageText = message
        return this
    }

    fun duration(duration: Int): Toaster {
        this.duration = duration
        return this
    }

    fun setMessage(value: String) {
        messageText = Text.of(value)
    }



    companion object {
        private const val TAG = "Toaster"

        @JvmStatic
        fun of(context: Context) = Toaster(context)

        fun show(context: Context, block: Toaster.() -> Unit) {
            of(context, block).show()
        }

        /**
         * apply runs the block on the new builder before returning it, so show(context) {
         * message("x") } displays the configured toast.
         */
        fun of(context: Context, block: Toaster.() -> Unit) = Toaster(context).apply(block)
    }
}

package com.alrivia.business.common.widget

import android.content.Context
import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.alrivia.idea.Text
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

/**
 * A convenient builder to build [Snackbar].
 */
class SnackbarBuilder private constructor(private val origin: View) {
    /**
     * Taken from origin, but message and action text are resolved against it only when read, so
     * reassigning it changes that.
     */
    var context = origin.context

    /**
     * Get the message of the [Snackbar] based on [messageText].
     */
    val message: String get() = messageText.asString(context)

    /**
     * Set the message of the [Snackbar].
     */
    var messageText: Text = Text.of("")

    /**
     * Set the action text of the [Snackbar].
     */
    var actionText: Text = Text.of("")

    /**
     * The action to do behind the [Snackbar].
     */
    var action: View.OnClickListener? = null

    /**
     * The default duration of the [Snackbar].
     */
    var duration: Int = -1

    /**
     * Null keeps the theme's default action color.
     */
    @ColorInt
    @SuppressWarnings("unused")
    var actionColor: Int? = null

    /**
     * Build the [Snackbar].
     */
    @CheckResult
    fun build(): Snackbar {
        // Duration defaults to -1, which is Snackbar.LENGTH_SHORT.
        return Snackbar.make(context, origin, message, duration).apply {
            // Always called; Snackbar hides the action when the text is empty or the listener is
            // null, so both must be set for it to appear.
            setAction(actionText.asString(context), action)
            // Local copy so the mutable property can be smart-cast to non-null.
            val actionColor = actionColor
            if (actionColor != null) {
                setActionTextColor(actionColor)
            }
        }
    }

    /**
     * Set the duration of the [Snackbar].
     *
     * @return A [SnackbarBuilder] object for fluent programming. This builder.
     */
    fun duration(duration: Int): SnackbarBuilder {
        this.duration = duration
        return this
    }

    /**
     * Set the message text of the [Snackbar].
     */
    fun setMessage(value: String) {
        messageText = Text.of(value)
    }

    /**
     * Create and show [Snackbar].
     */
    fun show() {
        build().show()
    }

    fun actionText(actionText: String): SnackbarBuilder {
        this.actionText = Text.of(actionText)
        return this
    }

    fun actionText(actionText: Text): SnackbarBuilder {
        this.actionText = actionText
        return this
    }

    fun message(message: String): SnackbarBuilder {
        setMessage(message)
        return this
    }

    fun action(action: View.OnClickListener): SnackbarBuilder {
        action.let {
            this.action = it
        }
        return this
    }

    /**
     * Set the action resource text id of the [Snackbar].
     *
     * @return A [SnackbarBuilder] object for fluent programming. This builder.
     */
    fun actionText(@StringRes actionTextRes: Int): SnackbarBuilder {
        this.actionText = Text.of(actionTextRes)
        return this
    }

    /**
     * Set the message resource text id of the [Snackbar].
     *
     * @return A [SnackbarBuilder] object for fluent programming. This builder.
     */
    fun message(@StringRes messageRes: Int): SnackbarBuilder {
        messageText = Text.of(messageRes)
        return this
    }

    /**
     * Set the message [Text] of the [Snackbar].
     *
     * @return A [SnackbarBuilder] object for fluent programming. This builder.
     */
    fun message(message: Text): SnackbarBuilder {
        messageText = message
        return this
    }

    companion object {
        /**
         * JvmStatic lets Java call SnackbarBuilder.of(view) directly.
         */
        @JvmStatic
        fun of(origin: View) = SnackbarBuilder(origin)

        /**
         * Configures a new builder through block, then shows it at once.
         */
        fun show(origin: View, block: SnackbarBuilder.() -> Unit) {
            of(origin, block).show()
        }

        /**
         * The block runs before the builder is returned.
         */
        fun of(origin: View, block: SnackbarBuilder.() -> Unit) = SnackbarBuilder(origin).apply(block)
    }
}

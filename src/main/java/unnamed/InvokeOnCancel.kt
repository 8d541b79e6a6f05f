/*
 * Adapts a plain lambda into a CancelHandler: a and invoke both pass the cause, which may be null,
 * straight to handler.
 */
package unnamed

private class InvokeOnCancel(val handler: (Throwable?) -> Unit) : CancelHandler() {
    override fun a(cause: Throwable?) = handler.invoke(cause)
    override fun invoke(cause: Throwable?) = a(cause)
    override fun toString() = "InvokeOnCancel[${handler.simpleClassName}@$hexAddress()]"
}

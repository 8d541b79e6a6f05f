/*
 * Wraps either a plain value or a Failed marker in one field, so success, plain failure and
 * closure share a single representation. The companion factories build each case, and isSuccess,
 * isClosed, getOrThrow and exceptionOrNull tell them apart by checking the holder's type.
 */
package unnamed

@JvmInline
public value class ChannelResult<out T>
@PublishedApi
internal constructor(@PublishedApi internal val holder: Any?) {
    
    override fun toString(): String =
        when (holder) {
            is Closed -> holder.toString()
            else -> "Value($holder)"
        }
    
    public open class Failed {
        override fun toString(): String = "Failed"
    }
    
    public class Closed(
        @JvmField
        public val cause: Throwable?
    ) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through the nullable hashCode extension, so two Closed values
         * without a cause are equal and hash alike.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public companion object {
        internal val failed = Failed()

        public fun <E> success(value: E): ChannelResult<E> =
            ChannelResult(value)

        public fun <E> failure(): ChannelResult<E> =
            ChannelResult(failed)

        public fun <E> closed(cause: Throwable?): ChannelResult<E> =
            ChannelResult(Closed(cause))

    }

    public val isSuccess: Boolean get() = holder !is Failed

    public val isClosed: Boolean get() = holder is Closed

    public fun getOrThrow(): T {
        if (holder is Failed) {
            // A Closed with a cause rethrows that cause; a plain failure or a close without a
            // cause raises IllegalStateException through error.
            if (holder is Closed && holder.cause != null) throw holder.cause
            else error("Trying to call 'getOrThrow' on a failed channel result: $holder")
        }
        @Suppress("UNCHECKED_CAST")
        return holder as T
    }

    public fun exceptionOrNull(): Throwable? =
        if (holder is Closed) holder.cause else null
}

package unnamed

import java.util.concurrent.CancellationException
import kotlin.PublishedApi

@PublishedApi
/**
 * Cancels the channel once consuming has completed.
 * A non-null [cause] is passed on as a [CancellationException], wrapped if needed.
 */
internal fun mi7<*>.a(cause: Throwable?) {
    b(cause?.let {
        it as? CancellationException ?: e12.a("Channel was consumed, consumer had failed", it)
    })
}

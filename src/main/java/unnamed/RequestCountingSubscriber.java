/*
 * A BaseSubscriber2 that adds one atomic counter, requested, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class RequestCountingSubscriber extends BaseSubscriber2 {
    public final AtomicLong requested = new AtomicLong();
}

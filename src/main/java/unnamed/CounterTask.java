/*
 * Extends ResultTask with one public AtomicInteger, wip, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterTask extends ResultTask {

    public final AtomicInteger wip = new AtomicInteger();

}

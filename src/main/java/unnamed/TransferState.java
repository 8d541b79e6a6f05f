/*
 * Mutable flags and a status code for one transfer; reset sets status to 0 and clears the
 * cancelled, failed and paused flags.
 */
package unnamed;

public class TransferState {
    public boolean cancelled;
    public boolean failed;
    public boolean paused;
    public int status;

    public void reset() {
        this.status = 0;
        this.paused = false;
        this.failed = false;
        this.cancelled = false;
    }
}

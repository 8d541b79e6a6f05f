/*
 * Handles the outcome of one reconnect attempt for a ReconnectingClient. Success clears the
 * resting flag and reports the reconnection, while failure schedules another attempt.
 */
package unnamed;

public class ReconnectListener implements ActionListener {

    public final ReconnectingClient manager;

    public ReconnectListener(ReconnectingClient manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(ActionToken bundle) {
        ReconnectingClient.getLogger().fine(ReconnectingClient.getClassName(), "attemptReconnect", "501", new Object[]{bundle.getClient().getClientId()});
        this.manager.comms.setResting(false);
        ReconnectingClient.onReconnected(this.manager);
    }

    @Override
    public void onFailure(ActionToken bundle, Throwable tClass) {
        ReconnectingClient.getLogger().fine(ReconnectingClient.getClassName(), "attemptReconnect", "502", new Object[]{bundle.getClient().getClientId()});
        // Double the back-off delay while it is still below the limit
        if (ReconnectingClient.getReconnectDelay() < 128000) {
            // For example, 64000 becomes 128000, and after that the delay stays at 128000 for
            // every further retry.
            ReconnectingClient.setReconnectDelay(ReconnectingClient.getReconnectDelay() * 2);
        }
        // The delay is read again after any doubling, so this retry uses the new value.
        ReconnectingClient.scheduleReconnect(this.manager, ReconnectingClient.getReconnectDelay());
    }
}

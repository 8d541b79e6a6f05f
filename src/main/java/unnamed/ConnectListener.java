/*
 * Turns download-service connection events into onConnected and onDisconnected callbacks for
 * subclasses and remembers the latest status. accept ignores any event that is not a
 * DownloadServiceConnectChangedEvent and returns false in every case.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

public abstract class ConnectListener extends AbstractFilter {
    public DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    @Override
    public boolean accept(NamedTask event) {
        if (event instanceof DownloadServiceConnectChangedEvent) {
            // The status is stored before the callback runs, so getConnectStatus inside
            // onConnected or onDisconnected already returns the new value. Any status other than
            // connected, including null, goes to onDisconnected.
            connectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
            } else {
                onDisconnected();
            }
        }
        return false;
    }

    /**
     * Returns null until the first connection event arrives.
     */
    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public abstract void onConnected();

    public abstract void onDisconnected();
}

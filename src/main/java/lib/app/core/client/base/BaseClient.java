package lib.app.core.client.base;

import lib.app.core.network.DataCenter;
import lib.app.core.network.RequestCallback;

/**
 * Base of the screener's quote clients: a subclass builds and sends its request and reads the
 * answers; cancel, unless overridden, stops the answers to this client.
 */
public abstract class BaseClient implements RequestCallback {

    @Override
    public void cancel() {
        DataCenter.unregister(this);
    }
}

/*
 * Forwards each RequestBundle getter to a wrapped delegate. With a null delegate every getter
 * returns null instead of failing.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.IMqttAsyncClient;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

public class ForwardingWrapper implements RequestBundle {

    public RequestBundle delegate;

    public ForwardingWrapper(RequestBundle delegate) {
        this.delegate = delegate;
    }

    @Override
    public TaskCallback2 getRequest() {
        return delegate != null ? delegate.getRequest() : null;
    }

    @Override
    public IMqttAsyncClient getConfig() {
        return delegate != null ? delegate.getConfig() : null;
    }

    @Override
    public MqttWireMessage getResponse() {
        return delegate != null ? delegate.getResponse() : null;
    }
}

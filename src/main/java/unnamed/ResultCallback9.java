package unnamed;

import com.evtanix.imsdk.mq.exceptions.MQException;

/**
 * Outcome of one MQTT action of the IM connection, with the action's token.
 */
public interface ResultCallback9 {

    void onSuccess(ForwardingWrapper request);

    void onFailure(ForwardingWrapper request, MQException exception);
}

package lib.app.core.network;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseStruct;
import unnamed.EventBus2;
import unnamed.MessageReceiver3;

/**
 * Joins the screener's quote clients to the app's TCP session: each client gets one receiver,
 * registered with EventBus2, whose instance id its requests carry; the session hands the answers
 * for that id to the receiver (PackageFilter.receive), which passes them to the client's
 * onResponse. unregister drops the receiver, so later answers go nowhere.
 */
public final class DataCenter {

    private static final Map<DataClient, Receiver> RECEIVERS = new IdentityHashMap<>();

    private DataCenter() {
    }

    /** The instance id that the client's requests carry; the client is registered on first use. */
    public static int register(DataClient client) {
        Receiver receiver;
        synchronized (RECEIVERS) {
            receiver = RECEIVERS.get(client);
            if (receiver == null) {
                receiver = new Receiver(client);
                RECEIVERS.put(client, receiver);
            }
        }
        return EventBus2.getInstanceId(receiver);
    }

    public static void unregister(DataClient client) {
        Receiver receiver;
        synchronized (RECEIVERS) {
            receiver = RECEIVERS.remove(client);
        }
        if (receiver != null) {
            EventBus2.unregister(receiver);
        }
    }

    /** Drops the receivers of every client registered here. */
    public static void unregisterAll() {
        List<Receiver> all;
        synchronized (RECEIVERS) {
            all = new ArrayList<>(RECEIVERS.values());
            RECEIVERS.clear();
        }
        for (Receiver receiver : all) {
            EventBus2.unregister(receiver);
        }
    }

    private static final class Receiver implements MessageReceiver3 {
        private final DataClient client;

        Receiver(DataClient client) {
            this.client = client;
        }

        @Override
        public void request() {
            client.request();
        }

        @Override
        public void receive(BaseStruct struct) {
            if (struct != null) {
                client.onResponse(struct);
            }
        }
    }
}

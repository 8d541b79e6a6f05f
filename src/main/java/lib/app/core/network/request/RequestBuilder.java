package lib.app.core.network.request;

import unnamed.RequestBuilder4;

import lib.app.core.network.DataCenter;
import lib.app.core.network.DataClient;

/**
 * The screener's request on the app's TCP request path (RequestBuilder4, sent through the
 * session that CommunicationService sets up). The screener names a request by one id; it goes as
 * the frame and the page id, with the client's instance id from DataCenter, so the answer comes
 * back to the client.
 */
public class RequestBuilder implements Request {

    private RequestBuilder4 request;

    @Override
    public void configure(int requestId, DataClient client, String requestText) {
        request = RequestBuilder4.common()
                .setFrameId(requestId)
                .setPageId(requestId)
                .setInstanceId(DataCenter.register(client))
                .setRequestText(requestText);
    }

    @Override
    public void configureRealtime(int requestId, DataClient client, String requestText) {
        configure(requestId, client, requestText);
        request.subscribe(true).real(true);
    }

    /** Sends the configured request; nothing is sent before configure. */
    @Override
    public void request() {
        if (request != null) {
            request.send();
        }
    }
}

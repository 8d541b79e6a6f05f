package lib.app.core.network;

/**
 * A client of the screener's quote requests that RequestManager cancels: the same three steps as
 * DataClient (request, onResponse, cancel).
 */
public interface RequestCallback extends DataClient {
}

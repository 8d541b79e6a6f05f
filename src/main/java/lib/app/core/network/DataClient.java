package lib.app.core.network;

import androidx.annotation.NonNull;

import unnamed.BaseStruct;

/**
 * A chart model's link to the quote server: request() sends the model's request, onResponse takes
 * each struct the server answers it with (DataCenter hands it on from the session's receivers),
 * cancel() stops the answers from coming (the model is going away).
 */
public interface DataClient {
    void cancel();

    void request();

    void onResponse(@NonNull BaseStruct response);
}

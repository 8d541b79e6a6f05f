package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root of the router: runs a request through its handlers and reports the end to the
 * request's own callback and to the global one: 200 is success, any other code an error, and a
 * request no handler took ends with 404.
 */
public class BaseNetworkClient extends BaseRequestHandler {

    public static final String CALLBACK = "com.evtanix.router.core.callback";

    @NonNull
    public final Context context;
    @Nullable
    public ItemCallback2 callback;

    public BaseNetworkClient(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setCallback(@Nullable ItemCallback2 callback) {
        this.callback = callback;
    }

    public void startUri(@NonNull final Request2 request) {
        handleRequest(request, new ProgressObserver() {
            @Override
            public void onNext() {
                finish(request, RouterRequestCodes.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                finish(request, resultCode);
            }
        });
    }

    private void finish(@NonNull Request2 request, int code) {
        ItemCallback2 own = request.getField(ItemCallback2.class, CALLBACK);
        if (code == RouterRequestCodes.CODE_SUCCESS) {
            RouterLogger.debug("<--- success, result code = %s", code);
            if (own != null) {
                own.onItemRemoved(request);
            }
            if (callback != null) {
                callback.onItemRemoved(request);
            }
        } else {
            RouterLogger.error("<--- error, result code = %s, request = %s", code, request);
            if (own != null) {
                own.onItemUpdated(request, code);
            }
            if (callback != null) {
                callback.onItemUpdated(request, code);
            }
        }
    }
}

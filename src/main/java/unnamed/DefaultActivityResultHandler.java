package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The handler RouterFacade starts with: starts the intent's activity from the request's context
 * and answers with the result code of {@link RouterRequestCodes}.
 */
public class DefaultActivityResultHandler {

    public static final DefaultActivityResultHandler INSTANCE = new DefaultActivityResultHandler();

    public int handle(@NonNull Request2 request, @NonNull Intent intent) {
        return RouterRequestCodes.resolveRequestCode(request, intent);
    }
}

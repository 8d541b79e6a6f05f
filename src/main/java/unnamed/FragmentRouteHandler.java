/*
 * Marks a request as a fragment route with the class given at construction, then passes it to the
 * intent handler stored in the request's fields under "StartFragment". The observer gets 200 or
 * 400 depending on that handler's result. If no such handler is stored, it gets 200 and nothing is
 * launched.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evtanix.router.core.RouteType;

public final class FragmentRouteHandler extends RequestHandler {

    @NonNull
    public final Class<?> fragmentClass;

    public FragmentRouteHandler(@NonNull Class<?> fragmentClazz) {
        this.fragmentClass = fragmentClazz;
    }

    @Override
    public boolean canHandle(@NonNull Request2 request) {
        return true;
    }

    @Override
    public void processRequest(@NonNull Request2 request, @NonNull final ProgressObserver observer) {
        request.setRouteType(RouteType.FRAGMENT);
        request.setTargetClass(fragmentClass);
        Class<?> fragmentClass = this.fragmentClass;
        if(fragmentClass == null){
            RouterLogger.error("FragmentTransactionHandler.handleInternal() should return Class");
            observer.onComplete(400);
            return;
        }
        IntentHandler intentHandler = request.getField(IntentHandler.class, "StartFragment");

        if (intentHandler == null) {
            observer.onComplete(200);
            return;
        }

        // The class name is filled in only when absent, so a name the caller already put in the
        // extras takes priority.
        if (!request.hasExtra("FRAGMENT_CLASS_NAME")) {
            request.putExtra("FRAGMENT_CLASS_NAME", this.fragmentClass.getName());
        }

        boolean handleResult = intentHandler.handle(request, request.getField(Bundle.class, "com.evtanix.router.activity.intent_extra"));

        observer.onComplete(handleResult ? 200 : 400);
    }
}

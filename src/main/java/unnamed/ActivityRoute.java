/*
 * Sends a request to one fixed Activity class: processRequest tags the request as an activity
 * route and hands it on to the parent handler, and createIntent builds an explicit Intent from the
 * request's context to that class.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.evtanix.router.core.RouteType;

public class ActivityRoute extends ActivityRouteHandler {

  @NonNull
  public final Class<? extends Activity> targetActivity;

  public ActivityRoute(@NonNull Class<? extends Activity> targetActivity) {
    this.targetActivity = targetActivity;
  }

  @Override
  public void processRequest(@NonNull Request2 request, @NonNull ProgressObserver progressObserver) {
    // The type is set before the super call, so it is already on the request for whatever the
    // parent handler does next.
    request.setRouteType(RouteType.ACTIVITY);
    super.processRequest(request, progressObserver);
  }

  @NonNull
  @Override
  public Intent createIntent(Request2 request) {
    return new Intent(request.getContext(), targetActivity);
  }

  @Override
  public String toString() {
    return ActivityRoute.class.getSimpleName() + "(" + targetActivity.getSimpleName() + ")";
  }
}

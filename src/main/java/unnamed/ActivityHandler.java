/*
 * Routes a request to an Activity chosen by class name: createIntent returns an explicit Intent
 * aimed at className inside the package of the request's context.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class ActivityHandler extends ActivityRouteHandler {
	@NonNull
	public final String className;

	public ActivityHandler(@NonNull String className) {
		// A null or empty name is only reported through RouterLogger; construction goes on and
		// stores it anyway.
		if (TextUtils.isEmpty(className)) {
			RouterLogger.error(new NullPointerException("className不应该为空"));
		}
		this.className = className;
	}

	@NonNull
	@Override
	public Intent createIntent(@NonNull Request2 request) {
		return new Intent()
				.setClassName(request.getContext(), className);
	}

	@Override
	public String toString() {
		return "ActivityHandler (" + className + ")";
	}
}

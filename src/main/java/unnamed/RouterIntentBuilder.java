/*
 * Fluent builder over Request2 for router navigation. Its overrides narrow the return type so
 * chained calls keep this type. Typed extras go into one nested Bundle, stored as a field under a
 * fixed key and created on first use. navigate hands the finished request to the router returned
 * by RouterLocator.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouterIntentBuilder extends Request2 {

    public RouterIntentBuilder(@NonNull Context context, String target) {
        super(context, target);
    }

    @Override
    public RouterIntentBuilder setTarget(@NonNull String target) {
        return (RouterIntentBuilder) super.setTarget(target);
    }

    @Override
    public RouterIntentBuilder setFlags(int flags) {
        return (RouterIntentBuilder) super.setFlags(flags);
    }

    /**
     * synchronized so that concurrent callers cannot each create and store their own bundle, which
     * would lose extras put into the one that gets replaced.
     */
    @NonNull
    public final synchronized Bundle getIntentExtraBundle() {
        Bundle bundle = getField(Bundle.class, "com.evtanix.router.activity.intent_extra", null);
        if (bundle == null) {
            bundle = new Bundle();
            putExtra("com.evtanix.router.activity.intent_extra", bundle);
        }
        return bundle;
    }

	/**
	 * The value is nested inside the shared extra bundle, not stored as a top-level field.
	 */
	public RouterIntentBuilder putExtraBundle(@Nullable String key, @Nullable Bundle value) {
		getIntentExtraBundle().putBundle(key, value);
		return this;
	}

    public RouterIntentBuilder withString(@Nullable String key, @Nullable String value) {
        getIntentExtraBundle().putString(key, value);
        return this;
    }

    public RouterIntentBuilder withInt(@Nullable String key, int value) {
        getIntentExtraBundle().putInt(key, value);
        return this;
    }

    /** Told how this request ends, besides the router's own callback. */
    public RouterIntentBuilder setCallback(@Nullable ItemCallback2 callback) {
        return (RouterIntentBuilder) putExtra(BaseNetworkClient.CALLBACK, callback);
    }

    /** Starts this request on the router registered with RouterLocator. */
    public void navigate() {
        BaseNetworkClient root = RouterLocator.get();
        if (root == null) {
            RouterLogger.error("no router registered, cannot start %s", this);
            return;
        }
        root.startUri(this);
    }

}

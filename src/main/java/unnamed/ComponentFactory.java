package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Builds the refresh component that a given layout displays.
 */
public interface ComponentFactory {

    @NonNull
    RefreshComponent create(@NonNull Context context, @NonNull RefreshLayout layout);
}

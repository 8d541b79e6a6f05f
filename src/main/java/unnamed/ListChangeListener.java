/*
 * Callback given both the previous and the new non-null list after a change.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface ListChangeListener<T> {
    void onCurrentListChanged(@NonNull List<T> old, @NonNull List<T> neww);
}

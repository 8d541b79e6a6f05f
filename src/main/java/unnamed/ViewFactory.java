/*
 * Single-method factory that builds a View for a given Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public interface ViewFactory {
    View createView(@NonNull Context ctx);
}

/*
 * Single-method factory that must return a non-null RefreshComponent built for the given Context
 * and for the RefreshLayout that will host it.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {

    @NonNull
    RefreshComponent create(@NonNull Context context, @NonNull RefreshLayout layout);
}

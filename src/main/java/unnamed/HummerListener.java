/*
 * Callbacks for the init, load and render stages; render receives a PerformanceReport.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface HummerListener {

    void onInit(@NonNull com.didi.hummer.b hummerContext);

    void onLoad(@NonNull com.didi.hummer.e hummerContext);

    void onRender(@NonNull PerformanceReport report);
}

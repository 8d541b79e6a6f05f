/*
 * Contract for loading a path into a non-null response body off the main thread, failing with
 * IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface ResourceLoader {
    @NonNull
    @WorkerThread
    ResponseBody2 load(@NonNull String path) throws IOException;
}

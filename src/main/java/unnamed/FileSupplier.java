/*
 * Supplies a File on demand; the result is declared non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileSupplier {

    @NonNull
    File getFile();
}

package unnamed;

import java.io.File;

/**
 * The app's scratch image file, in its cache directory: the clipped avatar is written there before
 * it is handed on.
 */
public final class TempFileUtils {

    private static final String TEMP_FILE_NAME = "temp_avatar.jpg";

    private TempFileUtils() {
    }

    public static File getTempFile() {
        return new File(AppContext.getContext().getCacheDir(), TEMP_FILE_NAME);
    }
}

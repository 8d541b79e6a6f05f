package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers of the response models (TweetEntities, ErrorResponse): a list field never holds
 * null and cannot be changed after the model is built.
 */
public final class Lists2 {

    private Lists2() {
    }

    /** An empty list for null, else an unmodifiable copy of the list. */
    public static <T> List<T> safeList(List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** An empty list for null, else an unmodifiable view of the list. */
    public static <T> List<T> wrap(List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(list);
    }
}

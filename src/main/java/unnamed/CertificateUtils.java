package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Certificate list helpers of Handshake2: the lists it keeps are copies that cannot be changed.
 */
public final class CertificateUtils {

    private CertificateUtils() {
    }

    /** An unmodifiable copy of the list. */
    public static <T> List<T> immutableCopy(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** An unmodifiable list holding a copy of the array's elements. */
    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}

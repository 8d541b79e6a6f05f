package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers of ListFactory: wrap views an object array as a fixed-size list in the array's
 * order, nulls included, without copying it.
 */
public final class ObjectArrayUtils {

    private ObjectArrayUtils() {
    }

    public static List wrap(Object[] items) {
        return Arrays.asList(items);
    }
}

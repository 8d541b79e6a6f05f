package app.base.core.field;

import java.util.Collections;
import java.util.Set;

/**
 * Quote fields whose values the server gives in ten thousands: a stock row writes the
 * "ten thousand" unit after such a value. None of the fields that this build's stock lists
 * request arrives so; a field that does is added here.
 */
public final class SuffixFieldSet {

    public static final Set<Integer> UNIT_SUFFIX_FIELDS = Collections.emptySet();

    private SuffixFieldSet() {
    }
}

package unnamed;

/**
 * Keys of the event objects the quote server pushes.
 */
public final class StructParams {

    /** The event's payload object. */
    public static final String STRUCT_DATA = "data";

    private StructParams() {
    }
}

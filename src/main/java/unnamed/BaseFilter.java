package unnamed;

/**
 * Marker type of the serialization filters: SerializeFilters.addFilter takes any BaseFilter and
 * sorts it into its lists by the filter interfaces (BaseFilter2, MethodInvoker, ...) it implements.
 */
public interface BaseFilter {
}

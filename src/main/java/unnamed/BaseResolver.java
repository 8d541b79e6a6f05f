package unnamed;

/**
 * Marker type of the hooks handed to parsing (ReportListener, TypeResolver, ValueStore); each
 * sub-interface names what the parser may ask of it.
 */
public interface BaseResolver {
}

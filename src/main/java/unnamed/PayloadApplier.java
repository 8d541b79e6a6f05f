package unnamed;

/**
 * Something that writes itself into a RequestBuilder6, e.g. a ValueHolder writing its value as the
 * payload; EscapingWriter.withOptions hands itself to it.
 */
public interface PayloadApplier {

    void apply(RequestBuilder6 builder);
}

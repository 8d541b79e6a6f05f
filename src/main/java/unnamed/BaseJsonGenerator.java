/*
 * Shared base for streaming JSON generators built on Jackson's JsonGenerator: it holds the
 * enabled-feature bitmask, a root output context and a closed flag that subclasses read and write.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;

import java.io.IOException;

public abstract class BaseJsonGenerator extends JsonGenerator {
    public OutputContext writeContext;
    public int features;
    public boolean closed;
    public boolean writeNumbersAsString;

    public BaseJsonGenerator(int features, Codec codec) {
        this.features = features;
        this.writeContext = OutputContext.createRoot();
        // This must run after features is assigned, because isEnabled reads that field and would
        // otherwise always see 0.
        this.writeNumbersAsString = this.isEnabled(JsonGenerator.Feature.WRITE_NUMBERS_AS_STRINGS);
    }

    /*
     * Internal methods
     */
    public void throwInternalError() {
        throw new RuntimeException("Internal error: should never end up through this code path");
    }

    public void reportError(String msg) throws JsonGenerationException {
        throw new JsonGenerationException(msg);
    }

    public final OutputContext getWriteContext() {
        return writeContext;
    }

    public final boolean isEnabled(JsonGenerator.Feature f) {
        // A feature is on when its mask bit is set in features; for example, mask 0x4 against
        // features 0x6 gives true.
        return (features & f.getMask()) != 0;
    }

    @Override
    public JsonGenerator useDefaultPrettyPrinter() {
        // An existing pretty printer is kept, so this never replaces one that was already set.
        if (getPrettyPrinter() != null) {
            return this;
        }
        return setPrettyPrinter(new DefaultPrettyPrinter());
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }
}

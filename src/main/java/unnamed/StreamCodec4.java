/*
 * Abstract base whose two convenience methods forward to abstract variants, passing in.b() as the
 * second argument; subclasses implement those variants and getConfig. Declares Cloneable without
 * overriding clone.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamCodec4 implements Cloneable {

    public abstract ValueSource getConfig();

    public InputStream wrapStream(InputStream stream) throws IOException {
        return wrapStreamWith(stream, in.b());
    }

    public abstract InputStream wrapStreamWith(InputStream stream, in cache) throws IOException;

    public gb2 transformMessage(gb2 out) {
        return transformMessageWith(out, in.b());
    }

    public abstract gb2 transformMessageWith(gb2 out, in cache);
}

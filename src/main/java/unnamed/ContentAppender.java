/*
 * Writes an object's content into a caller-supplied Appendable, passing IOException up.
 */
package unnamed;

import java.io.IOException;

public interface ContentAppender {
    void appendTo(Appendable buffer) throws IOException;
}

/*
 * Declares a versioned payload source that builds a FinishableOutputStream from a given one and an
 * ArrayCache.
 */
package unnamed;

import org.tukaani.xz.FinishableOutputStream;

import org.tukaani.xz.ArrayCache;

public interface ValueSource extends ValueSourceBase {
   FinishableOutputStream apply(FinishableOutputStream out, ArrayCache cache);

   long getVersion();

   byte[] getPayload();

   boolean isValid();
}

/*
 * Writes to the Android log under tag LOTTIE: debug output only while TraceUtils.enabled is set,
 * and each distinct warning text only once across all instances, through a shared static set.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class WvbQuoteLogger implements MessageLogger {
   public static final Set<String> loggedMessages = Collections.synchronizedSet(new HashSet<>());

   @Override
   public void debug(String message) {
      this.logDebug(message, null);
   }

   @Override
   public void debug(String message, Throwable exception) {
      this.logDebug(message, exception);
   }

   @Override
   public void warn(String message) {
      this.warnOnce(message, null);
   }

   @Override
   public void warnOnce(String message, Throwable exception) {
      // Holding the set's lock makes the check and the add one step, so two threads cannot both
      // log the same new message.
      synchronized (loggedMessages) {
         if (!loggedMessages.contains(message)) {
            Log.w("LOTTIE", message, exception);
            loggedMessages.add(message);
         }
      }
   }

   public void logDebug(String message, Throwable exception) {
      if (TraceUtils.enabled) {
         Log.d("LOTTIE", message, exception);
      }
   }
}

/*
 * Shares one OkHttpClient across callers through a holder class. The JVM initialises ClientHolder
 * on the first getHttpClient call, so createClient runs once. Whether debug logging was enabled at
 * that moment fixes, for the life of the process, whether body-level HTTP logging is attached.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.apache.commons.text.StringEscapeUtils;

public final class OkHttpProvider {
    public static OkHttpClient getHttpClient() {
        return ClientHolder.CLIENT;
    }

    public static final class ClientHolder {
        public static final OkHttpClient CLIENT = createClient();

        public static OkHttpClient createClient() {
            // Connect waits 15 s; reads and writes wait 20 s each.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                    .readTimeout(20000L, TimeUnit.MILLISECONDS)
                    .writeTimeout(20000L, TimeUnit.MILLISECONDS);
            if (LogWriter2.isDebugEnabled()) {
                addLoggingInterceptor(builder);
            }
            return builder.build();
        }

        public static void logHttpMessage(String message) {
            try {
                // Java escape sequences in the logged text are unescaped first. A malformed escape
                // is logged as an error instead of being thrown.
                LogWriter2.debug("Monitor.OkHttp", StringEscapeUtils.unescapeJava(message));
            } catch (IllegalArgumentException e) {
                LogWriter2.errorWithThrowable("Monitor.OkHttp", e, e.getMessage());
            }
        }

        public static void addLoggingInterceptor(OkHttpClient.Builder builder) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(ClientHolder::logHttpMessage);
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
    }
}

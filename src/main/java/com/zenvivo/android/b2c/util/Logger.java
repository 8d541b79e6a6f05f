/*
 * Defines a logger base whose methods all do nothing, so a subclass overrides only the levels it
 * needs. Loggers can be chained: andThen sends each call to this logger and then to the given one,
 * while compose calls the given one first and then this one. Chains nest, so
 * a.andThen(b).andThen(c) logs to a, then b, then c. DefaultLogger forwards each call to
 * android.util.Log, and ofDefault returns the single instance built here.
 */
package com.zenvivo.android.b2c.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Base class of logger
 */
public abstract class Logger {
    /**
     * Built once when the class loads. DefaultLogger's constructor is private, so this is the only
     * place a DefaultLogger is made.
     */
    @NonNull
    private static final Logger DEFAULT = new DefaultLogger();

    @NonNull
    public static Logger ofDefault() {
        return DEFAULT;
    }

    @NonNull
    public Logger andThen(@NonNull Logger logger) {
        // Checking here means a null argument fails at chaining time, not at the first log call
        // through the returned logger.
        Objects.requireNonNull(logger);
        // this then specific
        return new Logger() {
            @Override
            public void d(@NonNull String tag, @NonNull String msg) {
                // The two calls are not guarded, so if this logger throws, the given logger never
                // sees that message.
                Logger.this.d(tag, msg);
                logger.d(tag, msg);
            }

            @Override
            public void e(@NonNull String tag, @NonNull String msg) {
                Logger.this.e(tag, msg);
                logger.e(tag, msg);
            }

            @Override
            public void i(@NonNull String tag, @NonNull String msg) {
                Logger.this.i(tag, msg);
                logger.i(tag, msg);
            }

            @Override
            public void w(@NonNull String tag, @NonNull String msg) {
                Logger.this.w(tag, msg);
                logger.w(tag, msg);
            }

            @Override
            public void d(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                Logger.this.d(tag, msg, t);
                logger.d(tag, msg, t);
            }

            @Override
            public void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                Logger.this.e(tag, msg, t);
                logger.e(tag, msg, t);
            }

            @Override
            public void i(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                Logger.this.i(tag, msg, t);
                logger.i(tag, msg, t);
            }

            @Override
            public void w(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                Logger.this.w(tag, msg, t);
                logger.w(tag, msg, t);
            }

            // The tag-and-throwable overload is chained too. A method added to Logger must also be
            // overridden here and in compose; otherwise chained loggers fall back to the empty
            // base method and drop it.
            @Override
            public void w(@NonNull String tag, @Nullable Throwable tr) {
                Logger.this.w(tag, tr);
                logger.w(tag, tr);
            }
        };
    }

    @NonNull
    public Logger compose(@NonNull Logger logger) {
        Objects.requireNonNull(logger);
        // specific then this
        return new Logger() {
            @Override
            public void d(@NonNull String tag, @NonNull String msg) {
                // The given logger runs first here, the reverse of andThen, so x.compose(y) logs
                // in the same order as y.andThen(x).
                logger.d(tag, msg);
                Logger.this.d(tag, msg);
            }

            @Override
            public void e(@NonNull String tag, @NonNull String msg) {
                logger.e(tag, msg);
                Logger.this.e(tag, msg);
            }

            @Override
            public void i(@NonNull String tag, @NonNull String msg) {
                logger.i(tag, msg);
                Logger.this.i(tag, msg);
            }

            @Override
            public void w(@NonNull String tag, @NonNull String msg) {
                logger.w(tag, msg);
                Logger.this.w(tag, msg);
            }

            @Override
            public void d(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                logger.d(tag, msg, t);
                Logger.this.d(tag, msg, t);
            }

            @Override
            public void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                logger.e(tag, msg, t);
                Logger.this.e(tag, msg, t);
            }

            @Override
            public void i(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                logger.i(tag, msg, t);
                Logger.this.i(tag, msg, t);
            }

            @Override
            public void w(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
                logger.w(tag, msg, t);
                Logger.this.w(tag, msg, t);
            }

            @Override
            public void w(@NonNull String tag, @Nullable Throwable tr) {
                logger.w(tag, tr);
                Logger.this.w(tag, tr);
            }
        };
    }

    /**
     * Each base method has an empty body, so a subclass that overrides only some levels silently
     * discards the rest.
     */
    public void d(@NonNull String tag, @NonNull String msg) {
    }

    public void d(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
    }

    public void e(@NonNull String tag, @NonNull String msg) {
    }

    public void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
    }

    public void i(@NonNull String tag, @NonNull String msg) {
    }

    public void i(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
    }

    public void w(@NonNull String tag, @NonNull String msg) {
    }

    public void w(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
    }

    public void w(@NonNull String tag, @Nullable Throwable tr) {
    }

    /**
     * Forwards each call unchanged to the matching android.util.Log method, passing a null
     * throwable straight through.
     */
    public static final class DefaultLogger extends Logger {
        /**
         * Private, so code outside Logger gets this logger only through ofDefault.
         */
        private DefaultLogger() {
        }

        @Override
        public void d(@NonNull String tag, @NonNull String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void e(@NonNull String tag, @NonNull String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void i(@NonNull String tag, @NonNull String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void w(@NonNull String tag, @NonNull String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void d(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
            Log.d(tag, msg, t);
        }

        @Override
        public void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
            Log.e(tag, msg, t);
        }

        @Override
        public void i(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
            Log.i(tag, msg, t);
        }

        @Override
        public void w(@NonNull String tag, @NonNull String msg, @Nullable Throwable t) {
            Log.w(tag, msg, t);
        }

        @Override
        public void w(@NonNull String tag, @Nullable Throwable tr) {
            // This overload logs the throwable with no message text.
            Log.w(tag, tr);
        }
    }
}

/*
 * Wraps another logger so that each call is forwarded to it only while debug logging is on. Every
 * level except d also builds an ELK business entity and passes it to ELKLogManager, whatever that
 * switch says. Each override checks isLogEnabled, calls the same method on the delegate, then
 * calls reportToElk with the matching ELKLogType. reportToElk takes an integer code from the
 * nested ErrorCode enum, which classifies a throwable by walking its class hierarchy. Its text
 * comes from describeThrowable, which turns any network lookup failure into a short fixed message
 * and otherwise keeps the full stack trace.
 */
package com.alrivia.android.util;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.startup.StartupException;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.ELKLogManager;
import com.landevex.elk.newelk.entity.ELKBaseEntity;
import com.landevex.elk.newelk.entity.ELKBusinessEntity;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import unnamed.LogUtil2;
import unnamed.Logger18;

/**
 * 默认日志实现
 */
public final class DefaultLogger extends Logger18 {

    /**
     * Receives all console output; it is set once in the constructor and never replaced, so a
     * wrapper built by of always writes to the logger passed in.
     */
    @NonNull
    public final Logger18 delegate;

    public DefaultLogger(@NonNull Logger18 logger) {
        delegate = logger;
    }

    /**
     * Unlike every other level, d calls are never reported to ELK, with or without a throwable;
     * they reach only the delegate, and only while logging is enabled.
     */
    @Override
    public void d(@NonNull String tag, @NonNull String message) {
        if (isLogEnabled()) {
            delegate.d(tag, message);
        }
    }

    @Override
    public void e(@NonNull String tag, @NonNull String message) {
        if (isLogEnabled()) {
            delegate.e(tag, message);
        }
        // Reporting sits outside the debug check, so e, i, w and wtf entries still go to ELK when
        // console logging is off; a null throwable gives code 0 and an empty ext.
        reportToElk(ELKEnum.ELKLogType.E, tag, message, null);
    }

    @Override
    public void i(@NonNull String tag, @NonNull String message) {
        if (isLogEnabled()) {
            delegate.i(tag, message);
        }
        reportToElk(ELKEnum.ELKLogType.I, tag, message, null);
    }

    @Override
    public void w(@NonNull String tag, @NonNull String message) {
        if (isLogEnabled()) {
            delegate.w(tag, message);
        }
        reportToElk(ELKEnum.ELKLogType.W, tag, message, null);
    }

    @Override
    public void wtf(@NonNull String tag, @NonNull String message) {
        if (isLogEnabled()) {
            delegate.wtf(tag, message);
        }
        reportToElk(ELKEnum.ELKLogType.WTF, tag, message, null);
    }

    @Override
    public void d(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        if (isLogEnabled()) {
            delegate.d(tag, message, throwable);
        }
    }

    @Override
    public void e(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        if (isLogEnabled()) {
            delegate.e(tag, message, throwable);
        }
        reportToElk(ELKEnum.ELKLogType.E, tag, message, throwable);
    }

    @Override
    public void i(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        if (isLogEnabled()) {
            delegate.i(tag, message, throwable);
        }
        reportToElk(ELKEnum.ELKLogType.I, tag, message, throwable);
    }

    @Override
    public void w(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
        if (isLogEnabled()) {
            delegate.w(tag, message, throwable);
        }
        reportToElk(ELKEnum.ELKLogType.W, tag, message, throwable);
    }

    @Override
    public void wtf(@NonNull String tag, @NonNull String message,
            @Nullable Throwable throwable) {
        if (isLogEnabled()) {
            delegate.wtf(tag, message, throwable);
        }
        reportToElk(ELKEnum.ELKLogType.WTF, tag, message, throwable);
    }

    /**
     * Routes through the three-argument w so both the delegate and ELK see it; the message is the
     * throwable's toString, or the text "null" when none is given.
     */
    @Override
    public void w(@NonNull String tag, @Nullable Throwable throwable) {
        w(tag, String.valueOf(throwable), throwable);
    }

    /**
     * Unlike w, this passes the throwable straight to the delegate's two-argument wtf, and the ELK
     * entry has an empty message, so the throwable shows only in its code and ext.
     */
    @Override
    public void wtf(@NonNull String tag, @Nullable Throwable throwable) {
        if (isLogEnabled()) {
            delegate.wtf(tag, throwable);
        }
        reportToElk(ELKEnum.ELKLogType.WTF, tag, "", throwable);
    }

    /**
     * Shared switch for all console output, read on every call, so a change to LogUtil2's debug
     * state applies from the next call.
     */
    public static boolean isLogEnabled() {
        return LogUtil2.isDebugEnabled();
    }

    /**
     * Static, so callers can report without a logger instance. Example: an
     * IllegalArgumentException yields code 20000 through ErrorCode, while no throwable yields 0.
     */
    public static void reportToElk(@NonNull ELKEnum.ELKLogType logType, @NonNull String tag,
            @NonNull String msg, @Nullable Throwable throwable) {
        int code = null == throwable ? 0 : ErrorCode.fromThrowable(throwable).getIntValue();
        ELKBaseEntity entity = new ELKBusinessEntity(code, tag);
        entity.logType(logType);
        entity.message(msg);
        entity.ext(describeThrowable(throwable));
        ELKLogManager.addELKLog(entity);
    }

    /**
     * Walks the cause chain starting from the throwable itself. An UnknownHostException at any
     * depth returns the fixed network text instead of a stack trace, so an offline failure wrapped
     * in other exceptions is reported briefly. A null throwable gives an empty string.
     */
    @NonNull
    public static String describeThrowable(@Nullable Throwable throwable) {
        if (null == throwable) {
            return "";
        }
        Throwable cause = throwable;
        while (null != cause) {
            if (cause instanceof UnknownHostException) {
                return "Network is unavailable";
            }
            cause = cause.getCause();
        }
        return Log.getStackTraceString(throwable);
    }

    @NonNull
    public static Logger18 of(@NonNull Logger18 logger) {
        return new DefaultLogger(logger);
    }

    /**
     * Each constant decides through accepts whether it applies to a class, and resolveCode picks
     * the most specific one. Constants built with only an int have no type and must override
     * accepts, because the default accepts throws when the type is null.
     */
    public enum ErrorCode {

        EXCEPTION(10000) {
            @Override
            public boolean accepts(@NonNull Class<?> type) {
                return true;
            }
        },

        RUNTIME_EXCEPTION(20000, RuntimeException.class),

        ERROR(30000) {
            @Override
            public boolean accepts(@NonNull Class<?> type) {
                return Error.class.isAssignableFrom(type);
            }
        },

        STARTUP_EXCEPTION(20001, StartupException.class);

        private final int mIntValue;

        @Nullable
        private final Class<? extends Exception> mType;

        ErrorCode(int intValue) {
            mIntValue = intValue;
            mType = null;
        }

        ErrorCode(int intValue, @NonNull Class<? extends Exception> exceptionType) {
            mIntValue = intValue;
            mType = Objects.requireNonNull(exceptionType);
        }

        public int getIntValue() {
            return mIntValue;
        }

        public boolean accepts(@NonNull Class<?> type) {
            Objects.requireNonNull(mType);
            return mType.isAssignableFrom(type);
        }

        /**
         * Starts with every code that accepts the class, then climbs its superclasses until some
         * of those codes stop matching; the codes that drop out are the answer. For
         * IllegalArgumentException the start is EXCEPTION and RUNTIME_EXCEPTION. Both still match
         * RuntimeException, but at Exception only EXCEPTION remains, so RUNTIME_EXCEPTION is
         * returned. An OutOfMemoryError keeps EXCEPTION and ERROR until Throwable, which gives
         * ERROR.
         */
        @NonNull
        public static ErrorCode resolveCode(@NonNull Class<?> type) {
            // 取匹配该类型、但不再匹配其父类的那个错误码
            List<ErrorCode> curCodes = filterCodes(Arrays.asList(ErrorCode.values()), type);
            Class<?> parentType = Objects.requireNonNull(type.getSuperclass());
            // EXCEPTION accepts every class, so it never drops out; if nothing drops out before
            // Object, as for a plain Exception, the result falls back to EXCEPTION.
            while (!Object.class.equals(parentType)) {
                List<ErrorCode> parentCodes = filterCodes(curCodes, parentType);
                if (parentCodes.size() < curCodes.size()) {
                    curCodes.removeAll(parentCodes);
                    // Two codes dropping out at the same level would be equally specific matches,
                    // so this throws instead of choosing, and fromThrowable maps that to
                    // EXCEPTION.
                    if (curCodes.size() > 1) {
                        throw new IllegalStateException("Design assumption violated.");
                    }
                    return curCodes.get(0);
                }
                parentType = Objects.requireNonNull(parentType.getSuperclass());
            }
            return ErrorCode.EXCEPTION;
        }

        /**
         * Exceptions from resolveCode, such as the ambiguity check or a null superclass, are
         * caught here, logged under the tag "Code" and mapped to EXCEPTION.
         */
        @NonNull
        public static ErrorCode fromThrowable(@NonNull Throwable throwable) {
            try {
                return resolveCode(throwable.getClass());
            } catch (Exception e) {
                Log.wtf(TAG, e);
                return EXCEPTION;
            }
        }

        /**
         * Returns a list separate from the input, in the input's order, so resolveCode narrows its
         * working list without touching the array from values.
         */
        @NonNull
        public static List<ErrorCode> filterCodes(
                @NonNull Collection<ErrorCode> errorCodes, @NonNull Class<?> type) {
            return errorCodes.stream()
                    .filter(code -> code.accepts(type))
                    .collect(Collectors.toList());
        }

        @NonNull
        private static final String TAG = "Code";
    }
}

/*
 * Represents a non-negative integer version code as an immutable, comparable value. of() hands out
 * shared instances for codes 0 to 31 from a lazily filled cache and new instances for larger
 * codes, so callers must compare with equals or compareTo rather than ==. Negative codes are
 * rejected by the constructor.
 */
package com.zenvivo.android.b2c.idea;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 描述代码版本。
 */
public final class CodeVersion implements Comparable<CodeVersion> {

    /**
     * Declared before ZERO and ONE because static fields initialise in order, and of(0) reads this
     * array while the class is being set up.
     */
    @NonNull
    private static final CodeVersion[] CACHE = new CodeVersion[32];

    @NonNull
    public static final CodeVersion ZERO = of(0);

    @NonNull
    public static final CodeVersion ONE = of(1);

    @NonNull
    public static CodeVersion of(int code) {
        if (code >= 0 && code < 32) {
            // Locking on the array keeps two threads from storing different instances in the same
            // slot.
            synchronized (CACHE) {
                CodeVersion version = CACHE[code];
                if (version == null) {
                    version = new CodeVersion(code);
                    CACHE[code] = version;
                }
                return version;
            }
        } else {
            return new CodeVersion(code);
        }
    }

    private final int code;

    private CodeVersion(int code) {
        if (code >= 0) {
            this.code = code;
        } else {
            throw new IllegalArgumentException("Code version should not less than 0.");
        }
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o.getClass() == CodeVersion.class) {
            CodeVersion that = (CodeVersion) o;
            return this.code == that.code;
        }
        return false;
    }

    public int getCode() {
        return code;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.code);
    }

    @Override
    @NonNull
    public String toString() {
        return String.valueOf(this.code);
    }

    @Override
    public int compareTo(@NonNull CodeVersion o) {
        return Integer.compare(this.code, o.code);
    }
}

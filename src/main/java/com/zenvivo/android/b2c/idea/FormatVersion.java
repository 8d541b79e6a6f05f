package com.zenvivo.android.b2c.idea;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 描述格式版本（形如 Vx.y.z）。
 */
public final class FormatVersion implements Comparable<FormatVersion> {

    @NonNull
    public static FormatVersion ofV(int x, int y, int... f) {
        final List<CodeVersion> codes = new ArrayList<>();
        codes.add(CodeVersion.of(x));
        codes.add(CodeVersion.of(y));
        for (final int i : f) {
            codes.add(CodeVersion.of(i));
        }
        return new FormatVersion(codes);
    }

    @NonNull
    public static FormatVersion parseFrom(@NonNull String strValue) {
        // Expects only digits between the dots, e.g. "3.10" gives codes 3 and 10; any part that
        // parseInt rejects, including an empty one, throws NumberFormatException, and a negative
        // part throws IllegalArgumentException.
        final String[] splatStrValues = strValue.split("\\.");
        final List<CodeVersion> codes = new ArrayList<>(splatStrValues.length);
        for (final String v : splatStrValues) {
            codes.add(CodeVersion.of(Integer.parseInt(v)));
        }
        return new FormatVersion(codes);
    }

    @NonNull
    @Size(min = 2)
    private final List<CodeVersion> codes;

    private FormatVersion(@NonNull List<CodeVersion> codes) {
        // Pads in place, so callers must pass a fresh mutable list; a single code such as "4"
        // becomes 4.0.
        while (codes.size() < 2) {
            codes.add(CodeVersion.ZERO);
        }
        this.codes = Collections.unmodifiableList(codes);
    }

    @NonNull
    public List<CodeVersion> asCodeList() {
        return this.codes;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o.getClass() == FormatVersion.class) {
            FormatVersion that = (FormatVersion) o;
            return this.compareTo(that) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Trailing zero codes are left out, to match equals: V1.2 and V1.2.0 hash alike.
        int end = this.codes.size();
        while (end > 0 && CodeVersion.ZERO.equals(this.codes.get(end - 1))) {
            --end;
        }
        return Objects.hash(this.codes.subList(0, end));
    }

    @Override
    @NonNull
    public String toString() {
        final StringBuilder builder = new StringBuilder("V");
        for (final CodeVersion code : this.codes) {
            builder.append(code.getCode()).append(".");
        }
        // Drops the trailing dot; the list always holds at least two codes, so there is one to
        // drop, e.g. [1, 2] gives "V1.2".
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    @Override
    public int compareTo(@NonNull FormatVersion o) {
        final List<CodeVersion> that = o.codes;
        final List<CodeVersion> _this = this.codes;
        final int minSize = Math.min(_this.size(), that.size());
        for (int i = 0; i < minSize; ++i) {
            final int diffV = _this.get(i).compareTo(that.get(i));
            if (diffV != 0) {
                return diffV;
            }
        }
        // 长度比较。且更长的那方剩余版本不全为零才分出大小，因为 Vx.y === Vx.y.0.0。
        final int diff = _this.size() - that.size();
        final List<CodeVersion> longerEx = diff > 0 ? _this.subList(minSize, _this.size()) : that.subList(minSize, that.size());
        for (final CodeVersion code : longerEx) {
            if (!CodeVersion.ZERO.equals(code)) {
                return diff;
            }
        }
        return 0;
    }
}

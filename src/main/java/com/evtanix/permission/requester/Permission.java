/*
 * Holds one permission request: the permission names plus an optional title and content Text for
 * an explanation dialog, made through Builder and carried between components as a Parcelable. The
 * name array is copied when a Builder is created and again on every read, so callers never hold
 * the stored array. Title and content stay as Text and become strings only when a Context is
 * passed to getTitle or getContent.
 */
package com.evtanix.permission.requester;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.permission.requester.text.Text;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 一组权限申请的配置：要请求的权限，以及说明弹框的标题和内容文案。
 */
public final class Permission implements Parcelable {

    /**
     * Never null: Builder supplies its own copy, and CREATOR puts an empty array in place of a
     * null one read from the parcel.
     */
    @NonNull
    private final String[] permissions;

    @Nullable
    private final Text title;

    @Nullable
    private final Text content;

    /**
     * Keeps the array without copying, because Builder has already copied it and CREATOR reads a
     * fresh one.
     */
    private Permission(@NonNull String[] permissions, @Nullable Text title, @Nullable Text content) {
        this.permissions = permissions;
        this.title = title;
        this.content = content;
    }

    @NonNull
    public static Builder builder(@NonNull String... permissions) {
        return new Builder(permissions);
    }

    @NonNull
    public String[] getPermissions() {
        return permissions.clone();
    }

    @NonNull
    public List<String> getPermissionList() {
        // Arrays.asList over a fresh copy gives a fixed-size list: add or remove throws, and set
        // changes only that copy.
        return Arrays.asList(getPermissions());
    }

    /** 标题文案，未配置时为 null。 */
    @Nullable
    public String getTitle(@NonNull Context context) {
        return title == null ? null : title.resolve(context);
    }

    /** 内容文案，未配置时为 null。 */
    @Nullable
    public String getContent(@NonNull Context context) {
        return content == null ? null : content.resolve(context);
    }

    /** 标题文案本身，未配置时为 null。 */
    @Nullable
    public Text getTitleText() {
        return title;
    }

    /** 内容文案本身，未配置时为 null。 */
    @Nullable
    public Text getContentText() {
        return content;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permission)) {
            return false;
        }
        Permission that = (Permission) obj;
        return Arrays.equals(permissions, that.permissions)
                && Objects.equals(title, that.title)
                && Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal instances hash alike. With
        // no title and no content both Objects.hashCode terms are 0, and the result is 961 times
        // Arrays.hashCode(permissions).
        return 31 * (31 * Arrays.hashCode(permissions) + Objects.hashCode(title)) + Objects.hashCode(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order (names, then title, then content) must match the read order in
        // createFromParcel.
        dest.writeStringArray(permissions);
        dest.writeParcelable(title, flags);
        dest.writeParcelable(content, flags);
    }

    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel in) {
            String[] permissions = in.createStringArray();
            Text title = in.readParcelable(Text.class.getClassLoader());
            Text content = in.readParcelable(Text.class.getClassLoader());
            return new Permission(permissions == null ? new String[0] : permissions, title, content);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    public static final class Builder {

        @NonNull
        private final String[] permissions;

        @Nullable
        private Text title;

        @Nullable
        private Text content;

        private Builder(@NonNull String[] permissions) {
            // Copies the varargs array so later changes by the caller do not reach built
            // instances; every build from one Builder shares this copy.
            this.permissions = permissions.clone();
        }

        @NonNull
        public Builder title(@Nullable Text title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Builder title(@NonNull String title) {
            return title(Text.fromString(title));
        }

        @NonNull
        public Builder content(@Nullable Text content) {
            this.content = content;
            return this;
        }

        @NonNull
        public Builder message(@NonNull String message) {
            return content(Text.fromString(message));
        }

        @NonNull
        public Permission build() {
            return new Permission(permissions, title, content);
        }
    }
}

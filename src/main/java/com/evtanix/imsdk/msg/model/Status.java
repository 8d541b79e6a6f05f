/*
 * Wraps a numeric result code and an optional Throwable, with predicates that test the code
 * against fixed values. The categories overlap: 10004 is both unauthorized and final. Only the
 * code crosses a Parcel, so in an unparcelled copy throwable is null.
 */
package com.evtanix.imsdk.msg.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Status implements Parcelable, Serializable {
    /**
     * The -1 default is always overwritten, because both constructors assign code.
     */
    public int code = -1;
    public Throwable throwable = null;

    public Status(int code, Throwable throwable) {
        this.code = code;
        this.throwable = throwable;
    }

    public int getCode() {
        return code;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isUnauthorized() {
        return getCode() == 10004;
    }

    public boolean isForbidden() {
        return getCode() == 10003;
    }

    public boolean isSendFailed() {
        return getCode() == 10002 || getCode() == 20002;
    }

    public boolean isNetworkError() {
        return getCode() == 10001 || getCode() == 20001;
    }

    /**
     * True only for 0, 10004 and 30003; for example, 10001 and 20002 give false.
     */
    public boolean isFinal() {
        return getCode() == 10004 || getCode() == 30003 || getCode() == 0;
    }

    @Override
    public String toString() {
        return "Status{" +
                "code=" + code +
                ", throwable=" + throwable +
                '}';
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only code is written; throwable is not parcelled, so the Parcel constructor leaves it
        // null.
        dest.writeInt(this.code);
    }

    public Status(Parcel in) {
        this.code = in.readInt();
    }
}

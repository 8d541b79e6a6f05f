/*
 * Carries a group id and a flag saying whether it came from a QR code scan, and makes both
 * Parcelable so they can travel in an Intent or Bundle. The write and read paths use the same
 * field order: the id as a string, then the flag as one byte.
 */
package com.welvevik.train.match.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchGroupInfoEntry implements Parcelable {
    private String groupId;

    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean fromQRCodeScan = false;

    public MatchGroupInfoEntry(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isFromQRCodeScan() {
        return fromQRCodeScan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        // The boolean is written as byte 1 or 0, because both read paths treat any non-zero byte
        // as true.
        dest.writeByte(fromQRCodeScan ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites both fields of an existing instance, reading in the same order as writeToParcel;
     * a different order would mix up the id and the flag.
     */
    public void readFromParcel(Parcel source) {
        this.groupId = source.readString();
        this.fromQRCodeScan = source.readByte() != 0;
    }

    public MatchGroupInfoEntry(String groupId, boolean fromQRCodeScan) {
        this.groupId = groupId;
        this.fromQRCodeScan = fromQRCodeScan;
    }

    public MatchGroupInfoEntry(Parcel in) {
        this.groupId = in.readString();
        this.fromQRCodeScan = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<MatchGroupInfoEntry> CREATOR = new Parcelable.Creator<MatchGroupInfoEntry>() {
        @Override
        public MatchGroupInfoEntry createFromParcel(Parcel source) {
            return new MatchGroupInfoEntry(source);
        }

        @Override
        public MatchGroupInfoEntry[] newArray(int size) {
            return new MatchGroupInfoEntry[size];
        }
    };
}

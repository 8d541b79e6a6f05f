/*
 * Carries one album's id, cover uri, name and file count from the album cursor to the picker
 * screens and into bundles. valueOf reads a row by column name, and the Parcel constructor reads
 * the four fields in the order writeToParcel writes them, so an album passed as an argument or
 * extra comes back with the same values.
 */
package com.zenvivo.android.buffett.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringResources2;

/**
 * One album of the picker: a media bucket, or the "all" album (id "-1") that holds every file.
 * Rows come from AlbumCollection's cursor (columns bucket_id, bucket_display_name, uri, count).
 */
public class Album implements Parcelable {

    public static final String ALBUM_ID_ALL = "-1";

    public final String id;
    public final Uri coverUri;
    public final String displayName;
    /**
     * Not final because addCaptureCount raises it after construction; a parcelled copy keeps
     * whatever count it had when it was written.
     */
    public long count;

    public Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    protected Album(Parcel in) {
        // Order must match writeToParcel (id, cover, name, count); changing one side alone shifts
        // every later field.
        id = in.readString();
        coverUri = in.readParcelable(Uri.class.getClassLoader());
        displayName = in.readString();
        count = in.readLong();
    }

    public static Album valueOf(Cursor cursor) {
        // The "all" row's uri is null when no file matched, so null is kept as a null Uri rather
        // than parsed.
        String uri = cursor.getString(cursor.getColumnIndex("uri"));
        return new Album(
                cursor.getString(cursor.getColumnIndex("bucket_id")),
                uri == null ? null : Uri.parse(uri),
                cursor.getString(cursor.getColumnIndex("bucket_display_name")),
                cursor.getLong(cursor.getColumnIndex("count")));
    }

    public boolean isAll() {
        // equals is called on the constant, so a null id gives false instead of throwing.
        return ALBUM_ID_ALL.equals(id);
    }

    public boolean isEmpty() {
        return count == 0;
    }

    /**
     * The "all" album shows the camera tile as its first cell, which counts as one more item.
     */
    public void addCaptureCount() {
        count++;
    }

    public String getDisplayName(Context context) {
        // The "all" row stores no name, so it takes a string resource in the context's locale;
        // bucket names are shown as the media store gives them.
        return isAll() ? context.getString(StringResources2.buffett_album_name_all) : displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(coverUri, flags);
        dest.writeString(displayName);
        dest.writeLong(count);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}

/*
 * Maps permission names to the string resources of an explanation dialog. Each TextFactory
 * constant pairs a title id and a content id with the permissions it explains, and find picks the
 * constant for a requested array. Constants are tried in declaration order, so the first group
 * that covers the whole array wins.
 */
package com.evtanix.permission.requester;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import unnamed.StringIds;

/**
 * Preset texts of the permission explanation dialog.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * The title and content for one group of permissions.
     */
    public enum TextFactory {
        CAMERA(StringIds.camera_permission_dialog_title_text, StringIds.camera_permission_dialog_content_text,
                Manifest.permission.CAMERA),
        RECORD_AUDIO(StringIds.record_audio_permission_dialog_title_text,
                StringIds.record_audio_permission_dialog_content_text,
                Manifest.permission.RECORD_AUDIO),
        /**
         * STORAGE lists both the older external-storage permissions and the media-read ones, so a
         * request for either kind finds this group.
         */
        STORAGE(StringIds.storage_permission_dialog_title_text, StringIds.storage_permission_dialog_content_text,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
        CALENDAR(StringIds.calendar_permission_dialog_title_text, StringIds.calendar_permission_dialog_content_text,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

        @StringRes
        private final int title;
        @StringRes
        private final int content;
        private final String[] permissions;

        TextFactory(@StringRes int title, @StringRes int content, String... permissions) {
            this.title = title;
            this.content = content;
            this.permissions = permissions;
        }

        @StringRes
        public int getTitle() {
            return title;
        }

        @StringRes
        public int getContent() {
            return content;
        }

        /**
         * Uses exact string comparison, so a permission outside all four groups is covered by
         * none.
         */
        private boolean covers(@NonNull String permission) {
            for (String p : permissions) {
                if (p.equals(permission)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * The group that holds every one of the permissions; null for an empty array or for
         * permissions of several groups.
         */
        @Nullable
        public static TextFactory find(@NonNull String[] permissions) {
            // Without this check an empty array would pass the loop below unchanged and return
            // CAMERA, the first constant.
            if (permissions.length == 0) {
                return null;
            }
            for (TextFactory factory : values()) {
                boolean all = true;
                for (String permission : permissions) {
                    // One uncovered permission rules out the group. For example, {CAMERA,
                    // RECORD_AUDIO} fails CAMERA at its second entry and every other group at its
                    // first, so find returns null.
                    if (!factory.covers(permission)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return factory;
                }
            }
            return null;
        }
    }
}

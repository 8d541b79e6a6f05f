/*
 * Static helpers that the chat pages use for screen and window sizes, connectivity, keyboard mode,
 * text checks, formatting and writing images to files. Methods with no Context take the
 * application from ApplicationProvider. Most return a neutral value on null input (false, 0, null
 * or the text given) instead of throwing.
 */
package com.welvevik.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.welvevik.services.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Screen, network, text and file helpers of the IM pages.
 */
public class STHexinUtils {

    /**
     * Compared case-insensitively with Build.MANUFACTURER by the smart bar checks.
     */
    private static final String MEIZU = "Meizu";
    /**
     * Highest JPEG quality: the least loss, at the cost of larger files.
     */
    private static final int JPG_QUALITY = 100;

    public static boolean isNetConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no default network, getActiveNetworkInfo is null, which counts as offline here.
        return info != null && info.isConnected();
    }

    public static int getStatusBarHeight(Context context) {
        // Without a context the system resources are used. The status_bar_height dimen is looked
        // up by name in the android package, and 0 is returned where it is not defined.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeightNew() {
        return getStatusBarHeight(ApplicationProvider.provide());
    }

    private static DisplayMetrics getMetrics() {
        // The window size getters read the application's resources, so they work without an
        // Activity.
        return ApplicationProvider.provide().getResources().getDisplayMetrics();
    }

    public static int getWindowHeight() {
        return getMetrics().heightPixels;
    }

    public static int getWindowWidth() {
        return getMetrics().widthPixels;
    }

    /**
     * Height of the activity's window: with visibleOnly the part that is not covered by the
     * status bar or the soft keyboard, else the whole decor view.
     */
    public static int getDecorViewHeight(Activity activity, boolean visibleOnly) {
        // Without an activity this falls back to the display height from the application's
        // metrics.
        if (activity == null) {
            return getWindowHeight();
        }
        View decorView = activity.getWindow().getDecorView();
        if (!visibleOnly) {
            return decorView.getHeight();
        }
        Rect rect = new Rect();
        // Example: a decor of 2000 px, a status bar of 80 px and an open keyboard of 800 px give a
        // rect from 80 to 1200, so the height is 1120.
        decorView.getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    /**
     * Meizu phones of the old Flyme show a smart bar under the content.
     */
    public static boolean hasMeizuSmartBar() {
        // Both checks must pass: the manufacturer name and a non-zero height of the smart bar
        // dimen.
        return MEIZU.equalsIgnoreCase(Build.MANUFACTURER) && getMeizuSmartBarHeight(ApplicationProvider.provide()) > 0;
    }

    public static int getMeizuSmartBarHeight(Context context) {
        if (context == null || !MEIZU.equalsIgnoreCase(Build.MANUFACTURER)) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("mz_action_button_min_height", "dimen", "android");
        // A resource that is missing has id 0, which gives a height of 0 and so reports no smart
        // bar.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * show resizes the window for the soft keyboard while a chat page is in front; else the
     * window pans again.
     */
    public static void setInputMethod(Activity activity, boolean show) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // ADJUST_RESIZE shrinks the layout to the space above the keyboard, and STATE_HIDDEN keeps
        // the keyboard closed when the page opens. ADJUST_PAN shifts the whole window instead. The
        // call replaces both the adjust bits and the state bits at once.
        activity.getWindow().setSoftInputMode(show
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Only the digits 0-9, at least one.
     */
    public static boolean isDigital(String str) {
        // String.matches must match the whole text, so "12a" and "" are false. Java's \\d here is
        // only ASCII 0-9.
        return str != null && str.matches("\\d+");
    }

    /**
     * A decimal number, with an optional sign and fraction.
     */
    public static boolean isNumerical(String str) {
        // Accepts "12", "-3.5" and ".5", but not "5.", "1e3" or a sign on its own.
        return str != null && str.matches("[-+]?\\d+(\\.\\d+)?|[-+]?\\.\\d+");
    }

    public static boolean isRegMatch(String str, String reg) {
        // The pattern is compiled on every call, and an invalid reg throws PatternSyntaxException.
        // matches() must cover the whole text.
        return str != null && reg != null && Pattern.compile(reg).matcher(str).matches();
    }

    /**
     * Splits on a literal separator; empty pieces stay. Null for a null text.
     */
    public static String[] split(String str, String separator) {
        if (str == null) {
            return null;
        }
        if (TextUtils.isEmpty(separator)) {
            return new String[]{str};
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        int index;
        // Example: "a,,b," split on "," gives "a", "", "b", "". Unlike String.split, the separator
        // is not a regex and trailing empty pieces are kept.
        while ((index = str.indexOf(separator, start)) >= 0) {
            parts.add(str.substring(start, index));
            start = index + separator.length();
        }
        // The rest after the last separator is always added, so a text without the separator comes
        // back as one piece.
        parts.add(str.substring(start));
        return parts.toArray(new String[0]);
    }

    public static String getFormatTime(long time, String pattern) {
        // A new SimpleDateFormat on each call means no formatter is shared between threads. time
        // is epoch milliseconds, shown in the default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * The text with [start, end) in the colour of the resource colorRes.
     */
    public static CharSequence changePartColor(CharSequence text, int start, int end, int colorRes) {
        // A range that is out of bounds or empty returns the text unchanged, before setSpan could
        // throw.
        if (text == null || start < 0 || end > text.length() || start >= end) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // An id that is not a colour resource makes getColor throw Resources.NotFoundException.
        int color = ApplicationProvider.provide().getResources().getColor(colorRes);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the colour.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static boolean saveImageJPGToCache(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the folder cannot be created, opening the stream throws, and the method returns
            // false.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Returns the result of compress; try-with-resources closes the file even when
            // compress fails.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPG_QUALITY, out);
        } catch (IOException e) {
            Log.e("STHexinUtils", "saveImageJPGToCache", e);
            return false;
        }
    }
}

/*
 * Static helpers, grouped by the section markers: activity checks that unwrap a context to its
 * activity, notification and app-op checks, starting settings screens and browsers through one
 * guarded start, package and component lookups, network and storage state, url building, text
 * spans and sizing, view measuring, and small number and byte conversions. Many public methods are
 * alias names that only delegate to one implementation, so changing that implementation changes
 * all of its aliases. Activity lookups go through AppContext. Methods that do not check their
 * context for null call it directly.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.widget.PopupWindow;

import androidx.core.app.NotificationManagerCompat;

import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.middleware.MiddlewareProxy;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Small helpers around activities, permissions, the network, urls, views and numbers.
 */
public final class ActivityUtils {

    /** AppOpsManager's code for posting notifications, the only op the callers ask about. */
    private static final int OP_POST_NOTIFICATION = 11;

    /**
     * Digits and lowercase letters, 36 characters, which is also the digit set Long.toString uses
     * in encodeId.
     */
    private static final String RANDOM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";
    /**
     * One generator shared by every randomString call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Each of the five leading groups carries its own separator class, so mixed separators such as
     * "aa:bb-cc:dd:ee:ff" still match.
     */
    private static final Pattern MAC = Pattern.compile("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}");

    /**
     * Only static members; never instantiated.
     */
    private ActivityUtils() {
    }

    // ---- activities ----

    public static Activity getTopActivity() {
        // Whatever activity AppContext currently reports; it may be null.
        return AppContext.getTopActivity();
    }

    private static Activity findActivity(Context context) {
        // Follows getBaseContext through the wrapper chain until it meets an Activity; a chain
        // that wraps none, such as the application context, ends at a non-wrapper and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A context that is, or wraps, a finished or destroyed activity is not valid. */
    public static boolean isActivityValid(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = findActivity(context);
        // A context with no activity behind it counts as valid; only a found activity that is
        // finishing or destroyed makes it invalid.
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * This and the next two return isActivityValid unchanged, while the three after them return
     * its negation, so a null context gives false for the first three and true for the others.
     */
    public static boolean isActivityAlive(Context context) {
        return isActivityValid(context);
    }

    public static boolean isActivityAvailable(Context context) {
        return isActivityValid(context);
    }

    public static boolean isValidContext(Context context) {
        return isActivityValid(context);
    }

    public static boolean isActivityInvalid(Context context) {
        return !isActivityValid(context);
    }

    public static boolean isActivityUnavailable(Context context) {
        return !isActivityValid(context);
    }

    public static boolean isInvalidActivity(Context context) {
        return !isActivityValid(context);
    }

    /**
     * Unlike isActivityValid, this takes the activity itself and treats null as finishing.
     */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Whether no process of the app is in the foreground. */
    public static boolean isBackground(Context context) {
        // The context must be non-null; without an activity manager or a process list the app
        // counts as in the background.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly like the package counts, so a process named with a
            // suffix after the package is ignored; if none matches, the method returns true.
            if (process.processName.equals(context.getPackageName())) {
                // Any importance other than foreground, including visible, counts as background.
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }

    public static boolean isFullScreen() {
        // False when AppContext has no current activity or that activity has no window.
        Activity activity = AppContext.getCurrentActivity();
        return activity != null && activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** The menu key is handled only on devices that have one. */
    public static boolean isMenuAllowed() {
        Context context = AppContext.get();
        // Without an application context the menu key is treated as absent.
        return context != null && ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    /** With a hardware keyboard the input view takes the focus itself. */
    public static boolean shouldFocusSelf(Context context) {
        return context.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS;
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // The keyboard is hidden through the focused view's window token, so with nothing focused
        // nothing is hidden.
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** A page going to the background takes the soft keyboard with it. */
    public static void handlePageBackground(Activity activity) {
        hideSoftInput(activity);
    }

    // ---- login ----

    public static boolean isLoggedIn(Context context) {
        return GalvoTroManager.getInstance().isLogin();
    }

    /** Whether a trading account is signed in. */
    public static boolean isTradeLoggedIn() {
        return MiddlewareProxy.getCurrentAccount() != null;
    }

    // ---- permissions and notifications ----

    public static boolean isNotificationEnabled(Context context) {
        // A null context counts as notifications being disabled.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether the app op is allowed; only the notification op (11) is checked. */
    public static boolean isPermissionGranted(Context context, int op) {
        // Any other op code is reported as granted without a check: op 11 with notifications
        // switched off gives false, while op 5 gives true.
        return op != OP_POST_NOTIFICATION || isNotificationEnabled(context);
    }

    /**
     * This and the six methods after it, down to isDialogShowing, return isPermissionGranted for
     * the same context and op.
     */
    public static boolean checkPermission(Context context, int op) {
        return isPermissionGranted(context, op);
    }

    public static boolean hasPermission(Context context, int op) {
        return isPermissionGranted(context, op);
    }

    public static boolean checkEnabled(Context context, int op) {
        return isPermissionGranted(context, op);
    }

    public static boolean isEnabled(Context context, int op) {
        return isPermissionGranted(context, op);
    }

    public static boolean areNotificationsEnabled(Context context, int op) {
        return isPermissionGranted(context, op);
    }

    public static boolean isNotificationAllowed(Context context, int op) {
        return isPermissionGranted(context, op);
    }

    public static boolean isDialogShowing(Context context, int op) {
        return isPermissionGranted(context, op);
    }

    public static boolean isSystemSwitchOn(Context context) {
        // Checks the notification switch directly, with no op code.
        return isNotificationEnabled(context);
    }

    public static boolean isAccessibilityEnabled(Context context) {
        // The context must be non-null; a missing accessibility manager counts as disabled.
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }

    public static void openAppSettings(Context context, String packageName) {
        // The details screen is given a "package" uri built from the package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        startSafely(context, intent);
    }

    public static void openNotificationSettings(Context context, String packageName) {
        // The extra names the app whose notification settings should open; the context must be
        // non-null.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        startSafely(context, intent);
    }

    public static void openInExternalBrowser(Context context, String url) {
        // A null context or an empty url starts nothing.
        if (context != null && !TextUtils.isEmpty(url)) {
            startSafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    private static void startSafely(Context context, Intent intent) {
        // Starting from a context that is not an activity needs a new task, so the flag is added
        // only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only ActivityNotFoundException is caught and logged; any other exception from
        // startActivity reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("ActivityUtils", "no activity for " + intent, e);
        }
    }

    // ---- packages ----

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package the package manager does
            // not report, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean canStartIntent(Intent intent, Context context) {
        // resolveActivity returns null when no activity handles the intent; a null intent or
        // context also gives false.
        return intent != null && context != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * How another app's component can be started: 2 by its class, 1 only through the package's
     * launch intent, 0 not at all.
     */
    public static int getComponentState(String packageName, String className, Context context) {
        PackageManager pm = context.getPackageManager();
        // An explicit intent naming the given package and class, which resolves only if that exact
        // activity can be found.
        Intent explicit = new Intent().setComponent(new ComponentName(packageName, className));
        if (explicit.resolveActivity(pm) != null) {
            return 2;
        }
        // For example, an unknown class in an installed package that has a launcher entry gives 1,
        // and a package without a launch intent gives 0.
        return pm.getLaunchIntentForPackage(packageName) != null ? 1 : 0;
    }

    /**
     * This and getServiceStartWay are aliases of getComponentState.
     */
    public static int getLaunchType(String packageName, String className, Context context) {
        return getComponentState(packageName, className, context);
    }

    public static int getServiceStartWay(String packageName, String className, Context context) {
        return getComponentState(packageName, className, context);
    }

    // ---- network and device ----

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives false; a connected network is not proof that the internet can be
        // reached.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** The MAC address Android still reports to apps, which is a fixed placeholder. */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    /** A well-formed address that is not the all-zero or placeholder one. */
    public static boolean isValidMacAddress(String mac) {
        // Dashes become colons before the comparison, so "02-00-00-00-00-00" matches the pattern
        // but is still rejected.
        return mac != null && MAC.matcher(mac).matches()
                && !mac.replace("-", ":").equals("02:00:00:00:00:00")
                && !mac.replace("-", ":").equals("00:00:00:00:00:00");
    }

    public static boolean hasSdcard() {
        // Only a card mounted read-write counts; a read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdcardAvailable() {
        return hasSdcard();
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries the path; other schemes ask the content resolver for the DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a null cursor or empty result gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A provider without the DATA column makes getColumnIndexOrThrow throw
                // IllegalArgumentException, which is caught below and gives null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            Log.w("ActivityUtils", "no path for " + uri, e);
        }
        return null;
    }

    // ---- urls ----

    public static String getCookie(String url) {
        // The cookies the WebView cookie store holds for the url, as one "name=value; name=value"
        // string, or null when it holds none.
        return CookieManager.getInstance().getCookie(url);
    }

    public static boolean isHttpUrl(String url) {
        // Only http and https urls pass; null gives false.
        return url != null && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }

    public static boolean isBrowserUrl(String url) {
        return isHttpUrl(url);
    }

    public static boolean isValidUrl(String url) {
        return url != null && URLUtil.isValidUrl(url);
    }

    /** A web page that does not yet say it is opened by the phone client. */
    public static boolean needsGphoneUrl(String url) {
        // The check is a plain substring test, so any url already containing "platform=gphone"
        // anywhere counts as tagged.
        return isHttpUrl(url) && !url.contains("platform=gphone");
    }

    /** Appends key (given with its "=") and value unless the url already has the key. */
    public static String appendUrlParam(String url, String key, String value) {
        // The key is looked for right after a "?" or "&" as a plain substring, and a null url or
        // key returns the url unchanged.
        if (url == null || key == null || url.contains("?" + key) || url.contains("&" + key)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + key + (value != null ? value : "");
    }

    public static String encodeId(long id) {
        // Base 36 with lowercase letters, so 35 gives "z", 36 gives "10", and a negative id keeps
        // its leading minus sign.
        return Long.toString(id, 36);
    }

    // ---- text ----

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static String randomString(int length) {
        // Length 0 gives an empty string; a negative length makes the StringBuilder constructor
        // throw NegativeArraySizeException.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    public static CharSequence highlightRange(String text, int start, int end, int color) {
        if (text == null) {
            // A null text gives an empty string, not null.
            return "";
        }
        SpannableString span = new SpannableString(text);
        // An out-of-range or empty range leaves the text uncoloured instead of throwing; for
        // "abcdef" with 2 and 4, "cd" is coloured.
        if (start >= 0 && end <= text.length() && start < end) {
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static CharSequence getHighLightTextValue(String text, int start, int end, int color) {
        return highlightRange(text, start, end, color);
    }

    /** Colours every character of the text that occurs in the keyword, ignoring case. */
    public static CharSequence highlightKeyword(String text, String keyword, int color) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (keyword != null) {
            // Lowercasing with Locale.ROOT keeps the match independent of the device language.
            String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
            String lowerText = text.toLowerCase(Locale.ROOT);
            for (int i = 0; i < lowerText.length(); i++) {
                // Characters are matched one at a time, not as a substring: text "Apple" with
                // keyword "pa" colours indices 0 to 2, every a and p, and leaves "le" plain.
                if (lowerKeyword.indexOf(lowerText.charAt(i)) >= 0) {
                    span.setSpan(new ForegroundColorSpan(color), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return span;
    }

    /** The largest size, up to maxTextSize, at which the text fits in maxWidth pixels. */
    public static float fitTextSize(int maxWidth, String text, float maxTextSize, Paint paint) {
        float size = maxTextSize;
        // A null text or a non-positive width returns maxTextSize without touching the paint.
        if (text == null || maxWidth <= 0) {
            return size;
        }
        paint.setTextSize(size);
        // Shrinks one unit per step, with one measurement per step, and stops at 1 even if the
        // text still does not fit; the paint is left at the returned size.
        while (size > 1 && paint.measureText(text) > maxWidth) {
            size -= 1;
            paint.setTextSize(size);
        }
        return size;
    }

    // ---- views ----

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Width and height the view asks for when unconstrained. */
    public static int[] measureView(View view) {
        // Both dimensions are unconstrained, so the result is the view's preferred size, not the
        // size its parent would give it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    public static int[] measureViewSize(View view) {
        return measureView(view);
    }

    /** Sets the view's height to rows times the given pixel height. */
    public static void setViewHeight(View view, int height, int rows) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // New params get a wrap-content width, while existing params keep their width; for
            // example, 40 pixels times 3 rows gives a height of 120.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height * rows);
        } else {
            params.height = height * rows;
        }
        view.setLayoutParams(params);
    }

    /** Shows the popup right below the anchor view. */
    public static void attachPopupToView(PopupWindow popup, View anchor) {
        // An anchor without a window token is not attached yet, so nothing is shown.
        if (popup != null && anchor != null && anchor.getWindowToken() != null) {
            popup.showAsDropDown(anchor);
        }
    }

    // ---- numbers and bytes ----

    public static double add(double a, double b) {
        return a + b;
    }

    /**
     * Same result as add.
     */
    public static double combine(double a, double b) {
        return a + b;
    }

    public static double subtract(double a, double b) {
        return a - b;
    }

    public static double multiply(double a, double b) {
        return a * b;
    }

    public static boolean isAllEqual(double[] values, double value) {
        // A null or empty array counts as all equal.
        if (values == null) {
            return true;
        }
        for (double v : values) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (Double.compare(v, value) != 0) {
                return false;
            }
        }
        return true;
    }

    /** Big-endian, high byte first. */
    public static byte[] shortToBytes(short value) {
        // For example, 0x1234 gives {0x12, 0x34}, and -1 gives {-1, -1}.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** The ids as an int array; null gives an empty one. */
    public static int[] resolveInstanceIds(Context context, Object ids) {
        if (ids instanceof int[]) {
            // The same array is returned, not a copy.
            return (int[]) ids;
        }
        if (ids instanceof Collection) {
            Collection<?> collection = (Collection<?>) ids;
            int[] result = new int[collection.size()];
            int i = 0;
            for (Object id : collection) {
                // Elements that are not numbers, null included, become 0: [3, "x", 5L] gives {3,
                // 0, 5}. Any other argument, an Integer[] included, gives an empty array.
                result[i++] = id instanceof Number ? ((Number) id).intValue() : 0;
            }
            return result;
        }
        return new int[0];
    }
}

/*
 * String helpers. format applies String.format only when there are arguments, and
 * getFormattedString loads a resource through the Utils application before formatting. As a
 * result, getString4 returns the raw text with any % sequences untouched.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.didichuxing.doraemonkit.util.Utils;

import java.util.IllegalFormatException;

public final class ResourceStrings {

    @Nullable
    public static String format(@Nullable String input, Object... args) {
        // Null input, null or empty args, and a format that throws IllegalFormatException all
        // return input unchanged.
        String result = input;
        if (result != null && args != null && args.length > 0) {
            try {
                result = String.format(input, args);
            } catch (IllegalFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getString4(@StringRes int stringId) {
        return getFormattedString(stringId, (Object[]) null);
    }


    public static String getFormattedString(@StringRes int stringId, Object... args) {
        String result;
        try {
            String input = Utils.getApp().getString(stringId);
            result = format(input, args);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // A missing resource yields the id in decimal rather than null; for example, id 42
            // becomes "42".
            result = String.valueOf(stringId);
        }
        return result;
    }

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        // Empty and all-whitespace strings count as blank; for example, " \t" returns true.
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Turns a pipe-separated log message into three aligned text rows under column titles read from a
 * string-array resource, and does this only while the app API reports logging open. It also gives
 * a server time, taking it from a bridge service and falling back to the device clock.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.landevex.moduleapi.ApiManager;

public class CbasLogUtils {

    public static void logIfEnabled(@NonNull String tag, long ts, String msg) {
        if (ApiManager.getAppApi().isLogOpen()) {
            String[] table = formatLogTable(msg);
            writeLogEntry(table, tag, ts);
        }
    }

    /**
     * 格式化日志
     */
    public static String[] formatLogTable(String msg) {
        String[] title = AppContext.getContext().getResources().getStringArray(R.array.cbas_log_title);
        // Appending "| " keeps trailing empty fields, which split would otherwise drop. For
        // example, "a|b|" becomes "a|b|| " and splits to a, b, "", " ", so the empty third column
        // still gets a cell.
        StringBuilder senbuilder = new StringBuilder(msg);
        senbuilder.append("|").append(' ');
        String sen = senbuilder.toString();
        String[] valueArray = sen.split("\\|");
        StringBuilder stringBuilderT = new StringBuilder();
        StringBuilder stringBuilderV = new StringBuilder();
        // Only as many columns as both arrays cover are written, so extra titles or extra values
        // are left out.
        int len = Math.min(title.length, valueArray.length);
        for (int i = 0; i < len; i++) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each column is padded to the longer of its title and value. For example, title
            // "Code" with value "600000" gives a gap of 2, so the title row gets "Code  |" and the
            // value row gets "600000|".
            int lenD = Math.abs(title[i].length() - valueArray[i].length());
            for (int j = 0; j < lenD; j++) {
                stringBuilder.append(' ');
            }
            if (title[i].length() < valueArray[i].length()) {
                stringBuilderT.append(title[i]);
                stringBuilderT.append(stringBuilder.toString());
                stringBuilderT.append("|");
                stringBuilderV.append(valueArray[i]);
                stringBuilderV.append("|");
            } else {
                stringBuilderT.append(title[i]);
                stringBuilderT.append("|");
                stringBuilderV.append(valueArray[i]);
                stringBuilderV.append(stringBuilder.toString());
                stringBuilderV.append("|");
            }
        }
        // The dash row matches the title row's length, and since every column pads both rows to
        // the same width, it also matches the value row.
        StringBuilder stringBuilderL = new StringBuilder(stringBuilderT.length());
        for (int i = 0; i < stringBuilderT.length(); i++) {
            stringBuilderL.append('-');
        }
        return new String[]{stringBuilderT.toString(), stringBuilderV.toString(), stringBuilderL.toString()};
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static void writeLogEntry(String[] table, @NonNull String tag, long ts) {
        String prefix = table[0];
        String title = table[1];
        String value = table[2];
    }

    public static long getServerTimeSeconds() {
        // Integer division truncates, so 1999 ms gives 1 second.
        return getServerTimeMillis() / 1000;
    }

    public static long getServerTimeMillis() {
        WebHostBridge bridge = ServiceLocator5.getService(WebHostBridge.class);
        long legacyTime = bridge.getLegacyServiceTime();
        // A bridge time of 100 or less is not used, and the device clock is returned instead.
        if (legacyTime > 100) {
            return legacyTime;
        }

        return System.currentTimeMillis();
    }
}

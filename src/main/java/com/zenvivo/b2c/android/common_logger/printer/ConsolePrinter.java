package com.zenvivo.b2c.android.common_logger.printer;

import android.text.TextUtils;
import android.util.Log;

import com.zenvivo.b2c.android.common_logger.bean.TagHeadInfo;
import com.zenvivo.b2c.android.common_logger.config.ILog2ConsoleConfig;

/**
 * Writes one Logger entry to logcat: under the global tag when single-tag is on, with the head
 * lines (thread and call site) when head info is on, framed by border lines when the border is on.
 * Long text is cut into pieces that logcat takes whole.
 */
public final class ConsolePrinter {

    private static final int MAX_LEN = 3000;
    private static final String TOP_BORDER = "╔════════════════════════════════════════════════════════════";
    private static final String LEFT_BORDER = "║ ";
    private static final String BOTTOM_BORDER = "╚════════════════════════════════════════════════════════════";

    private ConsolePrinter() {
    }

    /**
     * @param level a Logger.LEVEL_ value, which is the android.util.Log priority
     */
    public static void print2Console(int level, TagHeadInfo tagHeadInfo, String msg, ILog2ConsoleConfig config) {
        String tag = tagHeadInfo.getTag();
        if (config.isSingleTag() && !TextUtils.isEmpty(config.getGlobalTag())) {
            tag = config.getGlobalTag();
        }
        boolean border = config.isBorderSwitchOpened();
        StringBuilder sb = new StringBuilder();
        String[] heads = tagHeadInfo.getConsoleHeadInfos();
        if (config.isHeadInfoSwitchOpened() && heads != null) {
            for (String head : heads) {
                sb.append(border ? LEFT_BORDER : "").append(head).append('\n');
            }
        }
        String text = msg == null ? "null" : msg;
        if (border) {
            text = LEFT_BORDER + text.replace("\n", "\n" + LEFT_BORDER);
        }
        sb.append(text);
        if (border) {
            Log.println(level, tag, TOP_BORDER);
        }
        String all = sb.toString();
        for (int start = 0, end; start < all.length(); start = end) {
            end = pieceEnd(all, start);
            Log.println(level, tag, all.substring(start, end));
        }
        if (all.isEmpty()) {
            Log.println(level, tag, "");
        }
        if (border) {
            Log.println(level, tag, BOTTOM_BORDER);
        }
    }

    /**
     * Returns the end index of the piece that begins at start and whose UTF-8 size is at most MAX_LEN bytes.
     */
    private static int pieceEnd(String s, int start) {
        int end = start;
        int bytes = 0;
        while (end < s.length()) {
            int cp = s.codePointAt(end);
            int n = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            if (bytes + n > MAX_LEN && end > start) {
                break;
            }
            bytes += n;
            end += Character.charCount(cp);
        }
        return end;
    }
}

/*
 * Copies plain text to the system clipboard and reads text back from it through static helpers;
 * the private constructor prevents instances.
 */
package com.welvevik.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class STClipUtils {
    private STClipUtils() {
    }

    /**
     * Only the first clip item is read back.
     */
    private static final int DEFAULT_INDEX = 0;

    /**
     * Label attached to every clip that copyString creates.
     */
    private static final String DEFAULT_LABLE = "AppClip";

    /**
     * 复制字符串
     * @param context 上下文
     * @param content 要复制的内容
     */
    public static void copyString(Context context, String content) {
        // A null content returns without touching the clipboard; the context itself is not checked
        // here.
        if (content == null) {
            return;
        }
        ClipboardManager clip = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText(DEFAULT_LABLE,
                content);
        clip.setPrimaryClip(data);
    }

    /**
     * 黏贴字符串
     * @param context 上下文
     * @return 字符串
     */
    public static String pasteString(Context context) {
        if (context == null) {
            return null;
        }
        ClipboardManager clip = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing primary clip, a null item, or an item without text all yield null.
        ClipData data = clip.getPrimaryClip();
        if (data != null) {
            ClipData.Item item = data.getItemAt(DEFAULT_INDEX);
            if (item != null) {
                return item.getText() != null ? item.getText().toString() : null;
            }
        }
        return null;
    }

}

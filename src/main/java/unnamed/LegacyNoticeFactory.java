/*
 * Deprecated static wrappers that forward each argument unchanged to the matching DialogFactory2
 * builder and return its AdjustableDialog. Callers of these names get the same dialogs as direct
 * DialogFactory2 calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class LegacyNoticeFactory {
    @Deprecated
    public static AdjustableDialog createTextNotice(Context context, String title, CharSequence text_content, String buttonName) {
        return DialogFactory2.createPromptDialog(context, title, text_content, buttonName);
    }

    @Deprecated
    public static AdjustableDialog createViewNotice(Context context, String title, View contentView, String buttonName, int limitCount) {
        return DialogFactory2.createOneButtonDialogByView(context, title, contentView, buttonName, limitCount);
    }
    @Deprecated
    public static AdjustableDialog createViewNoticeWithTitle(Context context, String title, View contentView, String leftButton, String rightButton) {
        return DialogFactory2.createStandardTwoButtonDialogByView(context, title, contentView, leftButton, rightButton);
    }
    /**
     * The extra boolean is the only difference from createViewNoticeWithTitle and routes to
     * createTwoButtonDialogByView instead of the standard two-button builder.
     */
    @Deprecated
    public static AdjustableDialog createViewNoticeFlagged(Context context, String title, View contentView, String leftButton, String rightButton, boolean flag) {
        return DialogFactory2.createTwoButtonDialogByView(context, title, contentView, leftButton, rightButton, flag);
    }
}

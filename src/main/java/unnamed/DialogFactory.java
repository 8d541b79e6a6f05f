/*
 * Both public methods delegate to build, and only the cool flag differs between them. build stacks
 * views top to bottom in one vertical LinearLayout: the title if given, the scrolling HTML text,
 * the check box if given, a divider, the button row, and the feedback row if a feedback button
 * exists. Text and divider colours come from ThemeResourceManager, and the card colour depends on
 * its night mode. The whole tree is put into an AdjustableDialog of fixed width, and only then is
 * adjustDialog called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.uicomponents.SpeedControlScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the server dialog that ServerDialogManager shows: title, HTML text (links handled by the
 * given ProtocolDispatcher) in the content_scroll view, an optional check box, and the buttons.
 * The non-feedback buttons take the ids ServerDialogManager.onClick reads by position (first
 * cancel_btn, second middle_btn, third ok_btn); a feedback button takes ll_feedback. Every button
 * reports to the given click listener. The "cool" variant differs only in its look (rounded card,
 * buttons side by side).
 */
public final class DialogFactory {

    /**
     * The order matters: the i-th non-feedback button gets the i-th id. Only three plain buttons
     * can have views, so any further ones are dropped.
     */
    private static final int[] BUTTON_IDS = {R.id.cancel_btn, R.id.middle_btn, R.id.ok_btn};

    private DialogFactory() {
    }

    public static AdjustableDialog createDialog(Context ctx, String title, String text, String checkBox,
                                                List<ServerDialogManager.ButtonInfo2> buttons,
                                                View.OnClickListener listener, ProtocolDispatcher tagHandler) {
        return build(ctx, title, text, checkBox, buttons, listener, tagHandler, false);
    }

    public static AdjustableDialog createCoolDialog(Context ctx, String title, String text, String checkBox,
                                                    List<ServerDialogManager.ButtonInfo2> buttons,
                                                    View.OnClickListener listener, ProtocolDispatcher tagHandler) {
        return build(ctx, title, text, checkBox, buttons, listener, tagHandler, true);
    }

    /**
     * The int cast truncates: 12 dp at density 1.5 is 18 px, and 3 dp at 1.33 becomes 3 rather
     * than 3.99.
     */
    private static int dp(Context ctx, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                ctx.getResources().getDisplayMetrics());
    }

    private static AdjustableDialog build(Context ctx, String title, String text, String checkBox,
                                          List<ServerDialogManager.ButtonInfo2> buttons,
                                          View.OnClickListener listener, ProtocolDispatcher tagHandler,
                                          boolean cool) {
        int textColor = ThemeResourceManager.getThemedColor(ctx, R.color.gray_323232);
        int lineColor = ThemeResourceManager.getThemedColor(ctx, R.color.gray_EEEEEE);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        // Night mode 0 gets a white card, and any other mode gets dark grey.
        background.setColor(ThemeResourceManager.getNightMode() == 0 ? Color.WHITE : Color.rgb(0x26, 0x26, 0x26));
        // The cool variant rounds its corners at 12 dp; the plain one uses 4 dp.
        background.setCornerRadius(cool ? dp(ctx, 12) : dp(ctx, 4));
        root.setBackground(background);
        int padding = dp(ctx, 20);

        // With a null or empty title no dialog_title view exists, so a lookup of that id on this
        // dialog finds nothing.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(ctx);
            titleView.setId(R.id.dialog_title);
            titleView.setText(title);
            titleView.setTextColor(textColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, padding, padding, 0);
            root.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        SpeedControlScrollView scrollView = new SpeedControlScrollView(ctx);
        scrollView.setId(R.id.content_scroll);
        TextView contentView = new TextView(ctx);
        contentView.setId(R.id.dialog_content);
        contentView.setTextColor(textColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setLineSpacing(dp(ctx, 4), 1f);
        // Null text is shown as empty. tagHandler is called for the tags Html does not handle
        // itself.
        contentView.setText(Html.fromHtml(text == null ? "" : text, null, tagHandler));
        // Without LinkMovementMethod, links in the text would show but not react to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // The text gets the full 20 dp at the sides and half that, 10 dp, above and below.
        contentView.setPadding(padding, padding / 2, padding, padding / 2);
        scrollView.addView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The check box gets no id and no listener of its own.
        if (!TextUtils.isEmpty(checkBox)) {
            CheckBox box = new CheckBox(ctx);
            box.setText(checkBox);
            box.setTextColor(textColor);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = padding;
            root.addView(box, lp);
        }

        View divider = new View(ctx);
        divider.setBackgroundColor(lineColor);
        // The divider is one pixel high, not one dp.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttonRow = new LinearLayout(ctx);
        buttonRow.setOrientation(cool ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        List<ServerDialogManager.ButtonInfo2> plain = new ArrayList<>();
        ServerDialogManager.ButtonInfo2 feedback = null;
        // A null list means no buttons at all. If several buttons are marked feedback, only the
        // last one is kept.
        if (buttons != null) {
            for (ServerDialogManager.ButtonInfo2 button : buttons) {
                if (button.feedback) {
                    feedback = button;
                } else {
                    plain.add(button);
                }
            }
        }
        // For buttons [A, F (feedback), B], the plain list is [A, B], so A gets cancel_btn and B
        // gets middle_btn, and no ok_btn exists.
        for (int i = 0; i < plain.size() && i < BUTTON_IDS.length; i++) {
            ServerDialogManager.ButtonInfo2 info = plain.get(i);
            TextView button = new TextView(ctx);
            button.setId(BUTTON_IDS[i]);
            button.setText(info.text);
            int color = info.getThemeColor();
            // A theme colour of 0 means none was given, so the dialog's text colour is used
            // instead.
            button.setTextColor(color != 0 ? color : textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setGravity(Gravity.CENTER);
            // A disabled button is still drawn, but taps on it do not reach the listener.
            button.setEnabled(info.enabled);
            button.setOnClickListener(listener);
            // In the cool variant each button has width 0 and weight 1, so the buttons split the
            // row equally. Otherwise each one spans the full width, stacked.
            LinearLayout.LayoutParams lp = cool
                    ? new LinearLayout.LayoutParams(0, dp(ctx, 48), 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(ctx, 48));
            buttonRow.addView(button, lp);
        }
        // The row is added even when it holds no buttons.
        root.addView(buttonRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (feedback != null) {
            LinearLayout feedbackView = new LinearLayout(ctx);
            // The id and the listener sit on the container, so tapping anywhere in the padded row
            // reports ll_feedback.
            feedbackView.setId(R.id.ll_feedback);
            feedbackView.setGravity(Gravity.CENTER);
            TextView feedbackText = new TextView(ctx);
            feedbackText.setText(feedback.text);
            feedbackText.setTextColor(ThemeResourceManager.getThemedColor(ctx, R.color.gray_999999));
            feedbackText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            feedbackView.addView(feedbackText);
            feedbackView.setPadding(0, dp(ctx, 8), 0, dp(ctx, 12));
            feedbackView.setOnClickListener(listener);
            root.addView(feedbackView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        AdjustableDialog dialog = new AdjustableDialog(ctx, R.style.JiaoYiDialog);
        // The width comes from the dp_280 dimension and the height wraps the content.
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                (int) ctx.getResources().getDimension(R.dimen.dp_280), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taps outside the card do not close it.
        dialog.setCanceledOnTouchOutside(false);
        // The text area is the part that shrinks when the dialog would exceed the screen share.
        dialog.adjustDialog(root, scrollView);
        return dialog;
    }
}

/*
 * Builds its content in code: a vertical column of three single-line texts (name, code and change)
 * on a rounded, dark, mostly opaque background. bind shows "--" for each empty value, and
 * setTrendColor recolours only the change line. The caller shows and places the popup; the popup
 * keeps no node of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The tip a heat map shows over a pressed cell: the security's name and code, and its change in
 * the trend color.
 */
public class HeatMapPopup extends PopupWindow {

    private final TextView nameView;
    private final TextView codeView;
    private final TextView changeView;

    public HeatMapPopup(Context context) {
        super(context);
        // Sizes are given in dp and multiplied by density, e.g. density 3 gives 24 px padding and
        // a 12 px corner radius.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha E6 is 230 of 255, so the background is about 90% opaque.
        background.setColor(0xE6202329);
        background.setCornerRadius(4 * density);
        content.setBackground(background);

        nameView = newText(context, Color.WHITE, 13);
        codeView = newText(context, 0xFFB0B4BA, 11);
        changeView = newText(context, Color.WHITE, 13);
        content.addView(nameView);
        content.addView(codeView);
        content.addView(changeView);

        setContentView(content);
        // Touches outside the popup are delivered to it, and because it is not focusable it takes
        // no key focus from the window beneath.
        setOutsideTouchable(true);
        setFocusable(false);
    }

    private static TextView newText(Context context, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setSingleLine(true);
        return view;
    }

    public void setTrendColor(int color) {
        changeView.setTextColor(color);
    }

    /**
     * The change is shown as formatted; without a formatted text the raw rate is shown.
     */
    public void bind(String code, String name, String changeRate, String changeText) {
        nameView.setText(TextUtils.isEmpty(name) ? "--" : name);
        codeView.setText(TextUtils.isEmpty(code) ? "--" : code);
        // An empty string counts as absent, e.g. changeText "+1.25%" is shown over changeRate
        // "1.25", and when both are empty the line shows "--".
        changeView.setText(!TextUtils.isEmpty(changeText) ? changeText
                : !TextUtils.isEmpty(changeRate) ? changeRate : "--");
    }
}

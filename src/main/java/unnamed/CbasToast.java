/*
 * Shows lines of colored text in a floating info window: each call appends one text view and
 * schedules a scroll half a second later, and closing the window clears it from ToastManager.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renratia.views.CBASTextView;

public class CbasToast extends FloatInfoWindow {

    public Context context2;

    public CbasToast(Context context, int maxSize) {
        super(context, maxSize);
        this.context2 = context;
    }

    @Override
    public void onClose() {
        ToastManager.getInstance().clearWindow();
    }

    /**
     * 添加一行指定颜色的文本
     */
    public void showText(String text, int color) {
        // Cancelling the pending scroll first means a burst of calls scrolls only once, 500 ms
        // after the last line.
        handler.removeCallbacks(scrollRunnable);
        TextView textView = new CBASTextView(context2);
        textView.setText(text);
        // color is a color resource id resolved through ContextCompat, not a packed ARGB value.
        textView.setTextColor(ContextCompat.getColor(context2, color));
        infoList.addView(textView);
        handler.postDelayed(scrollRunnable, 500);
    }
}

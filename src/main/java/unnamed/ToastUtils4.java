package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.landevex.skinwidget.base.SkinTextView;

public final class ToastUtils4 {
    /**
     * Always passes 17 and 0 as the last two arguments of showCustomToast.
     */
    public static void showToast(Context context, CharSequence charSequence, int duration) {
        showCustomToast(context, charSequence, duration, 17, 0);
    }

    public static void showCustomToast(Context context, CharSequence charSequence, int duration, int gravity, int yOffset) {
        // Inflated with a null root, so the XML root's layout params are dropped. HexinToast gets
        // its own params built from gravity and yOffset.
        View inflate = LayoutInflater.from(context).inflate(LayoutRes4.dialog_view_toast, null);
        ((LinearLayout) inflate.findViewById(ViewIdResources.linear)).setBackgroundResource(DrawableRes3.jiaoyi_progress_dialog_bg);
        ((SkinTextView) inflate.findViewById(ViewIdResources.content)).setText(charSequence);
        HexinToast.makeCustomToast(context, inflate, duration, HexinToast.createLayoutParams(gravity, yOffset, 1002)).show();
    }
}

/*
 * Builds toasts from a custom layout, with the icon hidden and the toast centered on screen, and
 * reports each text to Tracker. A static volatile field keeps the most recently made toast, and
 * making a new one cancels the previous one, so only the latest request stays visible. CustomToast
 * sends show through HandlerUtils.post instead of showing at once.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义Toast样式
 */
public class ToastUtils5 {

    public static volatile Toast currentToast;

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        // String.valueOf turns null text into "null" for tracking, while the view below still
        // receives the original text.
        String input = String.valueOf(text);
        Tracker.getInstance().track(input);

        // The volatile field is read once into a local, so the reference that is null-checked is
        // the same one that gets cancelled.
        Toast previous = currentToast;
        if (previous != null) {
            // 控制Toast的显示，让所有的请求都只显示最后一次的Toast
            previous.cancel();
        }


        CustomToast toast = new CustomToast(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root means the layout parameters of the layout's root element are
        // not applied.
        View view = inflater.inflate(R.layout.view_toast, null);
        ImageView icon = view.findViewById(R.id.icon);
        TextView textView = view.findViewById(R.id.message);
        icon.setVisibility(View.GONE);
        textView.setText(text);

        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);

        // The new toast is recorded here but not shown; the caller must still call show.
        currentToast = toast;

        return toast;
    }

    public static class CustomToast extends Toast {

        public CustomToast(Context context) {
            super(context);
        }

        @Override
        public void show() {
            HandlerUtils.post(() -> showInternal());
        }

        private void showInternal() {
            // This calls Toast's own show and bypasses the override, so the posted task does not
            // post itself again.
            super.show();
        }
    }
}

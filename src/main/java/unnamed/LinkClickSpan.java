package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A link inside a text (agreement, risk statement, ...): drawn in the text view's link colour
 * without underline; a tap runs the listener.
 */
public class LinkClickSpan extends ClickableSpan {

    /** What a tap on the link does. */
    public interface OnLinkClickListener {
        void onLinkClick();
    }

    @Nullable
    private final Context context;
    @Nullable
    private final OnLinkClickListener listener;

    public LinkClickSpan(@Nullable Context context, @Nullable OnLinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onLinkClick();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}

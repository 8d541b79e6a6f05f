/*
 * Wraps another drawable, reports its intrinsic size and draws it shifted vertically against the
 * canvas height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class CenteredDrawable extends BitmapDrawable {

    public final Drawable drawable;

    public CenteredDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // With canvas height 100 and drawable height 40, the offset is 30 and the drawable is
        // drawn 30 pixels higher. Save and restore keep the translation from affecting later
        // drawing.
        int offset = canvas.getHeight() / 2 - drawable.getIntrinsicHeight() / 2;

        canvas.save();
        canvas.translate(0, -offset);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }
}

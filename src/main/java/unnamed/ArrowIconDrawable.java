/*
 * Draws a downward-pointing arrow that fills the drawable bounds: a stem rising from the bottom to
 * the top edge, and a head whose tip sits at the bottom centre. The outline is kept in one reused
 * Path. It is rebuilt only when the bound size changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowIconDrawable extends BaseDrawable {
    public int mCachedWidth = 0;
    public int mCachedHeight = 0;
    public Path mPath;

    public ArrowIconDrawable() {
        mPath = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // 尺寸变化时才重建箭头路径
        if (mCachedWidth != width || mCachedHeight != height) {
            // Stem width is 30/225 of the width in integer math. For width 225 this gives 30, so l
            // is 15, x0 is about 21.2 and y1 about 42.4, the offsets of a 45-degree edge.
            int arrowStemWidth = width * 30 / 225;
            mPath.reset();
            final Double radian = Math.PI / 4;
            int l = arrowStemWidth / 2;
            float x0 = (float) (arrowStemWidth * Math.sin(radian));
            float y1 = (float) (arrowStemWidth / Math.sin(radian));
            // Vertices run in this order: tip, left wing outer, left wing inner, stem bottom-left,
            // stem top-left, stem top-right, stem bottom-right, right wing inner, right wing
            // outer; close() joins back to the tip.
            mPath.moveTo(width / 2, height);
            mPath.lineTo(0, height / 2);
            mPath.lineTo(x0, height / 2 - x0);
            mPath.lineTo(width / 2 - l, height - y1 - l);
            mPath.lineTo(width / 2 - l, 0);
            mPath.lineTo(width / 2 + l, 0);
            mPath.lineTo(width / 2 + l, height - y1 - l);
            mPath.lineTo(width - x0, height / 2 - x0);
            mPath.lineTo(width, height / 2);
            mPath.close();
            // Storing the size lets later draws with unchanged bounds reuse the path.
            mCachedWidth = width;
            mCachedHeight = height;
        }
        canvas.drawPath(mPath, paint);
    }
}

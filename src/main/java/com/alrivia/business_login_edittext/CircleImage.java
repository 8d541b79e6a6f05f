/*
 * Draws its image cropped to a circle when the drawable is a BitmapDrawable, and otherwise falls
 * back to normal ImageView drawing. onDraw hands the bitmap to makeCircle, which paints an opaque
 * circle into a new square bitmap. It then draws the image over that circle with SRC_IN, so only
 * pixels inside the circle survive. The shared paint is reset before the result is drawn onto the
 * view.
 */
package com.alrivia.business_login_edittext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义CircleImageView
 */

public class CircleImage extends AppCompatImageView {
    public CircleImage(Context context) {
        this(context, null);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Bitmap makeCircle(Bitmap bitmap) {
        // Only the view width sizes the output, so the result is a width-by-width square drawn
        // from the top-left and any extra height stays empty. For width 200 the circle has radius
        // 100 centred at (100, 100). Bitmap.createBitmap rejects a width of 0.
        int width = getWidth();
        //创建一个空的位图
        Bitmap output = Bitmap.createBitmap(width, width,
                Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(output);
        Rect rect = new Rect(0, 0, width, width);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        float radius = width / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps the source only where the destination (the circle) has alpha, which clips
        // the scaled bitmap to the disc.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // A null source rect scales the whole bitmap into the square, stretching it if its aspect
        // ratio differs.
        canvas.drawBitmap(bitmap, null, rect, paint);
        return output;
    }

    public Paint paint = new Paint();

    /**
     * A new bitmap is allocated on every draw. After makeCircle the paint still carries the SRC_IN
     * mode, so it is reset first; otherwise the result would be composited against the view canvas
     * instead of drawn over it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //获取到图片对象的内容
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            //获取到bitmap对象
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            //根据bitmap生成一个圆形的图片
            Bitmap circleBitmap = makeCircle(bitmap);
            //重置paint，画圆完成
            paint.reset();
            //把画好的圆画到画布上
            canvas.drawBitmap(circleBitmap, 0, 0, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}

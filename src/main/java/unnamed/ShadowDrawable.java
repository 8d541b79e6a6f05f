/*
 * Draws a soft rounded-rectangle shadow, optionally with a background color filling the area
 * inside it. Each time the bounds change, buildShaders lays out gradients for the left and top
 * edges and the two top corners. draw paints those four pieces, rotates the canvas 180 degrees
 * about the center and paints them again to cover the other sides. setShadowColor sets the
 * gradient colors and remakes the gradients in place through updateShaders, so colors can change
 * before or after the bounds are known.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShadowDrawable extends Drawable {
    public Paint paint;//最后合成的阴影Drawable画笔
    /**
     * Alpha from setAlpha, 0 to 255; draw scales the paint's alpha by alpha / 255 instead of
     * replacing it.
     */
    private int alpha = 255;
    public EdgeShadow leftEdge;//左边缘阴影
    public EdgeShadow topEdge;//上边缘阴影
    public CornerShadow topLeftCorner;//左上角阴影
    public CornerShadow topRightCorner;//右上角阴影

    //=============================合成阴影Drawable需要的必备参数===============
    public int startColor;//阴影开始渐变色，也是默认画笔颜色
    public int endColor;//阴影结束渐变色
    /**
     * 自定义模式下的四种阴影渐变色
     */
    public int[] colors;
    /**
     * Masks ANDed with the shadow color in setShadowColor to give the four colors of custom mode,
     * one for each entry of defaultStops.
     */
    public static final int[] defaultColors = new int[]{
            0xB2FFFFFF,
            0x4CFFFFFF,
            0x33FFFFFF,
            0x00FFFFFF,
    };
    /**
     * Turned on only by enableCustomColors; the gradients then use the four-entry colors array
     * instead of the startColor to endColor pair.
     */
    public boolean useCustomColors = false;
    /**
     * When null, setShadowColor masks with defaultColors instead; when set it needs at least four
     * entries.
     */
    public int customColors[] = null;

    public static final float[] defaultStops = new float[]{0, 0.4f, 0.6f, 1};
    public final int shadowWidth;//阴影宽度
    public final int shadowRadius;//阴影圆角半径
    /**
     * Distance from each outer edge to a corner arc's center; for example, shadowWidth 10 and
     * shadowRadius 8 give 18.
     */
    public final int width;//完整阴影大小

    public int backgroundColor;//合成阴影Drawable需要的背景参数
    public RectF shadowBounds;//背景圆角矩形区域

    /**
     * Negative sizes throw, while zero passes the check.
     */
    public ShadowDrawable(int width, int shadowRadius) {
        if ((width < 0) || (shadowRadius < 0)) {
            throw new IllegalArgumentException("shadow width and shadow radius must > 0");
        }
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shadowWidth = width;
        this.shadowRadius = shadowRadius;
        this.width = width + shadowRadius;
    }

    //设置角部径向渐变的颜色位置
    public final float[] createStops(float cornerRadio) {
        if (useCustomColors) {
            return new float[]{0, cornerRadio - 0.002f, cornerRadio - 0.001f,
                    cornerRadio + (1 - cornerRadio) * defaultStops[1],
                    cornerRadio + (1 - cornerRadio) * defaultStops[2],
                    1};
        } else {
            return new float[]{0, cornerRadio - 0.002f, cornerRadio - 0.001f, 1};
        }
    }

    /**
     * Must return exactly as many colors as createStops returns stops, six in custom mode and four
     * otherwise, because RadialGradient needs the two arrays to match in length.
     */
    public final int[] getColors() {
        if (useCustomColors) {
            return new int[]{Color.TRANSPARENT, Color.TRANSPARENT, colors[0], colors[1], colors[2], colors[3]};
        }
        return new int[]{Color.TRANSPARENT, Color.TRANSPARENT, startColor, endColor};
    }

    /**
     * Mask ANDed into startColor by setShadowColor when useDefault is true.
     */
    public final int getShadowColor() {
        if (useCustomColors) {
            return defaultColors[0];
        } else {
            return 0xCCFFFFFF;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        paint.setColor(startColor);
        // setColor above resets alpha to the color's own, so this scaling starts fresh on each
        // draw rather than compounding.
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        canvas.save();
        // The first pass covers the left edge, the top edge and the top corners; after the
        // rotation the same pieces land on the right edge, the bottom edge and the bottom corners.
        drawShadow(canvas);
        canvas.rotate(180, getBounds().centerX(), getBounds().centerY());//以中心旋转180度，绘制对称的另一半阴影
        drawShadow(canvas);
        canvas.restore();
        // The shader is cleared so the background is painted as a solid color.
        paint.setShader(null);
        // A background color of 0 skips the fill; shadowBounds exists only after onBoundsChange
        // has seen non-empty bounds.
        if (backgroundColor != 0) {
            paint.setColor(backgroundColor);
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            canvas.drawRoundRect(shadowBounds, shadowRadius, shadowRadius, paint);
        }
    }

    //左边缘的线性渐变
    public final LinearGradient createLeftGradient(Rect bounds) {
        if (useCustomColors) {
            return new LinearGradient(bounds.left + shadowWidth, bounds.top
                    , bounds.left, bounds.top, colors, defaultStops, Shader.TileMode.CLAMP);
        }
        else {
            return new LinearGradient(bounds.left + shadowWidth, bounds.top
                    , bounds.left, bounds.top, startColor, endColor, Shader.TileMode.CLAMP);
        }
    }

    /**
     * Same as the left gradient but vertical, running from top + shadowWidth up to top.
     */
    public final LinearGradient createTopGradient(Rect bounds) {
        if (useCustomColors) {
            return new LinearGradient(bounds.left, bounds.top + shadowWidth
                    , bounds.left, bounds.top, colors, defaultStops, Shader.TileMode.CLAMP);
        }
        else {
            return new LinearGradient(bounds.left, bounds.top + shadowWidth
                    , bounds.left, bounds.top, startColor, endColor, Shader.TileMode.CLAMP);
        }

    }

    //绘制左、上两条边缘及两个上角的阴影
    public final void drawShadow(Canvas canvas) {
        //1、左边边缘渐变
        paint.setShader(leftEdge.gradient);
        canvas.drawRect(leftEdge.bounds, paint);
        //2、左上角渐变
        paint.setShader(topLeftCorner.gradient);
        // With useCenter true the arc is filled as a wedge; angles run clockwise from the positive
        // x axis, so -180 spans left to top and -90 spans top to right.
        canvas.drawArc(topLeftCorner.bounds, topLeftCorner.startAngle, 90, true, paint);
        //3、上边边缘渐变
        paint.setShader(topEdge.gradient);
        canvas.drawRect(topEdge.bounds, paint);
        //4、右上角渐变
        paint.setShader(topRightCorner.gradient);
        canvas.drawArc(topRightCorner.bounds, topRightCorner.startAngle, 90, true, paint);
    }

    //尺寸变化时重建阴影并计算背景区域
    @Override
    public void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        // Empty bounds keep the earlier shaders and background area.
        if (r != null && !r.isEmpty()) {
            buildShaders();
            shadowBounds = new RectF(r);
            // Example: bounds (0, 0, 100, 60) with shadowWidth 10 give a background area of (10,
            // 10, 90, 50).
            shadowBounds.inset(shadowWidth, shadowWidth);
        }
    }

    //变化大小时，重新生成bounds
    public final void buildShaders() {
        //左边缘计算
        Rect bounds = getBounds();
        // Example: bounds (0, 0, 100, 60), shadowWidth 10 and shadowRadius 8, so width is 18. The
        // left edge covers (0, 18, 10, 42) and the top edge covers (18, 0, 82, 10), leaving the
        // corners to the arcs.
        leftEdge = new EdgeShadow();
        EdgeShadow.setBounds(leftEdge, new Rect(bounds.left, bounds.top + this.width,
                bounds.left + this.shadowWidth, bounds.bottom - this.width));
        EdgeShadow.setGradient(leftEdge, createLeftGradient(bounds));

        //上边缘计算
        topEdge = new EdgeShadow();
        EdgeShadow.setBounds(topEdge, new Rect(bounds.left + this.width, bounds.top,
                bounds.right - this.width, bounds.top + this.shadowWidth));
        EdgeShadow.setGradient(topEdge, createTopGradient(bounds));

        float[] cornerStops = createStops((float) this.shadowRadius / this.width);
        int[] cornerColors = getColors();

        //左上角扇形渐变
        topLeftCorner = new CornerShadow();
        // With the same numbers the top-left center is (18, 18) and the oval is (0, 0, 36, 36).
        // The gradient of radius 18 stays transparent out to radius 8 and fades across the
        // remaining 10, which is the band.
        CornerShadow.setStartAngle(topLeftCorner, -180);
        CornerShadow.setCenterX(topLeftCorner, bounds.left + width);
        CornerShadow.setCenterY(topLeftCorner, bounds.top + width);
        CornerShadow.setBounds(topLeftCorner, new RectF(bounds.left, bounds.top,
                CornerShadow.getCenterX(topLeftCorner) + width, CornerShadow.getCenterY(topLeftCorner) + width));
        CornerShadow.setGradient(topLeftCorner, new RadialGradient(CornerShadow.getCenterX(topLeftCorner),
                CornerShadow.getCenterY(topLeftCorner), width, cornerColors,
                cornerStops, Shader.TileMode.CLAMP));

        //上右角扇形渐变
        topRightCorner = new CornerShadow();
        // Here the top-right center is (82, 18) and its oval is (64, 0, 100, 36).
        CornerShadow.setStartAngle(topRightCorner, -90);
        CornerShadow.setCenterX(topRightCorner, bounds.right - width);
        CornerShadow.setCenterY(topRightCorner, bounds.top + width);
        CornerShadow.setBounds(topRightCorner, new RectF(CornerShadow.getCenterX(topRightCorner) - width, bounds.top,
                bounds.right, CornerShadow.getCenterY(topRightCorner) + width));
        CornerShadow.setGradient(topRightCorner, new RadialGradient(CornerShadow.getCenterX(topRightCorner),
                CornerShadow.getCenterY(topRightCorner), width, cornerColors, cornerStops, Shader.TileMode.CLAMP));
    }

    public final void updateShaders() {
        // Does nothing until buildShaders has run once; the bounds and centers stay, and only the
        // gradients are remade with the current colors.
        if (leftEdge == null || topEdge == null || topLeftCorner == null || topRightCorner == null) {
            return;
        }
        //左边缘计算
        Rect bounds = getBounds();
        EdgeShadow.setGradient(leftEdge, createLeftGradient(bounds));

        //上边缘计算
        EdgeShadow.setGradient(topEdge, createTopGradient(bounds));

        float[] cornerStops = createStops((float) this.shadowRadius / this.width);
        int[] cornerColors = getColors();
        CornerShadow.setGradient(topLeftCorner, new RadialGradient(CornerShadow.getCenterX(topLeftCorner),
                CornerShadow.getCenterY(topLeftCorner), width, cornerColors,
                cornerStops, Shader.TileMode.CLAMP));
        CornerShadow.setGradient(topRightCorner, new RadialGradient(CornerShadow.getCenterX(topRightCorner),
                CornerShadow.getCenterY(topRightCorner), width, cornerColors, cornerStops, Shader.TileMode.CLAMP));
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored for draw, which multiplies it into the paint's alpha.
        this.alpha = alpha;
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    //角部扇形阴影
    public static class CornerShadow {
        public int centerX;
        public int centerY;
        public RectF bounds;
        public RadialGradient gradient;
        /**
         * Degree where the 90-degree wedge starts.
         */
        public int startAngle;

        /**
         * These static accessors take the instance as an argument, and each setter returns the
         * value it stored.
         */
        public static int getStartAngle(CornerShadow shadow) {
            return shadow.startAngle;
        }

        public static int setStartAngle(CornerShadow shadow, int startAngle) {
            shadow.startAngle = startAngle;
            return startAngle;
        }

        public static int getCenterX(CornerShadow shadow) {
            return shadow.centerX;
        }

        public static int setCenterX(CornerShadow shadow, int centerX) {
            shadow.centerX = centerX;
            return centerX;
        }

        public static int getCenterY(CornerShadow shadow) {
            return shadow.centerY;
        }

        public static int setCenterY(CornerShadow shadow, int centerY) {
            shadow.centerY = centerY;
            return centerY;
        }

        public static RectF getBounds(CornerShadow shadow) {
            return shadow.bounds;
        }

        public static RectF setBounds(CornerShadow shadow, RectF bounds) {
            shadow.bounds = bounds;
            return bounds;
        }

        public static RadialGradient getGradient(CornerShadow shadow) {
            return shadow.gradient;
        }

        public static RadialGradient setGradient(CornerShadow shadow, RadialGradient gradient) {
            shadow.gradient = gradient;
            return gradient;
        }
    }

    //边缘矩形阴影
    public static class EdgeShadow {
        public Rect bounds;
        public LinearGradient gradient;

        public static Rect getBounds(EdgeShadow shadow) {
            return shadow.bounds;
        }

        public static Rect setBounds(EdgeShadow shadow, Rect bounds) {
            shadow.bounds = bounds;
            return bounds;
        }

        public static LinearGradient getGradient(EdgeShadow shadow) {
            return shadow.gradient;
        }

        public static LinearGradient setGradient(EdgeShadow shadow, LinearGradient gradient) {
            shadow.gradient = gradient;
            return gradient;
        }
    }

    public void setShadowColor(int shaderColor) {
        // Background 0 means no fill is drawn.
        this.setShadowColor(shaderColor, 0);
    }

    public void setShadowColor(int color, int backgroundColor) {
        this.setShadowColor(color, backgroundColor, true);
    }

    public void setShadowColor(int color, int backgroundColor, boolean useDefault) {
        //最后构成的颜色，为startColor渐变至endColor
        startColor = color;
        // startColor is the inner gradient color. With useDefault, the mask limits its alpha and
        // keeps its RGB; for example, 0xFF336699 & 0xCCFFFFFF gives 0xCC336699.
        if (useDefault) {
            startColor &= getShadowColor();
        }
        if (this.customColors == null) {
            colors = new int[]{defaultColors[0] & color, defaultColors[1] & color, defaultColors[2] & color, defaultColors[3] & color};
        } else {
            colors = new int[]{customColors[0] & color, customColors[1] & color, customColors[2] & color, customColors[3] & color};
        }
        // Clears alpha and keeps RGB, so gradients fade to fully transparent: 0xFF336699 becomes
        // 0x00336699.
        endColor = color & 0x00FFFFFF;
        this.backgroundColor = backgroundColor;
        // Remakes gradients so the next draw uses the new colors; before any bounds change this
        // does nothing, and buildShaders picks up the colors later.
        updateShaders();
        invalidateSelf();
    }

    public void enableCustomColors() {
        // Takes effect only on the next buildShaders or updateShaders. colors stays null until
        // setShadowColor runs, and custom-mode gradients read it.
        this.useCustomColors = true;
    }
}

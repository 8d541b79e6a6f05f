/*
 * Draws one shape background from settings kept in fields: each setter stores its values and asks
 * for a redraw, and draw recomputes the geometry from the current bounds. draw insets a reused
 * rect for the stroke and shadow, then either strokes a line or builds the shape path and paints
 * shadow, fill and stroke in that order. The paints, path and rect are reused across draws, so
 * addShape and createShader work on the rect as draw left it. The intrinsic size combines the
 * stored size, the minimum size and the shadow padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * The background that ShapeAttributes builds: a rectangle (with per-corner radii), oval, line or
 * ring, filled with one colour or a gradient, outlined by a solid, gradient or dashed stroke, with
 * an optional shadow under it. Every setter returns this, so a drawable is configured in one
 * chain.
 */
public class ShapeGradientDrawable extends Drawable {

    public static final int RECTANGLE = 0;
    public static final int OVAL = 1;
    public static final int LINE = 2;
    public static final int RING = 3;

    public static final int LINEAR_GRADIENT = 0;
    public static final int RADIAL_GRADIENT = 1;
    public static final int SWEEP_GRADIENT = 2;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private int shape = RECTANGLE;
    /**
     * -1 means no size; the intrinsic getters then fall back to the minimum, and report -1 when
     * that is not positive either.
     */
    private int width = -1;
    private int height = -1;
    private int minWidth;
    private int minHeight;
    /**
     * Four x/y radius pairs, clockwise from the top-left corner, in the layout Path.addRoundRect
     * takes.
     */
    private final float[] radii = new float[8];
    private boolean dashed;
    private int dashWidth;
    private int dashGap;
    private int gradientAngle;
    private int gradientType = LINEAR_GRADIENT;
    private float gradientCenterX = 0.5f;
    private float gradientCenterY = 0.5f;
    private int strokeWidth;
    private int solidColor;
    private int[] gradientColors;
    private int strokeColor;
    private int[] strokeGradientColors;
    private int shadowColor;
    private int shadowWidth;
    private int shadowHeight;
    private int shadowOffsetX;
    private int shadowOffsetY;
    private int shadowRadius;
    private int shadowSpread;
    /**
     * 0 by default, which leaves the shadow colour's own alpha.
     */
    private float shadowAlpha;
    private float elevation;
    private int gravity = Gravity.CENTER;
    /**
     * The drawable alpha, 0 to 255, folded into each paint's alpha by modulate at draw time.
     */
    private int alpha = 255;

    public ShapeGradientDrawable() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public ShapeGradientDrawable setShape(int shape) {
        this.shape = shape;
        return invalidate();
    }

    /** The intrinsic size; -1 means none. */
    public ShapeGradientDrawable setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return invalidate();
    }

    public ShapeGradientDrawable setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner gets the same x and y radius, so the corners are circular arcs.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        return invalidate();
    }

    public ShapeGradientDrawable setDashed(boolean dashed) {
        this.dashed = dashed;
        return invalidate();
    }

    /** Dash and gap lengths of a dashed stroke; 0 takes three and two stroke widths. */
    public ShapeGradientDrawable setDashSize(int dashWidth, int dashGap) {
        this.dashWidth = dashWidth;
        this.dashGap = dashGap;
        return invalidate();
    }

    public ShapeGradientDrawable setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        return invalidate();
    }

    /**
     * shadowWidth, like shadowHeight, only pads the intrinsic size on both sides; draw does not
     * read it.
     */
    public ShapeGradientDrawable setMinHeightAndShadowWidth(int minHeight, int shadowWidth) {
        this.minHeight = minHeight;
        this.shadowWidth = shadowWidth;
        return invalidate();
    }

    public ShapeGradientDrawable setShadowHeight(int shadowHeight) {
        this.shadowHeight = shadowHeight;
        return invalidate();
    }

    /** The colour the shadow is painted with (ShapeAttributes keeps it as its ripple colour). */
    public ShapeGradientDrawable setRippleColor(int color) {
        this.shadowColor = color;
        return invalidate();
    }

    public ShapeGradientDrawable setShadowOffsetX(int offsetX) {
        this.shadowOffsetX = offsetX;
        return invalidate();
    }

    public ShapeGradientDrawable setShadowOffsetY(int offsetY) {
        this.shadowOffsetY = offsetY;
        return invalidate();
    }

    /** Scales the shadow colour's alpha when between 0 and 1; other values keep the colour as set. */
    public ShapeGradientDrawable setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
        return invalidate();
    }

    /** The blur radius of the shadow; 0 or less draws none. */
    public ShapeGradientDrawable setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return invalidate();
    }

    /** Recorded only: the view's own elevation casts the platform shadow, this drawable its own. */
    public ShapeGradientDrawable setElevation(float elevation) {
        this.elevation = elevation;
        return invalidate();
    }

    /** Grows the shape under the shadow by this many px on each side; -1 leaves it the shape's size. */
    public ShapeGradientDrawable setShadowSpread(int shadowSpread) {
        this.shadowSpread = shadowSpread;
        return invalidate();
    }

    /** Where a line sits in the bounds: top, bottom or centre for a horizontal line. */
    public ShapeGradientDrawable setGravity(int gravity) {
        this.gravity = gravity;
        return invalidate();
    }

    public ShapeGradientDrawable setGradientAngle(int angle) {
        this.gradientAngle = angle;
        return invalidate();
    }

    public ShapeGradientDrawable setGradientType(int type) {
        this.gradientType = type;
        return invalidate();
    }

    public ShapeGradientDrawable setGradientCenter(float x, float y) {
        this.gradientCenterX = x;
        this.gradientCenterY = y;
        return invalidate();
    }

    public ShapeGradientDrawable setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return invalidate();
    }

    /** A plain fill; it replaces any gradient. */
    public ShapeGradientDrawable setSolidColor(int color) {
        this.solidColor = color;
        this.gradientColors = null;
        return invalidate();
    }

    public ShapeGradientDrawable setGradientColors(int[] colors) {
        this.gradientColors = colors;
        return invalidate();
    }

    /** A plain stroke; it replaces any stroke gradient. */
    public ShapeGradientDrawable setStrokeColor(int color) {
        this.strokeColor = color;
        this.strokeGradientColors = null;
        return invalidate();
    }

    public ShapeGradientDrawable setStrokeGradientColors(int[] colors) {
        this.strokeGradientColors = colors;
        return invalidate();
    }

    private ShapeGradientDrawable invalidate() {
        // invalidateSelf asks the drawable's callback, usually its view, to redraw.
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds draw nothing and leave the paints untouched.
        if (bounds.isEmpty()) {
            return;
        }
        // A visible stroke is drawn inside the bounds, and room is kept for the shadow's offset.
        float inset = hasStroke() ? strokeWidth / 2f : 0;
        // A stroke is centred on the path, so half its width is inset: strokeWidth 4 on bounds
        // 0..100 gives a rect of 2..98, and the stroke still covers 0..100.
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        if (hasShadow()) {
            // Each side loses the blur radius plus any offset pointing that way: offsetX 6 with
            // radius 10 takes 10 px from the left and 16 px from the right.
            rect.left += Math.max(0, -shadowOffsetX) + shadowRadius;
            rect.right -= Math.max(0, shadowOffsetX) + shadowRadius;
            rect.top += Math.max(0, -shadowOffsetY) + shadowRadius;
            rect.bottom -= Math.max(0, shadowOffsetY) + shadowRadius;
        }
        if (shape == LINE) {
            // A line skips the path, shadow and fill, and is drawn with the stroke paint alone.
            drawLine(canvas);
            return;
        }
        buildPath(rect);
        if (hasShadow()) {
            // The shadow goes first, so an opaque fill covers the shadow paint's own copy of the
            // shape and only the blur, offset and spread stay visible.
            drawShadow(canvas);
        }
        // Two or more gradient colours make a shader; exactly one is used as a plain colour; null
        // or an empty array falls back to solidColor.
        fillPaint.setShader(gradientColors != null && gradientColors.length > 1 ? createShader(gradientColors, rect) : null);
        fillPaint.setColor(gradientColors != null && gradientColors.length == 1 ? gradientColors[0] : solidColor);
        if (fillPaint.getShader() != null) {
            // With a shader only the paint's alpha matters, so the colour becomes opaque black,
            // giving alpha 255 before modulate.
            fillPaint.setColor(0xFF000000);
        }
        // Scales the alpha just set (the colour's own, or 255 under a shader) by the drawable
        // alpha.
        fillPaint.setAlpha(modulate(fillPaint.getAlpha()));
        canvas.drawPath(path, fillPaint);
        if (hasStroke()) {
            setUpStroke();
            canvas.drawPath(path, strokePaint);
        }
    }

    private boolean hasStroke() {
        // A stroke needs a positive width and either a non-zero colour or a non-empty gradient
        // array.
        return strokeWidth > 0 && (strokeColor != 0 || (strokeGradientColors != null && strokeGradientColors.length > 0));
    }

    private boolean hasShadow() {
        // A colour of 0, fully transparent black, counts as no shadow.
        return shadowRadius > 0 && shadowColor != 0;
    }

    private void drawShadow(Canvas canvas) {
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color = shadowColor;
        if (shadowAlpha > 0 && shadowAlpha < 1) {
            // Only the alpha byte is scaled: 0x80FF0000 with shadowAlpha 0.5 gives 128 * 0.5 = 64,
            // so 0x40FF0000.
            color = (Math.round(((color >>> 24) & 0xFF) * shadowAlpha) << 24) | (color & 0xFFFFFF);
        }
        shadowPaint.setColor(color);
        // The layer draws a blurred copy of the shape shifted by the offsets; the paint also fills
        // the shape itself in the same colour.
        shadowPaint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, color);
        Path shadowPath = path;
        // A spread builds a separate path from the rect grown on every side, so spread 4 makes it
        // 8 px wider and taller, while the member path stays as the fill needs it.
        if (shadowSpread > 0) {
            RectF spread = new RectF(rect);
            spread.inset(-shadowSpread, -shadowSpread);
            shadowPath = new Path();
            addShape(shadowPath, spread);
        }
        canvas.drawPath(shadowPath, shadowPaint);
    }

    private void drawLine(Canvas canvas) {
        setUpStroke();
        float y;
        // Only the vertical bits are read; horizontal gravity has no effect.
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            y = rect.top;
        } else if (vertical == Gravity.BOTTOM) {
            y = rect.bottom;
        } else {
            // CENTER_VERTICAL, the default CENTER and no vertical gravity at all put the line
            // through the middle.
            y = rect.centerY();
        }
        canvas.drawLine(rect.left, y, rect.right, y, strokePaint);
    }

    private void setUpStroke() {
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setShader(strokeGradientColors != null && strokeGradientColors.length > 1
                ? createShader(strokeGradientColors, rect) : null);
        // As for the fill, a shader leaves only the alpha of the paint colour in effect.
        strokePaint.setColor(strokePaint.getShader() != null ? 0xFF000000 : strokeColor);
        strokePaint.setAlpha(modulate(strokePaint.getAlpha()));
        if (dashed) {
            // Zero lengths fall back to multiples of the stroke width: strokeWidth 2 gives 6 px
            // dashes and 4 px gaps.
            float dash = dashWidth > 0 ? dashWidth : strokeWidth * 3f;
            float gap = dashGap > 0 ? dashGap : strokeWidth * 2f;
            strokePaint.setPathEffect(new DashPathEffect(new float[]{dash, gap}, 0));
        } else {
            strokePaint.setPathEffect(null);
        }
    }

    private void buildPath(RectF r) {
        // reset drops the previous draw's contours; without it, shapes from each draw would pile
        // up in the path.
        path.reset();
        addShape(path, r);
    }

    private void addShape(Path target, RectF r) {
        if (shape == OVAL) {
            target.addOval(r, Path.Direction.CW);
        } else if (shape == RING) {
            // A ring is the oval less an inner oval of a third of its size.
            target.setFillType(Path.FillType.EVEN_ODD);
            // EVEN_ODD makes the inner oval a hole; insetting a third on each side leaves the
            // middle third, so a 90 px wide oval gets a 30 px inner oval and a 30 px band on each
            // side.
            target.addOval(r, Path.Direction.CW);
            RectF inner = new RectF(r);
            inner.inset(r.width() / 3f, r.height() / 3f);
            target.addOval(inner, Path.Direction.CCW);
        } else {
            // RECTANGLE and any unrecognised shape value both take the rounded rectangle.
            target.addRoundRect(r, radii, Path.Direction.CW);
        }
    }

    private Shader createShader(int[] colors, RectF r) {
        // The centre is a fraction of the rect: 0.5 on a rect from 10 to 110 gives 60.
        float cx = r.left + r.width() * gradientCenterX;
        float cy = r.top + r.height() * gradientCenterY;
        if (gradientType == RADIAL_GRADIENT) {
            // Half the shorter side, but at least 1, since RadialGradient rejects a radius of 0 or
            // less.
            float radius = Math.max(1f, Math.min(r.width(), r.height()) / 2f);
            return new RadialGradient(cx, cy, radius, colors, null, Shader.TileMode.CLAMP);
        }
        if (gradientType == SWEEP_GRADIENT) {
            // A sweep ignores gradientAngle.
            return new SweepGradient(cx, cy, colors, null);
        }
        // The angle turns counter-clockwise from left-to-right in steps of 45 degrees.
        float x0 = r.left, y0 = r.top, x1 = r.left, y1 = r.top;
        // The angle is normalised to 0..359 and rounded down to a multiple of 45: -45 becomes 315,
        // case 7, top-left to bottom-right; 100 becomes case 2, bottom to top.
        switch (((gradientAngle % 360) + 360) % 360 / 45) {
            case 1: y0 = r.bottom; x1 = r.right; break;
            case 2: y0 = r.bottom; break;
            case 3: x0 = r.right; y0 = r.bottom; break;
            case 4: x0 = r.right; break;
            case 5: x0 = r.right; y1 = r.bottom; break;
            case 6: y1 = r.bottom; break;
            case 7: x1 = r.right; y1 = r.bottom; break;
            // Case 0, any angle from 0 to 44, runs left to right.
            default: x1 = r.right; break;
        }
        return new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP);
    }

    private int modulate(int paintAlpha) {
        // Maps 255 to 256 so full alpha keeps the paint alpha: 200 stays 200, while drawable alpha
        // 128 becomes 129 and gives 200 * 129 >> 8 = 100.
        return paintAlpha * (alpha + (alpha >> 7)) >> 8;
    }

    @Override
    public int getIntrinsicWidth() {
        int w = Math.max(width, minWidth);
        // A positive size gets the shadow padding on both sides: width 100 with shadowWidth 8
        // reports 116.
        return w > 0 ? w + shadowWidth * 2 : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        int h = Math.max(height, minHeight);
        return h > 0 ? h + shadowHeight * 2 : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only stored here; the paints pick it up through modulate on the next draw.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The shadow paint is created anew in drawShadow, so the filter does not reach the shadow.
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported for every configuration, whatever the colours.
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Draws a speech-bubble shape: a rectangle with rounded or square corners and a triangular arrow
 * on the side named by an ArrowDirection. The constructor copies the geometry and builds the
 * outline paths once, through appendArrowPath, which picks one of eight builders by direction and
 * corner style. With a positive borderWidth it builds two outlines from the same RectF: borderPath
 * at inset 0 and fillPath inset by borderWidth. draw then paints the border and puts the fill over
 * it, so a ring of border color shows. The geometry comes from the RectF passed in, not from the
 * Drawable's bounds, and onBoundsChange does not rebuild it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.evtanix.util.bubblelayout.ArrowDirection;

public class BubbleDrawable extends Drawable {
    /**
     * Paint.ANTI_ALIAS_FLAG smooths the diagonal arrow edges and the corner arcs.
     */
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * For TOP and BOTTOM, the vertical gap between the bubble edge and the body that the arrow
     * fills. For LEFT and RIGHT, the length of the arrow base along the y axis.
     */
    public float arrowHeight;
    /**
     * For TOP and BOTTOM, the distance from bounds.left to the left end of the arrow base. For
     * LEFT and RIGHT, the y coordinate of the upper end of the base, used as is without adding
     * bounds.top.
     */
    public float arrowOffset;
    /**
     * For TOP and BOTTOM, the length of the arrow base along x. For LEFT and RIGHT, the horizontal
     * depth of the arrow, by which the body edge moves away from that side.
     */
    public float arrowWidth;
    /**
     * The rectangle that every builder reads its coordinates from; it also supplies the intrinsic
     * size.
     */
    public RectF bounds;
    /**
     * A value of zero or less selects the square-cornered builders.
     */
    public float cornerRadius;
    /**
     * Created only when borderWidth > 0, so this field and borderPath stay null otherwise.
     */
    public Paint borderPaint;
    public float borderWidth;
    /**
     * Divisor for the tip position, used only by the rounded TOP and BOTTOM builders: tip x = left
     * + arrowOffset + arrowWidth / arrowRatio, so a ratio of 2 centers the tip over the base. The
     * sharp builders always use arrowWidth / 2.
     */
    public float arrowRatio;
    public Path borderPath;
    /**
     * The outline painted with fillPaint; it is inset by borderWidth when there is a border.
     */
    public Path fillPath = new Path();

    /**
     * The null check keeps the null borderPath of a borderless bubble out of drawPath. The border
     * goes first so that the fill covers all of it except the outer band.
     */
    @Override
    public void draw(Canvas canvas) {
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
        canvas.drawPath(fillPath, fillPaint);
    }

    public BubbleDrawable(RectF rectF, float arrowWidth, float cornerRadius, float arrowHeight, float arrowOffset, float borderWidth, int borderColor, int fillColor, ArrowDirection arrowDirection, float arrowRatio) {
        bounds = rectF;
        this.arrowWidth = arrowWidth;
        this.cornerRadius = cornerRadius;
        this.arrowHeight = arrowHeight;
        this.arrowOffset = arrowOffset;
        this.borderWidth = borderWidth;
        this.arrowRatio = arrowRatio;
        fillPaint.setColor(fillColor);
        // With borderWidth 3, the fill outline is built 3 px inside the border outline on every
        // side, so the border shows as a 3 px band around the fill.
        if (borderWidth > 0) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPath = new Path();
            appendArrowPath(arrowDirection, fillPath, borderWidth);
            appendArrowPath(arrowDirection, borderPath, 0);
        } else {
            // Without a border, only the fill outline is built, at inset 0.
            appendArrowPath(arrowDirection, fillPath, 0);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the fill paint takes the alpha; the border keeps its own color.
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes on the fill paint only, as with setAlpha.
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the corners and around the arrow is
        // never painted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // The outline paths are not rebuilt here; they stay tied to the RectF given at
        // construction.
        super.onBoundsChange(rect);
    }

    @Override
    public int getIntrinsicWidth() {
        // The float width is truncated to int; for example, 120.7 becomes 120. getIntrinsicHeight
        // does the same for the height.
        return (int) bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) bounds.height();
    }

    /**
     * For each direction, the square builder is used when cornerRadius <= 0 or when the inset
     * exceeds cornerRadius; otherwise the rounded builder is used. The second test matters because
     * each rounded corner oval runs from an edge minus cornerRadius to that edge minus inset,
     * which turns inverted once inset > cornerRadius. For example, cornerRadius 4 with a border of
     * 6 gives a rounded border outline around a square fill outline.
     */
    public final void appendArrowPath(ArrowDirection arrowDirection, Path path, float inset) {
        switch(arrowDirection) {
            case TOP:
                if (cornerRadius <= 0) {
                    buildSharpTopPath(bounds, path, inset);
                } else if (inset > 0 && inset > cornerRadius) {
                    buildSharpTopPath(bounds, path, inset);
                } else {
                    buildRoundedTopPath(bounds, path, inset);
                }
                break;
            case BOTTOM:
                if (cornerRadius <= 0) {
                    buildSharpBottomPath(bounds, path, inset);
                } else if (inset > 0 && inset > cornerRadius) {
                    buildSharpBottomPath(bounds, path, inset);
                } else {
                    buildRoundedBottomPath(bounds, path, inset);
                }
                break;
            case LEFT:
                if (cornerRadius <= 0) {
                    buildSharpLeftPath(bounds, path, inset);
                } else if (inset > 0 && inset > cornerRadius) {
                    buildSharpLeftPath(bounds, path, inset);
                } else {
                    buildRoundedLeftPath(bounds, path, inset);
                }
                break;
            case RIGHT:
                if (cornerRadius <= 0) {
                    buildSharpRightPath(bounds, path, inset);
                } else if (inset > 0 && inset > cornerRadius) {
                    buildSharpRightPath(bounds, path, inset);
                } else {
                    buildRoundedRightPath(bounds, path, inset);
                }
                break;
            // Any other direction leaves the path empty, so nothing is drawn for it.
            default:
                break;
        }
    }

    /**
     * Traces the outline clockwise on screen, from the top-left. The body starts arrowHeight below
     * bounds.top, and the arrow rises above it to a tip at y = top + 2 × inset. The base ends move
     * inward by inset / 2, so an inset outline has a narrower arrow. Example with left 0,
     * arrowOffset 30, arrowWidth 20, arrowRatio 2 and inset 0: the base runs from x 30 to 50 and
     * the tip is at (40, top).
     */
    public final void buildRoundedTopPath(RectF rectF, Path path, float inset) {
        // Taking the smaller of arrowOffset and cornerRadius keeps the start point from lying to
        // the right of the arrow base.
        path.moveTo(rectF.left + Math.min(arrowOffset, cornerRadius) + inset, rectF.top + arrowHeight + inset);
        // 箭头左侧底边
        path.lineTo(rectF.left + arrowOffset + inset / 2, rectF.top + arrowHeight + inset);
        // 绘制箭头的尖角，箭头宽窄由 arrowRatio 调节
        path.lineTo(rectF.left + arrowWidth / arrowRatio + arrowOffset, rectF.top + inset + inset);
        // 绘制箭头右边的斜线
        path.lineTo(rectF.left + arrowWidth + arrowOffset - inset / 2, rectF.top + arrowHeight + inset);
        // 绘制气泡顶部的直线
        path.lineTo(rectF.right - cornerRadius - inset, rectF.top + arrowHeight + inset);
        // 气泡右上角小圆角
        path.arcTo(new RectF(rectF.right - cornerRadius, rectF.top + arrowHeight + inset, rectF.right - inset, rectF.top + cornerRadius + arrowHeight), 270, 90);
        // 绘制气泡右侧的直线
        path.lineTo(rectF.right - inset, rectF.bottom - cornerRadius - inset);
        // 气泡右下角小圆角
        path.arcTo(new RectF(rectF.right - cornerRadius, rectF.bottom - cornerRadius, rectF.right - inset, rectF.bottom - inset), 0, 90);
        // 绘制气泡底部的直线
        path.lineTo(rectF.left + cornerRadius + inset, rectF.bottom - inset);
        // 气泡左下角小圆角
        path.arcTo(new RectF(rectF.left + inset, rectF.bottom - cornerRadius, rectF.left + cornerRadius, rectF.bottom - inset), 90, 90);
        // 气泡左侧的直线
        path.lineTo(rectF.left + inset, rectF.top + cornerRadius + arrowHeight + inset);
        // 气泡左上角小圆角
        path.arcTo(new RectF(rectF.left + inset, rectF.top + arrowHeight + inset, rectF.left + cornerRadius, rectF.top + cornerRadius + arrowHeight), 180, 90);
        // Each arcTo first draws a straight segment from the current point to the start of the
        // arc, which bridges any gap between a line end and its oval. close adds the last segment,
        // from the top-left arc back to the start.
        path.close();
    }

    /**
     * Same route as the rounded top outline, but every corner is a plain vertex and the tip always
     * sits at arrowWidth / 2 along the base.
     */
    public final void buildSharpTopPath(RectF rectF, Path path, float inset) {
        path.moveTo(rectF.left + arrowOffset + inset, rectF.top + arrowHeight + inset);
        // 箭头左侧底边
        path.lineTo(rectF.left + arrowOffset + inset / 2, rectF.top + arrowHeight + inset);
        // 绘制箭头的尖角
        path.lineTo(rectF.left + arrowWidth / 2 + arrowOffset, rectF.top + inset + inset);
        // 绘制箭头右边的斜线
        path.lineTo(rectF.left + arrowWidth + arrowOffset - inset / 2, rectF.top + arrowHeight + inset);
        // 绘制气泡顶部的直线
        path.lineTo(rectF.right - inset, rectF.top + arrowHeight + inset);
        // 气泡右侧的直线
        path.lineTo(rectF.right - inset, rectF.bottom - inset);
        // 绘制气泡底部的直线
        path.lineTo(rectF.left + inset, rectF.bottom - inset);
        // 绘制气泡的左侧的直线
        path.lineTo(rectF.left + inset, rectF.top + arrowHeight + inset);
        // 绘制气泡顶部的直线
        path.lineTo(rectF.left + arrowOffset + inset, rectF.top + arrowHeight + inset);
        path.close();
    }

    /**
     * The body's right edge is at right - arrowWidth - inset. The arrow base runs along y from
     * arrowOffset to arrowOffset + arrowHeight, and the tip points right. Example with right 200,
     * arrowWidth 12, arrowOffset 20, arrowHeight 16 and inset 0: body edge at x 188, base from y
     * 20 to 36, tip at (200, 28).
     */
    public final void buildRoundedRightPath(RectF rectF, Path path, float inset) {
        path.moveTo(rectF.left + cornerRadius + inset, rectF.top + inset);
        // 绘制顶部的直线
        path.lineTo(rectF.width() - cornerRadius - arrowWidth - inset, rectF.top + inset);
        // 气泡上方的小圆角
        path.arcTo(new RectF(rectF.right - cornerRadius - arrowWidth, rectF.top + inset, rectF.right - arrowWidth - inset, rectF.top + cornerRadius), 270, 90);
        // 箭头上方的直线
        path.lineTo(rectF.right - arrowWidth - inset, arrowOffset + inset / 2);
        // 箭头顶部的尖角
        path.lineTo(rectF.right - inset - inset, arrowOffset + arrowHeight / 2);
        // 箭头下方的尖角
        path.lineTo(rectF.right - arrowWidth - inset, arrowOffset + arrowHeight - inset / 2);
        // 气泡右侧直线
        path.lineTo(rectF.right - arrowWidth - inset, rectF.bottom - cornerRadius - inset);
        // 右下角小圆角
        path.arcTo(new RectF(rectF.right - cornerRadius - arrowWidth, rectF.bottom - cornerRadius, rectF.right - arrowWidth - inset, rectF.bottom - inset), 0, 90);
        // 气泡底部直线
        path.lineTo(rectF.left + arrowWidth + inset, rectF.bottom - inset);
        // 左下角小圆角
        path.arcTo(new RectF(rectF.left + inset, rectF.bottom - cornerRadius, rectF.left + cornerRadius, rectF.bottom - inset), 90, 90);
        // 左上角小圆角
        path.arcTo(new RectF(rectF.left + inset, rectF.top + inset, rectF.left + cornerRadius, rectF.top + cornerRadius), 180, 90);
        // There is no separate lineTo for the left edge. The segment that the top-left arcTo draws
        // from the end of the bottom-left arc forms it.
        path.close();
    }

    /**
     * The square-cornered form of the right-arrow outline, with the same arrow points.
     */
    public final void buildSharpRightPath(RectF rectF, Path path, float inset) {
        path.moveTo(rectF.left + inset, rectF.top + inset);
        // 气泡顶部直线
        path.lineTo(rectF.width() - arrowWidth - inset, rectF.top + inset);
        // 箭头上方的直线
        path.lineTo(rectF.right - arrowWidth - inset, arrowOffset + inset / 2);
        // 箭头顶部的尖角
        path.lineTo(rectF.right - inset - inset, arrowOffset + arrowHeight / 2);
        // 箭头下方的尖角
        path.lineTo(rectF.right - arrowWidth - inset, arrowOffset + arrowHeight - inset / 2);
        // 气泡右侧直线
        path.lineTo(rectF.right - arrowWidth - inset, rectF.bottom - inset);
        // 底部的直线
        path.lineTo(rectF.left + inset, rectF.bottom - inset);
        // 左侧的直线
        path.lineTo(rectF.left + inset, rectF.top + inset);
        path.close();
    }

    /**
     * The mirror of the right-arrow outline. The body's left edge moves right by arrowWidth, and
     * the tip sits at x = left + 2 × inset, y = arrowOffset + arrowHeight / 2. Because the route
     * is clockwise, the arrow is traced from its lower base end up to its upper one.
     */
    public final void buildRoundedLeftPath(RectF rectF, Path path, float inset) {
        path.moveTo(rectF.left + arrowWidth + cornerRadius + inset, rectF.top + inset);
        // 绘制顶部的直线
        path.lineTo(rectF.width() - cornerRadius - inset, rectF.top + inset);
        // Top-right corner: a quarter of the oval, from its top point (270°) sweeping 90° to its
        // right point.
        path.arcTo(new RectF(rectF.right - cornerRadius, rectF.top + inset, rectF.right - inset, rectF.top + cornerRadius), 270, 90);
        // 绘制气泡右侧的直线
        path.lineTo(rectF.right - inset, rectF.bottom - cornerRadius - inset);
        // 绘制右下角的圆角
        path.arcTo(new RectF(rectF.right - cornerRadius, rectF.bottom - cornerRadius, rectF.right - inset, rectF.bottom - inset), 0, 90);
        // 绘制气泡底部的直线
        path.lineTo(rectF.left + arrowWidth + cornerRadius + inset, rectF.bottom - inset);
        // 绘制左下角的圆角
        path.arcTo(new RectF(rectF.left + inset + arrowWidth, rectF.bottom - cornerRadius, rectF.left + cornerRadius + arrowWidth, rectF.bottom - inset), 90, 90);
        // 绘制箭头下方的垂线
        path.lineTo(rectF.left + arrowWidth + inset, arrowHeight + arrowOffset - inset / 2);
        // 绘制箭头的尖角
        path.lineTo(rectF.left + inset + inset, arrowOffset + arrowHeight / 2);
        // 绘制箭头上边的斜线
        path.lineTo(rectF.left + arrowWidth + inset, arrowOffset + inset / 2);
        // 绘制箭头上方的垂线
        path.lineTo(rectF.left + arrowWidth + inset, rectF.top + cornerRadius + inset);
        // 左上角圆角
        path.arcTo(new RectF(rectF.left + inset + arrowWidth, rectF.top + inset, rectF.left + cornerRadius + arrowWidth, rectF.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * The square-cornered form of the left-arrow outline, with the same arrow points.
     */
    public final void buildSharpLeftPath(RectF rectF, Path path, float inset) {
        path.moveTo(rectF.left + arrowWidth + inset, rectF.top + inset);
        // 绘制顶部的直线
        path.lineTo(rectF.width() - inset, rectF.top + inset);
        // The right edge runs straight down; square corners need no arcs.
        path.lineTo(rectF.right - inset, rectF.bottom - inset);
        // 绘制气泡底部的直线
        path.lineTo(rectF.left + arrowWidth + inset, rectF.bottom - inset);
        // 绘制箭头下方的垂线
        path.lineTo(rectF.left + arrowWidth + inset, arrowHeight + arrowOffset - inset / 2);
        // 绘制箭头的尖角
        path.lineTo(rectF.left + inset + inset, arrowOffset + arrowHeight / 2);
        // 绘制箭头上边的斜线
        path.lineTo(rectF.left + arrowWidth + inset, arrowOffset + inset / 2);
        // 绘制箭头上方的垂线
        path.lineTo(rectF.left + arrowWidth + inset, rectF.top + inset);
        path.close();
    }

    /**
     * The arrow hangs below a body that ends at bottom - arrowHeight - inset, with the tip at
     * (left + arrowOffset + arrowWidth / 2, bottom - 2 × inset). Example with bottom 100,
     * arrowHeight 10, arrowOffset 30 and arrowWidth 20: body bottom at 90, tip at (40, 100). The
     * route is clockwise, so the arrow is traced from right to left.
     */
    public final void buildSharpBottomPath(RectF rectF, Path path, float inset) {
        path.moveTo(rectF.left + inset, rectF.top + inset);
        // 绘制气泡的顶部直线
        path.lineTo(rectF.right - inset, rectF.top + inset);
        // 绘制气泡的右侧直线
        path.lineTo(rectF.right - inset, rectF.bottom - arrowHeight - inset);
        // 绘制底部直线到箭头右边
        path.lineTo(rectF.left + arrowWidth + arrowOffset - inset / 2, rectF.bottom - arrowHeight - inset);
        // 绘制箭头的尖角
        path.lineTo(rectF.left + arrowOffset + arrowWidth / 2, rectF.bottom - inset - inset);
        // 绘制箭头左边的斜线
        path.lineTo(rectF.left + arrowOffset + inset / 2, rectF.bottom - arrowHeight - inset);
        // 绘制箭头底边的直线
        path.lineTo(rectF.left + arrowOffset + inset, rectF.bottom - arrowHeight - inset);
        // 绘制直线到左边
        path.lineTo(rectF.left + inset, rectF.bottom - arrowHeight - inset);
        // 绘制气泡左边的直线
        path.lineTo(rectF.left + inset, rectF.top + inset);
        path.close();
    }

    /**
     * The rounded form of the bottom-arrow outline. The tip uses arrowRatio like the rounded top
     * outline, and the lower corners sit at the arrow level rather than at bounds.bottom.
     */
    public final void buildRoundedBottomPath(RectF rectF, Path path, float inset) {
        path.moveTo(rectF.left + cornerRadius + inset, rectF.top + inset);
        // 绘制顶部的直线
        path.lineTo(rectF.width() - cornerRadius - inset, rectF.top + inset);
        // 绘制顶部的小圆角
        path.arcTo(new RectF(rectF.right - cornerRadius, rectF.top + inset, rectF.right - inset, rectF.top + cornerRadius), 270, 90);
        // 绘制右侧的直线
        path.lineTo(rectF.right - inset, rectF.bottom - arrowHeight - cornerRadius - inset);
        // 绘制右侧底部的小圆角
        path.arcTo(new RectF(rectF.right - cornerRadius, rectF.bottom - cornerRadius - arrowHeight, rectF.right - inset, rectF.bottom - arrowHeight - inset), 0, 90);
        // 绘制底部直线到箭头右边
        path.lineTo(rectF.left + arrowWidth + arrowOffset - inset / 2, rectF.bottom - arrowHeight - inset);
        // 绘制箭头的尖角
        path.lineTo(rectF.left + arrowOffset + arrowWidth / arrowRatio, rectF.bottom - inset - inset);
        // 绘制箭头左边的斜线
        path.lineTo(rectF.left + arrowOffset + inset / 2, rectF.bottom - arrowHeight - inset);
        //绘制到左下角的直线
        path.lineTo(rectF.left + Math.min(cornerRadius, arrowOffset) + inset, rectF.bottom - arrowHeight - inset);
        // Bottom-left corner of the body at y bottom - arrowHeight: a sweep from 90° to 180° runs
        // from the oval's bottom point to its left point.
        path.arcTo(new RectF(rectF.left + inset, rectF.bottom - arrowHeight - cornerRadius, rectF.left + cornerRadius, rectF.bottom - arrowHeight - inset), 90, 90);
        // 绘制左侧直线
        path.lineTo(rectF.left + inset, rectF.top + inset + cornerRadius);
        // 绘制左上角的圆角
        path.arcTo(new RectF(rectF.left + inset, rectF.top + inset, rectF.left + cornerRadius, rectF.top + cornerRadius), 180, 90);
        path.close();
    }
}

/*
 * Keeps a pan-and-zoom Matrix and the content rectangle it applies to, and clamps scale and
 * translation to set limits. Callers build a candidate matrix from imageMatrix with one of the set
 * or zoom helpers. They then pass it to applyMatrix, which copies it into imageMatrix, clamps it
 * with constrainMatrix and writes the result back. scaleX, scaleY, transX and transY are refreshed
 * only by constrainMatrix, so the canZoom and isMinScale checks reflect the last clamp. The
 * content rectangle is stored as insets from the view edges, which setViewSize keeps across size
 * changes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ImageZoomHelper {

    /**
     * getMatrix and getMatrixTouch return this instance itself, so callers that edit it bypass the
     * clamp.
     */
    public final Matrix imageMatrix = new Matrix();
    /**
     * Returned directly by getRect and getContentRect, so changes there alter the bounds used by
     * constrainMatrix and the edge tests.
     */
    public RectF imageRect = new RectF();

    public float viewWidth = 0;
    public float viewHeight = 0;

    // 缩放限制：Y轴
    public float minScaleY = 1;
    /**
     * Float.MAX_VALUE means no upper limit, and the setters turn a 0 argument into this value.
     */
    public float maxScaleY = Float.MAX_VALUE;

    // 缩放限制：X轴
    public float minScaleX = 1;
    public float maxScaleX = Float.MAX_VALUE;

    // 当前缩放比例
    public float scaleX = 1;
    public float scaleY = 1;

    // 当前平移位置
    public float transX = 0;
    public float transY = 0;

    // 边缘超出限制
    public float overScrollX = 0;
    /**
     * In pixels, converted from dp by the margin setters; translation may go this far past the
     * content edge.
     */
    public float overScrollY = 0;

    // Matrix缩放后的参数值。此处只复用，减少创建对象成本
    public float[] tempValues = new float[9];
    public Matrix tempMatrix = new Matrix();
    /**
     * Scratch array used by constrainMatrix to read and write the nine matrix entries.
     */
    public final float[] matrixValues = new float[9];

    public float getViewWidth() {
        return viewWidth;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public boolean hasSize() {
        return viewHeight > 0 && viewWidth > 0;
    }

    public boolean hasNoMargin() {
        return overScrollX <= 0 && overScrollY <= 0;
    }

    public boolean isAtMinScale() {
        return isMinScaleX() && isMinScaleY();
    }

    public boolean isMinScaleX() {
        // True only when scaleX is at or below minScaleX and minScaleX is no more than 1. Since
        // the setters keep minScaleX at 1 or above, this means the minimum is exactly 1 and the
        // scale has not grown past it.
        return !(scaleX > minScaleX) && !(minScaleX > 1);
    }

    public boolean isMinScaleY() {
        return !(scaleY > minScaleY) && !(minScaleY > 1);
    }

    public boolean reachesTop(float margin) {
        return imageRect.top <= margin;
    }

    public boolean reachesBottom(float margin) {
        // Truncates margin to two decimals before comparing, so 99.999 becomes 99.99 and tiny
        // float error still counts as reaching the bottom.
        float f = (int) (margin * 100) / 100f;
        return imageRect.bottom >= f;
    }

    public boolean reachesLeft(float margin) {
        // Allows 1 px of slack: a left edge at 10.5 reaches margin 10, since 10.5 <= 11.
        return imageRect.left <= margin + 1;
    }

    public boolean reachesRight(float margin) {
        float f = (int) (margin * 100) / 100f;
        // Combines the two-decimal truncation with 1 px of slack on the right edge.
        return imageRect.right >= f - 1;
    }

    public boolean isInsideView(float x, float y) {
        // x passes when the left edge is at or left of it and the right edge at or right of it.
        // Together with the slack, this means x lies within about 1 px of the content rect
        // horizontally.
        return isHorizontallyInside(x) && isVerticallyInside(y);
    }

    public boolean isHorizontallyInside(float x) {
        return reachesLeft(x) && reachesRight(x);
    }

    public boolean isVerticallyInside(float y) {
        return reachesTop(y) && reachesBottom(y);
    }

    /**
     * 约束Matrix，确保缩放和移动在指定范围内
     */
    public void constrainMatrix(Matrix matrix, RectF rect) {
        // 获取Matrix的9个参数值
        matrix.getValues(matrixValues);

        // Only the scale and translate entries are read; skew and perspective entries are written
        // back unchanged.
        float transX = matrixValues[Matrix.MTRANS_X];
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float scaleY = matrixValues[Matrix.MSCALE_Y];

        // X轴缩放约束
        this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
        // Y轴缩放约束
        this.scaleY = Math.min(Math.max(minScaleY, scaleY), this.maxScaleY);

        // Without a rect the width and height stay 0, which pins translation to within
        // ±overScroll. X example: width 100, scale 2 and overScrollX 10 give the range [-110, 10],
        // so transX -150 is clamped to -110.
        float rectWidth = 0;
        float rectHeight = 0;

        // 如果提供了rect，计算矩形的宽高
        if (rect != null) {
            rectWidth = rect.width();
            // Y is clamped in the opposite direction from X, to [-overScrollY,
            // height*(scaleY-1)+overScrollY]. Example: height 200, scale 1.5 and overScrollY 5
            // allow transY from -5 to 105.
            rectHeight = rect.height();
        }

        // X轴平移约束
        this.transX = Math.min(Math.max(transX, -rectWidth * (this.scaleX - 1) - overScrollX), overScrollX);
        // Y轴平移约束
        this.transY = Math.max(Math.min(transY, rectHeight * (this.scaleY - 1) + overScrollY), -overScrollY);

        // 更新约束后的参数值
        matrixValues[Matrix.MTRANS_X] = this.transX;
        // The fields and the array are updated together, so getScaleX and getScaleY match the
        // matrix just written.
        matrixValues[Matrix.MSCALE_X] = this.scaleX;
        matrixValues[Matrix.MTRANS_Y] = this.transY;
        matrixValues[Matrix.MSCALE_Y] = this.scaleY;

        // 将修正后的 Matrix 应用回去
        matrix.setValues(matrixValues);
    }

    // 获取距离矩形边界的距离
    public float getBottomSpace() {
        return viewHeight - imageRect.bottom;
    }

    public float getLeftEdge() {
        return imageRect.left;
    }

    public float getRightSpace() {
        return viewWidth - imageRect.right;
    }

    public float getTopEdge() {
        return imageRect.top;
    }

    // 设置矩阵并约束（只约束缩放和移动）
    public Matrix applyMatrix(Matrix matrix, View view, boolean refresh) {
        // imageMatrix becomes the clamped result. The caller's matrix is then overwritten with the
        // same values and returned, so the return value is the argument itself.
        imageMatrix.set(matrix);
        // 约束逻辑
        constrainMatrix(imageMatrix, imageRect);
        // 请求重绘
        if (refresh) {
            view.invalidate();
        }
        // 更新变换矩阵
        matrix.set(imageMatrix);
        return matrix;
    }

    /**
     * 将矩阵重置为当前的变换矩阵
     */
    public void resetMatrix(Matrix matrix) {
        // The result equals imageMatrix.
        matrix.reset();
        matrix.set(imageMatrix);
        matrix.postScale(1, 1, 0, 0);
    }

    /**
     * 设置矩形边界
     */
    public void setRectBounds(float left, float top, float rightMargin, float bottomMargin) {
        // Right and bottom are insets from the view edges, not coordinates. Example: view
        // 1080×1920 with insets 20 and 40 gives right 1060 and bottom 1880.
        imageRect.set(left, top, viewWidth - rightMargin, viewHeight - bottomMargin);
    }

    /**
     * 设置View尺寸
     */
    public void setViewSize(float w, float h) {
        // 保存原有边界状态
        float left = getLeftEdge();
        float top = getTopEdge();
        float right = getRightSpace();
        float bottom = getBottomSpace();

        // The insets were captured from the old size, so the content keeps them. A bottom space of
        // 40 stays 40 whether the view grows or shrinks, and before the first size is set all
        // insets are 0.
        viewHeight = h;
        viewWidth = w;

        // 恢复边界状态
        setRectBounds(left, top, right, bottom);
    }

    /**
     * 设置水平边距
     */
    public void setHorizontalMargin(float margin) {
        // DensityUtils2.dpToPx converts the value to pixels for the translate clamp. Unlike the
        // scale setters, this does not re-clamp the current matrix.
        overScrollX = DensityUtils2.dpToPx(margin);
    }

    /**
     * 设置垂直边距
     */
    public void setVerticalMargin(float margin) {
        overScrollY = DensityUtils2.dpToPx(margin);
    }

    // 最大缩放X
    public void setMaxScaleX(float maxScale) {
        // 0 means unlimited. The current matrix is re-clamped at once, which updates scaleX and
        // may change imageMatrix.
        if (maxScale == 0.0f) {
            maxScale = Float.MAX_VALUE;
        }
        maxScaleX = maxScale;
        constrainMatrix(imageMatrix, imageRect);
    }

    // 最大缩放Y
    public void setMaxScaleY(float maxScale) {
        if (maxScale == 0.0f) {
            maxScale = Float.MAX_VALUE;
        }
        maxScaleY = maxScale;
        constrainMatrix(imageMatrix, imageRect);
    }

    // 缩放X范围
    public void setScaleRangeX(float minScale, float maxScale) {
        if (maxScale == 0.0f) {
            maxScale = Float.MAX_VALUE;
        }

        // Minimums below 1 are raised to 1, so these setters never allow zooming out past the
        // original size; for example 0.5 becomes 1.
        minScaleX = minScale < 1 ? 1 : minScale;
        maxScaleX = maxScale;

        constrainMatrix(imageMatrix, imageRect);
    }

    // 缩放Y范围
    public void setScaleRangeY(float minScale, float maxScale) {
        if (maxScale == 0.0f) {
            maxScale = Float.MAX_VALUE;
        }

        minScaleY = minScale < 1 ? 1 : minScale;
        maxScaleY = maxScale;

        constrainMatrix(imageMatrix, imageRect);
    }

    // 最小缩放X
    public void setMinScaleX(float minScale) {
        minScaleX = minScale < 1 ? 1 : minScale;
        constrainMatrix(imageMatrix, imageRect);
    }

    // 最小缩放Y
    public void setMinScaleY(float minScale) {
        minScaleY = minScale < 1 ? 1 : minScale;
        constrainMatrix(imageMatrix, imageRect);
    }

    /**
     * 更新矩阵到绝对缩放状态
     */
    public void setAbsoluteScaleMatrix(float scaleX, float scaleY, Matrix matrix) {
        matrix.reset(); // 重置矩阵
        matrix.set(imageMatrix); // 从当前变换矩阵复制
        // setScale replaces every entry, so the result is a pure scale about the origin with none
        // of imageMatrix's translation.
        matrix.setScale(scaleX, scaleY); // 设置绝对缩放
    }

    /**
     * 更新矩阵到特定位置
     */
    public void setTranslateMatrix(float[] finalPos, Matrix matrix) {
        matrix.reset(); // 重置矩阵
        matrix.set(imageMatrix); // 从当前变换矩阵复制
        // Translates by the negated distance from the content rect's left-top corner to finalPos.
        // Example: left 50 and finalPos[0] 80 give a horizontal shift of -30.
        matrix.postTranslate(-(finalPos[0] - getLeftEdge()), -(finalPos[1] - getTopEdge()));
    }

    /**
     * 更新矩阵到特定缩放中心点和缩放比例
     */
    public void setScalePivotMatrix(float scaleX, float scaleY, float focalX, float focalY, Matrix matrix) {
        matrix.reset(); // 重置矩阵
        matrix.set(imageMatrix); // 从当前变换矩阵复制
        matrix.postScale(scaleX, scaleY, focalX, focalY); // 相对缩放矩阵缩放
    }

    /**
     * 更新矩阵到相对缩放状态
     */
    public void setRelativeScaleMatrix(float scaleX, float scaleY, Matrix matrix) {
        matrix.reset(); // 重置矩阵
        matrix.set(imageMatrix); // 从当前变换矩阵复制
        matrix.postScale(scaleX, scaleY); // 相对缩放矩阵缩放
    }

    /**
     * 更新矩阵到放大状态
     */
    public void zoomInMatrix(float focusX, float focusY, Matrix matrix) {
        matrix.reset(); // 重置矩阵
        matrix.set(imageMatrix); // 从当前变换矩阵复制
        // Multiplies the current scale by 1.4 about the focus point. The result is unclamped until
        // it is passed to applyMatrix.
        matrix.postScale(1 + 0.4f, 1 + 0.4f, focusX, focusY); // 相对缩放矩阵缩放
    }

    /**
     * 更新矩阵到缩小状态
     */
    public void zoomOutMatrix(float focusX, float focusY, Matrix matrix) {
        matrix.reset(); // 重置矩阵
        matrix.set(imageMatrix); // 从当前变换矩阵复制
        // Uses a factor of 0.7, so scale 2 becomes 1.4. constrainMatrix later stops the scale at
        // the minimum.
        matrix.postScale(1 - 0.3f, 1 - 0.3f, focusX, focusY); // 相对缩放矩阵缩放
    }

    public boolean canZoomInX() {
        // Compares the scale from the last constrainMatrix, not the live matrix.
        return scaleX < maxScaleX;
    }

    public boolean canZoomInY() {
        return scaleY < maxScaleY;
    }

    public boolean canZoomOutX() {
        return scaleX > minScaleX;
    }

    public boolean canZoomOutY() {
        return scaleY > minScaleY;
    }

    public void translateBy(float[] position, View view) {
        Matrix tempMatrix = this.tempMatrix;
        tempMatrix.reset(); // 重置矩阵
        tempMatrix.set(imageMatrix); // 从当前变换矩阵复制

        tempMatrix.postTranslate(-(position[0] - getLeftEdge()), -(position[1] - getTopEdge()));
        // Unlike the set helpers, this applies the change and redraws at once, using the shared
        // tempMatrix as the candidate.
        applyMatrix(tempMatrix, view, true);
    }

    public float getRectLeft() {
        return imageRect.left;
    }

    public float getRectRight() {
        return imageRect.right;
    }

    public float getRectTop() {
        return imageRect.top;
    }

    public float getRectBottom() {
        return imageRect.bottom;
    }

    public float getRectWidth() {
        return imageRect.width();
    }

    public float getRectHeight() {
        return imageRect.height();
    }

    public PooledPointF getCenter() {
        return PooledPointF.obtain(imageRect.centerX(), imageRect.centerY());
    }

    public RectF getRect() {
        return imageRect;
    }

    public Matrix getMatrix() {
        return imageMatrix;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    // 返回是宽和高中最小的一个
    public float getMinSide() {
        float width = imageRect.width();
        float height = imageRect.height();
        return Math.min(width, height);
    }

    public void resetScale(Matrix matrix) {
        // 重置缩放
        minScaleX = 1;
        // The minimums are reset to 1, but the current maximums are kept.
        minScaleY = 1;

        // Writes into the caller's matrix, not imageMatrix, so this object's matrix is unchanged
        // until the caller applies the result.
        Matrix tempMatrix = matrix;
        tempMatrix.set(imageMatrix);

        float[] temp = this.tempValues;
        for (int i = 0; i < 9; ++i) {
            temp[i] = 0.0f;
        }
        tempMatrix.getValues(temp);
        // Indices 2 and 5 are MTRANS_X and MTRANS_Y, and 0 and 4 are MSCALE_X and MSCALE_Y. The
        // result keeps skew and perspective but drops pan and zoom.
        temp[2] = 0;
        temp[5] = 0;
        temp[0] = 1;
        temp[4] = 1;
        tempMatrix.setValues(temp);
    }

    // The chart renderers' names for the content rect, the chart size and the touch matrix.
    public float contentLeft() {
        return imageRect.left;
    }

    public float contentRight() {
        return imageRect.right;
    }

    public float contentTop() {
        return imageRect.top;
    }

    public float contentBottom() {
        return imageRect.bottom;
    }

    public float contentWidth() {
        return imageRect.width();
    }

    public float contentHeight() {
        return imageRect.height();
    }

    public RectF getContentRect() {
        return imageRect;
    }

    public void setChartDimens(float width, float height) {
        // Keeps the current insets, as setViewSize does.
        setViewSize(width, height);
    }

    public void setOffsets(float left, float top, float right, float bottom) {
        // Right and bottom are insets, as in setRectBounds.
        setRectBounds(left, top, right, bottom);
    }

    public boolean isInBounds(float x, float y) {
        return isInsideView(x, y);
    }

    public Matrix getMatrixTouch() {
        return imageMatrix;
    }
}

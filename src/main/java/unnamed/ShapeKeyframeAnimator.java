/*
 * Animates a shape between CurvePath keyframes. On each call it interpolates the start and end
 * shapes into one reused CurvePath and converts the result into one reused Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * 用于绘制一个形状动画
 */
public class ShapeKeyframeAnimator extends ValueAnimation<CurvePath, Path> {

    // 每帧复用的对象
    public final CurvePath shapeInterpolator = new CurvePath();
    public final Path outputPath = new Path();


    public ShapeKeyframeAnimator(List<Keyframe<CurvePath>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValue(Keyframe<CurvePath> keyframe, float keyframeProgress) {
        final CurvePath startShapePath = keyframe.startValue;
        final CurvePath endShapePath = keyframe.endValue;
        shapeInterpolator.interpolateBetween(
                startShapePath,
                endShapePath,
                keyframeProgress);
        PathGeometryUtils.toPath(shapeInterpolator, outputPath);
        // The same Path instance comes back on every call, so a caller that keeps a frame must
        // copy it before the next getValue.
        return outputPath;
    }
}

/*
 * Produces the Path for one animated shape in a Lottie drawing: the shape's animation supplies the
 * outline, simultaneous trim paths found earlier in the content list cut it, and the result is
 * cached. Updates from the shape animation or any collected trim call invalidate, which clears the
 * cached flag and asks the drawable to redraw; the next getPath then rebuilds the path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class TrimPathContent2 implements DrawableContent, ValueAnimation.AnimationListener {

    public final LottieDrawable drawable;
    public final ValueAnimation<?, Path> animation;

    public final Path path = new Path();

    public TrimPathCollector trimCollector = new TrimPathCollector();

    /**
     * True means path holds the current result; getPath sets it after building and invalidate
     * clears it.
     */
    public boolean pathDirty;

    public final String name;
    public final boolean hidden;

    public TrimPathContent2(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.drawable = lottieDrawable;

        animation = shapePath.getShapeData().createAnimation();
        layer.i(this.animation);
        animation.addUpdateListener(this);

    }

    @Override
    public void onAnimationUpdate() {
        invalidate();
    }

    @Override
    public void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter) {
        // Only trims listed before this shape, and only of type SIMULTANEOUSLY, are collected;
        // listening to each makes a trim change rebuild this path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content2 content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimCollector.add(trimPath);
                    trimPath.addUpdateListener(this);
                }
            }
        }

    }


    public final void invalidate() {
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }

        path.reset();

        // A hidden shape yields an empty path, still marked current so it is not reset again until
        // the next invalidate.
        if (hidden) {
            pathDirty = true;
            return path;
        }

        path.set(animation.getValue());
        path.setFillType(Path.FillType.EVEN_ODD);
        trimCollector.apply(path);

        pathDirty = true;
        return path;
    }
}

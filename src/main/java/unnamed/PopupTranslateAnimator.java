/*
 * Slides a popup view along one axis chosen by popupAnimation. initAnimator records the view's
 * starting translation, then shifts it by the offset that puts it just past the chosen parent
 * edge. animateShow animates to that edge offset, computed from the current layout, and
 * animateDismiss animates back to the recorded starting translation. Offsets depend on the view's
 * bounds and its parent's measured size, so these calls need a laid-out view whose parent is a
 * View.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupTranslateAnimator extends BaseViewAnimator {
    /**
     * Translation before initAnimator applied any offset; animateDismiss returns to these values.
     */
    public float initialTranslationX;
    public float initialTranslationY;
    public float shownTranslationX;
    public float shownTranslationY;

    public PopupTranslateAnimator(View target, int duration, PopupAnimation animation) {
        super(target, duration, animation);
    }

    @Override
    public void animateShow() {
        // Does nothing while a show animation runs.
        if (animating) return;
        // For TranslateFromLeft with right 300 the target translationX is -300; for
        // TranslateFromRight with parent width 1080 and left 100 it is 980. Any other
        // popupAnimation leaves animator null and nothing runs.
        ViewPropertyAnimator animator = null;
        switch (popupAnimation) {
            case TranslateFromLeft:
                shownTranslationX = -target.getRight();
                animator = target.animate().translationX(shownTranslationX);
                break;
            case TranslateFromTop:
                shownTranslationY = -target.getBottom();
                animator = target.animate().translationY(shownTranslationY);
                break;
            case TranslateFromRight:
                shownTranslationX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
                animator = target.animate().translationX(shownTranslationX);
                break;
            case TranslateFromBottom:
                shownTranslationY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
                animator = target.animate().translationY(shownTranslationY);
                break;
        }
        // Show runs at 80% of duration, truncated to a long, so 300 ms becomes 240 ms.
        if (animator != null)
            runAnimator(animator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (duration*0.8)).withLayer()).start();
    }

    @Override
    public void animateDismiss() {
        // Left and Right share the X axis and Top and Bottom share Y; unlike animateShow there is
        // no check of animating.
        ViewPropertyAnimator animator = null;
        switch (popupAnimation) {
            case TranslateFromLeft:
            case TranslateFromRight:
                animator = target.animate().translationX(initialTranslationX);
                break;
            case TranslateFromTop:
            case TranslateFromBottom:
                animator = target.animate().translationY(initialTranslationY);
                break;
        }
        if (animator != null)
            animator.setInterpolator(new FastOutSlowInInterpolator()).setDuration(duration).withLayer().start();
        Log.e("part", "start: "+target.getTranslationY() +"  endy: "+initialTranslationY);
    }

    @Override
    public void initAnimator() {
        // The starting translation must be read before applyInitialTranslation changes it, or
        // dismiss would return to the offset position.
        if (!initialized){
            initialTranslationX = target.getTranslationX();
            initialTranslationY = target.getTranslationY();

            // 初始化位移
            applyInitialTranslation();

            // 记录位移终点坐标
            shownTranslationX = target.getTranslationX();
            shownTranslationY = target.getTranslationY();
        }
    }

    /**
     * Adds the edge offset to the current translation rather than replacing it, so a view already
     * translated by 20 with right 300 ends at -280 for TranslateFromLeft.
     */
    public final void applyInitialTranslation() {
        switch (popupAnimation) {
            case TranslateFromLeft:
                target.setTranslationX(-target.getRight() + target.getTranslationX());
                break;
            case TranslateFromTop:
                target.setTranslationY(-target.getBottom() + target.getTranslationY());
                break;
            case TranslateFromRight:
                target.setTranslationX(((View) target.getParent()).getMeasuredWidth() - target.getLeft() + target.getTranslationX());
                break;
            case TranslateFromBottom:
                target.setTranslationY(((View) target.getParent()).getMeasuredHeight() - target.getTop() + target.getTranslationY());
                break;
        }
    }
}

package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class FadeViewAnimator extends BaseViewAnimator {

    public FadeViewAnimator(View view, int durationMillis) {
        super(view, durationMillis);
    }

    @Override
    public void animateDismiss() {
        // Does nothing while a dismiss animation runs; animateShow and initAnimator have no such guard.
        if (animating) {
            return;
        }
        ViewPropertyAnimator animator = target.animate().alpha(0f).setDuration(duration).withLayer();
        runAnimator(animator).start();
    }

    @Override
    public void animateShow() {
        target.animate().alpha(1f).setDuration(duration).withLayer().start();
    }

    @Override
    public void initAnimator() {
        // This leaves the view fully transparent, the starting state for animateShow.
        target.setAlpha(0f);
    }
}

package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class FadeViewAnimator extends BaseViewAnimator {

    public FadeViewAnimator(View view, int durationMillis) {
        super(view, durationMillis);
    }

    @Override
    public void fadeOut() {
        // Once ended, fadeOut does nothing; fadeIn and reset have no such guard.
        if (ended) {
            return;
        }
        ViewPropertyAnimator animator = view.animate().alpha(0f).setDuration(durationMillis).withLayer();
        configure(animator).start();
    }

    @Override
    public void fadeIn() {
        view.animate().alpha(1f).setDuration(durationMillis).withLayer().start();
    }

    @Override
    public void reset() {
        // Reset leaves the view fully transparent, the starting state for fadeIn.
        view.setAlpha(0f);
    }
}

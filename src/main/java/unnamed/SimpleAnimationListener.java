package unnamed;

import android.view.animation.Animation;

/**
 * An AnimationListener that does nothing on each event; subclasses override only the events they
 * need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

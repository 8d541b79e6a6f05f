package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Base of the view animators: prepares the target, then animates it in and out over duration ms.
 * An animator passed through runAnimator or addAnimator marks this one busy (animating) until it
 * ends or is cancelled.
 */
public abstract class BaseViewAnimator {
    public View target;
    public int duration;
    public PopupAnimation popupAnimation;
    public boolean initialized;
    public boolean animating;

    public BaseViewAnimator(View target, int duration) {
        this(target, duration, null);
    }

    public BaseViewAnimator(View target, int duration, PopupAnimation popupAnimation) {
        this.target = target;
        this.duration = duration;
        this.popupAnimation = popupAnimation;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    private final AnimatorListenerAdapter tracker = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            animating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            animating = false;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            animating = false;
        }
    };

    public ViewPropertyAnimator runAnimator(ViewPropertyAnimator animator) {
        return animator.setListener(tracker);
    }

    public ValueAnimator addAnimator(ValueAnimator animator) {
        animator.addListener(tracker);
        return animator;
    }
}

/*
 * One gesture is tracked at a time in fields shared across onTouch calls. DOWN records the start
 * point, MOVE decides whether it is a horizontal swipe, and UP or CANCEL settles the view and
 * calls endSwipe to reset. A null tracker marks a gesture as not swipeable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

/**
 * Lets a view be swiped sideways out of sight. A swipe past half the view's width, or a fast
 * enough fling, slides it out and reports the dismissal with its direction; a shorter one slides
 * it back. A touch that never becomes a swipe is reported as a click.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    public interface SwipeCallbacks {
        void onDismiss(@NonNull View view, boolean swipeRight);

        boolean isSwipeEnabled();

        void onSwipeStateChanged(@NonNull View swipedView, boolean swiping);

        void onClick();
    }

    private final View view;
    private final SwipeCallbacks callbacks;
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;

    public SwipeDismissTouchListener(@NonNull View view, @NonNull SwipeCallbacks callbacks) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.slop = vc.getScaledTouchSlop();
        // The platform minimum fling speed is raised sixteenfold, so only a clearly fast fling
        // dismisses a view dragged less than half its width.
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Clamped to at least 1 so the alpha fade never divides by zero before the view is laid
        // out.
        int width = Math.max(view.getWidth(), 1);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getRawX();
                downY = event.getRawY();
                // With swiping disabled no tracker is made, so MOVE and CANCEL return false and UP
                // reports a click.
                if (callbacks.isSwipeEnabled()) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    if (!swiping) {
                        callbacks.onClick();
                    }
                    return true;
                }
                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Distance rule first: on a 300-pixel-wide view, a swipe that has moved 160 pixels
                // right (more than 150) dismisses to the right whatever its speed.
                if (Math.abs(deltaX) > width / 2f && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (swiping && minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && (velocityX < 0) == (deltaX < 0)) {
                    // Fling rule: the speed must be within the scaled limits, more horizontal than
                    // vertical, and point the same way as the drag, so flicking back against it
                    // does not dismiss.
                    dismiss = true;
                    dismissRight = velocityX > 0;
                }
                if (dismiss) {
                    final boolean right = dismissRight;
                    // Slides the view a full width off the side it was swiped toward while fading
                    // it; onDismiss fires only when that animation ends.
                    view.animate().translationX(right ? width : -width).alpha(0).setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    callbacks.onDismiss(view, right);
                                }
                            });
                } else if (swiping) {
                    view.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                } else {
                    callbacks.onClick();
                }
                // Runs before the dismiss animation finishes, so the tracker is freed and
                // onSwipeStateChanged(false) is sent ahead of onDismiss.
                endSwipe();
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    return false;
                }
                // A cancelled swipe always returns the view to rest at full opacity.
                view.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                endSwipe();
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                // Becomes a swipe once horizontal travel passes the slop and vertical travel stays
                // under half of it: with slop 8 and dx 20, dy 9 qualifies, dy 10 does not.
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // Keeps the slop with the drag's sign, so the translation starts at zero
                    // instead of jumping by the slop when the swipe begins.
                    swipingSlop = deltaX > 0 ? slop : -slop;
                    if (view.getParent() != null) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    callbacks.onSwipeStateChanged(view, true);
                }
                if (swiping) {
                    view.setTranslationX(deltaX - swipingSlop);
                    // Fades linearly to transparent at half the width: a 100-pixel drag on a
                    // 400-pixel view gives alpha 1 - 200/400 = 0.5.
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / width)));
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    private void endSwipe() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        boolean wasSwiping = swiping;
        downX = 0;
        downY = 0;
        swiping = false;
        if (wasSwiping) {
            callbacks.onSwipeStateChanged(view, false);
        }
    }
}

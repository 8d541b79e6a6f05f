/*
 * Builds value animators that show or hide the left or right panel of a MultiSideSlipView by
 * animating its LinearLayout weight between 0 and 1. Each update listener sets the weight and then
 * re-scrolls one or both panels so the content keeps its place while the widths change. Widths and
 * scroll offsets are captured when a factory method is called, so call it just before starting the
 * animator. Mid-animation frames use getMeasuredWidth, which reflects the last layout pass, while
 * the last frame uses the captured target width. Saved scroll positions use -1 for none and are
 * cleared once used.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.factory;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.MultiSideSlipView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.SideSlipView;

public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    /**
     * Weight of a fully shown and a fully hidden panel; show animators run HIDE to SHOW and hide
     * animators run SHOW to HIDE.
     */
    private static final float SHOW = 1f;
    private static final float HIDE = 0f;


    /**
     * getShowAnimatorForLeft中处理左侧动画显示过程中滑动
     */
    private static void dealScroll(MultiSideSlipView multiSideSlipView,
                                   SideSlipView leftView, SideSlipView rightView, Param param, float animatedValue) {
        rightView.scrollHorizontalTo(param.rightScrollX);
        // A left scroll saved while the panel was hidden is restored as saved + target width -
        // current width, so saved 50, target 200 and current 80 give 170. The last frame sets
        // exactly the saved value and then clears it.
        if (multiSideSlipView.getLeftHorScrollXWhenHidden() != -1) {
            if (animatedValue == 1.0f) {
                leftView.scrollHorizontalTo(multiSideSlipView.getLeftHorScrollXWhenHidden());
                multiSideSlipView.clearLeftHorScrollXWhenHidden();
            } else {
                leftView.scrollHorizontalTo(
                        multiSideSlipView.getLeftHorScrollXWhenHidden() + param.leftFinalWidth - leftView.getMeasuredWidth());
            }
        } else {
            // With no saved scroll the offset is the captured one minus the growing width; e.g.
            // captured 600 and target 200 give 500 at width 100 and 400 on the last frame.
            if (animatedValue == 1.0f) {
                leftView.scrollHorizontalTo(param.leftScrollX - param.leftFinalWidth);
            } else {
                leftView.scrollHorizontalTo(param.leftScrollX - leftView.getMeasuredWidth());
            }
        }
    }

    /**
     * 出现左边栏动画时，右侧处于最大滑动状态的处理
     */
    private static void dealScrollToMax(SideSlipView leftView, int max, float animatedValue) {
        // As the left panel grows from 0 to max, its offset falls from max to 0 (max - current
        // width); the last frame sets 0 exactly.
        if (animatedValue == 1.0f) {
            leftView.scrollHorizontalTo(0);
        } else {
            leftView.scrollHorizontalTo(max - leftView.getMeasuredWidth());
        }
    }

    /**
     * Shared builder for hide animators: a 1-to-0 float animator with the view's duration and
     * interpolator.
     */
    private static ValueAnimator getHideAnimator(long duration, Interpolator interpolator, ValueAnimator.AnimatorUpdateListener updateListener) {
        ValueAnimator animator = ValueAnimator.ofFloat(SHOW, HIDE);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updateListener);
        return animator;
    }

    public static ValueAnimator getHideAnimatorForLeft(MultiSideSlipView multiSideSlipView) {
        final SideSlipView leftView = multiSideSlipView.getLeftSideSlipView();
        int startX = leftView.getCurHorScrollX();
        int finalWidth = leftView.getMeasuredWidth();

        ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) leftView.getLayoutParams();
            lp.weight = animatedValue;
            leftView.setLayoutParams(lp);
            //当weight执行到0的时候，表示线性动画的终点
            if (animatedValue == HIDE) {
                leftView.scrollHorizontalTo(startX + finalWidth);
            } else {
                // While shrinking, the offset grows by the width lost so far; e.g. startX 100,
                // full width 300 and current 150 give 250, and the last frame uses 100 + 300 =
                // 400.
                leftView.scrollHorizontalTo(startX + (finalWidth - leftView.getMeasuredWidth()));
            }
        };
        return getHideAnimator(multiSideSlipView.getAnimatorDuration(), multiSideSlipView.getAnimatorInterpolator(), updateListener);
    }

    /**
     * 收起右边栏动画执行过程中左边栏滑动状态的处理
     */
    public static ValueAnimator getHideAnimatorForRight(MultiSideSlipView multiSideSlipView) {
        final SideSlipView rightView = multiSideSlipView.getRightSideSlipView();
        final SideSlipView leftView = multiSideSlipView.getLeftSideSlipView();
        int startX = leftView.getCurHorScrollX();
        int rightFinalWidth = rightView.getMeasuredWidth();
        int leftFinalWidth = leftView.getMeasuredWidth();

        ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rightView.getLayoutParams();
            lp.weight = animatedValue;
            rightView.setLayoutParams(lp);
            if (animatedValue == HIDE) {//动画结束
                // On the last frame the left offset drops by the whole right width, e.g. 500 - 300
                // = 200; earlier frames subtract only what the left panel has grown so far.
                leftView.scrollHorizontalTo(startX - rightFinalWidth);
            } else {
                //右侧宽度动态变化时的处理
                leftView.scrollHorizontalTo(startX - (leftView.getMeasuredWidth() - leftFinalWidth));
            }
        };
        return getHideAnimator(multiSideSlipView.getAnimatorDuration(), multiSideSlipView.getAnimatorInterpolator(), updateListener);
    }

    private static ValueAnimator getShowAnimator(long duration, Interpolator interpolator, ValueAnimator.AnimatorUpdateListener updateListener) {
        ValueAnimator animator = ValueAnimator.ofFloat(HIDE, SHOW);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updateListener);
        return animator;
    }

    public static ValueAnimator getShowAnimatorForLeft(MultiSideSlipView multiSideSlipView) {
        final SideSlipView rightView = multiSideSlipView.getRightSideSlipView();
        final SideSlipView leftView = multiSideSlipView.getLeftSideSlipView();

        int rightScrollX = rightView.getCurHorScrollX();
        // Width the left panel is expected to reach: half of the right panel's current width.
        int leftFinalWidth = rightView.getMeasuredWidth() / 2;
        int leftScrollX = leftView.getCurHorScrollX();

        // holding为true表示动画开始时右侧处于最大滑动状态
        final boolean holding = rightScrollX >= rightView.getMaxHorScrollX();

        ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) leftView.getLayoutParams();
            lp.weight = animatedValue;
            leftView.setLayoutParams(lp);
            // holding picks between tying the left offset to its own growth and restoring the
            // earlier offsets through dealScroll.
            if (holding) {
                dealScrollToMax(leftView, leftFinalWidth, animatedValue);
            } else {
                dealScroll(multiSideSlipView, leftView, rightView
                        , new Param(leftScrollX, rightScrollX, leftFinalWidth), animatedValue);
            }
        };
        ValueAnimator valueAnimator = getShowAnimator(multiSideSlipView.getAnimatorDuration(), multiSideSlipView.getAnimatorInterpolator(), updateListener);
        //右侧处于最大滑动状态时，动画期间固定右侧的滑动位置
        Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When the right panel started at its end, it is moved to max plus the left target
                // width, and that offset is pinned for the animation.
                if (holding) {
                    int max = rightView.getMaxHorScrollX() + leftFinalWidth;
                    rightView.scrollHorizontalTo(max);
                    rightView.setScrollXWhenAnimating(max);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (holding) {
                    // Releasing the pin with -1 is posted, so it runs after the current frame has
                    // been handled; a cancel releases it the same way.
                    rightView.post(() -> rightView.setScrollXWhenAnimating(-1));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (holding) {
                    rightView.post(() -> rightView.setScrollXWhenAnimating(-1));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        valueAnimator.addListener(animatorListener);
        return valueAnimator;
    }

    /**
     * 展开右边栏动画执行过程中左右两侧滑动状态的处理
     */
    public static ValueAnimator getShowAnimatorForRight(MultiSideSlipView multiSideSlipView) {
        final SideSlipView rightView = multiSideSlipView.getRightSideSlipView();
        final SideSlipView leftView = multiSideSlipView.getLeftSideSlipView();

        // Half of the left panel's current width: the left offset change at the end, or the right
        // panel's scroll span when startX is 0.
        int leftFinalWidth = leftView.getMeasuredWidth() / 2;
        int startX = leftView.getCurHorScrollX();
        int rightStartX = rightView.getCurHorScrollX();

        ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rightView.getLayoutParams();
            lp.weight = animatedValue;
            rightView.setLayoutParams(lp);
            // A non-zero left offset is pushed forward by the right panel's current width on each
            // frame, and the right panel keeps its saved or starting offset.
            if (startX != 0) {
                if (animatedValue == SHOW) {//动画结束
                    // The final left offset is posted so it lands after the layout that the last
                    // weight change requests; e.g. startX 300 and half-width 150 end at 450.
                    leftView.post(() -> leftView.scrollHorizontalTo(startX + leftFinalWidth));
                } else {
                    //右侧宽度动态变化时的处理
                    leftView.scrollHorizontalTo(startX + rightView.getMeasuredWidth());
                }
                // A scroll saved while the right panel was hidden wins over its starting offset
                // and is cleared once the last frame has used it.
                if (multiSideSlipView.getRightHorScrollXWhenHidden() != -1) {
                    rightView.scrollHorizontalTo(multiSideSlipView.getRightHorScrollXWhenHidden());
                    if (animatedValue == SHOW) {//动画结束
                        multiSideSlipView.clearRightHorScrollXWhenHidden();
                    }
                } else {
                    rightView.scrollHorizontalTo(rightStartX);
                }
            } else {
                // With the left panel at 0, the right panel moves toward its max by the share of
                // the half-width not yet animated; e.g. max 800, half-width 200 and value 0.25
                // give 650, reaching 800 at the end.
                rightView.scrollHorizontalTo((int) (rightView.getMaxHorScrollX() - (SHOW - animatedValue) * leftFinalWidth));
            }
        };
        return getShowAnimator(multiSideSlipView.getAnimatorDuration(), multiSideSlipView.getAnimatorInterpolator(), updateListener);
    }

    /**
     * Left and right offsets captured when a show-left animator is built, plus the left target
     * width, passed to dealScroll on each frame.
     */
    public static class Param {
        private final int leftScrollX, rightScrollX, leftFinalWidth;

        public Param(int leftScrollX, int rightScrollX, int leftFinalWidth) {
            this.leftScrollX = leftScrollX;
            this.rightScrollX = rightScrollX;
            this.leftFinalWidth = leftFinalWidth;
        }
    }
}

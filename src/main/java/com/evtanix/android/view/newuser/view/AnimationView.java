/*
 * Slides every child of this LinearLayout from the container's top edge down to its laid-out
 * position once inflated. onFinishInflate posts the animation, which plays one translationY
 * animator per child together for 600 ms.
 */
package com.evtanix.android.view.newuser.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AnimationView extends LinearLayout {
    public AnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void playEntranceAnimation() {
        AnimatorSet set = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                // A child laid out at top 120 starts at -120, drawn at the container's top, and
                // moves back to 0.
                Animator animator = ObjectAnimator.ofFloat(child, "translationY", -child.getTop(), 0);
                animatorList.add(animator);
            }
        }
        set.playTogether(animatorList);
        set.setDuration(600);
        set.start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Posting defers the work until after layout; run directly, every getTop would still be 0
        // and nothing would move.
        post(()->playEntranceAnimation());
    }
}

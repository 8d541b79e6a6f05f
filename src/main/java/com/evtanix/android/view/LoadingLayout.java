/*
 * Shows a pull-to-refresh header whose label and arrow image follow the states that the owner
 * drives by calling onPull, releaseToRefresh, refreshing, refreshSuccess and reset. The arrow is
 * drawn through an image matrix, so pulling rotates it in proportion to the pull, while refreshing
 * spins it with a repeating rotate animation. reset is the common return point: it restores the
 * pull label, hides the progress bar, and clears the animation, the arrow drawable and the matrix.
 */
package com.evtanix.android.view;

import android.content.Context;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

public class LoadingLayout extends FrameLayout {

    public ViewGroup headerView;

    public final ImageView arrowImage;
    public final ProgressBar progressBar;
    public String pullLabel;
    public String refreshingLabel;
    public String releaseLabel;
    public String successLabel;
    public final Animation rotateAnimation;
    public final TextView labelText;
    public final Matrix imageMatrix;

    public float imgPivotX;
    public float imgPivotY;

    public LoadingLayout(Context context, String releaseLabel, String pullLabel, String refreshingLabel, String successLabel) {
        super(context);

        // Inflating with this as the root attaches the layout and returns this view, so headerView
        // is the layout itself.
        headerView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header_common, this);

        labelText = (TextView) headerView.findViewById(R.id.pull_to_refresh_text);
        labelText.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.pull_refresh_text_color));
        arrowImage = (ImageView) headerView.findViewById(R.id.pull_to_refresh_image);
        progressBar = (ProgressBar) headerView.findViewById(com.alrivia.business.R.id.pull_to_refresh_progress);

        // Init Rotate Animation
        final LinearInterpolator lir = new LinearInterpolator(); // 线性插值器，在整个过程中以同一速度完成动画
        // Makes two full turns around the image centre every 1200 ms, restarting forever; the
        // linear interpolator keeps the spin at a constant speed.
        rotateAnimation = new RotateAnimation(
                0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(lir);  // 线性插值器最适合于旋转
        rotateAnimation.setDuration(1200);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);

        // Forces wrap-content size so the matrix-drawn image keeps its own dimensions; the params
        // are replaced only when the width was set to something else.
        ViewGroup.LayoutParams params = arrowImage.getLayoutParams();
        if (params != null) {
            if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                arrowImage.setLayoutParams(params);
            }
        }
        arrowImage.setScaleType(ImageView.ScaleType.MATRIX);
        imageMatrix = new Matrix();
        arrowImage.setImageMatrix(imageMatrix);

        this.releaseLabel = releaseLabel;
        this.pullLabel = pullLabel;
        this.refreshingLabel = refreshingLabel;
        this.successLabel = successLabel;

        arrowImage.setImageResource(ThemeManager.getDrawableRes(context, 2131231532));

        // Puts the header in its idle state; this depends on the final fields above already being
        // assigned.
        reset();
    }

    /**
     * Takes the centre of the arrow's current size; before layout that size is 0, so the pivot is
     * the top-left corner.
     */
    public void getImgRotationPivot() {
        if (arrowImage != null) {
            imgPivotX = Math.round(arrowImage.getWidth() / 2.0f);
            imgPivotY = Math.round(arrowImage.getHeight() / 2.0f);
        }
    }

    /**
     * Rotates the arrow a quarter turn per unit of scale, so 0.5 gives 45 degrees and 1.0 gives
     * 90. The matrix is reset first on every call, so angles don't accumulate.
     */
    public void onPull(float scaleOfLayout) {
        reset();
        getImgRotationPivot();

        float angle = scaleOfLayout * 90.0f;
        imageMatrix.setRotate(angle, imgPivotX, imgPivotY);
        arrowImage.setImageMatrix(imageMatrix);

        progressBar.setVisibility(View.GONE);
    }

    public void pullToRefresh() {
        if (labelText != null) {
            labelText.setText(pullLabel);
        }
    }

    /**
     * The header fades from 20% to full opacity over 500 ms and keeps the final alpha because
     * fillAfter is set.
     */
    public void refreshSuccess() {
        reset();
        if (labelText != null) {
            labelText.setText(successLabel);
        }
        if (arrowImage != null && headerView != null) {
            arrowImage.setImageResource(ThemeManager.getDrawableRes(getContext(), 2131231534));
            headerView.clearAnimation();
            Animation animation = new AlphaAnimation(0.2f, 1);
            animation.setDuration(500);
            animation.setFillAfter(true);
            headerView.setAnimation(animation);
            animation.start();
        }
    }

    public void refreshing() {
        labelText.setText(refreshingLabel);
        arrowImage.clearAnimation();
        arrowImage.startAnimation(rotateAnimation);
    }

    /**
     * Stops any spin but leaves the matrix as it is, so the arrow keeps the angle from the last
     * onPull.
     */
    public void releaseToRefresh() {
        labelText.setText(releaseLabel);
        arrowImage.clearAnimation();
    }

    public final void reset() {
        labelText.setText(pullLabel);
        progressBar.setVisibility(View.INVISIBLE);
        if (arrowImage != null) {
            arrowImage.clearAnimation();
            arrowImage.setImageResource(ThemeManager.getDrawableRes(getContext(), 2131231532));
        }
        if (imageMatrix != null) {
            imageMatrix.reset();
            if (arrowImage != null) {
                arrowImage.setImageMatrix(imageMatrix);
            }
        }
    }

    /**
     * The label setters only store text; it appears at the next state call that sets the label.
     */
    public void setPullLabel(String pullLabel) {
        this.pullLabel = pullLabel;
    }

    public void setRefreshingLabel(String refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    public void setReleaseLabel(String releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    public void setTextColor(int color) {
        labelText.setTextColor(color);
    }

}

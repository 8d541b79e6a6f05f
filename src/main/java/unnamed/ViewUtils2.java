/*
 * Static view helpers for adapter view reuse, choosing a slide or fade animation by gravity,
 * checking list scroll position, reading the status bar height and animating a view's height.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsListView;
import com.ellevik.stockscreener.R;

public final class ViewUtils2 {

    public static View inflateView(Context context, int layoutRes, View convertView) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View v = convertView;
        // A recycled convertView is returned as it is; with layoutRes -1 and no convertView, the
        // result is null.
        if (v != null) {
            return v;
        }

        if (layoutRes != -1) {
            // With a null parent, the root's layout_ attributes are not turned into layout params.
            v = inflater.inflate(layoutRes, null);
        }
        return v;
    }

    public static int getSlideAnimation(int gravity, boolean isIn) {
        int animId = -1;
        // Masks are tested top, then bottom, then center, so the first full match wins; -1 is
        // returned when none matches.
        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            animId = isIn ? R.anim.slide_in_top : R.anim.slide_out_top;
        } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            animId = isIn ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        } else if ((gravity & Gravity.CENTER) == Gravity.CENTER) {
            animId = isIn ? R.anim.fade_in_center : R.anim.fade_out_center;
        }
        return animId;
    }

    public static boolean isListAtTop(AbsListView listView) {
        // An empty list counts as being at the top; otherwise the first child must sit exactly at
        // the top padding.
        return (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() == listView.getPaddingTop());
    }

    public static int getStatusBarHeight(Context activity) {
        int height = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system dimension is not found.
        if (resourceId > 0) {
            height += activity.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    //参考animate height
    public static void animateHeight(View layout, int toHeightSize, Animation.AnimationListener animationListener) {
        Animation animation = new HeightAnimation(layout, layout.getHeight(), toHeightSize);
        animation.setAnimationListener(animationListener);
        animation.setDuration(200);
        layout.startAnimation(animation);
    }

}

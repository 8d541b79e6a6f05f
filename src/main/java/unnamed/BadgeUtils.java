/*
 * Sizes and fills a MsgView badge from a count: a bare dot when the count is zero or less, an 18
 * dp circle for one digit, and a padded pill that wraps its text for larger counts.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public class BadgeUtils {

    public static void setBadgeCount(MsgView tv, int count) {
        if (null == tv) {
            return;
        }
        // The cast requires the badge's parent to be a RelativeLayout, or a ClassCastException is
        // thrown; dp sizes below are multiplied by density, so at density 3 the dot is 15 px and
        // the circle 54 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv.getLayoutParams();
        DisplayMetrics dm = tv.getResources().getDisplayMetrics();
        tv.setVisibility(View.VISIBLE);
        if (count <= 0) {
            tv.setStrokeWidth(0);
            tv.setText("");
            layoutParams.width = (int) (5 * dm.density);
            layoutParams.height = (int) (5 * dm.density);
            tv.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = (int) (18 * dm.density);
            // Example: 7 shows "7" in an 18 dp square, 42 shows "42" with 6 dp side padding, and
            // 150 shows the capped text "99+".
            if (count > 0 && count < 10) {
                layoutParams.width = (int) (18 * dm.density);
                tv.setText(count + "");
            } else if (count > 9 && count < 100) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tv.setText(count + "");
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                tv.setText("99+");
            }
            tv.setLayoutParams(layoutParams);
        }
    }

}

/*
 * Mutable settings and runtime state for one popup: its anchor and parent views, dismissal rules,
 * offsets, animation, theming, sizes and lifecycle flags. The geometry helpers turn the anchor or
 * parent view into a Rect in window coordinates, using the view's window location and measured
 * size.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

/**
 * Description: 弹窗的各种配置信息
 */
public class PopupConfig {
    // 位置
    public Rect getTargetRectInWindow() {
        // targetView must be set and measured; at window position (10, 20) with size 100x50 the
        // result is Rect(10, 20, 110, 70).
        int[] locations = new int[2];
        targetView.getLocationInWindow(locations);
        return new Rect(locations[0], locations[1], locations[0] + targetView.getMeasuredWidth(), locations[1] + targetView.getMeasuredHeight());
    }

    public Rect getParentRectInWindow() {
        int[] locations = new int[2];
        if (contentParent != null) {
            contentParent.getLocationInWindow(locations);
            return new Rect(locations[0], locations[1], locations[0] + contentParent.getMeasuredWidth(), locations[1] + contentParent.getMeasuredHeight());
        }
        // Returns null when no content parent is set, so callers must check the result.
        return null;
    }

    public boolean isAttachedToParent() {
        // Both the attached flag and a parent view are required.
        return attachedFlag && contentParent != null;
    }

    public ViewGroup contentParent;
    public View targetView;

    /**
     * Unlike the primitive flags further down, these boxed Booleans can be assigned null, and
     * unboxing a null one throws.
     */
    public Boolean dismissOnTouchOutside = true, dismissOnBackPress = true, hasStatusBar = true, hasNavBar = true;
    public Boolean hasShadow = false;
    // 相对于目标Rect，可以偏移量
    public int offsetX, offsetY;
    public PopupAnimation popupAnimation;
    public PopupAnimHelper popupAnimator;

    public PointF touchPoint;
    public float cornerRadius = 15f;
    public int marginLeft = 0, marginTop = 0;//左边或者上面的margin
    public int paddingLeft = 0, paddingTop = 0;// 左边或者上面的padding
    public Boolean destroyOnDismiss = false;
    public Boolean autoOpenSoftInput = true;
    public PopupPosition popupPosition;
    public Boolean hasBlur = false, darkTheme = true, viewMode = true;
    public int statusBarHeight = 0, navBarHeight = 0, popupWidth = 0;
    public PopupCallback callback;
    public Lifecycle lifecycle;
    public boolean autoFocus = true, cancelable = false, animateEnabled = true;
    public boolean canOutsideTouch = true, showing = false, created = false;
    public boolean dismissing = false, requestingLayout = false, keyboardVisible = false;
    public boolean fullScreen = false;
    public boolean measured = false, attachedFlag = false, dismissed = false;
    public int popupGravity = Gravity.NO_GRAVITY;
    public int maxHeightLimit = -1;
    public int popupLevel = 0;
    public Boolean lightStatusBar = false;

    public ArrayList<Rect> excludeRects;

}

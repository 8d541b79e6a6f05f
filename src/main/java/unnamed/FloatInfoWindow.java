/*
 * Builds an overlay made of two views, an inflated CBASFloatInfoView panel and a small expand
 * icon, sized as fractions of the screen width. The constructor prepares both views; show adds
 * both to the WindowManager with the icon hidden. minimize and expand then swap which one is
 * visible, and dismiss clears the list and removes both. The panel calls back through
 * FloatViewController: close maps to minimize, exit to dismiss, clean to clearing the list, and
 * updateLayout to moving the panel's window.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renratia.views.CBASFloatInfoView;
import com.renratia.views.CBASScrollContainer;

public class FloatInfoWindow implements CBASFloatInfoView.FloatViewController {
    public static final int[] highlightColors = {
            ColorResourceIds.cbasview_userinfo_textcolor_highlight,
            ColorResourceIds.cbasview_adinfo_textcolor_highlight,
            ColorResourceIds.cbasview_webinfo_textcolor_highlight
    };
    public Context context;
    public LinearLayout sendMsgLayout;
    public TextView sendStatus;
    public TextView channelStatus;
    public TextView cachedSize;
    public LinearLayout infoList;
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread whichever
     * thread posts them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public String content = "";
    public CBASFloatInfoView floatView;
    public ImageView expandIcon;
    public int screenWidth;
    public WindowManager windowManager;
    public WindowManager.LayoutParams floatParams;
    public WindowManager.LayoutParams iconParams;
    public CBASScrollContainer scrollContainer;
    public Runnable scrollToBottomTask;

    public FloatInfoWindow(Context context, int layoutResId) {
        this.context = context;
        // Must run first: the setters below read floatParams, windowManager and screenWidth, which
        // are null or zero until initWindowParams fills them.
        initWindowParams();

        // 初始化浮窗
        floatView = (CBASFloatInfoView) LayoutInflater.from(this.context).inflate(layoutResId, null);
        floatView.setWindowManagerParams(floatParams);
        floatView.setWindowManager(windowManager);
        // The minimum size is 70% of the screen width, matching the initial panel width: on a
        // 1080-pixel-wide screen, (int)(0.7f*1080) = 756.
        floatView.setMinSizeParams((int) (0.7f * screenWidth));
        floatView.setFloatViewCtrler(this);
        // 初始化缩小图标
        expandIcon = new ImageView(this.context);
        // Padding is 1% of the width, truncated: 1080 gives 10.8, so 10 pixels on the left, right
        // and bottom, with none on top.
        int padding = (int) (0.01f * screenWidth);
        expandIcon.setPadding(padding, 0, padding, padding);
        expandIcon.setImageResource(DrawableResources.hangqing_label_grey_expand_night);
        expandIcon.setBackgroundColor(this.context.getResources().getColor(ColorResourceIds.cbasview_window_bg));

        expandIcon.setOnClickListener(this::onExpandClick);

        // 初始化列表
        infoList = (LinearLayout) floatView.findViewById(ResourceIdIndex.cbas_infolist);
        sendMsgLayout = (LinearLayout) floatView.findViewById(ResourceIdIndex.sendmsg_layout);
        sendStatus = (TextView) floatView.findViewById(ResourceIdIndex.send_status);
        channelStatus = (TextView) floatView.findViewById(ResourceIdIndex.channel_status);
        cachedSize = (TextView) floatView.findViewById(ResourceIdIndex.cbas_cached_size);
        if (sendMsgLayout != null) {
            sendMsgLayout.setVisibility(View.GONE);
        }
        // Assumes the info list's direct parent in the layout is a CBASScrollContainer; any other
        // parent makes this cast throw ClassCastException.
        scrollContainer = (CBASScrollContainer) infoList.getParent();
        scrollToBottomTask = this::scrollToBottom;
    }

    private void onExpandClick(View v) {
        expand();
    }

    // Scrolls the container so that the end of the info list is visible
    private void scrollToBottom() {
        // The offset is the list's full height minus the visible height. A list of 1200 pixels in
        // a 500-pixel container scrolls to 700, while a list that fits gives an offset of 0 or
        // less and no scroll.
        int offset = infoList.getMeasuredHeight() - scrollContainer.getHeight();
        if (offset > 0) {
            scrollContainer.smoothScrollTo(0, offset);
        }
    }

    @Override
    public void updateLayout(WindowManager.LayoutParams params) {
        // Applies new position or size params to the already added panel window, so it only works
        // between show and dismiss.
        windowManager.updateViewLayout(floatView, params);
    }

    @Override
    public void onClose() {
        minimize();
    }

    @Override
    public void onExit() {
        dismiss();
    }

    @Override
    public void onClean() {
        // Only empties the rows and hides the send row; the windows stay attached.
        infoList.removeAllViews();
        if (sendMsgLayout != null) {
            sendMsgLayout.setVisibility(View.GONE);
        }
    }

    public void show() {
        windowManager.addView(floatView, floatParams);
        windowManager.addView(expandIcon, iconParams);
        // Both views are attached, but only the panel starts visible; the icon appears when
        // minimize is called.
        expandIcon.setVisibility(View.GONE);
    }

    public void minimize() {
        floatView.setVisibility(View.GONE);
        expandIcon.setVisibility(View.VISIBLE);
    }

    public void expand() {
        floatView.setVisibility(View.VISIBLE);
        expandIcon.setVisibility(View.GONE);
    }

    public void dismiss() {
        onClean();
        try{
            // Exceptions from removal, for example when show was never called, are swallowed, so
            // dismiss can be called at any time.
            windowManager.removeView(floatView);
            windowManager.removeView(expandIcon);
        }catch (Exception ignore){}
    }

    public final void initWindowParams() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        floatParams = new WindowManager.LayoutParams();
        iconParams = new WindowManager.LayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // 初始化floatParams
        floatParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        floatParams.format = PixelFormat.RGBA_8888;
        floatParams.gravity = Gravity.LEFT | Gravity.TOP;
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the overlay reach windows behind it.
        floatParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        floatParams.x = 0;
        floatParams.y = 0;
        floatParams.width = (int) (0.7f * screenWidth);
        // On a 1080-pixel-wide screen the panel is 756 by 567 pixels, anchored at the top-left
        // corner.
        floatParams.height = (int) (0.525f * screenWidth);
        // 为iconParams赋值
        iconParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        iconParams.format = PixelFormat.RGBA_8888;
        iconParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        iconParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        iconParams.x = 0;
        iconParams.y = 0;
        // The icon sits centred at the top; 1080 pixels wide gives 108 by 54.
        iconParams.width = (int) (0.1f * screenWidth);
        iconParams.height = (int) (0.05f * screenWidth);
    }

}

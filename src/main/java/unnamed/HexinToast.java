/*
 * Builds and shows toast-style windows that ignore touches and focus, sharing one current toast.
 * Each factory cancels the previous toast, then creates a new one and stores it in currentToast.
 * The factories inflate a layout, pick an icon by type and colour the message. They also attach a
 * one-shot pre-draw check that adds vertical margins when the text wraps. show opens the window
 * through the superclass and schedules hideRunnable after the duration; cancel removes that
 * pending hide and hides at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.uicomponents.AlignTextView;

public class HexinToast extends AppConfig2 {
    public static final String TAG = "y03";
    /**
     * Holds only the most recent toast; the constructors and factories overwrite it, and
     * cancelCurrent acts on it.
     */
    public static HexinToast currentToast;
    /**
     * When false, cancelCurrent leaves this toast showing, but the factories still cancel it.
     */
    public boolean cancelable = true;
    public int duration;
    // 当前toast中的图标
    public static ImageView toastIcon;

    public HexinToast(Context mContext, int gravity, int yOffset) {
        super(mContext);
        currentToast = this;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // yOffset is in dp and becomes pixels here, so 20 dp at density 3.0 gives 60 px.
        int screenHeight = (int) (yOffset * displayMetrics.density);
        WindowManager.LayoutParams params = createLayoutParams(gravity, screenHeight, 1002);
        setParams(params);
    }

    public HexinToast(Context mContext, WindowManager.LayoutParams params) {
        super(mContext);
        currentToast = this;
        setParams(params);
    }

    public static void setTextMargins(TextView textView, int top, int bottom) {
        applyTextMargins(textView, top, bottom);
    }

    public static void applyTextMargins(TextView textView, int top, int bottom) {
        // The cast requires the text view to sit in a LinearLayout, and the left and right margins
        // are reset to 0.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
        lp.setMargins(0, top, 0, bottom);
        textView.setLayoutParams(lp);
    }

    public static void cancelCurrent() {
        // Does nothing when no toast exists or the current one is marked not cancelable.
        if (currentToast != null && currentToast.cancelable) {
            currentToast.cancel();
        }
    }

    public static WindowManager.LayoutParams createLayoutParams(int gravity, int yOffset, int windowType) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // 控制窗口显示位置
        params.gravity = gravity;
        // 偏移y轴显示位置
        params.y = yOffset;
        // 设置不可触摸、不可获取焦点
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSPARENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = windowType;
        params.windowAnimations = StyleRes3.hxToast;
        return params;
    }

    /**
     * Passes iconType 0 and a zero dp offset, so the toast shows no icon.
     */
    public static HexinToast makeIconToast(Context context, int duration, CharSequence text, int gravity) {
        return createToast(context, text, duration, 0, gravity, 0);
    }

    /**
     * 自定义view显示toast
     *
     * @param view     自定义view
     * @param duration 显示时间
     * @return 返回toast
     */
    public static HexinToast makeCustomToast(Context context, View view, int duration, WindowManager.LayoutParams params) {

        if (currentToast != null) {
            currentToast.cancel();
        }
        // The caller's params are used as given; gravity and offset are not computed here.
        currentToast = new HexinToast(context, params);
        currentToast.setView(view);
        currentToast.setDuration(duration);
        return currentToast;
    }

    public static HexinToast makeToast(Context mContext, CharSequence text, int duration) {

        // The last argument is the icon type, where 0 means no icon, and the toast is centred.
        return makeToastWithGravity(mContext, text, duration, 0);
    }

    /**
     * @param iconType 0：无图标；1：普通；2：成功；3：警告；4：失败；5：vip样式
     */
    public static HexinToast makeToastWithGravity(Context context, CharSequence text, int duration, int iconType) {
        return createToast(context, text, duration, iconType, Gravity.CENTER, 0);
    }

    /**
     * 创建toast
     *
     * @param context        上下文
     * @param text           内容
     * @param duration       显示时长
     * @param iconType       //0：无图标；1：普通；2：成功；3：警告；4：失败；5：vip样式
     * @param gravity        显示位置 {@link Gravity}
     * @param offsetFromTop  y轴偏移量（单位：dp）
     */
    public static HexinToast createToast(final Context context, CharSequence text, int duration, int iconType, int gravity, int offsetFromTop) {

        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = new HexinToast(context, gravity, offsetFromTop);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds11.view_toast, null);
        view.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, DrawableIds2.hexin_toast_bg));
        toastIcon = (ImageView) view.findViewById(ViewIds6.icon);
        // Types 1 to 4 show the icon with a themed image, while 0 and any unknown type hide it.
        switch (iconType) {
            case 0:
                toastIcon.setVisibility(View.GONE);
                break;
            case 1:
                toastIcon.setVisibility(View.VISIBLE);
                toastIcon.setImageResource(ThemeResourceManager.getThemedDrawable(context, DrawableIds2.toast_image_normal));
                break;
            case 2:
                toastIcon.setVisibility(View.VISIBLE);
                toastIcon.setImageResource(ThemeResourceManager.getThemedDrawable(context, DrawableIds2.toast_image_succeed));
                break;
            case 3:
                toastIcon.setVisibility(View.VISIBLE);
                toastIcon.setImageResource(ThemeResourceManager.getThemedDrawable(context, DrawableIds2.toast_image_warning));
                break;
            case 4:
                toastIcon.setVisibility(View.VISIBLE);
                toastIcon.setImageResource(ThemeResourceManager.getThemedDrawable(context, DrawableIds2.toast_image_failure));
                break;
            case 5:
                // Type 5 replaces the whole view with the VIP layout. The themed background set
                // above no longer applies, and the message below is looked up in the VIP layout.
                view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds11.vip_view_toast, null);
                break;
            default:
                toastIcon.setVisibility(View.GONE);
                break;
        }

        final AlignTextView message = (AlignTextView) view.findViewById(ViewIds6.message);
        message.setSingleLineAlign(AlignTextView.Align.ALIGN_CENTER);
        // Runs once after layout, when the line count is known: wrapped text gets dp_11 top and
        // bottom margins, and then the listener removes itself.
        message.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (message.getLineCount() > 1) {
                    setTextMargins(message, context.getResources().getDimensionPixelSize(Dimens.dp_11), context.getResources().getDimensionPixelSize(Dimens.dp_11));
                }
                message.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this one draw, so the next pass draws with the new
                // margins.
                return false;
            }
        });
        message.setText(text);
        message.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResources4.toast_new_text_color));
        currentToast.setView(view);
        currentToast.setDuration(duration);
        return currentToast;
    }

    /**
     * Same flow as createToast, but with a fixed layout and a fixed success icon that is always
     * shown. It has no themed background and uses a plain colour resource for the text.
     */
    public static HexinToast createUninstallToast(Context context, CharSequence text, int duration, int gravity, int offsetFromTop) {

        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = new HexinToast(context, gravity, offsetFromTop);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds11.view_uninstall_platform_tech_toast, null);

        toastIcon = (ImageView) view.findViewById(ViewIds6.icon);
        toastIcon.setImageResource(DrawableIds2.success);


        final AlignTextView message = (AlignTextView) view.findViewById(ViewIds6.message);
        message.setSingleLineAlign(AlignTextView.Align.ALIGN_CENTER);
        message.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (message.getLineCount() > 1) {
                    setTextMargins(message, context.getResources().getDimensionPixelSize(Dimens.dp_11), context.getResources().getDimensionPixelSize(Dimens.dp_11));
                }
                message.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        message.setText(text);
        message.setTextColor(context.getResources().getColor(ColorResources4.color_ffffff_b3ffffff));
        currentToast.setView(view);
        currentToast.setDuration(duration);
        return currentToast;
    }


    /**
     * 根据资源id显示toast
     *
     * @param resId 资源id
     */
    public static void showById(int resId) {

        // Resolves the string through the application context, so it works without an activity.
        showText(AppContext.getAppContext().getString(resId));
    }

    /**
     * 直接显示字符串
     *
     * @param text 要显示的信息
     */
    public static void showText(String text) {

        // Shows for 2000 ms, centred, with no icon.
        makeToast(AppContext.getAppContext(), text, 2000).show();
    }

    /**
     * Takes effect on the next show.
     */
    public void setGravity(int gravity) {
        if (params != null) {
            params.gravity = gravity;
        }
    }

    public void setDuration(int duration) {
        // duration <= 0 时默认显示2s
        this.duration = (duration <= 0) ? 2000 : duration;

    }

    public void cancel() {
        // Removing the pending hideRunnable stops the timer posted by show from firing after this
        // explicit hide.
        mHandler.removeCallbacks(hideRunnable);
        hide();
    }

    @Override
    public void show() {
        super.show();
        // The hide timer is posted after the window is shown, with duration in milliseconds as set
        // by setDuration.
        mHandler.postDelayed(hideRunnable, duration);
    }
}

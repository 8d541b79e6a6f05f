/*
 * Collects the settings for a DialogPlus dialog through chained setters, and build() hands the
 * builder itself to the DialogPlus constructor. The getters resolve stored sentinel values when
 * read rather than when set. A margin of -1 becomes a default that depends on gravity. An
 * animation id of -1 becomes a slide animation chosen from gravity, and 0 means no animation. A
 * single layoutParams instance is shared: setWidth, setHeight and setGravity write into it, and
 * getLayoutParams changes it again on every call. The context must be non-null, and
 * computeFullHeight also needs it to be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class DialogPlusBuilder {
    public BaseAdapter adapter;
    public AdapterHolder controller;
    public ItemClickListener3 onItemClickListener;
    public OnShowListener onShowListener;
    public int overlayColorResId;
    public int footerResId;
    public int headerResId;
    public int backgroundColor;
    public int gravity;
    /**
     * Four entries, each filled with -1 by the constructor. getMargins replaces them in place with
     * resolved pixel values, so after the first call the -1 sentinels are gone and later gravity
     * changes no longer reach them.
     */
    public final int[] margins;
    public final int[] paddings;
    /**
     * Passed to setMargins as left, top, right, bottom in getContentLayoutParams. The entries stay
     * zero unless a caller writes into the array.
     */
    public final int[] contentMargins;
    /**
     * One instance shared by every setter and getter. It starts as MATCH_PARENT wide, WRAP_CONTENT
     * high and gravity BOTTOM.
     */
    public final FrameLayout.LayoutParams layoutParams;
    public Context context;
    public ActionCallback actionCallback;
    public BackPressListener onBackPressListener;
    public ViewActionListener onClickListener;
    public ResultCallback22 onCancelListener;
    public Matcher2 onBackKeyListener;
    public int inAnimationResId;
    public int outAnimationResId;
    public int customInAnimResId;
    public int customOutAnimResId;
    public ViewGroup container;
    public boolean cancelable;
    public boolean draggable;
    public boolean backgroundEnabled;
    public boolean fullHeight;
    public boolean outsideCancelable;
    public boolean keyboardEnabled;
    public View headerView;
    public View footerView;
    /**
     * Zero means the full height has not been computed yet, so computeFullHeight recomputes it
     * until it gets a non-zero value.
     */
    public int cachedHeight;
    public boolean topMarginEnabled;

    public boolean isOutsideCancelable() {
        return this.outsideCancelable;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public boolean isKeyboardEnabled() {
        return this.keyboardEnabled;
    }

    public boolean isFullHeight() {
        return this.fullHeight;
    }

    public boolean isBackgroundEnabled() {
        return this.backgroundEnabled;
    }

    public boolean isDraggable() {
        return this.draggable;
    }

    public DialogPlusBuilder setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    public DialogPlusBuilder setTopMarginEnabled(boolean topMarginEnabled) {
        this.topMarginEnabled = topMarginEnabled;
        return this;
    }

    public DialogPlusBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogPlusBuilder setBackgroundColor(int backgroundResId) {
        this.backgroundColor = backgroundResId;
        return this;
    }

    /**
     * Writes straight into the shared params. If fullHeight is true, getLayoutParams overwrites
     * this height.
     */
    public DialogPlusBuilder setHeight(int height) {
        layoutParams.height = height;
        return this;
    }

    public DialogPlusBuilder setController(AdapterHolder controller) {
        this.controller = controller;
        return this;
    }

    public DialogPlusBuilder setWidth(int width) {
        layoutParams.width = width;
        return this;
    }

    public DialogPlusBuilder setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
        return this;
    }

    /**
     * Stored twice: the field drives margin resolution and the choice of default slide animation,
     * while the params value positions the dialog.
     */
    public DialogPlusBuilder setGravity(int gravity) {
        this.gravity = gravity;
        layoutParams.gravity = gravity;
        return this;
    }

    public DialogPlusBuilder setInAnimationResId(int inAnimationResId) {
        this.inAnimationResId = inAnimationResId;
        return this;
    }

    public DialogPlusBuilder setOnBackPressListener(BackPressListener onBackPressListener) {
        this.onBackPressListener = onBackPressListener;
        return this;
    }

    public DialogPlusBuilder setActionCallback(ActionCallback listener) {
        this.actionCallback = listener;
        return this;
    }

    public DialogPlusBuilder setOnCancelListener(ResultCallback22 onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DialogPlusBuilder setOutAnimationResId(int outAnimationResId) {
        this.outAnimationResId = outAnimationResId;
        return this;
    }

    public DialogPlusBuilder setOverlayColorResId(int overlayColorResId) {
        this.overlayColorResId = overlayColorResId;
        return this;
    }

    public DialogPlusBuilder setContainer(@NonNull ViewGroup contentContainer) {
        this.container = contentContainer;
        return this;
    }

    public DialogPlusBuilder setBackgroundEnabled(boolean backgroundEnabled) {
        this.backgroundEnabled = backgroundEnabled;
        return this;
    }

    public DialogPlusBuilder setDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    /**
     * getController creates a DefaultDialogController if none was set, so the background resource
     * id is always pushed to a controller before DialogPlus is built.
     */
    public DialogPlus build() {
        getController().setBackgroundRes(getBackgroundColor());
        return new DialogPlus(this);
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns null while the id is still the constructor's -1; any other value is loaded as an
     * animation resource.
     */
    public Animation getCustomInAnimation() {
        return customInAnimResId != -1 ? AnimationUtils.loadAnimation(context, customInAnimResId) : null;
    }

    public Animation getCustomOutAnimation() {
        return customOutAnimResId != -1 ? AnimationUtils.loadAnimation(context, customOutAnimResId) : null;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Each margin goes through resolveMargin with the pixel size of dp_16 as the default. Example
     * with a default of 48: CENTER and -1 gives 48, BOTTOM and -1 gives 0, and an explicit 8 stays
     * 8. The internal array itself is returned, so a caller that writes into it changes the
     * builder.
     */
    public int[] getMargins() {
        int defaultMargin = context.getResources().getDimensionPixelSize(DimenRes2.dp_16);
        for (int i = 0; i < margins. length; i ++) {
            margins[i] = resolveMargin(gravity, margins[i], defaultMargin);
        }

        return margins;
    }

    public int[] getPaddings() {
        return paddings;
    }

    /**
     * Mutates the shared params on each call. With topMarginEnabled, the top margin becomes the
     * top inset minus one and the other three margins are reset to 0.
     */
    public FrameLayout.LayoutParams getLayoutParams() {
        if (fullHeight) {
            layoutParams.height = computeFullHeight();
        }
        if (topMarginEnabled) {
            layoutParams.setMargins(0, DisplayUtils2.getTopInset() - 1, 0, 0);
        }
        return layoutParams;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Casts the context to Activity, so any other Context throws ClassCastException. Example: a
     * display height of 2000 and a status bar of 80 give (2000 - 80) * 2 / 5 = 768 with integer
     * division. The display is read on every call even after the value is cached.
     */
    public int computeFullHeight() {
        Activity activity = (Activity) context;
        int statusBarHeight = ViewUtils2.getStatusBarHeight(activity);
        int displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight;
        if (cachedHeight == 0) {
            cachedHeight = displayHeight * 2 / 5;
        }
        return cachedHeight;
    }

    public View getHeaderView() {
        return ViewUtils2.inflateView(context, headerResId, headerView);
    }

    public View getFooterView() {
        return ViewUtils2.inflateView(context, footerResId, footerView);
    }

    /**
     * Creates the default controller lazily and keeps it, so repeated calls return the same
     * instance until setController replaces it.
     */
    public AdapterHolder getController() {
        if (controller == null) {
            controller = new DefaultDialogController();
        }
        return controller;
    }

    /**
     * 0 disables the enter animation. -1, the default, asks ViewUtils2.getSlideAnimation for a
     * resource based on gravity with true for entering. Any other id is loaded as given.
     */
    public Animation getInAnimation() {
        if (inAnimationResId == 0) {
            return null;
        }
        int animResId = (inAnimationResId == -1) ? ViewUtils2.getSlideAnimation(gravity,
                true) : inAnimationResId;
        return AnimationUtils.loadAnimation(context, animResId);
    }

    public BackPressListener getOnBackPressListener() {
        return onBackPressListener;
    }

    public ActionCallback getActionCallback() {
        return actionCallback;
    }

    public ViewActionListener getOnClickListener() {
        return onClickListener;
    }

    public ResultCallback22 getOnCancelListener() {
        return onCancelListener;
    }

    public Matcher2 getOnBackKeyListener() {
        return onBackKeyListener;
    }

    public OnShowListener getOnShowListener() {
        return onShowListener;
    }

    public ItemClickListener3 getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Same rules as getInAnimation, but it passes false to getSlideAnimation to get the exit
     * slide.
     */
    public Animation getOutAnimation() {
        if (outAnimationResId == 0) {
            return null;
        }
        int animResId = (outAnimationResId == -1) ? ViewUtils2.getSlideAnimation(gravity,
                false) : outAnimationResId;
        return AnimationUtils.loadAnimation(context, animResId);
    }

    /**
     * Builds a new MATCH_PARENT by MATCH_PARENT params on each call, so callers never share this
     * instance with the builder.
     */
    public FrameLayout.LayoutParams getContentLayoutParams() {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(contentMargins[0], contentMargins[1], contentMargins[2],
                contentMargins[3]);
        return layoutParams;
    }

    public int getOverlayColorResId() {
        return overlayColorResId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Only an exact Gravity.CENTER gets the default for an unset (-1) margin. Any other gravity,
     * including combined flags, maps -1 to 0. Values other than -1 pass through unchanged.
     */
    public final int resolveMargin(int gravity, int margin, int defaultMargin) {
        return gravity == Gravity.CENTER ? margin == -1 ? defaultMargin : margin :
                margin == -1 ?
                        0 : margin;
    }

    public DialogPlusBuilder(Context context) {
        margins = new int[4];
        paddings = new int[4];
        contentMargins = new int[4];
        // The params start with BOTTOM gravity to match the gravity field set on the next line.
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        gravity = Gravity.BOTTOM;
        cancelable = true;
        draggable = false;
        backgroundEnabled = true;
        topMarginEnabled = false;
        keyboardEnabled = true;
        outsideCancelable = false;
        // Holds a colour resource id rather than a colour value, and build passes it to the
        // controller's setBackgroundRes.
        backgroundColor = android.R.color.white;
        // -1 marks that no header or footer layout resource was given.
        footerResId = -1;
        headerResId = -1;
        inAnimationResId = -1;
        outAnimationResId = -1;
        customInAnimResId = -1;
        customOutAnimResId = -1;
        // The fields above are set before the null check, but the margins are filled with -1 only
        // once the context is accepted.
        overlayColorResId = ColorResources4.dialogplus_black_overlay;
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        } else {
            this.context = context;
            Arrays.fill(margins, -1);
        }
    }
}

/*
 * Provides static factories for title bar views: a centred title, back and cancel icons, text and
 * icon buttons on the right, a search box and an empty spacer. Sizes come from dimension resources
 * rounded to pixels, and colours and drawables are looked up through ThemeManager so they follow
 * the current theme. Icon bitmaps are fetched for the current page from MiddlewareProxy's UI
 * manager when it has menu data, so the same call can give a differently styled view depending on
 * that state. Each factory returns a new view that is not attached to a parent, most with
 * LinearLayout parameters for a horizontal bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.evtanix.android.component.TitleBarTextView;
import com.evtanix.android.component.ViewSearch;
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.skinwidget.base.SkinImageView;

public class ViewUtil2 {

    /**
     * Builds the title as an AutoAdaptContentTextView whose isFocused returns the argument rather
     * than the real focus state.
     */
    public static View createMiddleTitle(Context context, String title, final boolean isFocused) {
        AutoAdaptContentTextView title_middle = new AutoAdaptContentTextView(context) {
            @Override
            public boolean isFocused() {
                return isFocused;
            }

            @Override
            public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
                // Losing focus is swallowed: super runs only when focus is gained, so the view
                // never handles a focus-lost event.
                if (focused) {
                    super.onFocusChanged(focused, direction, previouslyFocusedRect);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // In the same way, losing window focus never reaches the TextView, and only
                // regaining it does.
                if (hasWindowFocus) {
                    super.onWindowFocusChanged(hasWindowFocus);
                }
            }
        };
        title_middle.setGravity(Gravity.CENTER);
        // Shares the title_bar_middle id with createMiddleTextWithFocus, so one lookup finds
        // either kind of title.
        title_middle.setId(R.id.title_bar_middle);
        title_middle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The unit is pixels because dimenToRoundedPx has already converted the dimension.
        title_middle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_title_size));
        title_middle.setTextColor(ThemeManager.getColor(context, R.color.titlebar_title_color));
        title_middle.setBackgroundResource(com.evtanix.plat.ad.R.color.transparent);
        title_middle.setClickable(true);
        title_middle.setSingleLine();
        title_middle.setText(title);
        return title_middle;
    }

    /**
     * Wraps the back icon in a full-height, vertically centred LinearLayout. The icon is a
     * titlebar_left_height square with a small left padding, and it calls listener when clicked.
     */
    public static View createLeftBackView(Context context, View.OnClickListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        ImageView imgView = (ImageView) ViewUtil2.createIconView(context, com.ellevik.stockscreener.R.drawable.lh_icon_back);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height), DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height));
        // createIconView returns null only for iconRes -1; in that case the empty container is
        // returned.
        if (imgView != null) {
            imgView.setLayoutParams(param);
            imgView.setOnClickListener(listener);
            imgView.setPadding(DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.mgkh_default_320dp_of_5), 0, 0, 0);
            linearLayout.addView(imgView);
        }
        return linearLayout;
    }
    /**
     * Unlike the back view, the icon is added only when listener is non-null, so a null listener
     * gives an empty container that keeps its right padding.
     */
    public static View createRightCancelView(Context context, View.OnClickListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(0, 0, DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.mgkh_default_320dp_of_10), 0);
        ImageView imgView = (ImageView) ViewUtil2.createIconView(context, com.alrivia.business.quote.R.drawable.lh_cancel);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_line_cancel_height),
                DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_line_cancel_height));
        if (imgView != null && listener != null) {
            imgView.setLayoutParams(param);
            imgView.setOnClickListener(listener);
            // title_bar_right2 lets callers find the cancel icon, which sits apart from the
            // title_bar_right1 icon of createRightIconView.
            imgView.setId(R.id.title_bar_right2);
            imgView.setPadding(0, 0, 0, 0);
            linearLayout.addView(imgView);
        }
        return linearLayout;
    }


    /**
     * Makes a square icon with sides of titlebar_left_height pixels, or returns null when iconRes
     * is -1.
     */
    public static View createIconView(Context context, int iconRes) {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height), DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height));
        return createIconViewWithParams(context, iconRes, param);
    }

    public static View createIconViewWithParams(Context context, int iconRes, LinearLayout.LayoutParams param) {
        // -1 is the no-icon marker, so callers of both icon factories must handle a null result.
        if (iconRes == -1) {
            return null;
        }
        ImageView imgView = new SkinImageView(context);
        imgView.setLayoutParams(param);
        // Every icon made here gets the same title_bar_img id, so findViewById on a bar holding
        // several returns only the first.
        imgView.setId(R.id.title_bar_img);
        // The background is the themed title_bar_search drawable whatever iconRes is.
        imgView.setBackgroundResource(ThemeManager.getDrawableRes(context, com.ellevik.stockscreener.R.drawable.title_bar_search));
        // The bitmap is cached under the current page's id, so it is set only when a page is
        // shown; otherwise only the themed background is shown.
        if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getMenuData() != null) {
            imgView.setImageBitmap(ThemeManager.getBitmap(context, MiddlewareProxy.getUiManager().getMenuData().getNodeType(), iconRes));
        }
        return imgView;
    }
    /**
     * Passes -1 as the size, which createRightTextViewWithSize replaces with the default
     * titlebar_left_size.
     */
    public static View createRightTextView(Context context, ViewGroup parent, String txt, View.OnClickListener listener) {
        return createRightTextViewWithSize(context, parent, txt, listener, -1);
    }

    public static View createRightTextViewWithSize(Context context, ViewGroup parent, String txt, View.OnClickListener listener, float txtSize) {
        // The parent is used only to build layout parameters; attachToRoot is false, so the caller
        // adds the view.
        View textLayout = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.view_title_right, parent, false);
        textLayout.setBackgroundResource(ThemeManager.getDrawableRes(context, com.ellevik.stockscreener.R.drawable.title_bar_leftview_textbg));
        // The listener and content description sit on the inflated container, so a click anywhere
        // on it counts, not only on the text.
        textLayout.setOnClickListener(listener);
        textLayout.setContentDescription(txt);
        TextView item = (TextView) textLayout.findViewById(com.ellevik.stockscreener.R.id.titlebar_leftview_text);
        // txtSize is in pixels, and any value of zero or below selects the default. Example: -1
        // uses titlebar_left_size, while 36f gives 36 px.
        if (txtSize > 0) {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        } else {
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_size));
        }
        item.setTextColor(ThemeManager.getColor(context, R.color.titlebar_title_color));
        item.setText(txt);
        return textLayout;
    }

    /**
     * Inflated with no parent, so its root parameters are replaced below with wrap_content width,
     * full height and centred gravity.
     */
    public static View createSearchView(Context context) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
                com.ellevik.stockscreener.R.layout.view_title_search, null, false);
        ((ViewSearch) view).setHideVoiceAssistant(View.GONE);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParam.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParam);
        return view;
    }
    /**
     * The page title in the middle of the title bar: createMiddleTitle, always reporting itself
     * focused.
     */
    public static View createTitleView(Context context, String title) {
        return createMiddleTitle(context, title, true);
    }

    /**
     * A plain TextView counterpart of createTitleView that always reports itself focused.
     */
    public static View createMiddleText(Context context, String title) {
        return createMiddleTextWithFocus(context, title, true);
    }

    /**
     * Matches createMiddleTitle in styling, id and focus overrides, but uses a standard TextView
     * instead of AutoAdaptContentTextView.
     */
    public static View createMiddleTextWithFocus(Context context, String title, final boolean isFocused) {
        TextView title_middle = new TextView(context) {
            @Override
            public boolean isFocused() {
                return isFocused;
            }

            @Override
            public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
                if (focused) {
                    super.onFocusChanged(focused, direction, previouslyFocusedRect);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                if (hasWindowFocus) {
                    super.onWindowFocusChanged(hasWindowFocus);
                }
            }
        };
        title_middle.setGravity(Gravity.CENTER);
        title_middle.setId(R.id.title_bar_middle);
        title_middle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        title_middle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_title_size));
        title_middle.setTextColor(ThemeManager.getColor(context, R.color.titlebar_title_color));
        title_middle.setBackgroundResource(com.evtanix.plat.ad.R.color.transparent);
        title_middle.setClickable(true);
        title_middle.setSingleLine();
        title_middle.setText(title);
        return title_middle;
    }

    /**
     * Inflates view_title_left as a TitleBarTextView and sets its title and its split line. The
     * click listener goes on the inner titlebar_left_layout rather than on the root, and a null
     * listener sets none.
     */
    public static View createLeftTitleView(Context context, String title, int splitLine, View.OnClickListener listener) {
        TitleBarTextView view = (TitleBarTextView) LayoutInflater.from(context).inflate(
                com.ellevik.stockscreener.R.layout.view_title_left, null, false);
        view.setText(title);
        view.setContentDescription(title);
        if (listener != null) {
            view.findViewById(com.ellevik.stockscreener.R.id.titlebar_left_layout).setOnClickListener(listener);
        }
        view.setSplitLine(splitLine);
        view.setTextColor(ThemeManager.getColor(context, R.color.lh_color_title_rank1));
        return view;
    }
    /**
     * The right-hand counterpart of createLeftTitleView: a title-bar text view whose splitLine is
     * a TitleBarTextView SPLIT_* type, in the title colour of the right text views.
     */
    public static View createTitleRightTextView(Context context, String title, int splitLine, View.OnClickListener listener) {
        TitleBarTextView view = (TitleBarTextView) LayoutInflater.from(context).inflate(
                com.ellevik.stockscreener.R.layout.view_title_left, null, false);
        view.setText(title);
        view.setContentDescription(title);
        if (listener != null) {
            view.findViewById(com.ellevik.stockscreener.R.id.titlebar_left_layout).setOnClickListener(listener);
        }
        view.setSplitLine(splitLine);
        // Only this text colour differs from createLeftTitleView, which uses lh_color_title_rank1.
        view.setTextColor(ThemeManager.getColor(context, R.color.titlebar_title_color));
        return view;
    }

    /**
     * Returns a full-height row holding the icon followed by a search view, so this icon always
     * comes with a search box.
     */
    public static View createRightIconView(Context context, final int iconRes, View.OnClickListener listener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height), DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height));
        // A plain ImageView, unlike the SkinImageView of createIconView.
        ImageView imgView = new ImageView(context);
        imgView.setBackgroundResource(ThemeManager.getDrawableRes(context, com.ellevik.stockscreener.R.drawable.titlebar_item_bg));
        imgView.setLayoutParams(layoutParams);
        imgView.setId(R.id.title_bar_right1);
        // When a current page exists, the square size and themed background set above are
        // replaced. The icon becomes transparent, wrap_content and centered.
        if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getMenuData() != null) {
            imgView.setBackgroundColor(context.getResources().getColor(com.evtanix.plat.ad.R.color.transparent));
            LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageParam.gravity = Gravity.CENTER;
            imgView.setLayoutParams(imageParam);
            // Without menu data no bitmap is set, and only the themed item background inside the
            // square is visible.
            imgView.setImageBitmap(ThemeManager.getBitmap(context, MiddlewareProxy.getUiManager().getMenuData().getNodeType(), iconRes));
        }
        linearLayout.addView(imgView);
        linearLayout.addView(createSearchView(context));
        // Only the icon gets the listener; the search view receives none from here.
        if (listener != null) {
            imgView.setOnClickListener(listener);
        }
        return linearLayout;
    }

    /**
     * A title bar button: the icon, square like the other title icons, on the title bar item
     * background, calling listener when clicked.
     */
    public static View createImageButton(Context context, int iconRes, View.OnClickListener listener) {
        // Unlike createIconView, the image comes from a themed resource id rather than a per-page
        // bitmap, so it does not depend on the UI manager. CENTER scaling shows it unscaled in the
        // middle of the square.
        int size = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height);
        ImageView imgView = new SkinImageView(context);
        imgView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        imgView.setScaleType(ImageView.ScaleType.CENTER);
        imgView.setBackgroundResource(ThemeManager.getDrawableRes(context, com.ellevik.stockscreener.R.drawable.titlebar_item_bg));
        imgView.setImageResource(ThemeManager.getDrawableRes(context, iconRes));
        imgView.setOnClickListener(listener);
        return imgView;
    }

    /**
     * An empty title bar slot as wide as a title icon, so the middle title stays centred.
     */
    public static View createEmptyView(Context context) {
        int size = DimensionHolder.DimenUtil.dimenToRoundedPx(R.dimen.titlebar_left_height);
        // A plain View draws nothing; only its size matters.
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return view;
    }
}

/*
 * Builds the app's themed dialogs. Static factory methods inflate a layout with a title, top and
 * bottom divider lines, a content area and a row of up to three buttons, then create an
 * AdjustableDialog and pass the inflated root to a DialogBuilder. The builder holds the title,
 * message, button labels and style codes. Its show methods style the title, message, buttons and
 * content minimum height in a fixed order, attach the root to the dialog at a width capped by
 * computeDialogWidth, and shrink the title font until it fits on one line. The builder finds every
 * child view by fixed ids, and all colors come from ThemeResourceManager at the moment a view is
 * styled.
 */
package unnamed;

import com.ellevik.stockscreener.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.uicomponents.AlignTextView;

/**
 * 创建Dialog的工厂
 * <p>
 * 下面图解说明 从上到下分别为
 * 标题
 * 顶部分隔线
 * 提示内容，或者其它视图
 * 底部分隔线
 * 一排三个按钮
 * <p>
 * |--------标    题--------| |
 * |____________|___________| |
 * |      提示内容         | |
 * |___________|___________| |
 * |取 消|忘 记|登 录 | 六个原件
 * |--------------------------|
 */
public class DialogFactory2 {


    /**
     * Dialog 的按钮设置
     */
    public static class DialogBuilder {
        /**
         * Used for every resource and theme-color lookup; showStyled and showWithWidth return
         * without doing anything when it is null.
         */
        public Context context;
        /**
         * Root of the inflated dialog layout. Every styling step finds its child views here by id,
         * and showWithWidth attaches this view to the dialog.
         */
        public View contentView;
        /**
         * A null or empty title hides the title view and makes applyMinHeight use the larger dp_72
         * minimum instead of dp_36.
         */
        public String titleText;
        /**
         * Applied only when non-null, and only if the root contains a prompt_content view.
         */
        public CharSequence messageText;
        /**
         * A null label hides that button and its divider. When all three labels are null,
         * hasNoButtons is true and the whole button row and the bottom line are hidden.
         */
        public String cancelText;
        public String okText;
        /**
         * Middle label, placed between cancel and ok; its divider vline2 is shown or hidden
         * together with it.
         */
        public String middleText;

        /**
         * Only the value 2 is checked. It gives the middle button the fixed font_36 size instead
         * of a fitted size, and it forces the ok label to non-bold whatever okStyle says.
         */
        public int buttonStyle;
        /**
         * Values other than 2 and 3, such as the 1 used by createConfirmDialog, keep the ok label
         * bold.
         */
        public int okStyle;//0,默认加粗，2、3，不加粗
        /**
         * No setter in this class changes it, so it stays 0 unless the field is assigned directly.
         */
        public int cancelStyle = 0;//0,默认，1，黑色加粗，2，标红。

        /**
         * setTitle stores 1. Only the value 2 is checked, in applyTitlePadding, where it raises
         * the title's bottom padding from dp_12 to dp_16.
         */
        public int titleStyle;

        /**
         * Set to dp_24 in the constructor. Used as the root's top padding when adjust is false,
         * and as the message's left, right and bottom padding.
         */
        public int horizontalPadding;

        /**
         * Link detection is turned on only when this equals 1. The prompt factories pass 1 through
         * setAutoLink.
         */
        public int autoLinkFlag;//是否打开链接识别功能

        /**
         * Passed unchanged to TextView.setAutoLinkMask when autoLinkFlag is 1.
         */
        public int autoLinkMask;//链接识别的模式

        /**
         * When true, showWithWidth gives the content area a minimum height. No setter exists, so
         * turning this off means assigning the field.
         */
        public boolean autoAdjustHeight = true;


        /**
         * Reads horizontalPadding from resources right away, so a null context throws here, before
         * the null checks in the show methods can run.
         */
        public DialogBuilder(Context context, View contentView) {
            this.context = context;
            this.contentView = contentView;
            horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
        }

        /**
         * 设置按钮
         */
        public DialogBuilder setButtonTexts(String cancelText, String middleText, String okText) {
            // Any label may be null, which hides that button. Each setter returns this so calls
            // can be chained and end in a show call.
            this.cancelText = cancelText;
            this.middleText = middleText;
            this.okText = okText;
            return this;
        }

        /**
         * Only stored here; it is applied to prompt_content during showWithWidth.
         */
        public DialogBuilder setMessage(CharSequence messageText) {
            this.messageText = messageText;
            return this;
        }

        /**
         * The argument order is mask first, then flag. The factories pass the caller's value as
         * the mask and 1 as the flag.
         */
        public DialogBuilder setAutoLink(int autoLinkMask, int autoLinkFlag) {
            this.autoLinkMask = autoLinkMask;
            this.autoLinkFlag = autoLinkFlag;
            return this;
        }

        /**
         * 确定按钮风格，是否加粗
         */
        public DialogBuilder setOkStyle(int okStyle) {
            // Read only by applyButtonStyles, so it has an effect only when okText is non-null.
            this.okStyle = okStyle;
            return this;
        }

        /**
         * Stored for applyButtonStyles; the field comment gives the meaning of 2.
         */
        public DialogBuilder setButtonStyle(int buttonStyle) {
            this.buttonStyle = buttonStyle;
            return this;
        }

        /**
         * 默认Title显示样式
         */
        public DialogBuilder setTitle(String titleText) {
            // Style 1 is treated like any value other than 2, so the title gets the dp_12 bottom
            // padding.
            return setTitleWithStyle(titleText, 1);
        }

        /**
         * 修改Title显示的样式，titleStyle为2时标题底部间距更大。
         */
        public DialogBuilder setTitleWithStyle(String titleText, int titleStyle) {
            this.titleText = titleText;
            this.titleStyle = titleStyle;
            return this;
        }

        /**
         * Styles the root through applyDialogStyle. Unlike showWithWidth, it sets no message and
         * no minimum height and does not attach the root to a dialog; the caller must add the root
         * itself, as createThreeButtonDialogByView does.
         */
        public void showStyled() {
            if (context == null || contentView == null) {
                return;
            }
            applyDialogStyle();
        }

        /**
         * Uses the getDialogWidth width with adjust false, so the root gets top padding and the
         * buttons are styled.
         */
        public void show(final AdjustableDialog dialog) {
            showWithWidth(dialog, getDialogWidth(context), false);
        }

        /**
         * With adjust true, both the root's top padding and the whole button-styling step are
         * skipped.
         */
        public void showWithAdjust(final AdjustableDialog dialog, boolean adjust) {
            showWithWidth(dialog, getDialogWidth(context), adjust);
        }

        /**
         * Returns silently if context, root or dialog is null. The steps run in this order:
         * background and title, message, buttons (which may hide the row), minimum height, then
         * setContentView with the given width and WRAP_CONTENT height.
         */
        public void showWithWidth(final AdjustableDialog dialog, int width, boolean adjust) {
            if (context == null || contentView == null || dialog == null) {
                return;
            }
            applyTitleStyle(titleText, adjust);
            applyMessage(messageText, autoLinkMask);
            if (!adjust) {
                applyButtonStyles();
            }
            if (autoAdjustHeight) {  //动态调整内容高度的步骤一定要在按钮设置修改之后
                applyContentLayout();
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(contentView, layoutParams);
            // The title is shrunk last, after its text, font_40 size and bold typeface are set, so
            // the measurement uses the final paint. The limit is the dp_280 dimension minus dp_24
            // on each side and does not depend on the width argument.
            shrinkTitleText(contentView, context.getResources().getDimensionPixelSize(R.dimen.dp_280)
                    - context.getResources().getDimensionPixelSize(R.dimen.dp_24) * 2);
        }

        /**
         * Used by showStyled. It applies the jiaoyi_standard_dialog_bg background, sets no
         * padding, title font or gravity, leaves top_line untouched and styles the buttons every
         * time. It expects a dialog_title view in the root.
         */
        public final void applyDialogStyle() {
            // 设置dialog背景
            contentView.setBackgroundResource(R.drawable.jiaoyi_standard_dialog_bg);
            // The cast expects the background resource to inflate to a GradientDrawable; setColor
            // then fills it with the themed background color.
            GradientDrawable drawable = (GradientDrawable) contentView.getBackground();
            drawable.setColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
            // 设置dialog标题
            TextView titleView = (TextView) contentView.findViewById(R.id.dialog_title);
            // A null or empty title hides the view so it takes no space.
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_text_color));
                titleView.setText(titleText);
            } else {
                titleView.setVisibility(View.GONE);
            }


            // 设置底部分割线
            View bottomLine = contentView.findViewById(R.id.bottom_line);
            // bottom_line is optional in the layout; when it is absent, the recoloring is skipped.
            if (bottomLine != null) {
                bottomLine.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.gray_DDDDDD));
            }
            applyButtonStyles();

            // Uses the same title width limit as showWithWidth.
            shrinkTitleText(contentView, context.getResources().getDimensionPixelSize(R.dimen.dp_280)
                    - context.getResources().getDimensionPixelSize(R.dimen.dp_24) * 2);
        }

        /**
         * 设置背景、标题及分割线的样式
         *
         * @param adjust 为true时不设置顶部内边距
         */
        public final void applyTitleStyle(String titleText, boolean adjust) {
            //设置dialog背景
            contentView.setBackgroundResource(R.drawable.dialog_background);
            // With adjust false, the root gets dp_24 top padding. With adjust true, whatever
            // padding the layout already had is kept.
            if (!adjust) {
                contentView.setPadding(0, horizontalPadding, 0, 0);
            }
            // Uses the same GradientDrawable cast as applyDialogStyle, here on dialog_background.
            GradientDrawable drawable = (GradientDrawable) contentView.getBackground();
            drawable.setColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
            //标题
            TextView titleView = (TextView) contentView.findViewById(R.id.dialog_title);
            if (!TextUtils.isEmpty(titleText)) {
                // Font padding is removed, so the space below the title comes only from
                // applyTitlePadding.
                titleView.setIncludeFontPadding(false);
                titleView.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_text_color));
                titleView.setText(titleText);
                applyTitlePadding(titleView);
                // The title font is font_40 applied as a pixel size, bold, and centered
                // horizontally.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_40));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                // A missing title view is tolerated here, and a title that is already hidden is
                // left as it is.
                if (titleView != null && titleView.getVisibility() != View.GONE) {
                    titleView.setVisibility(View.GONE);
                }
            }
            //横线
            View topLine = contentView.findViewById(R.id.top_line);
            if (topLine != null) {
                topLine.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.list_divide_color));
                // top_line is recolored and then hidden in every case, so titles styled here never
                // show it.
                topLine.setVisibility(View.GONE);
            }
            View bottomLine = contentView.findViewById(R.id.bottom_line);
            if (bottomLine != null) {
                bottomLine.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.gray_DDDDDD));
            }
        }

        /**
         * Sets only the bottom padding, which clears any left, right or top padding the layout
         * gave the title. For example, style 2 from createSizedDialogByViewFlag gives dp_16, and
         * setTitle's 1 gives dp_12.
         */
        public final void applyTitlePadding(TextView titleView) {
            int top = context.getResources().getDimensionPixelSize(R.dimen.dp_12);
            if (titleStyle == 2) {
                top = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
            }
            titleView.setPadding(0, 0, 0, top);
        }

        /**
         * The flag parameter is the link mask; it is applied only when autoLinkFlag is 1. Nothing
         * happens for a null message or for a root without prompt_content.
         */
        public final void applyMessage(CharSequence messageText, int flag) {
            TextView messageView = (TextView) contentView.findViewById(R.id.prompt_content);
            if (messageText != null) {
                if (null == messageView) {
                    return;
                }
                // An AlignTextView left-aligns its last line and centers text that fits on one
                // line. A plain TextView gets similar one-line centering through centerTitleText's
                // pre-draw check.
                if (messageView instanceof AlignTextView) {
                    ((AlignTextView) messageView).setTailAlign(AlignTextView.Align.ALIGN_LEFT).setSingleLineAlign(AlignTextView.Align.ALIGN_CENTER);
                } else {
                    DialogFactory2.centerTitleText(messageView);
                }
                // Sets a 1.3 line-spacing multiplier with no extra spacing, and padding on the
                // left, right and bottom but none on top.
                messageView.setLineSpacing(0f, 1.3f);
                messageView.setPadding(horizontalPadding, 0, horizontalPadding, horizontalPadding);
                messageView.setIncludeFontPadding(false);
                messageView.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_text_color));
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_34));
                messageView.setText(messageText);
                // For example, createPromptDialog passes -1 as the mask with flag 1, so
                // setAutoLinkMask(-1) runs. With any other flag value, the mask is ignored.
                if (this.autoLinkFlag == 1) {
                    messageView.setAutoLinkMask(flag);
                }
            }
        }

        /**
         * True only when all three labels are null. It is read once, at the start of
         * applyButtonStyles, before any view changes.
         */
        public final boolean hasNoButtons() {
            return cancelText == null && middleText == null && okText == null;
        }

        /**
         * 默认高度适应，动态调整
         */
        public final void applyContentLayout() {
            // content_layout takes priority: if it exists, only it gets the minimum height. The
            // cast expects it to be a LinearLayout.
            View promptContent = (LinearLayout) contentView.findViewById(R.id.content_layout);
            if (promptContent != null) {
                applyMinHeight(promptContent);
                return;
            }

            // Without content_layout, the AlignTextView case sizes its ll_adjust_align_tv wrapper
            // and the plain case sizes the TextView itself. Either view may be null, which
            // applyMinHeight ignores.
            promptContent = (LinearLayout) contentView.findViewById(R.id.ll_adjust_align_tv);
            TextView promptTv = (TextView) contentView.findViewById(R.id.prompt_content);
            if (promptTv instanceof AlignTextView) {
                applyMinHeight(promptContent);
            } else {
                applyMinHeight(promptTv);
            }
        }

        public final void applyMinHeight(View promptContent) {
            if (null == promptContent) {
                return;
            }
            // Without a title the minimum is dp_72; with a title it is dp_36.
            if (TextUtils.isEmpty(titleText)) {
                promptContent.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_72));
            } else {
                promptContent.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_36));
            }
        }

        public final void applyButtonStyles() {
            boolean noButtons = hasNoButtons();
            TextView okBtn = (TextView) contentView.findViewById(R.id.ok_btn);
            TextView middleBtn = (TextView) contentView.findViewById(R.id.middle_btn);
            TextView cancelBtn = (TextView) contentView.findViewById(R.id.cancel_btn);
            View vLine1 = contentView.findViewById(R.id.vline1);
            View vLine2 = contentView.findViewById(R.id.vline2);
            // The ok button's parent is taken as the row holding all the buttons. It stays null
            // when there is no ok button, and then the row is never hidden.
            ViewGroup buttonsLayout = null;
            if (null != okBtn && okBtn.getParent() != null) {
                buttonsLayout = (ViewGroup) okBtn.getParent();
            }
            // This branch uses cancelBtn and vLine1 without null checks, so a layout must contain
            // both whenever cancelText is non-null.
            if (cancelText != null) {
                cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_36));
                cancelBtn.setText(cancelText);
                int color = ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_text_color);
                boolean isBlod = false;
                // cancelStyle 1 gives fake bold in the standard color, 2 gives red without bold,
                // and any other value gives the standard color without bold.
                if (cancelStyle == 1) {
                    isBlod = true;
                } else if (cancelStyle == 2) {
                    color = ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_red_btn_color);
                }
                cancelBtn.setTextColor(color);
                // Fake bold is set on the view's paint in both directions, so bold left on the
                // paint by an earlier call is cleared.
                cancelBtn.getPaint().setFakeBoldText(isBlod);
                cancelBtn.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.jiaoyi_standard_dialog_btn_bg));
                vLine1.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.gray_DDDDDD));
            } else if (null != cancelBtn && null != vLine1) {
                cancelBtn.setVisibility(View.GONE);
                vLine1.setVisibility(View.GONE);
            }
            if (middleText != null) {
                // The middle button and its divider are made visible explicitly, so they show even
                // if the layout hides them by default.
                middleBtn.setVisibility(View.VISIBLE);
                vLine2.setVisibility(View.VISIBLE);
                if (buttonStyle == 2) {
                    middleBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_36));
                } else {
                    // Otherwise the dp_280 width, the label, font_36 and a new Paint go to
                    // ActivityUtils.fitTextSize, and its result is applied as a pixel size.
                    middleBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, ActivityUtils.fitTextSize(context.getResources().getDimensionPixelSize(R.dimen.dp_280)
                            , middleText, context.getResources().getDimensionPixelSize(R.dimen.font_36), new Paint()));
                }
                middleBtn.setText(middleText);
                middleBtn.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_text_color));
                middleBtn.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.jiaoyi_standard_dialog_btn_bg));
                vLine2.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.gray_DDDDDD));
            } else if (null != middleBtn && null != vLine2) {
                middleBtn.setVisibility(View.GONE);
                vLine2.setVisibility(View.GONE);
            }
            if (okText != null) {
                // The ok label is bold by default. okStyle 2 or 3 removes bold, and buttonStyle 2
                // removes it regardless of okStyle. For example,
                // createStandardTwoButtonDialogByView passes okStyle 2 and gets a plain label,
                // while createConfirmDialog passes 1 and gets a bold one. The color is the same in
                // every case.
                int color = ThemeResourceManager.getThemedColor(context, ColorResourceIds2.lh_tab_choosed_color);
                boolean isBlod = true;
                if (okStyle == 2) {
                    color = ThemeResourceManager.getThemedColor(context, ColorResourceIds2.lh_tab_choosed_color);
                    isBlod = false;
                } else if (okStyle == 3) {
                    isBlod = false;
                }
                if (buttonStyle == 2) {
                    isBlod = false;
                }
                if (null != okBtn) {
                    okBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_36));
                    okBtn.setText(okText);
                    okBtn.setTextColor(color);
                    okBtn.getPaint().setFakeBoldText(isBlod);
                    okBtn.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.jiaoyi_standard_dialog_btn_bg));
                }
            } else if (null != okBtn && null != vLine1) {
                okBtn.setVisibility(View.GONE);
                (middleText != null ? vLine2 : vLine1).setVisibility(View.GONE);
            }
            // When every label is null, this hides the button row and the bottom line and gives
            // content_layout the weituo_standard_dialog_linear_layout_bg drawable.
            if (buttonsLayout != null && noButtons) {
                buttonsLayout.setVisibility(View.GONE);
                View bottomLine = contentView.findViewById(R.id.bottom_line);
                if (bottomLine != null) {
                    bottomLine.setVisibility(View.GONE);
                }
                LinearLayout contentLayout = (LinearLayout) contentView.findViewById(R.id.content_layout);
                if (contentLayout != null) {
                    contentLayout.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context,
                            R.drawable.weituo_standard_dialog_linear_layout_bg));
                }
            }
        }
    }

    /**
     * 创建基础的dialog，多用于集成的dialog，避免使用时总有错误。
     * 如果创建时为null，则使用这个dialog
     */
    public static AdjustableDialog createDefaultDialog() {
        // Uses the application context from AppContext, so no caller context is needed.
        // createCustomDialog and createPromptDialogWithLines return this instead of null when
        // their input fails validation.
        return new AdjustableDialog(AppContext.getContext(), R.style.JiaoYiDialog);
    }

    public static DialogBuilder newDialogBuilder(Context context, View contentView) {
        return new DialogBuilder(context, contentView);
    }

    /**
     * Delegates to computeDialogWidth.
     */
    public static int getDialogWidth(Context context) {
        return computeDialogWidth(context);
    }

    /**
     * For example, if dp_280 resolves to 840 px on an Activity whose content width is 720 px, the
     * result is 720. A non-Activity context, or a content width of 0 or less, gives 840.
     */
    public static int computeDialogWidth(Context context) {
        int basicWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_280);
        if (context instanceof Activity) {
            int contentWidth = ScreenUtils.getContentWidth((Activity) context);
            if (contentWidth > 0) {
                return Math.min(basicWidth, contentWidth);
            }
        }
        return basicWidth;
    }

    /**
     * 收缩Dialog 标题的文字大小，防止折行
     */
    public static void shrinkTitleText(View contentView, float maxWidth) {
        // Delegates to fitTitleTextSize.
        fitTitleTextSize(contentView, maxWidth);
    }

    /**
     * 收缩TextView的文字大小，防止折行
     *
     * @param contentView 根布局
     * @param maxWidth    最大的宽度
     */
    public static void fitTitleTextSize(View contentView, float maxWidth) {
        // Returns without changes for a null root, a width of 0 or less, a missing title view, or
        // empty title text.
        if (null == contentView || maxWidth <= 0) {
            return;
        }
        TextView view = (TextView) contentView.findViewById(R.id.dialog_title);
        if (null == view || null == view.getText()) {
            return;
        }
        String text = view.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        Paint paint = new Paint();
        // Copying the view's paint keeps its typeface and bold settings, so measurements match the
        // drawn text. The shrinking works on this copy, and the view is changed once, at the end.
        paint.set(view.getPaint());// 复制原画笔的文本属性
        float measureText = paint.measureText(text);
        float oTextSize = view.getTextSize();// 原始大小
        // Steps down 1 px at a time. For example, a title 300 px wide at size 40 with a 232 px
        // limit is remeasured at 39, 38 and so on until it fits, and that size is set in pixels.
        // Text that already fits keeps its size.
        while (measureText > maxWidth) {// 文本宽大于可显示空间的宽，就缩小字体
            oTextSize -= 1;
            paint.setTextSize(oTextSize);
            measureText = paint.measureText(text);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, oTextSize);
    }

    /**
     * Wraps the DialogConfig constructor; no validation happens until createCustomDialog calls
     * isComplete.
     */
    public static DialogConfig createDialogConfig(Context context,
                                                  String title,
                                                  String message,
                                                  String cancelText,
                                                  String middleText,
                                                  String okText, int buttonStyle) {
        return new DialogConfig(context, title, message, cancelText,
                middleText, okText, buttonStyle);
    }

    /**
     * Same as createDialogConfig with buttonStyle 2. middleText is still passed through, and
     * isComplete still requires it to be non-empty.
     */
    public static DialogConfig createDialogConfigTwoButtons(Context context,
                                                            String title,
                                                            String message,
                                                            String cancelText,
                                                            String middleText,
                                                            String okText) {
        return createDialogConfig(context, title, message, cancelText,
                middleText, okText, 2);
    }

    /**
     * A null or incomplete config (see isComplete) gives createDefaultDialog instead. The builder
     * is shown without a message, so applyMessage does nothing; the message is added afterwards as
     * a new AlignTextView appended to content_layout.
     */
    public static AdjustableDialog createCustomDialog(DialogConfig config) {
        if (null == config || !config.isComplete()) {
            return createDefaultDialog();
        }
        AdjustableDialog dialog = new AdjustableDialog(config.context, R.style.JiaoYiDialog);
        View contentView = LayoutInflater.from(config.context).
                inflate(R.layout.component_weituo_custom_dialog_scroll_vertical, null);
        // adjustDialog gets the root and its content_scroll view before the builder attaches the
        // root through show.
        dialog.adjustDialog(contentView, contentView.findViewById(R.id.content_scroll));
        DialogBuilder dialogBuilder = new DialogBuilder(config.context, contentView);
        dialogBuilder.setTitle(config.title).
                setButtonTexts(config.cancelText, config.middleText, config.okText).
                setButtonStyle(config.buttonStyle).
                show(dialog);
        // 自定义的对于message的使用，放在dialog中
        LinearLayout promptContent = (LinearLayout) contentView.findViewById(R.id.content_layout);


        // The appended text uses left-aligned tail lines, one-line centering, dp_24 side padding,
        // font_34 and text_dark_color. centerTitleText then adds a pre-draw gravity check as well.
        AlignTextView tv = new AlignTextView(config.context);
        tv.setTailAlign(AlignTextView.Align.ALIGN_LEFT).setSingleLineAlign(AlignTextView.Align.ALIGN_CENTER);
        promptContent.setBackgroundColor(ThemeResourceManager.getThemedColor(config.context, ColorResourceIds2.dialog_standrad_bg_color));
        tv.setPadding(config.context.getResources().getDimensionPixelSize(R.dimen.dp_24),
                0, config.context.getResources().getDimensionPixelSize(R.dimen.dp_24), 0);
        tv.setText(config.message);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                config.context.getResources().getDimensionPixelSize(R.dimen.font_34));
        tv.setTextColor(ThemeResourceManager.getThemedColor(config.context,
                ColorResourceIds2.text_dark_color));
        promptContent.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DialogFactory2.centerTitleText(tv);
        return dialog;
    }

    /**
     * Uses a height ratio of 0.6 and shouldAdjust true.
     */
    public static AdjustableDialog createDefaultSizeDialogByView(Context context, String title,
                                                                 View contentView, String cancelText, String middleText,
                                                                 String okText) {
        return createSizedDialogByView(context, title, contentView, cancelText,
                middleText, okText, 0.6);
    }

    public static AdjustableDialog createSizedDialogByView(Context context, String title, View contentView,
                                                           String cancelText, String middleText, String okText,
                                                           double heightRadio) {
        return createSizedDialogByViewFlag(context, title, contentView, cancelText, middleText,
                okText, heightRadio, true);
    }

    public static AdjustableDialog createSizedDialogByViewFlag(Context context, String title, View contentView,
                                                               String cancelText, String middleText, String okText,
                                                               double heightRadio, boolean shouldAdjust) {
        // Logs and returns null if context, title or contentView is null. The caller's view goes
        // into the scroll layout's content_layout, and both are painted with the dialog background
        // color. heightRadio reaches adjustDialog only when shouldAdjust is true. Title style 2
        // gives the larger dp_16 gap under the title.
        if (context == null || title == null || contentView == null) {
            DebugLog.error("landevex", "DialogFactory", "getThreeBtnDialogByView -> params have null value");
            return null;
        }
        Dialog dialog;
        View view;
        dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        view = LayoutInflater.from(context).inflate(R.layout.component_weituo_custom_dialog_scroll, null);
        View scrollView = view.findViewById(R.id.content_scroll);
        LinearLayout promptContent = (LinearLayout) view.findViewById(R.id.content_layout);
        promptContent.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
        contentView.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
        // The caller's view fills the width of content_layout and wraps its own height.
        promptContent.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (shouldAdjust) {
            ((AdjustableDialog) dialog).adjustDialog(view, scrollView, true, heightRadio);
        }
        DialogBuilder dialogBuilder = new DialogBuilder(context, view);
        dialogBuilder.setTitleWithStyle(title, 2).setButtonTexts(cancelText, middleText, okText).show((AdjustableDialog) dialog);
        return (AdjustableDialog) dialog;
    }

    public static AdjustableDialog createNoScrollDialogByView(Context context, String title, View contentView,
                                                              String cancelText, String middleText, String okText) {
        return createNoScrollDialogByViewFlag(context, title, contentView, cancelText, middleText, okText, true);
    }

    public static AdjustableDialog createNoScrollDialogByViewFlag(Context context, String title, View contentView,
                                                                  String cancelText, String middleText, String okText,
                                                                  boolean shouldAdjust) {
        // The no-scroll variant: it inflates the noscroll layout, passes content_layout and
        // shouldAdjust to adjustDialog, and keeps the default title style 1.
        if (context == null || title == null || contentView == null) {
            DebugLog.error("landevex", "DialogFactory", "getThreeBtnDialogByViewNoScroll -> params have null value");
            return null;
        }
        Dialog dialog;
        View view;
        dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        view = LayoutInflater.from(context).inflate(R.layout.component_weituo_custom_dialog_noscroll, null);
        LinearLayout promptContent = (LinearLayout) view.findViewById(R.id.content_layout);
        promptContent.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
        promptContent.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((AdjustableDialog) dialog).adjustDialog(view, promptContent, shouldAdjust);
        DialogBuilder dialogBuilder = new DialogBuilder(context, view);
        dialogBuilder.setTitle(title).setButtonTexts(cancelText, middleText, okText).show((AdjustableDialog) dialog);
        return (AdjustableDialog) dialog;
    }

    /**
     * 这是两个按钮的dialog
     * isNeedScroll决定内容是否可以滚动
     */
    public static AdjustableDialog createTwoButtonDialogByView(Context context, String title, View contentView,
                                                               String cancelText,
                                                               String okText, boolean isNeedScroll) {
        if (context == null || title == null || contentView == null) {
            DebugLog.error("landevex", "DialogFactory", "getTwoBtnDialogByView -> params have null value");
            return null;
        }
        AdjustableDialog dialog;
        // isNeedScroll picks the scroll variant with its 0.6 height ratio or the no-scroll
        // variant. Both get a null middle label, so only cancel and ok are shown.
        if (isNeedScroll) {
            dialog = createDefaultSizeDialogByView(context, title, contentView, cancelText, null, okText);
        } else {
            dialog = createNoScrollDialogByView(context, title, contentView, cancelText, null, okText);
        }
        return dialog;
    }

    /**
     * 创建带标题和提示内容的单按钮dialog
     */
    public static AdjustableDialog createPromptDialogWithLines(Context context, String title,
                                                               CharSequence contentText, String okText, int autoLinkFLag) {
        // A null context, title or okText, or empty content, gives createDefaultDialog rather than
        // null.
        if (context == null || title == null || TextUtils.isEmpty(contentText) || okText == null) {
            return createDefaultDialog();
        }

        AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_info_view, null);
        dialog.adjustDialog(contentView, contentView.findViewById(R.id.content_scroll));
        // Only the ok label is set. setAutoLink(autoLinkFLag, 1) makes the parameter the link mask
        // and turns detection on, and okStyle 3 gives a non-bold ok label.
        new DialogBuilder(context, contentView).setTitle(title).setMessage(contentText).setButtonTexts(null, null, okText)
                .setAutoLink(autoLinkFLag, 1)
                .setOkStyle(3).show(dialog);
        return dialog;
    }

    public static AdjustableDialog createPromptDialog(Context context, String title,
                                                      CharSequence contentText, String okText) {
        // Passes -1 as the link mask; because the flag is 1, it reaches setAutoLinkMask unchanged.
        return createPromptDialogWithLines(context, title, contentText, okText, -1);
    }

    public static AdjustableDialog createScrollViewDialog(Context context, View contentView, String okText) {
        // Returns null for null input. The title is hidden directly here rather than through the
        // builder.
        if (context == null || contentView == null || okText == null) {
            return null;
        }
        AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        View polymerDialogView = LayoutInflater.from(context).inflate(R.layout.component_weituo_standard_dialog_scroll, null);
        polymerDialogView.findViewById(R.id.dialog_title).setVisibility(View.GONE);
        LinearLayout promptContent = (LinearLayout) polymerDialogView.findViewById(R.id.content_layout);
        promptContent.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
        contentView.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
        promptContent.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The width is 80% of the screen width rather than computeDialogWidth. For example, a 1080
        // px screen gives 864 px.
        int dialogWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.8f);
        // The root is measured before the builder styles it, so the height decision below uses
        // this earlier measurement.
        int[] measure = ActivityUtils.measureView(polymerDialogView);
        int maxHeight = ScreenUtils.getScreenHeight(AppContext.getContext());
        new DialogBuilder(context, polymerDialogView).setButtonTexts(null, null, okText).showWithWidth(dialog, dialogWidth, false);
        // Read after showWithWidth has attached the root with setContentView, which gives it
        // layout params that can be changed here.
        ViewGroup.LayoutParams layoutParams = polymerDialogView.getLayoutParams();
        // The height is capped at 70% of screen height. For a 2000 px screen, a measured 1600
        // becomes 1400, a measured 900 stays 900, and a measurement of 0 falls back to
        // WRAP_CONTENT.
        if (measure[1] > maxHeight * 0.7) {
            layoutParams.height = (int) (maxHeight * 0.7);
        } else {
            layoutParams.height = measure[1] > 0 ? measure[1] : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return dialog;
    }

    /**
     * 显示居中
     */
    public static AdjustableDialog createPromptDialogWithGravity(Context context, CharSequence contentText, String okText, int autoLinkFlag) {
        // Returns null, not the default dialog, for invalid input.
        if (context == null || TextUtils.isEmpty(contentText) || okText == null) {
            return null;
        }

        AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_info_view, null);
        //取消标题所在的布局
        contentView.findViewById(R.id.dialog_title).setVisibility(View.GONE);
        ((TextView) contentView.findViewById(R.id.prompt_content)).setGravity(Gravity.CENTER);
        contentView.findViewById(R.id.top_line).setVisibility(View.GONE);
        dialog.adjustDialog(contentView, contentView.findViewById(R.id.content_scroll));
        // setTitle("") makes applyTitleStyle hide the title and makes applyMinHeight use dp_72. If
        // prompt_content is a plain TextView, applyMessage registers centerTitleText, which resets
        // the CENTER gravity set above to START at first draw when the text runs over more than
        // one line.
        new DialogBuilder(context, contentView).setTitle("").setMessage(contentText)
                .setButtonTexts(null, null, okText)
                .setAutoLink(autoLinkFlag, 1)
                .setOkStyle(3).show(dialog);
        return dialog;
    }

    /**
     * Does no null checks and no builder styling. It sets the caller's view as content and hands
     * window placement to initDialogWindowShowAtBottom.
     */
    public static AdjustableDialog createBottomDialog(Context context, View contentView) {
        AdjustableDialog Dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        Dialog.setContentView(contentView);
        Dialog.initDialogWindowShowAtBottom();
        return Dialog;

    }

    /**
     * 只有一个按钮的dialog，内容可以滚动
     */
    public static AdjustableDialog createOneButtonDialogByView(Context context, String title, View contentView,
                                                               String okText,
                                                               int okStyle) {
        // The single label goes into the cancel slot, so it shows in the cancel button with cancel
        // styling. The ok button stays hidden, so okStyle has no visible effect.
        if (context == null || contentView == null) {
            DebugLog.error("landevex", "DialogFactory", "getStandardOneBtnDialogByView -> params have null value");
            return null;
        }
        return createThreeButtonDialogByView(context, title, contentView, okText, null, null, okStyle);
    }

    /**
     * 标准的两个按钮的dialog
     */
    public static AdjustableDialog createStandardTwoButtonDialogByView(Context context, String title, View contentView,
                                                                       String cancelText, String okText) {
        // Passes okStyle 2, so the ok label is not bold.
        if (context == null || contentView == null) {
            DebugLog.error("landevex", "DialogFactory", "getStandardTwoBtnDialogByView -> params have null value");
            return null;
        }
        return createThreeButtonDialogByView(context, title, contentView, cancelText, null, okText, 2);
    }

    /**
     * 标准的3个按钮dialog
     */
    public static AdjustableDialog createThreeButtonDialogByView(Context context, String title, View
            contentView,
                                                                 String cancelText, String middleText, String okText, int okStyle) {
        // Logs and returns null on null input. The caller's view gets dp_24 padding on the left,
        // right and bottom inside the standard scroll layout. adjustDialog receives the root and
        // its scroll view before styling.
        if (context == null || contentView == null) {
            DebugLog.error("landevex", "DialogFactory", "getStandardThreeBtnDialogByView -> params have null value");
            return null;
        }
        AdjustableDialog dialog;
        View view;
        dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        view = LayoutInflater.from(context).inflate(R.layout.component_weituo_standard_dialog_scroll, null);
        View scrollView = view.findViewById(R.id.content_scroll);
        LinearLayout promptContent = (LinearLayout) view.findViewById(R.id.content_layout);
        int px24dp = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
        promptContent.setPadding(px24dp, 0, px24dp, px24dp);
        promptContent.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
        promptContent.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.adjustDialog(view, scrollView);
        // showStyled does not call setContentView and skips the message and minimum-height steps,
        // so the root is attached just below by addContentView at the computeDialogWidth width.
        new DialogBuilder(context, view).setTitle(title).setButtonTexts(cancelText, middleText, okText).setOkStyle(okStyle).showStyled();
        float normalWidth = computeDialogWidth(context);
        dialog.addContentView(view, new ViewGroup.LayoutParams((int) normalWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * 生成标准的三个按钮的dialog
     */
    public static AdjustableDialog createStandardTextDialog(Context context, String title, String contentText,
                                                            String cancelText, String middleText, String okText) {
        // Returns null for a null context or empty text. Otherwise the text is wrapped in an
        // AlignTextView with font_34, vertical centering and one-line centering.
        if (context == null || TextUtils.isEmpty(contentText)) {
            return null;
        }
        AlignTextView alignTextView = new AlignTextView(context);
        alignTextView.setTailAlign(AlignTextView.Align.ALIGN_LEFT).setSingleLineAlign(AlignTextView.Align.ALIGN_CENTER);
        alignTextView.setText(contentText);
        alignTextView.setTextColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_text_color));
        alignTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        alignTextView.setGravity(Gravity.CENTER_VERTICAL);
        alignTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_34));


        // Passes okStyle 2, so the ok label is not bold.
        return createThreeButtonDialogByView(context, title, alignTextView, cancelText, middleText, okText, 2);
    }

    /**
     * Line count is known only after layout, so the gravity is chosen in a pre-draw callback:
     * CENTER for one line, START for more. The listener removes itself, so it decides only once,
     * and returning true lets that frame draw.
     */
    public static void centerTitleText(final TextView messageContent) {
        messageContent.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (messageContent.getLineCount() == 1) {
                            messageContent.setGravity(Gravity.CENTER);
                        } else {
                            messageContent.setGravity(Gravity.START);
                        }
                        messageContent.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
    }

    /**
     * Holds the arguments for createCustomDialog; the fields are public and are not validated
     * until isComplete is called.
     */
    public static class DialogConfig {
        public Context context;
        public String title;
        public String message;
        public String cancelText;
        public String middleText;
        public String okText;
        public int buttonStyle;

        public DialogConfig(Context context, String title, String message,
                            String cancelText, String middleText,
                            String okText, int buttonStyle) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.cancelText = cancelText;
            this.middleText = middleText;
            this.okText = okText;
            this.buttonStyle = buttonStyle;
        }

        /**
         * True only when context is non-null and all five strings are non-empty; an empty string
         * counts the same as null.
         */
        public boolean isComplete() {
            if (null == context || TextUtils.isEmpty(title)
                    || TextUtils.isEmpty(message) || TextUtils.isEmpty(cancelText)
                    || TextUtils.isEmpty(middleText) || TextUtils.isEmpty(okText)) {
                return false;
            }

            return true;
        }
    }

    /**
     * 创建常用简单的面板
     *
     * @param context    上下文环境
     * @param okStyle    确认按钮的风格
     * @param title      面板的标题
     * @param message    面板提示内容
     * @param cancelText 取消按钮的文本
     * @param okText     确认按钮的文本
     */
    public static AdjustableDialog createConfirmDialogWithOkStyle(Context context, int okStyle,
                                                                  String title, String message,
                                                                  String cancelText, String okText) {
        // Rejects null arguments only; empty strings are accepted.
        if (context == null || title == null || message == null
                || cancelText == null || okText == null) {
            return null;
        }
        AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.component_weituo_confirm, null);
        dialog.adjustDialog(contentView, contentView.findViewById(R.id.content_scroll));

        DialogBuilder dialogBuilder = new DialogBuilder(context, contentView);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        dialogBuilder.setButtonTexts(cancelText, null, okText);
        dialogBuilder.setOkStyle(okStyle);
        dialogBuilder.show(dialog);
        return dialog;
    }

    public static AdjustableDialog createConfirmDialog(Context context,
                                                       String title, String message,
                                                       String cancelText,
                                                       String okText) {
        // okStyle 1 falls into the default case, so the ok label is bold.
        return createConfirmDialogWithOkStyle(context, 1, title, message, cancelText, okText);
    }

    /**
     * 无标题的两个按钮确认框，确认按钮字体加粗
     */
    public static AdjustableDialog createTwoButtonConfirmDialog(Context context,
                                                                String message,
                                                                String cancelText,
                                                                String okText) {
        // No title is set, so the title is hidden and the content minimum is dp_72. okStyle stays
        // 0, so the ok label is bold.
        if (context == null || message == null || cancelText == null || okText == null) {
            return null;
        }
        AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.component_weituo_confirm, null);
        dialog.adjustDialog(contentView, contentView.findViewById(R.id.content_scroll));

        DialogBuilder dialogBuilder = new DialogBuilder(context, contentView);
        dialogBuilder.setMessage(message);
        dialogBuilder.setButtonTexts(cancelText, null, okText);
        dialogBuilder.show(dialog);
        return dialog;
    }

    /**
     * 创建常用简单的面板
     *
     * @param context      上下文环境
     * @param message      面板提示内容
     * @param cancelText   取消按钮的文本
     * @param okText       确认按钮的文本
     * @param cancelListen 点击取消的事件
     * @param okListen     点击确认的事件
     */
    public static AdjustableDialog createConfirmDialogWithListeners(Context context,
                                                                    String message,
                                                                    String cancelText,
                                                                    String okText,
                                                                    final DialogClickListener cancelListen,
                                                                    final DialogClickListener okListen) {
        if (context == null || message == null || cancelText == null || okText == null) {
            return null;
        }
        final AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.component_weituo_confirm, null);
        dialog.adjustDialog(contentView, contentView.findViewById(R.id.content_scroll));

        DialogBuilder dialogBuilder = new DialogBuilder(context, contentView);
        dialogBuilder.setMessage(message);
        dialogBuilder.setButtonTexts(cancelText, null, okText);
        dialogBuilder.show(dialog);
        // The listeners are attached after show because dialog.findViewById finds views only once
        // show has called setContentView. Each click only forwards the dialog to its listener;
        // nothing here dismisses it.
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListen != null) {
                    cancelListen.onClick(dialog);
                }
            }
        });
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListen != null) {
                    okListen.onClick(dialog);
                }
            }
        });
        return dialog;
    }

    public interface DialogClickListener {
        public void onClick(Dialog dialog);
    }

    /**
     * 创建常用简单的面板
     *
     * @param context    上下文环境
     * @param message    面板提示内容
     * @param cancelText 取消按钮的文本
     * @param okText     确认按钮的文本
     */
    public static AdjustableDialog createConfirmDialogWithoutTitle(Context context,
                                                                   String message,
                                                                   String cancelText,
                                                                   String okText) {
        if (context == null || message == null || cancelText == null || okText == null) {
            return null;
        }
        AdjustableDialog dialog = new AdjustableDialog(context, R.style.JiaoYiDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.component_weituo_confirm, null);
        // applyTitleStyle later replaces this background with dialog_background when show runs.
        // Unlike its siblings, this method never calls adjustDialog.
        contentView.setBackgroundColor(ThemeResourceManager.getThemedColor(context, ColorResourceIds2.dialog_standrad_bg_color));
        ((TextView) contentView.findViewById(R.id.dialog_title)).setVisibility(View.GONE);

        DialogBuilder dialogBuilder = new DialogBuilder(context, contentView);
        dialogBuilder.setMessage(message);
        dialogBuilder.setButtonTexts(cancelText, null, okText);
        dialogBuilder.show(dialog);
        return dialog;
    }


    /**
     * 创建以指定视图为内容的Dialog
     */
    public static AdjustableDialog createViewDialog(Context context, View contentView) {
        return createViewDialogWithTheme(context, contentView, R.style.JiaoYiDialog);
    }

    /**
     * 创建以指定视图为内容、使用指定主题的Dialog
     */
    public static AdjustableDialog createViewDialogWithTheme(Context context, View contentView, int theme) {
        // Logs and returns null on null input. The root is attached at the computeDialogWidth
        // width with WRAP_CONTENT height and no builder styling.
        if (context == null || contentView == null) {
            DebugLog.error("landevex", "DialogFactory", "getDialogWithNoTitleAndBtn -> params have null value");
            return null;
        }

        AdjustableDialog dialog = new AdjustableDialog(context, theme);
        int width = computeDialogWidth(context);
        dialog.setContentView(contentView,
                new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

}

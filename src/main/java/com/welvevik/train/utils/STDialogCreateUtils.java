/*
 * Builds the app's HexinDialog popups from inflated layouts through one shared singleton. Each
 * builder replaces the shared dialog and contentView fields. It then hands its buttons to a single
 * click listener, which maps view ids either to the registered onBtnListener callbacks or to
 * closeDialog, and logs UMS events along the way. Because this state is shared, setListener should
 * be called before the user taps, and closeDialog only reaches the most recently built dialog.
 * Builders return the dialog without showing it, so the caller shows it.
 */
package com.welvevik.train.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvevik.android.weituo.component.HexinDialog;
import com.welvevik.services.ThemeProvider;
import com.welvevik.train.TrainUtils;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.emotion.EmotionImageGetter;
import com.welvevik.train.emotion.EmotionManager;
import com.welvevik.util.UmsAgentUtilsKt;

import sj.tgkeyboard.widget.EmoticonsEditText;

import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.StringResourceIds6;
import unnamed.ColorIds;
import unnamed.StyleIds;
import unnamed.ViewIds;
import unnamed.LayoutIds10;

public class STDialogCreateUtils {
    private static STDialogCreateUtils instance = null;
    /**
     * Most recently built dialog. Every builder replaces it, so closeDialog and the close-id
     * branch of the click listener act on that one only.
     */
    private HexinDialog dialog;
    private PopupWindow mPopupWindow;
    /**
     * Root view of the most recent layout, read by isNeedSetDialogLayoutParams, so a builder must
     * inflate it before calling that helper.
     */
    private View contentView;
    /**
     * Event keys passed to UmsAgentUtilsKt.onUmsEvent from the problem-details builder and the
     * shared click listener.
     */
    private static final String UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_PROBLEM_DETAILS_CLOSE = "sns_X_message_wdxzs_zxgc.detail.close";
    private static final String UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_PROBLEM_DETAILS_REFUSE = "sns_X_message_wdxzs_zxgc.detail.refuse";
    private static final String UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_PROBLEM_DETAILS_REPLY = "sns_X_message_wdxzs_zxgc.detail.huida";
    private static final String UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_REPLY_AUTO_CLOSE = "sns_X_message_wdxzs_huifu.wenti.close";
    /**
     * Copied from the last getProblemDetailsDialog call; the click listener reads it to pick which
     * close event a tap on close_layout_ll logs.
     */
    private boolean mDetailIsNeedBtn = false;//详情对话框是否需要接,拒绝按钮
    /**
     * Callback pair used by every dialog built here: leftOrTopClick fires for the ids in
     * matchLeftTopId, and rightOrBottomClick fires for ok_btn, right_btn_ll and confirm_btn.
     */
    public interface onBtnListener {
        void leftOrTopClick();

        void rightOrBottomClick();
    }

    /**
     * One listener serves every dialog and stays until replaced. While it is null, button taps
     * only log events and, for close ids, dismiss.
     */
    private onBtnListener listener;

    /**
     * Returns the singleton so a caller can chain getInstance().setListener(l) into a builder.
     * instance is already set here, because the private constructor is reached only through
     * getInstance.
     */
    public STDialogCreateUtils setListener(onBtnListener l) {
        this.listener = l;
        return instance;
    }

    private STDialogCreateUtils() {
    }

    /**
     * Lazily creates the single instance on first call; later calls return the same object, so
     * listener and dialog state carry over between callers.
     */
    public static STDialogCreateUtils getInstance() {
        if (instance == null) {
            instance = new STDialogCreateUtils();
        }
        return instance;
    }

    /**
     * With the flag set, attaches contentView at the fixed width from tg_def_360dp_of_270 and
     * wrap-content height; otherwise it uses the dialog's default parameters. dialog and
     * contentView must already hold the current builder's objects.
     */
    private void isNeedSetDialogLayoutParams(Context context, boolean isNeedSetDialogLayoutParams) {
        if (isNeedSetDialogLayoutParams) {
            int width = (int) context.getResources().getDimension(DimenIds.tg_def_360dp_of_270);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            dialog.setContentView(contentView, layoutParams);
        } else {
            dialog.setContentView(contentView);
        }
    }

    /**
     * 关闭对话框
     */
    public void closeDialog() {
        // Dismisses only the dialog held in the field, the last one built. It does nothing before
        // any builder has run.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    //提示，有风险，投资需谨慎
    public HexinDialog getRiskPromptDialog(Context context, String title) {
        dialog = new HexinDialog(context, StyleIds.JiaoYiDialog);
        contentView = View.inflate(context, LayoutIds10.tgbase_dialog_assistant_risk_prompt_view, null);
        TextView tvTitle = (TextView) contentView.findViewById(ViewIds.dialog_title);
        tvTitle.setText(title);
        tvTitle.setTextColor(context.getResources().getColor(ColorIds.tg_black_212832));
        CheckBox mCbAgreeProtocol = (CheckBox) contentView.findViewById(ViewIds.cb_agree_protocol);
        Button mAgreeBtn = (Button) contentView.findViewById(ViewIds.agree_btn);
        // The prompt string is parsed as HTML, so its markup shows as styled text in the checkbox
        // label.
        mCbAgreeProtocol.setText(Html.fromHtml(context.getResources().getString(StringResourceIds6.tg_str_risk_prompt)));
        // Only check changes reach here, so the agree button's starting background comes from
        // the layout. Text color is white in both states; only the background
        // marks enabled versus disabled.
        mCbAgreeProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    mAgreeBtn.setClickable(false);
                    mAgreeBtn.setTextColor(ThemeProvider.getColor(context, ColorIds.tg_white));
                    mAgreeBtn.setBackgroundResource(ThemeProvider.getDrawableRes(context, DrawableIds.tgbase_shape_button_bg_gray_fill_std));
                } else {
                    mAgreeBtn.setClickable(true);
                    mAgreeBtn.setTextColor(ThemeProvider.getColor(context, ColorIds.tg_white));
                    mAgreeBtn.setBackgroundResource(ThemeProvider.getDrawableRes(context, DrawableIds.tgbase_selector_round_button_bg_blue));
                }
            }
        });
        // agree_btn is listed in matchLeftTopId, so a tap reports leftOrTopClick.
        mAgreeBtn.setOnClickListener(viewClickListener);
        // setOnClickListener makes a view clickable, so this must come after it to bring the
        // button back in line with the checkbox. An unchecked box leaves the button inert until
        // checked.
        mAgreeBtn.setClickable(mCbAgreeProtocol.isChecked());
        isNeedSetDialogLayoutParams(context, true);
        return dialog;
    }

    public HexinDialog getSystemNotifyDialog(Context context, String content) {
        dialog = new HexinDialog(context, StyleIds.JiaoYiDialog);
        contentView = View.inflate(context, LayoutIds10.tgbase_dialog_assistant_system_notify_view, null);
        TextView mSystemNotifyContent = (TextView) contentView.findViewById(ViewIds.prompt_content);
        TextView tvOpen = (TextView) contentView.findViewById(ViewIds.tv_open);
        TextView tvClose = (TextView) contentView.findViewById(ViewIds.tv_close);
        mSystemNotifyContent.setTextColor(context.getResources().getColor(ColorIds.tg_black_212832));
        mSystemNotifyContent.setText(content);
        // tv_open maps to leftOrTopClick, while tv_close matches the close branch and dismisses
        // the dialog without any callback.
        tvOpen.setOnClickListener(viewClickListener);
        tvClose.setOnClickListener(viewClickListener);
        isNeedSetDialogLayoutParams(context, true);
        return dialog;
    }

    //必须包含左右两个按钮的 内容对话框
    public HexinDialog getTwoBtnToFinishReply(Context context, String content, String leftBtnTitle, String rightBtnTitle) {
        // Returns before touching the shared fields, so a null context leaves the previous dialog
        // and contentView in place.
        if (null == context) {
            return null;
        }
        dialog = new HexinDialog(context, StyleIds.JiaoYiDialog);
        contentView = View.inflate(context, LayoutIds10.tgbase_dialog_assistant_reply_view, null);
        TextView contentTxt = contentView.findViewById(ViewIds.tv_content);
        Button leftBtn = contentView.findViewById(ViewIds.cancel_btn);
        Button rightBtn = contentView.findViewById(ViewIds.ok_btn);
        contentTxt.setText(content);
        leftBtn.setText(leftBtnTitle);
        rightBtn.setText(rightBtnTitle);
        // cancel_btn reports leftOrTopClick and ok_btn reports rightOrBottomClick.
        leftBtn.setOnClickListener(viewClickListener);
        rightBtn.setOnClickListener(viewClickListener);
        // Attached with default layout parameters, not through isNeedSetDialogLayoutParams, so no
        // fixed width is applied.
        dialog.setContentView(contentView);
        return dialog;
    }

    /**
     * 回复 弹框
     *
     * @param context
     * @param prompt_content  问题内容
     * @param headImgUrl      头像地址
     * @param name            用户名
     * @param createTime      创建时间
     * @param mDetailIsNeedBtn 是否显示按钮
     */
    public HexinDialog getProblemDetailsDialog(final Context context, String prompt_content, final String headImgUrl, final String name, final String createTime, boolean mDetailIsNeedBtn) {
        // The flag picks both the layout (the "new" variant when buttons are wanted) and, further
        // down, the window placement and width.
        dialog = new HexinDialog(context, StyleIds.JiaoYiDialog);
        if (mDetailIsNeedBtn) {
            contentView = View.inflate(context, LayoutIds10.tgbase_dialog_assistant_problem_details_new_view, null);
        } else {
            contentView = View.inflate(context, LayoutIds10.tgbase_dialog_assistant_problem_details_view, null);
        }
        ImageView avatarImg = (ImageView) contentView.findViewById(ViewIds.iv_user_avatar);
        TextView userName = (TextView) contentView.findViewById(ViewIds.tv_user_name);
        TextView createAt = (TextView) contentView.findViewById(ViewIds.tv_create_time);
        TextView promptContent = (TextView) contentView.findViewById(ViewIds.prompt_content);
        LinearLayout mBtnLayout = (LinearLayout) contentView.findViewById(ViewIds.btn_layout);
        LinearLayout mRejectBtn = (LinearLayout) contentView.findViewById(ViewIds.left_btn_ll);
        LinearLayout mReplyBtn = (LinearLayout) contentView.findViewById(ViewIds.right_btn_ll);
        LinearLayout closeBtn = (LinearLayout) contentView.findViewById(ViewIds.close_layout_ll);
        View bottomLine = contentView.findViewById(ViewIds.bottom_line);
        userName.setText(name);
        createAt.setText(createTime);
        // The same pixel width sizes emotion images in both the HTML image getter and
        // transImageSpan, so inline images come out at the 15dp dimension.
        int contentWantImgWidth = context.getResources().getDimensionPixelSize(DimenIds.tg_def_360dp_of_15);
        int linkColor=context.getResources().getColor(ColorIds.tg_black_212832);
        EmotionImageGetter emotionImageGetter = new EmotionImageGetter(context, contentWantImgWidth);
        // prompt_content must be non-null, because it is trimmed before parsing.
        String body = prompt_content.trim();
        Spanned text = Html.fromHtml(body, emotionImageGetter, null);
        EmotionManager.transImageSpan(text, context, context.getResources().getDimensionPixelSize(DimenIds.tg_font_15sp), contentWantImgWidth);
        promptContent.setText(text);
        // Runs after setText because it works on the TextView rather than on the Spanned, with
        // linkColor passed in.
        TrainUtils.removeAllURLSpan(promptContent,linkColor);
        // Stored so the shared click listener can choose the matching close event on a later tap.
        this.mDetailIsNeedBtn = mDetailIsNeedBtn;
        mRejectBtn.setOnClickListener(viewClickListener);
        mReplyBtn.setOnClickListener(viewClickListener);
        closeBtn.setOnClickListener(viewClickListener);
        ImageHelper.displayAvatar(headImgUrl, avatarImg);
        // Without buttons, the button row and divider are hidden, the auto-close event is logged
        // on open, and the dialog keeps the fixed width.
        if (!mDetailIsNeedBtn) {
            mBtnLayout.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
            UmsAgentUtilsKt.onUmsEvent(context, UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_REPLY_AUTO_CLOSE);
            isNeedSetDialogLayoutParams(context, true);
        } else {
            mBtnLayout.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);
            UmsAgentUtilsKt.onUmsEvent(context, UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_PROBLEM_DETAILS_CLOSE);
            // With buttons, the window is pinned to the bottom edge with no decor padding, a
            // transparent background and dialogWindowAnim. It is stretched to full width, so the
            // content then takes default parameters.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
            window.setWindowAnimations(StyleIds.dialogWindowAnim); // 添加动画
            window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
            window.setBackgroundDrawableResource(ColorIds.tg_transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            isNeedSetDialogLayoutParams(context, false);
        }
        return dialog;
    }

    /**
     * True for the ids that report leftOrTopClick across all dialogs: cancel_btn, agree_btn,
     * left_btn_ll, tv_open and close_btn.
     */
    private boolean matchLeftTopId(int id) {
        return id == ViewIds.cancel_btn || id == ViewIds.agree_btn || id == ViewIds.left_btn_ll || id == ViewIds.tv_open || id == ViewIds.close_btn;
    }

    /**
     * Shared by every button wired here. The if/else chain picks at most one action: left
     * callback, right callback or dismiss. The logging that follows runs independently; for
     * example, a tap on left_btn_ll fires leftOrTopClick and then logs the refuse event.
     */
    private View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (matchLeftTopId(id)) {
                if (listener != null) {
                    listener.leftOrTopClick();
                }
            } else if (id == ViewIds.ok_btn || id == ViewIds.right_btn_ll || id == ViewIds.confirm_btn) {
                if (listener != null) {
                    listener.rightOrBottomClick();
                }
            } else if (id == ViewIds.close_layout_ll || id == ViewIds.tv_close || id == ViewIds.iv_close) {
                closeDialog();
            }
            if (view.getId() == ViewIds.left_btn_ll) {
                UmsAgentUtilsKt.onUmsEvent(view.getContext(), UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_PROBLEM_DETAILS_REFUSE);
            }
            if (view.getId() == ViewIds.right_btn_ll) {
                UmsAgentUtilsKt.onUmsEvent(view.getContext(), UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_PROBLEM_DETAILS_REPLY);
            }
            // Logs the close event that matches the layout built by the latest
            // getProblemDetailsDialog call, using mDetailIsNeedBtn.
            if (view.getId() == ViewIds.close_layout_ll) {
                if (!mDetailIsNeedBtn) {
                    UmsAgentUtilsKt.onUmsEvent(view.getContext(), UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_REPLY_AUTO_CLOSE);
                } else {
                    UmsAgentUtilsKt.onUmsEvent(view.getContext(), UMS_SHEQUZIXUN_APPRENTICE_STAR_ANSWER_PROBLEM_DETAILS_CLOSE);
                }
            }
        }
    };

    /**
     * confirm_btn reports rightOrBottomClick and close_btn reports leftOrTopClick, so neither
     * button dismisses this dialog unless the listener calls closeDialog.
     */
    public HexinDialog showSendCardDialog(Context context, CharSequence hintValue, String title) {
        this.dialog = new HexinDialog(context, StyleIds.JiaoYiDialog);
        contentView = View.inflate(context, LayoutIds10.tgbase_view_send_user_card_dialog, null);
        TextView mConfirmBtn = (TextView) contentView.findViewById(ViewIds.confirm_btn);
        TextView mCloseBtn = (TextView) contentView.findViewById(ViewIds.close_btn);
        TextView mDialogTitle = (TextView) contentView.findViewById(ViewIds.tv_title_text);
        EmoticonsEditText descEditText = (EmoticonsEditText) contentView.findViewById(ViewIds.et_desc_content);
        descEditText.setHint(hintValue);
        mDialogTitle.setText(title);
        mConfirmBtn.setOnClickListener(viewClickListener);
        mCloseBtn.setOnClickListener(viewClickListener);
        isNeedSetDialogLayoutParams(context, true);
        return dialog;
    }

    public void dismissPopupWindow() {
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
    }
}

/*
 * A bottom sheet dialog for choosing between the practice account and competition accounts. The
 * constructor inflates the views and sets up the window, and it creates a gesture detector that
 * closes the dialog on a downward fling. updateCompetitions fills the list with one row per shown
 * competition, and the rows, the practice entry and the all-contests entry handle clicks. Clicks
 * on the practice entry and on status "1" rows go to the listener. competitionId, read from the
 * account in initViews, decides which row shows the selected marker. Closes by gesture and taps
 * outside the dialog send tracking events.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.alrivia.sdk.monichaogu.PaperTradeAccount;
import com.alrivia.trade.account.model.DivisionName;
import com.alrivia.trade.account.model.UserCompetitionModel;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.BaseUserAccount;
import com.zenvivo.event_capture_api.event.Action;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SwitchAccountDialog extends Dialog {
    /**
     * Read by initViews for the selected marker and by the practice click for the tracking
     * content.
     */
    public final BaseUserAccount account;
    /**
     * Null until setListener is called; while it is null, clicks on the practice entry and on
     * competition rows reach no listener.
     */
    public AccountSwitchListener listener;
    public LinearLayout campaignContainer;
    public TextView emptyView;
    /**
     * Set only when the account is a demo paper trade account with a competition model; otherwise
     * it stays null and no row is marked as selected.
     */
    public String competitionId;
    public View allRecordsView;
    public final GestureDetector gestureDetector;
    /**
     * Set in initWindow during construction and read by the fling handler whenever a fling
     * happens.
     */
    public int touchSlop;

    public SwitchAccountDialog(@NonNull Context context, BaseUserAccount account) {
        this(context, R.style.LhBottomDialog ,account);
    }

    public SwitchAccountDialog(@NonNull Context context, int themeResId, BaseUserAccount account) {
        super(context, themeResId);
        this.account = account;
        // initWindow runs before gestureDetector is assigned, so touchSlop and the views already
        // exist when the detector starts taking events.
        initWindow();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only downward flings count: e2 must lie more than touchSlop below e1. With a
                // slop of 24, a 30 px downward fling closes the dialog, while an upward fling
                // falls through to the default handler.
                if (e2.getY() - e1.getY() > touchSlop) {
                    CbasTracker.trackSimple("acct.gestureclose");
                    CbasReporter4.Companion.getInstance().uploadEventWithBuilder("mob_paperTrade_accBox_close",
                            Action.SLIDE, null);
                    dismiss();
                    return true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Touches at y >= 0 go to onTouchEvent first, and a handled event stops there; touches
        // with a negative y go straight to the default dispatch.
        if (ev.getY() >= 0) {
            if (onTouchEvent(ev)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onCompetitionItemClick(UserCompetitionModel model, int index, View view) {
        if (listener == null) {
            return;
        }
        // Only status "1" rows switch the account; a status "0" row is shown but its clicks are
        // ignored.
        if (!"1".equals(model.getRealCpStatus())) {
            return;
        }
        // index is the row's position in the list passed to updateCompetitions, counting null and
        // skipped entries; for [null, "2", "1"] the clickable row reports index 2.
        listener.onSwitchCompetitionAccount(index, model);
    }

    private void onPracticeAccountClick(View view) {
        // Tracked before the listener check, so it is recorded even when no listener is set.
        CbasTracker.trackSimple("acct.change");
        if (listener == null) {
            return;
        }
        listener.onSelectedPracticeAccount();
        if (!(account instanceof PaperTradeAccount)) {
            return;
        }
        UserCompetitionModel competitionModel = ((PaperTradeAccount) account).getCompetitionModel();
        if (competitionModel == null) {
            return;
        }
        // The content map is passed as a lambda, so the nickname is read only when the event
        // builder calls it.
        CbasReporter4.Companion.getInstance().uploadEventWithBuilder("mob_paperTrade_accBox_list", Action.CLICK, () -> buildContentMap(competitionModel));
    }

    public static Map buildContentMap(UserCompetitionModel competitionModel) {
        // A single entry holding the nickname under "content"; the map can't be changed.
        return Collections.singletonMap("content", competitionModel.getNickName());
    }

    private void onAllContestsClick(View view) {
        CbasTracker.trackBasic("acct.allcontest");
        CbasReporter4.Companion.getInstance().trackShow("mob_paperTrade_accBox_view");
        LHUrlEntity myAccountEntity = new LHUrlEntity();
        myAccountEntity.setData("", UrlManager.getInstance().getUrl("contests_html"),
                false, 0, null);
        // Opens the frame with the contests page URL as its parameter, then closes this dialog.
        Action3 action = new GotoFrameAction(1, 11921);
        action.setParam(new EQGotoParam(19, myAccountEntity));
        MiddlewareProxy.executorAction(action);
        dismiss();
    }

    public final void bindItemClick(int index, UserCompetitionModel model, View itemView) {
        // The lambda keeps index and model, so each row reports its own values when clicked.
        itemView.setOnClickListener(view -> onCompetitionItemClick(model, index, view));
    }

    public final View createItemView(@NonNull UserCompetitionModel model) {
        View itemView = LayoutInflater.from(getContext())
                .inflate(com.ellevik.stockscreener.R.layout.lh_item_switch_account_view, null);
        ImageView imageView = itemView.findViewById(com.ellevik.stockscreener.R.id.item_account_image_iv);
        TextView subtitleTv = itemView.findViewById(com.ellevik.stockscreener.R.id.item_account_subtitle_tv);
        TextView secondTitleTv = itemView.findViewById(com.ellevik.stockscreener.R.id.item_account_second_title_tv);
        TextView labelTv = itemView.findViewById(com.ellevik.stockscreener.R.id.item_account_label_tv);
        ImageView selectImageView = itemView.findViewById(com.ellevik.stockscreener.R.id.item_account_campaign_selected_iv);
        // The competition id is compared as text, so the marker shows only for the row whose id
        // equals competitionId.
        if (!TextUtils.isEmpty(competitionId) && competitionId.equals(model.getCompetitionId() + "")) {
            selectImageView.setVisibility(View.VISIBLE);
        } else {
            selectImageView.setVisibility(View.GONE);
        }
        int ivResId = getStatusIcon(model.getRealCpStatus());
        // For a status other than "0" or "1" the icon is 0, and the image from the layout is kept.
        if (ivResId != 0) {
            imageView.setImageResource(ivResId);
        }
        DivisionName divisionName = model.getDivisionName();
        // Uses the Chinese or English division name depending on the app language, or an empty
        // text when the model has none.
        subtitleTv.setText(divisionName != null
                ? (AppLanguageManager.isChinese() ? divisionName.getCh() : divisionName.getEn())
                : "");
        secondTitleTv.setText(formatDateRange(model));
        // Only status "0" rows show the label, using the campaign_coming string.
        if ("0".equals(model.getRealCpStatus())) {
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(getContext().getResources().getString(com.ellevik.stockscreener.R.string.campaign_coming));
        } else {
            labelTv.setVisibility(View.GONE);
        }
        return itemView;
    }

    public final int getStatusIcon(String realCpStatus) {
        if ("1".equals(realCpStatus)) {
            return com.ellevik.stockscreener.R.drawable.icon_account_have_in_hand;
        } else if ("0".equals(realCpStatus)) {
            return com.ellevik.stockscreener.R.drawable.icon_account_wait_start;
        }
        return 0;
    }

    public final String formatDateRange(UserCompetitionModel model) {
        // The start and end values are joined with a hyphen; a null value appears as the text
        // null.
        return model.getStartDate() + "-" + model.getEndDate();
    }

    public final void initWindow() {
        // The window slop is read before initViews and before the gesture detector is built, so
        // flings always compare against a set value.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        initViews();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and content height, placed at the bottom, so the dialog behaves as a bottom
        // sheet.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        // A tap outside closes the dialog, and onTouchEvent tracks that tap first.
        setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.LhBottomDialog);
    }

    public final void initViews() {
        View contentView = LayoutInflater.from(getContext())
                .inflate(com.ellevik.stockscreener.R.layout.lh_switch_account_dialog, null);
        setContentView(contentView);
        View practiceView = contentView.findViewById(com.ellevik.stockscreener.R.id.lh_account_dialog_train_view);
        View practiceSelectView = contentView.findViewById(com.ellevik.stockscreener.R.id.lh_item_account_selected_iv);
        campaignContainer = contentView.findViewById(com.ellevik.stockscreener.R.id.lh_account_campaign_container_llayout);
        emptyView = contentView.findViewById(com.ellevik.stockscreener.R.id.lh_account_campaign_empty_tv);
        allRecordsView = contentView.findViewById(com.ellevik.stockscreener.R.id.lh_account_all_records_rlayout);
        practiceView.setOnClickListener(this::onPracticeAccountClick);

        // The marker logic runs only for a demo paper trade account that has a competition model;
        // in other cases the marker keeps its layout visibility and competitionId stays null.
        if (account != null && account.isDemo()
                && account instanceof PaperTradeAccount
                && ((PaperTradeAccount) account).getCompetitionModel() != null) {
            competitionId =
                    ((PaperTradeAccount) account).getCompetitionModel().getCompetitionId() + "";
            // The practice entry shows its selected marker only when competitionId is "10".
            if (TextUtils.equals(competitionId, "10")) {
                practiceSelectView.setVisibility(View.VISIBLE);
            }else {
                practiceSelectView.setVisibility(View.GONE);
            }
        }
        allRecordsView.setOnClickListener(this::onAllContestsClick);
    }

    public final boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final Window window = getWindow();
        // A point counts as outside only when it lies more than the window slop past an edge. With
        // a width of 1080 and a slop of 16, x=1100 is outside and x=1090 is not.
        return window != null && getWindow().getDecorView() != null
                && ((x < -slop) || (y < -slop)
                || (x > (getWindow().getDecorView().getWidth() + slop)) || (y > (getWindow().getDecorView().getHeight() + slop)));
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A fling handled by the detector returns here, so it is not also reported as a tap
        // outside.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        // Lifts outside the window and ACTION_OUTSIDE events are tracked, and then the default
        // handler runs, which closes the dialog because it can be canceled on a touch outside.
        if (((event.getAction() == MotionEvent.ACTION_UP && isTouchOutside(getContext(), event)) || event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
            CbasTracker.trackSimple("acct.blank");
            CbasReporter4.Companion.getInstance().uploadEventWithBuilder("mob_paperTrade_accBox_box", Action.DIS, null);
        }
        return super.onTouchEvent(event);
    }

    public void setListener(AccountSwitchListener listener) {
        this.listener = listener;
    }

    public void updateCompetitions(List<UserCompetitionModel> competitions) {
        // Old rows are removed on each call, so each call replaces the whole list.
        campaignContainer.removeAllViews();
        // A null or empty list shows the empty text and adds no rows.
        if (CollectionUtils.isEmpty(competitions)) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Only status "0" and "1" rows clear this flag; "2" and "3" entries are skipped. Rows with
        // any other status are still added but leave the empty text showing. For ["3", "5"], one
        // row is added and the empty text stays visible.
        boolean isCampaignEmpty = true;
        for (int index = 0; index < competitions.size(); index++) {
            UserCompetitionModel model = competitions.get(index);
            if (model == null) {
                continue;
            }
            String status = model.getRealCpStatus();
            if ("0".equals(status)) {
                isCampaignEmpty = false;
            } else if ("1".equals(status)) {
                isCampaignEmpty = false;
            } else if ("2".equals(status)) {
                continue;
            } else if ("3".equals(status)) {
                continue;
            }
            View itemView = createItemView(model);
            bindItemClick(index, model, itemView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) getContext().getResources().getDimension(R.dimen.dp_80));
            layoutParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_8);
            layoutParams.bottomMargin = (int) getContext().getResources().getDimension(R.dimen.dp_8);
            campaignContainer.addView(itemView, layoutParams);
        }
        if (isCampaignEmpty) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Gets the dialog's choices: the practice account, or a competition row with its index and
     * model.
     */
    public interface AccountSwitchListener {
        void onSelectedPracticeAccount();

        void onSwitchCompetitionAccount(int index, UserCompetitionModel model);
    }
}

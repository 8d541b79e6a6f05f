/*
 * Shows an account's risk state as a rotating gauge pointer, a colored state label, step icons and
 * an explanation, above a list of five titled rows for the account. On inflate it sets up the
 * views and list adapter and reads the state for userAccount from LhYingkuiCalculateManager.
 * parseRuntimeParam later supplies or looks up the account, makes it the current one, and repaints
 * through initData once the adapter exists. The state's text resource picks a pointer index that
 * selects both the gauge angle and the explanation string.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.common.adapters.TradingAccountAdapter;
import com.alrivia.business.common.managers.LhYingkuiCalculateManager;
import com.alrivia.business.trade.model.LhAccountSafeEnum;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQParam;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyEventManager;
import unnamed.Logger18;
import unnamed.AccountManager;
import unnamed.ThemeResourceManager;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;

public class TradeRiskStatePage extends BaseLinearComponentContainer {
    private ImageView tradePointerImg, tradeStepAssetImg, tradeStepPowerImg, tradeStepCallImg;
    private TextView tradeImageBottomTv, tradeExplainTv;
    private BaseUserAccount userAccount;
    private TradingAccountAdapter tradingAccountAdapter;
    /**
     * Calculator singleton, fetched in initData and also read by landscapeViewState, so
     * landscapeViewState must run after it is set.
     */
    private LhYingkuiCalculateManager instance;
    /**
     * Indexed by the pointer index 0 to 2, these hold the explanation string and the final pointer
     * angle in degrees for each state.
     */
    public int[] tradehintIds = {R.string.risk_hint_tv1, R.string.risk_hint_tv2, R.string.risk_hint_tv3};
    public float[] toDegrees = {-90, 0f, 90};
    /**
     * Row titles for the account list, resolved to strings in order in initView.
     */
    public int[] titleIds = {R.string.risk_list_title1, R.string.risk_list_title2,R.string.risk_list_title3,R.string.risk_list_title4,R.string.risk_list_title5};

    private final Logger18 mLogger = Logger18.ofDefault();

    public TradeRiskStatePage(Context context) {
        super(context);
    }

    public TradeRiskStatePage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradeRiskStatePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initData reads userAccount as it is at inflate time. parseRuntimeParam later updates
        // the adapter and the gauge.
        initView();
        initData();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // The background color is re-read from the theme on every return to the foreground, not
        // once at inflate.
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
    }

    private void initData() {
        instance = LhYingkuiCalculateManager.getInstance();
        // The state enum supplies both the label text and its color; the text id is then reused to
        // pick the gauge position.
        LhAccountSafeEnum safeEnum = instance.getSafeState(userAccount);
        int stateText = safeEnum.getTextId();
        int colorID = safeEnum.getColorId();
        tradeImageBottomTv.setText(getResources().getString(stateText));
        tradeImageBottomTv.setTextColor(ThemeResourceManager.getThemedColor(getContext(), colorID));
        tradeImageBottomTv.getPaint().setFakeBoldText(true);
        landscapeViewState(stateText);
    }

    private void initView() {
        tradePointerImg = findViewById(R.id.trade_pointer_img);
        tradeImageBottomTv = findViewById(R.id.trade_image_bottom_tv);
        tradeExplainTv = findViewById(R.id.trade_explain_tv);
        tradeStepAssetImg = findViewById(R.id.trade_step_asset_img);
        tradeStepPowerImg = findViewById(R.id.trade_step_power_img);
        tradeStepCallImg = findViewById(R.id.trade_step_call_img);
        TextView tradeListTitleTv = findViewById(R.id.trade_list_title);
        RecyclerView tradingAccountRv = findViewById(R.id.trade_recycleview);
        tradeListTitleTv.getPaint().setFakeBoldText(true);

        List<String> mValues = new ArrayList<>();
        for (int s : titleIds){
            mValues.add(getResources().getString(s));
        }

        // userAccount here is whatever has been assigned so far; parseRuntimeParam later pushes a
        // newer account through setUserAccount.
        tradingAccountAdapter = new TradingAccountAdapter(getContext(), mValues, userAccount);
        tradingAccountRv.setLayoutManager(new LinearLayoutManager(getContext()));
        tradingAccountRv.setAdapter(tradingAccountAdapter);
        tradingAccountRv.setNestedScrollingEnabled(false);
    }

    private void landscapeViewState(int strId) {
        // Pointer index: 0 normal, 1 warning, 2 danger
        int start = 0;
        // Danger marks the power and call steps unreached, and the asset step too, but only when
        // net asset is below zero. Warning marks just the power step. Any other text leaves the
        // step icons as they were and points to index 0.
        if (strId == R.string.state_danger) {
            start = 2;
            if (instance.getNetAsset(userAccount) < 0)
                tradeStepAssetImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.trade_unreach));
            tradeStepPowerImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.trade_unreach));
            tradeStepCallImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.trade_unreach));

        } else if (strId == R.string.state_warning) {
            start = 1;
            tradeStepPowerImg.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.trade_unreach));
        }
        setPointterDirection(tradePointerImg, start);
    }


    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        // An account passed under KEY_USER_ACCOUNT becomes the app's current account; without one,
        // the current account is used and an error is logged.
        if (eqParam.getExtraValue("KEY_USER_ACCOUNT") != null) {
            userAccount = (BaseUserAccount) eqParam.getExtraValue("KEY_USER_ACCOUNT");
            AccountManager.instance.setCurrentAccount(userAccount);
        } else {
            userAccount = AccountManager.instance.getCurrentAccount();
            mLogger.e("tradeAccount", "tradeRiskStatePage，没传入帐号信息");
        }
        // The adapter is null until initView has run; in that case only the field is updated and
        // nothing is repainted.
        if (tradingAccountAdapter != null) {
            tradingAccountAdapter.setUserAccount(userAccount);
            initData();
        }
    }

    /**
     * riskState must be 0, 1 or 2, since it indexes tradehintIds and toDegrees. A null image
     * returns before the explanation text is set.
     */
    private void setPointterDirection(ImageView imageView, int riskState) {
        int index = riskState;
        if (imageView == null) {
            return;
        }
        tradeExplainTv.setText(getResources().getString(tradehintIds[index]));
        imageView.clearAnimation();
        // Rotation always starts at -90 degrees, the normal position, and ends at the state's
        // angle; for example, warning (index 1) turns the pointer 90 degrees to 0. The pivot sits
        // at half the image's width and 76% of its height, and fill-after holds the end angle once
        // the 2000 ms accelerating run ends.
        RotateAnimation animation = new RotateAnimation(-90f, toDegrees[index], Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.76f);
        animation.setFillAfter(true);
        animation.setDuration(2000);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }

    @Override
    public void onRemove() {
        super.onRemove();
        if (tradePointerImg != null) {
            // Stops any running pointer animation when the page is removed.
            tradePointerImg.clearAnimation();
        }
    }

    @Override
    public void onBackground() {
        super.onBackground();
        // Releases the shared key-event manager whenever the page goes to the background.
        KeyEventManager.getInstance().release();
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.createTitleStruct(getResources().getString(R.string.risk_title));
    }


}

/*
 * Lets the user pick one of three theme modes and save the choice. On inflate it reads the current
 * theme into both the saved and the pending mode, binds the views and marks the matching row. Each
 * row tap changes only the pending mode, and the save button is enabled only while that mode
 * differs from the saved one. Saving applies the pending mode, stores whether the result is dark,
 * posts an event with the theme name and goes back.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.common.CbasPoster;
import com.alrivia.business.setting.night.NightModeRepository;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.zenvivo.event_capture_api.event.Action;

import java.util.Collections;

import unnamed.BackAction;
import unnamed.CbasComponent;
import unnamed.LightHorseThemeManager;
import unnamed.TitleBarFactory;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;

/**
 * 深浅色模式设置
 */
public class ThemeSettingPage extends BaseLinearComponentContainer implements CbasComponent, View.OnClickListener {
    private ImageView mAutoSelectedIv;
    private ImageView mDaySelectedIv;
    private ImageView mNightSelectedIv;
    private Button mSaveBtn;
    private TextView firstItemTv;
    private TextView secondItemTv;
    private TextView thirdItemTv;

    /**
     * mPreSelected is the mode read at inflate and is not changed afterwards. mCurrentThemeMode is
     * the pending choice that saveAndBack applies.
     */
    private int mPreSelected;
    private int mCurrentThemeMode;
    public ThemeSettingPage(Context context) {
        super(context);
    }

    public ThemeSettingPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeSettingPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView() {
        View mAutoThemeLLt = findViewById(R.id.page_theme_setting_auto_llayout);
        mAutoSelectedIv = findViewById(R.id.page_theme_setting_auto_iv);
        View mDayThemeLLt = findViewById(R.id.page_theme_setting_day_llayout);
        mDaySelectedIv = findViewById(R.id.page_theme_setting_day_iv);
        View mNightThemeLLt = findViewById(R.id.page_theme_setting_night_llayout);
        mNightSelectedIv = findViewById(R.id.page_theme_setting_night_iv);
        mSaveBtn = findViewById(R.id.page_theme_setting_save_btn);
        firstItemTv = findViewById(R.id.first_item_tv);
        secondItemTv = findViewById(R.id.second_item_tv);
        thirdItemTv = findViewById(R.id.third_item_tv);
        // Save starts disabled and stays so until a row tap picks a mode other than the one read
        // at inflate. mSaveBtn must already be bound above.
        updateSaveBtnEnable(false);
        mAutoThemeLLt.setOnClickListener(this);
        mDayThemeLLt.setOnClickListener(this);
        mNightThemeLLt.setOnClickListener(this);
        mSaveBtn.setOnClickListener(this);
    }

    @Override
    public int OnNotifyProcess(String cbas) {
        return 0;
    }

    @Override
    public String onComponentCreateCbasId(String cbasId) {
        return null;
    }

    @Override
    public TitleStruct getTitleStruct() {

        return TitleBarFactory.create(getResources().getString(R.string.theme_setting));
    }

    @Override
    public void initTheme() {
        // All three item labels use the same rank-one title color, resolved for the current theme.
        firstItemTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));
        secondItemTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));
        thirdItemTv.setTextColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1));

    }

    @Override
    public void onPageFinishInflate() {
        // Both modes start equal, so the updateThemeMode call below leaves save disabled. initView
        // must run before initTheme and updateThemeMode, because both use the views it binds.
        mCurrentThemeMode = mPreSelected = LightHorseThemeManager.getInstance().getTheme();
        initView();
        initTheme();
        //设置选中主题状态
        updateThemeMode(mCurrentThemeMode);
    }

    @Override
    public void onForeground() {
        TitleBarFactory.create(getResources().getString(R.string.language_choose));
    }

    @Override
    public void onClick(View v) {
        // The auto, day and night rows map to modes 1, 2 and 3. The save button applies whichever
        // mode is pending.
        switch (v.getId()) {
            case R.id.page_theme_setting_auto_llayout:
                updateThemeMode(1);

                break;
            case R.id.page_theme_setting_save_btn:
                saveAndBack();
                break;
            case R.id.page_theme_setting_day_llayout:
                updateThemeMode(2);
                break;
            case R.id.page_theme_setting_night_llayout:
                updateThemeMode(3);
            default:
        }
    }

    public void updateSaveBtnEnable(boolean enable) {
        mSaveBtn.setEnabled(enable);
        // A disabled button is drawn at 30% opacity, an enabled one fully opaque.
        mSaveBtn.setAlpha(enable ? 1 : (float) 0.3);
    }

    /**
     * For modes 1 to 3 exactly one indicator is selected. For example, opened in mode 2, tapping
     * night sets 3 and enables save; tapping day again restores 2 and disables it.
     */
    private void updateThemeMode(int mode) {
        mCurrentThemeMode = mode;
        mAutoSelectedIv.setSelected(mode == 1);
        mDaySelectedIv.setSelected(mode == 2);
        mNightSelectedIv.setSelected(mode == 3);
        updateSaveBtnEnable(mCurrentThemeMode != mPreSelected);
    }


    private void saveAndBack() {
        // The dark flag and the theme name in the event are both read back from the theme manager
        // after the new mode is set, so they reflect the mode just applied.
        LightHorseThemeManager.getInstance().setTheme(mCurrentThemeMode);
        NightModeRepository.of(getContext()).setNightMode(LightHorseThemeManager.getInstance().isDarkTheme());
        int theme = LightHorseThemeManager.getInstance().getTheme();
        CbasPoster.ofDefault().eventId("mob_userCen_appearance_save").action(Action.CLICK).extras(Collections.singletonMap("state", LightHorseThemeManager.getThemeName(theme))).post();
        BackAction action = new BackAction(0);
        MiddlewareProxy.executorAction(action);

    }

    //获取主题色值
    private int getColor(int resId) {
        // Resolves the color through the theme-aware resource manager for this view's context.
        return ThemeResourceManager.getThemedColor(getContext(), resId);
    }


}

/*
 * Lets the user pick the app language from three radio buttons and applies the choice on confirm.
 * Codes are 1 for follow system, 2 for simplified and 3 for traditional. initData reads the stored
 * language into savedLanguage, initRadioButtons uses it to preselect a button, and applyLanguage
 * compares it with the selection. A changed choice is written to AppSettings and MainActivity is
 * started in a fresh task; an unchanged one just closes the screen.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.manager.AppSettings;
import app.core.common.mvp.base.AlertPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.view.CustomTitleBar;

public class LanguageActivity extends BaseLightActivity implements View.OnClickListener {

    /**
     * 系统语言
     */
    public RadioButton followSystemRadio;
    /**
     * 简体中文
     */
    public RadioButton simplifiedRadio;
    /**
     * 繁体中文
     */
    public RadioButton traditionalRadio;
    public RadioGroup languageGroup;
    public Button confirmButton;
    public CustomTitleBar titleBar;
    /**
     * 进入页时保存的语言，用于判断语言是否改变
     */
    public int savedLanguage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initData() {
        savedLanguage = AppSettings.getInstance().getLanguage();
    }

    @Override
    public void initListeners() {
        // confirmButton is only assigned in initViews, so this relies on initViews having run
        // first.
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        titleBar = (CustomTitleBar) findViewById(R.id.toolbar);
        titleBar.setBgColor(R.color.c1_secondary);
        titleBar.setPageTitleText(R.string.language);
        titleBar.setPageTitleTextColor(R.color.c1_black);
        confirmButton = (Button) findViewById(R.id.trade_handle_confirm);

        initRadioButtons();
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    /**
     * 选中radio对应的语言
     *
     * @return 语言类型，见 {@link AppSettings}
     */
    public final int getSelectedLanguage() {
        // With no button checked, the id is -1 and falls through to the default, which gives 1.
        int languageViewId = languageGroup.getCheckedRadioButtonId();
        switch (languageViewId) {
            case R.id.radioSimplified:
                return 2;
            case R.id.radioTraditional:
                return 3;
            case R.id.radioFollowSystem:
            default:
                return 1;
        }
    }

    /**
     * 应用语言设置
     */
    public final void applyLanguage() {
        int language = getSelectedLanguage();
        // Example: the saved value is 1 and Traditional is checked, so the selection is 3. The
        // values differ, so the setting is written and the app restarts. Picking the saved
        // language just finishes the screen.
        if (language != savedLanguage) {
            // 更新语言设置
            AppSettings.getInstance().setLanguage(language);
            // 重启应用
            Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK drops the existing activity stack, this screen
            // included, so MainActivity starts as the only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            finish();
        }
    }

    public final void initRadioButtons() {
        languageGroup = (RadioGroup) findViewById(R.id.languageGroup);
        followSystemRadio = (RadioButton) findViewById(R.id.radioFollowSystem);
        simplifiedRadio = (RadioButton) findViewById(R.id.radioSimplified);
        traditionalRadio = (RadioButton) findViewById(R.id.radioTraditional);

        // Any value other than 2 or 3, including 1 and the initial 0, checks follow-system.
        switch (savedLanguage) {
            default:
                followSystemRadio.setChecked(true);
                break;
            case 2:
                simplifiedRadio.setChecked(true);
                break;
            case 3:
                traditionalRadio.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, and the id check keeps clicks
        // from other views from applying the language.
        if (v.getId() == R.id.trade_handle_confirm) {
            applyLanguage();
        }
    }
}

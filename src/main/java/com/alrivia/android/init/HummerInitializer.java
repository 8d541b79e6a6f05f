/*
 * Sets up the web engine, the Hummer runtime and the Falcon SDK at startup, then preloads pages
 * and scripts into the shared engine. doInitialize runs its one-time steps in order and then posts
 * to the main thread to attach observers that keep Falcon's language and night mode in step with
 * the app. The static initialized flag is set once setup is done and cleared in onException, which
 * also reports the failure to ELK.
 */
package com.alrivia.android.init;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.business.discovery.HummerFragment;
import com.alrivia.business.discovery.ScreenerCenterTab;
import com.alrivia.business.setting.SettingInitializer;
import com.alrivia.business.setting.language.LanguageRepository;
import com.alrivia.business.setting.language.Languages;
import com.alrivia.startup.BaseInitializer;
import com.global.framework.base.ui.hxthemeswitch.ThemeSwitchManager;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.FalconSDKConfig;
import com.zenvivo.android.b2c.falcon.api.FalconInvokerRegister$$hxapp;
import com.zenvivo.android.b2c.falcon.main.Falcon;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import unnamed.FalconApiStub;
import unnamed.HummerManager;
import unnamed.HummerPageLoader;
import unnamed.InitializerRegistry;
import unnamed.GlobalFlag;
import unnamed.MmkvManager;
import unnamed.LightHorseThemeManager;
import unnamed.ThreadUtils;
import unnamed.WebEngineManager;

public final class HummerInitializer extends BaseInitializer<Object> {

    /**
     * Shared by all instances; it is set true after SDK, language and theme setup but before
     * preloading, and cleared by onException.
     */
    public static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Read once at construction; a null or empty key is tolerated here and skipped by the preload
     * loop.
     */
    public final List<String> preloadUrls = Arrays.asList(HummerFragment.getHomeHummerUrl(), ScreenerCenterTab.TRADE_IDEA.getOfflineKey(), ScreenerCenterTab.STOCK_LIST.getOfflineKey());

    /**
     * observeForever is only allowed on the main thread, and nothing here removes these observers.
     * Each language change goes from language to Locale to Falcon code before setLanguage.
     */
    private void observeLanguageChanges(@NonNull LanguageRepository languageRepository) {
        LightHorseThemeManager.getInstance().getThemeLiveData().observeForever(this::onNightModeChanged);
        languageRepository.getLiveLanguage().observeForever(language -> {
            Locale locale = Languages.INSTANCE.localeOfLanguage(language);
            InitializerRegistry.getLogger().i("HummerInitializer", "onChanged Falcon language: " + toFalconLanguage(locale));
            FalconSDK.setLanguage(toFalconLanguage(locale));
        });
    }

    /**
     * zh-TW and zh-HK both map to "zh-hk"; any other locale yields only its language code, so
     * zh-CN gives "zh" and en-US gives "en".
     */
    @NonNull
    public final String toFalconLanguage(@NonNull Locale locale) {
        if ("zh".equals(locale.getLanguage()) && "TW".equals(locale.getCountry())) {
            return "zh-hk";
        }
        if ("zh".equals(locale.getLanguage()) && "HK".equals(locale.getCountry())) {
            return "zh-hk";
        }
        return locale.getLanguage();
    }

    @AnyThread
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Arrays.asList(SettingInitializer.class);
    }

    @AnyThread
    @NonNull
    @Override
    public Object doInitialize(@NonNull Context context) {
        // The engine must exist before it is handed to HummerManager and to every preload call
        // below.
        WebEngineManager.getInstance().initEngine();
        HummerManager.initWithConfig(context, null, WebEngineManager.getInstance().getEngine());
        // The log switch stays off when the key was never written.
        GlobalFlag.setEnabled(MmkvManager.getInstance().getDefaultMmkv().getBoolean("hummer_log_enable", false));
        Application application = (Application) context.getApplicationContext();
        FalconInvokerRegister$$hxapp.init();
        FalconSDKConfig sdkConfig = new FalconSDKConfig.Builder()
                .build();
        sdkConfig.getBuilder().setApiAdapter(new FalconApiStub());
        FalconSDK.init(application, sdkConfig);

        // Applied synchronously here because the observer registered below only runs once the
        // posted main-thread task executes.
        LanguageRepository languageRepository = LanguageRepository.Companion.of(context);
        String falconLanguage = toFalconLanguage(Languages.INSTANCE.localeOfLanguage(languageRepository.getLanguage()));
        InitializerRegistry.getLogger().i("HummerInitializer", "set Falcon language: " + falconLanguage);
        FalconSDK.setLanguage(falconLanguage);

        ThemeSwitchManager.INSTANCE.init(context);
        // Posted because observeForever must run on the main thread; LiveData hands any value it
        // already holds to a new observer, so both settings are applied again at that point.
        ThreadUtils.runOnMain(() -> observeLanguageChanges(languageRepository));
        initialized = true;
        InitializerRegistry.getLogger().d("HummerInitializer", "needHummerPage");
        // A null or empty key is only logged, not preloaded.
        for (String url : preloadUrls) {
            if (!TextUtils.isEmpty(url)) {
                InitializerRegistry.getLogger().d("HummerInitializer", "createByteCode" + url);
                HummerPageLoader.preloadPage(url, WebEngineManager.getInstance().getEngine(), "file");
            } else {
                InitializerRegistry.getLogger().d("HummerInitializer", "createByteCode url error");
            }
        }

        // 行情分时的js
        HummerPageLoader.preloadFile("timeShare", WebEngineManager.getInstance().getEngine(), "file", "Time.js");

        // 概念指数的js
        HummerPageLoader.preloadFile("timeShareConceptIndex", WebEngineManager.getInstance().getEngine(), "file", "ConceptIndexPage.js");

        // 行情主页 设置的js
        HummerPageLoader.preloadFile("timeShareSetting", WebEngineManager.getInstance().getEngine(), "file", "Setting.js");

        // 行情页面 二级设置的js
        HummerPageLoader.preloadFile("timeShareSettingSecond", WebEngineManager.getInstance().getEngine(), "file", "SettingSecondPage.js");
        return this;
    }

    /**
     * The value is unboxed no later than the ternary, so a null value throws and lands in the
     * catch as a warning. Falcon's dark flag and theme change before the app theme, and any
     * Exception from these steps is caught here rather than leaving the observer.
     */
    @SuppressWarnings("ConstantConditions")
    public final void onNightModeChanged(Boolean nightMode) {
        try {
            InitializerRegistry.getLogger().i("HummerInitializer", "Falcon nightMode change to " + nightMode);
            FalconSDK.setIsDark(nightMode);
            Falcon.onThemeChange(nightMode ? Falcon.FalconTheme.DARK : Falcon.FalconTheme.LIGHT);
            if (nightMode) {
                ThemeSwitchManager.INSTANCE.loadNightTheme(null);
            } else {
                ThemeSwitchManager.INSTANCE.loadDefaultTheme(null);
            }
        } catch (Exception e) {
            InitializerRegistry.getLogger().w("HummerInitializer", "Fail to change nightMode to " + nightMode, e);
        }
    }

    /**
     * Clears initialized so isInitialized turns false, and reports the exception message to ELK
     * with code 64000 under HUMMERBRIDGE.
     */
    @Override
    public void onException(@NonNull Exception e) {
        super.onException(e);
        initialized = false;
        ELKUtils.sendErrorElk(64000, "Fail to initialize cause by " + e.getMessage(), ELKEnum.ELKBusinessType.HUMMERBRIDGE);
    }
}

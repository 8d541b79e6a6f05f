package app.core.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import unnamed.AppContext;

/**
 * The screener's app-wide settings, kept in the "app_settings" preferences: the display language
 * (LANGUAGE_FOLLOW_SYSTEM, LANGUAGE_SIMPLIFIED, LANGUAGE_TRADITIONAL, as LanguageActivity offers
 * them) and the chart indicator switches (KEY_MA, KEY_BOLL; ACTION_CHART_REFRESH tells the charts
 * to read them again). Every page's context is wrapped in the chosen locale (attachBaseContext).
 */
public final class AppSettings {

    public static final String PREFS_NAME = "app_settings";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_SHOW_HISTORY_NAME = "show_history_name";
    public static final String KEY_MA = "chart_show_ma";
    public static final String KEY_BOLL = "chart_show_boll";
    public static final String ACTION_CHART_REFRESH = "com.ellevik.stockscreener.action.CHART_REFRESH";

    public static final int LANGUAGE_FOLLOW_SYSTEM = 1;
    public static final int LANGUAGE_SIMPLIFIED = 2;
    public static final int LANGUAGE_TRADITIONAL = 3;

    /** Large numbers with K, M, B, T. */
    public static final int DISPLAY_UNIT_COMPACT = 0;
    /** Large numbers in ten thousands and hundred millions, as Chinese text counts them. */
    public static final int DISPLAY_UNIT_TEN_THOUSAND = 1;

    private static final int WIDE_SCREEN_DP = 600;

    private static volatile AppSettings instance;

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    private AppSettings() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        return prefs(AppContext.get());
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public int getLanguage() {
        return prefs().getInt(KEY_LANGUAGE, LANGUAGE_FOLLOW_SYSTEM);
    }

    public void setLanguage(int language) {
        prefs().edit().putInt(KEY_LANGUAGE, language).apply();
    }

    /**
     * The locale of the chosen language; following the system gives the system's locale.
     */
    public Locale getLocale() {
        return localeOf(AppContext.get());
    }

    public boolean isChinese() {
        return "zh".equals(getLocale().getLanguage());
    }

    public boolean isChineseLanguage() {
        return isChinese();
    }

    /** Any language other than Chinese is shown in English. */
    public boolean isEnglish() {
        return !isChinese();
    }

    /** English text puts a space between words that Chinese text runs together. */
    public boolean shouldSpaceText() {
        return isEnglish();
    }

    /** The unit of large numbers in the stock lists: ten thousands in Chinese, K/M/B otherwise. */
    public int getDisplayUnit() {
        return isChinese() ? DISPLAY_UNIT_TEN_THOUSAND : DISPLAY_UNIT_COMPACT;
    }

    public boolean isShowHistoryName() {
        return prefs().getBoolean(KEY_SHOW_HISTORY_NAME, false);
    }

    public boolean isWideScreen() {
        return AppContext.get().getResources().getConfiguration().screenWidthDp >= WIDE_SCREEN_DP;
    }

    /**
     * The context with the chosen locale, which each activity and fragment is given.
     */
    public static Context attachBaseContext(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getInstance().localeOf(context));
        return context.createConfigurationContext(config);
    }

    private Locale localeOf(Context context) {
        int language = prefs(context).getInt(KEY_LANGUAGE, LANGUAGE_FOLLOW_SYSTEM);
        if (language == LANGUAGE_SIMPLIFIED) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        if (language == LANGUAGE_TRADITIONAL) {
            return Locale.TRADITIONAL_CHINESE;
        }
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}

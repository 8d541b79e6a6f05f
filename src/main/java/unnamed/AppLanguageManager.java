/*
 * Keeps the app's language choice as an int in a lazily created singleton, loaded from and saved
 * to SharedPrefs, and answers language questions through static helpers. The value 1 means follow
 * the system locale, 2 means Chinese, and any other value is treated as English. isChinese is the
 * single decision point: it combines the stored choice with getLanguageTag, which reads the locale
 * of the app resources. getLocaleName, getLanguageCode, isEnglish, applyLanguage and translate all
 * build on isChinese. translate uses legacyTranslations to swap hard-coded Chinese UI strings for
 * resource strings whenever the result is not Chinese.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Description: 应用语言工具类
 */
@Deprecated
public class AppLanguageManager {

    /**
     * Created on the first getInstance call; it is public and non-final, so any code can replace
     * or clear it.
     */
    @Nullable
    public static AppLanguageManager instance;

    /**
     * Stored choice: 1 follows the system locale, 2 forces Chinese, and other values count as
     * English in isChinese; setLanguage keeps this field and the saved preference in step.
     */
    public int language;

    public AppLanguageManager() {
        // Loads the saved choice under the app_language key of the _light_horse_setting
        // preferences, passing 1 as the fallback value.
        language = SharedPrefs.getInt("_light_horse_setting", "app_language", 1);
    }

    public static synchronized AppLanguageManager getInstance() {
        // Builds the singleton on first use, reading the stored choice once; later calls return
        // the same object, and both the method modifier and the inner block lock on
        // AppLanguageManager.class.
        if (instance == null) {
            synchronized (AppLanguageManager.class) {
                if (instance == null) {
                    instance = new AppLanguageManager();
                }
            }
        }
        return instance;
    }

    public static String getLanguageTag() {
        final String tag;
        // Reduces the resources locale to one of three tags: zh_TW or zh_HK gives zh-Hant, other
        // Chinese gives zh-Hans unless the default locale has the Hant script, and every
        // non-Chinese language falls back to en. For example fr_FR yields en, and zh_CN yields
        // zh-Hans when the default script is not Hant.
        Resources resources = AppContext.get().getResources();
        Configuration config = resources.getConfiguration();
        String lang = config.locale.getLanguage();
        String country = config.locale.getCountry();
        if ("en".equals(lang)) {
            tag = "en";
        } else if ("zh".equals(lang)) {
            // Country comes from the resources configuration but the script from
            // Locale.getDefault, so the two sources can differ; either one marking traditional
            // Chinese is enough.
            if ("TW".equals(country) || "HK".equals(country) || "Hant".equals(Locale.getDefault().getScript())) {
                tag = "zh-Hant";
            } else {
                tag = "zh-Hans";
            }
        } else {
            // Preset to English.
            tag = "en";
        }
        return tag;
    }

    /**
     * 获取当前语言代码
     * <p>
     * 返回的语言字符串格式：language_COUNTRY，即 en_US 或 zh_CN
     *
     * @return 语言代码
     */
    public static String getLocaleName() {
        // Only two results exist: zh_CN whenever isChinese holds, traditional Chinese system
        // locales included, and en_US otherwise.
        String locale = "en_US";
        if (isChinese()) {
            locale = "zh_CN";
        }
        return locale;
    }

    /**
     * 获取当前语言名
     *
     * @return 语言名
     */
    public static String getLanguageCode() {
        // Same decision as getLocaleName, producing CHN or ENG.
        String language = "ENG";
        if (isChinese()) {
            language = "CHN";
        }
        return language;
    }

    public static boolean isChinese() {
        // Chinese when the stored choice is 2, or when it is 1 and the system tag is zh-Hans or
        // zh-Hant. Examples: choice 2 on an English device gives true; choice 1 on a zh_TW device
        // gives tag zh-Hant, so true; choice 1 on fr_FR gives en, so false; choice 3 gives false
        // on every device.
        return AppLanguageManager.getInstance().getLanguage() == 2
                || AppLanguageManager.getInstance().isDefaultLanguage() && ("zh-Hans".equals(getLanguageTag()) || "zh-Hant".equals(getLanguageTag()));
    }

    public static boolean isEnglish() {
        // Strict complement of isChinese, so every choice that is not Chinese, unknown values
        // included, counts as English.
        return !isChinese();
    }

    @NonNull
    public static Logger18 getLogger() {
        // Used by translate to report lookup failures.
        return Logger18.ofDefault();
    }

    /**
     * 系统语言有变化时，应用语言跟着变
     */
    public static void applyLanguage(Context context) {
        // Returns without action when the context or any link of its locale chain is missing.
        if (context == null || context.getResources() == null || context.getResources().getConfiguration() == null || context.getResources().getConfiguration().locale == null) {
            return;
        }
        String lang = context.getResources().getConfiguration().locale.getLanguage();
        // Only the language code is compared, so a zh_TW resources locale matches Chinese (its
        // language is zh) and en_GB matches English; a mismatch is, for example, choice 2 with
        // resources in en.
        if (isChinese() && !Locale.SIMPLIFIED_CHINESE.getLanguage().equals(lang) ||
                isEnglish() && !Locale.ENGLISH.getLanguage().equals(lang)) {
            // Re-applies the current choice through setLanguage, which saves it again and
            // registers the listener if needed; the resources of the context are not changed here.
            AppLanguageManager.getInstance().setLanguage(context, AppLanguageManager.getInstance().getLanguage());
        }
    }

    /**
     * Keys are the exact legacy Chinese strings, so a label with a trailing colon such as 量: needs
     * its own entry next to 量. Filled once in the static block; the map is public and mutable.
     */
    @NonNull
    public static final Map<String, Integer> legacyTranslations = new HashMap<>(128);

    static {
        // The 81 entries stay below the resize threshold of 96 that a capacity of 128 has at the
        // default load factor.
        legacyTranslations.put("我的", StringIds.legacy_translation_me);
        legacyTranslations.put("行情", StringIds.legacy_translation_market);
        legacyTranslations.put("自选", StringIds.legacy_translation_watchlist);
        legacyTranslations.put("实盘", StringIds.legacy_translation_portfolios);
        legacyTranslations.put("实盘组合", StringIds.legacy_translation_portfolios_group);
        legacyTranslations.put("交易", StringIds.legacy_translation_trade);
        legacyTranslations.put("选股", StringIds.legacy_translation_screener);
        legacyTranslations.put("首页", StringIds.legacy_translation_home);
        legacyTranslations.put("快讯", StringIds.legacy_translation_news);
        legacyTranslations.put("发现", StringIds.legacy_translation_discovery);
        legacyTranslations.put("时间", StringIds.legacy_translation_time);
        legacyTranslations.put("最新", StringIds.legacy_translation_last);
        legacyTranslations.put("涨幅", StringIds.legacy_translation_change_rate);
        legacyTranslations.put("均", StringIds.legacy_translation_average_price_short);
        legacyTranslations.put("均价", StringIds.legacy_translation_average_price);
        legacyTranslations.put("涨跌", StringIds.legacy_translation_change_value);
        legacyTranslations.put("20:00 美东时间", StringIds.legacy_translation_20_clock_us_et);
        legacyTranslations.put("量", StringIds.legacy_translation_volume_short);
        legacyTranslations.put("量:", StringIds.legacy_translation_volume_short_label);
        legacyTranslations.put("时间:", StringIds.legacy_translation_time_label);
        legacyTranslations.put("最新:", StringIds.legacy_translation_last_label);
        legacyTranslations.put("涨幅:", StringIds.legacy_translation_change_rate_label);
        legacyTranslations.put("均价:", StringIds.legacy_translation_average_price_label);
        legacyTranslations.put("收盘", StringIds.legacy_translation_none_trading_time);
        legacyTranslations.put("收盘:", StringIds.legacy_translation_none_trading_time_label);
        legacyTranslations.put("高", StringIds.legacy_translation_high);
        legacyTranslations.put("高:", StringIds.legacy_translation_high_label);
        legacyTranslations.put("低", StringIds.legacy_translation_low);
        legacyTranslations.put("低:", StringIds.legacy_translation_low_label);
        legacyTranslations.put("开", StringIds.legacy_translation_open);
        legacyTranslations.put("开:", StringIds.legacy_translation_open_label);
        legacyTranslations.put("换", StringIds.legacy_translation_t_o_rate_short);
        legacyTranslations.put("换:", StringIds.legacy_translation_t_o_rate_short_label);
        legacyTranslations.put("换手率", StringIds.legacy_translation_t_o_rate);
        legacyTranslations.put("换手率:", StringIds.legacy_translation_t_o_rate_label);
        legacyTranslations.put("额", StringIds.legacy_translation_turnover_short);
        legacyTranslations.put("额:", StringIds.legacy_translation_turnover_short_label);
        legacyTranslations.put("现手", StringIds.legacy_translation_current);
        legacyTranslations.put("现手:", StringIds.legacy_translation_current_label);
        legacyTranslations.put("数值", StringIds.legacy_translation_price);
        legacyTranslations.put("数值:", StringIds.legacy_translation_price_label);
        legacyTranslations.put("成交量", StringIds.legacy_translation_volume);
        legacyTranslations.put("成交量:", StringIds.legacy_translation_volume_label);
        legacyTranslations.put("成交额", StringIds.legacy_translation_turnover);
        legacyTranslations.put("成交额:", StringIds.legacy_translation_turnover_label);
        legacyTranslations.put("每股", StringIds.legacy_translation_each_stock);
        legacyTranslations.put("红利", StringIds.legacy_translation_dividend);
        legacyTranslations.put("日线", StringIds.legacy_translation_day);
        legacyTranslations.put("周线", StringIds.legacy_translation_week);
        legacyTranslations.put("月线", StringIds.legacy_translation_month);
        legacyTranslations.put("年线", StringIds.legacy_translation_year);
        legacyTranslations.put("季线", StringIds.legacy_translation_season);
        legacyTranslations.put("分", StringIds.legacy_translation_minute);
        legacyTranslations.put("今:", StringIds.legacy_translation_today);
        legacyTranslations.put("昨:", StringIds.legacy_translation_yesterday);
        legacyTranslations.put("变化率:", StringIds.legacy_translation_rate);
        legacyTranslations.put("美元", StringIds.legacy_translation_usd);
        legacyTranslations.put("股价上涨到", StringIds.legacy_translation_price_rises_above);
        legacyTranslations.put("不低于最新价", StringIds.legacy_translation_price_rises_above_2);
        legacyTranslations.put("股价下跌到", StringIds.legacy_translation_price_drops_to);
        legacyTranslations.put("不高于最新价", StringIds.legacy_translation_price_drops_to_2);
        legacyTranslations.put("日涨幅超", StringIds.legacy_translation_daily_up_is_over);
        legacyTranslations.put("日跌幅超", StringIds.legacy_translation_daily_down_is_over);
        legacyTranslations.put("5分钟涨幅超", StringIds.legacy_translation_change_in_5_min_is_up);
        legacyTranslations.put("5分钟跌幅超", StringIds.legacy_translation_change_in_5_min_is_down);
        legacyTranslations.put("亏损", StringIds.legacy_translation_lose);
        legacyTranslations.put("清仓股票", StringIds.legacy_translation_closed_positions);
        legacyTranslations.put("已清仓明细", StringIds.legacy_translation_closed_detail);
        legacyTranslations.put("持仓", StringIds.legacy_translation_pos);
        legacyTranslations.put("限价单", StringIds.legacy_translation_limit);
        legacyTranslations.put("止损单", StringIds.legacy_translation_stop);
        legacyTranslations.put("资产", StringIds.legacy_translation_summary);
        legacyTranslations.put("盈亏", StringIds.legacy_translation_profit_and_loss);
        legacyTranslations.put("订单", StringIds.legacy_translation_orders);
        legacyTranslations.put("转账", StringIds.legacy_translation_transfers);
        legacyTranslations.put("历史记录", StringIds.legacy_translation_history);
        legacyTranslations.put("亮点", StringIds.legacy_translation_high_light);
        legacyTranslations.put("神奇电波", StringIds.legacy_translation_magic_signal);
        legacyTranslations.put("电波", StringIds.legacy_translation_signal);
        legacyTranslations.put("能量探测器", StringIds.legacy_translation_peak_seeker);
        legacyTranslations.put("趋势跟踪", StringIds.legacy_translation_trend_sight);
    }

    /**
     * 非中文环境下，将旧版中文字符串翻译为对应的资源字符串。
     */
    @Deprecated
    public static String translate(String string) {
        // Example: with English active, translate of 行情 returns the text of
        // StringIds.legacy_translation_market from AppContext; with Chinese active, or for a
        // string not in the map such as 行情: or null, the argument comes back unchanged.
        try {
            if (!isChinese()) {
                Integer key = legacyTranslations.get(string);
                if (key != null) {
                    return AppContext.get().getString(key);
                }
            }
        } catch (Exception e) {
            // A failure such as a missing resource is logged as a warning and the caller gets its
            // input back instead of an exception.
            getLogger().w("AppLanguageManager", "Fail to translate string: " + string, e);
        }
        return string;
    }

    public void setLanguage(Context context, int language) {
        // The in-memory choice is updated before the preference write, so isChinese reflects it at
        // once.
        this.language = language;
        SharedPrefs.putInt("_light_horse_setting", "app_language", language);
        // The listener field is static, so only the first setLanguage call in the process
        // registers with LanguageManager; later calls only save the value.
        if (languageChangeListener == null) {
            languageChangeListener = new LanguageManager.LanguageChangeListener() {
                @Override
                public void onLanguageChange(@NonNull Locale oldLocale, @NonNull Locale newLocale) {

                }
            };
            LanguageManager.Companion.getInstance().addListener(languageChangeListener);
        }
    }

    /**
     * Shared across instances; null until the first setLanguage call.
     */
    @Nullable
    private static LanguageManager.LanguageChangeListener languageChangeListener;

    public int getLanguage() {
        return language;
    }

    /**
     * True for 1 only, the value meaning follow the system locale.
     */
    public boolean isDefaultLanguage() {
        return language == 1;
    }
}

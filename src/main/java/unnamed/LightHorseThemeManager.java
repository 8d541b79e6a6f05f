/*
 * Resolves theme-dependent colors and resources from a stored appearance setting, and registers
 * itself with SkinResourceHelper as the skin provider. getThemeType reduces the setting (1 system,
 * 2 light, 3 dark) to 0 or 1. That value selects one of four SparseIntArray caches: resolved
 * resource ids and color values, each kept for light and dark. In dark mode a resource id resolves
 * to a sibling whose name has a _night suffix. setTheme persists the setting, updates the LiveData
 * and the global night mode, and then notifies listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtanix.busannocore.BusAnno;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主题管理，缓存日夜模式下的资源id与颜色值
 * 主题设置：1 跟随系统，2 浅色，3 深色
 */
@Deprecated
public class LightHorseThemeManager implements ThemeResourceProvider {
    // 默认主题随机为深色(3)或浅色(2)
    public static final int defaultThemeType = System.currentTimeMillis() % 2 == 1 ? 3 : 2;
    public static LightHorseThemeManager instance;
    public List<ThemeChangeListener> listeners = new ArrayList<>();
    public int currentTheme;
    /**
     * Keyed by the buildKey strings "10", "11", "20" and "21". initCaches creates all four tables
     * and nothing removes them, so lookups fetch them without null checks.
     */
    public Map<String, SparseIntArray> sparseCaches;

    //是否为深色Theme
    @NonNull
    public final MutableLiveData<Boolean> themeLiveData;

    public LightHorseThemeManager() {
        sparseCaches = new HashMap<>();
        // Reads the saved setting, falling back to the random default, then writes it back so that
        // a first-run default stays fixed on later launches.
        currentTheme = SharedPrefs.getInt("_light_horse_setting", "app_appearance", defaultThemeType);
        SharedPrefs.putInt(HexinApplication.getApp(), "_light_horse_setting", "app_appearance", currentTheme);
        SkinResourceHelper.setSkinProvider(this);
        // The caches must exist before any color or resource lookup, because those fetch their
        // tables by key with no null check.
        initCaches();
        ThemeResourceManager.setNightMode(getThemeType());
        themeLiveData = new MutableLiveData<>(isDarkTheme());
    }

    public static LightHorseThemeManager getInstance() {
        if (instance == null) {
            instance = new LightHorseThemeManager();
        }
        return instance;
    }

    @Override
    public Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resolveNightColorRes(context, resId));
    }

    @Override
    public ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, resolveNightColorRes(context, colorRes));
    }

    public void setTheme(int currentTheme) {
        // The effective type is captured before the setting changes. A switch between settings
        // with the same result, such as 1 to 2 while the system is light (both give 0), then skips
        // the night-mode switch and the event.
        int oldThemeType = getThemeType();
        this.currentTheme = currentTheme;
        themeLiveData.postValue(isDarkTheme());
        SharedPrefs.putInt(HexinApplication.getApp(), "_light_horse_setting", "app_appearance", currentTheme);
        if (getThemeType() != oldThemeType) {
            ThemeResourceManager.switchNightMode();
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userPreference().post(new ThemeChangedEvent(true));
        }
        // Listeners are notified on every call, even when the effective type is unchanged.
        for (ThemeChangeListener listener : listeners) {
            listener.onThemeChanged();
        }

    }

    public void addListener(ThemeChangeListener t) {
        listeners.add(t);
    }

    public void refreshTheme() {
        ThemeResourceManager.setNightMode(getThemeType());
    }

    public void removeListener(ThemeChangeListener listener) {
        listeners.remove(listener);
    }


    /**
     * Maps setting 1, 2 and 3 to "default", "light" and "dark"; any other value gives null.
     */
    @Nullable
    public static String getThemeName(int currentTheme) {
        String themeName;
        switch (currentTheme) {
            case 1:
                themeName = "default";
                break;
            case 2:
                themeName = "light";
                break;
            case 3:
                themeName = "dark";
                break;
            default:
                themeName = null;
                break;
        }
        return themeName;
    }

    /**
     * resType：1 为颜色值缓存，2 为资源id缓存
     * theme：0 为浅色模式，1 为深色模式
     */
    public final String buildKey(int resType, int theme) {
        if (resType != 1 && resType != 2) {
            throw new IllegalArgumentException("your resType is illegal!");
        }
        if (theme != 0 && theme != 1) {
            throw new IllegalArgumentException("your theme is illegal!");
        }
        // Concatenates the two digits, so resType 2 and theme 1 give "21". The checks above limit
        // the result to exactly four keys.
        return "" + resType + theme;
    }


    /**
     * @return 当前的主题设置
     */
    public int getTheme() {
        return currentTheme;
    }

    /**
     * @return 获取主题的type，0 浅色，1 深色
     */
    public int getThemeType() {
        // A setting outside 1 to 3 matches no case and falls back to light (0).
        boolean isDarkTheme = false;
        switch (currentTheme) {
            case 1:
                isDarkTheme = isSystemNightMode();
                break;
            case 2:
                isDarkTheme = false;
                break;
            case 3:
                isDarkTheme = true;
                break;
        }
        return isDarkTheme ? 1 : 0;
    }

    @Override
    public int getColor(Context context, int colorRes) {

        // The table for the current type is fetched on each call, so after a theme change lookups
        // read the other table and no clearing is needed.
        SparseIntArray sparseArray = sparseCaches.get(buildKey(1, getThemeType()));
        int targetId = sparseArray.get(colorRes, 0);
        // 0 marks a miss, so a color whose value is 0 (fully transparent black) is recomputed on
        // every call instead of being served from the cache.
        if (targetId == 0) {
            targetId = ContextCompat.getColor(context, resolveNightColorRes(context, colorRes));
            sparseArray.put(colorRes, targetId);
        }
        return targetId;
    }

    @Override
    public int getDrawableRes(Context context, int drawableRes) {
        return resolveNightColorRes(context, drawableRes);
    }

    @NonNull
    @Deprecated
    public LiveData<Boolean> getThemeLiveData() {
        return themeLiveData;
    }

    /**
     * Returns the dark variant of a resource when the effective type is 1, otherwise the id
     * itself. getDrawable, getColorStateList, getDrawableRes and getColor all route through it.
     */
    public final int resolveNightColorRes(Context context, int drawableRes) {
        Resources resources = context.getResources();
        SparseIntArray sparseArray = sparseCaches.get(buildKey(2, getThemeType()));
        int targetId = sparseArray.get(drawableRes, 0);
        if (targetId == 0) {
            //为0，在两个表内都没查到缓存

            String name = resources.getResourceEntryName(drawableRes);
            if (TextUtils.isEmpty(name)) {
                throw new IllegalArgumentException("redId:" + drawableRes + "not exist!");
            }
            // Looks up a sibling of the same resource type in the app package; a color named text
            // yields text_night. getIdentifier returns 0 when no such sibling exists.
            int r_night = resources.getIdentifier(name + "_night", resources.getResourceTypeName(drawableRes), context.getPackageName());
            if (r_night == 0) {
                Log.d("LightHorseThemeManager", "do not find the res:" + name + "_night");
                // Without a night variant, the original id is used in both modes.
                r_night = drawableRes;
            }
            // Both mode tables are filled at once, with light mapping to itself, so a later theme
            // switch hits the cache without repeating the name lookup.
            sparseCaches.get(buildKey(2, 0)).put(drawableRes, drawableRes);
            sparseCaches.get(buildKey(2, 1)).put(drawableRes, r_night);
            targetId = sparseArray.get(drawableRes);
        }

        return targetId;
    }


    public final void initCaches() {
        sparseCaches.put(buildKey(1, 0), new SparseIntArray());
        sparseCaches.put(buildKey(1, 1), new SparseIntArray());
        sparseCaches.put(buildKey(2, 0), new SparseIntArray());
        sparseCaches.put(buildKey(2, 1), new SparseIntArray());
    }

    /**
     * @return true当前使用的是浅色主题
     */
    @Deprecated
    public boolean isLightTheme() {
        return getThemeType() == 0;
    }

    /**
     * @return true为当前使用的是深色主题，否则就是浅色主题
     */
    @Deprecated
    public boolean isDarkTheme() {
        return !isLightTheme();
    }

    /**
     * 是否是设置了系统为暗黑模式
     */
    public final boolean isSystemNightMode() {
        // Reads the application's configuration rather than the caller's context, keeping only the
        // night bits of uiMode.
        int currentMode = HexinApplication.getApp().getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;
        return currentMode == Configuration.UI_MODE_NIGHT_YES;
    }
}

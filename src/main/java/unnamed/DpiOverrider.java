package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.didichuxing.doraemonkit.util.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态修改 xdpi 工具类
 */
public final class DpiOverrider {


    /**
     * 要被修改的字段列表
     */
    public static List<Field> metricsFields;

    /**
     * Same as applySystemDensity; kept as the entry point that createRestoreTask runs.
     */
    public static void initDensity() {
        applySystemDensity();
    }

    /**
     * 为指定 Resources 及应用的 DisplayMetrics 设置 xdpi
     */
    public static void applyDensity(@NonNull Resources resources, float density) {
        // Writes the given Resources' own metrics first, then the metrics reached through Utils.getApp(),
        // then every DisplayMetrics field found by reflection.
        DisplayMetrics  dm = resources.getDisplayMetrics();
        dm.xdpi = density;
        Utils.getApp().getResources().getDisplayMetrics().xdpi=density;
        overrideDensity(resources, density);
    }


    /**
     * 全局变量中已缓存了修改的字段集合时执行
     */
    public static void updateCachedMetrics(Resources cachedResources, float density) {
        // Precondition: metricsFields is non-null; overrideDensity only calls this after the first
        // scan has filled it. An unreadable field is printed and skipped, so one failure does not
        // stop the loop.
        for (Field field : metricsFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) field.get(cachedResources);
                if (metrics != null)
                {
                    metrics.xdpi = density;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first call scans the runtime class of resources and its superclasses and caches the
     * matching fields. Every later call reuses that list whatever class the next Resources has.
     */
    public static void overrideDensity(Resources resources, float density) {

        // Collect the DisplayMetrics fields on first use
        if (metricsFields == null) {
            metricsFields = new ArrayList<>();
            Class<?> resourcesClass = resources.getClass();
            Field[] declaredFields;
            do {
                // Iterate over all fields and find ones that can be set to our density
                declaredFields = resourcesClass.getDeclaredFields();
                // A class with no declared fields ends the walk, so superclasses above it are not
                // scanned.
                if (declaredFields != null && declaredFields.length > 0) {
                    for (Field field : declaredFields) {
                        // This matches fields typed DisplayMetrics or any supertype, Object
                        // included. getMetrics then filters out values that are not
                        // DisplayMetrics.
                        if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                            // Needed before field.get, since the matched fields may be private.
                            field.setAccessible(true);
                            DisplayMetrics dm = getMetrics(resources, field);
                            if (dm != null) {
                                metricsFields.add(field);
                                // On the first call the value is written during the scan itself,
                                // so no separate update pass runs.
                                dm.xdpi = density;
                            }
                        }
                    }
                } else {
                    // finished traversing
                    break;
                }
            } while ((resourcesClass = resourcesClass.getSuperclass()) != null);
        } else {
            // If the field list has been cached simply update all fields
            updateCachedMetrics(resources, density);
        }
    }

    /**
     * Returns null when the field cannot be read or its value is not a DisplayMetrics, since the
     * failed cast is caught here too.
     */
    public static DisplayMetrics getMetrics(Resources resources, Field field) {
        try {
            return (DisplayMetrics) field.get(resources);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Defers the restore to whoever runs the task. Nothing happens until run is called.
     */
    public static Runnable createRestoreTask() {
        return new Runnable() {
            @Override
            public void run() {
                initDensity();

            }
        };
    }

    /**
     * Reapplies the xdpi the system Resources currently hold to every metrics object that
     * applyDensity writes.
     */
    public static void applySystemDensity() {
        applyDensity(Resources.getSystem(), Resources.getSystem().getDisplayMetrics().xdpi);
    }
}

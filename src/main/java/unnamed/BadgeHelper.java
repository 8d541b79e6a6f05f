/*
 * Sets the app icon badge count through a Badger chosen once, when the class loads, by a
 * case-insensitive match on Build.MANUFACTURER. Devices that match no branch get a Badger whose
 * applyCount does nothing. Callers build an instance around a Context with create or the
 * constructor, and setBadgeCount passes that context and the count to the shared static impl.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class BadgeHelper {

    /**
     * Shared by every instance and assigned in the static block below before any instance exists,
     * so replacing it changes badge handling for all instances at once.
     */
    public static Badger impl;
    static {
        // The first matching branch wins, and the string's letter case is ignored.
        if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {    //华为
            impl = new HuaweiBadger();
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) { //小米
            impl = new XiaomiBadger();
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {   //VIVO
            impl = new VivoBadger();
        } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {   //OPPO
            impl = new OppoBadger();
        } else {
            impl = new NoOpBadger();
        }
    }

    public Context context;

    /**
     * @param context Context
     */
    public BadgeHelper(Context context) {
        this.context = context;
    }

    public static BadgeHelper create(Context context) {
        return new BadgeHelper(context);
    }

    /**
     * 设置角标
     * @param count int
     */
    public void setBadgeCount(int count) {
        // The count is passed on unchanged with no range check, so the chosen Badger decides how
        // zero or negative counts behave.
        impl.applyCount(context, count);
    }

    public interface Badger {
        void applyCount(Context context, int count);
    }

    public static class NoOpBadger implements Badger {
        @Override
        public void applyCount(Context context, int count) {

        }
    }

    public static class HuaweiBadger implements Badger {
        @Override
        public void applyCount(Context context, int count) {
            HuaweiBadgeUtils.setBadgeCount(context, count);
        }
    }

    public static class XiaomiBadger implements Badger {
        @Override
        public void applyCount(Context context, int count) {

        }
    }

    public static class VivoBadger implements Badger {
        @Override
        public void applyCount(Context context, int count) {
            VivoBadgeUtils.setBadgeCount(context, count);
        }
    }
    public static class OppoBadger implements Badger {
        @Override
        public void applyCount(Context context, int count) {
            OppoBadgeUtils.setBadgeCount(context, count);
        }
    }}

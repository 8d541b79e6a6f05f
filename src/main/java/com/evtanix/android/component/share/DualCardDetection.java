/*
 * Static helpers that ask the application's telephony and subscription services whether the device
 * has two SIMs, and that map phone slots and media types (data, SMS, voice) to subscription ids.
 * Several lookups call SubscriptionManager or TelephonyManager methods by name through reflection,
 * and on failure they log and return -1, false, null or {-1}. The results of isDualCard and
 * getPhoneCount are cached in public static fields, so later calls return the first answer without
 * querying again. A sub id is valid when it is above -1, and a phone id is valid when it lies in
 * [0, getPhoneCount()).
 */
package com.evtanix.android.component.share;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.evtanix.plat.android.HexinApplication;

import java.lang.reflect.Method;
import java.util.List;

import unnamed.LogUtil2;
import unnamed.PermissionChecker;

public class DualCardDetection {

    private static final String TAG = "AM_SIM";
    /**
     * -1 means not yet determined, 0 no SIM, 1 a single SIM and 2 dual. The value is reused only
     * once dualCardChecked is also true.
     */
    public static int dualCardState = -1;
    public static boolean dualCardChecked = false;
    /**
     * Stays at -1 until getPhoneCount computes a value, which is then kept even when that value is
     * 0.
     */
    public static int cachedPhoneCount = -1;

    /**
     * If TelephonyManager is unavailable, the answer comes from the maximum active SIM count and
     * is not cached. Otherwise the state is cached. With READ_PHONE_STATE granted it uses the
     * active subscriptions. Without it, it uses the smaller of the phone count and the maximum
     * active count.
     */
    public static boolean isDualCard() {
        if (dualCardChecked && dualCardState != -1) {
            return dualCardState == 2;
        }

        final int api = Build.VERSION.SDK_INT;
        int maxActiveSimcount = 0;
        SubscriptionManager sm = getSubscriptionManager(HexinApplication.getApp());
        if (sm != null) {
            maxActiveSimcount = sm.getActiveSubscriptionInfoCountMax();
        }

        TelephonyManager tm = getTelephonyManager(HexinApplication.getApp());
        if (tm == null) {
            LogUtil2.error(TAG, "DualCardDetection_isDualCard() : TelephonyManager is null, " +
                    "so we just detect maxcount = " + maxActiveSimcount);
            return maxActiveSimcount > 1;
        }

        dualCardChecked = true;

        if (isPermissionGranted()) {
            LogUtil2.info(TAG, "DualCardDetection_isDualCard() : api higher than 23 and we has permission, " +
                    "we handle with SubscriptionManager");

            if (sm != null) {
                int activeCount = sm.getActiveSubscriptionInfoCount();
                List<SubscriptionInfo> infos = sm.getActiveSubscriptionInfoList();
                int actualInfoSize = infos == null ? 0 : infos.size();

                if (activeCount > 0 && actualInfoSize > 0) {
                    // Both the reported count and the real list size must exceed 1. Example:
                    // activeCount 2 with a list of 1 gives state 1.
                    dualCardState = activeCount > 1 && actualInfoSize > 1 ? 2 : 1;
                } else {
                    dualCardState = 0;
                }
            } else {
                LogUtil2.info(TAG, "DualCardDetection_isDualCard() : api higher than 23 SubscriptionManager is null");

                int phoneCount = tm.getPhoneCount(); // 这里有可能返回0
                // The nested ternary maps 0 to 0, 1 to 1, and 2 or more to 2.
                dualCardState = phoneCount > 0 ? phoneCount > 1 ? 2 : 1 : 0;
            }
        } else {
            LogUtil2.info(TAG, "DualCardDetection_isDualCard() : api lower than 23 or has no permission" + ", api = " + api);

            int phoneCount = tm.getPhoneCount();
            int count = phoneCount;
            if (sm != null) {
                // Example: a phone count of 2 with a maximum of 1 active subscription gives 1, so
                // the device is not reported as dual.
                count = Math.min(phoneCount, maxActiveSimcount);
            }

            dualCardState = count > 0 ? count > 1 ? 2 : 1 : 0;
        }

        LogUtil2.info(TAG, "DualCardDetection_isDualCard() : api >= 23 result dual state is " + dualCardState);
        return dualCardState == 2;
    }

    /**
     * Calls TelephonyManager.getSimOperator(int) by reflection. String.valueOf turns a null result
     * into the text "null", so this method returns null only for an invalid id, a missing manager
     * or an exception.
     */
    public static String getSimOperator(int subId) {
        if (!isValidSubId(subId)) {
            LogUtil2.error(TAG, "DualCardDetection_getSimOperator() : subid invalid subid = " + subId);
            return null;
        }

        TelephonyManager tm = getTelephonyManager(HexinApplication.getApp());
        if (tm == null) {
            LogUtil2.error(TAG, "DualCardDetection_getSimOperator() : TelephonyManager is null, return null");
            return null;
        }

        String simOperator = null;
        try {
            Class<?> tmc = tm.getClass();
            Method method = tmc.getMethod("getSimOperator", int.class);
            method.setAccessible(true);
            simOperator = String.valueOf(method.invoke(tm, subId));

        } catch (Exception e) {
            LogUtil2.error(TAG, "DualCardDetection_getSimOperator() : api >= 22 reflect exception -> " + e.getMessage());
            LogUtil2.printStackTrace(e);
        }

        return simOperator == null ? simOperator : simOperator.trim();
    }

    /**
     * Tries the TelephonyManager phone count first, with -1 standing for no manager. It then falls
     * back to the subscription maximum, or 0 when there is no subscription manager. The SIM-ready
     * check runs only if the count is still -1. Whatever value results is cached for the life of
     * the process.
     */
    public static int getPhoneCount() {
        if (cachedPhoneCount != -1) {
            LogUtil2.info(TAG, "DualCardDetection_getPhoneCount() : already init phone count and phonecount = " + cachedPhoneCount);
            return cachedPhoneCount;
        }

        int count;
        TelephonyManager tm = getTelephonyManager(HexinApplication.getApp());
        count = tm != null ? tm.getPhoneCount() : -1;
        LogUtil2.info(TAG, "DualCardDetection_getPhoneCount() : android M or higher api, maxcount = " + count);

        if (count == -1) {
            SubscriptionManager sm = getSubscriptionManager(HexinApplication.getApp());
            count = sm != null ? sm.getActiveSubscriptionInfoCountMax() : 0;
            LogUtil2.info(TAG, "DualCardDetection_getPhoneCount() : android M "
                    + " or Higher "
                    + " api, maxActiveSimcount = " + count);
        }

        if (count == -1) {
            // fall back to whether a SIM card is ready
            count = hasSimReady() ? 1 : 0;
        }

        cachedPhoneCount = count;
        return count;
    }

    /**
     * Checks the default phone only, and needs both a card present and a state other than ABSENT.
     */
    public static boolean hasSimReady() {
        TelephonyManager tm = getTelephonyManager(HexinApplication.getApp());
        if (tm == null) {
            LogUtil2.error(TAG, "DualCardDetection_hasSimReady() : TelephonyManager is null return false.");
            return false;
        }
        boolean hasIccCard = tm.hasIccCard();
        int simState = tm.getSimState();
        LogUtil2.info(TAG, "DualCardDetection_hasSimReady() : with default phoneid, hasIcc = " + hasIccCard + ", simState = " + simState);
        return hasIccCard && simState != TelephonyManager.SIM_STATE_ABSENT;
    }

    /**
     * Calls getPhoneCount, which can fill its cache. Example: with a count of 2, only ids 0 and 1
     * are valid.
     */
    public static boolean isValidPhoneId(int phoneid) {
        return phoneid >= 0 && phoneid < getPhoneCount();
    }

    /**
     * If the subscription manager is null, sm.getClass() throws inside the try, so the catch logs
     * the error and false is returned.
     */
    public static boolean isActiveSubId(int subid) {
        if (!isValidSubId(subid)) {
            LogUtil2.error(TAG, "DualCardDetection_isActiveSubId() : subid invalid subid = " + subid);
            return false;
        }

        SubscriptionManager sm = getSubscriptionManager(HexinApplication.getApp());

        boolean isActive = false;
        try {
            Class<?> smc = sm.getClass();
            Method method = smc.getMethod("isActiveSubId", int.class);
            method.setAccessible(true);
            isActive = (boolean) method.invoke(sm, subid);
            LogUtil2.info(TAG, "DualCardDetection_isActiveSubId() : api >= 23 handle is active subid = " + isActive + ", with subid = " + subid);

        } catch (Exception e) {
            LogUtil2.error(TAG, "DualCardDetection_isActiveSubId() : api >= 23 reflect exception -> " + e.getMessage());
            LogUtil2.printStackTrace(e);
        }

        return isActive;
    }

    /**
     * Builds its text only when debug logging is on. The trailing comma is cut: {3, 4} gives
     * "[3,4,]" and then "[3,4]". An empty array leaves "[" of length 1 untouched and prints "[]".
     */
    public static void logSubIds(int phoneid, int[] subid) {
        if (LogUtil2.isDebugEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int sid : subid) {
                builder.append(sid);
                builder.append(',');
            }
            if (builder.length() > 2) {
                builder.setLength(builder.length() - 1);
            }
            builder.append(']');
            LogUtil2.info(TAG, "DualCardDetection_getSubId() : aip " + Build.VERSION.SDK_INT + " phoneid = " + phoneid + ", subid = " + builder.toString());
        }
    }

    /**
     * Invokes the no-argument SubscriptionManager method that getMethodName chooses. The result is
     * -1 when the name is empty, the manager is null or reflection fails.
     */
    public static int getSimSubIdByMediaType(Media type) {
        int ret = -1;
        String method_name = getMethodName(type);

        if (!TextUtils.isEmpty(method_name)) {
            SubscriptionManager sm = getSubscriptionManager(HexinApplication.getApp());
            if (sm != null) {
                try {
                    Method method = sm.getClass().getMethod(method_name);
                    method.setAccessible(true);
                    ret = (int)method.invoke(sm);
                } catch (Exception ex) {
                    LogUtil2.printStackTrace(ex);
                    LogUtil2.error(TAG, "DualCardDetection_getSimSubIdByMediaType() : reflect method '" + method_name + "()' exception " + ex.getMessage());
                }
            } else {
                LogUtil2.error(TAG, "DualCardDetection_getSimSubIdByMediaType() : subscription manager is null.");
            }
        } else {
            LogUtil2.error(TAG, "DualCardDetection_getSimSubIdByMediaType() : method name is empty.");
        }

        LogUtil2.info(TAG, "DualCardDetection_getSimSubIdByMediaType() : api " + Build.VERSION.SDK_INT + " return subid = " + ret + ", media type is : " + type);
        return ret;
    }

    /**
     * Maps each media type to the name of its default-subscription getter, and anything else to
     * null.
     */
    public static String getMethodName(Media type) {
        switch (type) {
            case SMS:
                return "getDefaultSmsSubscriptionId";

            case DATA:
                return "getDefaultDataSubscriptionId";

            case VOICE:
                return "getDefaultVoiceSubscriptionId";

            default:
                return null;
        }
    }

    /**
     * Never returns null. An invalid phone id, a missing manager or a failed call yields the
     * single-element array {-1}.
     */
    public static int[] getSubId(int phoneid) {
        if (!isValidPhoneId(phoneid)) {
            LogUtil2.error(TAG, "DualCardDetection_getSubId() : phoneid invalid phoneid = " + phoneid);
            return new int[]{-1};
        }

        int[] sub = null;
        SubscriptionManager sm = getSubscriptionManager(HexinApplication.getApp());
        if (sm != null) {
            try {
                Class<?> smc = sm.getClass();
                Method method = smc.getMethod("getSubId", int.class);
                method.setAccessible(true);
                sub = (int[]) method.invoke(sm, phoneid);
            } catch (Exception e) {
                LogUtil2.printStackTrace(e);
                LogUtil2.error(TAG, "DualCardDetection_getSubId() : api >=22 reflect method 'getSubId()' exception " + e.getMessage());
            }
        } else {
            LogUtil2.error(TAG, "DualCardDetection_getSubId() : subscriptionmanager is null.");
        }

        if (sub == null) {
            sub = new int[]{-1};
        }

        logSubIds(phoneid, sub);
        return sub;
    }

    /**
     * -1 marks no subscription, and 0 and above count as valid.
     */
    public static boolean isValidSubId(int subid) {
        return subid > -1;
    }


    /**
     * Looks the service up by its literal name. getSystemService can return null, so callers check
     * for that.
     */
    @RequiresApi(api = 22)
    public static SubscriptionManager getSubscriptionManager(Context context) {
        return (SubscriptionManager) context.getSystemService("telephony_subscription_service");
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Decides which branch isDualCard takes.
     */
    public static boolean isPermissionGranted() {
        return PermissionChecker.hasPermission(HexinApplication.getApp(), Manifest.permission.READ_PHONE_STATE);
    }

    public static int getDefaultDataSubId() {
        return getSimSubIdByMediaType(DualCardDetection.Media.DATA);
    }

    /**
     * Returns the first id that is not -1 and is active, checked in array order. Example: {-1}
     * yields -1.
     */
    public static int getFirstActiveSubId(int phoneId) {
        int[] ids = getSubId(phoneId);
        if (ids == null) {
            return -1;
        }

        int ret = -1;
        for (int id : ids) {
            if (id != -1 && isActiveSubId(id)) {
                ret = id;
                break;
            }
        }
        return ret;
    }

    public enum Media {
        DATA,
        SMS,
        VOICE;

        Media() {
        }

        /**
         * These labels are what getSimSubIdByMediaType writes to its log line.
         */
        public String toString() {
            switch (this) {
                case DATA:
                    return "data card";
                case SMS:
                    return "sms card";
                case VOICE:
                    return "voice card";
                default:
                    return "";
            }
        }
    }
}

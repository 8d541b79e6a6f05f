/*
 * Tells a page which named capabilities the app supports. A request such as
 * {"ability":["pay.activity","x.y"]} gets one entry per requested name, here
 * {"pay.activity":{"isValid":true},"x.y":{"isValid":false}}, wrapped in JsonResult. Capability
 * lists the known names, and its static table maps each dotted name to its constant. A name is
 * valid only when it is in that table and its constant is enabled.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.alrivia.business.product.permission.Permissions;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger18;

/**
 * 检查能力可用性
 * <ul>
 *   <li>检查能力可用性 </li>
 *   <li>异常安全</li>
 * </ul>
 */
public class CapabilitiesChecker extends PrinterJavaScriptInterface {

    /**
     * 开关设计
     */
    public enum Capability {
        /**
         * Every constant below uses the one-argument constructor, so all of them are enabled. A
         * constant built with the two-argument constructor and false would be found but reported
         * as not valid.
         */
        PAY_ACTIVITY("pay.activity"),

        PAY_MAGIC_SIGNAL("pay.magicSignal"),

        PAY_UNLOGIN("pay.unlogin"),

        FINANCIAL_CALENDAR("news.financialCalendar"),

        AI_STORY("news.aiStory"),

        NATIVE_SHARE("nativeShare.revisedImgType"),

        FLASH_ORDER("trade.flashOrder"),

        LANDSCAPE("common.horizontal"),

        DIALOG_WEB("web.popup"),

        EVERY_ANYWHERE("everyWhere.dp"),

        PRO_CONCEPT_INDEX("pro.conceptIndex");

        @NonNull
        private static final Map<String, Capability> MAP;

        static {
            // Filled once during enum initialisation and wrapped as unmodifiable, so the table
            // cannot change afterwards.
            final Capability[] members = values();
            final Map<String, Capability> map = new ArrayMap<>(members.length);
            for (final Capability capability : members) {
                map.put(capability.mName, capability);
            }
            MAP = Collections.unmodifiableMap(map);
        }

        /**
         * Matches the dotted name exactly with case sensitivity and returns null for unknown
         * names.
         */
        public static @Nullable Capability matchedOf(@NonNull final String name) {
            return MAP.get(name);
        }

        @NonNull private final String mName;
        private final boolean mEnabled;

        public @NonNull String getName() {
            return this.mName;
        }

        public boolean isEnabled() {
            return this.mEnabled;
        }

        Capability(@NonNull final String name, final boolean enabled) {
            this.mName = name;
            this.mEnabled = enabled;
        }

        Capability(@NonNull final String name) {
            this(name, true);
        }
    }

    @NonNull
    private static final String TAG = "CapabilitiesChecker";

    private static @NonNull Logger18 logger() {
        return Permissions.logger();
    }

    /**
     * Expects a JSON object whose "ability" field is an array. A missing field, malformed JSON or
     * any RuntimeException is caught, logged as a warning and returned as an error JsonResult
     * instead of being thrown.
     */
    private @NonNull JsonResult performCheck(@NonNull final String input) {
        logger().debug(TAG, "performCheck by request=" + input);
        try {
            final JSONObject root = new JSONObject(input);
            final JSONArray abilities = root.getJSONArray("ability");
            final JSONObject result = new JSONObject();
            for (int i = 0; i < abilities.length(); i++) {
                // optString turns a non-string element into its string form, and a repeated name
                // overwrites the same key with the same answer.
                final String name = abilities.optString(i);
                final Capability matchedCapability = Capability.matchedOf(name);
                final JSONObject entry = new JSONObject();
                entry.put("isValid", matchedCapability != null && matchedCapability.isEnabled());
                result.put(name, entry);
            }
            logger().debug(TAG, "result =" + result);
            return new JsonResult(result);
        } catch (final JSONException | RuntimeException exception) {
            logger().w(TAG, exception);
            return new JsonResult(exception);
        }
    }

    /**
     * The three-argument form reads the request from action, while the four- and five-argument
     * forms read it from callback; each call sends exactly one reply.
     */
    @Override
    public void onEventAction(final WebView view,
        final String data,
        final String action) {
        super.onEventAction(view, data, action);
        onActionCallBack(performCheck(action).asJsonObject());
    }

    @Override public void onEventAction(final WebView view,
        final String data,
        final String action,
        final String callback) {
        super.onEventAction(view, data, action, callback);
        onActionCallBack(performCheck(callback).asJsonObject());
    }

    @Override public void onEventAction(final WebView view, final String tag, final String data, final String action,
        final String callback) {
        super.onEventAction(view, tag, data, action, callback);
        onActionCallBack(performCheck(callback).asJsonObject());
    }
}

/*
 * Static entry points that route navigation requests to the current FalconActivity held by
 * FalconAppContext, plus a helper that pins a home-screen shortcut for the current app. goToPage,
 * redirectTo and switchTab delegate to the activity and return its result. back does the same on
 * the UI thread. addDeskTop builds a launch intent for Falcon's main activity carrying the app id.
 * It then fetches an icon bitmap with Glide and requests a pinned shortcut whose confirmation is
 * broadcast to CallBackReceiver.
 */
package com.zenvivo.android.b2c.falcon.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.config.PageModel;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;
import com.zenvivo.android.b2c.falcon.page.content.CallBackReceiver;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.util.Objects;

import unnamed.HandlerUtils;

public class FalconNavigation {

    private static final String TAG = "FalconNavigation";

    /**
     * 跳转
     * @param pageName pageName
     */
    public static boolean goToPage(String pageName) {
        // requireNonNull turns a missing activity into a NullPointerException. That exception, or
        // one thrown inside gotoPage itself, is logged and becomes false.
        try {
            FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
            return Objects.requireNonNull(activity).gotoPage(pageName);
        }
        catch (NullPointerException ne) {
            FalconLog.FALCON_MAIN().e(TAG, "goToPage exception={}", ne);
            return false;
        }
    }

    /**
     * 重定向到新页面
     * @param uri uri
     */
    public static boolean redirectTo(@NonNull String uri) {
        try {
            FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
            // Same pattern as goToPage: no activity, or any NullPointerException in the call,
            // yields false.
            return Objects.requireNonNull(activity).redirectTo(uri);
        }
        catch (NullPointerException ne) {
            FalconLog.FALCON_MAIN().e(TAG, "redirectTo exception={}", ne);
            return false;
        }
    }

    /**
     * 切换tab
     * @param uri uri
     */
    public static boolean switchTab(@NonNull String uri) {
        try {
            FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
            // Same pattern: no activity, or any NullPointerException in the call, yields false.
            return Objects.requireNonNull(activity).switchTab(uri);
        }
        catch (NullPointerException ne) {
            FalconLog.FALCON_MAIN().e(TAG, "goToPage exception={}", ne);
            return false;
        }
    }
    /**
     * 页面返回
     * @param delta 1 为前一页面
     */
    public static void back(int delta) {
        try {
            // 在UI线程获取activity并执行返回
            HandlerUtils.runOnUiThread(() -> {
                try {
                    // A delta above 1 pops that many entries via popBack. A delta of 1, zero or a
                    // negative number falls through to a single onBackPressed, so back(3) calls
                    // popBack(3) and back(0) acts like back(1).
                    if (delta > 1) {
                        FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
                        Objects.requireNonNull(activity).popBack(delta);
                    } else {
                        ComponentActivity activity = FalconAppContext.getInstance().getFalconActivity();
                        Objects.requireNonNull(activity).onBackPressed();
                    }
                }
                catch (NullPointerException ne) {
                    FalconLog.FALCON_MAIN().e(TAG, "back exception={}", ne);
                }
            });
        }
        catch (NullPointerException ne) {
            FalconLog.FALCON_MAIN().e(TAG, "back exception={}", ne);
        }
    }

    public static void openFeedback(Context context, PageModel model) {
        // Only works when the context is the FalconActivity itself. Any other context logs a
        // warning and does nothing.
        if (context instanceof FalconActivity) {
            ((FalconActivity) context).openFeedback(model);
        } else {
            FalconLog.FALCON_MAIN().w(TAG, "openFeedback failed: context not instance of FalconActivity");
        }
    }

    /**
     * 添加桌面快捷方式
     */
    public static void addDeskTop(Context context) {
        FalconConfig falconConfig = FalconAppContext.getInstance().getFalconConfig();
        Class<?> mainActivityClass = Falcon.getMainActivityClass();
        // Both the config and the main activity class are required. If either is missing, the
        // method returns without creating a shortcut.
        if (falconConfig == null || mainActivityClass == null) {
            FalconLog.FALCON_MAIN().w(TAG, "addDeskTop falconConfig == null");
            return;
        }
        ShortcutManager scm = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
        Intent intent = new Intent(context, mainActivityClass);
        // The app id doubles as the shortcut id, so an existing shortcut for the same app is
        // detected by id.
        String id = falconConfig.getAppId();
        String name = falconConfig.getAppName();
        intent.putExtra("from", "falcon_desktop");
        intent.putExtra("app_id", id);
        intent.putExtra("url", "file:///android_asset/loading.html");
        // NEW_TASK lets the launcher start this intent outside any existing activity stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // A matching pinned id only shows a Toast. The break ends the scan but not the method, so
        // the pin request below still goes ahead.
        for (int i = 0; i < scm.getPinnedShortcuts().size(); i++) {
            if (TextUtils.equals(scm.getPinnedShortcuts().get(i).getId(), id)){
                Toast.makeText(context, "已经存在", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        //加载Bitmap
        Glide.with(context).asBitmap().load("https://cdn.example/upload/yyzt/1652930867_7887.jpg").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The short label is the app name, and the intent is the launch intent built
                // above.
                ShortcutInfo build = new ShortcutInfo.Builder(context, id)
                        .setIcon(Icon.createWithBitmap(resource))
                        .setShortLabel(name)
                        .setIntent(intent).build();
                Intent callbackIntent = new Intent(context, CallBackReceiver.class);
                // The system sends this PendingIntent to CallBackReceiver when the pin is
                // accepted. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent
                // across calls.
                PendingIntent pi = PendingIntent.getBroadcast(context, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                scm.requestPinShortcut(build, pi.getIntentSender());
            }
        });

    }
}

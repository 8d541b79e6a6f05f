/*
 * Static helpers for the UI layer: URL building with cookie and group parameters, window and
 * status-bar adjustments, lookups on the fragment stack of the activity MiddlewareProvider reports
 * as current, vibration, and launching the picture viewer. Every picture overload funnels into
 * gotoViewPicture(int, String, boolean). That method starts TGPictureViewerActivity from the
 * application context with either a single URL or a JSON payload listing several images. The
 * navigation overloads end in the four-argument goPageAndPop, which hands off to
 * RouterUtils.navigateTo. The only shared value is the cookie prefix constant.
 */
package com.welvevik.train.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Parcelable;
import android.os.Vibrator;
import android.text.Layout;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvevik.services.AppUtilProvider;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.CookieProvider;
import com.welvevik.services.MiddlewareProvider;
import com.welvevik.services.UserInfo;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.common.TGPictureViewerActivity;
import com.welvevik.train.common.imageloader.GlideApp;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.util.Log;
import com.welvevik.util.STHexinUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.R;

/**
 * 应用使用工具类
 *
 */
public final class STAppUtils {

    /**
     * Prefix that appendCookie puts before the encoded cookie, always beginning with '&'.
     */
    private static final String STR_COOKIE = "&cookie=";


    private STAppUtils() {
    }


    /**
     * URL后拼接cookie参数,这里直接往URL后面拼,方便用于跳web页面
     * @param url 原始url
     * @return 拼接参数后便于跳转的url
     */
    public static String appendCookie(String url) {
        // String.valueOf turns a null url into the text "null". When the encoded cookie is null or
        // empty, the url is returned unchanged.
        String encoded = CookieProvider.provideURLEncoded();
        StringBuilder urlbuilder = new StringBuilder(String.valueOf(url));
        if (!TextUtils.isEmpty(encoded)) {
            urlbuilder.append(STR_COOKIE);
            urlbuilder.append(encoded);
        }
        return urlbuilder.toString();
    }

    /**
     * 判断 array 是否为空
     *
     * @param array 需要判断的array
     * @return 为空返回true
     */
    public static boolean arrayIsNullOrEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }


    public static boolean checkSystemNotifyIsOpen(Context context) {
        // Reads the notification app-op through reflection on the hidden checkOpNoThrow method and
        // the OP_POST_NOTIFICATION constant. Any reflection failure is printed and reported as
        // false, the same as notifications being off.
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 将dp转为px
     *
     * @param DP 值
     * @return 返回px值
     */
    public static int dpToPx(int DP) {
        // Rounds to the nearest pixel: with density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which the
        // cast turns into 28.
        float scale = ApplicationProvider.provide().getResources().getDisplayMetrics().density;
        return (int) (DP * scale + 0.5f);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. A chain that ends in a
     * non-wrapper base, as with the application context, returns null.
     */
    public static Activity getActivityFromContext(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper ctWrapper = (ContextWrapper) context;
            return getActivityFromContext(ctWrapper.getBaseContext());
        }
        return null;
    }

    public static List<Fragment> getCurFragmentList() {
        try {
            // The cast throws ClassCastException when the current activity is not an
            // AppCompatActivity. That case and a null activity both yield an immutable empty list.
            FragmentActivity appCompatActivity = (AppCompatActivity) MiddlewareProvider.getCurrentActivity();
            if (appCompatActivity != null) {
                return appCompatActivity.getSupportFragmentManager().getFragments();
            }
        } catch (ClassCastException e) {
            Log.e("getCurFragmentList", e.toString());
        }
        return Collections.emptyList();
    }


    public static Window getCurrentWindow(Activity activity) {
        if (activity == null) {
            return null;
        }
        return activity.getWindow();
    }


    /**
     * Returns the screen y of the top of the line below the cursor. It returns 0 when there is no
     * EditText, when the selection start is -1, or when the text has no layout yet.
     */
    public static int getCursorRawTop(EditText mEditText) {
        if (mEditText == null) {
            return 0;
        }

        int selectionStart = Selection.getSelectionStart(mEditText.getText());

        Layout layout = mEditText.getLayout();

        if (selectionStart != -1 && layout != null) {
            // 取光标所在行的下一行的顶部
            int line = layout.getLineForOffset(selectionStart) + 1;
            int[] positions = new int[2];
            mEditText.getLocationOnScreen(positions);
            // The view's screen origin plus the line's top offset within the layout gives the
            // line's position on screen.
            return positions[1] + layout.getLineTop(line);
        }
        return 0;
    }

    public static String getFloatWindowMsg(boolean isGroupChat, String title, String groupId, String aid) {
        String data = "{\"type\":5,chatType:\"%1$s\",\"title\":\"%2$s\",\"vid\":\"%3$s\",\"id\":\"%4$s\",\"client\":\"im_chat\"}";
        // Group chats map to "1" and all others to "2". Note that aid fills "vid" and groupId
        // fills "id". The title is escaped as JSON string content; the other values are inserted as they are.
        String safeTitle = title;
        if (title != null) {
            // JSONObject.quote escapes the title and wraps it in quotes, so dropping the first and
            // last characters leaves only the escaped content: a"b becomes a\"b. A null title is
            // formatted as the text null.
            String quoted = JSONObject.quote(title);
            safeTitle = quoted.substring(1, quoted.length() - 1);
        }
        return String.format(data, isGroupChat ? "1" : "2", safeTitle, aid, groupId);
    }

    /**
     * 获取用户sessionId
     *
     * @return 用户sessionId,无用户信息时返回空字符串
     */
    public static String getSessionId() {
        UserInfo userInfo = UserInfoProvider.getUserInfo();
        return userInfo == null ? "" : userInfo.getSessionId();
    }

    public static Fragment getStackTopVisibleFragment() {
        // Scans from the last fragment back to the first and returns the first visible one. It
        // returns null when the current activity is not an AppCompatActivity or when no fragment
        // is visible.
        if (!(MiddlewareProvider.getCurrentActivity() instanceof AppCompatActivity)) {
            return null;
        }
        List<Fragment> fragments = ((AppCompatActivity) MiddlewareProvider.getCurrentActivity()).getSupportFragmentManager().getFragments();
        int n = fragments.size();
        for (int i = n - 1; i >= 0; --i) {
            Fragment fragment = fragments.get(i);
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }


    public static void glideResume(View view) {
        // Resumes only when Glide reports that requests for this view are paused.
        if (view != null && GlideApp.with(view).isPaused()) {
            GlideApp.with(view).resumeRequests();
        }
    }


    public static void goBackToPage(int target) {
        // The four-argument overload only logs the pop count, so this is a plain navigation to
        // target with no data.
        goPageAndPop(target, null, 0 /* ignore */, true);
    }

    public static void goPageAndPop(int target, Parcelable data, int numOfPageToPop) {
        goPageAndPop(target, data, numOfPageToPop, true);
    }

    public static void gotoViewPicture(int currentIndex, @NonNull List<String> images) {
        // Passes the same list as both the original and the detail images.
        gotoViewPicture(currentIndex, images, images);
    }

    public static void jumpWebGroupIntroduce(String groupId, String groupName) {
        // Nothing opens unless both the group id and the group name are non-empty.
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(groupName)) {
            return;
        }
        String url = ApplicationProvider.provide().getString(R.string.tg_url_group_introduce);
        String encodedName = groupName;
        try {
            // Encodes the name as UTF-8 form data, so "a b&c" becomes "a+b%26c". If encoding
            // throws, the raw name is used.
            encodedName = URLEncoder.encode(groupName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The string resource is a format template: its first slot takes the group id and its
        // second the encoded name.
        url = String.format(url, groupId, encodedName);
        AppUtilProvider.goBrowser(ApplicationProvider.provide().getString(R.string.tg_group_info), url);
    }

    public static boolean listIsNullOrEmpty(List list) {
        return list == null || list.size() == 0;
    }


    public static void popFragment(int count) {
        AppCompatActivity activity = null;
        // Finishes up to count BaseFragment instances, newest first. Other fragment types are
        // skipped and not counted, and nothing happens when count is 0 or less or the current
        // activity is not an AppCompatActivity. Example: with count 2 over [A, X, B], where A and
        // B are BaseFragments and X is not, B is finished and then A.
        if (MiddlewareProvider.getCurrentActivity() != null && MiddlewareProvider.getCurrentActivity() instanceof AppCompatActivity && count > 0) {
            activity = (AppCompatActivity) MiddlewareProvider.getCurrentActivity();
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            int n = fragments.size();
            int popCount = count;
            for (int i = n - 1; i >= 0; --i) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).finish();
                    popCount--;
                }
                if (popCount <= 0) {
                    break;
                }
            }
        }
    }


    public static void slideToUp(View view) {
        Animation slide = null;
        // Moves the view from one full view-height below its place (a Y delta of 1.0 relative to
        // itself) up to its normal position.
        slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        slide.setDuration(400);
        // Fill-after keeps the view at the end position once the 400 ms animation finishes.
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);
    }

    /**
     * 状态栏透明化,并在顶部添加白色的状态栏占位视图
     *
     * @param activity 当前页面
     */
    public static void statusTranslucent(Activity activity) {

        Window window = getCurrentWindow(activity);
        if (window == null) {
            return;
        }
        final ViewGroup decorView = (ViewGroup) window.getDecorView();
        if (decorView == null) {
            return;
        }

        // Clearing the translucent flag and enabling system-bar background drawing lets
        // setStatusBarColor take effect. The layout flags let content extend under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        //自己修改状态栏颜色，可能状态栏颜色不能和主题色一样
        int tg_status_textView = R.id.tg_status_textView;
        boolean needReplace = false;
        // The placeholder is found by a fixed view ID, so repeated calls reuse it instead of
        // stacking new views.
        TextView statusTextView = decorView.findViewById(tg_status_textView);

        if (statusTextView != null) {
            int height = statusTextView.getHeight();
            int statusBarHeightNew = STHexinUtils.getStatusBarHeight(activity);
            // A height of 0 means the placeholder has not been laid out yet, so it is kept. Only a
            // measured height that differs from the current status-bar height triggers a
            // replacement.
            if (height != 0 && height != statusBarHeightNew) {
                // 已有占位视图的高度与状态栏高度不一致,需要重新添加
                needReplace = true;
            }
        }

        if (statusTextView != null && !needReplace) {
            return;
        }

        if (needReplace) {
            decorView.removeView(statusTextView);
        }

        // The new placeholder is white, fills the width, is as tall as
        // STHexinUtils.getStatusBarHeightNew(), and is added as the decor view's last child.
        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, STHexinUtils.getStatusBarHeightNew());
        textView.setBackgroundResource(R.color.tg_white);
        textView.setId(tg_status_textView);
        textView.setLayoutParams(layoutParams);
        decorView.addView(textView);
    }

    /**
     * Vibrates once for the given duration through the application context's vibrator service.
     */
    public static void vibrate(long millliseconds) {
        ((Vibrator) ApplicationProvider.provide().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millliseconds);
    }

    /**
     * 页面跳转
     *
     * @param target               要跳转的页面
     * @param data                 页面跳转之后,要传给新页面的数据
     * @param numOfPageToPop       需要pop的页面数,目前只输出到日志
     * @param isExternalCallInMain 是否在UI线程调用,目前只输出到日志
     */
    public static void goPageAndPop(int target, Parcelable data, int numOfPageToPop, boolean isExternalCallInMain) {
        Log.i("STApputils:goPageAndPop", "numOfPageToPop=" + numOfPageToPop + ", isRunningInUIThread=" + isExternalCallInMain);

        // Only target and data affect the navigation; the other two arguments go only to the log.
        RouterUtils.navigateTo(target, data);
    }

    /**
     * 查看本地大图
     *
     * @param currentIndex 当前显示的图片的position
     * @param originImages 所有原图的url
     * @param detailImages 所有详情图的url
     */
    public static void gotoViewPicture(int currentIndex, @NonNull List<String> originImages, @NonNull List<String> detailImages) {

        // Builds {"currentIndex":n,"originImages":[...],"detailImages":[...]} and passes it as
        // paramType 1 with landscape mode off.
        if (originImages == null || detailImages == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currentIndex", currentIndex);

            JSONArray originImageArray = new JSONArray();
            for (String url : originImages) {
                originImageArray.put(url);
            }

            JSONArray detailImageArray = new JSONArray();
            for (String url : detailImages) {
                detailImageArray.put(url);
            }

            jsonObject.put("originImages", originImageArray);
            jsonObject.put("detailImages", detailImageArray);
            gotoViewPicture(1, jsonObject.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses Android's pattern vibration, where the durations alternate between off and on. A repeat
     * of -1 plays the pattern once, and any other value is the index in pattern where repetition
     * restarts.
     */
    public static void vibrate(long[] pattern, int repeat) {
        ((Vibrator) ApplicationProvider.provide().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pattern, repeat);
    }

    public static void gotoViewPicture(String imgUrl) {
        // Type 0 sends the URL itself under "imgUrl", in portrait mode.
        gotoViewPicture(0, imgUrl, false);
    }

    public static void gotoViewPicture(int paramType, String url, boolean landScapeMode) {
        // Nothing starts for a null or empty url.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(ApplicationProvider.provide(), TGPictureViewerActivity.class);
        // Starting an activity from the application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // paramType picks the payload key: 0 uses "imgUrl" and 1 uses "imgJson". Any other value
        // starts the viewer with neither key.
        if (paramType == 0) {
            intent.putExtra("paramType", 0);
            intent.putExtra("imgUrl", url);
        } else if (paramType == 1) {
            intent.putExtra("paramType", 1);
            intent.putExtra("imgJson", url);
        }
        if (landScapeMode) {
            intent.putExtra("landScapeMode", true);
        }
        ApplicationProvider.provide().startActivity(intent);
    }
}

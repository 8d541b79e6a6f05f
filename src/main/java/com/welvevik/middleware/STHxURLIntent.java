package com.welvevik.middleware;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.webkit.WebView;

import com.welvevik.services.MiddlewareProvider;
import com.welvevik.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class STHxURLIntent {

    private static final String TAG = "STHxURLIntent";
    private static final String WEBVIEW_ACTION_SOFT_SHARE = "softshare";
    private static final String WEBVIEW_ACTION_REFRESH_PASSPORT =
            "refresh_passport";

    /**
     * Sets suffix, a key ending in =, to value. If the key is absent it is appended after ? or &;
     * otherwise the text from the end of the key up to the next & (or the end of the URL) is
     * replaced. For example, a.php?x=1 with platform= and gphone gives a.php?x=1&platform=gphone,
     * and a.php?platform=old&x=1 gives a.php?platform=gphone&x=1. A null or empty url comes back
     * unchanged.
     */
    public static String formatGphoneURL(String url, String suffix, String value) {
        if (url != null && url.length() > 0) {
            int temp = url.indexOf(suffix);
            if (temp < 0) {
                if (url.indexOf("?") > -1) {
                    url += ("&" + suffix + value);
                } else {
                    url += ("?" + suffix + value);
                }

            } else {
                temp += suffix.length();
                int temp2 = url.indexOf("&", temp);
                if (temp2 > 0) {
                    url = url.substring(0, temp) + value + url.substring(temp2);
                } else {
                    url = url.substring(0, temp) + value;
                }
            }

        }
        return url;
    }

    /**
     * URLs containing blog.stocks.example are returned untouched, and null gives null.
     */
    public static String generateGphoneUrl(String url) {
        if (url == null) {
            return null;
        } else if (url.indexOf("blog.stocks.example") >= 0) {
            return url;
        } else {
            return generateGphoneUrlOld(url);
        }
    }

    /**
     * url must be non-null. platform= is always overwritten with gphone, while appver=, for= and
     * qsid= are added only when missing, so a value the page already carries is kept. Because
     * every value written is a constant, a second pass returns the same URL. Only URLs containing
     * both stocks.example/ and .php are tagged.
     */
    public static String generateGphoneUrlOld(String url) {

        if (url.indexOf("jumptopay.php") >= 0) {
            url = formatGphoneURL(url, "period=", "3");
        }

        if (url.indexOf("stocks.example/") >= 0
                && url.indexOf(".php") >= 0) {

            url = formatGphoneURL(url, "platform=",
                    "gphone");

            if (url.indexOf("appver=") < 0) {
                url = formatGphoneURL(url, "appver=",
                        "GH037.08.120.1.32");
            }

            if (url.indexOf("for=") < 0) {
                url = formatGphoneURL(url, "for=",
                        "ths_am_gphone_smc");
            }
            if (url.indexOf("qsid=") < 0) {
                url = formatGphoneURL(url, "qsid=",
                        "800");
            }
        }

        return url;
    }

    public static boolean isHexinUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            URL u = new URL(url);
            String host = u.getHost();
            // Any URL containing blog.stocks.example is excluded before the host is checked. A URL
            // that fails to parse is logged and gives false.
            if (url.contains("blog.stocks.example")) {
                return false;
            }
            if (host == null) {
                return false;
            }
            if (isHostInDomain(host, "stocks.example") || isHostInDomain(host, "brokerage.example") || isHostInDomain(host, "trading.example")) {
                return true;
            }
        } catch (MalformedURLException e) {
            Log.printStackTrace(e);
        }
        return false;
    }

    /**
     * The host must equal the domain or end in a dot plus the domain, so a.stocks.example matches
     * and xstocks.example does not. The check ignores case.
     */
    private static boolean isHostInDomain(String host, String domain) {
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals(domain) || h.endsWith("." + domain);
    }

    /**
     * True only when both client.html and webid appear somewhere in the URL.
     */
    public static boolean isComponentJumpAction(String url) {
        if(url != null && url.contains("client.html") && url.indexOf("webid") >= 0) {
            return true;
        }

        return false;
    }

    /**
     * Reports handled whenever a view exists, even when url is null and nothing is loaded. URLs in
     * the listed domains are tagged before loading.
     */
    private boolean loadCustomerUrl(WebView view, String url) {

        boolean handled = false;
        if (view != null) {
            if (url != null && isHexinUrl(url)) {
                view.loadUrl(generateGphoneUrl(url));
            } else if (url != null) {
                view.loadUrl(url);
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Starts a plain-text ACTION_SEND with subject and text, and does nothing unless both are
     * present.
     */
    private void shareSoft(String title, String linkedtext, Context context) {
        if (title != null && linkedtext != null) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);

            shareIntent.putExtra(Intent.EXTRA_TEXT, linkedtext);
            context.startActivity(shareIntent);

        }
    }

    /**
     * Lets the caller consume a protocol event before built-in handling. Returning true stops
     * handleWebEvent from running.
     */
    public interface HandleCallback {

        public boolean handleEvent(String method, String[] args, Context context);
    }

    private void handleWebEvent(String method, String[] args,
                                Context context) {

        // Matched by substring, so the refresh runs for any method name containing the action, and
        // processing then continues to the share check.
        if (method.indexOf(WEBVIEW_ACTION_REFRESH_PASSPORT) >= 0) {
            MiddlewareProvider.refreshPassport();
        }
        if (method.indexOf(WEBVIEW_ACTION_SOFT_SHARE) < 0) {
            return;
        }
        if (args == null) {
            return;
        }

        Map<String, String> uriParams = new HashMap<String, String>();
        for (int i = 0; i < args.length; i++) {
            // Only exact key=value pairs are kept: content=a=b splits into three parts and is
            // dropped. A repeated key keeps its last value.
            String[] param = args[i].split("=");
            if (param.length == 2) {
                uriParams.put(param[0], param[1]);
            }
        }
        String title = uriParams.get("subject");
        String linkedText = uriParams.get("content");
        shareSoft(title, linkedText, context);

    }


    public void handleHexinProtocal(String url, Context context, HandleCallback callback) {
        try {

            // The whole URL is decoded before parsing, so encoded characters in the path and query
            // are already literal when split.
            url = URLDecoder.decode(url, "utf-8");
            URL u = new URL(url);
            String path = u.getPath();
            String query = u.getQuery();
            String method = "";
            if (path != null && !"".equals(path)) {
                // A path of /softshare/x splits into an empty string, softshare and x, so index 1
                // is the first segment. Any parse or index error lands in the catch below and is
                // only logged.
                String[] key = path.split("/");
                if (key != null) {
                    method = key[1];

                }
            }
            String[] args = null;
            if (query != null && !"".equals(query)) {
                // args stay null when there is no query, which handleWebEvent treats as nothing to
                // share.
                args = query.split("&");
            }

            if (callback != null && callback.handleEvent(method, args, context)) {
                return;
            }

            handleWebEvent(method, args, context);
        } catch (Exception e) {
            Log.e(TAG, "Browser_handleHexinProtocal:Exception:" + e);

            e.printStackTrace();
        }
    }

    public boolean isHexinProtocolAction(String url) {
        return url != null && url.indexOf("eqhexin") >= 0;
    }

    public boolean isTelAction(String url) {
        return url != null && url.indexOf("tel://") >= 0;
    }

    public boolean loadResource(WebView view, Context context, String url, HandleCallback callback) {
        if (url == null || context == null) {
            Log.e(TAG, "STHxURLIntent_onLoadResourceInBrower: view=" + view
                    + ", url=" + url);
            return false;
        }

        boolean handled = false;
        try {
            if (isTelAction(url)) {
                startPhoneCallActivity(context, url);
                handled = true;
            } else if (isHexinProtocolAction(url)) {
                handleHexinProtocal(url, context, callback);
                handled = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return handled;
    }

    /***
     * 呼叫电话
     */
    public void startPhoneCallActivity(Context context, String phoneNumber) {
        if (context == null || phoneNumber == null
                || phoneNumber.length() <= 6) {
            return;
        }
        String strPhoneNum = phoneNumber.substring(6).trim();
        if (!PhoneNumberUtils.isGlobalPhoneNumber(strPhoneNum)) {
            return;
        }

        try {
            Intent iPhoneCall = new Intent(Intent.ACTION_DIAL, Uri
                    .parse("tel:" + strPhoneNum));
            // Starts the dialer only when some activity resolves the intent. ACTION_DIAL fills in
            // the number without placing the call.
            if (iPhoneCall.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(iPhoneCall);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean urlLoading(WebView view,
                              String url, HandleCallback callback, Activity activity, Handler handler, boolean needFormat) {
        if (url == null || activity == null) {
            Log.e(TAG, "STHxURLIntent_shouldOverrideUrlLoading: view="
                    + view + ", url=" + url + ", handler=" + handler);

            return false;
        }
        // Tags any URL containing stocks.example/ and .php, whatever its host. loadCustomerUrl may
        // tag it again, which leaves it unchanged.
        if (needFormat) {
            url = STHxURLIntent.generateGphoneUrl(url);
        }
        // Returns true only when a WebView was given. handler is used only in the log message
        // above.
        if (loadCustomerUrl(view, url)) {
            return true;
        }
        return false;
    }

}

/*
 * Routes URLs that a WebView is about to open or fetch into native actions: dialing, mail,
 * sharing, adding or reading watch-list stocks, page jumps, launching or downloading other apps,
 * and calling JavaScript callbacks in the page. The public urlLoading first rewrites the URL with
 * ExpressReplacer, then runs the private urlLoading chain, where the first matching substring test
 * handles the URL and stops. Only then does it add gphone parameters and load the page itself.
 * loadResource runs a shorter chain of the same tests. Instances keep state that handlers
 * overwrite (methodName, isSupportClientCount), while appVer, idStrFor and idStrQSID are static
 * and read once at class load.
 */
package com.evtanix.middleware;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alrivia.business.R;
import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager;
import com.alrivia.business.watchlists.selfhead.request.AddSelfHeadUpClient;
import com.evtanix.android.component.Browser;
import com.evtanix.android.component.webjs.HXDownloadFile;
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.DeviceInfoConfig;
import unnamed.DownloadListener2;
import unnamed.EQDownloadManager;
import unnamed.ExpressReplacer;
import unnamed.FileUtils4;
import unnamed.FunctionConfig;
import unnamed.HexinToast;
import unnamed.HttpStatReporter;
import unnamed.JumpInterceptor;
import unnamed.LogUtil2;
import unnamed.PageJumper;
import unnamed.PageStatHelper;
import unnamed.StringUtils4;
import unnamed.TechModeStore;
import unnamed.UrlLoadRecorder;
import unnamed.WebPageInfo;

/**
 * Each instance holds the last JavaScript callback name, the client-count flag and an
 * ExpressReplacer created on first use. Handlers on one instance share these fields.
 */
public class HxURLIntent
{

    /**
     * handleHexinProtocal offers each parsed event to this interceptor first. Returning true stops
     * the built-in handling in handleWebEvent; returning false, or passing no interceptor, lets it
     * run.
     */
    public interface EventInterceptor
    {
        boolean handleEvent(String event, String[] params, Context context);
    }

    /**
     * Used as the log tag, and also appended to "ADD_" as the source label in the watch-list
     * upload made by addSelfStock.
     */
    private static final String TAG = "HxURLIntent";
    /**
     * @param url url
     * @return url中是否包含client.html
     */
    public boolean isClientAction(String url)
    {
        // Matches client.html anywhere in the string, even inside a query value. For that reason
        // the private urlLoading tests it only after the more specific client.html actions, so it
        // acts as the fallback page jump.
        if (url != null && url.contains(STRING_CLIENT))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private static final String JUDGE_ENABLEDRAWWHOLE = "gphonepredraw=true";

    public static boolean isEnableDrawWholeDocument(String url)
    {
        // This is a case-sensitive substring test. For example, "page?gphonepredraw=true" returns
        // true, but "gphonepredraw=TRUE" returns false.
        if (url != null && url.contains(JUDGE_ENABLEDRAWWHOLE))
        {
            return true;
        }
        return false;
    }

    /**
     * Both constants include "client.html?action=", so they only match when action is the first
     * query parameter right after client.html.
     */
    private static final String STRING_CLIENT_ADDSELFSTOCK = "client.html?action=addselfstock";
    private static final String STRING_CLIENT_GETSELFSTOCK = "client.html?action=getselfstock";

    public boolean isAddSelfCodeAction(String url)
    {
        return (url != null && url.contains(STRING_CLIENT_ADDSELFSTOCK));
    }

    /**
     * @param url url
     * @return boolean
     */
    public boolean isGetSelfCodeAction(String url)
    {
        return (url != null && url.contains(STRING_CLIENT_GETSELFSTOCK));
    }

    private static final String STRING_ACTION = "action=";
    private static final String STRING_STOCK_CODE = "stockcode";
    private static final String STRING_MARKET_ID = "marketid";
    private static final String STRING_STOCK_NAME = "stockname";

    private void addSelfStock(String url)
    {
        // Cutting at "action=" drops the scheme, host and path, so the split tokens start with the
        // action. Callers only get here after isAddSelfCodeAction, which guarantees "action=" is
        // present and indexOf is not -1.
        url = url.substring(url.indexOf("action="));
        // Parameters are separated by '^'. For example,
        // "action=addselfstock^stockcode=600000^marketid=17^stockname=X" gives four tokens that
        // the prefix tests below read.
        String[] codearr = StringUtils4.split(url, STRING_SPLIT);
        String stockCode = null;
        String stockName = null;
        String marketId = null;
        // Tokens are matched by prefix, and a later token with the same key overwrites an earlier
        // one, so the last stockcode, stockname or marketid wins.
        for (String temp : codearr)
        {
            if (temp != null && temp.startsWith(STRING_STOCK_CODE))
            {
                stockCode = findKeyValue(STRING_STOCK_CODE, temp);
            }
            else if (temp != null && temp.startsWith(STRING_STOCK_NAME))
            {
                stockName = findKeyValue(STRING_STOCK_NAME, temp);
            }
            else if (temp != null && temp.startsWith(STRING_MARKET_ID))
            {
                marketId = findKeyValue(STRING_MARKET_ID, temp);
            }
        }

        // Nothing is added unless there is a non-empty code and a market id accepted by
        // HexinUtils.isMarketIdAvailable. Otherwise the URL is still treated as handled, but
        // silently.
        if (!TextUtils.isEmpty(stockCode)
                && HexinUtils.isMarketIdAvailable(marketId))
        {
            if (stockName == null)
            { //  新增兼容 url = action=addsz^stockcode=^marketid=22
                // A missing name becomes the empty string, so the stock info object is built with
                // a non-null name.
                stockName = "";
            }
            MiddlewareProxy.addSelfcode(2205, -1,
                    new EQBasicStockInfo(stockName, stockCode, marketId));
            // After the local add through MiddlewareProxy, the same code and market are uploaded
            // with the current self-head version and user id.
            AddSelfHeadUpClient addSelfHeadUpClient = new AddSelfHeadUpClient(
                    AddSelfHeadManager.INSTANCE.getVersion(),
                    MiddlewareProxy.getUserId(), "ADD_" + TAG);
            addSelfHeadUpClient.uploadByAddStock(2205, stockCode, marketId);
        }
    }

    /**
     * This needs the exact text with the '^' separator, so
     * "action=callbackFunction&function=getChanel" does not match.
     */
    private final static String STRING_HEXIN_CHANELFUNCTION = "action=callbackFunction^function=getChanel";

    public boolean isHexinChanelFunctionAction(String url)
    {
        return (url != null && -1 != url.indexOf(STRING_HEXIN_CHANELFUNCTION));
    }

    private final static String STRING_HEXIN_JSCALLBACK = "action=tellStatus";

    public boolean isHexinJSCallbackAction(String url)
    {
        return (url != null && -1 != url.indexOf(STRING_HEXIN_JSCALLBACK));
    }

    private final static String STRING_HEXIN_ONODPENORCLOSE = "action=notifyOpenOrClose";

    public boolean isHexinOpenOrCloseAction(String url)
    {
        return (url != null && -1 != url.indexOf(STRING_HEXIN_ONODPENORCLOSE));
    }

    private final static String STRING_CALLBACK = "callback=";
    private final static String STRING_CLOSE = "close";
    private final static String STRING_JAVASCRIPT = "javascript:";

    /**
     * Holds the most recent callback name. handleWebChanelJSCallback, handleWebJSCallback and
     * handleWebClientCount each overwrite it, so getMethodName returns whatever the last of them
     * set.
     */
    public String methodName;

    public String getMethodName()
    {
        return methodName;
    }

    /**
     * @param webChanelFunctionUrl test:http://www.baidu.com/m/client.html?action=callbackFunction^function=getChanel^callback=htChanelmr
     */
    private void handleWebChanelJSCallback(WebView web, String webChanelFunctionUrl)
    {
        if (web == null)
        {
            return;
        }

        // The text after the last "callback=" becomes the function name. For the example above,
        // "...^callback=htChanelmr" gives "htChanelmr".
        String[] tempArray = StringUtils4.split(webChanelFunctionUrl, STRING_CALLBACK);
        if (null != tempArray && tempArray.length > 0)
        {
            methodName = tempArray[tempArray.length - 1];
            if (null != methodName && methodName.contains("&"))
            {
                // Trailing ordinary query parameters are cut off at the first '&'. For example,
                // "htChanelmr&x=1" becomes "htChanelmr".
                methodName = methodName.split("&")[0];
            }
        }

        String args = "";

        // The channel id is read only when a UI manager exists. Without one, the callback still
        // runs, but with an empty string argument.
        if (null != MiddlewareProxy.getUiManager())
        {
            DeviceInfoConfig hangqingConfigManager = MiddlewareProxy.getHangqingConfigManager();
            args = hangqingConfigManager.getConfigValue("channelid");
        }

        // The result is a javascript: URL such as "javascript:htChanelmr('<channelid>')". Loading
        // it in the WebView calls that page function with the channel id.
        String callbackUrl = STRING_JAVASCRIPT + methodName + "('"
                + args + "')";
        web.loadUrl(callbackUrl);
    }

    private boolean handleUrlSchemeForResult(Context context, String url)
    {
        // Web URLs return false so the caller's http handling applies. The "http" prefix test
        // alone already covers "https".
        if (context == null || url == null || url.startsWith("http") || url.startsWith("https"))
        {
            return false;
        }

        Intent intent = null;
        try
        {
            // URI_INTENT_SCHEME parses "intent:" URIs into a full Intent, and turns other schemes
            // into an Intent whose data is the URI. A parse failure means not handled.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        }
        catch (URISyntaxException e)
        {
            return false;
        }
        // The Intent is made browsable and its explicit component and selector are cleared. This
        // way the page's URI cannot pick a specific component, and only activities that resolve as
        // browsable handlers for this data can receive it.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);

        // If no activity resolves, false is returned, so the caller decides what to do with the
        // URL.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null)
        {
            return false;
        }

        try
        {
            // The Intent is started only if ActivityUtils.canStartIntent also agrees. Any
            // exception from starting it is turned into false.
            if (ActivityUtils.canStartIntent(intent, context))
            {
                context.startActivity(intent);
                return true;
            }
        }
        catch (Exception e)
        {
            return false;
        }

        return false;
    }


    /**
     * @param webJSCallbackUrl test = http://www.baidu.com/m/client.html?action=tellStatus^callback=htstatusmr
     */
    private void handleWebJSCallback(WebView web, String webJSCallbackUrl)
    {
        if (web == null)
        {
            return;
        }
        String[] tempArray = StringUtils4.split(webJSCallbackUrl, STRING_CALLBACK);

        if (null != tempArray)
        {
            // There is no '&' trimming here, unlike the channel callback, so everything after the
            // last "callback=" becomes the function name.
            methodName = tempArray[tempArray.length - 1]; //当有多个callback= 中时，取最后一个
        }
        String openOrCloseFlag;
        // The flag is "close" unless tech mode is enabled through TechModeStore.
        if (!TechModeStore.isTechModeEnabled())
        {
            openOrCloseFlag = STRING_CLOSE;
        }
        else
        {
            openOrCloseFlag = "open";
        }
        // The quote pattern produces two string arguments. For the example, the call becomes
        // "javascript:htstatusmr('cfxf','close')".
        String args = "cfxf" + "','" + openOrCloseFlag;
        String callbackUrl = STRING_JAVASCRIPT + methodName + "('" + args
                + "')";
        web.loadUrl(callbackUrl);
    }


    private void handleWebOpenOrClose(String webOpenOrCloseUrl)
    {
        String openOrCloseFlag = "";
        String flagStr = "select=";
        //action=notifyOpenOrClose^select=open
        String[] tempArray = StringUtils4.split(webOpenOrCloseUrl, flagStr);
        if (null != tempArray && tempArray.length > 1)
        {
            openOrCloseFlag = tempArray[tempArray.length - 1];
        }
        else
        {
            openOrCloseFlag = STRING_CLOSE;
        }
        LogUtil2.info(TAG, "HxURLIntent_handleWebOpenOrClose(): flag = " + openOrCloseFlag);
    }

    private final static String STRING_HEXIN_PROTOCAL = "eqhexin";

    public boolean isHexinProtocolAction(String url)
    {
        // The marker may appear anywhere, not only as the scheme, so an http URL whose path or
        // query contains it also goes to handleHexinProtocal.
        if (url != null && url.indexOf(STRING_HEXIN_PROTOCAL) >= 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    private static final String WEBVIEW_ACTION_REFRESH_PASSPORT  = "refresh_passport";

    private static final String WEBVIEW_ACTION_SOFT_SHARE = "softshare";

    private static final String PARAMSTRING = "paramstring";

    private void handleWebEvent(String event, String[] params, Context context)
    {
        // Both checks are substring tests on the event, and they are independent, so one event
        // containing both words runs both actions.
        if(event.indexOf(WEBVIEW_ACTION_REFRESH_PASSPORT) >= 0)
        {
            MiddlewareProxy.refreshPassport();
        }

        if(event.indexOf(WEBVIEW_ACTION_SOFT_SHARE) >= 0 && params!=null)
        {
            Map<String,String> paramMap = new HashMap<String, String>();
            for(int i = 0; i < params.length;i++)
            {
                // Only pairs that split into exactly two parts are kept. For example,
                // "content=a=b" yields three parts and is dropped, which leaves content missing,
                // and then shareSoft does nothing.
                String keyValue[] = params[i].split("=");
                if(keyValue.length == 2)
                {
                    paramMap.put(keyValue[0],keyValue[1]);
                }
            }
            shareSoft(paramMap.get("subject"),paramMap.get("content"),context);
        }
    }

    private void shareSoft(String subject,String content,Context context)
    {
        if(subject == null || content ==null)
        {
            return;
        }
        // This is a plain-text ACTION_SEND with no chooser and no resolve check. Any exception
        // from startActivity goes up to the generic catch in handleHexinProtocal.
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT,  content);
        context.startActivity(intent);
    }


    public void handleHexinProtocal(String hexinProptocalUrl, Context context, EventInterceptor interceptor)
    {
        try
        {
            // The whole URL is decoded before parsing. java.net.URL only accepts schemes that have
            // a registered protocol handler (such as http or https); anything else ends in the
            // MalformedURLException catch and is only logged.
            String decode = URLDecoder.decode(hexinProptocalUrl, "utf-8");
            URL url = new URL(decode);
            String path = url.getPath();
            String query = url.getQuery();
            String event = "";
            String[] params = null;
            if(path != null && !"".equals(path))
            {
                String[] pathSplit = path.split("/");
                if(pathSplit!=null)
                {
                    event = pathSplit[1];
                }
            }
            if(query != null && !"".equals(query))
            {
                params = query.split("&");
            }
            if(interceptor == null || !interceptor.handleEvent(event,params,context))
            {
                handleWebEvent(event,params,context);
            }
        }
        catch (MalformedURLException e)
        {
            LogUtil2.error(TAG,"Browser_handleHexinProtocal:MalformedURLException:" + e);
            LogUtil2.printStackTrace(e);
        }
        catch (Exception e)
        {
            LogUtil2.error(TAG,"Browser_handleHexinProtocal:Exception:" + e);
            LogUtil2.printStackTrace(e);
        }
    }

    /**
     * This is the separator between client.html parameters, as in
     * "action=addselfstock^stockcode=...".
     */
    private static final String STRING_SPLIT = "^";

    public boolean isSmsRegisterAction(String url)
    {
        return (url != null && url.indexOf("client.html?action=sms") >= 0);
    }

    /**
     * 根据运营商类型上报短信注册统计
     *
     * @param smsRegisterUrl url
     */
    private void handSmsRegisterAction(View webView, String smsRegisterUrl)
    {
        try
        {
            String resouceName = "";
            String[] urlList = StringUtils4.split(smsRegisterUrl, STRING_SPLIT);
            // Only the "type" value affects the result. The receiver and content lookups do not
            // change any state.
            for (String temp : urlList)
            {
                if (temp.startsWith("receiver"))
                {
                    findKeyValue("receiver", temp);
                }
                else if (temp.startsWith("content"))
                {
                    findKeyValue("content", temp);
                }
                else if (temp.startsWith("type"))
                {
                    resouceName = findKeyValue("type", temp);
                }
            }
            String lable  = null;
            // Carrier names are compared case-insensitively. Any other or missing type leaves the
            // label null, and that null is still passed to logBehaviorWithType.
            if (resouceName != null && !"".equals(resouceName))
            {
                if ("ChinaMobile".equalsIgnoreCase(resouceName))
                {
                    lable = "smsregister.yidong";
                }
                else if ("ChinaTelecom".equalsIgnoreCase(resouceName)) {
                    lable = "smsregister.dianxin";
                }
                else if ("ChinaUnicom".equalsIgnoreCase(resouceName)) {
                    lable = "smsregister.liantong";
                }
            }
            PageStatHelper.logBehaviorWithType( lable, 1);
        }
        catch (Exception localException)
        {
            LogUtil2.printStackTrace(localException);
        }
    }

    private String findKeyValue(String key, String sourceString)
    {
        return StringUtils4.getValueByKey(key, sourceString);
    }

    private final static String SCHEMA_TEL = "tel://";

    public boolean isTelAction(String url)
    {
        return (url != null && url.indexOf(SCHEMA_TEL) >= 0);
    }

    public static final int SCHEME_LENGTH_PHONE = 6;

    public void startPhoneCallActivity(Context context, String telUrl)
    {
        // A URL of six characters or fewer has nothing after the scheme to dial.
        if (context == null || telUrl == null || telUrl.length() <= SCHEME_LENGTH_PHONE)
        {
            return;
        }
        String telphoneNubmer = telUrl.substring(SCHEME_LENGTH_PHONE)
                .trim();
        boolean isPhoneNumberValid = PhoneNumberUtils
                .isGlobalPhoneNumber(telphoneNubmer);
        if (isPhoneNumberValid)
        {
            try
            {
                // ACTION_DIAL only fills in the dialer; it does not place the call. The resolve
                // check skips devices without a dialer.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + telphoneNubmer));
                // 判断是否有能满足此Intent请求的Activity
                if (dialIntent.resolveActivity(context.getPackageManager()) != null)
                {
                    context.startActivity(dialIntent);
                }
            }
            catch (Exception localException)
            {
                LogUtil2.printStackTrace(localException);
            }
        }
    }

    /**
     * Equals the length of "mailto:", the prefix stripped in startMailActivity, which uses the
     * literal 7 with the same meaning.
     */
    public static final int SCHEME_LENGTH_MAIL = 7;

    public boolean isMailAction(String url)
    {
        if (url != null && url.indexOf("mailto:") >= 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void startMailActivity(Context context, String mailUrl)
    {
        if (context == null || mailUrl == null || mailUrl.length() <= 7)
        {
            return;
        }
        String mailAdress = mailUrl.substring(7).trim();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", mailAdress, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        try
        {
            context.startActivity(intent);
        }
        catch (Exception localException)
        {
            LogUtil2.printStackTrace(localException);
        }
    }


    public static boolean isJumpFinancialAction(String url)
    {
        return !TextUtils.isEmpty(url) && url.contains("client.html?action=gofinancial");
    }

    // Client.html 与 client.html 两种写法分别判断
    public static boolean isJumpAppAction(String url)
    {
        // contains is case-sensitive, so both capitalisations of client.html are tested.
        return (url != null) && (url.contains("Client.html?action=JumpApplication") || url.contains("client.html?action=JumpApplication"));
    }

    public static boolean isComponentJumpAction(String url)
    {
        // Needs client.html plus "webid" anywhere in the URL. Both are plain substring tests.
        return (url != null) && url.contains("client.html") && url.indexOf("webid") >= 0;
    }

    public String getValueInURL(String url, String splitstring, String key)
    {
        // Each segment is lowercased only for the contains test, so the key must be lowercase to
        // match. The value itself is read from the segment in its original case. The first segment
        // that yields a non-null value wins, and null means no match.
        String[] argsArray = StringUtils4.split(url, splitstring);
        if (argsArray == null)
        {
            return null;
        }
        for (int i = 0; i < argsArray.length; i++)
        {
            if (argsArray[i] != null && argsArray[i].toLowerCase().contains(key))
            {
                String value = StringUtils4.getValueByKey(key, argsArray[i]);
                if (value != null)
                {
                    return value;
                }
            }
        }
        return null;
    }

    private static final String WEBVIEW_ACTION_JUMP_PACKAGENAME = "packageName";

    private static final String WEBVIEW_ACTION_JUMP_CLASSNAME = "className";

    private static final String WEBVIEW_ACTION_JUMP_URL = "url";

    private static final String WEBVIEW_ACTION_JUMP_TITLE = "title";

    private static final String WEBVIEW_ACTION_JUMP_SPLIT = "^";

    public static final int NUM_7 = 7;

    /**
     * This exact substring, in this order, marks a component jump whose "url" parameter is loaded
     * in the same view instead of jumping.
     */
    private static final String WEBVIEW_ACTION_BIJI = "webid=2620^biji=1";

    public void jumpApplication(Context context, String jumpUrl)
    {
        if (context == null)
        {
            return;
        }
        String packageName = "";
        String className = "";
        String title = "";
        String url = "";
        String param = "";
        try
        {
            // If decoding fails, jumpUrl becomes empty, so the loop finds no keys and the app
            // download path shows the install error toast.
            jumpUrl = URLDecoder.decode(jumpUrl, "utf-8");
        }
        catch (UnsupportedEncodingException e)
        {
            LogUtil2.printStackTrace(e);
            jumpUrl = "";
        }
        // The tokens are '^'-separated "key=value" pairs. The value starts one character past the
        // key, skipping the '='. For example, "packageName=com.a.b" gives "com.a.b". The length
        // checks skip a bare key with no value.
        for (String temp : StringUtils4.split(jumpUrl, WEBVIEW_ACTION_JUMP_SPLIT))
        {
            if (temp.startsWith(WEBVIEW_ACTION_JUMP_PACKAGENAME) && temp.length() > WEBVIEW_ACTION_JUMP_PACKAGENAME.length())
            {
                packageName = temp.substring(WEBVIEW_ACTION_JUMP_PACKAGENAME.length() + 1);
            }
            else if (temp.startsWith(WEBVIEW_ACTION_JUMP_CLASSNAME) && temp.length() > WEBVIEW_ACTION_JUMP_CLASSNAME.length())
            {
                className = temp.substring(WEBVIEW_ACTION_JUMP_CLASSNAME.length() + 1);
            }
            else if (temp.startsWith(WEBVIEW_ACTION_JUMP_URL) && temp.length() > WEBVIEW_ACTION_JUMP_URL.length())
            {
                url = temp.substring(WEBVIEW_ACTION_JUMP_URL.length() + 1);
            }
            else if (temp.startsWith(WEBVIEW_ACTION_JUMP_TITLE) && temp.length() > WEBVIEW_ACTION_JUMP_TITLE.length())
            {
                title = temp.substring(WEBVIEW_ACTION_JUMP_TITLE.length() + 1);
            }
            else if (temp.startsWith(PARAMSTRING) && temp.length() > PARAMSTRING.length())
            {
                param = temp.substring(PARAMSTRING.length() + 1);
            }
        }
        if (!TextUtils.isEmpty(packageName))
        {
        	// When a target package is named, an "exit" page entry is set as pending in
        	// PageStatHelper before leaving.
        	WebPageInfo webInfo = new WebPageInfo(null, null, "exit");
        	PageStatHelper.setPendingEntry(webInfo);
        }
        // ActivityUtils decides the start mode. Mode 2 starts the named component explicitly, mode
        // 1 uses the package's launch intent, and any other value falls through to downloading.
        int startWay = ActivityUtils.getServiceStartWay(packageName, className, context);
        if (startWay == 2)
        {
            ComponentName comp = new ComponentName(packageName, className);
            Intent intent = new Intent();
            addIntentExtraParam(param, intent);
            intent.setComponent(comp);
            // setFlags replaces all existing flags on the Intent with
            // FLAG_ACTIVITY_NO_USER_ACTION.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            context.startActivity(intent);
        }
        else if (startWay == 1)
        {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            addIntentExtraParam(param, intent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            context.startActivity(intent);
        }
        else if (ActivityUtils.isSdcardAvailable())// 判断SD卡是否存在，并且是否具有读写权限
        {
            // The download needs a url longer than one character. With a package name, the file is
            // saved as "<package>.apk" through the five-argument update. Without one, the title is
            // passed as the apk name and the show name is empty.
            if (url != null && url.length() > 1)
            {
                if (!"".equals(packageName))
                {
                    String apkFileName = packageName + ".apk";
                    update(url, apkFileName, title, "", context);
                }
                else
                {
                    update(url, title, "", context);
                }
            }
            else
            {
                HexinToast.makeToastWithGravity(context,
                        context.getResources().getString(com.ellevik.stockscreener.R.string.install_application_error),
                        2000, 3).show();
            }
        }
        else
        {
            showNeedSdcardDialog(context);
        }

    }

    private void addIntentExtraParam(String param, Intent intent)
    {
        if (!TextUtils.isEmpty(param))
        {
            // For example, "a=1&b&c=x=y" gives the extras a="1", b="" and c="". Any pair that does
            // not split into exactly two parts stores its first part as the key with an empty
            // value.
            String[] arr = param.split("&");
            for (String a : arr)
            {
                String[] keyValue = a.split("=");
                if (keyValue.length >= 1)
                {
                    if (keyValue.length == 2)
                    {
                        intent.putExtra(keyValue[0], keyValue[1]);
                    }
                    else
                    {
                        intent.putExtra(keyValue[0], "");
                    }
                }
            }
        }
    }

    private void showNeedSdcardDialog(Context context)
    {
        if (context != null)
        {
            // The OK button has no listener, so it only dismisses the dialog.
            AlertDialog.Builder thedialog = new AlertDialog.Builder(context);
            thedialog.setMessage(context.getResources().getString(R.string.needSdcard)).setTitle(
                    context.getResources().getString(R.string.notice)).setNeutralButton(
                    R.string.label_ok_key, null).create().show();
        }
    }

    private static final String HEADER_REFERER = "Referer";

    /**
     * 若url是合法的URI则认为是浏览器链接，否则则认为是超链接，可能是http://xxx.xx.xxx.xx/xxxxx
     * 长这样的或是www.qq.com这样的
     * <p>
     * 打开超链接的时补上Referer这个请求头用于统计，代表url来源于上一个链接
     *
     * @param view WebView
     * @param url  当前访问的链接
     * @return view为空时返回false
     */
    public boolean loadCustomerUrl(WebView view, String url)
    {
        if (view != null)
        {
            // URLs that ActivityUtils accepts as browser URLs get gphone parameters added. Any
            // other non-null URL is loaded with a Referer header set to the view's current URL. A
            // null url loads nothing but still returns true.
            if (url != null && ActivityUtils.isBrowserUrl(url))
            {
                view.loadUrl(generateGphoneUrl(url));
            }
            else if (url != null)
            {
                String referer = view.getUrl();
                Map<String, String> map = new HashMap<String, String>();
                LogUtil2.info(TAG, "referer = " + referer);
                map.put(HEADER_REFERER, referer);
                view.loadUrl(url, map);
            }
            return true;
        }
        return false;
    }

    private static final String STRING_CLIENT = "client.html";

    /**
     * @return true表示该url已处理
     */
    public boolean loadResource(WebView view, Context context, String url, EventInterceptor interceptor)
    {
        // view is not checked here. If a handler needs the view and it is absent, the exception is
        // caught below and false is returned.
        if (url == null || context == null)
        {
            LogUtil2.error(TAG, "HxURLIntent_onLoadResourceInBrower: view=" + view + ", url=" + url);
            return false;
        }
        try
        {
            // A shorter chain than the private urlLoading: it has no mail, SMS, app jump or
            // generic client.html tests. The first match wins and reports the URL as handled.
            if (isTelAction(url))
            {
                startPhoneCallActivity(context, url);
                return true;
            }

            if (isHexinProtocolAction(url))
            {
                handleHexinProtocal(url,context,interceptor);
                return true;
            }

            int eFlag = isAnalysisClientCountAction(url);
            // A result of 1 records the callback name and support flag. A result of 2 consumes the
            // URL with no further action. Any other value continues down the chain.
            if (eFlag == 1)
            {
                handleWebClientCount(url);
                return true;
            }
            else if (eFlag == 2)
            {
                return true;
            }

            if (isComponentJumpAction(url))
            {
                // 组件跳转指令
                // webview所在的context
                jumptoPage(context, url, null);
                return true;
            }
            // 返回上级页面的指令
            if (isGoBackAction(url))
            {
                view.goBack();
                return true;
            }
            // 添加自选股
            if (isAddSelfCodeAction(url))
            {
                addSelfStock(url);
                return true;
            }

            if (isGetSelfCodeAction(url))
            {
                sendSelfstock(view, url);
                return true;
            }

            if (isHexinJSCallbackAction(url))
            {
                handleWebJSCallback(view, url);
                return true;
            }

            if (isHexinOpenOrCloseAction(url))
            {
                handleWebOpenOrClose(url);
                return true;
            }
            if (isHexinChanelFunctionAction(url))
            {
                handleWebChanelJSCallback(view, url);
                return true;
            }
        }
        catch (Exception e)
        {
            // Any exception during dispatch makes the URL count as unhandled, so the WebView
            // continues loading it.
            LogUtil2.printStackTrace(e);
        }
        return false;
    }

    /**
     * 手机版构造访问的gphone格式的Url
     *
     * @return url
     */
    public String generateGphoneUrl(String url)
    {
        if (url == null)
        {
            return null;
        }
        // URLs on these hosts, and news URLs chosen by isNewsUrl, are returned unchanged. Only the
        // remaining URLs reach generateGphoneUrl_old.
        if (url.indexOf("moni.finance-site.example") >= 0)
        {
            return url;
        }
        if (isNewsUrl(url) || url.indexOf("blog.finance-site.example") >= 0)
        {
            return url;
        }
        return generateGphoneUrl_old(url);
    }

    private boolean isNewsUrl(String url) {
        FunctionConfig functionConfig = MiddlewareProxy.getFunctionManager();
        boolean isNewsTestUrl = false;
        if(functionConfig != null) {
            // A function-config value of 1 widens the news host set to include the test hosts. A
            // missing config leaves it at the production news host only.
            isNewsTestUrl = functionConfig.getInt("is_news_test_url", 0) == 1;
        }
        if(isNewsTestUrl){
            return  url.contains("focus.finance-site.example") || url.contains("testm.finance-site.example/mobile/info") || url.contains("news.finance-site.example");
        }else{
            return url.contains("news.finance-site.example");
        }
    }

    public String generateGphoneUrl_old(String url)
    {
        // Parameters are added only to URLs that contain the site host followed by '/' and ".php".
        // The platform parameter is always passed to appendUrlParam, while appver, for and qsid
        // are added only when absent. For example, ".../a.php" gets all four.
        if (url.indexOf("finance-site.example/") >= 0 && url.indexOf(".php") >= 0)
        {
            url = ActivityUtils.appendUrlParam(url, "platform=", "gphone");
            if (url.indexOf("appver=") < 0)
            {
                url = ActivityUtils.appendUrlParam(url, "appver=", appVer);
            }
            if (url.indexOf("for=") < 0)
            {
                url = ActivityUtils.appendUrlParam(url, "for=", idStrFor);
            }
            if (url.indexOf("qsid=") < 0)
            {
                url = ActivityUtils.appendUrlParam(url, "qsid=", idStrQSID);
            }
        }
        return url;
    }

    /**
     * This static value is sent as the appver parameter by generateGphoneUrl_old.
     */
    public static String appVer = new StringBuffer().append("LHSG037.08.47204.4.6.0").toString();

    public static String idStrFor;

    static {
        // These static blocks run when the class is first loaded. They call
        // MiddlewareProxy.getHangqingConfigManager() and use its result directly, so it must
        // return a config manager before HxURLIntent is first touched. The values stay fixed
        // afterwards unless the public fields are reassigned.
        DeviceInfoConfig hangqingConfigManager = MiddlewareProxy.getHangqingConfigManager();
        idStrFor = hangqingConfigManager.getConfigValue("for");
    }

    public static String idStrQSID;

    static {
        DeviceInfoConfig hangqingConfigManager = MiddlewareProxy.getHangqingConfigManager();
        idStrQSID = hangqingConfigManager.getConfigValue("qsid");
    }

    /**
     * url中是否带有hardwareAccelerated=true
     *
     * @param url url
     * @return boolean
     */
    public static boolean isHardwareAccelerated(String url)
    {
        if (url != null && url.contains("hardwareAccelerated=true"))
        {
            return true;
        }
        return false;
    }

    private final static String STRING_CLIENTHEXINBACK = "client.html?action=goback";

    public boolean isGoBackAction(String url)
    {
        return (url != null && url.contains(STRING_CLIENTHEXINBACK));
    }

    /**
     * Starts false. Only handleWebClientCount sets it to true, and only the setter can reset it.
     */
    private boolean isSupportClientCount = false;

    /**
     * 是否支持客户端数据统计
     *
     * @return true：支持
     */
    public boolean isSupportClientCount()
    {
        return isSupportClientCount;
    }

    /**
     * 设置统计支持状态
     */
    public void setSupportClientCount(boolean isSupportClientCount)
    {
        this.isSupportClientCount = isSupportClientCount;
    }

    public int isAnalysisClientCountAction(String url)
    {
        if (url != null)
        {
            // Returns 0 for null. The callers treat 1 as record the callback, 2 as consume
            // silently, and anything else as not a stat URL.
            return HttpStatReporter.processClientStat(url);
        }
        else
        {
            return 0;
        }
    }

    /**
     * 标记支持客户端统计，并取最后一个callback=后的内容作为回调方法名
     *
     * @param clientUrl 需要统计的数据url
     */
    private void handleWebClientCount(String clientUrl)
    {
        isSupportClientCount = true;
        String[] tempArray = StringUtils4.split(clientUrl, STRING_CALLBACK);
        if (null != tempArray)
        {
            // The text after the last "callback=" is stored as is, with no trimming at '&' or '^'.
            methodName = tempArray[tempArray.length - 1];
        }
    }

    /**
     * 获取自选股
     */
    private void sendSelfstock(WebView web, String url)
    {
        if (web != null)
        {
            // ...^action=getselfstock^callback=xxx
            url = url.substring(url.indexOf(STRING_ACTION));
            String[] codearr = StringUtils4.split(url, STRING_SPLIT);
            String callText = "";
            for (String temp : codearr)
            {
                // The key is "callback", which is STRING_CALLBACK without its trailing '='. The
                // last matching token wins.
                if (temp.startsWith(STRING_CALLBACK.substring(0, STRING_CALLBACK.length() - 1)))
                {
                    callText = findKeyValue(STRING_CALLBACK.substring(0, STRING_CALLBACK.length() - 1), temp);
                }
            }

            String[][] selfCodeList = MiddlewareProxy.getSelfCodeList();
            // If the lookup returns null, no JavaScript is called at all.
            if (callText == null)
            {
                return;
            }
            if (selfCodeList != null && selfCodeList.length > 0)
            {
                // Only the first row of the self-code list is sent. For example,
                // ["600000","000001"] is joined to "600000,000001" after the trailing comma is
                // cut. An absent or empty list calls back with ''.
                codearr = selfCodeList[0];
                StringBuffer sb = new StringBuffer();
                for (String code : codearr)
                {
                    sb.append(code);
                    sb.append(',');
                }
                String code = sb.toString();
                web.loadUrl(STRING_JAVASCRIPT + callText + "('"
                        + code.substring(0, code.length() - 1) + "')");
            }
            else
            {
                web.loadUrl(STRING_JAVASCRIPT + callText + "('')");
            }
        }
    }

    public void update(String url, String apkName, String showName, Context context)
    {

        // With no SD card path, the user gets a toast and nothing is downloaded.
        if (FileUtils4.getSdcardPath(HexinApplication.getApp()) == null)
        {
            HexinToast
                    .makeToast(context, context
                            .getResources().getString(R.string.needSdcard), 0).show();
        }
        else
        {
            // The bean carries the cookie string for this URL, taken from ActivityUtils.getCookie,
            // so the download request can reuse it.
            EQSiteInfoBean util = buildEQSiteInfoBean(url, apkName, showName);
            String md5 = util.getFileName();
            // The check is case-insensitive because the name is uppercased. For example,
            // "report.pdf" goes to the background download and is opened on finish, while other
            // names go to the download dialog in startDownloadApk.
            if (md5.toUpperCase().endsWith(".PDF"))
            {

                EQDownloadManager.getInstance().startDownload(util,
                        new DownloadListener2()
                        {
                            @Override
                            public void onNotifyfinish(EQSiteInfoBean reBean)
                            {
                                // The path is the bean's directory plus its file name, as reported
                                // when the download finishes.
                                new HXDownloadFile().openPdfFile(reBean.getFileDir() + File.separator + reBean.getFileName(), context, " ");

                            }

                            @Override
                            public void onNotifyProgress(String key, boolean isPdf, long maxLength, long progress)
                            {
                            }

                            @Override
                            public void onNotifyStoped(boolean b)
                            {
                            }

                            @Override
                            public void onNotifyDownLoadError(int i, EQSiteInfoBean eqSiteInfoBean)
                            {
                                HexinToast
                                        .makeToastWithGravity(
                                                context,
                                                "文件下载错误，请重新下载",
                                                2000, 4)
                                        .show();
                            }
                        });
            }
            else
            {
                startDownloadApk(util, context);
            }
        }
    }

    /**
     * 下载apk
     *
     * @param url        url
     * @param apkName    apkName
     * @param showName   showName
     * @param fileLength fileLength
     * @param context    context
     */
    public void update(String url, String apkName, String showName, String fileLength, Context context)
    {
        // Unlike the four-argument update, this one does no SD card check and adds no cookie, but
        // it passes the given file length into the bean.
        EQSiteInfoBean util = HexinUtils.buildEQSiteInfoBean(url, apkName, showName, fileLength);
        startDownloadApk(util, context);
    }

    /**
     * 显示下载对话框下载apk
     *
     * @param siteBean siteBean
     */
    public void startDownloadApk(EQSiteInfoBean siteBean, Context context)
    {
        try
        {
            if (MiddlewareProxy.getUiManager() != null)
            {
                // A null context falls back to the UI manager's activity. Without a UI manager, no
                // dialog is shown, and any exception is only logged.
                HexinUtils.showLoadingDialog(context == null ? MiddlewareProxy
                        .getUiManager().getActivity() : context, siteBean);

            }
        }
        catch (Exception localException)
        {
            LogUtil2.printStackTrace(localException);
        }
    }

    private EQSiteInfoBean buildEQSiteInfoBean(String url, String apkName, String showName)
    {
        String cookieString = ActivityUtils.getCookie(url);
        return HexinUtils.buildEQSiteInfoBean(url, cookieString, apkName, showName);
    }

    private ExpressReplacer mExpressJumpHelper;

    private String expressReplace(String url)
    {
        // Created on first use and then reused for every URL handled by this instance.
        if (mExpressJumpHelper == null)
        {
            mExpressJumpHelper = new ExpressReplacer();
        }
        return mExpressJumpHelper.replaceExpress(url);
    }

    public boolean urlLoading(WebView webView, String url, JumpInterceptor jumpInterceptor,
            EventInterceptor interceptor, Activity activity, Handler mHandler,
            boolean gphoneFlag, boolean super_url_loding)
    {
        // A null url or activity means not handled, so the WebView loads the URL itself.
        if (url == null || activity == null)
        {
            LogUtil2.error(TAG, "HxURLIntent_shouldOverrideUrlLoading: view=" + webView + ", url=" + url);
            return false;
        }

        // Expression replacement happens before dispatch, so both the action handlers and the
        // final load see the replaced URL.
        url = expressReplace(url);
        String hxurl = url;
        if (urlLoading(webView, hxurl, jumpInterceptor, interceptor, activity, mHandler,
                null))
        {
            return true;
        }
        // When gphoneFlag is false, hxurl stays equal to url, and the load below uses the replaced
        // URL without extra parameters.
        if (gphoneFlag)
        {
            hxurl = generateGphoneUrl(hxurl);
        }
        // For a Browser view, two cases hand loading back to the WebView by returning false: on
        // the Chrome 63 check when no parameters were added, and for URLs on its
        // should-not-override list.
        if (super_url_loding && webView instanceof Browser) {
            Browser browser = (Browser)webView;
            if (browser.isChrome63Version() && TextUtils.equals(hxurl, url)) {
                return false;
            } else if (browser.containsShouldNotOverrideUrl(url)) {
                return false;
            }
        }
        // Otherwise, when super_url_loding is set, this code loads the page itself, with added
        // parameters or with a Referer header, and reports it as handled.
        if (super_url_loding && loadCustomerUrl(webView, hxurl))
        {
            return true;
        }
        return false;
    }


    private boolean urlLoading(WebView view, String url, JumpInterceptor jumpInterceptor,
            EventInterceptor interceptor, Activity activity, Handler mHandler,
            String referer)
    {
        // Every URL is recorded before any test, including URLs that a later test consumes.
        UrlLoadRecorder.getInstance().record(url, 0);

        if (isTelAction(url))
        {
            startPhoneCallActivity(activity, url);
            return true;
        }

        if (isMailAction(url))
        {
            startMailActivity(activity, url);
            return true;
        }

        if (isHexinProtocolAction(url))
        {
            handleHexinProtocal(url, activity, interceptor);
            return true;
        }

        if (isSmsRegisterAction(url))
        {
            handSmsRegisterAction(view, url);
            return true;
        }
        if (isGoBackAction(url))
        {
            if (view != null)
            {
                view.goBack();
            }
            return true;
        }

        if (isAddSelfCodeAction(url))
        {
            addSelfStock(url);
            return true;
        }

        if (isGetSelfCodeAction(url))
        {
            sendSelfstock(view, url);
            return true;
        }
        if (isJumpAppAction(url))// 跳转到其他应用
        {
            jumpApplication(activity, url);
            return true;
        }

        int flag = isAnalysisClientCountAction(url);
        if (flag == 1)
        {
            handleWebClientCount(url);
            return true;
        }
        else if (flag == 2)
        {
            return true;
        }

        if (isComponentJumpAction(url))
        {
            // A component jump carrying this marker and a "url" value loads that URL in the same
            // view. The result of loadCustomerUrl is returned, which is false when there is no
            // view.
            if (url.contains(WEBVIEW_ACTION_BIJI))
            {
                String bijiurl = getValueInURL(url, WEBVIEW_ACTION_JUMP_SPLIT, WEBVIEW_ACTION_JUMP_URL);
                if (bijiurl != null)
                {
                    return loadCustomerUrl(view, bijiurl);
                }
            }
            jumptoPage(activity, url, referer);
            return true;
        }

        if (isHexinOpenOrCloseAction(url))
        {
            handleWebOpenOrClose(url);
            return true;
        }
        if (isClientAction(url))
        {
            jumptoPage(activity, url, referer);
            return true;
        }
        if (isHexinChanelFunctionAction(url))
        {
            handleWebChanelJSCallback(view, url);
            return true;
        }
        // For custom schemes this hand-off only happens while the view is shown. http and https
        // URLs are always refused inside handleUrlSchemeForResult.
        if (view != null && url != null && (view.isShown() || isHttpHeader(url)) && handleUrlSchemeForResult(view.getContext(), url))
        {
            return true;
        }
        // Any non-http URL that no test handled is consumed, so the WebView never tries to load
        // it. http and https URLs return false, and the public urlLoading decides from there.
        if (!isHttpHeader(url))
        {
            return true;
        }
        return false;
    }

    public boolean isHttpHeader(String url)
    {
        if (url == null)
        {
            return false;
        }
        // This is a prefix test on "http", so every string starting with those four letters
        // counts, and the "https" test adds no case.
        if (url.startsWith("http") || url.startsWith("https"))
        {
            return true;
        }
        return false;
    }

    private boolean jumptoPage(Context context, String url, String referer)
    {
        // The context must be an Activity. The private urlLoading passes one, but loadResource
        // passes the given Context, where a failed cast ends in its catch.
        Activity activity = (Activity) context;
        boolean jumpSucess = PageJumper.jumpToUrl(url, referer, activity);
        // After a successful jump from any activity other than Hexin, the current activity
        // finishes with a fade transition. The method returns true whether or not the jump
        // succeeded.
        if (jumpSucess && !(context instanceof Hexin))
        {
            activity.finish();
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        return true;
    }

    /**
     * This is a format template: String.format with a URL yields a script that sets
     * window.location.href to that URL.
     */
    private static final String LOAD_DATA = "<script>window.location.href=\"%s\";</script>";
}

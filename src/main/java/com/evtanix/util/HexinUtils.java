/*
 * Static helpers for an Android stock app, grouped around a few jobs: building the app's
 * User-Agent strings and ad-tracking query, mapping server-sent colour ints to themed colours,
 * validating stock codes, names and market ids, reading permission flags out of the user's sid
 * string, launching other apps with a verification code, and small file, network and popup tasks.
 * The class holds little state of its own: a cached ad-tracking string, a lazily built market list
 * and the public windowWidth. ROM detection caches its result in SharedPrefs through
 * getSystemProperty, and isMIUI, isEmui and getMIUIVersion all depend on it. The two typeface
 * getters share one Typeface cached on the HexinApplication instance. Many methods reach app-wide
 * singletons such as MiddlewareProxy, UserInfoAccessor and ThemeManager, so they assume the
 * application has started, and calculateBubbleGuidePosition expects initMetrics to have set
 * DisplayScale.
 */
package com.evtanix.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.common.utils.ColorProvider;
import com.alrivia.business.common.utils.LhShareUtils;
import com.alrivia.business.setting.Contracts;
import com.galvotro.alrivia.GalvoTroManager;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.android.component.hangqing.hkus.model.IpAreaClient;
import com.evtanix.android.component.model.MDataModel;
import com.evtanix.android.component.webjs.WebViewFontSwitchHandler;
import com.evtanix.android.component.webjs.interfaces.SaveImageToNativeCallBack;
import com.evtanix.android.bank.nativewebview.dowmload.EQSiteInfoBean;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.view.TitleBar;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.struct.EQTechStockInfo;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.TabActivity;
import java.util.Properties;
import com.landevex.entities.EQBasicStockInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.BackgroundExecutor;
import unnamed.CompressUtils2;
import unnamed.UserInfoAccessor;
import unnamed.BitmapUtils3;
import unnamed.HttpClient;
import unnamed.PushHelper;
import unnamed.MD5Util;
import unnamed.HttpRequestHook;
import unnamed.StringUtils4;
import unnamed.MarketDateUtils;
import unnamed.ApkDownloadHelper;
import unnamed.LandCurveData;
import unnamed.ScreenUtils;
import unnamed.DanmakuConfig;
import unnamed.LogUtil2;
import unnamed.FileUtils4;
import unnamed.DebugLog;
import unnamed.MmkvManager;
import unnamed.StockPageState;
import unnamed.GsonUtil2;
import unnamed.Logger;
import unnamed.ActivityUtils;
import unnamed.DeviceInfoConfig;
import unnamed.PermissionManager;
import unnamed.StockTypeUtil;
import unnamed.ConfigManager2;
import unnamed.ThreadUtils2;
import unnamed.PermissionChecker;
import unnamed.AppContext;
import unnamed.GotoFrameAction;
import unnamed.BaseMenuPresenter;
import unnamed.SearchCharTable;
import unnamed.Action3;
import unnamed.CookieHelper;
import unnamed.StockContext;
import unnamed.ByteCipher;
import unnamed.FallbackIdProvider;
import unnamed.SelfStockInfo;
import unnamed.ObjectList;
import unnamed.Logger18;
import unnamed.SharedPrefs;
import unnamed.HttpHookFactory;
import unnamed.AuthInfoProvider;
import unnamed.StockColorHelper;
import unnamed.ThemeResourceManager;
import unnamed.HexinToast;
import unnamed.DisplayScale;
import unnamed.ToastUtils5;

/**
 * 工具类
 * 
 */
public final class HexinUtils {
	private static final String TAG = "HexinUtils";

	/**
	 * Private constructor: the class is used only through its static members.
	 */
	private HexinUtils() {
	}

	/**
	 * PEM header and footer markers that parseRSAKey strips from a key.
	 */
	private static final String BEGIN_PUBLIC_RSA_KEY = "-----BEGIN PUBLIC KEY-----";

	private static final String END_PUBLIC_RSA_KEY = "-----END PUBLIC KEY-----";

	/**
	 * Key of the innerversion token written by getHexinUA.
	 */
	private static final String INNER_VERSION = "innerversion";

	// 系统属性Key，品牌
	private static final String KEY_PRODUCT_BRAND = "ro.product.brand";

	// 系统属性Key，EMUI API级别
	private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";

	// 华为品牌
	private static final String KEY_HUAWEI = "Huawei";

	// miui属性-> 标识version name属性key
	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

	// miui属性-> 标识内部存储属性key
	private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

	// miui属性-> 标识version属性key
	private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";

	// 小米
	private static final String PROP_VAL_BRAND_XIAOMI = "Xiaomi";

	// 魅族
	private static final String PROP_VAL_BRAND_MEIZU = "Meizu";

	// 魅族 指纹
	private static final String PROP_VAL_FINGERPRINT_MEIZU = "Flyme";

	// 小米厂商
	private static final String PROP_VAL_MANUFACTURER_XIAOMI = "Xiaomi";

	// 三星厂商
	private static final String PROP_VAL_MANUFACTURER_SAMSUNG = "Samsung";

	// 表示是小米品牌
	private static final String XIAOMI_BRAND = "Xiaomi";

	// 表示是华为（荣耀）品牌
	private static final String[] HUAWEI_BRANDS = { "huawei", "honor" };

	public static final String SPACE_PREFIX = " ";

	private static final String GCX_NO_OPEN = "0";

	// 券商价格颜色标识
	private static final String COLOR_RED = "10";

	private static final String COLOR_GREEN = "2";

	public static final int OP_POST_NOTIFICATIONS = 11;

	/**
	 * DPI转换EQDPI
	 */
	private static final int DPI_TO_EQDPI = 100;

	/**
	 * 保留两位小数
	 */
	private static final double TWO_DECIMAL_ROUND_DOUBLE = 100.0;
	/**
	 * 保留三位小数
	 */
	private static final double THREE_DECIMAL_ROUND_DOUBLE = 1000.0;
	/**
	 * Integer multipliers used with Math.round in getRoundByMarketId, paired with the double
	 * divisors declared just above.
	 */
	private static final int THREE_DECIMAL_ROUND = 1000;

	private static final int TWO_DECIMAL_ROUND = 100;

	/**
	 * Public mutable static; nothing in this class writes or reads it.
	 */
	public static int windowWidth = 0; // 屏幕宽度

	// K线界面的frame id
	private static final int[] FRAME_ID_KLINE_V = { 2216, 2225, 2344, 2342, 2361, 2324, 2352, 2328, 4004, 2386 };

	// 分时界面的frame id
	private static final int[] FRAME_ID_FENSHI_V = { 2205, 2210, 2233, 2340, 2338, 2360, 2351, 2323, 2327, 2376,
			4003, 2384 };

	/**下载文件夹**/
	public final static String FOLDER = "downApk";

	/**
	 * Cache for getmAdsTrackStr; it stays empty until the first successful build.
	 */
	private static String mAdsTrackStr = "";

	public static final String THEME = "hxtheme";

	public static final String IS_VIP = "isVip";

	/**
	 * Sent as the 'from' value when a broker app is launched by intent.
	 */
	public static final String HEXIN_PKG = "com.ellevik.stockscreener";

	public static final String IHexin = "IHexin";

	/**
	 * Token keys of getAivnestUserAgent, each written into the agent as 'key/value'.
	 */
	private static final String LHLANG = "hexinLang";

	private static final String LHTHEME = "hexinTheme";

	private static final String NEW_FONT = "hxNewFont";

	private static final String LHFONT = "hexinFont";

	private static final String LHDEVICENAME = "hexinDeviceName";

	private static final String LHSTOCKMODE = "hexinChgColor";

	private static final String LHLANGUAGE = "hexinLanguage";

	/**
	 * Class names compared with the top activity in isIjijinPluginActivityOnForeground.
	 */
	private static final String I_FUND_TAB_ACTIVITY_PROXY = "com.evtanix.plat.android.IFundTabActivityProxy";

	private static final String DL_ACTIVITY_PROXY = "com.ryg.dynamicload.proxy.DLActivityProxy";

	private static final String DL_FRAGMENT_ACTIVITY_PROXY = "com.ryg.dynamicload.proxy.DLFragmentActivityProxy";

	/**
	 * 中文简体
	 */
	public static final String SIMPLE_CHINESE = "zh-Hans";

	/**
	 * 中文繁体
	 */
	public static final String TRADITIONAL_CHINESE = "zh-Hant";

	/**
	 * 英文
	 */
	public static final String ENGLISH = "en";

	/**
	 * 空格字符
	 */
	private static final String SIGN_SPACE = " ";
	/**
	 * Appended directly after the version number in getHexinUA.
	 */
	private static final String UA_HEXIN = " (Example Vendor)";
	/**
	 * Prefix put before the user id of a temporary user in both User-Agent builders.
	 */
	private static final String UA_MT_PREFIX = "-";
	private static final String LEFT_SLASH = "/";
	private static final String KEY_XIAOMI = "Xiaomi";
	/**
	 * ROM tags stored in SharedPrefs by getSystemProperty and compared by isMIUI and isEmui.
	 */
	private static final String SYSTEM_MIUI = "xiaomi_miui";
	private static final String SYSTEM_EMUI = "huawei_emui";
	/**
	 * Channel id compared by isYYBChannel.
	 */
	private static final String YYB_CHANNEL_ID = "743";
	/**
	 * Minutes that must pass since the stored first-open time before functionCondition can show
	 * the bubble.
	 */
	private static final int MIN_TIME_INTERVAL = 10;
	/**
	 * Highest show count that still lets functionCondition continue; a larger count disables the
	 * bubble for good.
	 */
	private static final int MAX_SHOW_SIZE = 3;

	// WebView中存在风险的JS接口
	private static final String RISKY_JS_SEARCHBOX = "searchBoxJavaBridge_";
	private static final String RISKY_JS_TRAVERSAL = "accessibilityTraversal";
	private static final String RISKY_JS_ACCESSIBILITY = "accessibility";


	/**
	 * 沪深市场ID列表
	 */
	private static List<String> marketIdList = null;

	/**
	 * 在SD卡下载目录中构建下载信息
	 * 
	 * @param siteBean
	 * @param filePath
	 * @return
	 */
	public static EQSiteInfoBean buildEQSiteInfoBean(String filePath,
			final String siteBean) {
		// The storage root comes from FileUtils4. A null root means there is no usable storage, so
		// the user is told by a toast (only when a current activity exists) and the caller gets
		// null.
		File sdRoot = FileUtils4
				.getStorageDir(HexinApplication.getInstance());
		if (sdRoot == null) {
			if (MiddlewareProxy.getUiManager() != null
					&& MiddlewareProxy.getUiManager().getActivity() != null) {
				HexinToast.makeToast(MiddlewareProxy.getUiManager()
						.getActivity(),
						"没找到SD卡!",
						Toast.LENGTH_SHORT).show();
			}
			return null;
		}

		// Downloads go to <storage root>/examplevendor/downApk. mkdirs is called only when the
		// folder is absent, and its result is not checked, so the call reaches ApkDownloadHelper
		// either way.
		String loadDir = sdRoot.getPath() + File.separator + "examplevendor"
				+ File.separator + FOLDER;
		File loadDirFile = new File(loadDir);
		if (!loadDirFile.exists()) {
			loadDirFile.mkdirs();
		}
		return ApkDownloadHelper.buildSiteInfo(filePath, loadDir, siteBean);
	}
	
	/**
	 * Same storage lookup and folder creation as the two-argument overload; xSign and xSignVersion
	 * are passed through unchanged to ApkDownloadHelper.buildSiteInfoWithParams.
	 */
	public static EQSiteInfoBean buildEQSiteInfoBean(String filePath,
			final String siteBean,String xSign,String xSignVersion) {
		File sdRoot = FileUtils4
				.getStorageDir(HexinApplication.getInstance());
		if (sdRoot == null) {
			if (MiddlewareProxy.getUiManager() != null
					&& MiddlewareProxy.getUiManager().getActivity() != null) {
				HexinToast.makeToast(MiddlewareProxy.getUiManager()
						.getActivity(),
						"没找到SD卡!",
						Toast.LENGTH_SHORT).show();
			}
			return null;
		}

		String loadDir = sdRoot.getPath() + File.separator + "examplevendor"
				+ File.separator + FOLDER;
		File loadDirFile = new File(loadDir);
		if (!loadDirFile.exists()) {
			loadDirFile.mkdirs();
		}
		return ApkDownloadHelper.buildSiteInfoWithParams(filePath, loadDir, siteBean,xSign,xSignVersion);
	}

	/**
	 * 拼接Intent中的信息，便于日志输出
	 * 
	 * @param intent
	 * @return
	 */
	public static String buildIntentInfo(Intent intent) {
		// 遍历Intent中的信息：
		if (intent != null) {
			// Output looks like 'Intent data : dataString=...', then one 'key=value' line per
			// extra, then 'scheme=...'. A null data string or scheme prints as the text 'null'.
			StringBuilder sb = new StringBuilder("Intent data : ");
			sb.append("dataString=").append(intent.getDataString())
					.append('\n');

			// getExtras returns null when the intent carries no extras, and then no key lines are
			// written.
			Bundle extras = intent.getExtras();
			if (extras != null) {
				for (String key : extras.keySet()) {
					sb.append(key).append('=').append(extras.get(key))
							.append('\n');
				}
			}
			sb.append("scheme=").append(intent.getScheme()).append('\n');
			return sb.toString();
		}
		return "empty intent.";
	}

	/**
	 * 计算气泡引导弹窗的位置
	 * 
	 * @param location
	 *            输出：location[1]为弹窗左侧坐标，location[0]为箭头相对弹窗左侧的偏移
	 * @param anchorLeft
	 *            锚点左侧坐标
	 * @param anchorWidth
	 *            锚点宽度
	 * @param popWidth
	 *            弹窗宽度
	 */
	public static void calculateBubbleGuidePosition(int[] location, int anchorLeft, int anchorWidth, int popWidth) {
		// Both slots of location are written, so an array shorter than two is ignored rather than
		// partly filled.
		if (location == null || location.length < 2) {
			return;
		}
		// initMetrics sets DisplayScale.heightScale to the display density. Before that call it
		// may still be 0, so 1 is used to keep the margins non-zero.
		float density = DisplayScale.heightScale;
		if (density == 0.0F) {
			density = 1.0F;
		}
		// Margins are converted to pixels. For density 2 they are screenMargin 10, arrowPadding 8
		// and minArrowSpace 20.
		int screenMargin = (int) (5.0F * density);
		int arrowPadding = (int) (4.0F * density);
		int minArrowSpace = (int) (density * 10.0F);
		int arrowWidth = HexinApplication.getInstance().getResources()
				.getDimensionPixelOffset(R.dimen.bubble_guide_pop_arrow_width);
		int screenWidth = ScreenUtils.getScreenWidth(HexinApplication.getInstance());
		// The halves use a right shift, so odd widths round down: popWidth 401 gives 200.
		int halfPopWidth = popWidth >> 1;
		int halfArrowWidth = arrowWidth >> 1;
		int anchorCenter = (anchorWidth >> 1) + anchorLeft;
		// One of three layouts is chosen by where the anchor's centre lies. Example with
		// screenWidth 1080, popWidth 400, arrowWidth 20, anchorLeft 500 and anchorWidth 80: the
		// centre 540 is past 210 and leaves 540 on the right, so the popup is centred with left
		// 340 and the arrow offset is 540 - 340 - 10 = 190.
		if (anchorCenter > halfPopWidth + screenMargin) {
			if (screenWidth - anchorCenter > halfPopWidth) {
				// 弹窗居中于锚点
				location[1] = anchorCenter - halfPopWidth;
				// location[0] is measured from the popup's left edge to the arrow's left edge, so
				// centring the arrow subtracts half its width.
				location[0] = anchorCenter - location[1] - halfArrowWidth;
			} else {
				// 弹窗靠屏幕右侧
				int popRight = screenWidth - screenMargin;
				// The popup is pinned screenMargin from the right edge. If an arrow centred on the
				// anchor would sit closer than minArrowSpace to that edge, it moves left by the
				// shortfall, but never further left than anchorLeft + arrowPadding.
				int popLeft = popRight - popWidth;
				location[1] = popLeft;
				int rightSpace = popRight - anchorCenter - halfArrowWidth;
				if (rightSpace >= minArrowSpace) {
					location[0] = anchorCenter - popLeft - halfArrowWidth;
				} else {
					int minArrowLeft = anchorLeft + arrowPadding;
					int arrowLeft = anchorCenter - (minArrowSpace - rightSpace) - halfArrowWidth;
					if (minArrowLeft < arrowLeft) {
						location[0] = arrowLeft - popLeft;
					} else {
						location[0] = minArrowLeft - popLeft;
					}
				}
			}
		} else {
			// 弹窗靠屏幕左侧
			location[1] = screenMargin;
			// The popup is pinned screenMargin from the left edge. With at least minArrowSpace on
			// its left, the arrow stays centred on the anchor. Otherwise its right edge is pushed
			// right by the shortfall, capped at the anchor's right edge minus arrowPadding, and
			// the offset is derived back from that right edge.
			int leftSpace = anchorCenter - halfArrowWidth - screenMargin;
			if (leftSpace >= minArrowSpace) {
				location[0] = anchorCenter - screenMargin - halfArrowWidth;
			} else {
				int maxArrowRight = anchorLeft + anchorWidth - arrowPadding;
				int arrowRight = anchorCenter + arrowWidth + (minArrowSpace - leftSpace);
				if (maxArrowRight > arrowRight) {
					location[0] = arrowRight - arrowWidth - screenMargin;
				} else {
					location[0] = maxArrowRight - arrowWidth - screenMargin;
				}
			}
		}
	}

	/**
	 * 判断股票代码是否有效
	 * 
	 * @param stockCode
	 * @return 为true时，是合法的股票代码。
	 */
	public static boolean checkCodeValid(String stockCode) {
		// 代码为6位，并为以下开头：
		// 60：上交所
		// 00：深交所
		// 30：创业板

		if (stockCode != null) {
			// Only the length and the two-character prefix are tested, not whether the other
			// characters are digits; checkStockNum does the digit test. '600000' passes, while
			// '900001' and '60000' fail.
			if (stockCode.length() == 6) {
				if (stockCode.startsWith("00") || stockCode.startsWith("60") || stockCode.startsWith("30")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 判断市场是否支持ZLCC
	 * 
	 * @param marketId
	 *            市场代码
	 * @return
	 */
	public static boolean checkMarketSupportZLCC(String marketId) {
		// True when marketId is in DanmakuConfig.groupZ, as decided by
		// StockTypeUtil.isMarketInList.
		return StockTypeUtil.isMarketInList(marketId, DanmakuConfig.groupZ);
	}

	/**
	 * 检查股票code是否有效（数字或者数字与字母）
	 * 
	 * @param stockCode
	 * @return 为true时，是合法的股票代码
	 */
	public static boolean checkStockCode(String stockCode) {
		if (stockCode != null && stockCode.length() > 0) {
			// matches requires the whole string to fit the pattern. '600000' and 'AAPL' pass,
			// 'aapl' fails because only upper-case letters are allowed, and any seven-character
			// code fails.
			Pattern pattern = Pattern.compile("[A-Z0-9]{1,6}");
			Matcher matcher = pattern.matcher(stockCode);
			return matcher.matches();
		}
		return false;
	}

	/**
	 * 检查股票代码是否有效(6个数字的代码)
	 * 
	 * @param stockCode
	 * @return 为true时，是合法的股票代码。
	 */
	public static boolean checkStockNum(String stockCode) {
		if (stockCode != null && stockCode.length() > 0) {
			// Exactly six ASCII digits are required: '00070' and '000700A' both fail.
			Pattern pattern = Pattern.compile("[0-9]{6}");
			Matcher matcher = pattern.matcher(stockCode);
			return matcher.matches();
		}
		return false;
	}

	/**
	 * 创建一个EQTechStockInfo
	 * 
	 * @param stockInfo
	 * @param pageID
	 * @return
	 */
	public static EQTechStockInfo createTechStockInfo(StockContext stockInfo,
			int pageID) {
		// Name, code and market are read from the StockContext, so stockInfo must not be null.
		EQTechStockInfo info = new EQTechStockInfo(stockInfo.stockName,
				stockInfo.stockCode, stockInfo.market);
		// Page ids 100 to 103 each map to a fixed pair passed to setRange; any other id is stored
		// as it is through setValue.
		switch (pageID) {
		case 100:
			info.setRange(1559, 2813);
			break;
		case 101:
			info.setRange(1559, 1277);
			break;
		case 102:
			info.setRange(1559, 1214);
			break;
		case 103:
			info.setRange(1559, 2246);
			break;
		default:
			info.setValue(pageID);
			break;
		}
		return info;
	}

	/**
	 * format SMS CMD 格式化 需要跳转的短信
	 * 
	 * @param cmd
	 * @return 返回格式化之后的短信。
	 */
	public static String formatSMSCMD(String cmd) {
		// cmd must not be null. Each placeholder is looked up once, so only its first occurrence
		// is replaced, and a null user name or user id becomes an empty string. Example: 'bind
		// $$[userid]' with user id 42 becomes 'bind 42'.
		String[] keys = new String[] { "$$[username]", "$$[userid]" };
		int maxKeys = keys.length;
		for (int k = 0; k < maxKeys; k++) {

			String key = keys[k];
			int index = cmd.indexOf(key);
			if (index != -1) {
				StringBuilder result = new StringBuilder();

				if (key.equals("$$[username]")) {
					result.append(cmd.substring(0, index));
					result.append(UserInfoAccessor.INSTANCE.getUserName() == null ? ""
							: UserInfoAccessor.INSTANCE.getUserName());
					// Text after the placeholder, if any, is kept unchanged.
					if (cmd.length() > index + "$$[username]".length()) {
						result.append(cmd.substring(index
								+ "$$[username]".length()));
					}

					cmd = result.toString();
				}

				if (key.equals("$$[userid]")) {
					result.append(cmd.substring(0, index));
					result.append(MiddlewareProxy.getUserId() == null ? ""
							: MiddlewareProxy.getUserId());
					if (cmd.length() > index + "$$[userid]".length()) {
						result.append(cmd.substring(index
								+ "$$[userid]".length()));
					}

					cmd = result.toString();
				}
			}
		}
		return cmd;
	}

	/**
	 * 好用的功能返回的点击气泡显示条件
	 * 
	 * @return true 显示气泡 false 不显示气泡
	 */
	public static boolean functionCondition() {

		// Three MMKV values drive the bubble: a one-way enable flag (default true), the first-open
		// time (default -1) and a show counter (default 0).
		boolean firstEntryFunction = MmkvManager.getInstance()
				.getDefaultMmkv().getBoolean("is_show_function_sign", true);

		if (!firstEntryFunction) {
			return false;
		}

		long firstOpenTimer = MmkvManager.getInstance().getDefaultMmkv()
				.getLong("new_function_timer", -1);

		// 最多显示三次
		int showTimes = MmkvManager.getInstance().getDefaultMmkv()
				.getInt("show_new_function_times", 0);
		// Counts from 0 to 3 pass this test. Once the counter exceeds MAX_SHOW_SIZE, the enable
		// flag is written false, so later calls stop at the first check. This method reads the
		// counter but does not increment it.
		if (showTimes > MAX_SHOW_SIZE) {
			MmkvManager.getInstance().getDefaultMmkv()
					.putBoolean("is_show_function_sign", false);
			return false;
		}

		// At least MIN_TIME_INTERVAL (10) minutes must have passed since the stored first-open
		// time, as measured by MarketDateUtils.minutesElapsed.
		boolean cond1 = MarketDateUtils
				.minutesElapsed(firstOpenTimer) >= MIN_TIME_INTERVAL;

		if (!cond1) {
			return false;
		}

		// The last gate is the account check from GalvoTroManager's user model.
		return GalvoTroManager.getInstance().getUserModel().isCheckAccount();
	}

	/**
	 * 获取ai气泡气泡view
	 * 
	 * @param context
	 * @param title
	 * @return
	 */
	public static PopupWindow getAiBubbleGuidePop(Context context,
			String title, String content) {
		// The layout is inflated with a null parent, so its root layout params are not applied;
		// the popup itself is sized WRAP_CONTENT.
		View contentView = LayoutInflater.from(context).inflate(
				com.ellevik.stockscreener.R.layout.ai_pop_bubble_view, null);
		TextView titleView = contentView.findViewById(com.ellevik.stockscreener.R.id.title_tv);
		titleView.setText(title);
		TextView contentTV = contentView.findViewById(R.id.content_tv);
		contentTV.setText(content);

		PopupWindow popBubbleView = new PopupWindow(contentView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Measuring the content up front lets callers read its measured width and height before
		// the popup is shown.
		popBubbleView.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		// A focusable, outside-touchable popup with a non-null background is dismissed by a touch
		// outside it; the empty BitmapDrawable serves as that background.
		popBubbleView.setFocusable(true);
		popBubbleView.setOutsideTouchable(true);
		popBubbleView.setAnimationStyle(com.ellevik.stockscreener.R.style.guideAnim);
		popBubbleView.setBackgroundDrawable(new BitmapDrawable());
		return popBubbleView;
	}

	/**
	 * 获取网页使用的UserAgent片段
	 * 
	 * @return userAgent
	 */
	public static String getAivnestUserAgent(boolean userId) {
		// Builds space-separated 'key/value' tokens for web pages: font (always 'normal'), theme,
		// two language forms from the app locale, the rise/fall colour index and Build.MODEL.
		StringBuilder builder = new StringBuilder();

		String userIdstr = MiddlewareProxy.getUserId();

		Configuration config = AppContext.getContext().getResources().getConfiguration();

		Locale locale = config.locale;

		// 字体设定值
		String fontId = "normal";

		builder.append(LHFONT).append(LEFT_SLASH).append(fontId)
				.append(SIGN_SPACE);

		// 主题
		builder.append(LHTHEME).append(LEFT_SLASH)
				.append(ThemeManager.getCurrentTheme()).append(SIGN_SPACE);

		// 语言兼容
		builder.append(LHLANG).append(LEFT_SLASH)
				.append(Contracts.asLanguageFlag(locale)).append(SIGN_SPACE);

		builder.append(LHLANGUAGE).append(LEFT_SLASH)
				.append(Contracts.asLanguageTag(locale)).append(SIGN_SPACE);

		//颜色
		builder.append(LHSTOCKMODE).append(LEFT_SLASH)
				.append(StockColorHelper.getInstance().getColorTypeIndex()).append(SIGN_SPACE);
		// 设备名字
		builder.append(LHDEVICENAME).append(LEFT_SLASH).append(Build.MODEL)
				.append(SIGN_SPACE);
		// When asked, a userid token is added after another space, so two spaces precede it.
		// Temporary users get the '-' prefix, so user 42 shows as 'userid/-42'.
		if (userId) {
			boolean isTemp = MiddlewareProxy.isUserInfoTemp();
			String uId = isTemp ? UA_MT_PREFIX + userIdstr : userIdstr;
			builder.append(SIGN_SPACE).append("userid")
					.append(LEFT_SLASH).append(uId);
		}

		// 网页新字体
		if (WebViewFontSwitchHandler.isSwitchOn()) {
			// The font token is added only while WebViewFontSwitchHandler reports the switch on,
			// and its value is always 1.
			int isOpen = 1;
			builder.append(SIGN_SPACE).append(NEW_FONT).append(LEFT_SLASH)
					.append(isOpen);
		}

		return builder.toString();
	}

    @NonNull
    public static String getAppName() {
        String appName;
        // The label from PackageManager is preferred; if reading it throws, the app_name string
        // resource is used instead.
        Context context = HexinApplication.getInstance();
        try {
            PackageManager packageManager = context.getPackageManager();
            appName = packageManager.getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
            appName = context.getString(org.libpag.R.string.app_name);
        }
        return appName;
    }

	public static int getAppStatus() {
		// Reads an int from the '_sp_msg_center_profile' preferences, 0 when unset.
		int msgCenterSpStatus = SharedPrefs.getInt(
				"_sp_msg_center_profile",
				"sp_msg_center_version", 0);
		return msgCenterSpStatus;
	}

	/**
	 * 创建气泡提示
	 * 
	 * @return
	 */
	public static PopupWindow getBubbleGuidePop(Context context, int address) {
		// address is used as a string resource id for setText(int), not as literal text.
		View contentView = LayoutInflater.from(context).inflate(
				com.ellevik.stockscreener.R.layout.bubble_guide_pop, null);
		TextView content = contentView
				.findViewById(com.ellevik.stockscreener.R.id.bubble_guide_content);
		content.setText(address);

		PopupWindow mPopBubbleView = new PopupWindow(contentView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopBubbleView.setFocusable(true);
		mPopBubbleView.setOutsideTouchable(true);
		mPopBubbleView.setAnimationStyle(com.ellevik.stockscreener.R.style.guideAnim);
		mPopBubbleView.setBackgroundDrawable(new BitmapDrawable());
		return mPopBubbleView;
	}

	/**
	 * 创建气泡提示
	 * 
	 * @return
	 */
	public static PopupWindow getBubbleGuidePopWithCustomLayout(
			Context context, String content, int layoutResource) {
		// layoutResource must contain a TextView with id bubble_guide_content; otherwise
		// findViewById returns null and setText fails.
		View contentView = LayoutInflater.from(context).inflate(
				layoutResource, null);
		TextView contentText = contentView
				.findViewById(com.ellevik.stockscreener.R.id.bubble_guide_content);
		contentText.setText(content);

		PopupWindow mPopBubbleView = new PopupWindow(contentView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopBubbleView.setFocusable(true);
		mPopBubbleView.setOutsideTouchable(true);
		mPopBubbleView.setAnimationStyle(com.ellevik.stockscreener.R.style.guideAnim);
		mPopBubbleView.setBackgroundDrawable(new BitmapDrawable());
		return mPopBubbleView;
	}

	/**
	 * 获得渠道id
	 * 
	 * @return
	 */
	public static String getChannelId() {
		// Read from the hangqing config under 'channelid'; isYYBChannel compares this value.
		return MiddlewareProxy.getHangqingConfigManager().getConfigValue("channelid");
	}

	/**
	 * 获得本机ip
	 * 
	 * @return
	 */
	public static String getClientIp() {
		return AuthInfoProvider.INSTANCE.getClientIP();
	}

	/**
	 * 获取当前用户绑定的手机号,用户未绑定手机号或手机用户，此手机号为空
	 * 
	 * @return
	 */
	@Nullable
	public static String getCurUserBindPhoneNum() {
		return UserInfoAccessor.INSTANCE.getPhoneNum();
	}

	public static String getCurrentLanguage() {
		// Language and country come from the system configuration, but the script test uses
		// Locale.getDefault(), so the two can differ when the app's default locale is changed.
		Locale cal = Resources.getSystem().getConfiguration().locale;
		String language = cal.getLanguage();
		String country = cal.getCountry();
		String hexinLang = HexinUtils.SIMPLE_CHINESE;
		// 'en' gives ENGLISH. 'zh' with TW, HK or a Hant script gives TRADITIONAL_CHINESE. Every
		// other language, including other 'zh' locales, falls back to SIMPLE_CHINESE.
		if (!language.equals("en")) {
			if (language.equals("zh")) {
				if (country.equals("TW") || country.equals("HK")
						|| Locale.getDefault().getScript().equals("Hant")) {
					hexinLang = HexinUtils.TRADITIONAL_CHINESE;
				} else {
					hexinLang = HexinUtils.SIMPLE_CHINESE;
				}
			}
		} else {
			hexinLang = HexinUtils.ENGLISH;
		}

		return hexinLang;
	}

	/**
	 * 获取当前顶层Activity
	 * 
	 * @param cxt
	 * @return
	 */
	public static String getCurrentTopActivity(Context cxt) {
		String topActvity = null;
		if (cxt == null) {
			return topActvity;
		}

		// Asks ActivityManager for one running task and reads the class name of its top activity.
		// The result is null when there is no context, service or task info.
		ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
		if (am != null) {
			List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
			if (runningTaskInfos != null && runningTaskInfos.size() != 0) {
				ActivityManager.RunningTaskInfo currentTaskInfo = null;
				currentTaskInfo = runningTaskInfos.get(0);
				if (currentTaskInfo != null && currentTaskInfo.topActivity != null) {
					topActvity = currentTaskInfo.topActivity.getClassName();
				}
			}
		}
		return topActvity;
	}

	public static int getDaysBetweenTime(long result, long time2) {
		// Both millisecond values are wrapped in Date, and the day count is left to
		// MarketDateUtils.daysBetween.
		return MarketDateUtils.daysBetween(new Date(result),
				new Date(time2));
	}

	/**
	 * 返回设备密度。
	 * 
	 * @return
	 */
	public static float getDensity() {
		Resources res = HexinApplication.getInstance().getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		return dm.density;
	}

	/**
	 * 获取数字字体
	 * 
	 * @return
	 */
	public static Typeface getDigitalTypeface() {
		// Shares the single typeface slot on HexinApplication with getTypeFace. Whichever loads
		// first is cached and returned by both, whatever path the other one asks for. Here a load
		// failure leaves the result null.
		Typeface typeface = HexinApplication.getInstance().getTypeface();
		if (typeface == null) {
			try {
				typeface = Typeface.createFromAsset(HexinApplication.getInstance()
						.getAssets(), "fonts/digital.otf");
				HexinApplication.getInstance().setTypeface(typeface);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return typeface;
	}

	// 获取文件大小
	public static long getFileSize(String urlStr) {
		// Opens a connection (10 s timeout, HttpHookFactory interceptor) only to read the
		// Content-Length. The result stays 0 when no connection is returned, and both the
		// connection and the stream are released.
		long contentLen = 0;
		HttpRequestHook interceptor = HttpHookFactory.createInterceptor();
		HttpClient.HttpConnectionResult result = HttpClient.openConnection(urlStr, null,
				false, 10000, interceptor);
		try {
			if (result.connection != null) {
				contentLen = result.connection.getContentLength();
				result.connection.disconnect();
			}
			if (result.stream != null) {
				result.stream.close();
			}
		} catch (IOException e) {
			LogUtil2.printStackTrace(e);
		}
		return contentLen;
	}

	/**
	 * 获取快捷交易的键盘高度
	 * 
	 * @return
	 */
	public static int getFlashTradeKeyboardHeight(Context context) {
		// Each flash-trade height helper returns a fixed dimension in pixels, or 0 for a null
		// context.
		if (context != null) {
			return context.getResources().getDimensionPixelSize(
					R.dimen.dp_130);
		}
		return 0;
	}

    /**
     * 获取快捷交易从上面展开的高度
     *
     * @return
     */
    public static int getFlashTradeTopViewHeight(Context context) {
        if (context != null) {
            return context.getResources().getDimensionPixelSize(
                    R.dimen.dp_22);
        }
        return 0;
    }

	/**
	 * 获取快捷交易从上面展开的键盘高度
	 * 
	 * @return
	 */
	public static int getFlashTradeTopViewKeyboardHeight(Context context) {
		if (context != null) {
			return context.getResources().getDimensionPixelSize(
					R.dimen.dp_89);
		}
		return 0;
	}

	/**
	 * 延迟让View获取焦点，delayed小于0时使用300毫秒。
	 */
	public static void getFocusable(final View view, int delayed) {
		if (view != null) {
			// Negative delays become 300 ms; 0 or more is used unchanged.
			if (delayed < 0) {
				delayed = 300;
			}
			// Focus is requested later through ThreadUtils2, and the runnable holds the view until
			// then.
			ThreadUtils2.postDelayed(new Runnable() {
				@Override
				public void run() {
					view.setFocusableInTouchMode(true);
					view.setFocusable(true);
					view.requestFocus();
				}
			}, delayed);
		}
	}

	/**
	 * 获取主界面的可用高度。
	 * 
	 * @return
	 */
	public static int getHexinHeight() {
		// This is the measured height minus the top padding of the main base layout. It is 0 when
		// the activity or layout is missing, and also before the first measure.
		int hexinHeight = 0;
		TabActivity hexin = MiddlewareProxy.getHexin();
		if (hexin != null) {
			View baseView = hexin.getBaseLayout();
			if (baseView != null) {
				hexinHeight = baseView.getMeasuredHeight()
						- baseView.getPaddingTop();
			}
		}
		return hexinHeight;
	}

    public static String getHexinUA() {
        // The no-argument form always includes the userid token.
        return getHexinUA(true);
    }

	/**
	 * 获取App的UA
	 */
	public static String getHexinUA(boolean userId) {
		StringBuilder builder = new StringBuilder();
		String versionName = "";

		// The version text comes from the runtime data manager's getStockKey. A leading 'V' is
		// dropped, so 'V10.2' becomes '10.2', and the text stays empty when the manager is null.
		StockPageState stockState = MiddlewareProxy.getmRuntimeDataManager();
		if (stockState != null) {
			versionName = stockState.getStockKey();
		}
		if (versionName.startsWith("V")) {
			versionName = versionName.substring(1);
		}

		// 目前应用名称
		builder.append("bundleName").append(LEFT_SLASH)
				.append("StockScreener").append(SIGN_SPACE);
		// 版本信息
		builder.append("GLHBD").append(LEFT_SLASH).append(versionName)
				.append(UA_HEXIN).append(SIGN_SPACE);
		// 主题
		builder.append("hxtheme").append(LEFT_SLASH)
				.append(ThemeManager.getCurrentTheme()).append(SIGN_SPACE);
		builder.append("scheme").append(LEFT_SLASH).append("lighthorse")
				.append(SIGN_SPACE);
		// The two literals are appended with no separator, giving a single innerversion value.
		// This token does not end with a space, so the userid and font tokens each add their own
		// leading space.
		builder.append(INNER_VERSION).append(LEFT_SLASH)
				.append("LHSG037.08.4720").append("4.4.6.0");
		// Same userid rule as getAivnestUserAgent: temporary users get the '-' prefix.
		if (userId) {
			boolean isTemp = MiddlewareProxy.isUserInfoTemp();
			String uId = MiddlewareProxy.getUserId();
			uId = isTemp ? UA_MT_PREFIX + uId : uId;
			builder.append(SIGN_SPACE).append("userid")
					.append(LEFT_SLASH).append(uId);
		}

		// 网页新字体
		if (WebViewFontSwitchHandler.isSwitchOn()) {
			int isOpen = 1;
			builder.append(SIGN_SPACE).append(NEW_FONT).append(LEFT_SLASH)
					.append(isOpen);
		}

		return builder.toString();
	}

	/**
	 * 计算一串字符串的长度：全角字符记为2位，其他字符记为1位
	 * 
	 * @param str
	 * @return
	 */
	public static int getInputStrLength(String str) {
		int result = 0;
		if (TextUtils.isEmpty(str)) {
			return result;
		}

		// Each UTF-16 char counts 1 or 2 according to StringUtils4.isFullWidthChar, so 'A股' is 3
		// if the second char is reported full-width. A character outside the BMP is two chars and
		// is counted once for each half.
		char[] chars = str.toCharArray();
		for (char aChar : chars) {
			if (StringUtils4.isFullWidthChar(String.valueOf(aChar))) {
				result += 2;
			} else {
				result += 1;
			}
		}
		return result;
	}

	/**
	 * 颜色可被主题转换时返回转换结果，否则通过ColorProvider取色
	 * 
	 * @param color
	 * @param context
	 * @return
	 */
	public static int getLhTransformedColor(int color, Context context) {
		// If the theme mapping in getTransformedColor changes the value, that result wins.
		// Otherwise -1 and 0 become the lh_color_title_rank1 resource, and any other value is
		// handed to ColorProvider.getColor. With a non-null context the theme mapping always
		// changes -1, so the -1 branch is reached only when context is null.
		if (color != getTransformedColor(color, context)) {
			return getTransformedColor(color, context);
		}
		int newColor = color;
		if (newColor == -1 || newColor == 0) {
			newColor = R.color.lh_color_title_rank1;
		}
		return ColorProvider.getColor(newColor);
	}

	/**
	 * 获取指定包名应用的签名字节
	 * 
	 * @param pPackageName
	 *            包名
	 * @param pContext
	 *            上下文
	 * @return 签名的字节数组
	 */
	public static byte[] getMD5Bytes(Context pContext, String pPackageName) {
		// Returns the raw bytes of the first signing certificate, not a digest; md5Hex can hash
		// them. The result is null for a null context, an empty package name or a package that is
		// not installed.
		if (pContext == null || TextUtils.isEmpty(pPackageName)) {
			return null;
		}
		try {
			PackageInfo packageInfo = pContext.getPackageManager()
					.getPackageInfo(pPackageName, PackageManager.GET_SIGNATURES);
			Signature signature = packageInfo.signatures[0];
			return signature.toByteArray();
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil2.printStackTrace(e);
		}
		return null;
	}

	public static String getMIUIVersion() {
		// getSystemProperty stores the MIUI version code when it detects MIUI from build.prop. If
		// detection came from Build.BRAND or Build.MANUFACTURER instead, the stored value may be
		// absent.
		if (isMIUI()) {
			return SharedPrefs.getString("sp_system_property",
					"sp_key_system_miui_code");
		}
		return null;
	}

	/**
	 * 通过传入当前价获取最小步进单位
	 * 
	 * @param curPrice
	 * @param isZX
	 * @return
	 */
	public static double getMinPriceStep(double curPrice, boolean isZX) {
		// Each entry of the step array belongs to one price band, with steps in ascending order.
		int index = 0;
		// 存放不同价格区间的最小步进 按照从小到大排序
		double[] minPriceStepArray = { 0.001, 0.005, 0.01, 0.02, 0.05, 0.1, 0.2, 0.5, 1.00, 2.00, 5.00 };

		// Bands include their upper bound: 0.3 falls in (0.25, 0.5] and gets 0.005, 12 gets 0.02,
		// and 6000 gets 5.00.
		if (curPrice <= 0.25) {
			index = 0;
		} else if (curPrice <= 0.5) {
			index = 1;
		} else if (curPrice <= 10) {
			index = 2;
		} else if (curPrice <= 20) {
			index = 3;
		} else if (curPrice <= 100) {
			index = 4;
		} else if (curPrice <= 200) {
			index = 5;
		} else if (curPrice <= 500) {
			index = 6;
		} else if (curPrice <= 1000) {
			index = 7;
		} else if (curPrice <= 2000) {
			index = 8;
		} else if (curPrice <= 5000) {
			index = 9;
		} else {
			index = 10;
		}

		// When isZX is false and the price sits exactly on a band edge, the next larger step is
		// used, so price 10 gives 0.02 instead of 0.01. At 5000 this reads index 10, the last
		// entry, so the array bound holds. With isZX true the band's own step is kept.
		double returnValue = 0;

		// 价格恰好落在区间边界时，取下一档步进
		if (!isZX && (curPrice == 0.25 || curPrice == 0.5 || curPrice == 10 || curPrice == 20 || curPrice == 100 || curPrice == 200
				|| curPrice == 500 || curPrice == 1000 || curPrice == 2000 || curPrice == 5000)) {
			returnValue = minPriceStepArray[index + 1];
		} else {
			returnValue = minPriceStepArray[index];
		}
		return returnValue;
	}

	// 更多气泡view
	public static PopupWindow getMoreBubblePop(Context context) {
		// This layout has no text to fill. Like getAiBubbleGuidePop, the content is measured
		// before it is returned.
		View contentView = LayoutInflater.from(context).inflate(
				com.ellevik.stockscreener.R.layout.popwindow_gg_more, null);

		PopupWindow popBubbleView = new PopupWindow(contentView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		popBubbleView.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		popBubbleView.setFocusable(true);
		popBubbleView.setOutsideTouchable(true);
		popBubbleView.setAnimationStyle(com.ellevik.stockscreener.R.style.guideAnim);
		popBubbleView.setBackgroundDrawable(new BitmapDrawable());
		return popBubbleView;
	}

	/**
	 * 获取当前应用包名
	 * 
	 * @param context
	 *            上下文
	 * @return 当前应用的包名
	 */
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	@NonNull
	private static String getPhoneManufacturer() {
		// Build.MANUFACTURER is turned into a trimmed, non-null string, so isSamsung can
		// lower-case it without a null check.
		String manufacturer = Build.MANUFACTURER;
		if (manufacturer == null) {
			manufacturer = "";
		} else {
			// 防止后面有空格
			manufacturer = manufacturer.trim();
		}
		return manufacturer;
	}

	/**
	 * 去除价格前的HK$前缀。
	 * 
	 * @param oldPrice
	 * @return
	 */
	public static String getPriceByHKPrice(String oldPrice) {
		String resultPrice = oldPrice;
		// oldPrice must not be null. replace removes every 'HK$', not just the prefix, but only
		// when the string starts with it: 'HK$12.5' gives '12.5'.
		if (oldPrice.startsWith("HK$")) {
			resultPrice = oldPrice.replace("HK$", "");
		}
		return resultPrice;
	}

	/**
	 * @param context
	 *            上下文
	 * @param qsId
	 *            券商id
	 * @return 券商logo的资源id
	 */
	public static int getQSLogoResourceId(Context context, String qsId) {
		int defaultResId = R.drawable.weituo_qs_logo_default_svg;
		if (context == null || TextUtils.isEmpty(qsId)) {
			return defaultResId;
		}
		int resurceId = 0;
		Resources res = context.getResources();
		if (res != null) {
			// The drawable name is 'weituo_qs_logo_' plus the lower-cased id, so qsId 'ABC' looks
			// up weituo_qs_logo_abc. getIdentifier returns 0 when no such drawable exists, and the
			// default logo is used then.
			resurceId = res.getIdentifier("weituo_qs_logo_"
					+ qsId.toLowerCase(Locale.getDefault()), "drawable", context
					.getPackageName());
		}
		if (resurceId == 0) {
			resurceId = defaultResId;
		}
		return resurceId;
	}

	/**
	 * 根据市场代码，去获得对应的精度值
	 * 
	 * @param number
	 * @param marketid
	 * @return
	 */
	public static double getRoundByMarketId(double number, String marketid) {
		// China, HK and primary US markets and market '18' keep three decimals; all others keep
		// two. Example 12.3456: three decimals gives round(12345.6) = 12346, i.e. 12.346; two
		// decimals gives round(1234.56) = 1235, i.e. 12.35.
		double tempDouble = THREE_DECIMAL_ROUND_DOUBLE;
		long tempLongNumber = Math.round(number * THREE_DECIMAL_ROUND);
		if (!StockTypeUtil.isChinaMarket(marketid)
				&& !StockTypeUtil.isHKStockByMarket(marketid)
				&& !StockTypeUtil.isUsMarketPrimary(marketid)
				&& !String.valueOf(18).equals(marketid)) {
			tempDouble = TWO_DECIMAL_ROUND_DOUBLE;
			tempLongNumber = Math.round(number * TWO_DECIMAL_ROUND);
		}
		return tempLongNumber * 1.0 / tempDouble;
	}

	/**
	 * 解密
	 */
	public static String getRunDecipheringString(byte[] data, byte[] byKey) {

		// A new ByteCipher is built from byKey on every call; null data returns null without
		// processing.
		ByteCipher cipher = new ByteCipher(byKey);
		String decrypted = null;
		if (null != data) {
			// The returned string is built from the same array that was processed, so data is
			// changed by whatever process does to it. Both directions use the platform default
			// charset.
			cipher.process(data, 0, data.length, false);
			decrypted = new String(data);
		}
		return decrypted;
	}

	/**
	 * 加密
	 */
	public static byte[] getRunEncryptString(String text, byte[] byKey) {

		// The text is encoded with the platform default charset, and the cipher then runs in place
		// over that new array with the flag true. getRunDecipheringString reverses it with the
		// flag false and the same key. A null text returns null.
		ByteCipher cipher = new ByteCipher(byKey);
		byte[] encrypted = null;
		if (null != text) {
			encrypted = text.getBytes();
			cipher.process(encrypted, 0, encrypted.length, true);
		}
		return encrypted;
	}

	/**
	 * 获取保存在外部的头像图片 此函数中会定位是否存在目录，如没有会进行自动创建，如仍然没有则返回系统图片目录下的名称
	 * 
	 * @return
	 */
	public static File getSavedAvatarExternalFile() {
		File imageFolder = null;
		String fileName = "avatar";
		String imageFileName = ".jpg";
		Context app = HexinApplication.getInstance();
		boolean hasFolder = true;
		// 头像的文件夹名称。
		String fileFolder = "hxAvatar";
		// The primary location is <external files dir>/hxAvatar/avatar.jpg.
		imageFolder = new File(app.getExternalFilesDir(null) + File.separator + fileFolder + File.separator + fileName
				+ imageFileName);
		// 判断是否存在文件夹，如不存在就进行新建
		if (!imageFolder.exists()) {
			// The folder is checked only when the file is absent. An existing parent keeps
			// hasFolder true even though mkdirs then returns false and logs a warning; a missing
			// parent counts only if mkdirs creates it.
			File folder = imageFolder.getParentFile();
			if (folder.isDirectory()) {
				hasFolder = true;
			} else {
				Logger.warn(TAG, "HexinUtils_getSavedAvatarExternalFile(): parent dirs not exsit...");
				hasFolder = false;
			}
			if (!folder.mkdirs()) {
				Logger.warn(TAG, "HexinUtils_getSavedAvatarExternalFile(): create avatar dirs fail...");
			} else {
				hasFolder = true;
			}
		}
		// The fallback is avatar.jpg directly in the app's external Pictures directory.
		if (!hasFolder) {
			// 利用系统图片路径进行保存
			Logger.verbose(TAG, "\r\nHexinUtils_getSavedAvatarExternalFile(): normal path create failed and use system picture directory.....\r\n");
			imageFolder = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + imageFileName);
		}

		return imageFolder;
	}

	/**
	 * 根据涨跌颜色设置与主题转换颜色。
	 * 
	 * @param color
	 * @param context
	 * @return
	 */
	public static int getSettingAndThemeColor(int color, Context context) {
		// Unlike getTransformedColor, this uses ThemeResourceManager and honours the green-up
		// setting. WHITE and BLACK both map to text_dark_color. Any other value is returned
		// unchanged, and so is every value when context is null.
		int newColor = color;

		if (context != null) {
			if (color == Color.WHITE || color == Color.BLACK) {
				newColor = ThemeResourceManager.getThemedColor(context,
						R.color.text_dark_color);
			} else if (color == Color.RED) {
				// In green-up mode the two are swapped: RED takes lh_new_green and GREEN takes
				// lh_new_red. In the other mode each keeps its own name.
				if (StockColorHelper.getInstance().isGreenUpMode()) {
					
					newColor = ThemeResourceManager.getThemedColor(context,
							R.color.lh_new_green);
				} else {
					
					newColor = ThemeResourceManager.getThemedColor(context,
							R.color.lh_new_red);
				}
			} else if (color == Color.GREEN) {
				if (StockColorHelper.getInstance().isGreenUpMode()) {
					newColor = ThemeResourceManager.getThemedColor(context,
							R.color.lh_new_red);
				} else {
					newColor = ThemeResourceManager.getThemedColor(context,
							R.color.lh_new_green);
				}
			}
		}
		return newColor;
	}

	/**
	 * 为指定区间的文本设置前景色
	 * 
	 * @param context
	 * @param content
	 *            内容
	 * @param startIndex
	 *            开始处理
	 * @param endIndex
	 *            结束处理
	 * @param rsName
	 *            颜色id
	 */
	public static SpannableStringBuilder getSpannbleString(Context context,
			String content, int startIndex, int endIndex, int rsName) {
		// endIndex must not be before startIndex, and both must lie within content or setSpan
		// throws. With SPAN_EXCLUSIVE_INCLUSIVE, text later inserted at endIndex takes the colour,
		// while text inserted at startIndex does not.
		if (endIndex < startIndex || context == null || content == null) {
			return null;
		}
		SpannableStringBuilder span = new SpannableStringBuilder(content);
		int color = ThemeManager.getColor(context, rsName);
		span.setSpan(new ForegroundColorSpan(color), startIndex, endIndex,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		return span;
	}

	public static String getSystemProperty() {
		// Result cache: the ROM tag stored in SharedPrefs, empty on a fresh install.
		String system = SharedPrefs.getString("sp_system_property",
				"sp_key_system_property_str");
		String brand;
		String miuiVersion;
		String apiLevel;
		LogUtil2.debug(TAG, "system = " + system + "isObtainSystemProperty() = "
				+ isObtainSystemProperty());
		// build.prop is parsed until a result is settled. A MIUI or EMUI tag is stored and
		// returned; otherwise the obtained flag is set, so later calls skip the read and return
		// the empty cached string. A read failure returns Build.BRAND without storing anything, so
		// the next call tries again.
		if (TextUtils.isEmpty(system) && !isObtainSystemProperty()) {
			FileInputStream inputStream = null;
			Properties mInfo = new Properties();
			try {
				File file = new File(Environment.getRootDirectory(),
						"build.prop");
				inputStream = new FileInputStream(file);
				mInfo.load(inputStream);
			} catch (IOException e) {
				LogUtil2.printStackTrace(e);
				return Build.BRAND;
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						LogUtil2.printStackTrace(e);
					}
				}
			}

			boolean isXiaomiRom = false;
			brand = mInfo.getProperty(KEY_PRODUCT_BRAND);
			LogUtil2.debug(TAG, "brand = " + brand);
			// Any of the three MIUI keys, or a brand of exactly 'Xiaomi', counts as MIUI. The
			// version code, possibly null, is stored for getMIUIVersion.
			if (mInfo.getProperty(KEY_MIUI_VERSION_CODE) != null
					|| mInfo.getProperty(KEY_MIUI_VERSION_NAME) != null
					|| mInfo.getProperty(KEY_MIUI_INTERNAL_STORAGE) != null
					|| KEY_XIAOMI.equals(brand)) {
				isXiaomiRom = true;
			}
			if (isXiaomiRom) {
				SharedPrefs.putString("sp_system_property",
						"sp_key_system_property_str", SYSTEM_MIUI);
				miuiVersion = mInfo.getProperty(KEY_MIUI_VERSION_CODE);
				SharedPrefs.putString("sp_system_property",
						"sp_key_system_miui_code", miuiVersion);
				return SYSTEM_MIUI;
			}

			boolean isEmuiRom = false;
			// EMUI needs an API level that parses to a positive int, or a brand of exactly
			// 'Huawei'. A non-numeric level only logs and falls through to the brand test.
			if (mInfo.containsKey(KEY_EMUI_API_LEVEL)) {
				apiLevel = mInfo.getProperty(KEY_EMUI_API_LEVEL);
				int apiLevelInt = -1;
				try {
					apiLevelInt = Integer.parseInt(apiLevel);
				} catch (Exception e) {
					LogUtil2.printStackTrace(e);
				}
				if (apiLevelInt > 0) {
					isEmuiRom = true;
				}
			}
			if (!isEmuiRom && KEY_HUAWEI.equals(brand)) {
				isEmuiRom = true;
			}
			if (isEmuiRom) {
				SharedPrefs.putString("sp_system_property",
						"sp_key_system_property_str", SYSTEM_EMUI);
				return SYSTEM_EMUI;
			}
			// This point is reached only when neither ROM matched; system still holds the empty
			// cached value.
			setSystemPropertyObtained(true);
		}
		return system;
	}

	/**
	 * 获取上方气泡气泡view
	 * 
	 * @param context
	 * @return
	 */
	public static PopupWindow getTopBubbleGuidePop(Context context, int address) {
		View contentView = LayoutInflater.from(context).inflate(
				com.ellevik.stockscreener.R.layout.bubble_guide_pop_top, null);
		TextView content = contentView
				.findViewById(com.ellevik.stockscreener.R.id.bubble_guide_content);
		content.setText(address);

		PopupWindow mPopBubbleView = new PopupWindow(contentView,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopBubbleView.setFocusable(true);
		mPopBubbleView.setOutsideTouchable(true);
		mPopBubbleView.setAnimationStyle(com.ellevik.stockscreener.R.style.guideAnim);
		mPopBubbleView.setBackgroundDrawable(new BitmapDrawable());
		return mPopBubbleView;
	}

	/**
	 * 将服务端下发的颜色转换为主题色
	 * 
	 * @param color
	 * @param context
	 * @return
	 */
	public static int getTransformedColor(int color, Context context) {
		int newColor = color;
		if (context != null) {
			// Server colour ints are mapped to themed resources through ThemeManager. Values not
			// listed, and every value when context is null, pass through unchanged.
			if (color == -1 || color == -16777216) {
				newColor = ThemeManager.getColor(context,
						R.color.text_dark_color);
			} else if (color == Color.RED) {
				newColor = ThemeManager.getColor(context, R.color.lh_new_red);
			} else if (color == Color.GREEN) {
				newColor = ThemeManager.getColor(context,
						R.color.lh_new_green);
			} else if (color == -172) {
				newColor = ThemeManager.getColor(context, R.color.new_yellow);
			} else if (color == -16711681) {
				newColor = ThemeManager.getColor(context, R.color.new_blue);
			} else if (color == -7829368) {
				newColor = ThemeManager
						.getColor(context, R.color.text_gray_color);
			}
		}
		return newColor;
	}

	/**
	 * color为-1且isnight为true时使用股票标题颜色，其他情况同getTransformedColor
	 * 
	 * @param color
	 * @param context
	 * @param isnight
	 * @return
	 */
	public static int getTransformedColor(int color, Context context,
			boolean isnight) {
		int newColor = color;
		if (context != null) {
			// Only -1 with isnight true takes the headline colour; everything else, including -1
			// in day mode, follows getTransformedColor.
			if (color == -1 && isnight) {
				newColor = ThemeManager.getColor(context,
						R.color.stock_headline_color);
			} else {
				newColor = getTransformedColor(color, context);
			}
		}
		return newColor;
	}

	/**
	 * This differs from getTransformedColor in two ways: it compares against the Color.WHITE and
	 * Color.BLACK constants, and -16711681 maps to weituo_sell_button_bg_color instead of
	 * new_blue.
	 */
	public static int getTransformedColorForWT(int color, Context context) {
		int newColor = color;
		if (context != null) {
			if (color == Color.WHITE || color == Color.BLACK) {
				newColor = ThemeManager.getColor(context,
						R.color.text_dark_color);
			} else if (color == Color.RED) {
				newColor = ThemeManager.getColor(context, R.color.lh_new_red);
			} else if (color == Color.GREEN) {
				newColor = ThemeManager.getColor(context,
						R.color.lh_new_green);
			} else if (color == -172) {
				newColor = ThemeManager.getColor(context, R.color.new_yellow);
			} else if (color == -16711681) {
				newColor = ThemeManager.getColor(context,
						R.color.weituo_sell_button_bg_color);
			} else if (color == -7829368) {
				newColor = ThemeManager
						.getColor(context, R.color.text_gray_color);
			}
		}
		return newColor;
	}

	/**
	 * 港美股券商价格的颜色。
	 * 
	 * @param color
	 *            服务端下发的色标value值。
	 * @param context
	 *            上下文
	 * @return 各主题色。
	 */
	public static int getTransformedHkQsColor(String color, Context context) {
		int resultColor = 0;
		// Only the strings '10' and '2' select red or green. Any other non-empty code, an empty
		// code or a null context gives qs_set_price_black.
		if (!TextUtils.isEmpty(color) && context != null) {
			if (TextUtils.equals(color, COLOR_RED)) {
				resultColor = ThemeManager.getColor(context,
						R.color.qs_set_price_red);
			} else if (TextUtils.equals(color, COLOR_GREEN)) {
				resultColor = ThemeManager.getColor(context,
						R.color.qs_set_price_green);
			} else {
				resultColor = ThemeManager.getColor(context,
						R.color.qs_set_price_black);
			}
		} else {
			resultColor = ThemeManager.getColor(context,
					R.color.qs_set_price_black);
		}
		return resultColor;
	}

	public static int getTransformedHkUsColor(int color, Context context) {
		int newColor = color;
		if (context != null) {
			// The matching is like getTransformedColor's, except that RED goes to new_red, GREEN
			// and -16711681 both go to new_blue, and -7829368 is not mapped.
			if (color == -1 || color == -16777216) {
				newColor = ThemeManager.getColor(context,
						R.color.text_dark_color);
			} else if (color == Color.RED) {
				newColor = ThemeManager.getColor(context, R.color.new_red);
			} else if (color == Color.GREEN) {
				newColor = ThemeManager.getColor(context, R.color.new_blue);
			} else if (color == -172) {
				newColor = ThemeManager.getColor(context, R.color.new_yellow);
			} else if (color == -16711681) {
				newColor = ThemeManager.getColor(context, R.color.new_blue);
			}
		}
		return newColor;
	}

	public static int getTransformedQHColor(Context context, int color) {
		// context is not checked here. The four listed values are returned unchanged, and any
		// other unmatched value becomes gray_323232 instead of passing through as it does in the
		// other mappers.
		if (Color.RED == color) {
			return ThemeManager.getColor(context, R.color.lh_new_red);
		} else if (Color.GREEN == color) {
			return ThemeManager.getColor(context, R.color.lh_new_green);
		} else if (color == -172) {
			return ThemeManager.getColor(context, R.color.new_yellow);
		} else if (color == -16711681) {
			return ThemeManager.getColor(context, R.color.new_blue);
		} else if (color == -13774640
				|| color == -14032929
				|| color == -174439
				|| color == -1486193) {
			return color;
		} else {
			return ThemeManager.getColor(context, R.color.gray_323232);
		}
	}

	/**
	 * 获取字体
	 * 
	 * @param context
	 *            上下文
	 * @param typefacePath
	 *            字体路径
	 * @return
	 */
	public static Typeface getTypeFace(Context context, String typefacePath) {
		// This shares the HexinApplication typeface cache with getDigitalTypeface, so typefacePath
		// is used only on the first load. On failure Typeface.DEFAULT is returned but not cached,
		// so the next call tries again.
		Typeface typeface = HexinApplication.getInstance().getTypeface();
		if (typeface == null) {
			try {
				typeface = Typeface.createFromAsset(context.getAssets(),
						typefacePath);
				HexinApplication.getInstance().setTypeface(typeface);
			} catch (Exception e) {
				LogUtil2.error(" FenshiHeadLineView ", "FONT_TTF CAN NOIT SUPPORT");
				typeface = Typeface.DEFAULT;
			}
		}
		return typeface;
	}

	/**
	 * 从本地获取userId
	 * 
	 * @return
	 */
	public static String getUserIdFromCache() {
		return UserInfoAccessor.INSTANCE.getUserIdFromPassport();
	}

	/**
	 * 获取cookie字符串中的某个值
	 * 
	 * @return
	 */
	public static String getValueFromCookie(String key, String cookie) {
		String value = "";
		if (TextUtils.isEmpty(cookie)) {
			return value;
		}
		// The value is the shortest run after 'key=' up to the next ';'. Example: key 'sid' with
		// cookie 'sid=ab12; u=3;' gives 'ab12'. A pair at the end of the cookie with no trailing
		// ';' is not matched, and an empty value returns ''.
		Pattern pattern = Pattern.compile(key + "=(.*?);");
		Matcher matcher = pattern.matcher(cookie);
		if (matcher.find() && !TextUtils.isEmpty(matcher.group(1))) {
			value = matcher.group(1);
		}

		return value;
	}

	/**
	 * 生成特殊的嵌套md5验证码
	 * 
	 * @param context
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	private static String getVerifyCode(Context context) {

		if (context == null) {
			return null;
		}

		String result1 = "";
		String result2 = "";

		try {
			// The code is md5Hex(md5Hex(first signature bytes) + the current time formatted to the
			// hour in the default time zone), so the same app yields a new code each hour. The
			// result is null when context is null or the package lookup fails.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature signature = packageInfo.signatures[0];
			result1 = md5Hex(signature.toByteArray());

			result2 = new SimpleDateFormat("yyyy年MM月dd日HH").format(new Date(System.currentTimeMillis()));

			return md5Hex((result1 + result2).getBytes());
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil2.printStackTrace(e);
		}
		return null;
	}

	/**
	 * 去掉版本号的前缀'V'
	 * 
	 * @return 不带'V'的版本号
	 */
	public static String getVersionNameNoV() {
		// FallbackIdProvider.getVersionName must not return null. 'V4.4' becomes '4.4', and '4.4'
		// is unchanged.
		String versionName = FallbackIdProvider.getVersionName();
		if (versionName.startsWith("V")) {
			versionName = versionName.substring(1);
		}
		return versionName;
	}

	/**
	 * 对象特异Id
	 * 
	 * @param webView
	 *            webView对象
	 * @return 对象的特异Id
	 */
	public static String getWebViewIntanceId(WebView webView) {
		// The id is the class name followed by the hex identity hash, such as
		// 'android.webkit.WebView' plus '1b2c3d'. Identity hashes are not guaranteed unique, so
		// two live WebViews can in principle share an id.
		return webView.getClass().getName() + Integer.toHexString(System.identityHashCode(webView));
	}

	// 获取广告追踪参数
	public static String getmAdsTrackStr() {
		// The string is built once and held in mAdsTrackStr. Because the built string always
		// starts with '&mo=0', it is never empty, so after the first build every call returns the
		// cached copy.
		if (!TextUtils.isEmpty(mAdsTrackStr)) {
			return mAdsTrackStr;
		}
		Context context = HexinApplication.getInstance().getApplicationContext();
		if (context == null) {
			return "";
		}

		StringBuilder adsTrack = new StringBuilder("&mo=0");

		// A null Android ID becomes empty, and m1a is its MD5 only when the ID is non-empty.
		String androidId = Settings.System.getString(
				context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		if (androidId == null) {
			androidId = "";
		}
		String m1A = TextUtils.isEmpty(androidId) ? "" : MD5Util.md5(androidId);

		String nn = "";

		try {
			// The app name is URL-encoded as UTF-8 for the nn parameter. Java always supports
			// UTF-8, so the empty catch does not leave nn empty in practice.
			nn = URLEncoder.encode(context.getResources().getString(
					org.libpag.R.string.app_name), "utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		// The keys m2, m6, m6a, m5, m0 and m0a are sent with empty values; only m1, m1a and nn
		// carry data.
		adsTrack.append("&m2=").append("")
				.append("&m1a=").append(m1A)
				.append("&m1=").append(androidId)
				.append("&m6=")
				.append("&m6a=")
				.append("&nn=").append(nn)
				.append("&m5=")
				.append("&m0=")
				.append("&m0a=");

		LogUtil2.debug(TAG, "Ads track info: "  + adsTrack.toString());

		mAdsTrackStr = adsTrack.toString();

		return mAdsTrackStr;
	}

	/**
	 * 系统分享界面
	 */
	public static void gotoSystemShare(String fileString, Context context) {
		new File(fileString);
		ContentResolver cr = context.getContentResolver();
		// The image's MediaStore row is looked up by its file path in the DATA column, to get a
		// content URI for sharing.
		String[] projection = new String[] { MediaStore.Images.ImageColumns._ID };
		String selection = MediaStore.Images.ImageColumns.DATA + "=? ";
		String[] selectionArgs = new String[] { fileString };
		Cursor cursor = cr.query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
				selection, selectionArgs, null);
		Uri uri = null;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				// 已经从media数据库中找到了
				int _id = cursor.getInt(cursor
						.getColumnIndex(MediaStore.Images.ImageColumns._ID));
				// The URI is built by appending the row id to the fixed external images base.
				uri = Uri.withAppendedPath(
						Uri.parse("content://media/external/image/media"), _id
								+ "");
			}
			cursor.close();
		}
		// 如果media数据库没找到
		if (uri == null) {
			// When no row exists, a new one is inserted with just the path. insert may return
			// null, and the chooser is still started with that value as the stream extra.
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, fileString);
			uri = context.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		}
		Intent shareIntent = new Intent();
		shareIntent.setAction("android.intent.action.SEND");
		shareIntent.putExtra("android.intent.extra.STREAM", uri);
		shareIntent.setType("image/*");
		context.startActivity(Intent.createChooser(shareIntent, "分享到"));
	}

	/**
	 * 是否有L2权限
	 * 
	 * @return
	 */
	public static boolean hasL2Permission() {
		// Temporary users never have L2; for other users it is flag 12 of the sid.
		if (UserInfoAccessor.INSTANCE.isUserInfoNotTemp()) {
			return hasPermission(12);
		}

		return false;
	}

	/**
	 * 是否有某一项权限
	 * 
	 * @param position
	 * @return
	 */
	public static boolean hasPermission(int position) {
		// The sid is a string of '0'/'1' flags indexed by position. A negative position, an
		// out-of-range position or a null sid gives false. Example: sid '0010' with position 2
		// gives true.
		if (position < 0) {
			return false;
		}

		String sid = UserInfoAccessor.INSTANCE.getSid();
		int sidSize = 0;
		if (sid != null) {
			sidSize = sid.length();
		}
		if (sidSize <= position) {
			return false;
		}

		return sid.charAt(position) == '1';
	}

	/**
	 * 初始化屏幕密度信息
	 * 
	 * @param activity
	 *            Actvity
	 */
	public static void initMetrics(Activity activity) {
		if (activity == null) {
			return;
		}

		WindowManager wm = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		if (wm != null) {
			// 获取屏幕信息
			wm.getDefaultDisplay().getMetrics(dm);
			// widthScale is densityDpi / 100, so 480 dpi gives 4.8; heightScale is the plain
			// density, such as 3.0, which calculateBubbleGuidePosition uses as its scale.
			DisplayScale.widthScale = dm.densityDpi / (float) DPI_TO_EQDPI;
			DisplayScale.heightScale = dm.density;
		}
	}

	/**
	 * 在int型的数组中，寻找值的位置
	 * 
	 * @param sourceArray
	 *            要寻找的源数组
	 * @param value
	 *            值
	 * @return 找到的位置，未找到为-1
	 */
	public static int integerArrayIndexOf(int[] sourceArray, int value) {
		if (sourceArray == null || sourceArray.length == 0) {
			return -1;
		}
		// Linear scan that returns the first match, so a duplicated value reports its lowest
		// index.
		for (int i = 0; i < sourceArray.length; i++) {
			if (sourceArray[i] == value) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @param array
	 *            ObjectList
	 * @return 列表中市场ID是否全部相同
	 */
	public static boolean isAllSameMarketIdInList(ObjectList array) {
		if (array == null || array.size() <= 0) {
			return false;
		}

		int size = array.size();
		try {
			// Comparing each neighbouring pair after trimming is enough to show all entries equal
			// the first. One element gives true. A null element, or a non-String element (its
			// ClassCastException is caught), gives false.
			for (int i = 0; i < size - 1; i++) {
				String value1 = (String) array.get(i);
				String value2 = (String) array.get(i + 1);
				if (value1 == null || value2 == null) {
					return false;
				}
				if (!TextUtils.equals(value1.trim(), value2.trim())) {
					return false;
				}
			}

		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
			return false;
		}
		return true;
	}

	/**
	 * All three checks must pass, and each rejects its own set of placeholder values such as '--'
	 * and 'null'.
	 */
	public static boolean isAllStockInfoValidate(EQBasicStockInfo info) {
		// 市场、名称与代码都合法才通过。
		return info != null && isMarketIdAvailable(info.mMarket)
				&& isStockNameAvailable(info.mStockName)
				&& isStockCodeAvailable(info.mStockCode);

	}

	/**
	 * 程序是否处于前台（有可见的Activity,转屏之类的也视为在前台）
	 * 
	 * @return true 在前台，false 在后台
	 */
	public static boolean isAppOnforeground() {
		// The app counts as in the foreground while the middleware holds a current activity.
		return MiddlewareProxy.getGlobalCurrentActivity() != null;
	}

	/**
	 * 判断sim卡是否为中国移动
	 * 
	 * @param context
	 *            上下文
	 * @return boolean
	 */
	public static boolean isCMSimOperativeState(Context context) {
		boolean isCmSimState = false;
		if (context == null) {
			return isCmSimState;
		}
		TelephonyManager telephony = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE); // 取出TelephonyManager
		if (telephony == null) {
			return isCmSimState;
		}
		// The operator code is trimmed and compared with four fixed codes; an empty code, as with
		// no SIM, gives false.
		String simOperator = telephony.getSimOperator();
		if (!TextUtils.isEmpty(simOperator)) {
			simOperator = simOperator.trim();
			if (TextUtils.equals(simOperator, "46000")
					|| TextUtils.equals(simOperator, "46002")
					|| TextUtils.equals(simOperator, "46004")
					|| TextUtils.equals(simOperator, "46007")) {
				isCmSimState = true;
			}
		}
		return isCmSimState;
	}

	/**
	 * @param marketID
	 *            市场ID
	 * @return 是否可以加入预警
	 */
	public static boolean isCanAddToStockWarning(String marketID) {
		if (TextUtils.isEmpty(marketID)) {
			return false;
		}
		// The allowed list is rebuilt on each call from fixed market ids plus the first entries of
		// DanmakuConfig.groupK and groupL. Matching is exact string equality, so ' 17' does not
		// match.
		List<String> list = new ArrayList<String>(10);
		list.add(String.valueOf(33));
		list.add(String.valueOf(17));
		list.add(String.valueOf(37));
		list.add(String.valueOf(21));
		list.add(String.valueOf(41));
		list.add(String.valueOf(218));
		list.add(String.valueOf(81));
		list.add(String.valueOf(32));
		list.add(String.valueOf(16));
		list.add(String.valueOf(48));
		list.add(String.valueOf(49));
		list.add(String.valueOf(185));
		list.add(String.valueOf(169));
		list.add(String.valueOf(177));
		list.add(String.valueOf(178));
		list.add(String.valueOf(179));
		list.add(String.valueOf(180));
		list.add(String.valueOf(181));
		list.add(String.valueOf(182));
		list.add(String.valueOf(22));
		list.add(String.valueOf(65));
		list.add(String.valueOf(66));
		list.add(String.valueOf(67));
		list.add(String.valueOf(129));
		list.add(String.valueOf(DanmakuConfig.groupK[0]));
		list.add(String.valueOf(DanmakuConfig.groupL[0]));

		return list.contains(marketID);
	}

	/**
	 * 查询IP是否在内地
	 * 
	 * @return true -- 在内地, false 不在内地
	 */
	public static boolean isCurrentInlandIp() {
		boolean result = false;
		StockPageState stockPageState = MiddlewareProxy.getmRuntimeDataManager();
		if (stockPageState != null) {
			// Both IP checks compare the area held by the runtime data manager; with no manager,
			// each returns false.
			result = (stockPageState.getIpArea() == IpAreaClient.IpArea.CHINA_MAINLAND);
		}
		return result;
	}

	/**
	 * 检查当前IP是不是未知IP
	 * 
	 * @return true 未知IP, false 非未知IP
	 */
	public static boolean isCurrentIpUnknow() {
		boolean isUnknow = false;
		StockPageState stockPageState = MiddlewareProxy.getmRuntimeDataManager();
		if (stockPageState != null) {
			isUnknow = (stockPageState.getIpArea() == IpAreaClient.IpArea.UNKNOWN);
		}
		return isUnknow;
	}

	/**
	 * 判断是否是EMUI rom
	 * 
	 * @return boolean 是否是EMUI
	 */
	public static boolean isEmui() {
		// getSystemProperty returns 'huawei_emui', an empty string or, when build.prop could not
		// be read, Build.BRAND; isHuaweiBrand covers that last case.
		String system = getSystemProperty();
		return TextUtils.equals(system, SYSTEM_EMUI)
				|| isHuaweiBrand(system);
	}

	/**
	 * 判断给定的url是否为本地客户端的出错页面。
	 * 
	 * @param url
	 *            URL地址
	 * @return true，使用的是本地客户端的出错页面；false，不是使用的本地客户端的出错页面。
	 */
	public static boolean isErrorPage(String url) {
		boolean isErrorPage = false;
		int id = com.ellevik.stockscreener.R.string.webview_requesterror_url_white;
		// Any theme other than 0 uses the night error-page URL, and the comparison is exact string
		// equality.
		if (ThemeManager.getCurrentTheme() != 0) {
			id = com.ellevik.stockscreener.R.string.webview_requesterror_url_night;
		}
		String errorURL = ConfigManager2.getInstance().getString(id);
		if (errorURL != null && errorURL.equals(url)) {
			isErrorPage = true;
		}
		return isErrorPage;
	}

	/**
	 * 是否为分时的FrameID
	 * 
	 * @param frameId
	 *            框架ID
	 * @return
	 */
	public static boolean isFenshiFrameId(String frameId) {
		// A null or non-numeric id fails parsing and stays 0. That value is in neither frame list,
		// so the result is false.
		int frameIdInt = 0;
		try {
			frameIdInt = Integer.valueOf(frameId);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		for (int value : HexinUtils.FRAME_ID_FENSHI_V) {
			if (value == frameIdInt) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否是 Flyme v5 以上版本
	 *
	 * @return 是否是 5.0 以上版本
	 */
	public static boolean isFlymeV5OrNewer() {
		// A device counts as Meizu when BRAND is 'Meizu' or when FINGERPRINT or DISPLAY contains
		// 'Flyme'; any other device returns false without parsing.
		if (!PROP_VAL_BRAND_MEIZU.equals(Build.BRAND)) {
			String fingerPrint = Build.FINGERPRINT;
			if (TextUtils.isEmpty(fingerPrint) || !fingerPrint.contains(PROP_VAL_FINGERPRINT_MEIZU)) {
				String display = Build.DISPLAY;
				if (TextUtils.isEmpty(display) || !display.contains(PROP_VAL_FINGERPRINT_MEIZU)) {
					return false;
				}
			}
		}

		boolean isFlymeNew = false;
		try {
			String display = Build.DISPLAY;
			Pattern p = Pattern.compile("(\\d+\\.)");
			Matcher m = p.matcher(display);
			if (m.find()) {
				String version = m.group();
				int mainVersion = Integer.parseInt(version.split("\\.")[0]);
				LogUtil2.info(TAG, "phone display = " + display + "  and version = "
						+ mainVersion);
				if (mainVersion >= 5) {
					isFlymeNew = true;
				}
			}
		} catch (Exception e) {
		}
		return isFlymeNew;
	}

	public static boolean isHGTJiaoYi(String sid) {
		if (sid != null && sid.length() > 2 && sid.charAt(2) == '1') { // 开通沪港通交易
			return true;
		}
		return false;
	}

	public static boolean isHKStock(String code) {
		// Only the code prefix 'HK' is tested, and the test is case-sensitive.
		return !TextUtils.isEmpty(code) && code.startsWith("HK");
	}

	public static boolean isHKStockByMarket(String market) {
		return StockTypeUtil.isHKStockByMarket(market);
	}

	/**
	 * 是否为香港的wlnx市场。
	 * 
	 * @param market
	 * @return
	 */
	public static boolean isHKWLNXStockByMarket(String market) {
		return StockTypeUtil.isHKWlnxMarket(market);
	}

	/**
	 * 检查手机品牌是不是华为
	 */
	public static boolean isHuaweiBrand(String brand) {
		// The input is lower-cased and must equal 'huawei' or 'honor': 'HUAWEI' matches, while
		// 'huawei_emui' does not.
		if (TextUtils.isEmpty(brand)) {
			return false;
		}
		brand = brand.toLowerCase();
		for (String huaweiBrand : HUAWEI_BRANDS) {
			if (huaweiBrand.equals(brand)) {
				return true;
			}
		}

		return false;
	}

	public static boolean isIjijinPluginActivityOnForeground(Context context) {
		boolean isIjijinPluginActivityOnForeground = false;
		// True when the top activity class is one of the three plugin proxy classes.
		// getCurrentTopActivity returns null when the top activity is unknown, and null matches
		// none of them.
		String className = getCurrentTopActivity(context);
		if (DL_ACTIVITY_PROXY.equals(className)) {
			isIjijinPluginActivityOnForeground = true;
		} else if (DL_FRAGMENT_ACTIVITY_PROXY.equals(className)) {
			isIjijinPluginActivityOnForeground = true;
		} else if (I_FUND_TAB_ACTIVITY_PROXY.equals(className)) {
			isIjijinPluginActivityOnForeground = true;
		}
		return isIjijinPluginActivityOnForeground;
	}

	public static boolean isIndexSupport(String symbolCode, String se) {
		boolean res = false;
		// codeStrings and symbolCodes are parallel arrays, and both must match at the same index.
		// The loop runs to codeStrings.length, so symbolCodes must be at least as long.
		for (int i = 0; i < DanmakuConfig.codeStrings.length; i++) {
			if (DanmakuConfig.symbolCodes[i].equals(symbolCode)
					&& DanmakuConfig.codeStrings[i].equals(se)) {
				res = true;
				break;
			}
		}
		return res;
	}

	public static boolean isInOpeningKaihuAccount(Context context) {
		// Always false; context is ignored.
		return false;
	}

	public static boolean isKlineFrameId(String frameId) {
		int frameIdInt = 0;
		try {
			frameIdInt = Integer.valueOf(frameId);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		for (int value : HexinUtils.FRAME_ID_KLINE_V) {
			if (value == frameIdInt) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 检查手机品牌是不是小米
	 */
	public static boolean isMIUI() {
		// MIUI is detected from the stored ROM tag, or from an exact 'Xiaomi' in that result, in
		// Build.BRAND or in Build.MANUFACTURER. The first call also triggers the build.prop read.
		String system = getSystemProperty();
		return TextUtils.equals(system, SYSTEM_MIUI)
				|| TextUtils.equals(PROP_VAL_BRAND_XIAOMI, system)
				|| TextUtils.equals(PROP_VAL_BRAND_XIAOMI, Build.BRAND)
				|| TextUtils.equals(PROP_VAL_BRAND_XIAOMI,
						Build.MANUFACTURER);
	}

	/**
	 * 判断市场ID是否可用
	 * 
	 * @param marketID
	 *            市场ID
	 * @return true marketID是可用
	 */
	public static boolean isMarketIdAvailable(String marketID) {
		// Empty, '-1', 'null', '--' and '- -' are placeholder values that count as unavailable.
		return !(TextUtils.isEmpty(marketID) || "-1".equals(marketID)
				|| "null".equals(marketID) || "--".equals(marketID) || "- -"
				.equals(marketID));
	}

	public static boolean isMarketIdHSA(String marketID) {
		// Only market ids '17' and '33' count.
		if (!TextUtils.isEmpty(marketID)
				&& ("17".equals(marketID) || "33".equals(marketID))) {
			return true;
		}
		return false;
	}

	public static boolean isMarketIdInHSStock(String marketID) {
		if (TextUtils.isEmpty(marketID)) {
			return false;
		}
		// The list of four ids is built on first use and kept in the static field for later calls.
		if (marketIdList == null) {
			marketIdList = new ArrayList<String>(10);
			marketIdList.add("17");
			marketIdList.add("18");
			marketIdList.add("33");
			marketIdList.add("34");
		}
		return marketIdList.contains(marketID);
	}

	/**
	 * 股票名称中是否含有非法字符
	 * <p>
	 * 判断依据：只允许ASCII字符和汉字（unicode（\u4e00-\u9fa5）），其他均认为不合法
	 *
	 * @param stockName
	 *            股票名
	 * @return 是否含有非法字符
	 */
	public static boolean isNameContainsIllegalChar(String stockName) {
		boolean isContainsIllegalChar = false;
		if (!TextUtils.isEmpty(stockName)) {
			char[] array = stockName.toCharArray();
			for (char value : array) {
				String str = String.valueOf(value);
				// Each UTF-16 char is tested alone, and only ASCII and the basic CJK block are
				// allowed. Full-width punctuation, or any supplementary character (two surrogate
				// chars), marks the name illegal.
				if (str.matches("[^\\x00-\\x7f\\u4e00-\\u9fa5]")) {
					isContainsIllegalChar = true;
					break;
				}
			}
		}
		return isContainsIllegalChar;
	}

	/**
	 * 检测否是数值。
	 * 
	 * @param str
	 * @return 为数字时返回true
	 */
	@Deprecated
	public static boolean isNumerical(String str) {
		if (!TextUtils.isEmpty(str)) {
			// The pattern is an optional sign, digits, then an optional fraction with at least one
			// digit: '-12.5' passes, while '12.' and '.5' fail.
			Pattern pattern = Pattern
					.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
			Matcher isNum = pattern.matcher(str);
			return isNum.matches();
		}
		return false;
	}

	private static boolean isObtainSystemProperty() {
		// setSystemPropertyObtained writes this flag once build.prop has been read without finding
		// MIUI or EMUI.
		return SharedPrefs.getBoolean("sp_system_property",
				"system_key_property_str_flag", false);
	}

	/**
	 * 检查手机厂商是不是三星。
	 * 
	 * @return 是三星时返回true
	 */
	public static boolean isSamsung() {

		String manufacturer = HexinUtils.getPhoneManufacturer();
		// A substring match on the lower-cased manufacturer, so 'samsung electronics' also counts.
		return manufacturer.toLowerCase().contains(
				PROP_VAL_MANUFACTURER_SAMSUNG.toLowerCase());
	}

	/**
	 * 判断股票代码是否可用
	 * 
	 * @param stockCode
	 *            股票代码
	 * @return true 股票代码可用
	 */
	public static boolean isStockCodeAvailable(String stockCode) {
		// Unlike the name check, a code made only of spaces is rejected, while '-1' is accepted.
		return !(stockCode == null || "".equals(stockCode.trim())
				|| "null".equals(stockCode) || "--".equals(stockCode));
	}

	/**
	 * 判断股票信息是否合法
	 * 
	 * @param stockInfo
	 * @return
	 */
	public static boolean isStockInfoValidate(EQBasicStockInfo stockInfo) {
		if (stockInfo == null) {
			return false;
		}
		// Side effect: a null market is replaced by '' on the passed object, which then fails the
		// emptiness test.
		if (stockInfo.mMarket == null) {
			stockInfo.mMarket = "";
		}
		return !TextUtils.isEmpty(stockInfo.mStockCode)
				&& !TextUtils.isEmpty(stockInfo.mMarket);
	}

	public static boolean isStockInfoValidate(SelfStockInfo stockInfo) {
		if (stockInfo != null && !TextUtils.isEmpty(stockInfo.getStockCode())
				&& !TextUtils.isEmpty(stockInfo.getMarketId())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 判断股票名称是否可用
	 * 
	 * @param stockName
	 *            股票名称
	 * @return true 股票名称可用
	 */
	public static boolean isStockNameAvailable(String stockName) {
		return !(TextUtils.isEmpty(stockName) || "-1".equals(stockName)
				|| "null".equals(stockName) || "--".equals(stockName));
	}

	/**
	 * 判断字符串中含有中文字的个数是否达到给定的阈值
	 * 
	 * @param sourceStr
	 *            原字符串
	 * @param thre
	 *            指定阈值
	 * @return true 达到指定个数
	 */
	private static boolean isStringCnExceedThre(String sourceStr, int thre) {
		// Counts characters in the basic CJK range, one match at a time.
		if (TextUtils.isEmpty(sourceStr)) {
			return false;
		}
		int count = 0;
		String regEx = "[\\u4e00-\\u9fa5]";
		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(sourceStr);
		while (matcher.find()) {
			count++;
		}
		return count >= thre;
	}

	/**
	 * 是否为美股市场
	 * 
	 * @param marketId
	 * @return
	 */
	public static boolean isUSStockByMarket(String marketId) {
		return StockTypeUtil.isUsMarketPrimary(marketId)
				|| StockTypeUtil.isUsMarketSecondary(marketId);
	}

	/**
	 * 判断是否使用第三方 push
	 * 
	 * @return true 使用
	 */
	public static boolean isUseThirdPartyPush() {
		return PushHelper.create().isPushEnabled();
	}

	/**
	 * 判断用户权限
	 * 
	 * @param sid
	 * @param position
	 * @return
	 */
	public static boolean isUserHasPermission(String sid, int position) {
		// Same flag test as hasPermission but on a sid supplied by the caller; position must not
		// be negative.
		if (sid == null || sid.length() <= position
				|| sid.charAt(position) != '1') {
			return false;
		}
		return true;
	}

	public static boolean isUserVIP() {
		String sid = UserInfoAccessor.INSTANCE.getSid();
		return isUserVIP(sid);
	}

	public static boolean isUserVIP(String sid) {
		boolean isVip = false;
		// VIP is flag 15 of the sid, so the sid needs at least 16 characters.
		if (sid != null && sid.length() > 15 && sid.charAt(15) == '1') {
			LogUtil2.debug(TAG, "vip");
			isVip = true;
		}
		return isVip;
	}

	/**
	 * 股票状态是否有效
	 * @param stockStatus
	 * @return
	 */
	public static boolean isValidStockFlag(String stockStatus){
		// After trimming, the status must be one or more ASCII digits: ' 12 ' passes, while '1a',
		// '--' and blank fail.
		return !(TextUtils.isEmpty(stockStatus) || "--".equals(stockStatus) || "".equals(stockStatus.trim())) && stockStatus.trim().matches("[0-9]+");
	}

	/**
	 * 获取当前APP版本号，与服务器配置的版本号进行对比，来确定是否显示窗口
	 * 
	 * @param startVersion
	 * @param endVersion
	 * @return
	 */
	public static boolean isVersionRight(@Nullable String startVersion, @Nullable String endVersion) {
		// Both bounds are inclusive and optional: an empty bound always passes, and a non-numeric
		// bound fails. Example with version code 120: ('100', '') is true, and ('100', '119') is
		// false.
		int curVersion = DeviceInfoConfig.getVersionCode();
		LogUtil2.info(TAG, "_isVersionRight() startVersion = " + startVersion + " endVersion = "
				+ endVersion);
		boolean startOK = false;
		if (TextUtils.isEmpty(startVersion)) {
			startOK = true;
			LogUtil2.info(TAG, "_isVersionRight() startVersion empty");
		} else {
			try {
				startOK = Integer.valueOf(startVersion) <= curVersion;
			} catch (Exception e) {
				LogUtil2.error(TAG, "_isVersionRight() startVersion error, startVersion = " + startVersion);
				LogUtil2.printStackTrace(e);
			}
		}
		boolean endOK = false;
		if (TextUtils.isEmpty(endVersion)) {
			endOK = true;
			LogUtil2.info(TAG, "_isVersionRight() endVersion empty");
		} else {
			try {
				endOK = Integer.valueOf(endVersion) >= curVersion;
			} catch (Exception e) {
				LogUtil2.error(TAG, "_isVersionRight() endVersion error, endVersion = " + endVersion);
				LogUtil2.printStackTrace(e);
			}
		}
		return startOK && endOK;
	}

	/**
	 * 判断是否为ZJBY的Vip用户
	 * 
	 * @return
	 */
	public static boolean isVipForZJBY() {
		String sid = MiddlewareProxy.getSidFromLocal();
		// The sid needs at least 18 characters; then flag 12 or flag 17 set to '1' is enough.
		if (sid != null && sid.length() > 17) {
			return sid.charAt(12) == '1' || sid.charAt(17) == '1';
		}
		return false;
	}

	/**
	 * 是否是应用宝渠道
	 * 
	 * @return
	 */
	public static boolean isYYBChannel() {
		// Compares the configured channel id with '743'; a null channel gives false.
		return YYB_CHANNEL_ID.equals(getChannelId());
	}

	/**
	 * @param context
	 *            上下文
	 * @param packageName
	 *            跳转包名
	 * @param className
	 *            跳转路径
	 * @return
	 */
	private static boolean jumpToApp(Context context, String packageName,
			String className) {
		// Returns false when no intent can be built or no activity handles it; only
		// ActivityNotFoundException is caught.
		Intent intent = obtainIntent(context, packageName, className);
		if (intent == null) {
			return false;
		}

		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			LogUtil2.printStackTrace(e);
			return false;
		}

		return true;
	}

	/**
	 * 以一个无壳网页显示，在标题栏显示是title
	 * 
	 * @param url
	 * @param title
	 */
	public static void jumpToNoNativeTitleWebPage(String url, String title) {
		// Builds a goto-frame action carrying a common-browser entity for url and title, then
		// hands it to MiddlewareProxy to run.
		Action3 gotoFrameAction = new GotoFrameAction(1, 2804, false);
		EQGotoParam jumpParam = new EQGotoParam(19,
				CommonBrowserLayout.createCommonBrowserEnity(url, 0, -1, title));
		gotoFrameAction.setParam(jumpParam);

		MiddlewareProxy.executorAction(gotoFrameAction);
	}

	/**
	 * 跳转到券商app，附带来源与校验码
	 * 
	 * @param context
	 *            当前上下文
	 * @param packageName
	 *            券商app的包名
	 * @param appName
	 *            券商app的入口activity的类名
	 */
	public static void jumpToQsAppUseIntent(Context context, String packageName,
			String appName) {
		if (context == null) {
			return;
		}
		try {
			Intent intent = obtainIntent(context, packageName, appName);
			if (intent == null) {
				return;
			}
			Bundle extra = new Bundle();
			// The target receives a 'transInfo' bundle holding this package name under 'from' and
			// the hourly code from getVerifyCode under 'verifyCode', which may be null. Any
			// exception, including a missing activity, is logged and swallowed.
			extra.putString("from", HexinUtils.HEXIN_PKG);
			extra.putString("verifyCode", getVerifyCode(context));
			intent.putExtra("transInfo", extra);
			context.startActivity(intent);
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}
	}

	/**
	 * 使用scheme方式跳转到券商app
	 * 
	 * @param schemeName
	 * @param context
	 *            上下文
	 */
	public static void jumpToQsAppUseScheme(String schemeName, Context context) {
		if (context == null) {
			return;
		}

		try {
			String fromArg = "com.ellevik.stockscreener";
			// Example URI: "<scheme>://run?From=com.ellevik.stockscreener&VerifyCode=<hex>". The
			// hex code needs no URL encoding.
			Intent intent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(schemeName + "://run?" + "From=" + fromArg
							+ "&VerifyCode=" + getVerifyCode(context)));
			// NO_USER_ACTION and NEW_TASK are set; NEW_TASK lets a context that is not an activity
			// start the target.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}
	}

	/**
	 * 计算传入的byte的md5
	 * 
	 * @param data
	 *            字节数组
	 * @return 结果字符串表示的md5
	 */
	public static String md5Hex(byte[] data) {
		// Delegates to MD5Util.md5Bytes; getVerifyCode applies it twice.
		return MD5Util.md5Bytes(data);
	}

	/**
	 * @param context
	 *            上下文
	 * @param packageName
	 *            目标包名
	 * @param className
	 *            目标全类名
	 * @return
	 */
	private static Intent obtainIntent(Context context, String packageName,
			String className) {
		Intent intent = null;
		// Launch type 1, as decided by ActivityUtils, uses the package's launcher intent and
		// ignores className. Other types build an explicit intent for packageName and className.
		// Both cases get the same two flags.
		if (ActivityUtils.getLaunchType(packageName, className, context) == 1) {
			// 1.通过包名获取启动intent
			intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		} else {
			// 2.显式intent
			intent = new Intent();
			ComponentName componentName = new ComponentName(packageName, className);
			intent.setComponent(componentName);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	/**
	 * 使用指定scheme启动新apk。
	 * 
	 * @param context
	 * @param schemeHead
	 * @return 打开是否成功。
	 */
	public static boolean openAppWithScheme(Context context, String schemeHead) {
		if (context != null) {
			try {
				// Only the data is set, so Android resolves the target from the URI. The result is
				// false when context is null or startActivity throws.
				Intent intent = new Intent();
				intent.setData(Uri.parse(schemeHead));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return true;
			} catch (Exception e) {
				LogUtil2.printStackTrace(e);
			}
		}
		return false;
	}

	public static MDataModel parseJsonToModel(JSONObject data) {
		if (data == null) {
			return null;
		}
		MDataModel result = new MDataModel();
		// Single- and short-letter JSON keys map to named fields. optString gives '' and optInt
		// gives 0 for a missing key, so no string field is null.
		result.action = data.optString("A");
		result.disconnectFlag = data.optString("F");
		result.pageNo = data.optString("N");
		result.dataType = data.optString("P");
		result.updateFlag = data.optString("U");
		result.omsFlag = data.optString("C");

		result.pn = data.optString("PN");
		result.cn = data.optString("CN");
		result.title = data.optString("T");
		result.at = data.optString("AT");
		result.query = data.optString("Q");
		result.zone = data.optString("Z");

		result.index = data.optString("INDEX");
		result.marketId = data.optString("MARKETID");
		result.wpt = data.optInt("WPT");
		result.yybId = data.optString("YYBID");

		result.condiNo = data.optString("condiNo");
		result.condiInfo = data.optString("condiInfo");
		result.extend = data.optString("extend");

		result.client = data.optString("CLIENT");
		result.gclient = data.optString("GCLIENT");

		// PERIOD and TABID are not kept as fields. They are added as 'key=value' params, tabid
		// first, and only when non-empty.
		String period = data.optString("PERIOD");
		String tabid = data.optString("TABID");
		result.tdlx = data.optInt("tdlx");
		result.phoneBrand = data.optString("phonebrand");
		result.version = data.optString("version");
		if (!TextUtils.isEmpty(tabid)) {
			result.addParams("tabid=" + tabid);
		}

		if (!TextUtils.isEmpty(period)) {
			result.addParams("period=" + period);
		}
		return result;
	}

	/**
	 * 判断密钥是否合法，若合法则返回处理后的密钥 密钥需要去掉前缀和后缀，且密钥不能有换行符
	 * 
	 * @param pKey
	 *            密钥
	 * @return 处理后的密钥
	 */
	public static String parseRSAKey(String pKey) {
		String result = "";
		if (TextUtils.isEmpty(pKey)) {
			return result;
		}
		result = pKey;
		// The header is removed only when it starts the key, and the footer only when it appears
		// after index 0; then all newlines and spaces are removed. Example: '-----BEGIN PUBLIC
		// KEY-----\nAB CD\n-----END PUBLIC KEY-----' gives 'ABCD'. Carriage returns and tabs are
		// kept.
		if (pKey.startsWith(BEGIN_PUBLIC_RSA_KEY)) {
			result = pKey.replace(BEGIN_PUBLIC_RSA_KEY, "");
		}
		if (pKey.indexOf(END_PUBLIC_RSA_KEY) > 0) {
			result = result.replace(END_PUBLIC_RSA_KEY, "");
		}
		if (!TextUtils.isEmpty(pKey)) {
			result = result.replaceAll("\n", "");
			result = result.replaceAll(" ", "");
		}

		return result;
	}

	/**
	 * 对股票名字进行处理：长度超过thre且中文个数达到thre时截断并拼接省略号
	 * 
	 * @param stockName
	 * @param thre
	 * @return
	 */
	public static String processForStockNameExpand(String stockName, int thre) {
		if (TextUtils.isEmpty(stockName)) {
			return stockName;
		}

		// Both conditions must hold: the name is longer than thre and has at least thre basic CJK
		// chars. Example with thre 4: a six-character Chinese name keeps its first four chars plus
		// '...', while 'ABCDEF' stays whole.
		if (stockName.length() > thre) {
			// 如果中文个数达到阈值,就进行拼接
			if (isStringCnExceedThre(stockName, thre)) {
				return stockName.substring(0, thre) + "...";
			}
		}

		return stockName;
	}

	/**
	 * 从指定的本地文件中，读取并反序列化一个Object对象。
	 * 
	 * @param filePath
	 *            文件路径
	 * @return
	 */
	public static Object readSettingObject(String filePath) {

		Object object = null;
		File file = new File(filePath);
		// A missing file, a directory, a read failure or an unknown class all yield null. Closing
		// is attempted in the catch blocks and again in finally.
		if (file.exists() && !file.isDirectory()) {
			ObjectInputStream in = null;
			FileInputStream inStream = null;
			try {

				inStream = new FileInputStream(file);
				in = new ObjectInputStream(inStream);
				object = in.readObject();
				inStream.close();
				in.close();
			} catch (IOException e) {
				DebugLog.printStackTrace(e);
				try {
					if (inStream != null) {
						inStream.close();
					}
					if (in != null) {
						in.close();
					}
				} catch (IOException e1) {
					DebugLog.printStackTrace(e1);
				}
			} catch (ClassNotFoundException ex) {
				DebugLog.printStackTrace(ex);
				try {
					if (inStream != null) {
						inStream.close();
					}
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					DebugLog.printStackTrace(e);
				}
			} finally {
				try {
					if (inStream != null) {
						inStream.close();
					}
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					DebugLog.printStackTrace(e);
				}
			}
		}

		return object;
	}

	/**
	 * 移除WebView中的风险JavaScript。
	 * 
	 * @param webView
	 */
	public static void removeRiskyJsFromWebView(WebView webView) {
		if (webView != null) {
			webView.removeJavascriptInterface(RISKY_JS_SEARCHBOX);
			webView.removeJavascriptInterface(RISKY_JS_TRAVERSAL);
			webView.removeJavascriptInterface(RISKY_JS_ACCESSIBILITY);
		}
	}

    private static void requestExternalPermissionIfNeed(Runnable existedAction) {
        if (existedAction == null) {
            return;
        }
        // Below API 30, writing to shared storage needs WRITE_EXTERNAL_STORAGE, so it is checked
        // or requested first; from API 30 on, the action runs directly. If the request is denied,
        // the action never runs and only a toast is shown, posted to the main thread.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (PermissionChecker.checkPermission(HexinApplication.getInstance(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                existedAction.run();
            } else {
                PermissionManager.getInstance().requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", (isSuccess, isNeverAskAgain) -> {
                    if (isSuccess) {
                        existedAction.run();
                    } else {
                        ThreadUtils2.post(() -> ToastUtils5.makeToast(HexinApplication.getInstance(), "请先打开存储权限", 2000).show());
                    }
                });
            }
        } else {
            existedAction.run();
        }
    }

	public static String requestJsonString(String urlString) {
		// Defaults are no cookie, no User-Agent and UTF-8.
		return requestJsonString(urlString, false, "UTF-8");
	}

	public static String requestJsonString(String urlString, boolean isFund, String charsetName) {
		// An empty userAgent means no User-Agent header is added.
		return requestJsonString(urlString, isFund, "", charsetName);
	}

	/**
	 * 根据链接获取json字符串
	 * 
	 * @param urlString
	 * 
	 * @param isFund
	 *            为true时请求携带cookie
	 * @param userAgent
	 *            不为空时作为User-Agent请求头
	 * @param charsetName
	 *            字符集
	 * @return
	 */
	public static String requestJsonString(String urlString, boolean isFund,
			String userAgent, String charsetName) {
		String result = null;
		try {
			// The header map stays null when neither a cookie nor a User-Agent is needed. With
			// isFund, the cookie comes from CookieHelper.getCookie2 under the lower-case key
			// 'cookie'.
			HashMap<String, String> hashMap = null;
			if (isFund) {
				hashMap = new HashMap<String, String>();
				hashMap.put("cookie", CookieHelper.getCookie2());
			}
			if (!TextUtils.isEmpty(userAgent)) {
				if (hashMap == null) {
					hashMap = new HashMap<String, String>();
				}
				hashMap.put("User-Agent", userAgent);
			}
			// urlString must not be null, since it is trimmed. Any failure, a null response or a
			// null body returns null; otherwise the body is decoded with charsetName.
			HttpClient.HttpResponse2 response = HttpClient.request(urlString.trim(), hashMap, true, HttpHookFactory.createInterceptor());
			if (response != null) {
				byte[] cont = response.contentBytes;
				if (cont != null) {
					result = new String(cont, charsetName);
				} else {
					LogUtil2.warn("AM_LOGIN",
							"FirstPageQueue_ADUpdateTimeVerifyTask_run:msg.contentBytes=null, code="
									+ response.code);
				}

			} else {
				LogUtil2.error("AM_LOGIN",
						"FirstPageQueue_ADUpdateTimeVerifyTask_run:msg=null");
			}
		} catch (Exception e) {
			LogUtil2.printStackTrace(e);
		}
		return result;
	}

	public static String requestJsonString(String urlString, int timeout) {
		String result = null;
		try {
			// Same flow as the other overloads, but with a caller-given timeout, no extra headers
			// and a fixed UTF-8 decode.
			HttpClient.HttpResponse2 response = HttpClient.requestWithTimeout(urlString.trim(), null, true, timeout, HttpHookFactory.createInterceptor());
			
			if (response != null) {
				byte[] cont = response.contentBytes;
				if (cont != null) {
					result = new String(cont, "utf-8");
				} else {
					LogUtil2.warn("AM_LOGIN",
							"FirstPageQueue_ADUpdateTimeVerifyTask_run:msg.contentBytes=null, code="
									+ response.code);
				}

			} else {
				LogUtil2.error("AM_LOGIN",
						"FirstPageQueue_ADUpdateTimeVerifyTask_run:msg=null");
			}
		} catch (IOException e) {
			LogUtil2.printStackTrace(e);
		}	catch (Exception e) {
			LogUtil2.error(TAG,e.toString());
		}
		return result;
	}

	/**
	 * 重新赋值当前的出报表模式
	 * 
	 * @param cbasModel
	 *            出报表模式
	 */
	private static void resetCurCBASModel(String cbasModel) {
		// An empty value or a missing runtime data manager leaves the model unchanged.
		StockPageState stockPageState = MiddlewareProxy.getmRuntimeDataManager();
		if (!TextUtils.isEmpty(cbasModel) && (stockPageState != null)) {
			stockPageState.setCbasModel(cbasModel);
		}
	}

	public static void resetTitleBarAndStatusBarBgColor() {
		BaseMenuPresenter manager = MiddlewareProxy.getUiManager();
		if (manager != null) {
			TitleBar mainTitleBar = manager.getTitleBar();
			if (mainTitleBar != null) {
				Activity activity = MiddlewareProxy.getHexin();
				// The status bar and title bar follow the same VIP test; isUserVIP reads the sid
				// separately for each bar.
				MiddlewareProxy.changeStatusBackgroud(activity, HexinUtils.isUserVIP());
				if (!HexinUtils.isUserVIP()) {
					mainTitleBar.setBGColorRes(R.color.lh_color_bg_white_new);
				} else {
					mainTitleBar.setBGColorRes(R.color.titlebar_vip_bg);
				}
			}
		}
	}

	/**
	 * 将固定的涨跌视觉用色映射为当前配色方案下的颜色
	 * 
	 * @param color
	 *            普通视觉效果用色
	 * @return 映射后的视觉效果用色
	 */
	@ColorInt
	public static int reversalColorIfNeed(@ColorInt int color) {
		// Fixed palette values are grouped into four StockColorHelper colours: the dark, light,
		// light-theme and dark-theme rise colours. Any other value is returned unchanged.
		switch (color) {
			case -16738048:
			case -16711936:
			case -14044269:
			case -13605358:
			case -13526244:
			case -10107845:
					return StockColorHelper.getRiseColorDark();
			case -15095714:
			case -13645403:
			case -13589455:
			case -13394392:
					return StockColorHelper.getRiseColorLight();
			case -1688516:
			case -179406:
			case -48077:
			case -44205:
					return StockColorHelper.getRiseColorLightTheme();
			case -1494992:
			case -1226423:
			case -108690:
			case -65536:
					return StockColorHelper.getRiseColorDarkTheme();
			default:
					return color;
		}
	}

    public static void saveImageToNative(String url, SaveImageToNativeCallBack callback) {
        if (callback == null) {
            return;
        }
        // An empty url reports failure at once on the calling thread, and a null callback makes
        // the whole call do nothing.
        if (TextUtils.isEmpty(url)) {
            callback.saveResult(false);
            return;
        }
        // The work runs on BackgroundExecutor after the storage-permission step, so
        // callback.saveResult is called from a background thread. If the permission is refused,
        // the callback is never called.
        HexinUtils.requestExternalPermissionIfNeed(() -> BackgroundExecutor.execute(() -> {
            Bitmap targetBitmap;
            if (StringUtils4.isBase64DataUri(url)) {
                // For a base64 data URI, everything after the first comma is decoded; otherwise
                // the url is downloaded as a bitmap.
                String binaryData = url.substring(url.indexOf(",") + 1, url.length());
                targetBitmap = LhShareUtils.INSTANCE.stringToBitmap(binaryData);
                LogUtil2.info(TAG, "HexinUtils_saveImage(): is base64 type image and url = " + url);
            } else {
                targetBitmap = BitmapUtils3.loadHttpBitmap(url);
                LogUtil2.info(TAG, "HexinUtils_saveImage(): is url type image and url = " + url);
            }
            if (targetBitmap == null) {
                callback.saveResult(false);
                return;
            }
            boolean result = LhShareUtils.INSTANCE.saveBitmap2Gallery(targetBitmap, HexinApplication.getInstance());
            callback.saveResult(result);
            // The bitmap is recycled after the callback returns, so the callback must not keep it
            // for later use.
            if (!targetBitmap.isRecycled()) {
                targetBitmap.recycle();
            }
        }));
    }

	/**
	 * 保存标题栏的股票列表结构。
	 * 
	 * @param modelList
	 * @param index
	 */
	public static void saveTitleLabelListStruct(
			List<EQBasicStockInfo> modelList, int index) {
		// A null or empty list leaves the saved structure untouched.
		if (modelList == null || modelList.size() <= 0) {
			return;
		}
		final int length = modelList.size();

		LandCurveData landCurveData = new LandCurveData();
		ObjectList labelArrayList = new ObjectList();
		ObjectList codeArrayList = new ObjectList();
		ObjectList showCodeArrayList = new ObjectList();
		ObjectList marketIdArrayList = new ObjectList();
		// The parallel lists are filled in list order, one entry per stock, so index i in each
		// list belongs to the same stock.
		for (int j = 0; j < length; j++) {
			EQBasicStockInfo info = modelList.get(j);
			labelArrayList.add(info.mStockName);
			codeArrayList.add(info.mStockCode);
			marketIdArrayList.add(info.mMarket);
			showCodeArrayList.add(info.mStockShowCode);
		}
		// The position is clamped into range: index 7 with three stocks gives 2, and -1 gives 0.
		landCurveData.setPosition(Math.min(Math.max(index, 0), length - 1));
		landCurveData.setCodes(labelArrayList);
		landCurveData.setNames(codeArrayList);
		landCurveData.setShowCodes(showCodeArrayList);
		landCurveData.setExtras(marketIdArrayList);
		MiddlewareProxy.saveTitleLabelListStruct(landCurveData);
	}

	/**
	 * 备份并保存标题栏的股票列表结构。
	 * 
	 * @param modelList
	 * @param index
	 */
	public static void saveTitleLabelStock(List<EQBasicStockInfo> modelList,
			int index) {
		if (modelList == null || modelList.size() <= 0) {
			return;
		}
		final int length = modelList.size();

		LandCurveData landCurveData = new LandCurveData();
		ObjectList labelArrayList = new ObjectList();
		ObjectList codeArrayList = new ObjectList();
		ObjectList marketIdArrayList = new ObjectList();
		for (int j = 0; j < length; j++) {
			EQBasicStockInfo info = modelList.get(j);
			labelArrayList.add(info.mStockName);
			codeArrayList.add(info.mStockCode);
			marketIdArrayList.add(info.mMarket);
		}
		landCurveData.setPosition(Math.min(Math.max(index, 0), length - 1));
		landCurveData.setCodes(labelArrayList);
		landCurveData.setNames(codeArrayList);
		landCurveData.setExtras(marketIdArrayList);
		// This variant leaves out show codes and records whether all market ids match, using
		// isAllSameMarketIdInList. It backs up the current structure before saving the new one.
		landCurveData.setFlag(isAllSameMarketIdInList(marketIdArrayList));
		MiddlewareProxy.backupTitleLabelListStruct();
		MiddlewareProxy.saveTitleLabelListStruct(landCurveData);
	}

	/**
	 * 设置view的内容描述。
	 * 
	 * @param label
	 *            标签，可为空。
	 * @param value
	 *            值。
	 * @param view
	 *            设置“标签值”的view。
	 */
	public static void setEnglishContentDescription(String label, String value,
			View view) {
		StringBuilder builder = new StringBuilder();
		// A null label becomes empty, but a null value appends 'null'. The text is label + value +
		// the 'tech' string resource, with no separators.
		builder.append(label == null ? "" : label).append(value);
		builder.append(HexinApplication.getInstance().getString(com.ellevik.stockscreener.R.string.tech));
		view.setContentDescription(builder.toString());
	}

	/**
	 * 设置系统属性字符串是否已经被获得
	 */
	public static void setSystemPropertyObtained(boolean obtained) {
		// Stored under the same prefs and key that isObtainSystemProperty reads.
		SharedPrefs.putBoolean("sp_system_property",
				"system_key_property_str_flag", obtained);

	}

	/**
	 * Does nothing; both arguments are ignored.
	 */
	public static void setDataChanged(AdapterView view,
			boolean isNotifyDataSetChanged) {
	}

	public static void setTitleBarAndStatusBarBgColor(int colorID) {
		try {
			// colorID is used directly as a colour int for both bars, not as a resource id; an
			// IllegalArgumentException is logged and swallowed.
			BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
			if (uiManager != null) {
				View titleBar = uiManager.getTitleBar();
				if (titleBar != null) {
					Activity activity = MiddlewareProxy.getHexin();
					MiddlewareProxy.changeStatusBackgroundColor(activity,
							colorID);
					titleBar.setBackgroundColor(colorID);
				}
			}
		} catch (IllegalArgumentException e) {
			LogUtil2.printStackTrace(e);
		}
	}

	/**
	 * 颜色可被设置或主题转换时返回转换结果，否则取主题资源色。
	 * 
	 * @param color
	 * @param context
	 * @return
	 */
	public static int settingAndThemeColor(int color, Context context) {

		// A value changed by getSettingAndThemeColor is returned directly. Otherwise -1 and 0
		// become the lh_color_title_rank1 resource before the ThemeResourceManager lookup.
		int newColor = getSettingAndThemeColor(color, context);
		if (newColor != color) {
			return newColor;
		}
		if (color == -1 || color == 0) {
			newColor = R.color.lh_color_title_rank1;
		}
		return ThemeResourceManager.getThemedColor(context, newColor);

	}

	/**
	 * 记录触发下载的信息
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            参数
	 */
	public static void showLoadingDialog(Context context, EQSiteInfoBean params) {
		// Nothing is shown: the bean is serialised with GsonUtil2 and logged at error level.
		String errorMsg = "有触发下载:" + GsonUtil2.toJson(params);
		Logger18.ofDefault().e("ERROR", errorMsg);
	}

	/**
	 * 跳转协议，电话拨号
	 * 
	 * @param context
	 *            上下文
	 * @param phoneNum
	 *            电话号码
	 */
	public static void startPhoneCallActivity(Context context, String phoneNum) {
		// ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
		// needed. Without a dialer app, a dial_tip toast is shown.
		try {
			// 发送intent启动系统拨号界面
			context.startActivity(new Intent(Intent.ACTION_DIAL, Uri
					.parse("tel:" + phoneNum)));
		} catch (ActivityNotFoundException activityNotFoundException) {
			String msg = context.getResources().getString(
					com.ellevik.stockscreener.R.string.dial_tip);
			HexinToast.makeToast(context, msg, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 删除搜索字符串中的特殊字符
	 * 
	 * @param searchStr
	 * @return
	 */
	public static String stockSearchDeleteSPChars(String searchStr) {
		if (TextUtils.isEmpty(searchStr)) {
			return "";
		}
		char[] chars = searchStr.toCharArray();
		boolean hasSpecialChar = false;
		for (int i = 0; i < chars.length; i++) {
			// Arrays.binarySearch assumes SearchCharTable.getSpecialChars() is sorted. Matches are
			// marked with '\0' and all '\0' chars are then removed, so 'a#b' gives 'ab' if '#' is
			// in the table. An input with no special char is returned as the same object.
			if (Arrays.binarySearch(SearchCharTable.getSpecialChars(), chars[i]) >= 0) {
				chars[i] = '\0';
				hasSpecialChar = true;
			}
		}
		return hasSpecialChar ? String.valueOf(chars).replace("\0", "") : searchStr;
	}

	/**
	 * 解压数据并转换为字符串
	 * 
	 * @param data
	 * @return
	 */
	public static String uncompressedJsonData(byte[] data) {
		if (data != null) {
			byte[] result = null;
			try {
				// The output buffer is sized from the length CompressUtils2 reads from the data,
				// then filled. If uncompress throws after allocation, the partly filled buffer is
				// still turned into a string; if reading the length fails, null is returned.
				// Decoding uses the platform default charset.
				result = new byte[CompressUtils2.getUncompressedLength(data, 0, data.length)];
				CompressUtils2.uncompress(data, 0, data.length, result, 0);
				return new String(result);
			} catch (IOException e) {
				LogUtil2.printStackTrace(e);
				if (result != null) {
					return new String(result);
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * 解压数据
	 * 
	 * @param data
	 * @return
	 */
	public static byte[] unpressedJsonData(byte[] data) {
		if (data != null) {
			byte[] result = null;
			try {
				// Same flow as uncompressedJsonData, but it returns the bytes, including a partly
				// filled buffer on failure.
				result = new byte[CompressUtils2.getUncompressedLength(data, 0, data.length)];
				CompressUtils2.uncompress(data, 0, data.length, result, 0);
				return result;
			} catch (IOException e) {
				LogUtil2.printStackTrace(e);
				if (result != null) {
					return result;
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * 将一个Object对象序列化写入指定的本地文件。
	 * 
	 * @param object
	 * @param filePath
	 *            文件路径
	 */
	public static void writeSettingObject(Object object, String filePath) {
		File file = new File(filePath);
		boolean canWrite = false;
		// A missing file is created first, and an existing directory is never written. Any failure
		// is logged, and the call returns silently.
		if (!file.exists()) {
			try {
				canWrite = file.createNewFile();
			} catch (IOException e) {
				DebugLog.printStackTrace(e);
			}
		} else if (!file.isDirectory()) {
			canWrite = true;
		}
		if (canWrite) {
			FileOutputStream outStream = null;
			ObjectOutputStream out = null;
			try {
				outStream = new FileOutputStream(file);
				out = new ObjectOutputStream(outStream);
				out.writeObject(object);
				out.close();
				outStream.close();
			} catch (IOException e) {
				DebugLog.printStackTrace(e);
			} finally {
				try {
					if (outStream != null) {
						outStream.close();
					}
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					DebugLog.printStackTrace(e);
				}
			}
		}
	}

	/**
	 * 根据模块ID获取选股类型。
	 * 
	 * @param modelId
	 * @param value
	 * @return
	 */
	public static int getSelectStockTypeFromModelId(int modelId, int value) {
		int markettype = 0;
		// Known module ids map to fixed type numbers, 4962 passes value through, and unknown ids
		// give 0.
		switch (modelId) {
		case 4961:
			markettype = 1;
			break;
		case 4962:
			markettype = value;
			break;
		case 4963:
			markettype = 2;
			break;
		case 4964:
			markettype = 3;
			break;
		case 4965:
			markettype = 4;
			break;
		case 65019:
			markettype = 101;
			break;
		case 65020:
			markettype = 102;
			break;
		default:
			markettype = 0;
			break;
		}
		return markettype;
	}

	/**
	 * 根据color获取alpha
	 * 
	 * @param color
	 *            调整的color
	 * @param alpha
	 *            透明度
	 * @return
	 */
	public static int getSpecificAlphaColor(int color, float alpha) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		// The colour's own alpha is discarded; alpha 0.5 gives (int) 127.5 = 127. Values outside 0
		// to 1 are not clamped here.
		int tempAlpha = (int) (alpha * 255);
		return Color.argb(tempAlpha, red, green, blue);
	}

	/**
	 * 判断是否为空白页。
	 * 
	 * @return 是/否空白页。
	 */
	public static boolean isBlankPage(int pageId) {
		return (pageId == 1998) || (pageId == 1997);
	}

	/**
	 * Always false; the orientation is not read.
	 */
	public static boolean isLandscape() {
		return false;
	}

	public static boolean isSupportA50Transaction(EQBasicStockInfo info) {
		return false;
	}

	public static boolean isZJBYFree() {
		return false;
	}

}

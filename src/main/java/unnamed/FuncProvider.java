/*
 * Supplies the fenshi and kline function entry lists and the list of more-function items for a
 * given code. A flag string arrives through onFlagReceived, and handleFlag compares it with the
 * persisted flag; when the two differ it clears entranceLoaded and starts loadEntranceAsync. The
 * background task reads the cached entrance file or requests it over the network, then
 * dispatchEntrance filters, sorts and numbers each list and posts it to a main-looper Handler,
 * which swaps it into fenshiFuncs or klineFuncs. The flag is persisted only after an entrance
 * loads, so after a failed load entranceLoaded stays false and the next call retries. Static maps
 * key titles, icons, backgrounds and view ids by the same small integer function codes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.sdk.commondatas.entities.GgMoreEntity;
import com.evtanix.android.component.function.model.FenshiKlineEntrance;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FuncProvider {
    /**
     * Keyed by function code and filled by initTitles on every construction; being static, it is
     * shared by all instances and holds the strings from the most recent fill.
     */
    public static SparseArray<String> titleMap = new SparseArray<>();
    /**
     * Reading a code that is not in one of these SparseIntArray maps through get returns 0, not an
     * error.
     */
    public static SparseIntArray iconResIds = new SparseIntArray();
    public static SparseIntArray iconBgResIds = new SparseIntArray();
    public static SparseIntArray viewIdMap = new SparseIntArray();

    private static final String TAG = "FuncProvider";
    /**
     * Created lazily by getInstance; because the field is public it can be read before any
     * instance exists, and it then holds null.
     */
    public static FuncProvider instance;
    /**
     * 标记值是否变化，变化时从网络获取入口信息。
     */
    public boolean flagChanged = false;
    /**
     * 缓存最近收到的标记值，成功获取入口信息后保存到本地
     */
    public String pendingFlag = null;
    /**
     * 入口信息加载后不再请求，标记值变化时重置
     */
    public boolean entranceLoaded = false;
    /**
     * In this class these lists are written only by handleMessage on the main looper; clear plus
     * addAll keeps the same list object, so a caller holding a reference sees the new entries
     * without re-reading the field.
     */
    public List<FenshiKlineEntrance.FuncEntity> fenshiFuncs = new ArrayList();
    public List<FenshiKlineEntrance.FuncEntity> klineFuncs = new ArrayList();
    /**
     * Message codes that route a posted list to fenshiFuncs or klineFuncs.
     */
    private static final int MSG_TYPE_FENSHI = 0x01;
    private static final int MSG_TYPE_KLINE = 0x02;
    /**
     * Bound to the main looper, so list replacement runs on the UI thread even though
     * dispatchEntrance runs on an executor thread. A message whose obj is not a List is ignored,
     * and the current list stays unchanged.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TYPE_FENSHI: {
                    if (msg.obj instanceof List) {
                        List<FenshiKlineEntrance.FuncEntity> fenshiFuncs = (List) msg.obj;
                        FuncProvider.this.fenshiFuncs.clear();
                        FuncProvider.this.fenshiFuncs.addAll(fenshiFuncs);
                    }
                    break;
                }
                case MSG_TYPE_KLINE:
                    if (msg.obj instanceof List) {
                        List<FenshiKlineEntrance.FuncEntity> klineFuncs = (List) msg.obj;
                        FuncProvider.this.klineFuncs.clear();
                        FuncProvider.this.klineFuncs.addAll(klineFuncs);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    static {
        // Each of the codes 1 to 10 and 100 to 102 is put into iconResIds, viewIdMap and
        // iconBgResIds, and initTitles fills titleMap for the same codes, so all four maps share
        // one key set.
        iconResIds.put(1, R.drawable.chip_distribution_icon);
        iconResIds.put(2, 2131233408);
        iconResIds.put(3, 2131232110);
        iconResIds.put(4, 2131233396);
        iconResIds.put(5, 2131233400);
        iconResIds.put(100, 2131233398);
        iconResIds.put(101, 2131233402);
        iconResIds.put(102, 2131233404);
        iconResIds.put(6, 2131233394);
        iconResIds.put(7, 2131233406);
        iconResIds.put(8, 2131233392);
        iconResIds.put(9, R.drawable.function_history);
        iconResIds.put(10, 2131232372);

        viewIdMap.put(1, com.alrivia.business.R.id.function_cmfb);
        viewIdMap.put(2, com.alrivia.business.R.id.function_yujing);
        viewIdMap.put(3, com.alrivia.business.R.id.function_biji);
        viewIdMap.put(4, com.alrivia.business.R.id.function_line);
        viewIdMap.put(5, com.alrivia.business.R.id.function_prediction);
        viewIdMap.put(6, com.alrivia.business.R.id.function_formstock);
        viewIdMap.put(7, com.alrivia.business.R.id.function_valuation);
        viewIdMap.put(101, com.alrivia.business.R.id.function_setting);
        viewIdMap.put(102, com.alrivia.business.R.id.function_share);
        viewIdMap.put(100, com.alrivia.business.R.id.function_group);
        viewIdMap.put(8, com.alrivia.business.R.id.function_disclaimer);
        viewIdMap.put(9, com.alrivia.business.R.id.function_history);
        viewIdMap.put(10, com.alrivia.business.R.id.function_tjd);

        iconBgResIds.put(1, R.drawable.gg_more_ff5918_bg);
        iconBgResIds.put(2, 2131233408);
        iconBgResIds.put(3, 2131232110);
        iconBgResIds.put(4, 2131233396);
        iconBgResIds.put(5, 2131233400);
        iconBgResIds.put(100, 2131233398);
        iconBgResIds.put(101, 2131233402);
        iconBgResIds.put(102, 2131233404);
        iconBgResIds.put(6, 2131233394);
        iconBgResIds.put(7, 2131233406);
        iconBgResIds.put(8, 2131233392);
        iconBgResIds.put(9, R.drawable.function_history);
        iconBgResIds.put(10, 2131232372);
    }

    /**
     * Fills the shared titleMap from app resources, so the application object must already exist
     * when the first instance is made.
     */
    public FuncProvider() {
        initTitles();
    }

    public static Context getAppContext() {
        return HexinApplication.getApp().getApplicationContext();
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public synchronized static FuncProvider getInstance() {
        if (null == instance) {
            instance = new FuncProvider();
        }
        return instance;
    }

    /**
     * Called from the executor task in loadEntranceAsync. Each non-null list is filtered, sorted
     * by position and given sequential ids before it is posted. A null list posts nothing, so the
     * list already shown is kept.
     */
    public final void dispatchEntrance(@NonNull FenshiKlineEntrance entrance) {
        List<FenshiKlineEntrance.FuncEntity> fenshis = entrance.getFenshi();
        List<FenshiKlineEntrance.FuncEntity> klines = entrance.getKline();
        if (null != fenshis) {
            filterInvalidFuncs(fenshis);
            sortByPosition(fenshis);
            // 给予固定范围的id
            int id = 0x3E9;
            for (FenshiKlineEntrance.FuncEntity funcEntity : fenshis) {
                funcEntity.setId(id++);
            }
            postToHandler(MSG_TYPE_FENSHI, fenshis);
        }
        if (null != klines) {
            // Kline ids start at 0x7D1 (2001), which keeps them apart from fenshi ids as long as
            // there are fewer than 1000 fenshi entries.
            int id = 0x7D1;
            filterInvalidFuncs(klines);
            sortByPosition(klines);
            for (FenshiKlineEntrance.FuncEntity funcEntity : klines) {
                funcEntity.setId(id++);
            }

            postToHandler(MSG_TYPE_KLINE, klines);
        }
    }

    /**
     * Removes entries in place, through the iterator, when they fail any check; removing from the
     * list inside a for-each loop would throw ConcurrentModificationException. Example: a type 1
     * entry with text and image but an empty function key is dropped, while an entry with
     * needMarket 1 and an empty but non-null market list is kept.
     */
    public final void filterInvalidFuncs(@NonNull List<FenshiKlineEntrance.FuncEntity> fenshis) {
        for (Iterator<FenshiKlineEntrance.FuncEntity> iterator = fenshis.iterator(); iterator.hasNext(); ) {
            FenshiKlineEntrance.FuncEntity func = iterator.next();
            // 版本判断
            if (!HexinUtils.isVersionRight(func.getSversion(), func.getEversion())) {
                LogUtil2.info(TAG, "version error ");
                iterator.remove();
                continue;
            }
            String imgUrl = func.getImgurl();
            String text = func.getText();
            if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(text)) {
                LogUtil2.info(TAG, "imgUrl or text  isEmpty ");
                iterator.remove();
                continue;
            }
            // Type 0 needs a jump URL and type 1 needs a function key; other types pass this step
            // whatever those fields hold.
            int type = func.getType();
            String jumpUrl = func.getJumpurl();
            String functionKey = func.getFunction_key();
            if (type == 0 && TextUtils.isEmpty(jumpUrl)) {
                LogUtil2.info(TAG, "type url but jumpUrl isEmpty");
                iterator.remove();
                continue;
            }
            if (type == 1 && TextUtils.isEmpty(functionKey)) {
                LogUtil2.info(TAG, "type client but no func key");
                iterator.remove();
                continue;
            }
            int needMarket = func.getIs_need_market();
            List<String> marketList = func.getMarket_list();
            // Only a null market list fails this check. No continue is needed because nothing
            // follows it in the loop.
            if (needMarket == 1 && marketList == null) {
                LogUtil2.info(TAG, "need martet but no martetList");
                iterator.remove();
            }
        }
    }

    /**
     * Ends with the separator, so callers append a bare file name.
     */
    public final String getCacheDirPath() {
        File dir = HexinApplication.getApp().getCacheDir();
        return dir + File.separator;
    }

    /**
     * Prefers the in-memory pendingFlag, the latest flag received, over the persisted one. When
     * neither is set it returns an empty string, which makes loadNetworkEntrance give up.
     */
    public final String getSavedFlag() {
        if (!TextUtils.isEmpty(pendingFlag)) {
            return pendingFlag;
        }
        String flag = SharedPrefs.getString(HexinApplication.getApp()
                , "sp_name_fenshi_kline_entrance", "sp_key_flag", "");
        return flag;
    }

    /**
     * 得到更多功能选项
     */
    public List<GgMoreEntity> buildMoreItems(String code , boolean isShowBjTip) {
        // Items are added in a fixed order. Each carries a title, a description, a boolean read
        // from the default MMKV store (true when the key is absent), an icon, a background and an
        // integer tag.
        List<GgMoreEntity> list = new ArrayList<>();
        Context context = getAppContext();
        boolean isOtherMarket = TradeMarketUtils.INSTANCE.isOtherMarket(code);
        // Returns an empty list unless isOtherMarket is true for the code and isInSecondaryMarkets
        // is false.
        if (!isOtherMarket ||TradeMarketUtils.INSTANCE.isInSecondaryMarkets(code)) {
            return list;
        }
        // The first item is left out when isShowBjTip is true. The tags 0, 1, 2, 3 and 5 stay
        // fixed, so a missing item leaves a gap rather than renumbering the rest.
        if (!isShowBjTip){
            list.add(new GgMoreEntity(context.getResources().getString(com.alrivia.business.R.string.alrivia_Proquote_moreFunction_chipdistribution), context.getResources().getString(R.string.chip_info), false, R.drawable.chip_icon, R.drawable.gg_more_ff5918_bg, 0));
        }
        list.add(new GgMoreEntity(context.getResources().getString(R.string.function_prediction), context.getResources().getString(R.string.trend_forecast_info), MmkvManager.getInstance().getDefaultMmkv().getBoolean("isShowForecastNew", true), R.drawable.trend_icon, R.drawable.gg_more_1cb1ff_bg, 1));
        // Left out when EnvironmentUtil.isRestricted returns true.
        if (!EnvironmentUtil.isRestricted())
            list.add(new GgMoreEntity(context.getResources().getString(R.string.weituo_chicang_title_moni), context.getResources().getString(R.string.paper_trading_info), MmkvManager.getInstance().getDefaultMmkv().getBoolean("is_paper_trading_new", true), R.drawable.paper_trading_icon, R.drawable.gg_more_19e1ffc7_bg, 2));
        list.add(new GgMoreEntity(context.getResources().getString(com.alrivia.business.R.string.alrivia_Litequote_morefunction_patternhunter), context.getResources().getString(com.alrivia.business.R.string.alrivia_Litequote_morefunction_info2), MmkvManager.getInstance().getDefaultMmkv().getBoolean("isShowAiScanNew", true), R.drawable.fun_ai_scan, R.drawable.gg_more_ai_scan_bg, 3));
        list.add(new GgMoreEntity(context.getResources().getString(com.alrivia.business.R.string.alrivia_Litequote_setting_alert), context.getResources().getString(com.alrivia.business.R.string.alrivia_Litequote_morefunction_monitor24), false, R.drawable.icon_fun_alert, R.drawable.gg_more_1cb1ff_bg, 5));
        return list;
    }

    /**
     * 异步加载分时和K线浮层入口信息
     */
    public void loadEntranceAsync() {
        // Returns early when an entrance is already loaded or the current page is not supported.
        // Only handleFlag resets entranceLoaded, so a loaded entrance is kept until a different
        // flag arrives.
        if (entranceLoaded || !isPageSupported()) {
            return;
        }
        ExecutorUtils.getScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                FenshiKlineEntrance entrance;
                // A changed flag means the cached file may not match it, so only the network is
                // tried. Otherwise the cached file is used, and the network is the fallback when
                // the file is missing or parses to null.
                if (flagChanged) {
                    entrance = loadNetworkEntrance();
                } else {
                    entrance = loadLocalEntrance();
                    if (null == entrance) {
                        entrance = loadNetworkEntrance();
                    }
                }
                // When both sources give null nothing is marked as loaded, so the next call tries
                // again.
                if (null != entrance) {
                    entranceLoaded = true;
                    // Saving the flag only after a successful load means handleFlag keeps seeing a
                    // difference, and keeps triggering loads, until one load works.
                    if (pendingFlag != null) {
                        SharedPrefs.putString("sp_name_fenshi_kline_entrance", "sp_key_flag", pendingFlag);
                    }
                    dispatchEntrance(entrance);
                }
            }
        });
    }

    /**
     * optString returns an empty string when flag is missing, so a body without it, or with an
     * empty one, changes nothing. Malformed JSON is only reported through printStackTrace.
     */
    public void onFlagReceived(@NonNull String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String flag = jsonObject.optString("flag");
            if (!TextUtils.isEmpty(flag)) {
                handleFlag(flag);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads each title from app resources on the calling thread and overwrites any earlier value
     * stored for the same code.
     */
    public final void initTitles() {
        titleMap.put(1, getAppContext().getResources().getString(R.string.cmfb_tip_jeton));
        titleMap.put(2, getAppContext().getResources().getString(R.string.stock_yujing));
        titleMap.put(3, getAppContext().getResources().getString(R.string.stock_biji));
        titleMap.put(4, getAppContext().getResources().getString(R.string.draw_line_draw));
        titleMap.put(5, getAppContext().getResources().getString(R.string.function_prediction));
        titleMap.put(100, getAppContext().getResources().getString(R.string.function_bjfz));
        titleMap.put(101, getAppContext().getResources().getString(R.string.kline_toolbar_set));
        titleMap.put(102, getAppContext().getResources().getString(R.string.stock_share));
        titleMap.put(6, getAppContext().getResources().getString(R.string.function_formstock_name));
        titleMap.put(7, getAppContext().getResources().getString(R.string.function_valuation_title));
        titleMap.put(8, getAppContext().getResources().getString(R.string.wt_announce));
        titleMap.put(9, getAppContext().getResources().getString(R.string.function_history_name));
        titleMap.put(10, getAppContext().getResources().getString(R.string.tjd));
    }

    /**
     * True only when the current middleware page id is a news list id or a watch page id.
     */
    public final boolean isPageSupported() {
        int pageId = MiddlewareProxy.getCurrentPageId();
        return PageStatHelper.isNewsListId(pageId)
                || PageStatHelper.isWatchPageId(pageId);
    }

    /**
     * A flag equal to the persisted one only clears flagChanged and starts no load. pendingFlag is
     * updated in both branches, after any load has been scheduled.
     */
    public final void handleFlag(@NonNull String flag) {
        String oldFlag = SharedPrefs.getStringValue("sp_name_fenshi_kline_entrance", "sp_key_flag");
        if (TextUtils.equals(flag, oldFlag)) {  //标记值未变化
            flagChanged = false;
        } else {
            flagChanged = true;
            // 标记值发生了变化，直接执行异步加载任务
            entranceLoaded = false;
            loadEntranceAsync();
        }
        pendingFlag = flag;
    }

    public final FenshiKlineEntrance parseEntrance(String json, String filePath) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        GsonHelper builder = new GsonHelper(filePath);
        builder.getGsonBuilder().excludeFieldsWithoutExposeAnnotation();
        return GsonUtil2.parseWithBuilder(builder, json, FenshiKlineEntrance.class);
    }

    /**
     * Reads the file named fenshi_kline_entrance in the cache directory, the same path
     * loadNetworkEntrance hands to parseEntrance. Returns null when the file is absent or its text
     * is empty.
     */
    public final FenshiKlineEntrance loadLocalEntrance() {
        FenshiKlineEntrance entrance = null;
        String dirPath = getCacheDirPath();
        File cacheFile = new File(dirPath + "fenshi_kline_entrance");
        if (cacheFile.exists()) {
            String json = FileUtils4.readFileToString(cacheFile);
            entrance = parseEntrance(json, null);
        } else {
            LogUtil2.info(TAG, "fenshi_kline_common_entrance file not exits");
        }
        return entrance;
    }

    /**
     * 请求网络数据并解析入口信息
     */
    @Nullable
    public final FenshiKlineEntrance loadNetworkEntrance() {
        // Without any flag, no request is made.
        String flag = getSavedFlag();
        if (TextUtils.isEmpty(flag)) {
            return null;
        }
        String url = ConfigManager2.getInstance().getUrl(R.string.fenshi_kline_common_entrance);
        // The configured URL is a format template, and the flag fills its placeholder.
        url = String.format(url, flag);
        String json = HexinUtils.requestJsonString(url);
        FenshiKlineEntrance entrance = null;
        // An empty response yields null, so loadEntranceAsync treats it as a failed load.
        if (!TextUtils.isEmpty(json)) {
            String path = getCacheDirPath() + "fenshi_kline_entrance";
            entrance = parseEntrance(json, path);
        }
        return entrance;
    }

    /**
     * Clears titleMap and then refills it from the current resources, so only the codes that
     * initTitles sets remain.
     */
    public void refreshTitles() {
        if (null != titleMap) {
            titleMap.clear();
            initTitles();
        }
    }

    /**
     * obtainMessage takes a pooled Message already targeted at handler, and sendMessage queues it
     * for handleMessage on the main thread.
     */
    public final void postToHandler(int msgType, Object obj) {
        Message message = handler.obtainMessage();
        message.what = msgType;
        message.obj = obj;
        handler.sendMessage(message);
    }

    /**
     * Sorts in ascending position order. Collections.sort is stable, so entries with equal
     * positions keep their incoming order: positions 3, 1, 3 become 1, 3, 3, with the two 3s in
     * their original order.
     */
    public final void sortByPosition(@NonNull List<FenshiKlineEntrance.FuncEntity> fenshis) {
        Collections.sort(fenshis, new Comparator<FenshiKlineEntrance.FuncEntity>() {
            @Override
            public int compare(FenshiKlineEntrance.FuncEntity left, FenshiKlineEntrance.FuncEntity right) {
                if (left.getPosition() < right.getPosition()) {
                    return -1;
                } else if (left.getPosition() == right.getPosition()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }
}

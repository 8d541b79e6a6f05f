/*
 * Keeps the user's self-stock list in a Vector and mirrors it to a private file as code,market#
 * entries, which the constructor loads once. addSelfStock, deleteSelfStock and syncSelfStock
 * change the list under its lock and rewrite the whole file. They then update the group model
 * found by serial 34 and SelfStockSyncManager3, and tell the registered listeners, the global
 * listener and, for add and delete, the self-head observer. syncSelfStock builds its replacement
 * through buildStockString, which also starts a background StockNameLoader to fill in missing
 * names. The syncTime stamp lets that loader drop its results once a newer build has begun.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alrivia.business.watchlists.selfhead.AddSelfHeadManager;
import com.alrivia.business.watchlists.selfhead.request.AddSelfHeadUpClient;
import com.alrivia.business.watchlists.selfhead.request.SelfStockChangeObserver;
import com.alrivia.business.watchlists.stockgroup.StockGroupManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.util.HexinUtils;
import com.landevex.entities.EQBasicStockInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 自选股管理，自选列表保存在本地文件中
 */
public class SelfStockManager {
	/**
	 * Guarded by synchronizing on the list itself.
	 */
	public List<SelfStockListener2> listeners = new ArrayList<SelfStockListener2>();
	/**
	 * Set by each buildStockString call and copied into its StockNameLoader; volatile so the
	 * loader thread sees a later build's value and discards stale names.
	 */
	public volatile long syncTime;
	/**
	 * Compound reads and writes in this class synchronize on this Vector; addSelfStock inserts at
	 * index 0, so the newest entries come first.
	 */
	public Vector<SelfStockInfo> selfStocks = new Vector<SelfStockInfo>();
	public final static Logger18 logger = Logger18.ofDefault();
	public SelfStockListener2 globalListener;
	
	public SelfStockManager() {
		// Runs while listeners is still empty and globalListener still null, so a sync notice sent
		// from here only sets the upload flag.
		loadLocalSelfStocks2();
	}

	/**
	 * 字符串拼接，每项后加"|"
	 */
	public static String joinWithSeparator(String[] strings) {

		// Every item gets a trailing separator: {"a","b"} gives "a|b|"; an empty array gives ""
		// and so does null.
		if (strings != null) {
			int length = strings.length;
			StringBuilder mStringBuilder = new StringBuilder();
			for (int i = 0; i < length; i++) {
				mStringBuilder.append(strings[i]).append("|");
			}
			return mStringBuilder.toString();
		}
		return "";
	}

	public void addSelfStock(String stock, String name, String marketId) {
		LogUtil2.debug("SelfStockManager", " notifySelfStock addSelfStock stockCode=" + stock + "; name=" + name + "; marketId=" + marketId);
		// Rejects empty codes, the literal "--" and market IDs that fail isMarketIdAvailable, so
		// each entry inserted here carries a usable market.
		if (TextUtils.isEmpty(stock) || "--".equals(stock) || !HexinUtils.isMarketIdAvailable(marketId)) {
			return;
		}
		List<String> stocks = new ArrayList<>();
		StringBuilder builder = new StringBuilder();
		SelfStockInfo info;
		synchronized (selfStocks) {
			// Membership is checked through MiddlewareProxy rather than containsSelfStock; a stock
			// already present is not inserted again, but the file is still rewritten and every
			// notification below still fires.
			if (!MiddlewareProxy.isSelfStock(stock, marketId)) {
				info = new SelfStockInfo(stock, name, marketId);
				selfStocks.add(0, info);
				BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(34);
				if (model != null) {
					model.replaceWithSelfStocks(selfStocks);
				}
				stocks.add(stock);
			}
			// Rebuilds the whole file content from the list: code A with market M1 and code B
			// whose market fails the check give "A,M1#B#".
			int size = selfStocks.size();
			for (int i = 0; i < size; i++) {
				info = selfStocks.get(i);
				builder.append(info.getCode());
				stocks.add(info.getCode());
				if (HexinUtils.isMarketIdAvailable(info.getMarketId())) {
					builder.append(",").append(info.getMarketId());
				}
				builder.append("#");
			}
		}
		// Empty only when the list is empty, in which case the file is left untouched.
		if (builder.length() > 0) {
			saveToFile(builder.toString());
		}
		SelfStockSyncManager3.getInstance().onSelfCodeAdded(stock, marketId);
		notifySelfStockChange(true, stock);
		 
		SelfStockChangeObserver observer = 
				AddSelfHeadUpClient.Companion.getSelfChangeObserver();
		if (observer != null) {
			observer.onSelfStockAdd(stock, marketId);
		}
	}

	public void clearSelfStocks() {
		synchronized (selfStocks) {
			selfStocks.clear();
			BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(34);
			if (model != null) {
				model.clearStocks();
			}
		}
	}

	public void deleteSelfStock(String stock, String marketId) {
		LogUtil2.debug("SelfStockManager", " notifySelfStock deleteSelfStock stockCode=" + stock + ";marketId=" + marketId);
		// Both arguments must be non-empty, yet an entry whose stored market fails
		// isMarketIdAvailable is matched by code alone.
		if (TextUtils.isEmpty(stock) || TextUtils.isEmpty(marketId)) {
			return;
		}
		StringBuffer buffer = new StringBuffer();
		List<String> stocks = new ArrayList<>();
		synchronized (selfStocks) {
			// Removes every matching entry, not just the first, and builds the new file content
			// from the survivors in the same pass; survivors with an unusable market are written
			// as bare codes.
			Iterator<SelfStockInfo> mIterator = selfStocks.iterator();
			while (mIterator.hasNext()) {
				SelfStockInfo info = mIterator.next();
				// 加上市場ID後，判斷內容根據內容和市場ID和判斷
				if (HexinUtils.isMarketIdAvailable(info.getMarketId())) {
					if (info.getCode() != null && info.getCode().equals(stock)
							&& marketId.equals(info.getMarketId())) {
						mIterator.remove();
					} else {
						stocks.add(info.getCode());
						buffer.append(info.getCode()).append(",").append(info.getMarketId()).append("#");
					}
				} else {
					// 不加市場ID時，根據內容判斷，如果可以刪除，就刪除
					if (info.getCode() != null && info.getCode().equals(stock)) {
						mIterator.remove();
					} else {
						stocks.add(info.getCode());
						buffer.append(info.getCode()).append("#");
					}
				}
			}
		}
		
		// Runs outside the lock and for the given code and market even when nothing in the list
		// matched.
		BanKuaiModel banKuaiModel = StockGroupManager.getInstance().getBanKuaiModelBySn(34);
		if (banKuaiModel != null) {
			banKuaiModel.removeStock(new EQBasicStockInfo("", stock, marketId));
		}
		SelfStockSyncManager3.getInstance().onSelfCodeDeleted(stock, marketId);
		// Overwrites the file; deleting the last entry writes an empty file.
		saveToFile(buffer.toString());
		notifySelfStockChange(false, stock);
		SelfStockChangeObserver observer = AddSelfHeadUpClient.Companion.getSelfChangeObserver();
		if (observer != null) {
			observer.onSelfStockDelete(stock, marketId);
		}
	}

	/**
	 * Appends one SelfStockInfo to result per non-empty code and returns the matching file string;
	 * names and markets are read by index and may be null or shorter than codes.
	 */
	public final String buildStockString(String[] codes, String[] names, String[] markets,
			Vector<SelfStockInfo> result) {
		StringBuffer buffer = new StringBuffer();
		SelfStockInfo info;
		String code, name, marketId;
		List<String> requests = new ArrayList<>();
		List<String> marketRequests = new ArrayList<>();
		if (codes != null) {
			int count = codes.length;
			for (int i = 0; i < count; i++) {
				if (TextUtils.isEmpty(codes[i])) {
					continue;// 跳过空内容
				}
				name = null;
				if (names != null && i < names.length) {
					name = names[i];
				}
				marketId = null;
				// A market is read only when the markets array covers this index, and an unusable
				// one is replaced by MiddlewareProxy.getStockMarket; with no markets array
				// marketId stays null and the entry is written as "code#".
				if (markets != null && i < markets.length) {
					marketId = markets[i];
					if (!HexinUtils.isMarketIdAvailable(marketId)) {
						marketId = MiddlewareProxy.getStockMarket(codes[i]);
					}
				}
				// Only entries with no name but a market are queued, because the loader looks
				// names up by code and market together.
				if (name == null && !TextUtils.isEmpty(marketId)) {
					requests.add(codes[i]);
					marketRequests.add(marketId);
				}
				info = new SelfStockInfo(codes[i], name, marketId);
				result.add(info);
				buffer.append(codes[i]);
				if (marketId != null) {
					buffer.append(",").append(marketId);
				}
				buffer.append("#");
			}
		}
		// Stamped even when no lookup is queued, so a loader still running from an earlier call
		// will discard its names.
		syncTime = System.currentTimeMillis();
		if (!requests.isEmpty()) {
			StockNameLoader runnable = new StockNameLoader();
			String[] reqCodes = new String[requests.size()];
			String[] reqMarkets = new String[marketRequests.size()];
			requests.toArray(reqCodes);
			marketRequests.toArray(reqMarkets);
			runnable.setCodesAndMarkets(reqCodes, reqMarkets);
			runnable.setRequestTime(syncTime);
			// The loader writes names straight into these SelfStockInfo objects, so they also
			// appear in any list that later holds the same objects.
			runnable.stocks = result;
			ExecutorUtils.getScheduledExecutor().execute(runnable);
		}
		return buffer.toString();
	}

	public void addListener(SelfStockListener2 listener) {
		synchronized (listeners) {
			// A listener already registered, by equals, is not added twice.
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	/**
	 * Returns null for an empty list; otherwise row 0 holds codes and row 1 markets in list order,
	 * e.g. [["A","B"],["M1",null]].
	 */
	public String[][] toCodeAndMarketArray() {
		String[][] cms = null;
		synchronized (selfStocks) {
			int size = selfStocks.size();
			if (size > 0) {
				cms = new String[2][size];
				for (int i=0;i<size;i++) {
					cms[0][i] = selfStocks.get(i).getCode();
					cms[1][i] = selfStocks.get(i).getMarketId();
				}
			}
		}
		return cms;
	}
	
	public final File getSelfStockFile(Context context) {
		// The path is the app's private files directory plus selfstock_list, the same name
		// saveToFile passes to openFileOutput.
		return context != null ? new File(context.getFilesDir() + File.separator + SELF_STOCK_FILE_NAME) : null;
	}
	
	/**
	 * The live Vector, not a copy; changes made through it skip the file and the notifications.
	 */
	public Vector<SelfStockInfo> getSelfStocks() {
		return selfStocks;
	}

	public boolean containsSelfStock(String code, String marketId) {
		boolean contains = false;
		synchronized (selfStocks) {
			int count = selfStocks.size();
			SelfStockInfo info;
			boolean hasMarketId;
			for (int i = 0; i < count; i++) {
				info = selfStocks.get(i);
				if (info == null) {
					continue;
				}
				hasMarketId = HexinUtils.isMarketIdAvailable(info.getMarketId());
				// A stored entry without a usable market matches on code alone; one with a usable
				// market must also equal marketId. So stored A with no market matches ("A",
				// anything), while stored A/M1 matches only ("A","M1").
				if (code != null && code.equals(info.getCode())
						&& (!hasMarketId || (hasMarketId && TextUtils.equals(marketId, info.getMarketId())))) {
					contains = true;
					break;
				}
			}
		}
		return contains;
	}
	
	public final void loadLocalSelfStocks2() {
		FileInputStream mFileInputStream = null;
		byte[] buffer = null;
		File mFile = getSelfStockFile(HexinApplication.getApp());
		if (mFile == null) {
			return;
		}
		try {
			if (mFile.exists()) {
				mFileInputStream = new FileInputStream(mFile);
				// Reads the file in one call, with the buffer sized by available().
				buffer = new byte[mFileInputStream.available()];
				mFileInputStream.read(buffer);
			}
		} catch (IOException mE) {
			LogUtil2.printStackTrace(mE);
		}finally {
			if (mFileInputStream != null) {
				try {
					mFileInputStream.close();
				} catch (IOException mE) {
					LogUtil2.printStackTrace(mE);
				}
			}
		}
		if (buffer == null) {
			return;
		}
		// Splitting an empty file still yields one empty piece, so count is at least 1 and the
		// sync notice below fires whenever a buffer was read; names always start as null.
		String[] codes = new String(buffer).split("#");
		int count = codes.length;
		if (count > 0) {
			String[] info;
			for (int i = 0; i < count; i++) {
				if (TextUtils.isEmpty(codes[i])) {
					continue;
				}
				info = codes[i].split(",");
				if (info != null ) {
					if (info.length > 1) {
						selfStocks.add( new SelfStockInfo(info[0], null, info[1]));
					} else if (info.length > 0) {
						selfStocks.add( new SelfStockInfo(info[0], null, null));
					} else {
						LogUtil2.error("SelfStockManager","loadLocalSelfStocks()......  local selfstock data is error#####################");
					}
				}
			}
			notifySyncSuccess();
		}
	}

	/**
	 * 通知自选股改变
	 *
	 * @param opration true:添加自选股 false:删除自选股
	 * @param code  增加或删除的股票code
	 */
	public void notifySelfStockChange(boolean opration, String code) {
		// Registered listeners are called while this lock is held; the global listener is called
		// after it is released.
		synchronized (listeners) {
			if (listeners.size() > 0) {
				SelfStockListener2 listener;
				for (int i = 0; i < listeners.size(); i++) {
					listener = listeners.get(i);
					if (listener != null) {
						listener.selfStockChange(opration, code);
					}
				}
			}
		}
		if (globalListener != null) {
			globalListener.selfStockChange(opration, code);
		}
	}

	/**
	 * 自选股同步成功方法
	 *
	 */
	public void notifySyncSuccess() {
		//同步成功后设置可以上传
		AddSelfHeadManager.INSTANCE.setCanUpload(true);
		synchronized (listeners) {
			if (listeners.size() > 0) {
				SelfStockListener2 listener;
				for (int i = 0; i < listeners.size(); i++) {
					listener = listeners.get(i);
					if (listener != null) {
						listener.syncSelfStockSuccess();
					}
				}
			}
		}
		if (globalListener != null) {
			globalListener.syncSelfStockSuccess();
		}
	}

	public void removeListener(SelfStockListener2 listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	private static final String SELF_STOCK_FILE_NAME = "selfstock_list";

	/**
	 * Returns true only when the message was written; it returns false when there is no context,
	 * when the file cannot be created or on an I/O error. openFileOutput in MODE_PRIVATE replaces
	 * any existing content.
	 */
	public final boolean saveToFile(String message) {
		Context context = HexinApplication.getApp();
		if (context != null) {
			File f = getSelfStockFile(context);
			if (f == null) {
				return false;
			}
			// True if the file already exists or createNewFile succeeds; an exception during
			// creation leaves it false.
			boolean newFile = f.exists();
			if (!newFile) {
				try {
					newFile = f.createNewFile();
				} catch (IOException e) {
				}
			}
			if (newFile) {
				FileOutputStream os = null;
				boolean success = true;
				try {
					os = context.openFileOutput(f.getName(), Context.MODE_PRIVATE);
					os.write(message.getBytes());
				} catch (IOException e) {
					success = false;
					LogUtil2.printStackTrace(e);
				} finally {
					if (os != null) {
						try {
							os.close();
						} catch (IOException e) {
							LogUtil2.printStackTrace(e);
						}
					}
				}
				return success;
			} else {
				return false;
			}
		}
		return false;
	}


	/**
	 * The old file is deleted, then the new content is built and saved. The in-memory list and the
	 * group model are swapped only if saving succeeds, but SelfStockSyncManager3 and the listeners
	 * are told in either case.
	 */
	public void syncSelfStock(String[] codes, String[] names, String[] markets) {
		File f = getSelfStockFile(AppContext.getContext());
		if (f != null && f.exists()) {
			f.delete();
		}
		Vector<SelfStockInfo> vector = new Vector<>();
		String stockString = buildStockString(codes, names, markets, vector);
		if (saveToFile(stockString)) {
			synchronized (selfStocks) {
				selfStocks.clear();
				selfStocks.addAll(vector);
				logger.i("AM_SELFCODE", "SelfStockManager_syncSelfStock() :  clearAndAddZXGBanKuaiModel "
						+ "selfStockList.size =" + selfStocks.size()
						+ " after fillstock() = " + stockString);
				BanKuaiModel model = StockGroupManager.getInstance().getBanKuaiModelBySn(34);
				if (model != null) {
					model.replaceWithSelfStocks(vector);
				}
			}
		}
		SelfStockSyncManager3.getInstance().receiveSelfStock(vector);
		notifySyncSuccess();
	}
	
	/**
	 * @Description: 设置自选刷新监听
	 */
	public void setGlobalListener(@Nullable SelfStockListener2 listener) {
		this.globalListener = listener;
	}

	/**
	 * An inner class, so it can compare against the manager's syncTime and lock selfStocks.
	 */
	public class StockNameLoader implements Runnable {
		public String[] codes;
		public String[] markets;
		public long requestTime;
		public Vector<SelfStockInfo> stocks;

		public void setCodesAndMarkets(String[] codes, String[] markets) {
			this.codes = codes;
			this.markets = markets;
		}

		public void setRequestTime(long requestTime) {
			this.requestTime = requestTime;
		}

		@Override
		public void run() {
			Map<String, String> result = MiddlewareProxy.getStocksNameFromDB(codes, markets);
			// A newer buildStockString has changed syncTime, so these names are dropped.
			if (syncTime == requestTime) {
				if (result == null || result.isEmpty()) {
					return;
				}
				// Holds the selfStocks lock while writing into stocks, whose objects syncSelfStock
				// may already have copied into selfStocks.
				synchronized (selfStocks) {
					if (stocks == null || stocks.isEmpty()) {
						return;
					}
					SelfStockInfo info;
					String name;
					int size = stocks.size();
					for (int i = 0; i < size; i++) {
						info = stocks.get(i);
						// 只为有市场ID且尚无名称的自选股补充名称
						if (info == null || TextUtils.isEmpty(info.getMarketId()) || !TextUtils.isEmpty(info.getName())) {
							continue;
						}
						// Names are keyed as code, underscore, market, e.g. "A_M1".
						name = result.get(info.getCode()+"_"+info.getMarketId());
						if (!TextUtils.isEmpty(name)) {
							info.setName(name);
						}
					}
				}
			}
		}
	}
}

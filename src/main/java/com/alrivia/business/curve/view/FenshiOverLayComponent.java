/*
 * Hosts a CurveSurfaceView and an IndexBarView for an overlay chart and forwards page lifecycle
 * calls to the surface view. Both child views are looked up in onFinishInflate, so every other
 * method relies on that having run first. parseRuntimeParam takes an OverLayDataHolder, then
 * points the surface view at the selected code and market and fills the bar's switch buttons. A
 * stock change on the bar triggers a new surface request. parseIndexData turns a keyed DataHolder
 * into IndexBarData, which setDataAndUpdateUI hands to the bar.
 */
package com.alrivia.business.curve.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.RelativeLayout;

import com.alrivia.business.R;
import com.evtanix.android.component.IndexBarView;
import com.evtanix.app.event.param.EQParam;
import com.landevex.entities.EQBasicStockInfo;

import unnamed.PageEventListener;
import unnamed.ThemeResourceManager;

/**
 * 分时叠加控件
 */
public class FenshiOverLayComponent extends RelativeLayout implements PageEventListener, IndexBarView.StockChangeListener {

	public static final String TAG = "DPFenshiOverLay";
	/**
	 * These are keys into DataHolder's string and color maps.
	 */
	private static final int id_name = 55;
	private static final int id_price = 10;
	private static final int id_zhangdie = 34318;
	private static final int id_zhangfu = 34315;

	/**
	 * "--" is the placeholder for missing text, and onStockChange also uses it to skip a
	 * placeholder stock.
	 */
	private static final String DEFAULT = "--";
	private CurveSurfaceView mCurveSurfaceView;
	private IndexBarView mBarView;
	private String mStockCode;

	public FenshiOverLayComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FenshiOverLayComponent(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public FenshiOverLayComponent(Context context) {
		super(context);
	}


	@Override
	public void onBackground() {
		mCurveSurfaceView.onBackground();
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		mCurveSurfaceView = (CurveSurfaceView) findViewById(com.ellevik.stockscreener.R.id.curvesurfaceview);
		mBarView = (IndexBarView) findViewById(com.ellevik.stockscreener.R.id.indexbar);
		// This component registers as the bar's listener, so its selections reach onStockChange.
		mBarView.setOnSelectIndexChange(this);
		initTheme();
	}

	@Override
	public void onForeground() {
		// The surface view gets onPageFinishInflate before onForeground. Colors are reapplied each
		// time the page returns.
		mCurveSurfaceView.onPageFinishInflate();
		mCurveSurfaceView.onForeground();
		this.setFenshiCurveOnClickListener();
		initTheme();
	}

	@Override
	public void onRemove() {
		// Click listeners are cleared on FenshiUnit children before the surface view is removed.
		removeFenshiCurveOnClickListener();
		mCurveSurfaceView.onRemove();
	}

	@Override
	public void onActivity() {

	}

	@Override
	public void onPageFinishInflate() {

	}

	@Override
	public void lock() {

	}

	@Override
	public void unlock() {

	}

	public void setFenshiCurveOnClickListener() {
	}

	public void removeFenshiCurveOnClickListener(){
		if(mCurveSurfaceView != null){
			for (CurveView curveContainer : mCurveSurfaceView.getCurveRootView().getChilds()) {
				if (curveContainer instanceof FenshiUnit) {
					((FenshiUnit) curveContainer).setOnCurveZoneClickListener(null);
				}
			}
		}
	}

	public int OnNotifyProcess(String data) {
		return 0;
	}

	@Override
	public void parseRuntimeParam(EQParam param) {
		if (param != null && param.getValue() instanceof OverLayDataHolder) {
			OverLayDataHolder holder = (OverLayDataHolder) param.getValue();
			String[] codes = holder.codes;
			int index = holder.selectIndex;
			// codes[index] is read without a bounds check, but markets is checked. For example,
			// markets of length 1 with index 2 leaves market null.
			mStockCode = codes[index];
			String[] marketArray = holder.markets;
			String market = null;
			if (marketArray != null && marketArray.length > index) {
				market = marketArray[index];
			}
			EQBasicStockInfo stock = new EQBasicStockInfo(null, mStockCode,
					market);
			mCurveSurfaceView.setStockInfo(stock);
			mCurveSurfaceView.setOverLayDataHolder(holder);
			mBarView.initSwitchButtons(holder.codes, holder.names,
					holder.markets, holder.selectIndex);
		}
	}

	public void initTheme() {
		// The surface view takes the resource id, while the bar takes the already resolved themed
		// color.
		mCurveSurfaceView.setBgColorRes(R.color.fenshi_overlay_bg);
		int color = ThemeResourceManager.getThemedColor(getContext(),
				R.color.fenshi_overlay_bg);
		mBarView.setBackgroundColor(color);
	}


	public static IndexBarData parseIndexData(DataHolder holder) {
		if (holder != null) {
			String sName = holder.getString(id_name);
			String sPrice = holder.getString(id_price);
			// Null is returned only when both name and price are empty. A missing name alone still
			// yields a result.
			if (TextUtils.isEmpty(sName) && TextUtils.isEmpty(sPrice)) {
				return null;
			}
			IndexBarData result = new IndexBarData();
			result.setStockName(holder.getString(id_name));
			result.setNameColor(holder.getColor(id_name));

			result.setStockPrice(holder.getString(id_price));
			result.setPriceColor(holder.getColor(id_price));

			String sZhangfu = holder.getString(id_zhangdie);
			String sZhangdie = holder.getString(id_zhangfu);
			// Each missing change value is replaced separately, so with both missing the text
			// becomes "--  --".
			if (TextUtils.isEmpty(sZhangfu)) {
				sZhangfu = DEFAULT;
			}
			if (TextUtils.isEmpty(sZhangdie)) {
				sZhangdie = DEFAULT;
			}
			result.setZhangdie_fu(sZhangfu + "  " + sZhangdie);
			// One color, read under id_zhangdie, covers the joined text. A key with no stored
			// color gives 0, the default of SparseIntArray.get.
			result.setZhangdie_fu_Color(holder.getColor(id_zhangdie));
			return result;
		}
		return null;
	}
	public void setDataAndUpdateUI(IndexBarData data) {
		mBarView.setDataAndUpdateUI(data);
	}

	@Override
	public void onStockChange(EQBasicStockInfo stockInfo) {
		// A null stock or one whose code is "--" sends no request.
		if (stockInfo != null && !DEFAULT.equals(stockInfo.mStockCode)) {
			mCurveSurfaceView.request(stockInfo);
		}
	}
	/**
	 * These are parallel arrays indexed by selectIndex, and parseRuntimeParam reads codes, names
	 * and markets at that index.
	 */
	public static class OverLayDataHolder {
		public String[] codes;
		public String[] names;
		public String[] markets;
		public int selectIndex;
	}

	/**
	 * Text and colors are stored in separate sparse maps under the same integer keys; getSize
	 * counts only the strings.
	 */
	public static class DataHolder {
		public SparseArray<String> values = new SparseArray<>();
		public SparseIntArray colors = new SparseIntArray();

		public int getSize() {
			return values.size();
		}

		public String getString(int key) {
			return values.get(key);
		}

		public int getColor(int key) {
			return colors.get(key);
		}

		public void putString(int key, String value) {
			values.put(key, value);
		}

		public void putColor(int key, int color) {
			colors.put(key, color);
		}
	}
	public static class IndexBarData {
		private String stockName;
		private String stockPrice;
		private String zhangdie_fu;
		/**
		 * Colors start at -1 until set, whereas parseIndexData sets 0 for keys that have no color.
		 */
		private int nameColor = -1;
		private int priceColor = -1;
		private int zhangdie_fu_Color = -1;

		public String getStockName() {
			// The getters return "--" in place of null so the bar never shows empty text.
			return stockName == null ? DEFAULT : stockName;
		}

		public String getStockPrice() {
			return stockPrice == null ? DEFAULT : stockPrice;
		}

		public String getZhangdie_fu() {
			return zhangdie_fu == null ? DEFAULT : zhangdie_fu;
		}

		public void setStockName(String stockName) {
			this.stockName = stockName;
		}

		public void setStockPrice(String stockPrice) {
			this.stockPrice = stockPrice;
		}

		public void setZhangdie_fu(String zhangdie_fu) {
			this.zhangdie_fu = zhangdie_fu;
		}

		@Override
		public String toString() {
			return "IndexBarData [stockName=" + stockName + ", stockPrice="
					+ stockPrice + ", zhangdie_fu=" + zhangdie_fu + "]";
		}

		public int getNameColor() {
			return nameColor;
		}

		public void setNameColor(int nameColor) {
			this.nameColor = nameColor;
		}

		public int getPriceColor() {
			return priceColor;
		}

		public void setPriceColor(int priceColor) {
			this.priceColor = priceColor;
		}

		public void setZhangdie_fu_Color(int zhangdie_fu_Color) {
			this.zhangdie_fu_Color = zhangdie_fu_Color;
		}

		public int getZhangdie_fu_Color() {
			return this.zhangdie_fu_Color;
		}

	}
}

/*
 * Renders one row per stock in a search result list, showing its code and name with the search
 * text highlighted, plus an add or delete icon that reflects pending watchlist changes. convert
 * binds each row. getStockCode and getStockName build the highlighted text from mConstraint.
 * findStock matches a stock by code and market against the addeds and removes lists. A row click
 * hands the listener the stock and the opposite of its drawn state; recordStockInfo then moves the
 * stock between the two lists, and a later rebind draws the matching icon.
 */
package com.alrivia.business.watchlists.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.ThemeResourceManager;

public class ModuleDetailAdapter extends BaseQuickAdapter<EQBasicStockInfo, BaseViewHolder> {

  /**
   * Used at bind time to resolve the themed drawables and the highlight color.
   */
  @NonNull
  private final Context mContext;
  @Nullable
  private String mConstraint;  // 高亮匹配名称
  private ModuleDetailAdapterListener listener;
  /**
   * Stocks recorded as removed, matched by code and market; when a stock is found here, convert
   * draws it unselected even if addeds also holds it.
   */
  private List<EQBasicStockInfo> removes = new ArrayList<>();
  /**
   * Stocks recorded as added; a stock found here and not in removes is drawn with the delete icon.
   */
  private List<EQBasicStockInfo> addeds = new ArrayList<>();

  public ModuleDetailAdapter(@NonNull Context context,
      @Nullable List<EQBasicStockInfo> eqBasicStockInfos,
      @Nullable String mConstraint) {

    super(R.layout.item_watchlist_search, eqBasicStockInfos);
    this.mContext = context;
    this.mConstraint = mConstraint;
  }


  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder,
      @NonNull EQBasicStockInfo eqBasicStockInfo) {
    final TextView tvCode = baseViewHolder.getView(R.id.stockcode_tv);
    final TextView tvName = baseViewHolder.getView(R.id.stockname_tv);
    final ImageView ivIsSelfStock = baseViewHolder.getView(R.id.is_self_code);
    tvCode.setText(getStockCode(eqBasicStockInfo));
    tvName.setText(getStockName(eqBasicStockInfo));

    // Starts unselected, so a stock in neither list shows the add icon.
    boolean isSelected = false;
    // 查询本地自选池查看是否添加
    final EQBasicStockInfo stock = findStock(eqBasicStockInfo, addeds);
    final EQBasicStockInfo remove = findStock(eqBasicStockInfo, removes);
    if (stock != null) {
      isSelected = true;
    }
    // 记录为已删除时视为未添加
    if (remove != null) {
      isSelected = false;
    }
    // 根据查询的自选池状态，绘制不同的resource
    if (!isSelected) {
      ivIsSelfStock
          .setImageResource(ThemeResourceManager.getThemedDrawable(mContext, R.drawable.lh_add_stock));
    } else {
      ivIsSelfStock
          .setImageResource(ThemeResourceManager.getThemedDrawable(mContext, R.drawable.lh_delete_stock));
    }
    // Without a listener, no click handler is attached in this binding.
    if (listener != null) {
      // A final copy is needed by the anonymous listener; the click reports !finalIsSelected, so
      // an unselected row asks to add (true) and a selected row asks to remove (false).
      boolean finalIsSelected = isSelected;
      baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onClickItem(eqBasicStockInfo, !finalIsSelected);
        }
      });
    }
  }

  private EQBasicStockInfo findStock(EQBasicStockInfo eqBasicStockInfo,
      List<EQBasicStockInfo> lists) {
    // Linear scan returning the first entry whose mStockCode and mMarket both match under
    // TextUtils.equals (two nulls count as equal), or null when nothing matches.
    for (EQBasicStockInfo stockInfo : lists) {
      if (TextUtils.equals(eqBasicStockInfo.mStockCode, stockInfo.mStockCode) &&
          TextUtils.equals(stockInfo.mMarket,
              eqBasicStockInfo.mMarket)) {
        return stockInfo;
      }
    }
    return null;
  }

  /**
   * 构建显示的 stockCode，同时添加字体高亮
   *
   * @param stockInfo 当前 Item 的数据
   * @return 当前 Item 标题已构建的 CharSequence 代码格式
   */
  @NonNull
  public CharSequence getStockCode(@NonNull EQBasicStockInfo stockInfo) {
    CharSequence buildCode = "";
    // The displayed code falls back in order: the "showcode" extra param, then mStockShowCode,
    // then mStockCode. For example, with no showcode and an empty show code, mStockCode is used.
    String stockCode = stockInfo.getMoreParamValue("showcode", "");
    if (TextUtils.isEmpty(stockCode)) {
      stockCode = stockInfo.mStockShowCode;
    }
    if (TextUtils.isEmpty(stockCode)) {
      stockCode = stockInfo.mStockCode;
    }

    int resColor = ThemeManager.getColor(mContext, com.alrivia.business.R.color.search_text_high_light_color);

    // With an empty code or an empty mConstraint, the empty CharSequence set above is returned and
    // the code text is blank.
    if (!TextUtils.isEmpty(stockCode) && !TextUtils.isEmpty(mConstraint)) {

      // contains is case-sensitive, so this branch needs an exact-case match; the index is then
      // searched on upper-cased copies. For example, code "AAPL" with constraint "AP" gives index
      // 1 and highlights the range 1 to 3.
      if (stockCode.contains(mConstraint)) {
        final int foundIndex = stockCode.toUpperCase().indexOf(mConstraint.toUpperCase());
        buildCode = ActivityUtils
            .highlightRange(stockCode, foundIndex, foundIndex + mConstraint.length(), resColor);
      } else {
        // Matches that are not exact-case substrings are passed to highlightKeyword with the raw
        // constraint.
        buildCode = ActivityUtils.highlightKeyword(stockCode, mConstraint, resColor);
      }
    }

    return buildCode;
  }

  /**
   * Builds the name the same way as getStockCode, with an extra branch for matches in the pinyin
   * spelling mStockPingY; returns an empty CharSequence when the name or the constraint is empty.
   */
  public CharSequence getStockName(@NonNull EQBasicStockInfo stockInfo) {
    // 股票名称
    String stockName = stockInfo.mStockName;
    CharSequence buildName = "";

    int resColor = ThemeManager.getColor(mContext, com.alrivia.business.R.color.search_text_high_light_color);

    if (!TextUtils.isEmpty(stockName) && !TextUtils.isEmpty(mConstraint)) {

      // 股票名称本身包含查找内容
      if (stockName.contains(mConstraint)) {
        // Case-sensitive position in the name. For example, name "Alpha" with constraint "ph"
        // gives 2 and highlights characters 2 to 4.
        final int foundIndex = stockName.indexOf(mConstraint);
        buildName = ActivityUtils
            .highlightRange(stockName, foundIndex, foundIndex + mConstraint.length(), resColor);
      } else if (stockInfo.mStockPingY != null && stockInfo.mStockPingY
          .contains(mConstraint)) {
        // 股票拼音包含查找内容
        final int foundIndex = stockInfo.mStockPingY.toUpperCase()
            .indexOf(mConstraint.toUpperCase());
        // The offset found in mStockPingY, compared upper-cased, is used as the highlight range in
        // stockName.
        buildName = ActivityUtils
            .highlightRange(stockName, foundIndex, foundIndex + mConstraint.length(), resColor);
      } else {
        buildName = ActivityUtils.highlightKeyword(stockName, mConstraint, resColor);
      }
    }

    return buildName;
  }

  /**
   * Keeps addeds and removes disjoint: true moves the stock into addeds and false moves it into
   * removes, dropping it from the other list. The existence checks prevent duplicates, and
   * removing a null lookup result leaves the list unchanged.
   */
  public void recordStockInfo(@NonNull EQBasicStockInfo stockInfo, boolean data) {
    final EQBasicStockInfo remove = findStock(stockInfo, removes);
    final EQBasicStockInfo add = findStock(stockInfo, addeds);
    if(data){
      removes.remove(remove);
      if(add == null) addeds.add(stockInfo);
    }else {
      addeds.remove(add);
      if(remove == null) removes.add(stockInfo);
    }

  }

  /**
   * Row click callback; data is true when the row asks to add the stock and false when it asks to
   * remove it.
   */
  public interface ModuleDetailAdapterListener {

    void onClickItem(@NonNull EQBasicStockInfo stockInfo, Boolean data);
  }

  /**
   * Only stores the text; rows already bound keep their old highlight until they are rebound.
   */
  public void setConstraint(@Nullable String mConstraint) {
    this.mConstraint = mConstraint;
  }

  public void setListener(
      ModuleDetailAdapterListener listener) {
    this.listener = listener;

  }
}

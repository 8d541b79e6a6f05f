/*
 * Renders grouped search results as one card per module type (crypto, etf, stock, theme), each
 * with a title, a "more" link and a nested stock list. For each card, convert builds a new
 * ModuleDetailAdapter from the entity's stocks and the current mConstraint. Its row clicks report
 * an add or delete event and then ask WatchlistFocusMediator to change the watchlist. When the
 * mediator reports success, the nested adapter records the change, redraws its rows, and a
 * BackAction is run. The "more" link passes the whole entity to the SearchModuleMoreListener given
 * to the constructor.
 */
package com.alrivia.business.watchlists.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.watchlists.WatchlistFocusMediator;
import com.alrivia.business.watchlists.setting.bean.WatchlistSearchResultEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.List;

import unnamed.BackAction;
import unnamed.EventReporterBuilder;
import unnamed.ShapeBackgroundBuilder;

public class SearchModuleAdapter extends
    BaseQuickAdapter<WatchlistSearchResultEntity, BaseViewHolder> {

  private Context mContext;
  @Nullable
  private String mConstraint;  // 高亮匹配名称

  /**
   * Only affects cards bound afterwards, because each convert copies the value into a new nested
   * adapter.
   */
  public void setConstraint(@Nullable String mConstraint) {
    this.mConstraint = mConstraint;
  }

  public SearchModuleAdapter(Context context, List<WatchlistSearchResultEntity> data,
      SearchModuleMoreListener listener) {
    super(R.layout.item_watchlist_search_module, data);
    mContext = context;
    this.searchModuleMoreListener = listener;
  }

  @Override
  public void convert(@NonNull BaseViewHolder baseViewHolder,
      WatchlistSearchResultEntity watchlistSearchResultEntity) {
    final TextView tvModule = baseViewHolder.getView(R.id.module_tv);
    final TextView tvMore = baseViewHolder.getView(R.id.more_tv);
    final RecyclerView stockRv = baseViewHolder.getView(R.id.stock_rv);
    String moduleName;
    // The module type string selects the title resource; any type not listed leaves the title
    // empty.
    switch (watchlistSearchResultEntity.getModuleType()) {
      case "crypto":
        moduleName = mContext.getResources()
            .getString(R.string.search_cryptos);
        break;
      case "etf":
        moduleName = mContext.getResources().getString(R.string.search_etfs);
        break;
      case "stock":
        moduleName = mContext.getResources()
            .getString(R.string.search_stocks);
        break;
      case "theme":
        moduleName = mContext.getResources()
            .getString(R.string.search_themes);
        break;
      default:
        moduleName = "";
    }
    tvModule.setText(moduleName);
    // The listener is null-checked at click time, so with a null listener the link does nothing.
    tvMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (searchModuleMoreListener != null) {
          searchModuleMoreListener.onMoreClick(watchlistSearchResultEntity);
        }
      }
    });
    // A new nested adapter is made on every bind, so its added and removed records start empty
    // whenever the card is rebound.
    final ModuleDetailAdapter moduleDetailAdapter = new ModuleDetailAdapter(mContext,
        watchlistSearchResultEntity.getStockList(), mConstraint);
    moduleDetailAdapter.setListener(
        new ModuleDetailAdapter.ModuleDetailAdapterListener() {
          @Override
          public void onClickItem(@NonNull EQBasicStockInfo stockInfo, Boolean data) {

            // True reports the add event and false the delete event; the report is sent before the
            // watchlist change is attempted.
            EventReporterBuilder.getInstance().setType(0).setPageId(MiddlewareProxy.getCurrentPage().getPageId())
                .setEvent(data ? "lhsa_mob_wSearch_head_add": "lhsa_mob_wSearch_head_delete").report();

            WatchlistFocusMediator.INSTANCE
                .searchFocusCallback(stockInfo, data,
                    new WatchlistFocusMediator.FocusCallback() {
                      @Override
                      public void result(boolean code) {
                        // Local state changes only on success; on failure the row keeps the icon
                        // it already shows.
                        if (code) {
                          moduleDetailAdapter.recordStockInfo(stockInfo, data);
                          // Rebinds every nested row so convert redraws each icon from the updated
                          // lists.
                          moduleDetailAdapter.notifyDataSetChanged();
                          MiddlewareProxy.executorAction(new BackAction(1));
                        }
                      }
                    });
          }
        }
    );
    // The layout manager, adapter and background are reapplied to the nested list on every bind.
    stockRv.setLayoutManager(new LinearLayoutManager(mContext));
    stockRv.setAdapter(moduleDetailAdapter);
    final ShapeBackgroundBuilder shapeBackgroundBuilder = new ShapeBackgroundBuilder();
    // Rounded background using the dp_10 radius and two colors taken from resources.
    shapeBackgroundBuilder.setRadiusAndColors(
        mContext.getResources().getDimension(com.alrivia.business.R.dimen.dp_10),
        mContext.getResources().getColor(com.alrivia.business.R.color.lh_gray_blue_F7F8FB),
        mContext.getResources().getColor(com.alrivia.business.R.color.lh_gray_blue_F7F8FB_night)
    );
    stockRv.setBackground(shapeBackgroundBuilder);
  }

  /**
   * Set only through the constructor; it may be null and is checked on each click.
   */
  private SearchModuleMoreListener searchModuleMoreListener;

  public interface SearchModuleMoreListener {

    void onMoreClick(WatchlistSearchResultEntity searchResultEntity);
  }
}

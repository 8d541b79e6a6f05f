/*
 * Shows a list of operation entries, each with a name, an icon, a "new" badge and an indicator,
 * and handles taps itself as its own item click listener. A tap looks the entry up in dataList and
 * offers it to an optional interceptor. If the interceptor does not take it, the entry goes with
 * the stored account to OperationClickManager. setShowEventsIndicator changes entries in place and
 * then rebinds them.
 */
package com.alrivia.business.common.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;

import com.alrivia.business.common.utils.OperationClickManager;
import com.alrivia.sdk.commondatas.entities.WtOperationEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ellevik.stockscreener.R;
import com.landevex.entities.BaseUserAccount;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ThemeResourceManager;

public class OperationAdapter extends BaseQuickAdapter<WtOperationEntity, BaseViewHolder> implements OnItemClickListener {
    /**
     * Starts as the list given to the constructor. setDataList replaces only this reference, which
     * tap lookup uses; it does not replace the list the adapter renders.
     */
    private List<WtOperationEntity> dataList;
    private final BaseUserAccount userAccount;
    private Function<WtOperationEntity, Boolean> clickInterceptor;

    public OperationAdapter(@Nullable List<WtOperationEntity> data, BaseUserAccount userAccount) {
        super(R.layout.item_lh_operation, data);
        dataList = data;
        this.userAccount = userAccount;
        setOnItemClickListener(this);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, WtOperationEntity item) {
        holder.setText(com.alrivia.business.R.id.tv_name, item.getName());
        holder.setImageResource(com.alrivia.business.R.id.iv_icon, item.getImgRes());
        holder.setVisible(R.id.iv_icon_new, item.isShowNews());
        holder.setVisible(com.alrivia.business.ad.R.id.indicator, item.showIndicator);
        holder.setTextColor(com.alrivia.business.R.id.tv_name,
                ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.common.R.color.lh_color_title_rank1));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A null list or a position past its end is ignored; for example, position 3 in a list of
        // 3 entries.
        if (dataList == null || position >= dataList.size()) {
            return;
        }

        WtOperationEntity wtOperationEntity = dataList.get(position);
        // An interceptor that returns true consumes the tap, and the default handling is skipped.
        if (clickInterceptor != null && clickInterceptor.apply(wtOperationEntity)) {
            return;
        }

        OperationClickManager.onOperationClick(wtOperationEntity, userAccount);
    }

    public void setClickInterceptor(Function<WtOperationEntity, Boolean> interceptor) {
        clickInterceptor = interceptor;
    }

    public void setDataList(List<WtOperationEntity> dataList) {
        this.dataList = dataList;
    }

    public void setShowEventsIndicator(Boolean showIndicator) {
        // Sets the flag on every entry of type 5, then rebinds all rows so that convert shows or
        // hides the indicator. Entries of other types keep their flag.
        for (WtOperationEntity wtOperationEntity : dataList) {
            if (wtOperationEntity.getType() == 5) {
                wtOperationEntity.showIndicator = showIndicator;
            }
        }
        notifyDataSetChanged();
    }
}

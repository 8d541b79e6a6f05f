/*
 * Renders a row of order-type filter tiles (all, buy, sell, buy to cover, sell short) and keeps
 * their highlight in step with the filter conditions held by the OrderRecordManager singleton.
 * initView must run first: it looks up every tile, text and check image, builds the two shared
 * backgrounds, paints the tiles from the manager's current state and attaches the click listeners.
 * Taps go through onClick, which sends a tracking event and then either selects all through
 * clickAllAction or hands a type index to filterClicked. The manager decides whether a type tile
 * ends up selected, and the view repaints to match its answers.
 */
package com.alrivia.business.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.common.managers.OrderRecordManager;
import com.evtanix.android.component.common.BaseLinearComponent;

import unnamed.CbasTracker;
import unnamed.ShapeBackgroundBuilder;
import unnamed.SkinResourceHelper;

public class DialogFilterView extends BaseLinearComponent  implements View.OnClickListener{
    /**
     * Shared by all five tiles and built in initView; the view fields below are also set only
     * there, in the same method that attaches the click listeners.
     */
    private ShapeBackgroundBuilder tagNormalBg;
    private ShapeBackgroundBuilder tagSelectedBg;
    private RelativeLayout allRl;
    private RelativeLayout buyRl;
    private RelativeLayout sellRl;
    private RelativeLayout buyToCoverRl;
    private RelativeLayout sellShortRl;
    private TextView allTv;
    private TextView buyTv;
    private TextView sellTv;
    private TextView buyToCoverTv;
    private TextView sellShortTv;
    private ImageView allSelectedImg;
    private ImageView buySelectedImg;
    private ImageView sellSelectedImg;
    private ImageView btcSelectedImg;
    private ImageView ssSelectedImg;

    public DialogFilterView(Context context) {
        super(context);
    }

    public DialogFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * Tile ids come from the stockscreener R class, and a click from any other view does nothing.
     * Each branch sends its tracking event before changing any state.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Tapping all always selects it, even when it is already selected; it does not toggle.
        if (viewId == com.ellevik.stockscreener.R.id.all_rl) {
            CbasTracker.trackSimple("ordertype.all");
            clickAllAction();
        } else if (viewId == com.ellevik.stockscreener.R.id.buy_rl) {
            CbasTracker.trackSimple("ordertype.buy");
            filterClicked(0);
        } else if (viewId == com.ellevik.stockscreener.R.id.sell_rl) {
            CbasTracker.trackSimple("ordertype.sell");
            filterClicked(1);
        } else if (viewId == com.ellevik.stockscreener.R.id.buy_to_cover_rl) {
            CbasTracker.trackSimple("ordertype.buytocover");
            filterClicked(2);
        }else if (viewId == com.ellevik.stockscreener.R.id.sell_short_rl) {
            CbasTracker.trackSimple("ordertype.sellshort");
            filterClicked(3);
        }
    }

    /**
     * idex is the type index passed by onClick: 0 buy, 1 sell, 2 buy to cover, 3 sell short. Only
     * the tapped tile and the all tile are repainted, so the other type tiles keep their look and
     * several types can show as selected at once.
     */
    private void filterClicked(int idex) {
        int nColor = SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1);
        int cColor = SkinResourceHelper.getSkinColor(getContext(), R.color.lh_blue_btn_clickable);

        // Any type tap first unselects all, because a specific type is now in play; the check at
        // the end puts all back if the manager is left with nothing selected.
        allRl.setBackground(tagNormalBg);
        allTv.setTextColor(nColor);
        allSelectedImg.setVisibility(View.INVISIBLE);

        // The manager updates its condition for this index and reports whether it is now selected.
        // That flag alone picks the tapped tile's background, text color and check image.
        boolean isNotNoneFilter = OrderRecordManager.getInstance().setOrderTypeCondition(idex);
        if (idex == 0) {
            buyRl.setBackground(isNotNoneFilter ? tagSelectedBg : tagNormalBg);
            buyTv.setTextColor(isNotNoneFilter ? cColor : nColor);
            buySelectedImg.setVisibility(isNotNoneFilter ? VISIBLE : View.INVISIBLE);
        }
        if (idex == 1) {
            sellRl.setBackground(isNotNoneFilter ? tagSelectedBg : tagNormalBg);
            sellTv.setTextColor(isNotNoneFilter ? cColor : nColor);
            sellSelectedImg.setVisibility(isNotNoneFilter ? VISIBLE : View.INVISIBLE);
        }
        if (idex == 2) {
            buyToCoverRl.setBackground(isNotNoneFilter ? tagSelectedBg : tagNormalBg);
            buyToCoverTv.setTextColor(isNotNoneFilter ? cColor : nColor);
            btcSelectedImg.setVisibility(isNotNoneFilter ? VISIBLE : View.INVISIBLE);
        }
        if (idex == 3) {
            sellShortRl.setBackground(isNotNoneFilter ? tagSelectedBg : tagNormalBg);
            sellShortTv.setTextColor(isNotNoneFilter ? cColor : nColor);
            ssSelectedImg.setVisibility(isNotNoneFilter ? VISIBLE : View.INVISIBLE);
        }

        // Example: if a buy tap makes the manager return false and then report no type selected,
        // buy is painted normal above and this call restores all, so the row never shows every
        // tile unselected.
        if (OrderRecordManager.getInstance().isNoneSelected()) {
            clickAllAction();
        }
    }

    /**
     * Paints all as the only selected tile and clears the manager's type conditions. It serves
     * both a tap on all and the fallback from filterClicked. Colors are looked up on each call
     * rather than cached.
     */
    private void clickAllAction() {
        allRl.setBackground(tagSelectedBg);
        buyRl.setBackground(tagNormalBg);
        sellRl.setBackground(tagNormalBg);
        buyToCoverRl.setBackground(tagNormalBg);
        sellShortRl.setBackground(tagNormalBg);

        allTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_blue_btn_clickable));
        buyTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        sellTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        buyToCoverTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));
        sellShortTv.setTextColor(SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1));

        allSelectedImg.setVisibility(View.VISIBLE);
        buySelectedImg.setVisibility(View.INVISIBLE);
        sellSelectedImg.setVisibility(View.INVISIBLE);
        btcSelectedImg.setVisibility(View.INVISIBLE);
        ssSelectedImg.setVisibility(View.INVISIBLE);

        OrderRecordManager.getInstance().resetOrderTypeCondition();
    }

    public void initView() {
        allRl = (RelativeLayout) findViewById(com.ellevik.stockscreener.R.id.all_rl);
        buyRl = (RelativeLayout) findViewById(com.ellevik.stockscreener.R.id.buy_rl);
        sellRl = (RelativeLayout) findViewById(com.ellevik.stockscreener.R.id.sell_rl);
        buyToCoverRl = (RelativeLayout) findViewById(com.ellevik.stockscreener.R.id.buy_to_cover_rl);
        sellShortRl = (RelativeLayout) findViewById(com.ellevik.stockscreener.R.id.sell_short_rl);

        allTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.all_tv);
        buyTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.buy_tv);
        sellTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.sell_tv);
        buyToCoverTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.buy_to_cover_tv);
        sellShortTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.sell_short_tv);
        allSelectedImg = (ImageView) findViewById(com.ellevik.stockscreener.R.id.all_selected_img);
        buySelectedImg = (ImageView) findViewById(com.ellevik.stockscreener.R.id.buy_selected_img);
        sellSelectedImg = (ImageView) findViewById(com.ellevik.stockscreener.R.id.sell_selected_img);
        btcSelectedImg = (ImageView) findViewById(com.ellevik.stockscreener.R.id.buy_to_cover_selected_img);
        ssSelectedImg = (ImageView) findViewById(com.ellevik.stockscreener.R.id.sell_short_selected_img);

        // Each background has a corner radius of dp_6 and two configured colors, and one instance
        // is set on several tiles at once.
        tagNormalBg = new ShapeBackgroundBuilder();
        tagNormalBg.configure(getContext().getResources().getDimension(R.dimen.dp_6), getContext().getResources().getColor(R.color.lh_gray_blue_F7F8FB), getContext().getResources().getColor(R.color.lh_gray_blue_F7F8FB_night));
        tagSelectedBg = new ShapeBackgroundBuilder();
        tagSelectedBg.configure(getContext().getResources().getDimension(R.dimen.dp_6), getContext().getResources().getColor(R.color.lh_blue_165DFF_transparent), getContext().getResources().getColor(R.color.lh_0d3271ff));
        // Default look: all selected and the type checks hidden. The manager-based block below
        // overrides every background and check image set here, and text colors are set only there.
        allRl.setBackground(tagSelectedBg);
        buyRl.setBackground(tagNormalBg);
        sellRl.setBackground(tagNormalBg);
        buyToCoverRl.setBackground(tagNormalBg);
        sellShortRl.setBackground(tagNormalBg);
        buySelectedImg.setVisibility(INVISIBLE);
        sellSelectedImg.setVisibility(INVISIBLE);
        btcSelectedImg.setVisibility(INVISIBLE);
        ssSelectedImg.setVisibility(INVISIBLE);

        allRl.setOnClickListener(this);
        buyRl.setOnClickListener(this);
        sellRl.setOnClickListener(this);
        buyToCoverRl.setOnClickListener(this);
        sellShortRl.setOnClickListener(this);

        // Restores whatever the manager already holds, so rebuilding the view shows the earlier
        // selection rather than the defaults.
        OrderRecordManager manager = OrderRecordManager.getInstance();
        allRl.setBackground(manager.isAll() ? tagSelectedBg : tagNormalBg);
        buyRl.setBackground(manager.isBuy() ? tagSelectedBg : tagNormalBg);
        sellRl.setBackground(manager.isSell() ? tagSelectedBg : tagNormalBg);
        buyToCoverRl.setBackground(manager.isBtc() ? tagSelectedBg : tagNormalBg);
        sellShortRl.setBackground(manager.isSs() ? tagSelectedBg : tagNormalBg);
        allSelectedImg.setVisibility(manager.isAll() ? VISIBLE : View.INVISIBLE);
        buySelectedImg.setVisibility(manager.isBuy() ? VISIBLE : View.INVISIBLE);
        sellSelectedImg.setVisibility(manager.isSell() ? VISIBLE : View.INVISIBLE);
        btcSelectedImg.setVisibility(manager.isBtc() ? VISIBLE : View.INVISIBLE);
        ssSelectedImg.setVisibility(manager.isSs() ? VISIBLE : View.INVISIBLE);

        int nColor = SkinResourceHelper.getSkinColor(getContext(), R.color.lh_color_title_rank1);
        int cColor = SkinResourceHelper.getSkinColor(getContext(), R.color.lh_blue_btn_clickable);
        allTv.setTextColor(manager.isAll() ? cColor : nColor);
        buyTv.setTextColor(manager.isBuy() ? cColor : nColor);
        sellTv.setTextColor(manager.isSell() ?  cColor : nColor);
        buyToCoverTv.setTextColor(manager.isBtc() ?  cColor : nColor);
        sellShortTv.setTextColor(manager.isSs() ?  cColor : nColor);

    }
}

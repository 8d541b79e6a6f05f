/*
 * One header cell holding a label and a sort icon, which onFinishInflate looks up, or a "more"
 * hint inflated from a ViewStub in their place. setValues stores the real column id, uses the
 * on-screen position as the view id and updates the label; setSortIcon shows, swaps or hides the
 * icon.
 */
package com.alrivia.sdk.stocktable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinImageView;
import com.landevex.skinwidget.base.SkinLinearLayout;
import com.landevex.skinwidget.base.SkinTextView;

/**
 * 表头列
 */
public class LhStockTableHeaderItem extends SkinLinearLayout
{

    public SkinTextView headerText;

    public SkinImageView sortIcon;

    /**
     * 固定id
     */
    public int headId;

    public LhStockTableHeaderItem(Context context)
    {
        this(context, null);
    }

    public LhStockTableHeaderItem(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public LhStockTableHeaderItem(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public final void setHeaderText(String txt, boolean isCenter, int headHeight)
    {
        // headerText is only found in onFinishInflate, so a cell not built from its layout skips
        // the label.
        if (headerText == null)
        {
            return;
        }
        headerText.setText(txt);
        ViewGroup.LayoutParams params = headerText.getLayoutParams();
        params.height = headHeight;
        headerText.setLayoutParams(params);
        // Centered columns are centered both ways; the rest are right-aligned and vertically
        // centered.
        headerText.setGravity(isCenter ? Gravity.CENTER : //居中显示
                (Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    /**
     * 获取表头列
     *
     * @return 列id
     */
    public int getHeadId()
    {
        return headId;
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        headerText = findViewById(R.id.lh_stock_header_text);
        sortIcon = findViewById(R.id.lh_stock_header_sort_icon);
    }

    /**
     * 显示“更多”提示，隐藏文字和排序图标
     */
    public void setHintMore(@StringRes int hintId, @DrawableRes int iconId)
    {
        sortIcon.setVisibility(View.GONE);
        headerText.setVisibility(View.GONE);
        ViewStub viewStub = findViewById(R.id.vs_item_backing);
        // A ViewStub removes itself once inflated, so later calls find no stub and reuse the hint
        // views already in place.
        if (viewStub != null)
        {
            viewStub.inflate();
        }
        TextView textView = findViewById(com.alrivia.business.R.id.tv_name);
        textView.setText(hintId);
        ImageView imageView = findViewById(com.alrivia.business.R.id.iv_icon);
        imageView.setImageResource(iconId);
    }

    public void setSortIcon(Drawable icon)
    {
        if (icon == null)
        {
            // GONE frees the icon's space for the label.
            sortIcon.setVisibility(GONE);
        }
        else
        {
            if (sortIcon.getVisibility() != VISIBLE)
            {
                sortIcon.setVisibility(VISIBLE);
            }
            sortIcon.setImageDrawable(icon);
        }
    }

    public void setValues(int position, int headId, String content, boolean isCenter, int headHeight)
    {
        this.headId = headId;
        // The header looks cells up by this id and compares it with selectedColumnIndex.
        setId(position);
        setContentDescription(content);
        setHeaderText(content, isCenter, headHeight);
    }
}

/*
 * Settings row with a label and a segmented selector built from CardViews. The two-argument
 * constructor inflates the layout and reads label styling, container size, per-state colours,
 * elevations and text size into fields. setCheckData then builds one equal-width card per label
 * into mContainer. A tap runs onSegmentClick, which restyles every card through setCurrentSelected
 * and notifies the listener. Only the two-argument constructor sets mContainer, so after the other
 * constructors setCheckData has no container.
 */
package com.evtanix.android.weituo.bspoint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ellevik.stockscreener.R;
import com.landevex.fontviews.SySkinTextView;
import com.landevex.skinwidget.base.SkinRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.StyleableAttrIds;
import unnamed.ThemeResourceManager;

public class ItemSegmentView extends SkinRelativeLayout {


    /**
     * Called only for taps on a segment other than the current one; setCurrentSelected called from
     * code never triggers it.
     */
    public interface SegmentChangeListener{
        void onSegmentSelected(int index);
    }

    public ItemSegmentView(Context context) {
        super(context);
    }

    public ItemSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public ItemSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds only the segment cards, which setCurrentSelected casts to CardView.
     */
    public LinearLayout mContainer;
    public float mSelectedElevation, mUnselectedElevation;
    public float mTextSize;
    public float mRadius;
    /**
     * Colour fields hold resource ids, not colour values, and are resolved through
     * ThemeResourceManager each time a segment is styled.
     */
    public int mSelectedBgColor, mUnselectedBgColor;
    public int mSelectedTextColor, mUnselectedTextColor;
    public String[] mSegmentLabels;
    /**
     * Kept across setCheckData; it starts at 0, so the first segment is highlighted unless another
     * index is set.
     */
    public int mCurrentSelectIndex;
    public SegmentChangeListener mListener;
    public List<CardView> mItems = new ArrayList<>();
    public int mItemMargin; // 间距（单位：px）


    public final void initAttrs(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.item_setting_segment, this, true);
        TextView textView = (TextView) findViewById(R.id.item_switch_setting_text_tv);
        mContainer = (LinearLayout) findViewById(R.id.item_segment_check_llayout);
        View divideLine = findViewById(R.id.item_segment_setting_divide_line);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.ItemSegmentView);
        if(a != null){

            int textColorId = a.getResourceId(7, com.alrivia.business.R.color.lh_color_title_rank1);

            // The default label size is 15sp in pixels; with a scaled density of 2 that is 30px,
            // and it is applied with COMPLEX_UNIT_PX so it is not scaled again.
            float textSize = a.getDimensionPixelSize(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));

            textView.setTextColor(ThemeResourceManager.getThemedColor(getContext(),textColorId));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            textView.setText(a.getString(6));

            // Applied as a margin on all four sides of every segment, so two neighbouring segments
            // end up twice this distance apart.
            mItemMargin = (int) a.getDimension(1,getResources().getDimension(com.alrivia.business.R.dimen.dp_2));


            // --- 读取并设置容器尺寸 ---
            // 读取宽度，默认 dp_144
            float containerWidth = a.getDimension(4, getResources().getDimension(com.alrivia.business.R.dimen.dp_144));
            // 读取高度，默认 dp_28
            float containerHeight = a.getDimension(2, getResources().getDimension(com.alrivia.business.R.dimen.dp_28));

            // 获取或创建 LayoutParams
            ViewGroup.LayoutParams params = mContainer.getLayoutParams();
            // Existing params keep their type and only width and height are overwritten; new ones
            // are created as RelativeLayout params.
            if (params == null) {
                params = new RelativeLayout.LayoutParams((int) containerWidth, (int) containerHeight);
            }

            // 设置宽高
            params.height = (int) containerHeight;
            params.width = (int) containerWidth;

            mContainer.setLayoutParams(params);

            // Segment text size, 12sp by default, stored in pixels for createSegmentView.
            mTextSize = a.getDimensionPixelSize(3, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            // 读取配置
            mRadius = a.getDimension(0, 0f);
            // Elevations default to 2dp when selected and none when unselected, so only the
            // selected card is raised.
            mSelectedElevation = a.getDimension(9, getResources().getDimension(com.alrivia.business.R.dimen.dp_2));
            mUnselectedElevation = a.getDimension(12, 0f);
            mSelectedBgColor = a.getResourceId(11, com.alrivia.business.R.color.lh_blue_tv_165DFF);
            mUnselectedBgColor = a.getResourceId(14, com.alrivia.business.R.color.lh_transparent);
            mSelectedTextColor = a.getResourceId(10, com.alrivia.business.R.color.lh_color_white_text);
            mUnselectedTextColor = a.getResourceId(13, com.alrivia.business.R.color.lh_color_title_rank2);
            // The divider is hidden unless attribute 5 is true.
            divideLine.setVisibility(a.getBoolean(5, false)?VISIBLE:GONE);
            a.recycle();

        }
    }

    /**
     * Without a listener taps do nothing, not even restyling, and a tap on the selected segment is
     * ignored. The style is updated before the listener runs, so the listener sees the new state.
     */
    private void onSegmentClick(int index, View v) {
        if (mListener != null && mCurrentSelectIndex != index) {
            setCurrentSelected(index);
            mListener.onSegmentSelected(index);
        }
    }

    /**
     * The card is returned unstyled and unattached; setCheckData adds it and setCurrentSelected
     * applies the colours.
     */
    public final View createSegmentView(int index, String label) {

        CardView cardView = new CardView(getContext());
        cardView.setRadius(mRadius);

        SySkinTextView textView = new SySkinTextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

        textView.setGravity(Gravity.CENTER);
        // The tag is how updateSegmentStyle finds this text view inside the card.
        textView.setTag("textview");
        textView.setText(label);

        FrameLayout.LayoutParams tvParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        cardView.addView(textView, tvParams);

        // The lambda captures the index given at creation, so the card reports its position in the
        // label array.
        cardView.setOnClickListener(v -> onSegmentClick(index, v));

        return cardView;
    }

    /**
     * Picks the elevation, card colour and text colour by state; only the selected text view gets
     * the themed bg_corner_text background, and the others have it removed.
     */
    public final void updateSegmentStyle(CardView cardView, boolean selected) {
        cardView.setCardElevation(selected ? mSelectedElevation : mUnselectedElevation);
        int bgColorId = selected ? mSelectedBgColor : mUnselectedBgColor;
        cardView.setCardBackgroundColor(ThemeResourceManager.getThemedColor(getContext(),bgColorId));

        TextView tv = cardView.findViewWithTag("textview");
        int textColorId = selected ? mSelectedTextColor : mUnselectedTextColor;
        tv.setTextColor(ThemeResourceManager.getThemedColor(getContext(),textColorId));
        int bgId = ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.bg_corner_text);

        tv.setBackground(selected ? getResources().getDrawable(bgId) : null);
    }


    public int getmCurrentSelectIndex() {
        return mCurrentSelectIndex;
    }

    public String[] getmSegmentLabels() {
        return mSegmentLabels;
    }

    /**
     * Rebuilds all segments from the labels; null or an empty array leaves the container empty.
     * With weight 1 and width 0, the space left after margins is split evenly: a 288px container
     * with three labels and a 4px margin gives each card (288 - 3×8) / 3 = 88px.
     */
    public void setCheckData(String[] checkString) {
        mSegmentLabels = checkString;
        mContainer.removeAllViews();
        mItems.clear();

        if (checkString != null && checkString.length > 0) {
            for (int i = 0; i < checkString.length; i++) {
                View segmentView = createSegmentView(i, checkString[i]);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                params.weight = 1;
                params.setMargins(mItemMargin,mItemMargin,mItemMargin,mItemMargin);
                mContainer.addView(segmentView, params);
            }
        }
        // Re-applies the kept index; if it is beyond the new label count, no card is highlighted,
        // but the index is not reset.
        setCurrentSelected(mCurrentSelectIndex);
    }

    /** 设置当前选中项 */
    public void setCurrentSelected(int index) {
        // Stored before the loop even when no child has this index, so getmCurrentSelectIndex
        // returns it regardless.
        mCurrentSelectIndex = index;
        if (mContainer != null) {
            int childCount = mContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                CardView child = (CardView) mContainer.getChildAt(i);
                if (child != null) {
                    boolean isSelected = (index == i);
                    updateSegmentStyle(child, isSelected);
                }
            }
        }
    }

    /**
     * Passing null turns off click selection, because onSegmentClick requires a listener.
     */
    public void setSegmentChangeListener(SegmentChangeListener listener) {
        this.mListener = listener;
    }

}

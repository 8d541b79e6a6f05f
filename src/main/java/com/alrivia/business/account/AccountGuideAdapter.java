/*
 * Feeds a ViewPager with looping guide banner pages. Page count, start position, the mapping from
 * position to item and the reuse of item views are delegated to a PageLooperHelper sized from the
 * data list. instantiateItem takes a view from the helper, binds the entity's account type and
 * tags the view with the entity; destroyItem clears the tag, detaches the view and hands it back
 * for reuse. setData must resize the helper before notifyDataSetChanged so the pager reads the new
 * count.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.alrivia.business.account.bean.GuideBannerEntity;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.PageLooperHelper;

public class AccountGuideAdapter extends PagerAdapter {

    private List<GuideBannerEntity> mData;
    private Context mContext;

    private PageLooperHelper<AccountGuideItemView> mPageAdapterLooperHelper;
    private int mCurrentIndex = 0;

    /**
     * The list must be non-null here, since its size is read at once to size the helper.
     */
    public AccountGuideAdapter(Context context, List<GuideBannerEntity> data) {
        mContext = context;
        mData = data;

        mPageAdapterLooperHelper = new PageLooperHelper<>(context,
                v -> (AccountGuideItemView) inflatePagerById(R.layout.account_guide_item_view) );

        mPageAdapterLooperHelper.setSize(mData.size());
    }

    private View inflatePagerById(int id) {
        return LayoutInflater.from(mContext).inflate(id, null);
    }

    @Override
    public int getCount() {
        return mPageAdapterLooperHelper.size();
    }

    /**
     * 获取当前页的实体类
     *
     * @return 当前页的实体类
     */
    public Object getCurPositionData() {
        return getCurrentEntity();
    }

    /**
     * 获取数据集长度
     *
     * @return 数据集长度
     */
    public int getDataSize() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * 获取ViewPager初始页(循环轮播图)
     *
     * @return viewPager初始页下标
     */
    public int getInitPosition() {
        return mPageAdapterLooperHelper.initPosition();
    }

    /**
     * 获取真实position(循环轮播图)
     *
     * @param position 当前页面的位置
     * @return realPosition在数据集中的位置
     */
    public int getRealPagePosition(int position) {
        return mPageAdapterLooperHelper.realPosition(position);
    }

    /**
     * The key returned by instantiateItem is the page view itself, so comparing by identity is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no data no page is built, and null is returned as the key.
        if (mData == null || mData.size() == 0) {
            return null;
        }
        AccountGuideItemView view = mPageAdapterLooperHelper.obtainView();
        // The pager position is mapped through the helper before the data is indexed, so a
        // position is never used directly as a list index.
        int realPosition = mPageAdapterLooperHelper.realPosition(position);
        GuideBannerEntity model = mData.get(realPosition);
        view.setPagePositionData(model.getAccountType());
        view.setTag(model);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof AccountGuideItemView) {
            AccountGuideItemView view = (AccountGuideItemView) object;
            view.setTag(null);
            container.removeView(view);
            // Clearing the tag before recycling keeps a reused view from carrying the previous
            // page's entity.
            mPageAdapterLooperHelper.recycleView(view);
        }
    }

    public void setCurrentIndex(int currentIndex) {
        mCurrentIndex = currentIndex;
    }

    public void setData(List<GuideBannerEntity> data) {
        mData = data;
        mPageAdapterLooperHelper.setSize(mData.size());
        notifyDataSetChanged();
    }

    /**
     * mCurrentIndex is used as a data index when it falls inside the list; otherwise it is treated
     * as a pager position and mapped. Example: with three items, 2 returns the third item
     * directly, while 5 goes through realPosition.
     */
    public GuideBannerEntity getCurrentEntity() {
        if (mCurrentIndex >= 0 && mCurrentIndex < mData.size()) {
            return mData.get(mCurrentIndex);
        }

        int position = mPageAdapterLooperHelper.realPosition(mCurrentIndex);
        return mData.get(position);
    }
}

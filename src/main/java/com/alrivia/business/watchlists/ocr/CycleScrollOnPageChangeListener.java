/*
 * Updates a page counter and the previous and next buttons each time a ViewPager page is selected.
 * The counter shows position + 1 over mPicSize; for example, position 0 of 3 gives "1/3", with
 * previous disabled and next enabled. Scroll callbacks are ignored.
 */
package com.alrivia.business.watchlists.ocr;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class CycleScrollOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private int mPicSize;
    private TextView mPageNumTv;
    private Button mBeforeBtn;
    private Button mNextBtn;

    public CycleScrollOnPageChangeListener(int picSize, TextView mPageNumTv,Button beforeBtn,Button nextBtn) {
        this.mPicSize = picSize;
        this.mPageNumTv = mPageNumTv;
        this.mBeforeBtn = beforeBtn;
        this.mNextBtn = nextBtn;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPageSelected(int position) {
        for (int i=0;i < mPicSize;++i){
            mPageNumTv.setText(position + 1 + "/" + mPicSize);
        }
        mBeforeBtn.setEnabled(position > 0);
        // Next is enabled only before the last page; with mPicSize 1, both buttons are disabled.
        mNextBtn.setEnabled(position < mPicSize - 1);

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}

// Stand-in for BannerViewPager (com.zhpan.bannerview), written from the project's callers. They
// use only its page-click listener type c; the paging itself is the project's ViewPagerContainer.
package com.zhpan.bannerview;

public final class BannerViewPager {
    private BannerViewPager() {
    }

    /** Told which page of the banner was clicked. */
    public interface c {
        void onPageClick(int position);
    }
}

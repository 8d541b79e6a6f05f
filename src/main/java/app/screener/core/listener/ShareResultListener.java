package app.screener.core.listener;

import com.ellevik.stockscreener.fragment.ScreenerFragment;
import com.umeng.socialize.UMShareListener;

/**
 * The screener list's share-result listener for the share SDK. The SDK's stand-in calls no
 * listener back, so it has nothing to react to.
 */
public class ShareResultListener implements UMShareListener {

    public final ScreenerFragment fragment;

    public ShareResultListener(ScreenerFragment fragment) {
        this.fragment = fragment;
    }
}

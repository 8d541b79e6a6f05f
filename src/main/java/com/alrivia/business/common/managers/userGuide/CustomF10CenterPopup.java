/*
 * Guide popup that shows an optional hint over a looping PAG swipe animation and closes when the
 * got-it view is tapped. onCreate loads the animation from the app assets and then plays it in the
 * layout's PAGView. The tap handler dismisses the popup and stops playback.
 */
package com.alrivia.business.common.managers.userGuide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.alrivia.business.guide.view.HxPopupContentView;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class CustomF10CenterPopup extends HxPopupContentView {

    private PAGFile pagEmailFile;
    private PAGView pagView;
    private String hint;

    public CustomF10CenterPopup(@NonNull Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    private void playPag() {
        pagView = (PAGView) findViewById(R.id.pag_view);
        pagView.setComposition(pagEmailFile);
        // A repeat count of 0 keeps the animation looping, so it runs until the got-it tap calls
        // stop().
        pagView.setRepeatCount(0);
        pagView.play();
    }

    @Override
    public void onCreate() {
        // A null or empty hint leaves the layout's own text in place.
        if(!TextUtils.isEmpty(hint)){
            ((TextView)findViewById(com.alrivia.business.ad.R.id.tv_hint)).setText(hint);
        }
        findViewById(com.ellevik.stockscreener.R.id.tv_got_it).setOnClickListener(v -> {
            dismiss();
            if(pagView != null){
                pagView.stop();
            }
        });
        // Must be loaded before playPag, which hands this file to the view; pagView stays null
        // until then, hence the null check in the tap handler.
        pagEmailFile = PAGFile.Load(getContainer().getContext().getAssets(), "guide_f10_swipe.pag");
        playPag();
    }

    @Override
    public int getImplLayoutId() {
        return com.ellevik.stockscreener.R.layout.guide_f10_center_view;
    }

}

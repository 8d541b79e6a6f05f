/*
 * Guide popup that inflates the triangle layout, writes the constructor's hint into its hint view
 * when created, and dismisses itself when the hot-area view is tapped.
 */
package com.alrivia.business.common.managers.userGuide;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.ad.R;
import com.alrivia.business.guide.view.HxPopupContentView;

public class CustomTriangleCenterPopup extends HxPopupContentView {

    private String hint;

    public CustomTriangleCenterPopup(@NonNull Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    /**
     * The hint is applied without an emptiness check, so a null or empty hint replaces the
     * layout's text with nothing.
     */
    @Override
    public void onCreate() {
        ((TextView)findViewById(com.alrivia.business.ad.R.id.tv_hint)).setText(hint);
        findViewById(com.ellevik.stockscreener.R.id.iy_hot_area).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return com.ellevik.stockscreener.R.layout.triangle_attach_view;
    }

}

/*
 * Guide popup that inflates the downward-triangle layout named by getImplLayoutId and, once
 * created, closes itself when its hot-area view is tapped; unlike the other triangle popup it sets
 * no hint text.
 */
package com.alrivia.business.common.managers.userGuide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.business.guide.view.HxPopupContentView;
import com.ellevik.stockscreener.R;

public class CustomDownTriangleCenterPopup extends HxPopupContentView {

    public CustomDownTriangleCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        findViewById(R.id.iy_hot_area).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.triangle_down_attach_view;
    }

}

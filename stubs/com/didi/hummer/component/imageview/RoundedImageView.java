// Stand-in for the Hummer SDK's RoundedImageView (com.didi.hummer), written from the project's callers:
// an ImageView used in layouts; corners are not rounded.
package com.didi.hummer.component.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

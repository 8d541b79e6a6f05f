// Stand-in for the Hummer SDK's FloatLayout (com.didi.hummer), written from the project's callers. A floating dev-tools container.
package com.didi.hummer.devtools.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatLayout extends FrameLayout {
    public FloatLayout(Context context) {
        super(context);
    }
}

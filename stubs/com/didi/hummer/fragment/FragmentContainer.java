// Stand-in for the Hummer SDK's FragmentContainer (com.didi.hummer), written from the project's callers.
// A FrameLayout that tells its listener (a) when it is attached to a window.
package com.didi.hummer.fragment;

import android.content.Context;
import android.widget.FrameLayout;

public class FragmentContainer extends FrameLayout {
    public interface a {
        void onAttachedToWindow();
    }

    private a listener;

    public FragmentContainer(Context context) {
        super(context);
    }

    public void setOnAttachedListener(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAttachedToWindow();
        }
    }
}

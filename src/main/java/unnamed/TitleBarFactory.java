package unnamed;

import com.evtanix.android.view.TitleBar;

import java.lang.ref.WeakReference;

/**
 * Builds the common title struct (back button plus a text title) and keeps track of the title bar
 * that a browser page currently drives.
 */
public final class TitleBarFactory {

    private static WeakReference<TitleBar> boundTitleBar = new WeakReference<>(null);

    private TitleBarFactory() {
    }

    /** A visible bar with the back button and {@code title} as its text. */
    public static TitleStruct create(String title) {
        TitleStruct titleStruct = new TitleStruct();
        titleStruct.setMiddleText(title);
        return titleStruct;
    }

    public static TitleStruct createTitleStruct(String title) {
        return create(title);
    }

    public static TitleStruct getDefaultTitleBar(String title) {
        return create(title);
    }

    public static void bindTitleBar(TitleBar titleBar) {
        boundTitleBar = new WeakReference<>(titleBar);
    }

    /** Forgets the bar only when it is the one bound, so a newer binding survives. */
    public static void unbindTitleBar(TitleBar titleBar) {
        if (boundTitleBar.get() == titleBar) {
            boundTitleBar = new WeakReference<>(null);
        }
    }

    /** Lays the bar out again after a view was added to or taken from one of its slots. */
    public static void relayoutTitleBar(TitleBar titleBar) {
        if (titleBar != null) {
            titleBar.requestLayout();
            titleBar.invalidate();
        }
    }
}

package com.zenvivo.android.b2c.libandroid.Other.Listener;

/**
 * Told by a guide when it is shown and when it goes away.
 */
public interface IGuideChangedListener {

    void show();

    /**
     * @param isForcedClose true when the guide was closed by force rather than by the user
     */
    void dismiss(boolean isForcedClose);
}

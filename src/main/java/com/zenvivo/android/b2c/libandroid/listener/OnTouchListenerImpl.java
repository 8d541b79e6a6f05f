/*
 * Implements onTouchDown with an empty body, giving a no-op default to subclass or pass along.
 */
package com.zenvivo.android.b2c.libandroid.listener;

public class OnTouchListenerImpl implements OnTouchListener {

    @Override
    public void onTouchDown() {

    }

}

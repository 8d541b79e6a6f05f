/*
 * Single-method callback that receives the View that was clicked.
 */
package com.zenvivo.android.b2c.libandroid.interfaces;

import android.view.View;

public interface IconOnClickListener {
    void onClick(View view);
}

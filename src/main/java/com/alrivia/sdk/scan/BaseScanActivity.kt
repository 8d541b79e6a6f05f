/*
 * Base activity whose onCreate sets the content view from the subclass's layout id and then calls
 * the subclass's initViews.
 */
package com.alrivia.sdk.scan

import android.os.Bundle
import com.evtanix.plat.android.ParentActivity

abstract class BaseScanActivity : ParentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initViews()
    }

    abstract fun getLayoutResId(): Int
    abstract fun initViews()

}

package com.alrivia.business.trade.repo

import android.os.Looper
import com.alrivia.business.trade.presenter.IResourceCleaner
import unnamed.BaseStruct
import unnamed.Logger18
import unnamed.ThreadUtils2

interface ISubmitOrderParser : IResourceCleaner  {

    fun postUIThread(runnable: Runnable) {
        // Runs the runnable synchronously on the main thread; otherwise hands it to
        // ThreadUtils2.post.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run()
        } else {
            ThreadUtils2.post(runnable)
        }
    }

    fun onParse(struct: BaseStruct?)

    /**
     * No-op by default; implementers override it if needed.
     */
    fun report2ELK() {

    }

    fun getLogger() : Logger18{
        return Logger18.ofDefault()
    }
}

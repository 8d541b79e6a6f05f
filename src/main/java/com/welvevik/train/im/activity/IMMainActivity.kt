/*
 * Shows the message-centre screen as a title-less window. On a fresh start its container gets a
 * summary fragment, and IMMiddleware is initialized with this activity on every creation.
 */
package com.welvevik.train.im.activity

import android.os.Bundle
import android.view.Window
import androidx.core.os.bundleOf
import com.welvevik.train.activity.IMBaseActivity
import com.welvevik.train.im.fragment.MessageSummaryFragment
import com.welvevik.train.im.manager.IMMiddleware
import unnamed.R

/**
 *
 *
 *  消息中心界面
 *
 *
 */
class IMMainActivity : IMBaseActivity() {

    private lateinit var messageSummaryFragment: MessageSummaryFragment

    override fun onBackPressed() {
        handleBackEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.tg_activity_immain)
        
        setFragmentContainerId(R.id.container)

        // After recreation the restored fragment is reused, so adding it only on a fresh start
        // avoids a duplicate; the lateinit field then stays unset.
        if (savedInstanceState == null) {
            messageSummaryFragment = MessageSummaryFragment().apply {
                arguments = bundleOf(MessageSummaryFragment.PARM_KEY to "path")
            }

            addFragment(messageSummaryFragment)
        }

        IMMiddleware.INSTANCE.init(this)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}

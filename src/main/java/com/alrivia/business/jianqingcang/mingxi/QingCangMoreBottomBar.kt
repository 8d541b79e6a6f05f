/*
 * Bottom bar with share and feedback entries, wired up once inflation finishes. Share taps go
 * through DebouncedClickListener(this, 1500) before reaching onClick, while feedback taps reach
 * onClick directly. Share opens LhShareManager's picture-share dialog with a provider that builds
 * the page picture file. Feedback opens help with the current type and cbasId, which host pages
 * may overwrite after inflation.
 */
package com.alrivia.business.jianqingcang.mingxi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.alrivia.business.common.managers.LhShareManager
import com.alrivia.business.common.utils.FeedbackUtils
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.sdk.commondatas.share.Screenshot
import com.evtanix.android.component.share.ShareEntity
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.DebouncedClickListener

class QingCangMoreBottomBar : SkinRelativeLayout, View.OnClickListener{
    private  val position : String = "position_detail"
    private lateinit var rlShare: RelativeLayout
    private lateinit var rlFeedback: RelativeLayout
    var type :String ="position_detail"
    var cbasId :String ="mob_positiondetail_down_feedback"

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {


    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rlShare =findViewById(R.id.rl_share) as RelativeLayout
        rlFeedback =findViewById(R.id.rl_feedback)as RelativeLayout
        rlShare.setOnClickListener(DebouncedClickListener(this,1500))
        rlFeedback.setOnClickListener (this)
    }

    override fun onClick(p0: View?) {
        // Compares by identity against the two cached children, so a click from any other view
        // does nothing. The provider ignores the screenshot argument.
        if (p0 === rlShare) {
            LhShareManager.showPicShareDialog(
                object : LhShareUtils.PicShareProvideInterface<ShareEntity> {
                    override fun picFileProvide(screenshot: Screenshot?): ShareEntity? {
                        return LhShareUtils.createPagePicFile()
                    }
                },
                null
            )
        } else if (p0 === rlFeedback) {
            FeedbackUtils.goToFeedBackHelp(type,cbasId)
        }
    }

}

package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.sdk.commondatas.share.ShareEventBean
import com.ellevik.stockscreener.R
import com.evtanix.android.component.share.LhPicShareDialog
import com.evtanix.android.component.share.LhUrlShareDialog
import com.evtanix.android.component.share.ShareEntity
import com.evtanix.android.component.share.ShareHXDataModel
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface

/**
 * Opens the share panels of LhShareManager: inflates the picture or web-page panel, hands it the
 * picture with its provider (which it asks again when the user switches between short and long
 * screenshots) and shows it in a ShareDialogConfig. The panels share the picture or the page's
 * link themselves, so the message data is only kept for them to read. Callers run on a worker
 * thread; the panel is built on the main thread. Without a context nothing is shown.
 */
class ShareDialogLauncher private constructor(
    val shareData: ShareHXDataModel?,
    private val context: Context?
) {

    /**
     * @param option shows the short / long screenshot choice
     * @param isLong starts with the long screenshot selected
     * @param bmpRes where the picture came from (2: a page capture); the panel shows it as given
     */
    fun showPicShare(
        entity: ShareEntity?,
        provider: LhShareUtils.PicShareProvideInterface<ShareEntity>,
        config: ShareDialogConfig.Config?,
        option: Boolean,
        isLong: Boolean,
        bmpRes: Int
    ) {
        val ctx = context ?: return
        MAIN.post {
            val panel = LayoutInflater.from(ctx).inflate(R.layout.lh_pic_share_dialog, null) as LhPicShareDialog
            panel.setPopWindow(ShareDialogConfig(ctx, panel))
            panel.provider = provider
            panel.funcType = (config ?: ShareDialogConfig.Config()).funcType
            panel.showLongOrShot = option
            panel.isLongPic = isLong
            entity?.let { panel.setShareEntity(it) }
            // Shows the window once the picture is decoded; a missing picture shows nothing.
            panel.onDialogCreated()
        }
    }

    /**
     * @param option the page is shown in landscape; the panel fills the window in both
     * orientations, so it is laid out the same
     */
    fun showUrlShare(
        entity: ShareEntity?,
        provider: LhShareUtils.PicShareProvideInterface<ShareEntity>,
        config: ShareDialogConfig.Config?,
        data: ShareEventBean,
        pjsi: PrinterJavaScriptInterface?,
        option: Boolean
    ) {
        val ctx = context ?: return
        MAIN.post {
            val panel = LayoutInflater.from(ctx).inflate(R.layout.lh_url_share_dialog, null) as LhUrlShareDialog
            panel.setPopWindow(ShareDialogConfig(ctx, panel))
            panel.setPrinterJavaScriptInterface(pjsi)
            panel.provider = provider
            entity?.let { panel.setShareEntity(it) }
            panel.shareEventBean = data
            // Shows the window, with the picture when there is one.
            panel.onImgChanged()
        }
    }

    companion object {

        private val MAIN = Handler(Looper.getMainLooper())

        @JvmStatic
        fun create(shareData: ShareHXDataModel?, context: Context?): ShareDialogLauncher {
            return ShareDialogLauncher(shareData, context)
        }
    }
}

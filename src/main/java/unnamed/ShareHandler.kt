/*
 * Handles share requests: system, link and picture shares all pass the model's image path to a
 * system share helper, while text shares treat the model's sinaText as a PDF file path. A text
 * share goes ahead only when that path contains the app's PDF directory, which is built from the
 * app storage directory. The file is then exposed through a FileProvider content URI and offered
 * in a chooser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.evtanix.android.component.share.ShareHXDataModel
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import java.io.File

class ShareHandler : AbsShare2() {


    override fun onSystemShare(context: Context, model: ShareHXDataModel) {
        shareSystem(context, model)
    }

    override fun onLinkShare(context: Context, model: ShareHXDataModel) {
        shareSystem(context, model)
    }

    override fun onTextShare(context: Context, model: ShareHXDataModel) {
        val filePath = model.sinaText
        // The check is a case-insensitive substring match, not a prefix match; null or empty paths
        // get a toast instead.
        if (filePath.isNullOrEmpty() || !filePath.contains(pdfDirPath, true)) {
            LogUtil2.info("AM_SHARE", "file path = $filePath, PDFPath = $pdfDirPath")
            HexinToast.makeToastWithGravity(context, "该文件暂不支持分享", 2000, 3).show()
            return
        }

        // getUriForFile throws IllegalArgumentException if the file lies outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(
            context, "com.ellevik.stockscreener.fileprovider", File(filePath)
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.setDataAndType(uri, "application/pdf")
        // Without this flag the receiving app could not read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(shareIntent, "分享到")
        context.startActivity(chooser)
    }

    override fun onPicShare(context: Context, model: ShareHXDataModel) {
        shareSystem(context, model)
    }


    private fun shareSystem(context: Context, model: ShareHXDataModel) {
        val imagePath = model.imagePath
        // A null or empty image path makes these shares do nothing, with no message shown.
        if (!imagePath.isNullOrEmpty()) {
            HexinUtils.gotoSystemShare(imagePath, context)
        }
    }


    private val pdfDirPath: String
        get() {
            val dir = FileUtils4.getDirectory(HexinApplication.getApp())
            val separator = File.separator
            val filePath = "10jqka${separator}PDF"
            // Falls back to the bare relative subpath when the directory lookup returns null; with
            // a directory at /a the result is /a, the separator, then the fixed subpath.
            return dir?.run { "$path$separator$filePath" } ?: filePath
        }

}

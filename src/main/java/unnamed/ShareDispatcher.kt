/*
 * All four share callbacks route to dispatchShare, which picks an action from the model's
 * getQrSize value: 6 copies the link, and 7 saves the share image and, for share type 6, the PDF.
 * Saves check WRITE_EXTERNAL_STORAGE and, if it is missing, ask PermissionManager and continue in
 * the AfterPermission callbacks. Those callbacks show a toast on denial only when
 * needFurtherRequest is false. Images go to the app's external Pictures directory and PDFs to its
 * Documents directory. A result is reported through sendShareEvent only when the model isVisible.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.text.TextUtils

import com.evtanix.android.component.share.ShareHXDataModel
import com.ellevik.stockscreener.R

import java.io.File
import java.io.IOException

/**
 * 分享操作处理：复制链接、保存图片及PDF文件
 */
class ShareDispatcher : AbsShare2() {

    // 链接分享
    override fun onLinkShare(context: Context, model: ShareHXDataModel) {
        dispatchShare(context, model)
    }

    // 文本分享
    override fun onTextShare(context: Context, model: ShareHXDataModel) {
        dispatchShare(context, model)
    }

    // 图片分享
    override fun onPicShare(context: Context, model: ShareHXDataModel) {
        dispatchShare(context, model)
    }

    // 系统开放分享
    override fun onSystemShare(context: Context, model: ShareHXDataModel) {
        dispatchShare(context, model)
    }

    private fun dispatchShare(context: Context, shareHXDataModel: ShareHXDataModel) {
        // Any other value does nothing and sends no event.
        when (shareHXDataModel.getQrSize()) {
            // 复制链接
            6 -> {
                ClipboardUtil.copyToClipboard(context, shareHXDataModel.getLink())
                HexinToast.makeToastWithGravity(
                    context,
                    context.resources.getString(R.string.copy_link_ok),
                    2000,
                    3
                )
                    .show()
                // 通知调用方面分享的结果
                if (shareHXDataModel.isVisible()) {
                    // Reports true without checking the clipboard call's outcome.
                    sendShareEvent(
                        shareHXDataModel.getQrSize(),
                        true,
                        shareHXDataModel.getWechatText()
                    )
                }
            }
            // 保存图片及PDF文件
            7 -> {
                savePdf(context, shareHXDataModel)
                // This is reached as soon as savePdf returns, which can be before a pending
                // permission request is answered and the files are written.
                if (shareHXDataModel.isVisible()) {
                    // 通知调用方面分享的结果
                    sendShareEvent(
                        shareHXDataModel.getQrSize(),
                        true,
                        shareHXDataModel.getWechatText()
                    )
                }
            }
        }
    }

    /**
     * 申请权限后保存bitmap到相册
     */
    private fun saveBitmapAfterPermission(
        context: Context,
        bitmap: Bitmap?,
        isGrand: Boolean,
        needFurtherRequest: Boolean
    ) {
        if (isGrand) {
            // A millisecond timestamp gives each saved image a new name.
            val fileName = System.currentTimeMillis().toString()
            // The only caller passes the bitmap it has already decoded, so it is not null here.
            saveBitmapToAlbum(context, fileName, bitmap!!)
        } else {
            if (!needFurtherRequest) {
                HexinToast.makeToastWithGravity(
                    context,
                    "请打开存储权限后再保存图片",
                    2000,
                    3
                )
                    .show()
            }
        }
    }

    /**
     * 保存PDF文件到"文档"文件夹中
     */
    private fun savePdfToDocuments(context: Context, path: String) {
        // getExternalFilesDir returns null when shared storage is unavailable; the method then
        // returns without a toast.
        val documentsDir =
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: return
        val sourceFile = File(path)
        // An invalid source file also ends the save silently.
        if (!FileUtils4.isValidFile(sourceFile)) {
            return
        }
        // The copy keeps the source file name; an existing file of that name is returned as it is,
        // not renamed.
        val destFile =
            createFileIfAbsent(documentsDir.path, sourceFile.name)
        if (destFile == null) {
            HexinToast.makeToastWithGravity(
                context,
                "保存失败",
                2000,
                3
            )
                .show()
        } else {
            // 复制文件
            if (FileUtils4.copyFile(sourceFile, destFile)) {
                HexinToast.makeToastWithGravity(
                    context,
                    "文件已保存至" + documentsDir.path,
                    2000,
                    3
                )
                    .show()
            }
        }
    }

    /**
     * 申请权限后保存pdf到"文档"文件夹中
     */
    private fun savePdfAfterPermission(
        context: Context,
        model: ShareHXDataModel, isGrand: Boolean, needFurtherRequest: Boolean
    ) {
        if (isGrand) {
            val path = model.pdfPath
            savePdfToDocuments(context, path)
        } else {
            if (!needFurtherRequest) {
                HexinToast.makeToastWithGravity(
                    context,
                    "请打开存储权限后再保存文件",
                    2000,
                    3
                )
                    .show()
            }
        }
    }

    /**
     * 读取指定路径的图片并保存
     */
    private fun saveImageFromPath(path: String?, context: Context) {
        // A null or empty path saves nothing and shows nothing.
        if (!TextUtils.isEmpty(path)) {
            // decodeFile returns null for a file it cannot read or decode; the failure toast is
            // shown and no permission is requested.
            val shareBitmap = BitmapFactory.decodeFile(path) ?: run {
                HexinToast.makeToastWithGravity(context, "保存失败", 2000, 4).show()
                return
            }
            if (PermissionChecker.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val fileName = System.currentTimeMillis().toString()
                saveBitmapToAlbum(context, fileName, shareBitmap)
            } else {
                // The decoded bitmap is captured by the callback and saved once the request is
                // answered.
                PermissionManager.getInstance().request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) { isGrand, needFurtherRequest ->
                    saveBitmapAfterPermission(
                        context,
                        shareBitmap,
                        isGrand,
                        needFurtherRequest
                    )
                }
            }
        }
    }

    /**
     * 保存图片为PNG文件并通知媒体扫描
     */
    private fun saveBitmapToAlbum(context: Context, fileName: String, bitmap: Bitmap) {
        val directory =
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file name is the given name plus .png.
        val pngFile = File(directory, "$fileName.png")
        if (BitmapUtils3.saveAsPng(bitmap, pngFile)) {
            HexinToast.makeToastWithGravity(
                context,
                "已保存至相册",
                2000,
                2
            )
                .show()
        } else {
            HexinToast.makeToastWithGravity(
                context,
                "保存失败",
                2000,
                4
            ).show()
        }
        // The media scan broadcast is sent even when saving failed.
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + pngFile.absolutePath)
            )
        )
    }

    /**
     * 在指定目录下创建文件，文件已存在时直接返回
     */
    private fun createFileIfAbsent(pathName: String, fileName: String): File? {
        // Returning null here makes savePdfToDocuments show its failure toast.
        if (TextUtils.isEmpty(pathName) || TextUtils.isEmpty(fileName)) {
            return null
        }
        val file =
            File(pathName, fileName)
        try {
            // A file that already exists is returned without being recreated.
            if (!file.isFile) {
                val parentFile = file.parentFile
                // Checked before mkdirs, because mkdirs returns false when the directory already
                // exists.
                val isParentDir = parentFile.isDirectory
                if (parentFile.mkdirs() || isParentDir) {
                    file.createNewFile()
                }
            }
        } catch (e: IOException) {
            DebugLog.printStackTrace(e)
            return null
        }
        return file
    }

    // 保存分享图片，PDF文件另存入文档文件夹
    private fun savePdf(
        context: Context,
        model: ShareHXDataModel
    ) {
        // The image is saved first, whether or not a PDF path is present.
        saveImageFromPath(model.getImagePath(), context)
        if (!TextUtils.isEmpty(model.pdfPath)) {
            // 如果是PDF文件，需要自动存入文档文件夹
            if (model.getShareType() == 6) {
                if (PermissionChecker.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val path = model.pdfPath
                    savePdfToDocuments(context, path)
                } else {
                    PermissionManager.getInstance().request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) { isGrand, needFurtherRequest ->
                        savePdfAfterPermission(
                            context,
                            model,
                            isGrand,
                            needFurtherRequest
                        )
                    }
                }
            }
        }
    }

    companion object {

    }
}

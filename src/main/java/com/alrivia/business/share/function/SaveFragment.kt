/*
 * Saves the image from an image or snapshot share to the device gallery and shows a toast on
 * success or failure. performShareAsync resolves the share's image to a file-backed image
 * asynchronously, then chains saveToGalleryAsync, and maps the outcome to a saved ShareResult
 * built from the original share. Web page shares are rejected.
 */
package com.alrivia.business.share.function

import android.graphics.BitmapFactory
import android.os.Bundle
import com.alrivia.business.common.lifecycle.asFuture
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.common.widget.Toaster
import com.alrivia.business.share.R
import com.alrivia.business.share.idea.FileImage
import com.alrivia.business.share.idea.Share
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.idea.Text
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import java.io.File
import unnamed.MutableLiveOptional

class SaveFragment : FunctionFragment() {

    companion object {

        private const val TAG = "CopyFragment"
    }

    // Saves the image to the gallery once the picture permission has been granted.
    private fun saveToGalleryAsync(image: FileImage): LiveFuture<FileImage> {
        // Only the two permission callbacks below set this holder, so the returned future
        // completes only after one of them has run.
        val gz = MutableLiveOptional.newInstance<FileImage>()
        LhShareUtils.checkPicPermission(object : LhShareUtils.CheckPicOperatePermission<File> {
            override fun onGranted(pspi: LhShareUtils.PicShareProvideInterface<File>?) {
                // Any failure, including requireContext throwing when the fragment is detached by
                // the time permission arrives, becomes a failed Optional instead of escaping the
                // callback.
                val f: Optional<FileImage> = try {
                    val bitmap = BitmapFactory.decodeFile(image.path)
                    LhShareUtils.saveBitmap2Gallery(bitmap, requireContext())
                    Optional.of(image)
                } catch (e: Throwable) {
                    Optional.fromThrowable(e)
                }
                gz.setOptional(f)
            }


            override fun onDenied() {
                super.onDenied()
                // A denial completes the future with an exception, which leads to a failed share
                // rather than one left waiting.
                gz.setException(UnsupportedOperationException("No media store permission."))
            }
        })
        return gz.asFuture()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        name = Text.of(R.string.alrivia_Share_save)
        iconRes = R.drawable.share_ic_save
    }

    override fun onShareFailed(exception: Exception) {
        super.onShareFailed(exception)
        val context = requireContext()
        Toaster.show(context) {
            messageText = Text.of(R.string.alrivia_Share_savefailed)
        }
    }

    override fun onShareSuccess(result: ShareResult) {
        super.onShareSuccess(result)
        val context = requireContext()
        Toaster.show(context) {
            messageText = Text.of(R.string.alrivia_Share_saved)
        }
    }

    override fun performShareAsync(share: Share): LiveFuture<ShareResult> {
        // The when covers every Share.Type. The two image branches differ only in how the image is
        // obtained.
        var livefuture: LiveFuture<FileImage> = when (share.type) {
            Share.Type.IMAGE -> {
                val imageShare = share.asImage()
                imageShare.image.asFileImageAsync()
                    .flatMap { x -> saveToGalleryAsync(x) }
            }
            Share.Type.SNAPSHOT -> {
                val snapshotShare = share.asSnapshot()
                // A snapshot's image is nullable, and a null one throws here, before any future is
                // built.
                snapshotShare.image!!.asFileImageAsync()
                    .flatMap { x -> saveToGalleryAsync(x) }
            }
            Share.Type.WEB_PAGE -> {
                // This throws when performShareAsync is called rather than returning a failed
                // future, so the caller receives the exception directly.
                throw UnsupportedOperationException("Cannot save web page.")
            }
        }
        // The saved file is not used. The result comes only from the share that was passed in.
        return livefuture.map { x -> ShareResult.ofSaved(share) }
    }
}

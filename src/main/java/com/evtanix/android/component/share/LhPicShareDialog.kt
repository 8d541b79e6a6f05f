/*
 * A view that serves as the body of a share popup. It shows a preview of one image file and turns
 * button taps into saving, editing or sharing that file through a dispatcher, the Twitter app or
 * the system chooser. The image comes from setShareEntity, or from provider when the short/long
 * toggle is used. onDialogCreated then decodes the image into the preview and shows popWindow, so
 * setPopWindow and an image source must be set before it. Editing registers a receiver on the
 * current activity; it reloads the preview when the file changes and is unregistered on the first
 * matching broadcast or on detach.
 */
package com.evtanix.android.component.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.scoreguide.ShareCountUtil
import com.alrivia.sdk.commondatas.share.LongScreenshot
import com.alrivia.sdk.commondatas.share.Screenshot
import com.alrivia.sdk.commondatas.share.ShortScreenshot
import com.evtanix.android.view.DrawableTextView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import java.io.File
import unnamed.CallbackAdapter
import unnamed.FileUriSource
import unnamed.ImageObject
import unnamed.MessageDispatcher3
import unnamed.PhotoEditLauncher
import unnamed.ShapeBackgroundBuilder
import unnamed.ShareCallback
import unnamed.ShareDialogConfig
import unnamed.ToastUtils2

@Deprecated("将删除")
public class LhPicShareDialog : SkinRelativeLayout, View.OnClickListener {
    private var whatsAppButton: DrawableTextView? = null
    private var facebookButton: DrawableTextView? = null
    private var twitterButton: DrawableTextView? = null
    private var moreButton: DrawableTextView? = null
    private var editImageButton: DrawableTextView? = null
    private var saveImageButton: DrawableTextView? = null
    private var cancelButton: View? = null
    private var shareImageView: SkinImageView? = null
    private var shareButtonsLayout: LinearLayout? = null
    /**
     * Path of the image being shared. An empty value means no image, and both onDialogCreated and
     * the edit button stop early in that case.
     */
    private var filePath: String = ""
    private var shareFile: File? = null
    /**
     * Cached decoded preview. onDialogCreated replaces it with a fresh decode when it is null,
     * recycled or at least 8,000,000 bytes.
     */
    private var bitmap: Bitmap? = null
    private var popWindow: ShareDialogConfig? = null
    /**
     * The activity the receiver was registered on, kept so that unregistering uses the same
     * context. A null value means no registration is outstanding.
     */
    private var receiverHost: Context? = null

    var shareEventListener: ShareCallback? = null

    /**
     * Picks which of the edit and save buttons are visible. Assigning the current value does
     * nothing; any other value makes checkButtons reapply visibility.
     */
    var funcType = TYPE_EDIT_AND_SAVE
        set(value) {
            if (field == value) return
            field = value
            checkButtons()
        }

    /**
     * Controls whether the short/long picture toggle row is shown.
     */
    var showLongOrShot = false
        set(value) {
            if (field == value) return
            field = value
            refreshShortLongLayout()
        }

    /**
     * True selects the long screenshot. Changing it only refreshes the toggle row; onClick loads
     * the matching image afterwards through loadShareScreenshot.
     */
    var isLongPic = false
        set(value) {
            if (field == value) return
            field = value
            refreshShortLongLayout()
        }

    var provider: LhShareUtils.PicShareProvideInterface<ShareEntity>? = null
    private var shortPicView: SkinImageView? = null
    private var longPicView: SkinImageView? = null
    private var shortLayout: SkinLinearLayout? = null
    private var longLayout: SkinLinearLayout? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Asks provider for a LongScreenshot or ShortScreenshot, matching isLongPic, and adopts the
     * returned file and bitmap. It then redisplays without the button animation. A null result
     * empties filePath, so onDialogCreated returns early and the old preview stays. Nothing
     * happens when provider is null.
     */
    private fun loadShareScreenshot() {
        provider?.let {
            val screenshot: Screenshot = if (isLongPic) {
                LongScreenshot()
            } else {
                ShortScreenshot()
            }
            val info = it.picFileProvide(screenshot)
            shareFile = info?.file
            filePath = info?.file?.absolutePath ?: ""
            bitmap = info?.bitmap
            onDialogCreated(false)
        }
    }

    /**
     * Any funcType other than TYPE_ONLY_SAVE or TYPE_ONLY_EDIT, including unknown values, shows
     * both buttons.
     */
    fun checkButtons() {
        when (funcType) {
            TYPE_ONLY_SAVE -> {
                editImageButton?.visibility = View.GONE
                saveImageButton?.visibility = View.VISIBLE
            }
            TYPE_ONLY_EDIT -> {
                editImageButton?.visibility = View.VISIBLE
                saveImageButton?.visibility = View.GONE
            }
            else -> {
                editImageButton?.visibility = View.VISIBLE
                saveImageButton?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The option matching isLongPic gets the blue selected icon and the other option gets the
     * unselected icon.
     */
    private fun updateSelectionIcons() {
        if (isLongPic) {
            shortPicView?.setImageResource(R.drawable.icon_unselected)
            longPicView?.setImageResource(com.alrivia.business.ad.R.drawable.icon_selected_blue)
        } else {
            shortPicView?.setImageResource(com.alrivia.business.ad.R.drawable.icon_selected_blue)
            longPicView?.setImageResource(R.drawable.icon_unselected)
        }
    }

    private fun refreshShortLongLayout() {
        // The lookup is not null-checked, so the inflated layout must contain llShortOrLong.
        val layout = findViewById<SkinLinearLayout>(R.id.llShortOrLong)
        if (showLongOrShot) {
            layout.visibility = View.VISIBLE
            // Posted so that the corner radius, half the measured height, is read after layout.
            // For example, a 40px-high row gets 20px corners, which gives a pill shape.
            layout.post {
                applyRoundedBackground(layout)
            }
            shortPicView?.isSelected = !isLongPic
            longPicView?.isSelected = isLongPic
            updateSelectionIcons()
            // Click listeners for the two options are attached only when the row is shown.
            shortLayout?.setOnClickListener(this)
            longLayout?.setOnClickListener(this)
        } else {
            layout.visibility = View.GONE
        }
    }

    private fun closePopWindow() {
        popWindow?.dismiss()
    }

    // 收到图片变更广播后重新加载预览图
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only SHARE_PIC_CHANGE_ACTION is handled. The preview is reloaded from filePath rather
        // than the cached bitmap, and the receiver unregisters itself, so one edit yields one
        // reload.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SHARE_PIC_CHANGE_ACTION == intent?.action) {
                shareImageView?.setImageBitmap(BitmapFactory.decodeFile(filePath))
                receiverHost?.unregisterReceiver(this)
                receiverHost = null
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onClick(v: View?) {
        // Matches by identity against the cached views; a view that matches none of them does
        // nothing.
        when (v) {
            cancelButton -> {
                shareEventListener?.onShareCancel()
                closePopWindow()
            }

            // Calls onShareFailed(SaveLocal) and counts the share before saving. The result
            // callback then calls onChannelSelected when isSuccess is true and onChannelShared
            // when there is an exception, such as a denied permission. The popup stays open.
            saveImageButton -> {
                shareEventListener?.onShareFailed(ShareChannel.SaveLocal)
                ShareCountUtil.plusShareCount()
                LhShareDialogUtil.savePic(context, filePath,
                    result = { result ->
                        if (result.isSuccess) {
                            result.getOrNull()
                            shareEventListener?.onChannelSelected(ShareChannel.SaveLocal)
                        }
                        if (result.exceptionOrNull() != null) {
                            shareEventListener?.onChannelShared(ShareChannel.SaveLocal)
                        }
                    })
            }

            // Follows the same callback pattern as save, but shareToTwitter is synchronous, so the
            // outcome is known at once. The popup closes either way.
            twitterButton -> {
                shareEventListener?.onShareFailed(ShareChannel.Twitter)
                val isSuccess = LhShareDialogUtil.shareToTwitter(filePath, context)
                if (isSuccess) {
                    shareEventListener?.onChannelSelected(ShareChannel.Twitter)
                } else {
                    shareEventListener?.onChannelShared(ShareChannel.Twitter)
                }
                closePopWindow()
            }

            // Facebook and WhatsApp both go through share, each with its own social target key.
            facebookButton -> {
                shareEventListener?.onShareFailed(ShareChannel.FaceBook)
                share(ShareChannel.FaceBook, "fackbook_share")
            }

            whatsAppButton -> {
                shareEventListener?.onShareFailed(ShareChannel.WhatsApp)
                share(ShareChannel.WhatsApp, "whats_app_share")
            }

            moreButton -> {
                shareEventListener?.onShareFailed(ShareChannel.System)
                moreShare()
            }

            // A file is required. The receiver is registered before the editor launches so that
            // the change broadcast is not missed. From Android 14 (UPSIDE_DOWN_CAKE), registration
            // must declare exported or not, and RECEIVER_EXPORTED is passed.
            editImageButton -> {
                if (TextUtils.isEmpty(filePath)) return
                val filter = IntentFilter()
                filter.addAction(SHARE_PIC_CHANGE_ACTION)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    MiddlewareProxy.getCurrentActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    MiddlewareProxy.getCurrentActivity().registerReceiver(broadcastReceiver, filter)
                }
                // Kept so that onDetachedFromWindow and the receiver itself unregister on this
                // same activity.
                receiverHost = MiddlewareProxy.getCurrentActivity()
                val activity = MiddlewareProxy.getGlobalCurrentActivity()
                PhotoEditLauncher.launch(filePath, activity)
            }

            // A tap on the option that is already selected is ignored. Otherwise isLongPic flips,
            // which refreshes the row, and the other screenshot is loaded.
            shortLayout -> {
                if (!isLongPic) return
                isLongPic = false
                updateSelectionIcons()
                loadShareScreenshot()
            }

            longLayout -> {
                if (isLongPic) return
                isLongPic = true
                updateSelectionIcons()
                loadShareScreenshot()
            }
        }
    }

    /**
     * Increments the share count before dispatching, whatever the outcome. The popup closes right
     * after share() without waiting for the callback.
     */
    fun share(shareChannel: ShareChannel, shareTarget: String) {
        // shareTarget goes to setSocial and picks the platform the dispatcher shares to.
        ShareCountUtil.plusShareCount()
        val dispatcher = MessageDispatcher3.createShareDispatcher(ImageObject(FileUriSource(File(filePath))))
        dispatcher.setSocial(shareTarget)
        // onSucceed maps to onChannelSelected and onFailed maps to onChannelShared. On failure,
        // the message is also shown as a toast only when errNo is 5.
        dispatcher.share(object : CallbackAdapter<Bundle>() {
            override fun onSucceed(result: Bundle) {
                super.onSucceed(result)
                shareEventListener?.onChannelSelected(shareChannel)
            }

            override fun onFailed(errNo: Int, msg: String) {
                shareEventListener?.onChannelShared(shareChannel)
                if (errNo == 5) {
                    ToastUtils2.showText(msg)
                }
            }
        })
        closePopWindow()
    }

    fun moreShare() {
        ShareCountUtil.plusShareCount()
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.setType("image/*")
        val dispatcher = ImageObject(FileUriSource(File(filePath)))
        intent.putExtra(Intent.EXTRA_STREAM, dispatcher.imageResource.toUri())
        val chooser = Intent.createChooser(intent, "Share Image")
        val activity = MiddlewareProxy.getCurrentActivity()
        activity.startActivity(chooser)
        shareEventListener?.onChannelSelected(ShareChannel.System)
        closePopWindow()
    }

    /**
     * JvmOverloads gives Java callers a no-argument form in which needToastTip is true.
     * needToastTip only decides whether the button row slides up. With an empty filePath the
     * method returns without showing the popup.
     */
    @JvmOverloads
    public fun onDialogCreated(needToastTip: Boolean = true) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        var bitmap = bitmap
        // 位图不可用或过大时按宽高比降采样重新解码
        if (bitmap == null || bitmap.isRecycled || bitmap.allocationByteCount >= 8000000) {
            val options = BitmapFactory.Options()
            // RGB_565 uses 2 bytes per pixel, half the memory of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            // The sample size depends only on aspect ratio, not on total pixels. For example,
            // 1080x20000 (taller than 16x the width) decodes at 1/4 per side, 1080x5000 (taller
            // than 4x) at 1/2, and 1080x4000 at full size.
            if (options.outHeight > options.outWidth * 16) {
                options.inSampleSize = 4
            } else if (options.outHeight > options.outWidth * 4) {
                options.inSampleSize = 2
            }
            options.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFile(filePath, options)
        }
        // Caches the decode so later calls can reuse it while it is below the size limit and not
        // recycled.
        this.bitmap = bitmap
        val drawable = BitmapDrawable(context.resources, bitmap)
        shareImageView?.setImageDrawable(drawable)
        popWindow?.show()
        if (needToastTip) {
            shareButtonsLayout?.animation = AnimationUtils.loadAnimation(context, R.anim.push_up_from_bottom)
        }
        LhShareDialogUtil.playScaleAnimation(shareImageView)
    }

    /**
     * Caches the child views and wires their listeners, then syncs the toggle row and the
     * edit/save buttons with the current property values.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        moreButton = findViewById<DrawableTextView>(R.id.share_more)
        whatsAppButton = findViewById<DrawableTextView>(R.id.share_whatsapp)
        facebookButton = findViewById<DrawableTextView>(R.id.share_facebook)
        twitterButton = findViewById<DrawableTextView>(R.id.share_twitter)
        editImageButton = findViewById<DrawableTextView>(R.id.edit_image)
        saveImageButton = findViewById<DrawableTextView>(R.id.save_image)
        cancelButton = findViewById<View>(R.id.bt_cancel)
        shareImageView = findViewById<SkinImageView>(R.id.share_image)
        shareButtonsLayout = findViewById<LinearLayout>(R.id.ll_share_btns)

        shortPicView = findViewById(R.id.iv_short_pic)
        longPicView = findViewById(R.id.iv_long_pic)
        shortLayout = findViewById(R.id.ll_short)
        longLayout = findViewById(R.id.ll_long)

        // 隐藏各平台分享按钮
        whatsAppButton?.visibility = View.GONE
        facebookButton?.visibility = View.GONE
        twitterButton?.visibility = View.GONE
        // The hidden platform buttons still get listeners, so making one visible is enough to
        // enable it.
        moreButton?.setOnClickListener(this)
        whatsAppButton?.setOnClickListener(this)
        facebookButton?.setOnClickListener(this)
        twitterButton?.setOnClickListener(this)
        editImageButton?.setOnClickListener(this)
        saveImageButton?.setOnClickListener(this)
        cancelButton?.setOnClickListener(this)

        refreshShortLongLayout()
        checkButtons()
    }

    /**
     * Unregisters a receiver that is still pending, for example when the popup goes away before
     * the editor broadcasts. The receiver clears receiverHost after firing, so this does not
     * unregister twice.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        receiverHost?.unregisterReceiver(broadcastReceiver)
        receiverHost = null
    }

    public fun setPopWindow(pWindow: ShareDialogConfig?) {
        popWindow = pWindow
    }

    /**
     * Only stores the image and does not redraw; onDialogCreated must be called afterwards to show
     * it.
     */
    public fun setShareEntity(entity: ShareEntity) {
        filePath = entity.filePath
        bitmap = entity.bitmap
    }

    companion object {
        /**
         * The action that the receiver registered by the edit button listens for.
         */
        public const val SHARE_PIC_CHANGE_ACTION: String = "SHARE_PIC_CHANGE_ACTION"

        /**
         * Values for funcType; the default shows both the edit and save buttons.
         */
        const val TYPE_EDIT_AND_SAVE = 2

        const val TYPE_ONLY_EDIT = 0

        const val TYPE_ONLY_SAVE = 1

        private fun applyRoundedBackground(layout: SkinLinearLayout) {
            val builder = ShapeBackgroundBuilder()
            builder.setCornerAndColors(
                (layout.measuredHeight * 1.0f) / 2,
                Color.parseColor("#f8f8f8"),
                Color.parseColor("#14192f")
            )
            layout.background = builder
        }
    }
}

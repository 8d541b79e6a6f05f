/*
 * Hosts a share panel that shares either a screenshot image (short, long or custom tab) or a link,
 * and reports each button press to a web page. Setting shareEventBean picks the selected share
 * type and runs refreshShareOptions, updateShareButtons and checkButtons, which show the type tabs
 * and the channel, copy, edit and save buttons. Channel clicks go through shareUrlOrFallback: in
 * link mode the url is rewritten with channel parameters and shortened asynchronously before the
 * channel action runs, and otherwise the action uses the image at imagePath. onFinishInflate must
 * run before shareEventBean is set, because the view fields it fills are read through ?. and stay
 * null until then. The host ShareDialogConfig is shown by onImgChanged and dismissed after most
 * actions.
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
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.core.widget.NestedScrollView
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.http.asMap
import com.alrivia.business.common.http.asQuery
import com.alrivia.business.common.http.query
import com.alrivia.business.common.lifecycle.timeout
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.scoreguide.ShareCountUtil
import com.alrivia.business.user.reward.repo.Repository
import com.alrivia.sdk.commondatas.share.CustomScreenshot
import com.alrivia.sdk.commondatas.share.Screenshot
import com.alrivia.sdk.commondatas.share.ShareEventBean
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import com.evtanix.android.view.DrawableTextView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.zenvivo.event_capture_api.event.Action
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.HashMap
import org.json.JSONObject
import unnamed.AnalyticsUtils
import unnamed.ClipboardUtil
import unnamed.FileUriSource
import unnamed.ImageObject
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.MessageDispatcher3
import unnamed.PhotoEditLauncher
import unnamed.Callback2
import unnamed.ResultCallback5
import unnamed.ShapeBackgroundBuilder
import unnamed.ShareDialogConfig
import unnamed.ToastUtils2
import unnamed.WebPageObject

/**
 * 该弹框可支持图片分享或者链接分享
 * **/
@Deprecated("将删除")
class LhUrlShareDialog @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinRelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Reloads the preview from imagePath when a broadcast with ACTION arrives; it is registered by
     * the edit button handler just before the photo editor is launched.
     */
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (ACTION == intent?.action) {
                // Decodes the whole file at full size, without the bounds check and sampling that
                // onImgChanged applies.
                shareImage?.setImageBitmap(BitmapFactory.decodeFile(imagePath))
                // The receiver removes itself after the first matching broadcast, so each edit
                // click needs its own registration (done in the edit handler). It is unregistered
                // on the activity it was registered on.
                receiverHost?.unregisterReceiver(this)
                // Clearing the host keeps onDetachedFromWindow from unregistering the receiver a
                // second time.
                receiverHost = null
            }
        }
    }

    /**
     * Activity the receiver is currently registered on, or null when it is not registered.
     */
    private var receiverHost: Context? = null

    private var shareImageFile: File? = null
    /**
     * Cached preview bitmap; onImgChanged reuses it unless it is null, recycled or at least
     * 8,000,000 bytes.
     */
    private var shareBitmap: Bitmap? = null

    /**
     * Host popup; onImgChanged shows it and most share, cancel and close actions dismiss it.
     */
    private var popWindow: ShareDialogConfig? = null
    /**
     * Receives the JSON results built by sendWebCallback; while it is null no result is reported.
     */
    private var printerJavaScriptInterface: PrinterJavaScriptInterface? = null
    private var shareImage: ImageView? = null
    private var scrollView: NestedScrollView? = null

    private var facebookButton: DrawableTextView? = null
    private var twitterButton: DrawableTextView? = null
    private var whatsappButton: DrawableTextView? = null
    private var shortOrLongLayout: View? = null
    private var urlButton: DrawableTextView? = null
    private var customLayout: LinearLayout? = null
    private var longLayout: LinearLayout? = null
    private var shortLayout: LinearLayout? = null
    private var urlLayout: LinearLayout? = null
    private var closeImage: ImageView? = null

    /**
     * Turns a Screenshot into a ShareEntity with a file and a bitmap in showScreenshot; while
     * null, switching to a screenshot tab only shows the scroll view and loads no image.
     */
    var provider: LhShareUtils.PicShareProvideInterface<ShareEntity>? = null
    /**
     * The setter stores the selected type first, so the button and tab refreshes that follow read
     * the new type.
     */
    var shareEventBean: ShareEventBean? = null
        set(value) {
            if (field == value) return
            field = value
            // A null selectedType becomes "", which matches no type key, so checkButtons only logs
            // it and updateShareButtons hides the social buttons.
            setSelectShareType(value?.selectedType ?: "")
            updateShareButtons()
            refreshShareOptions()
            checkButtons()
        }

    /**
     * One of the SHARE_TYPE_KEY_* values, or "" until a bean or tab click sets it.
     */
    private var selectedShareType = ""
    /**
     * Rebuilds the tabs on each change, because every tab click listener captures whether its tab
     * was selected when it was built.
     */
    private fun setSelectShareType(shareType: String) {
        if (selectedShareType == shareType) return
        selectedShareType = shareType
        refreshShareOptions()
    }

    fun setPopWindow(popWindow: ShareDialogConfig?) {
        this.popWindow = popWindow
    }

    fun getPrinterJavaScriptInterface(): PrinterJavaScriptInterface? {
        return printerJavaScriptInterface
    }

    fun setPrinterJavaScriptInterface(printerJavaScriptInterface: PrinterJavaScriptInterface?) {
        this.printerJavaScriptInterface = printerJavaScriptInterface
    }

    /**
     * In link mode the fallback is called later by ShareUrlCallback with the short or rewritten
     * url. Any exception thrown before the request starts, such as a null or malformed url or a
     * logMap that is not JSON, is logged and the fallback runs at once with the original url. In
     * image mode the fallback is called directly with the url unchanged.
     */
    @MainThread
    private fun shareUrlOrFallback(type: String, url: String?, fallback: (String, String?) -> Unit) {
        if (selectedShareType == SHARE_TYPE_KEY_URL) {
            try {
                // 此时一定是内容分享.
                doAfterUrlProcessing(type, url, fallback)
                return
            } catch (e: Exception) {
                getLogger().w("LhUrlShareDialog", e)
            }
        }
        fallback(type, url)
    }

    /**
     * Rewrites the url's query for the clicked channel, posts an analytics event and requests a
     * short link. For example, with type SHARE_BY_FACEBOOK, share_source becomes "fb" and the
     * logMap JSON gains chanId "fb" while keeping its other keys.
     */
    @MainThread
    private fun doAfterUrlProcessing(
        type: String, url: String?, fallback: (String, String?) -> Unit
    ) {
        val logger = getLogger()
        logger.d("LhUrlShareDialog", "Attempt to mutate $url with type=$type")

        // Throws on a null or malformed url; shareUrlOrFallback catches this and shares the
        // original url instead.
        val javaNetURL = URL(url!!)

        // A url without a query starts from an empty map.
        val m0: MutableMap<String, String> = javaNetURL.query?.asMap()?.toMutableMap() ?: HashMap()

        // putIfAbsent keeps a share_app value the caller already has, while share_source is
        // overwritten on every click with this click's channel code.
        m0.putIfAbsent("share_app", "com.example.shareapp")
        val defaultChannel = channelFor(type)
        m0.put("share_source", defaultChannel)
        // An existing logMap value must parse as a JSON object or JSONObject throws; compute
        // stores and returns the updated string, so logMap is never null here.
        val logMap = m0.compute("logMap") { _, original ->
            val j0 = if (original != null) {
                JSONObject(original)
            } else {
                JSONObject()
            }
            j0.put("chanId", defaultChannel)
            j0.toString()
        }
        // Rebuilds the url with the rewritten query; this is the link that is shortened and also
        // the fallback if shortening fails.
        val actualUrl = javaNetURL.query(m0.asQuery()).toExternalForm()
        // The click event is posted before shortening, so it is sent whether or not the short link
        // is created.
        postShareCbasEvent(logMap)
        logger.i("LhUrlShareDialog", "Attempt to create shortLink with url = $actualUrl")

        // The short link request is given a 3-second timeout, and its result goes to
        // ShareUrlCallback, which passes the short link or the rewritten url to the fallback.
        Repository.of(context).createShortLinkAsync {
            this.url = actualUrl
        }.timeout(Duration.ofSeconds(3)).observeForever(
            ShareUrlCallback(
                function = fallback, url = actualUrl, channel = type
            )
        )
    }

    /**
     * Bridges the short-link result to the share action, passing the channel as the first argument
     * so the fallback receives (type, link) as it would from shareUrlOrFallback.
     */
    internal class ShareUrlCallback constructor(
        private val function: (String, String?) -> Unit,
        private val channel: String,
        private val url: String,
    ) : ResultCallback5<String> {
        override fun onResult(result: String) {
            getLogger()
                .i("LhUrlShareDialog", "Create a short link = ${result + ""}")
            function(channel, result + "")
        }

        /**
         * On failure or timeout the share still goes ahead, using the long rewritten url.
         */
        override fun onException(exception: Exception) {
            getLogger()
                .w("LhUrlShareDialog", "Fail to create short link.", exception)
            function(channel, url)
        }
    }

    /**
     * Builds {"errorCode":…,"errorMsg":…,"data":{"channel":…,"source":…}} and hands it to the
     * printer interface. Callers pass 0 and "success" or -1 and "fail", and source is "" when
     * there is no bean.
     */
    private fun sendWebCallback(errorCode: Int, errorMsg: String, channel: String) {
        val printerJavaScriptInterface = printerJavaScriptInterface ?: return
        val obj = JSONObject()
        obj.put("errorCode", errorCode)
        obj.put("errorMsg", errorMsg)
        val data = JSONObject()
        data.put("channel", channel)
        data.put("source", shareEventBean?.source ?: "")
        obj.put("data", data)
        LogUtil2.debug("THM_doWebCallback", obj.toString())
        printerJavaScriptInterface.onActionCallBack(obj)
    }

    /**
     * Each top-level key of the logMap JSON becomes a string extra; for example {"chanId":"fb"}
     * gives extras chanId=fb, and a null logMap gives no extras.
     */
    private fun postShareCbasEvent(logMap: String?) {
        CbasPoster.post {
            eventId = "mob_newshareback_share_clickbutt"
            action = Action.CLICK
            val extras0 = hashMapOf<String, String>()
            if (logMap != null) {
                val obj = JSONObject(logMap)
                obj.keys().forEach { key ->
                    extras0[key] = obj.getString(key)
                }
            }
            extras = extras0
        }
    }

    @MainThread
    private fun share(channelName: String, url: String?) {
        val ma = when {
            selectedShareType != SHARE_TYPE_KEY_URL -> {
                val file = File(imagePath)
                val fileContent = FileUriSource(file)
                val image = ImageObject(fileContent)
                MessageDispatcher3.createShareDispatcher(image)
            }

            else -> {
                shareEventBean?.shareParams?.urlType?.let { urlType ->
                    val webPageObject = WebPageObject(url ?: urlType.shareUrl)
                    MessageDispatcher3.createShareDispatcher(webPageObject)?.also { dispatcher ->
                        dispatcher.setTitle(urlType.content)
                        dispatcher.setContent(urlType.content)
                    }
                }
            }
        }

        // ma is null when link mode has no urlType or the dispatcher is not created; the ?. calls
        // then skip setSocial and share.
        ma?.setSocial(channelName)
        // The share count rises before the result is known, whether or not the share later
        // succeeds.
        ShareCountUtil.plusShareCount()
        ma?.share(ShareResultCallback(channelName, this))
        // The popup closes as soon as sharing starts; the result arrives later at
        // ShareResultCallback, which keeps its own reference to this view.
        popWindow?.dismiss()
    }

    /**
     * Shows a toast and reports the outcome to the web page; getChannelName maps the click action
     * to "twitter", "facebook" or "whatsapp", and any other action to "".
     */
    internal class ShareResultCallback(private val channelName: String, private val dialog: LhUrlShareDialog) :
        Callback2<Bundle> {
        override fun onSucceed(result: Bundle) {
            ToastUtils2.show(R.string.toast_share)
            dialog.sendWebCallback(0, "success", dialog.getChannelName(channelName))
        }

        override fun onFailed(errCode: Int, message: String) {
            // Error code 5 shows the dispatcher's own message; every other code shows the generic
            // failure text.
            if (errCode == 5) {
                ToastUtils2.showMessage(message)
            } else {
                ToastUtils2.showResource(R.string.toast_share_fail)
            }
            // Sends the failure to error logging along with the click action and the selected
            // share type.
            ELKUtils.sendErrorElk(
                61080,
                message,
                ELKEnum.ELKBusinessType.SHARE,
                "分享类型:$channelName  ${dialog.selectedShareType}"
            )
            dialog.sendWebCallback(-1, "fail", dialog.getChannelName(channelName))

        }

    }


    /**
     * Copies the url, or "" if it is null; in link mode this is the short link or the rewritten
     * url. Unlike the other actions it leaves the popup open.
     */
    private fun shareByClipboard(channelName: String, url: String?) {
        ShareCountUtil.plusShareCount()
        ClipboardUtil.copyToClipboard(context, url ?: "")
        ToastUtils2.showResource(R.string.toast_copy)
    }

    /**
     * For example SHARE_BY_TWITTER gives "twitter", while SHARE_BY_MORE and SHARE_BY_URL give "".
     */
    private fun getChannelName(channelName: String): String {
        return when (channelName) {
            SHARE_BY_TWITTER -> "twitter"
            SHARE_BY_FACEBOOK -> "facebook"
            SHARE_BY_WHATSAPP -> "whatsapp"
            else -> ""
        }
    }

    /**
     * Each social button is shown only if the bean's shareTargets lists it and the selected type
     * is in ALLOWED_SHARE_TYPES, which holds only the url key, so all three are hidden in
     * screenshot modes. A null bean or target list leaves them as they are.
     */
    private fun updateShareButtons() {
        val shareEventBean = shareEventBean ?: return
        val shareTargets = shareEventBean.shareTargets ?: return
        facebookButton?.visibility =
            if (shareTargets.contains(SHARE_TYPE_KEY_FACEBOOK) && selectedShareType in ALLOWED_SHARE_TYPES) {
                View.VISIBLE
            } else {
                View.GONE
            }
        twitterButton?.visibility =
            if (shareTargets.contains(SHARE_TYPE_KEY_TWITTER) && selectedShareType in ALLOWED_SHARE_TYPES) {
                View.VISIBLE
            } else {
                View.GONE
            }
        whatsappButton?.visibility =
            if (!shareTargets.contains(SHARE_TYPE_KEY_WHATSAPP) || selectedShareType !in ALLOWED_SHARE_TYPES) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Path of the image being shared; "" means there is none. It is set by setShareEntity or
     * showScreenshot.
     */
    private var imagePath = ""
    /**
     * Does nothing without shareParams. Sets edit, save and copy-link visibility for the selected
     * type; in url mode without urlType it returns before updateShareButtons runs.
     */
    fun checkButtons() {
        val shareEventBean = (shareEventBean ?: return).takeIf {
            it.shareParams != null
        } ?: return
        when (selectedShareType) {
            SHARE_TYPE_KEY_SHORT_SCREENSHOT -> {
                urlButton?.visibility = View.GONE
                updateEditSaveButtons(shareEventBean.shareParams?.shortScreenshot)
            }

            SHARE_TYPE_KEY_LONG_SCREENSHOT -> {
                urlButton?.visibility = View.GONE
                updateEditSaveButtons(shareEventBean.shareParams?.longScreenshot)
            }

            SHARE_TYPE_KEY_CUSTOM -> {
                urlButton?.visibility = View.GONE
                val shareParams = shareEventBean.shareParams
                // Wraps imgType in a CustomScreenshot so its share targets drive the edit and save
                // buttons, as the custom tab click does.
                val imgType = CustomScreenshot().apply {
                    this.shareTargets = shareParams?.imgType?.shareTargets
                    this.imgType = shareParams?.imgType
                }
                updateEditSaveButtons(imgType)
            }

            SHARE_TYPE_KEY_URL -> {
                val shareParams = shareEventBean.shareParams
                val url = shareParams?.urlType ?: return
                // Link mode has no image to edit or save, so both buttons are hidden.
                updateEditSaveButtons(null)
                urlButton?.visibility =
                    if (url.shareTargets?.contains(SHARE_TARGET_TYPE_COPY_URL) == true) View.VISIBLE else View.GONE
            }

            else -> {
                LogUtil2.debug("THM_SHARE_ERR", "NOT SUPPORT TYPE -> $selectedShareType")
            }
        }
        updateShareButtons()
    }

    /**
     * Caches the child views; called from onFinishInflate, and every later method reads these
     * fields through ?. and does nothing while they are null.
     */
    fun initView() {
        shareImage = findViewById(R.id.share_image)
        scrollView = findViewById(R.id.sv_img)
        facebookButton = findViewById(R.id.share_facebook)
        twitterButton = findViewById(R.id.share_twitter)
        whatsappButton = findViewById(R.id.share_whatsapp)
        shortOrLongLayout = findViewById(R.id.llShortOrLong)
        urlButton = findViewById(R.id.share_url)
        customLayout = findViewById(R.id.ll_custom)
        longLayout = findViewById(R.id.ll_long)
        shortLayout = findViewById(R.id.ll_short)
        urlLayout = findViewById(R.id.ll_url)
        closeImage = findViewById(R.id.iv_right_close)
    }

    fun moreShare(type: String, url: String?) {
        if (selectedShareType != SHARE_TYPE_KEY_URL) {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"

            val image = ImageObject(
                FileUriSource(
                    File(imagePath)
                )
            )
            intent.putExtra(Intent.EXTRA_STREAM, image.imageResource.toUri())
            val chooser = Intent.createChooser(intent, "Share Image")
            MiddlewareProxy.getCurrentActivity().startActivity(chooser)
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            val title = shareEventBean?.shareParams?.urlType?.title ?: ""
            intent.putExtra(Intent.EXTRA_TEXT, "${title}\n${url?:""}")
            intent.type = "text/plain"
            MiddlewareProxy.getCurrentActivity().startActivity(intent)
        }
        popWindow?.dismiss()
    }

    /**
     * Wires every button, then builds the tabs in case a bean was set before inflation finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()

        // Reports success to the web page when clicked, before any sharing happens.
        findViewById<DrawableTextView>(R.id.share_more).setOnClickListener {
            sendWebCallback(0, "success", "more")
            AnalyticsUtils.logEvent2("share", "share_by_more")
            val shareParams = shareEventBean?.shareParams
            val targetUrl = shareParams?.urlType?.shareUrl
            shareUrlOrFallback(SHARE_BY_MORE, targetUrl, ::moreShare)
        }

        whatsappButton?.setOnClickListener {
            AnalyticsUtils.logEvent2("share", "share_by_whatsapp")
            val shareParams = shareEventBean?.shareParams
            val targetUrl = shareParams?.urlType?.shareUrl
            shareUrlOrFallback(SHARE_BY_WHATSAPP, targetUrl, ::share)
        }

        facebookButton?.setOnClickListener {
            AnalyticsUtils.logEvent2("share", "share_by_facebook")
            val shareParams = shareEventBean?.shareParams
            val targetUrl = shareParams?.urlType?.shareUrl
            shareUrlOrFallback(SHARE_BY_FACEBOOK, targetUrl, ::share)
        }

        twitterButton?.setOnClickListener {
            AnalyticsUtils.logEvent2("share", "share_by_twitter")
            // Link mode uses the url pipeline like the other channels, while image mode hands
            // imagePath straight to LhShareDialogUtil.shareToTwitter and reports its boolean
            // result.
            if (selectedShareType == SHARE_TYPE_KEY_URL) {
                val shareParams = shareEventBean?.shareParams
                val url = shareParams?.urlType?.shareUrl
                shareUrlOrFallback(SHARE_BY_TWITTER, url, ::share)
            } else {
                if (LhShareDialogUtil.shareToTwitter(imagePath, context)) {
                    sendWebCallback(0, "success", "twitter")
                } else {
                    sendWebCallback(-1, "fail", "twitter")
                }
                popWindow?.dismiss()
            }
        }

        // Shown only in url mode when urlType lists SHARE_TARGET_TYPE_COPY_URL (see checkButtons).
        findViewById<DrawableTextView>(R.id.share_url).setOnClickListener {
            AnalyticsUtils.logEvent2("share", "share_by_copy_link")
            val shareParams = shareEventBean?.shareParams
            val targetUrl = shareParams?.urlType?.shareUrl
            shareUrlOrFallback(SHARE_BY_URL, targetUrl, ::shareByClipboard)
        }

        findViewById<DrawableTextView>(R.id.edit_image).setOnClickListener {
            // Without an image the click is ignored.
            val imagePath = imagePath.takeIf { s ->
                s.isNotEmpty()
            } ?: return@setOnClickListener
            IntentFilter().apply {
                addAction(ACTION)
            }.also {
                sendWebCallback(0, "success", "edit")
                // From API 34, apps targeting that level must pass an export flag when registering
                // a receiver for broadcasts that are not system broadcasts, or registration
                // throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    MiddlewareProxy.getCurrentActivity()
                        .registerReceiver(broadcastReceiver, it, Context.RECEIVER_EXPORTED)
                } else {
                    MiddlewareProxy.getCurrentActivity()
                        .registerReceiver(broadcastReceiver, it)
                }
                // The host is recorded so that the receiver, or onDetachedFromWindow, unregisters
                // it on the same activity.
                receiverHost = MiddlewareProxy.getCurrentActivity()
                PhotoEditLauncher.launch(imagePath, MiddlewareProxy.getGlobalCurrentActivity())
            }
        }

        findViewById<DrawableTextView>(R.id.save_image).setOnClickListener {
            sendWebCallback(0, "success", "save")
            // Saves the file at imagePath; in url mode the button is hidden, so it is reached only
            // with a screenshot selected.
            LhShareDialogUtil.savePic(context, imagePath, false)
        }

        // Cancel and the close icon both report "cancel" and dismiss the popup.
        findViewById<TextView>(R.id.bt_cancel).setOnClickListener {
            sendWebCallback(0, "success", "cancel")
            popWindow?.dismiss()
        }

        closeImage?.setOnClickListener {
            sendWebCallback(0, "success", "cancel")
            popWindow?.dismiss()
        }

        refreshShareOptions()
    }

    /**
     * Unregisters the receiver if the view leaves the window before the edit broadcast arrived.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        receiverHost?.unregisterReceiver(broadcastReceiver)
        receiverHost = null
    }

    /**
     * With no image it only shows the popup. Otherwise it reuses or decodes the bitmap, shows it,
     * then shows the popup and animates it. Decoding reads the bounds first and then samples tall
     * images: 1000x20000 is more than 16 times taller than wide, so inSampleSize 4 gives 250x5000;
     * 1000x5000 gets 2 and gives 500x2500; anything else is decoded at full size.
     */
    @JvmOverloads
    fun onImgChanged(needAnim: Boolean = true) {
        if (TextUtils.isEmpty(imagePath)) {
            popWindow?.show()
            return
        }
        shareBitmap =
            if (shareBitmap == null || shareBitmap!!.isRecycled || shareBitmap!!.allocationByteCount >= 8000000) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, at the cost of the
                // alpha channel.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                BitmapFactory.decodeFile(imagePath, options)
                if (options.outHeight > options.outWidth * 16) {
                    options.inSampleSize = 4
                } else if (options.outHeight > options.outWidth * 4) {
                    options.inSampleSize = 2
                }
                options.inJustDecodeBounds = false
                BitmapFactory.decodeFile(imagePath, options)
            } else {
                shareBitmap
            }
        // Passing the resources lets the drawable scale for the screen density.
        val drawable: Drawable = BitmapDrawable(context.resources, shareBitmap)
        shareImage?.setImageDrawable(drawable)
        popWindow?.show()
        // The slide-up animation runs only when asked; showScreenshot passes false when switching
        // tabs.
        if (needAnim) {
            findViewById<LinearLayout>(R.id.ll_share_btns).animation = AnimationUtils.loadAnimation(
                context, R.anim.push_up_from_bottom
            )
        }
        LhShareDialogUtil.playScaleAnimation(shareImage)
    }

    /**
     * Puts the selected icon on the tab that matches the current type and the same hard-coded
     * resource id on the other three; an unmatched type leaves all icons unchanged.
     */
    private fun updateSelectionIcons() {
        if (selectedShareType == SHARE_TYPE_KEY_LONG_SCREENSHOT) {
            findViewById<ImageView>(R.id.iv_short_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_url_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_custom_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_long_pic).setImageResource(com.alrivia.business.ad.R.drawable.icon_selected_blue)
        } else if (selectedShareType == SHARE_TYPE_KEY_SHORT_SCREENSHOT) {
            findViewById<ImageView>(R.id.iv_long_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_custom_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_url_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_short_pic).setImageResource(com.alrivia.business.ad.R.drawable.icon_selected_blue)
        } else if (selectedShareType == SHARE_TYPE_KEY_URL) {
            findViewById<ImageView>(R.id.iv_long_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_short_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_custom_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_url_pic).setImageResource(com.alrivia.business.ad.R.drawable.icon_selected_blue)
        } else if (selectedShareType == SHARE_TYPE_KEY_CUSTOM) {
            findViewById<ImageView>(R.id.iv_long_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_short_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_url_pic).setImageResource(2131232667)
            findViewById<ImageView>(R.id.iv_custom_pic).setImageResource(com.alrivia.business.ad.R.drawable.icon_selected_blue)
        }
    }

    /**
     * A null screenshot, as in url mode, hides the preview. Otherwise the provider supplies the
     * file and bitmap, which replace imagePath and shareBitmap before a redraw without animation.
     * A null entity clears both, so onImgChanged only shows the popup.
     */
    private fun showScreenshot(screenshot: Screenshot?) {
        if (screenshot == null) {
            scrollView?.visibility = View.GONE
        } else {
            scrollView?.visibility = View.VISIBLE
            provider?.let {
                val entity = it.picFileProvide(screenshot)
                shareImageFile = entity?.file
                imagePath = entity?.file?.absolutePath ?: ""
                shareBitmap = entity?.bitmap
                onImgChanged(false)
            }
        }
    }

    /**
     * Edit and save are shown only when the screenshot's shareTargets contain "edit" or "save"; a
     * null screenshot or a null list hides them.
     */
    private fun updateEditSaveButtons(screenshot: Screenshot?) {
        val editButton = findViewById<DrawableTextView>(R.id.edit_image)
        val saveButton = findViewById<DrawableTextView>(R.id.save_image)
        if (screenshot == null) {
            editButton.visibility = View.GONE
            saveButton.visibility = View.GONE
        } else {
            val shareTargets = screenshot.shareTargets
            editButton.visibility =
                if (shareTargets != null && shareTargets.contains(SHARE_TYPE_KEY_EDIT)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            saveButton.visibility =
                if (shareTargets != null && shareTargets.contains(SHARE_TYPE_KEY_SAVE)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the whole tab strip when the params are null or empty. Each tab is shown only when its
     * param exists, and its click listener captures whether it was selected at build time, so
     * clicking the current tab does nothing. A click switches the type, which rebuilds these
     * listeners, then updates the buttons, icons and preview.
     */
    private fun refreshShareOptions() {
        val eventBean = shareEventBean ?: return
        val shareParams = eventBean.shareParams
        if (shareParams == null || shareParams.isEmpty()) {
            shortOrLongLayout?.visibility = GONE
            return
        }
        shortOrLongLayout?.visibility = VISIBLE
        // Posted so that it runs after layout, when measuredHeight is known; half the height
        // rounds the ends, for example 80 px gives a radius of 40.
        shortOrLongLayout?.post {
            val radius = shortOrLongLayout!!.measuredHeight * 1f / 2
            val background = ShapeBackgroundBuilder(
                radius,
                Color.parseColor("#f8f8f8"),
                Color.parseColor("#14192f")
            )
            shortOrLongLayout!!.background = background
        }
        if (shareParams.longScreenshot != null) {
            longLayout?.visibility = View.VISIBLE
            val isSelected = selectedShareType == SHARE_TYPE_KEY_LONG_SCREENSHOT
            findViewById<ImageView>(R.id.iv_long_pic).isSelected = isSelected
            longLayout?.setOnClickListener {
                if (isSelected) return@setOnClickListener
                setSelectShareType(SHARE_TYPE_KEY_LONG_SCREENSHOT)
                checkButtons()
                updateSelectionIcons()
                showScreenshot(eventBean.shareParams?.longScreenshot)
            }
        } else {
            longLayout?.visibility = View.GONE
        }
        if (shareParams.shortScreenshot != null) {
            shortLayout?.visibility = View.VISIBLE
            val isSelected = selectedShareType == SHARE_TYPE_KEY_SHORT_SCREENSHOT
            findViewById<ImageView>(R.id.iv_short_pic).isSelected = isSelected
            shortLayout?.setOnClickListener {
                if (isSelected) return@setOnClickListener
                setSelectShareType(SHARE_TYPE_KEY_SHORT_SCREENSHOT)
                checkButtons()
                updateSelectionIcons()
                showScreenshot(eventBean.shareParams?.shortScreenshot)
            }
        } else {
            shortLayout?.visibility = GONE
        }
        if (shareParams.urlType != null) {
            urlLayout?.visibility = VISIBLE
            val isSelected = selectedShareType == SHARE_TYPE_KEY_URL
            findViewById<ImageView>(R.id.iv_url_pic).isSelected = isSelected
            urlLayout?.setOnClickListener {
                if (isSelected) return@setOnClickListener
                setSelectShareType(SHARE_TYPE_KEY_URL)
                checkButtons()
                updateSelectionIcons()
                showScreenshot(null)
            }
        } else {
            urlLayout?.visibility = GONE
        }
        if (shareParams.imgType != null) {
            customLayout?.visibility = VISIBLE
            val isSelected = selectedShareType == SHARE_TYPE_KEY_CUSTOM
            findViewById<ImageView>(R.id.iv_custom_pic).isSelected = isSelected
            customLayout?.setOnClickListener {
                if (isSelected) return@setOnClickListener
                setSelectShareType(SHARE_TYPE_KEY_CUSTOM)
                updateSelectionIcons()
                val imgType = CustomScreenshot().apply {
                    this.shareTargets = eventBean.shareParams?.imgType?.shareTargets
                    this.imgType = eventBean.shareParams?.imgType
                }
                checkButtons()
                showScreenshot(imgType)
            }
        } else customLayout?.visibility = GONE
        updateSelectionIcons()
    }

    /**
     * Only stores the path and bitmap; onImgChanged draws them.
     */
    fun setShareEntity(entity: ShareEntity) {
        imagePath = entity.filePath
        shareBitmap = entity.bitmap
    }

    companion object {

        /**
         * Broadcast action the edit receiver listens for.
         */
        private const val ACTION = "SHARE_PIC_CHANGE_ACTION"

        /**
         * Click action names; they are passed as type to the fallback and mapped by channelFor and
         * getChannelName.
         */
        private const val SHARE_BY_MORE = "more_share"
        private const val SHARE_BY_WHATSAPP = "whats_app_share"
        private const val SHARE_BY_FACEBOOK = "fackbook_share"
        private const val SHARE_BY_TWITTER = "twitter_share"
        private const val SHARE_BY_URL = "clipboard_share"

        /**
         * Values of selectedShareType, one for each tab.
         */
        private const val SHARE_TYPE_KEY_URL = "urlType"
        private const val SHARE_TYPE_KEY_LONG_SCREENSHOT = "longScreenshot"
        private const val SHARE_TYPE_KEY_SHORT_SCREENSHOT = "shortScreenshot"
        private const val SHARE_TYPE_KEY_CUSTOM = "imgType"

        /**
         * Target names matched against the shareTargets lists of the bean and screenshots.
         */
        private const val SHARE_TYPE_KEY_FACEBOOK = "facebook"
        private const val SHARE_TYPE_KEY_TWITTER = "twitter"
        private const val SHARE_TYPE_KEY_WHATSAPP = "whatsapp"
        private const val SHARE_TYPE_KEY_EDIT = "edit"
        private const val SHARE_TYPE_KEY_SAVE = "save"
        private const val SHARE_TARGET_TYPE_COPY_URL = "copyurl"

        /**
         * Only url mode allows the social buttons.
         */
        private val ALLOWED_SHARE_TYPES = setOf(SHARE_TYPE_KEY_URL)

        /**
         * Kept in the companion so that the nested ShareUrlCallback can log too.
         */
        private fun getLogger(): Logger18 = Logger18.ofDefault()

        // Short channel code written into the shared url for each share action.
        private fun channelFor(type: String): String {
            // For example SHARE_BY_FACEBOOK gives "fb"; unknown types get "more", the same as
            // SHARE_BY_MORE.
            return when (type) {
                SHARE_BY_TWITTER -> "tw"
                SHARE_BY_URL -> "link"
                SHARE_BY_MORE -> "more"
                SHARE_BY_FACEBOOK -> "fb"
                SHARE_BY_WHATSAPP -> "wh"
                else -> "more"
            }
        }
    }
}

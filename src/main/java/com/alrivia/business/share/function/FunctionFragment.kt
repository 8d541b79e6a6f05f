/*
 * Provides the base for one share action button: it shows an icon and label, and on click takes
 * the view model's current share, passes it to the subclass's performShareAsync, and reports
 * success or failure back to the view model. Extension helpers prepare inputs for subclasses by
 * turning any image into a local file, optionally shortening web page URLs through the repository,
 * and tagging URLs with channel parameters and a logMap. A click-tracking event can also be built
 * from the logMap in a share URL. Subclasses must override performShareAsync, because the default
 * throws.
 */
package com.alrivia.business.share.function

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.http.asMap
import com.alrivia.business.common.http.asQuery
import com.alrivia.business.common.http.query
import com.alrivia.business.common.lang.BusinessException
import com.alrivia.business.common.lifecycle.asFuture
import com.alrivia.business.share.R
import com.alrivia.business.share.ShareViewModel
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.FileImage
import com.alrivia.business.share.idea.Image
import com.alrivia.business.share.idea.OnlineImage
import com.alrivia.business.share.idea.Share
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.business.share.idea.WebPageShare
import com.alrivia.business.share.repo.Repository
import com.alrivia.business.share.util.ShareImageProcessUtils
import com.alrivia.idea.Text
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvivo.event_capture_api.event.Action
import org.json.JSONObject
import java.net.URL
import unnamed.ResultCallback5
import unnamed.LiveOptional

abstract class FunctionFragment : BaseFragment(R.layout.share_function_fragment_item) {
    /**
     * Read only once, in onViewCreated, so it must be set before the view is created.
     */
    @DrawableRes
    var iconRes: Int = 0

    /**
     * Resolved against the context only in onViewCreated; later changes are not shown.
     */
    var name: Text = Text.of("")

    /**
     * Looked up through ShareViewModel.of on every access rather than cached.
     */
    internal val viewModel: ShareViewModel
        get() = ShareViewModel.of(this)

    /**
     * Picks a conversion by image type: FILE is wrapped as is, ONLINE is downloaded and saved, and
     * BIT is written to storage through saveImage.
     */
    fun Image.asFileImageAsync(): LiveFuture<FileImage> {
        return let { image ->
            when (image.type) {
                Image.Type.FILE ->
                    LiveFuture.of { image.asFile() }
                Image.Type.ONLINE -> {
                    val onlineImage = image.asOnline()
                    Shares.logger().d(tag(), "Attempt to download $onlineImage.")
                    // The fragment is the Glide host, so the download is tied to this fragment's
                    // lifecycle.
                    downloadImageAsync(this@FunctionFragment, onlineImage)
                }
                Image.Type.BIT ->
                    LiveFuture.of {
                        val bitImage = image.asBit()
                        Shares.logger().d(tag(), "Save $bitImage as a file.")
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when this block runs.
                        val path = ShareImageProcessUtils.saveImage(requireContext(), bitImage.asBitmap())
                        FileImage.of(path)
                    }
            }
        }
    }

    /**
     * Overrides that skip super stop the result from reaching the view model.
     */
    open fun onShareSuccess(result: ShareResult) {
        Shares.logger().i(tag(), "Success to share, result = $result")
        viewModel.postShareResult(result)
    }

    open fun onShareFailed(exception: Exception) {
        Shares.logger().w(tag(), "Fail to share.", exception)
        viewModel.postShareFailed(exception)
    }

    /**
     * Replaces the URL with the repository's short link only when isShortLinkEnabled; otherwise
     * the share comes back unchanged.
     */
    fun WebPageShare.asShortLinkShareAsync(): LiveFuture<WebPageShare> {
        return let { share ->
            if (viewModel.isShortLinkEnabled) {
                Shares.logger().d(tag(), "Attempt to create short link of ${share.url}")

                val repository = Repository.of(requireContext())
                repository.createShortLinkAsync {
                    url = share.url
                }.map {
                    share.url(it)
                }
            } else {
                LiveFuture.of { share }
            }
        }
    }

    open fun performShareAsync(share: Share): LiveFuture<ShareResult> {
        throw UnsupportedOperationException("Not Implementation.")
    }

    /**
     * The !! fails when the view model holds no share; observing with this fragment as owner ties
     * delivery of the result to its lifecycle.
     */
    open fun performFunction() {
        LiveFuture.of { viewModel.share!! }
            .flatMap(this::performShareAsync)
            .observe(this, object : ResultCallback5<ShareResult> {
                override fun onResult(result: ShareResult) {
                    onShareSuccess(result)
                }

                override fun onException(exception: Exception) {
                    // Every failure is wrapped in BusinessException before it is reported.
                    onShareFailed(BusinessException(exception))
                }
            })
    }

    /**
     * Copies each key of the URL's logMap JSON into the event extras; any exception is logged and
     * swallowed, so this never breaks sharing.
     */
    fun WebPageShare.postCbasEvent() {
        try {
            // A URL without a query gives an empty map, so no logMap is found and the event is
            // posted with empty extras.
            val url = URL(this.url).query?.asMap()?.toMutableMap() ?: hashMapOf()
            val logMap = url["logMap"]?.let { Shares.run { it.decodeToJsonObject() } }
            CbasPoster.post {
                eventId = "mob_newshareback_share_clickbutt"
                action = Action.CLICK
                extras = hashMapOf<String, String>().also {  newMap ->
                    if (logMap != null) {
                        logMap.keys().forEach { key ->
                            newMap[key] = logMap.getString(key)
                        }
                    }
                }
            }
        } catch (throwable: Exception) {
            Shares.logger().w(tag(), "Fail to post cbas event.", throwable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls let a layout that lacks any of these views skip that binding.
        view.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(iconRes)
        view.findViewById<TextView>(R.id.tv_name)?.setText(name.resolve(requireContext()))
        view.findViewById<ViewGroup>(R.id.group_function)?.setOnClickListener {
            performFunctionIfPossible()
        }
    }

    /**
     * Catches only what performFunction throws synchronously, so a click never crashes;
     * asynchronous failures arrive through onShareFailed.
     */
    private fun performFunctionIfPossible() {
        try {
            performFunction()
        } catch (throwable: Throwable) {
            Shares.logger().w(tag(), "Fail to perform function.", throwable)
        }
    }

    /**
     * Uses the runtime subclass name, so each share function logs under its own tag.
     */
    private fun tag() = javaClass.simpleName

    @CheckResult
    fun WebPageShare.urlAttach(channelKey: String): WebPageShare {
        return let { share ->
            val urlString = share.url
            // URL throws MalformedURLException for an unparsable url, and this method does not
            // catch it.
            val url = URL(urlString)

            val querys = url.query?.asMap()?.toMutableMap() ?: hashMapOf()

            // putIfAbsent keeps a share_app the caller already set, while share_source is always
            // overwritten.
            querys.putIfAbsent("share_app", requireContext().packageName)
            querys["share_source"] = channelKey

            // Tags the existing log map (or a new one if missing or unreadable) with the share channel.
            querys.compute("logMap") { _, v ->
                val json = if (v != null) {
                    kotlin.runCatching {
                        Shares.run { v.decodeToJsonObject() }
                    }.getOrNull()
                } else null
                (json ?: JSONObject()).also {
                    it.put("chanId", channelKey)
                    it.put("source", "share")
                }.let { Shares.run { it.encodeToString() } }
            }

            val newUrl = url.query(querys.asQuery())
            share.url(newUrl.toExternalForm())
        }
    }
}

/**
 * Bridges Glide's callbacks into a LiveFuture: a LiveOptional gets an error when loading fails, or
 * the saved file, or the save error.
 */
private fun downloadImageAsync(
    host: Fragment,
    image: OnlineImage
): LiveFuture<FileImage> {
    val subject = LiveOptional.newInstance<FileImage>()

    Glide.with(host)
        .asBitmap()
        .load(image.url.toExternalForm())
        .into(object : SimpleTarget<Bitmap>() {

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                subject.setError(BusinessException("Fail to download image=$image."))
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Catching the save failure here turns it into an error on the future instead of
                // an exception inside Glide's callback.
                val result = kotlin.runCatching {
                    val path = ShareImageProcessUtils.saveImage(host.requireContext(), resource)
                    Optional.of(FileImage.of(path))
                }.getOrElse { Optional.fromThrowable(it) }
                subject.post(result)
            }

        })

    return subject.asFuture()
}

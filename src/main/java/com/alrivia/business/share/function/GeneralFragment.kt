/*
 * Shares one item to a single social channel, chosen by the Channel enum stored in the fragment
 * arguments. onCreate reads that channel and sets the menu label and icon from it. If the argument
 * cannot be read, the fragment logs the error and removes itself. performShareAsync switches on
 * the share type and calls the channel's Fragment extension functions. Those functions build a
 * MessageDispatcher3 share dispatcher, tag it with the channel key and send it. The returned
 * Bundle is mapped to a ShareResult. Failures go through onShareFailed, which picks one of two
 * toasts. Use of() or argumentsOf() so that the arguments carry the channel.
 */
package com.alrivia.business.share.function

import android.content.Context
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.lang.findCause
import com.alrivia.business.common.widget.Toaster
import com.alrivia.business.share.R
import com.alrivia.business.share.Shares
import com.alrivia.business.share.idea.FileImage
import com.alrivia.business.share.idea.Share
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.business.share.idea.WebPageShare
import com.alrivia.idea.Text
import com.alrivia.lifecycle.LiveFuture
import unnamed.FileUriSource
import unnamed.ImageObject
import unnamed.MessageDispatcher3
import unnamed.WebPageObject

internal class GeneralFragment : FunctionFragment() {
    /**
     * Assigned only in onCreate. If it is read before onCreate runs, or after a failed onCreate,
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var channel: Channel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws when there are no arguments. Casting a missing entry (null) to
        // the non-null Channel also throws, and so does an entry of another type. Every one of
        // these cases ends in the catch below.
        try {
            channel = requireArguments().getSerializable(EXTRA_CHANNEL) as Channel
            name = channel.label
            iconRes = channel.iconRes
        } catch (e: Exception) {
            Shares.logger().w(TAG, e)
            Fragments.removeNow(this)
        }
    }

    override fun onShareFailed(exception: Exception) {
        // Error code 5 marks a channel that is not supported.
        val e = exception.findCause(ShareException::class.java)
            ?.takeIf { it.code == 5 }
        // A matching ShareException shows its own description as the toast text. Any other failure
        // runs the base handling first, then shows the generic share-failed text.
        if (null != e) {
            Shares.logger().i(TAG, "$channel is not supported.", e)
            Toaster.show(requireContext()) {
                messageText = e.description
            }
        } else {
            super.onShareFailed(exception)
            Toaster.show(requireContext()) {
                messageText = Text.of(R.string.alrivia_Share_sharefailed)
            }
        }
    }

    override fun performShareAsync(share: Share): LiveFuture<ShareResult> {
        // Copies the property into a local so that the lambdas below capture a fixed value.
        val channel = channel
        // Used as an expression with no else branch, so the compiler requires these three branches
        // to cover every Share.Type.
        val async = when (share.type) {
            Share.Type.WEB_PAGE -> {
                // run makes the Channel the receiver, so its Fragment extensions resolve with this
                // fragment as the second receiver. The URL is tagged with channelKey and the event
                // is posted. It is then turned into a short link, which is shared.
                channel.run {
                    share.asWebPage().urlAttach(channelKey).apply { postCbasEvent() }
                        .asShortLinkShareAsync().flatMap { shareUrlAsync(it) }
                }
            }
            Share.Type.IMAGE -> {
                channel.run { share.asImage().image.asFileImageAsync().flatMap { shareImageAsync(it) } }
            }
            Share.Type.SNAPSHOT -> {
                // The !! throws at once, before any future exists, when the snapshot has no image.
                channel.run { shareImageAsync(share.asSnapshot().image!!.asFile()) }
            }
        }
        return async.map { channel.buildResult(share, it) }
    }

    /**
     * Each constant pairs a share-idea channel (label, icon, result meta) with two strings: key,
     * passed to setSocial, and channelKey, attached to shared URLs. Enums are Serializable, so a
     * constant can go straight into the arguments Bundle.
     */
    enum class Channel(
        private val meta: com.alrivia.business.share.idea.Channel,
        private val key: String,
        internal val channelKey: String
    ) {
        FACEBOOK(
            com.alrivia.business.share.idea.Channel.FACEBOOK,
            "fackbook_share",
            "fb"
        ),
        TWITTER(com.alrivia.business.share.idea.Channel.TWITTER, "twitter_share", "tw"),
        WHATS_APP(com.alrivia.business.share.idea.Channel.WHATS_APP, "whats_app_share", "fb");

        val label = meta.label
        @DrawableRes
        val iconRes = meta.iconRes

        fun buildResult(share: Share, data: Bundle): ShareResult {
            return ShareResult.of(share, meta)
        }

        fun getText(title: Text, context: Context?): String {
            // A null context gives an empty string rather than null.
            return context?.let { title.asString(it) }.orEmpty()
        }

        fun Fragment.shareImageAsync(image: FileImage): LiveFuture<Bundle> {
            val f = MessageDispatcher3.createShareDispatcher(ImageObject(FileUriSource(image.asFile())))
            f.setSocial(key)
            return f.sendAsync()
        }

        fun Fragment.shareUrlAsync(webPageShare: WebPageShare): LiveFuture<Bundle> {
            // Only TWITTER gets a suffix on its title. For example, the title "Hello" becomes
            // "Hello @ExampleBrand"; other channels send "Hello" unchanged.
            val text = when (meta) {
                com.alrivia.business.share.idea.Channel.TWITTER -> {
                    getText(webPageShare.title, context) + " @ExampleBrand"
                }
                else -> {
                    getText(webPageShare.title, context)
                }
            }
            val f = MessageDispatcher3.createShareDispatcher(WebPageObject(webPageShare.url))
            f.setTitle(text)
            // Unlike the title, the description uses requireContext(), which throws if the
            // fragment is not attached.
            f.setContent(webPageShare.description.asString(requireContext()))
            f.setSocial(key)
            return f.sendAsync()
        }
    }

    companion object {
        private const val EXTRA_CHANNEL = "channel"
        private const val TAG = "GeneralFragment"

        @JvmStatic
        fun argumentsOf(channel: Channel): Bundle {
            return bundleOf(
                EXTRA_CHANNEL to channel
            )
        }

        @JvmStatic
        fun of(channel: Channel): GeneralFragment {
            return GeneralFragment().apply { arguments = argumentsOf(channel) }
        }
    }
}

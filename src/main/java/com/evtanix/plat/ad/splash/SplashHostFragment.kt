/*
 * Hosts splash advertisements inside an activity. Its settings come from XML attributes in
 * onInflate or from Builder arguments in onCreate, and are pushed into SplashViewModel. onCreate
 * then observes the view model: advertisement lists feed the fatigue model, and each splash
 * advertisement has its image preloaded before it is stored as ready. onActivityCreated fetches a
 * ready advertisement and either hands it to observers of livePendingAdvertisement or shows it at
 * once in a dialog. Action events from EventViewModel are recorded, close that dialog and are
 * re-emitted once through liveActionEvent.
 */
package com.evtanix.plat.ad.splash

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evtanix.plat.ad.Ads
import com.evtanix.plat.ad.R
import com.evtanix.plat.ad.collection.CbasPoster
import com.evtanix.plat.ad.event.AdEvent
import com.evtanix.plat.ad.event.EventViewModel
import com.evtanix.plat.ad.event.ShowEvent
import com.evtanix.plat.ad.fatigue.FatigueRule
import com.evtanix.plat.ad.fatigue.FatigueViewModel
import com.evtanix.plat.ad.repo.Repository
import com.evtanix.plat.ad.space.SplashSpace
import com.evtanix.plat.ad.theme.Theme
import unnamed.FragmentUtils
import unnamed.SingleEvent

class SplashHostFragment : Fragment() {
    /**
     * Starts empty and is overwritten first by the XML attribute in onInflate, then by the
     * arguments in onCreate.
     */
    private var key: String = ""

    @DrawableRes
    private var placeHolderRes: Int = Ads.DEFAULT_PLACE_HOLDER_RES

    private val _livePendingAdvertisement = MutableLiveData<ReadySplashAdvertisement>()
    val livePendingAdvertisement: LiveData<ReadySplashAdvertisement> get() = _livePendingAdvertisement

    private val _liveActionEvent = MutableLiveData<SingleEvent<AdEvent>>()
    val liveActionEvent: LiveData<SingleEvent<AdEvent>> get() = _liveActionEvent

    /**
     * Throws IllegalArgumentException while the view model has no space. Any method that reads it
     * must tolerate that.
     */
    val space: SplashSpace
        get() = requireNotNull(viewModel.getSpace())

    /**
     * The language comes from the current configuration locale. Elvis binds tighter than ==, so
     * the activity's local night mode is used when the activity is an AppCompatActivity, otherwise
     * the global default is used, and the result is compared with MODE_NIGHT_YES.
     */
    private fun defaultTheme(): Theme {
        return Theme.builder().apply {
            language(resources.configuration.locale.language)
            nightMode(
                (requireActivity() as? AppCompatActivity)?.delegate?.localNightMode
                    ?: AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            )
        }.build()
    }

    /**
     * These three view models are looked up through `of(this)` on every access rather than cached
     * in a field.
     */
    private val eventViewModel: EventViewModel get() = EventViewModel.of(this)

    private val fatigueViewModel: FatigueViewModel get() = FatigueViewModel.of(this)

    internal val viewModel: SplashViewModel get() = SplashViewModel.of(this)

    /**
     * The explicit fatigue rule is used only when the caller passes one. After fatigue handling,
     * the event is posted for the current space. Any exception, including one from reading an
     * unset space, is logged and swallowed.
     */
    fun handleEvent(event: AdEvent, fatigueRule: FatigueRule? = null) {
        try {
            Splashes.logger().d(TAG, "Handle $event")
            when {
                fatigueRule == null -> fatigueViewModel.handleEvent(event)
                else -> fatigueViewModel.handleEvent(event, fatigueRule)
            }
            CbasPoster.of(Repository.of(this)).space(space.asGeneric()).event(event).post()
        } catch (e: Exception) {
            Splashes.logger().w(TAG, "Fail to handle event = $event", e)
        }
    }

    /**
     * When something observes livePendingAdvertisement, that observer decides when to show the
     * advertisement. Otherwise the dialog is shown immediately.
     */
    private fun onAdvertisementReady(advertisement: ReadySplashAdvertisement) {
        when {
            _livePendingAdvertisement.hasObservers() -> _livePendingAdvertisement.value = advertisement
            else -> showAdvertisement(advertisement)
        }
    }

    /**
     * A null advertisement clears the ready slot. Otherwise the image is preloaded with DATA disk
     * caching, so the source stays on disk, and the advertisement becomes ready only after a
     * successful load.
     */
    private fun prepare(advertisement: SplashAdvertisement?) {
        Splashes.logger().d(TAG, "Prepare $advertisement")
        try {
            when (advertisement) {
                null -> viewModel.clearReadySplashAdvertisement()
                else -> {
                    val imageUrl = advertisement.res.imageUrl
                    Glide.with(this).load(imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                Splashes.logger().w(TAG, "Fail to preload $advertisement", e)
                                // Returning true marks the failure handled, so Glide does not pass
                                // it on to the target. Nothing is marked ready on failure.
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                Splashes.logger().d(TAG, "Success to preload $advertisement")
                                try {
                                    // Wrapping can throw. The exception is logged inside the
                                    // callback because it would not reach the outer catch.
                                    viewModel.setReadySplashAdvertisement(ReadySplashAdvertisement.of(advertisement))
                                } catch (e: Exception) {
                                    Splashes.logger().w(TAG, e)
                                }
                                return true
                            }
                        }).preload()
                }
            }
        } catch (e: Exception) {
            Splashes.logger().w(TAG, "Fail to prepare $advertisement", e)
        }
    }

    /**
     * Finds the dialog by the same tag showAdvertisement uses. Nothing happens if no such dialog
     * exists, and dismissAllowingStateLoss lets this run after state has been saved.
     */
    fun dismissAdvertisement() {
        Splashes.logger().d(TAG, "Dismiss dialog fragment.")
        (childFragmentManager.findFragmentByTag(TAG_DIALOG_FRAGMENT) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A failure while handing off or showing is logged, so it does not crash activity
        // creation.
        viewModel.fetchReadySplashAdvertisement()?.let { advertisement ->
            runCatching {
                onAdvertisementReady(advertisement)
            }.onFailure {
                Splashes.logger().w(TAG, it)
            }
        }
    }

    /**
     * onInflate runs before onCreate, so argument values override XML values. Any failure during
     * setup removes this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            arguments?.let { args ->
                key = args.getString(EXTRA_KEY, key)!!
                placeHolderRes = args.getInt(EXTRA_PLACE_HOLDER, placeHolderRes)
            }
            viewModel.setKey(key)
            viewModel.setPlaceHolderRes(placeHolderRes)
            // The Builder stores a null theme when none was set, which falls back to defaultTheme
            // here.
            viewModel.setTheme(arguments?.getParcelable(EXTRA_THEME) ?: defaultTheme())

            viewModel.liveAdvertisements.observe(this, Observer { fatigueViewModel.setRegularAds(it) })
            viewModel.liveSplashAdvertisement.observe(this, Observer(::prepare))
            // Only action events are handled. The order is: record the event, close the dialog,
            // then emit it once as a SingleEvent.
            eventViewModel.liveEvent.observe(this, Observer { event ->
                if (event.isActionEvent) {
                    handleEvent(event)
                    dismissAdvertisement()
                    _liveActionEvent.postValue(SingleEvent.of(event))
                }
            })
        } catch (e: Exception) {
            Splashes.logger().e(TAG, "Fail to init $this", e)
            FragmentUtils.removeFragment(this)
        }
    }

    /**
     * A missing spaceKey or placeHolder attribute keeps the current value. The typed array is
     * recycled in finally even if a read throws.
     */
    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Ad_SplashHostFragment)
        try {
            key = typedArray.getString(R.styleable.Ad_SplashHostFragment_spaceKey) ?: key
            placeHolderRes = typedArray.getResourceId(R.styleable.Ad_SplashHostFragment_placeHolder, placeHolderRes)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Records a DEFAULT show event, passing the advertisement's fatigue rule only when it has one.
     * It then shows the dialog under TAG_DIALOG_FRAGMENT, so dismissAdvertisement can find it, and
     * returns that dialog.
     */
    fun showAdvertisement(advertisement: ReadySplashAdvertisement): Fragment {
        Splashes.logger().d(TAG, "Show $advertisement")
        advertisement.asGeneric().let { regularAdvertisement ->
            val event = AdEvent.of(ShowEvent.of(regularAdvertisement.advertisement, ShowEvent.Type.DEFAULT))
            handleEvent(event, if (regularAdvertisement.isFatigueRulePresent) regularAdvertisement.fatigueRule else null)
        }
        return SplashScreenDialogFragment.builder().space(space).advertisement(advertisement).build().apply {
            this.show(childFragmentManager, TAG_DIALOG_FRAGMENT)
        }
    }

    /**
     * The values are copied into the fragment's arguments at build time and read back in onCreate.
     */
    class Builder {

        var theme: Theme? = null

        var key: String = ""

        @DrawableRes
        var placeHolderRes: Int = Ads.DEFAULT_PLACE_HOLDER_RES

        fun build(): SplashHostFragment = SplashHostFragment().apply {
            arguments = bundleOf(
                EXTRA_KEY to this@Builder.key,
                EXTRA_PLACE_HOLDER to this@Builder.placeHolderRes,
                EXTRA_THEME to theme
            )
        }

        fun key(key: String): Builder = this.apply { this.key = key }

        fun placeHolder(@DrawableRes placeHolderRes: Int): Builder = this.apply { this.placeHolderRes = placeHolderRes }

        fun theme(theme: Theme): Builder = this.apply { this.theme = theme }
    }

    companion object {
        private const val TAG = "SplashHostFragment"
        private const val EXTRA_KEY = "key"
        private const val EXTRA_THEME = "theme"
        private const val TAG_DIALOG_FRAGMENT = "SplashScreenDialogFragment"
        private const val EXTRA_PLACE_HOLDER = "placeHolder"

        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Applies the block to a new Builder, then builds. For example, `of { key = "k" }` yields
         * a fragment whose arguments hold key "k".
         */
        fun of(func: Builder.() -> Unit): SplashHostFragment = builder().also(func).build()
    }
}

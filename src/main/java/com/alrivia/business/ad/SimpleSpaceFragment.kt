/*
 * Hosts an AdSpaceFragment as a child in its content container and keeps it in step with this
 * fragment's space key, enabled flag and theme. The key can come from XML attributes in onInflate,
 * from saved state in onCreate, or from the spaceKey setter; it flows through liveOptSpaceKey into
 * liveSpaceKey, which is observed once the view exists and drives initSpaceFragment. That method
 * reuses a child with the same key or attaches a new one, then wires its status into livePresent,
 * which shows or hides the child, and its events into onReceiveEvent, which routes ACTION urls
 * through WebRouteManager. Errors from the key holder and from inflation go to handleFatal, which
 * removes this fragment.
 */
package com.alrivia.business.ad

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.setting.Contracts
import com.alrivia.business.setting.night.NightModeRepository
import com.alrivia.sdk.lhroute.RouteIllegalException
import com.evtanix.plat.ad.event.AdEvent
import com.evtanix.plat.ad.idea.Action
import com.evtanix.plat.ad.space.AdSpaceFragment
import com.evtanix.plat.ad.theme.Theme
import java.time.Period
import unnamed.FragmentCallbackUtils
import unnamed.FragmentUtils
import unnamed.LiveDataUtils
import unnamed.LiveSubject
import unnamed.WebRouteManager

/**
 * A simplify space fragment helps display the specify ad space.
 *
 * @see AdSpaceFragment
 */
class SimpleSpaceFragment @JvmOverloads constructor() : Fragment(R.layout.ad_fragment_simple_space) {

    /**
     * Stays null until a key is set, so reading spaceKey before then throws a
     * NullPointerException.
     */
    private var _spaceKey: String? = null

    private val liveFatal = MediatorLiveData<Exception>()

    /**
     * the optional holder of [spaceKey], its errors are forwarded to [liveFatal]
     */
    private val liveOptSpaceKey = LiveSubject.create<String>().also {
        liveFatal.addSource(it.liveError) { error ->
            liveFatal.value = error
        }
    }

    /**
     * the [LiveData] for holding [spaceKey]
     */
    val liveSpaceKey: LiveData<String> = liveOptSpaceKey.asLiveValue()

    /**
     * placeHolder resource id for [AdSpaceFragment.placeHolderRes].
     */
    @DrawableRes
    var placeHolderRes: Int = R.drawable.ad_banner_img_place_holder

    /**
     * roundingRadius resource id for [AdSpaceFragment.roundingRadius]
     */
    @DimenRes
    var roundingRadiusRes: Int = R.dimen.ad_banner_rounding_radius

    /**
     * scaleType for [AdSpaceFragment.scaleType]
     */
    var scaleType: ImageView.ScaleType? = null

    /**
     * Set only from the XML attribute in onInflate, which the framework calls before onCreate, so
     * onCreate sees the inflated value.
     */
    private var stateConstraint = false

    /**
     * The child currently wired up; observers from earlier keys compare against it by identity so
     * they never toggle a replaced child.
     */
    private var spaceFragment: AdSpaceFragment? = null

    init {
        // Owned by this fragment itself, so a fatal error is only handled once the fragment is at
        // least started; until then LiveData keeps the latest error.
        liveFatal.observe(this) {
            handleFatal(it)
        }
    }

    /**
     * @see [liveEnabled]
     */
    var isEnabled: Boolean = true
        set(value) {
            // The initializer above writes the field directly without this setter, which is why
            // _liveEnabled, declared further down, is not touched before it exists.
            _liveEnabled.value = value
            field = value
        }

    /**
     * the live source for enable state
     */
    var liveEnableSource: LiveData<Boolean>? = null
        set(value) {
            // A source must be removed before another is added, since MediatorLiveData rejects
            // adding the same source with a different observer.
            field?.also {
                _liveEnabled.removeSource(it)
            }

            value?.also {
                // Emissions pass through the isEnabled setter, so the field and _liveEnabled stay
                // equal.
                _liveEnabled.addSource(it) {
                    isEnabled = it
                }
            }

            field = value
        }

    private val _liveEnabled = MediatorLiveData<Boolean>()
        .apply {
            value = isEnabled
        }

    /**
     * the live for enabled of current fragment
     */
    val liveEnabled: LiveData<Boolean> = LiveDataUtils.onlyOnChanged(_liveEnabled)

    /**
     * whether the attached [AdSpaceFragment] is present
     */
    private val _livePresent = MediatorLiveData<Boolean>().apply {
        value = false
        // When the view is destroyed the owner becomes null and presence resets to false; a new
        // view leaves it unchanged until the child reports status.
        addSource(viewLifecycleOwnerLiveData) {
            if (it == null) {
                value = false
            }
        }
    }

    val livePresent: LiveData<Boolean> = LiveDataUtils.onlyOnChanged(_livePresent)

    /**
     * The pager is looked up again whenever presence or the view owner changes, and is null when
     * the child is not present or there is no view.
     */
    val liveViewPager: LiveData<ViewPager> by lazy {
        MediatorLiveData<ViewPager>()
            .apply {
                addSource(livePresent) {
                    val pager = if (it) findViewPager() else null
                    value = pager
                }

                addSource(viewLifecycleOwnerLiveData) {
                    value = it?.let { findViewPager() }
                }
            }
    }

    /**
     * the spaceKey for current fragment
     */
    var spaceKey: String
        get() = _spaceKey!!
        @MainThread
        set(value) {
            _spaceKey = value
            liveOptSpaceKey.setValue(value)
        }

    /**
     * Attach a new [AdSpaceFragment] to the content container
     *
     * @return the added [AdSpaceFragment]-instance
     */
    private fun attachSpaceFragment(): AdSpaceFragment {
        // The commit runs asynchronously, so the built instance is returned directly instead of
        // being looked up in the manager.
        return AdSpaceFragment.builder()
            .spaceKey(spaceKey)
            .theme(theme)
            .placeHolderRes(placeHolderRes)
            .coolingPeriod(COOLING_PERIOD)
            .scaleType(scaleType)
            .roundingRadius(resources.getDimensionPixelSize(roundingRadiusRes))
            .build()
            .let { spaceFragment ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_content, spaceFragment)
                    .commitAllowingStateLoss()

                Ads.logger().d(TAG, "attach $spaceFragment with arguments=${spaceFragment.arguments}")
                spaceFragment
            }
    }

    /**
     * @return the added [AdSpaceFragment]-instance, or `null` if there is no host or the fragment not exists
     */
    private fun findSpaceFragment(): AdSpaceFragment? {
        // childFragmentManager throws when the fragment has no host, so the lookup is skipped and
        // null returned instead.
        val fragment = if (host != null) {
            childFragmentManager.findFragmentById(R.id.fragment_content) as AdSpaceFragment?
        } else {
            null
        }

        return fragment
    }

    /**
     * @return the [ViewPager]-instance found in the attached [AdSpaceFragment], or `null` otherwise
     */
    private fun findViewPager(): ViewPager? {
        return try {
            // Walks two levels down: the AdSpaceFragment, then its own child in R.id.container,
            // then that child's view_pager; any exception, such as a failed cast, is logged and
            // yields null.
            val container = findSpaceFragment()?.childFragmentManager?.findFragmentById(R.id.container)
            container?.view?.findViewById<ViewPager>(R.id.view_pager)
        } catch (e: Throwable) {
            Ads.logger().w(TAG, e)
            return null
        }
    }

    private val language: String
        get() = Contracts.asLanguageTag(resources.configuration.locale)

    private val theme: Theme
        get() {
            // Rebuilt on every access from the current locale and night mode; requireContext
            // throws if the fragment is not attached.
            return Theme.builder()
                .language(language)
                .nightMode(NightModeRepository.of(requireContext()).isNightMode)
                .build()
        }

    private fun handleFatal(e: Exception) {
        // log it, and remove the fragment
        Ads.logger().wtf(TAG, "Fatal exception in $this", e)
        Ads.logger().i(TAG, "Will remove $this cause by $e")
        FragmentUtils.removeFragment(this)
    }

    private fun initSpaceFragment(spaceKey: String) {
        // A child restored with the same key, for example after a configuration change, is kept;
        // any other key replaces the child in the container.
        val spaceFragment = findSpaceFragment()?.takeIf {
            it.spaceKey == spaceKey
        } ?: attachSpaceFragment()

        this.spaceFragment = spaceFragment

        spaceFragment.theme = theme

        spaceFragment.isEnabled = isEnabled

        // Removing first prevents a second registration when initSpaceFragment runs again for the
        // same child.
        _livePresent.removeSource(spaceFragment.liveStatus)
        _livePresent.addSource(spaceFragment.liveStatus) {
            _livePresent.value = it.isPresent
        }

        // A new observer is added on every call, and the identity check makes the ones for earlier
        // children do nothing.
        livePresent.observe(viewLifecycleOwner) {
            if (this.spaceFragment === spaceFragment) spaceFragment.setFragmentShowing(it)
        }

        // receive action and show events
        spaceFragment.liveEvent.observe(viewLifecycleOwner) {
            onReceiveEvent(it)
        }
    }

    private fun onReceiveEvent(event: AdEvent) {
        try {
            Ads.logger().d(TAG, "Receive event=$event")

            when (event.type) {
                // Show events are only logged; unknown types throw and are caught and logged right
                // below, so no event escapes this method.
                AdEvent.Type.SHOW -> {
                }
                AdEvent.Type.ACTION -> {
                    performAction(event.action)
                }
                else -> {
                    throw IllegalArgumentException("Unknown event=$event")
                }
            }
        } catch (e: Exception) {
            Ads.logger().w(TAG, e)
        }
    }

    /**
     * perform each action for ad item
     *
     * @param action the action of ad item performed
     */
    @Throws(RouteIllegalException::class)
    private fun performAction(action: Action) {
        // Actions arriving while this fragment is not resumed are dropped.
        if (!isResumed) {
            return
        }

        Ads.logger().i(TAG, "perform $action")
        val url = action.asBrowser().url
        WebRouteManager.getInstance().dispatchRoute(url, false)
    }

    private fun Fragment.setFragmentShowing(showing: Boolean) {
        // Called on the child, whose parentFragmentManager is this fragment's
        // childFragmentManager.
        parentFragmentManager.beginTransaction()
            .apply {
                if (showing) show(this@setFragmentShowing) else hide(this@setFragmentShowing)
            }.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (stateConstraint) {
            FragmentCallbackUtils.register(this)
        }

        // A restored key goes through the setter, so initSpaceFragment runs for it once the view
        // is created; a key that was never set is saved as null and skipped.
        savedInstanceState?.also {
            it.getString(SAVED_SPACE_KEY)?.let {
                spaceKey = it
            }

            placeHolderRes = it.getInt(SAVED_PLACE_HOLDER, placeHolderRes)
            roundingRadiusRes = it.getInt(SAVED_ROUNDING_RADIUS, roundingRadiusRes)
        }

        // Observing creates the lazy pager LiveData and keeps it active so its sources are
        // tracked; the value is only logged.
        liveViewPager.observe(this) {
            Ads.logger().d(TAG, "Banner viewPager=$it")
        }
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SimpleSpaceFragment
        )

        try {
            array.getString(R.styleable.SimpleSpaceFragment_spaceKey)?.also {
                spaceKey = it
            }

            placeHolderRes = array.getResourceId(R.styleable.SimpleSpaceFragment_placeHolder, placeHolderRes)
            roundingRadiusRes = array.getResourceId(R.styleable.SimpleSpaceFragment_roundingRadius, roundingRadiusRes)
            // The default of -1 means no scale type; any other value indexes Ads.SCALE_TYPES.
            scaleType = array.getInt(R.styleable.SimpleSpaceFragment_scaleType, -1)
                .let {
                    if (it < 0) null else Ads.SCALE_TYPES[it]
                }

            stateConstraint =
                array.getBoolean(R.styleable.SimpleSpaceFragment_stateConstraint, stateConstraint)
        } catch (e: Exception) {
            // Bad attributes remove this fragment through the same path as runtime errors, and the
            // finally block still recycles the array.
            handleFatal(e)
        } finally {
            array.recycle()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the key and the two resource ids are saved; scaleType and stateConstraint come back
        // through inflation or callers.
        outState.putString(SAVED_SPACE_KEY, _spaceKey)
        outState.putInt(SAVED_PLACE_HOLDER, placeHolderRes)
        outState.putInt(SAVED_ROUNDING_RADIUS, roundingRadiusRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new key re-runs initSpaceFragment against the current view owner.
        liveSpaceKey.observe(viewLifecycleOwner) {
            initSpaceFragment(spaceKey = it)
        }

        liveEnabled.observe(viewLifecycleOwner) {
            // spaceFragment stays null until the first key arrives; initSpaceFragment then copies
            // isEnabled itself.
            spaceFragment?.isEnabled = it
        }
    }

    companion object {
        private const val TAG = "SimpleSpaceFragment"

        private const val SAVED_SPACE_KEY = "saved:spaceKey"
        private const val SAVED_PLACE_HOLDER = "saved:placeHolder"
        private const val SAVED_ROUNDING_RADIUS = "saved:roundingRadius"

        /**
         * Passed to the builder as the cooling period for every child this fragment attaches.
         */
        private val COOLING_PERIOD = Period.ofDays(2)
    }
}

/*
 * Shows one screener center tab as a Hummer-rendered page. The tab, passed through arguments by
 * newInstance, picks the template. An online URL from UrlManager is used when it is non-empty, and
 * the tab's offline key is used otherwise. The page loads on the first resume, after which resume
 * and pause mark the container as foreground or background, and each opportunity event also brings
 * it to the foreground. The container is removed in onDestroy.
 */
package com.alrivia.business.discovery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alrivia.business.common.fragment.SimpleAdapterViewFragment
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.firstpage.component.HomeHummerView
import com.alrivia.discovery.event.generated.anno.EventsDefineAsOppotunityEvents
import com.didi.hummer.render.style.HummerLayout
import com.evtanix.busannocore.BusAnno
import com.ellevik.stockscreener.R
import unnamed.HummerPageTracker
import unnamed.Logger18

class ScreenerCenterFragment : SimpleAdapterViewFragment() {

    companion object {
        private const val TAG = "ScreenerCenterFragment";
        private const val EXTRA_TAB = "extra:tab";

        private fun logger() = Logger18.ofDefault()

        /**
         * 创建一个fragment
         */
        fun newInstance(tab: ScreenerCenterTab): ScreenerCenterFragment {
            val args = Bundle();
            args.putSerializable(EXTRA_TAB, tab);
            val fragment = ScreenerCenterFragment();
            fragment.arguments = args;
            return fragment;
        }
    }

    private var tab: ScreenerCenterTab? = null
    private var isHummerLoad = false
    private var isViewReCreate = false
    private var hummerView: HummerLayout? = null
    private var hummerContainer: HomeHummerView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tab = arguments?.getSerializable(EXTRA_TAB) as ScreenerCenterTab?
        layout = R.layout.discovery_fragment_hummer
        reuseView = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        hummerContainer = view.findViewById(R.id.hh_humer_container);
        hummerView = view.findViewById(com.alrivia.business.R.id.hummer_layout);
        Logger18.ofAndroid().d(TAG, "tab:" + tab + " onViewCreated ");
        // This flag is reset on every view creation, but isViewReCreate is not, so loadHummer does
        // its work only once per fragment instance.
        isHummerLoad = false;
        // Registered forever and removed in onDestroyView.
        BusAnno.get().by(EventsDefineAsOppotunityEvents::class.java).opportunityEvents().observeForever(onPageRefresh)
    }

    override fun onResume() {
        super.onResume();
        if (!isHummerLoad) {
            Logger18.ofAndroid().d(TAG, "tab:" + tab + " onResume loadHummer");
            loadHummer();
        }
        HummerPageTracker.registerCurrentPage();
        hummerContainer?.onForeground();
    }

    override fun onPause() {
        super.onPause();
        hummerContainer?.onBackground();
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BusAnno.get().by(EventsDefineAsOppotunityEvents::class.java).opportunityEvents().removeObserver(onPageRefresh)
    }

    override fun onDestroy() {
        super.onDestroy();
        hummerContainer?.onRemove();
        hummerContainer = null;
    }

    /**
     * 是否成功加载标志位
     */
    var loadSucceed: Boolean= false

    /**
     * 加载hummer
     */
    private fun loadHummer() {

        if(isViewReCreate) return
        isViewReCreate = true;

        //在线加载模版，找到的时候，不再在本地查找
        var url = UrlManager.getInstance().getUrl(tab?.urlKey ?: "");
        if (url?.length ?: 0 > 0) {
            logger().d(TAG, "Init hummer online with url=" + url);
            hummerContainer?.setRenderOnlineUrl(url);
            loadSucceed = true
        } else {
            // Offline fallback. A missing container gives a null flag, which counts as not loaded.
            val flag = hummerContainer?.setRenderUrl(tab?.offlineKey ?: "", true, tab?.urlKey ?: "");
            if ( flag == true) {
                loadSucceed = true
            }
        }
        // Set even when loading failed, so onResume does not try again.
        isHummerLoad = true;
    }

    private val onPageRefresh = Observer<Any?> {
        // The event payload is ignored; any event just puts the container back in the foreground.
        hummerContainer?.onForeground()
    }


}

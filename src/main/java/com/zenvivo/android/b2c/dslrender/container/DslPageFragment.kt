/*
 * Renders one DSL-described page as a vertical scroll of component cards. newInstance reorders and
 * filters the DSL JSON by the user's sort config, merges web components when there is more than
 * one, parses the result into an AppDSL model and hands everything to the fragment through its
 * arguments, which onCreate reads back. onCreateView builds the root once, loads the DSL data and
 * external params into the view model, then walks the page's tree ids and builds each component
 * recursively through its invoker. On resume or configuration change, a changed user sort config
 * tears down child fragments and the view pool and rebuilds from the original DSL.
 */
package com.zenvivo.android.b2c.dslrender.container

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslrender.ComponentInvokerMap
import com.zenvivo.android.b2c.dslrender.DSLContext
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.apm.DslRenderApmMonitor
import com.zenvivo.android.b2c.dslrender.components.webComponent.WebComponent
import com.zenvivo.android.b2c.dslrender.events.DslPageViewModel
import com.zenvivo.android.b2c.dslrender.model.AppDSL
import com.zenvivo.android.b2c.dslrender.model.ViewNode
import com.zenvivo.android.b2c.dslrender_api.api.IAppAbilityProvider
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider
import com.zenvivo.android.b2c.libandroid.HXVerticalScrollView
import org.json.JSONObject

class DslPageFragment : Fragment() {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException because
     * it is lateinit.
     */
    lateinit var viewModel: DslPageViewModel
        private set
    /**
     * Kept for the fragment's lifetime so onCreateView can return the same tree again instead of
     * re-rendering.
     */
    private var rootView: HXVerticalScrollView? = null
    private var appDSLModel: AppDSL? = null
    private var pageId: String? = ""
    /**
     * Sort config that the current render was built from; needRecreate compares fresh values
     * against it.
     */
    private var userSortConfig: String? = null
    /**
     * Unsorted DSL, kept so a rebuild re-sorts from scratch rather than from output that was
     * already filtered.
     */
    private var originDslString: String? = null
    /**
     * Only applied by mountParams, so setParams must run before the view is created or rebuilt to
     * have effect.
     */
    private var params: Map<String, String>? = null

    /**
     * Final DSL after sorting and web merging; web components and error reports receive this
     * string.
     */
    private var renderDslString: String? = null
    /**
     * Created in onCreateView; its viewPool receives the pause, resume and destroy calls.
     */
    private var dslContext: DSLContext? = null

    companion object {
        private const val APP_DSL_MODEL = "appDSLModel"
        private const val PAGE_ID = "pageId"
        private const val RENDER_DSL = "renderDSL"
        private const val USER_DSL_SORT_CONFIG = "sortUserConfig"
        private const val APP_DSL_SORT_CONFIG = "sortConfig"
        private const val ORIGIN_DSL = "originDSL"
        private const val TAG = "RootPageFragment"

        // 按用户排序配置对dsl进行排序，并排除用户不感兴趣的组件
        private fun getSortedAppDsl(dsl: String, pageId: String, userSortConfig: String?): String {
            val jsonObject = try {
                JSONObject(dsl)
            } catch (t: Throwable) {
                DslRenderApmMonitor.reportDslRenderError(
                    "dataParse",
                    pageId,
                    "jsonParseError",
                    "newInstance json parse error : ${Log.getStackTraceString(t)}",
                    json = dsl
                )
                // The caller goes on with the raw string, so the Gson parse still gets a chance.
                return dsl
            }
            // sortConfig maps page ids to JSON arrays; only this page's entry decides whether
            // sorting applies.
            val sortConfigJson = jsonObject.optJSONObject(APP_DSL_SORT_CONFIG)
            val pageSortConfig = sortConfigJson?.optJSONArray(pageId)

            if (pageSortConfig != null) {
                // 将appDsl的sortConfig缓存起来
                DslConfigProcessor.dslSortConfigMap[pageId] = sortConfigJson.toString()

                if (!userSortConfig.isNullOrEmpty()) {
                    val userSortIds =
                        DslConfigProcessor.parseUserConfig(userSortConfig, "selectFunctions")
                    val userExcludedSortIds =
                        DslConfigProcessor.parseUserConfig(userSortConfig, "unSelectFunctions")
                    // Excluded ids may be null and are passed on as is; sorting runs only when
                    // selected ids were found.
                    userSortIds?.let {
                        Logger.i(
                            TAG,
                            "userSortIds not null,do sort and filter, userSortIds=${userSortIds.joinToString(",")}"
                        )
                        DslConfigProcessor.sortAndFilterJson(
                            jsonObject,
                            userSortIds.toMutableList(),
                            userExcludedSortIds
                        )
                        // The text reflects what sortAndFilterJson changed in jsonObject itself;
                        // that call's return value is not used.
                        return jsonObject.toString()
                    }
                }
            }

            return dsl
        }

        @JvmStatic
        fun newInstance(pageId: String, originDsl: String): DslPageFragment? {
            val appContext = DSLRenderProvider.getDslService()
            val abilityProvider: IAppAbilityProvider? = appContext?.appAbilityProvider
            val userSortConfig = abilityProvider?.getUserDslSortConfig(pageId)
            val appDsl = getSortedAppDsl(originDsl, pageId, userSortConfig)
            val finalDsl = if (DslConfigProcessor.hasMoreThanOneWebComponent(appDsl)) {
                DslConfigProcessor.mergeWebComponent(appDsl)
            } else {
                appDsl
            }
            val appDSLModel = try {
                DslGsonHelper.parseDsl(finalDsl)
            } catch (t: Throwable) {
                DslRenderApmMonitor.reportDslRenderError(
                    "dataParse",
                    pageId,
                    "jsonParseError",
                    "newInstance json parse error : ${Log.getStackTraceString(t)}",
                    json = finalDsl
                )
                return null
            }
            // All state goes through the arguments Bundle so the framework can rebuild the
            // fragment from it; AppDSL must be Parcelable for putParcelable.
            val args = Bundle()
            args.putParcelable(APP_DSL_MODEL, appDSLModel)
            args.putString(PAGE_ID, pageId)
            args.putString(USER_DSL_SORT_CONFIG, userSortConfig)
            args.putString(RENDER_DSL, finalDsl)
            args.putString(ORIGIN_DSL, originDsl)
            val fragment = DslPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was not created with
        // arguments, as newInstance does.
        pageId = requireArguments().getString(PAGE_ID)
        appDSLModel = requireArguments().getParcelable(APP_DSL_MODEL)
        renderDslString = requireArguments().getString(RENDER_DSL)
        originDslString = requireArguments().getString(ORIGIN_DSL)
        Logger.i(TAG, "onCreate : pageId=$pageId, appDsl=$renderDslString")
        // Scoped to this fragment, so each page instance has its own view model.
        viewModel = ViewModelProviders.of(this).get(DslPageViewModel::class.java)
        userSortConfig = requireArguments().getString(USER_DSL_SORT_CONFIG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.i(TAG, "onCreateView")
        // Only the first call renders; later calls, such as returning from the back stack, reuse
        // the existing tree.
        if (rootView == null) {
            rootView =
                inflater.inflate(R.layout.root_container, container, false) as HXVerticalScrollView
            rootView?.setFitViewAddOrMove(true);
            rootView?.setRetainLastScrollY(false);

            dslContext = DSLContext(requireContext(), this)
            // If parsing failed or pageId is null, an empty scroll view is returned.
            if (appDSLModel != null && pageId != null) {
                createLiveData()
                mountParams()
                // A throwing component only logs; cards added before the failure stay on screen.
                val createPageResult = runCatching {
                    createPage()
                }
                if (createPageResult.isFailure) {
                    Logger.e(
                        TAG,
                        "createPage error: ${Log.getStackTraceString(createPageResult.exceptionOrNull())}"
                    )
                }
            }
        } else {
            // A View can have only one parent, so it is detached from the old one before the
            // caller attaches it again.
            val parent = rootView!!.parent
            if (parent is ViewGroup) {
                parent.removeView(rootView)
            }
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.i(TAG, "onDestroy")
        destroy()
    }

    override fun onPause() {
        super.onPause()
        Logger.i(TAG, "onPause")
        dslContext?.viewPool?.onPause()
    }

    override fun onResume() {
        super.onResume()
        Logger.i(TAG, "onResume")
        // The config is re-read on every resume, so a change made on another screen applies on
        // return; pageId!! throws if setPageId(null) was called.
        val newConfig = DSLRenderProvider.getDslService()?.appAbilityProvider?.getUserDslSortConfig(pageId!!)
        if (needRecreate(newConfig)) {
            Logger.i(TAG, "needRecreate, recreate view")
            reCreatePageWhenConfigChanged(newConfig)
        } else {
            Logger.i(TAG, "no needRecreate, dispatch onResume")
            dslContext?.viewPool?.onResume()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.i(TAG, "onConfigurationChanged")
        // This local shadows the Configuration parameter; only the user sort config decides
        // whether to rebuild.
        val newConfig = DSLRenderProvider.getDslService()?.appAbilityProvider?.getUserDslSortConfig(pageId!!)
        if (needRecreate(newConfig)) {
            Logger.i(TAG, "onConfigurationChanged needRecreate, recreate view")
            reCreatePageWhenConfigChanged(newConfig)
        } else {
            Logger.i(TAG, "onConfigurationChanged no needRecreate")
        }
    }

    private fun reCreatePageWhenConfigChanged(newConfig: String?) {
        // Old components and child fragments are torn down before the new model is parsed and
        // built.
        destroyWhenConfigChanged()
        reSetPageParams(newConfig)
        // If reparsing failed, appDSLModel is null and the page stays empty after teardown.
        if (appDSLModel != null && pageId != null) {
            createLiveData()
            mountParams()
            val createPageResult = runCatching {
                createPage()
            }
            if (createPageResult.isFailure) {
                Logger.e(
                    TAG,
                    "createPage error: ${Log.getStackTraceString(createPageResult.exceptionOrNull())}"
                )
            }
            rootView?.apply {
                // Posted so the relayout runs after the new module containers have been added in
                // this pass.
                post {
                    forceLayout()
                    requestLayout()
                    invalidate()
                }
            }
        }
    }

    private fun reSetPageParams(newConfig: String?) {
        val tempUserSortConfig = newConfig
        // Sorting the original DSL lets components filtered out by the previous config come back.
        val sortedDslString = getSortedAppDsl(originDslString!!, pageId!!, tempUserSortConfig)
        val tempRenderDslString = if (DslConfigProcessor.hasMoreThanOneWebComponent(sortedDslString)) {
            DslConfigProcessor.mergeWebComponent(sortedDslString)
        } else {
            sortedDslString
        }
        // Stored before parsing, so a config whose DSL fails to parse is not retried on every
        // resume.
        userSortConfig = tempUserSortConfig
        renderDslString = tempRenderDslString
        appDSLModel = try {
            DslGsonHelper.parseDsl(renderDslString)
        } catch (t: Throwable) {
            DslRenderApmMonitor.reportDslRenderError(
                "dataParse",
                pageId,
                "jsonParseError",
                "newInstance json parse error : ${Log.getStackTraceString(t)}",
                json = renderDslString
            )
            null
        }
    }

    private fun destroy() {
        dslContext?.viewPool?.onDestroy()
        dslContext?.viewPool?.clear()
        // Shared by onDestroy and rebuilds; the view model stays in use afterwards because
        // createLiveData runs again on rebuild.
        viewModel.onDestroy()
    }

    private fun destroyWhenConfigChanged() {
        // commitNow removes the child fragments synchronously, so they are gone before new cards
        // are created.
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in childFragmentManager.fragments) {
            transaction.remove(fragment!!)
        }
        transaction.commitNow()
        destroy()
        // Drops the module containers; the root view itself is reused.
        rootView?.removeAllViews()
    }

    fun setPageId(pageId: String?) {
        this.pageId = pageId
    }

    private fun getPageViewNodeIds(): List<String>? {
        // Picks the page whose id equals pageId; null when none matches, which createPage reports.
        val page = appDSLModel!!.pages?.find { it?.id == getPageId() }
        return page?.treeIds
    }

    private fun createPage() {
        val ids = getPageViewNodeIds()
        if (ids != null) {
            for (id in ids) {
                // Each id gets its own module container, inflated without a parent and added to
                // the root before its card is built into it.
                val component = appDSLModel?.viewsTree?.find { it?.id == id }
                    ?.let {
                        // 每个模块放在单独的容器中，再挂到根布局上
                        val moduleContainer =
                            LayoutInflater.from(context).inflate(R.layout.page_module_container, null)
                        rootView?.addView(moduleContainer)
                        // The layout's root must be a ComponentContainer; otherwise the
                        // ClassCastException ends createPage inside runCatching.
                        createCard(it, moduleContainer as ComponentContainer)
                    }
                // Null both when the id has no node and when createCard returned null; in the
                // second case the empty module container is already attached.
                if (component == null) {
                    DslRenderApmMonitor.reportDslRenderError(
                        "componentInvoke",
                        getPageId(),
                        "createInstanceFailed",
                        "no viewNode of this nodeId: $id"
                    )
                }
            }
        } else {
            DslRenderApmMonitor.reportDslRenderError(
                "componentInvoke",
                getPageId(),
                "createInstanceFailed",
                "createPage: no viewNodeIds of this page"
            )
        }
    }

    /**
     * Builds one node and its subtree depth-first: user check, invoker lookup, creation, onCreate,
     * props and events, attach, style, then children or web content. Returns null when the node is
     * skipped or creation fails.
     */
    private fun createCard(viewNode: ViewNode, container: IContainerComponent): DSLBase<out View>? {
        if (!DSLRenderProvider.userIdInMatchRule(viewNode.userIdMatch)) {
            Logger.i(TAG, "createCard: userId not in matcher: ${viewNode.userIdMatch}")
            return null
        }
        // An unknown type is reported with the DSL version, render string and type, then null is
        // returned.
        val invoker = ComponentInvokerMap.invokerMap[viewNode.type]
        if (invoker == null) {
            val pageId: String? = getPageId()
            val errorMsg = "createCard: no suitable invoker for viewNode: ${viewNode.type}"
            DslRenderApmMonitor.reportDslRenderError(
                "componentInvoke",
                pageId,
                "createInstanceFailed",
                errorMsg,
                appDSLModel?.version,
                getRenderDslString(),
                viewNode.type
            )
        } else {
            val dslComp = invoker.createInstance(dslContext, viewNode.id)
            if (dslComp == null) {
                Logger.e(
                    TAG,
                    "invoker.createInstance return null,viewId=${viewNode.id},viewType=${invoker.name}"
                )
                return null
            }
            if (dslComp is ILifeCycle) {
                dslComp.onCreate()
            }
            setPropsAndEvents(viewNode, dslComp)
            container.addChild(dslComp)
            viewNode.style?.let {
                // dslContext is set in onCreateView before any card is built, so the !! holds on
                // this path.
                invoker.setStyle(dslContext!!, viewNode.id, it)
            }
            if (dslComp is WebComponent) {
                loadWebComponent(dslComp, viewNode.id)
            } else if (dslComp is IContainerComponent) {
                val children = viewNode.children
                // Children are added to dslComp itself, and childCreated runs once after all of
                // them, even when there are none.
                if (!children.isNullOrEmpty()) {
                    for (child in children) {
                        createCard(child, dslComp)
                    }
                }
                (dslComp as IContainerComponent).childCreated()
            }
            return dslComp
        }
        return null
    }

    private fun loadWebComponent(webComponent: WebComponent, viewNodeId: String) {
        // The web component receives the whole render DSL plus the page and node ids.
        webComponent.dslModel = (
            WebComponent.DSLModel(
                renderDslString,
                pageId,
                viewNodeId
            )
        )
        webComponent.loadWebContent()
    }

    private fun setPropsAndEvents(viewNode: ViewNode, view: DSLBase<out View>) {
        viewNode.props?.let {
            view.setProps(it)
        }
        viewNode.onEvent?.let {
            view.bindEvents(it)
        }
        // Runs after props and events are in place.
        view.bindData()
    }

    /**
     * Only String values become live data; values of any other type are skipped.
     */
    private fun createLiveData() {
        appDSLModel?.data?.forEach { (k, v) ->
            if (v is String) {
                viewModel.setLiveData(k, v)
            }
        }
    }

    fun setParams(params: Map<String, String>) {
        this.params = params
    }

    /**
     * Runs after createLiveData, so for a key in both, the param is the later value set.
     */
    private fun mountParams() {
        params?.forEach { (key, value) ->
            viewModel.setLiveData(key, value)
        }
    }

    fun getPageId(): String? {
        return pageId
    }

    fun getRenderDslString(): String? {
        return renderDslString
    }

    /**
     * Changes only the string given to web components and error reports; the parsed model is not
     * rebuilt.
     */
    fun setRenderDslString(renderDslString: String?) {
        this.renderDslString = renderDslString
    }

    /**
     * False when both configs are null or empty, otherwise true whenever they differ: old null and
     * new "" gives false, old "a" and new null gives true, "a" and "a" gives false.
     */
    private fun needRecreate(newConfig: String?): Boolean =
        (userSortConfig.isNullOrEmpty() && newConfig.isNullOrEmpty()).not() && (userSortConfig != newConfig)

}

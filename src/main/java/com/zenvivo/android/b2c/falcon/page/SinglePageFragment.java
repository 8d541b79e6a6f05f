/*
 * Hosts one configured page. onAttach reads back the parcelled page model and the root and tab
 * flags. onViewCreated asks the content factory to build a content object from the model and
 * places its view inside a swipe-refresh container below a navigation bar. onResume styles the
 * status bar and navigation bar and loads the content once. Lifecycle moves, network, theme and
 * app show/hide events go to the content object only when one exists, so before onViewCreated has
 * run with a model they do nothing. Clicks on the navigation bar come back through one listener,
 * which routes back, home, close, the more menu and named buttons.
 */
package com.zenvivo.android.b2c.falcon.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvivo.android.b2c.falcon.api.menu.Menu;
import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.config.PageModel;
import com.zenvivo.android.b2c.falcon.core.R;
import com.zenvivo.android.b2c.falcon.main.FalconAppContext;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;
import com.zenvivo.android.b2c.falcon.page.content.FalconContentFactory;
import com.zenvivo.android.b2c.falcon.page.content.IFalconContent;
import com.zenvivo.android.b2c.falcon.util.ColorUtil;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.StatusBarUtil;
import com.zenvivo.android.b2c.falcon.util.ThemeUtils;
import com.zenvivo.android.b2c.falcon.widget.MenuDialog;

import java.util.List;
import java.util.Objects;

import unnamed.HandlerUtils;

public class SinglePageFragment extends Fragment implements AppLifeCycleListener {

    private static final String TAG = "SinglePageFragment";

    /**
     * Argument keys that newInstance uses to write the Bundle and onAttach uses to read it back;
     * both sides must use the same keys.
     */
    public static final String PARAM_PAGE_MODEL = "pageModel";
    /**
     * page是否是tab导航的根
     */
    public static final String PARAM_IS_ROOT = "isRoot";
    public static final String PARAM_IS_TAB = "isTab";
    @Nullable
    private PageModel pageModel;

    /**
     * Set from the isRoot argument and passed to the navigation bar alongside the config's own
     * root-page check.
     */
    private boolean isRoot;
    /**
     * page是否属于tab
     */
    private boolean isTab;

    /**
     * Inflated view kept across view recreation: onCreateView returns this same instance instead
     * of inflating again.
     */
    @Nullable
    private LinearLayout singlePageContainer;

    @Nullable
    private IFalconContent falconContent;

    /**
     * Makes loadContent run only on the first onResume, not every time the page comes back to the
     * foreground.
     */
    private boolean hasLoadContent = false;

    @Nullable
    private MenuDialog menuDialog;

    @Nullable
    private ViewHolder viewHolder;

    /**
     * Buttons shown in the navigation bar. The first setNavigationBar fills this from the global
     * config unless setNavigationBarButtons has already set it.
     */
    private List<Menu.Companion.NavigationBarButton> navigationBarButtons;

    /**
     * Created once and attached to the navigation bar on the first setNavigationBar; while it is
     * non-null, later calls skip attaching it again.
     */
    @Nullable
    private NavigationBar.NavigationClickListener operateListener;

    /**
     * Looks up the navigation bar and the refresh container from the inflated layout once, so
     * later code does not repeat the lookups.
     */
    public static class ViewHolder {
        public NavigationBar navigationBar;
        public SwipeRefreshLayout falconContainer;

        public ViewHolder(View view) {
            this.navigationBar = view.findViewById(R.id.navigation_bar);
            this.falconContainer = view.findViewById(R.id.content_container);
        }
    }

    public SinglePageFragment() {}

    /**
     * Must run after viewHolder is built and pageModel is non-null, otherwise it throws. When
     * pull-down refresh is configured the gesture is enabled, but the refresh listener only clears
     * the spinner after a 3000 ms delay and does not ask the content to reload.
     */
    private void initSwipeRefreshLayout() {
        Objects.requireNonNull(pageModel);
        if (pageModel.isPullDownRefresh()) {
            requireViewHolder().falconContainer.setEnabled(true);
            requireViewHolder().falconContainer.setColorSchemeColors(Color.GRAY);
            // The pull distance that triggers a refresh is read from a dimension resource, in
            // pixels.
            requireViewHolder().falconContainer.setDistanceToTriggerSync(getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.dp_40));
            requireViewHolder().falconContainer.setOnRefreshListener(() -> {
                HandlerUtils.postDelayed(() -> requireViewHolder().falconContainer.setRefreshing(false), 3000L);
            });
        } else {
            requireViewHolder().falconContainer.setEnabled(false);
        }
    }

    /**
     * Passes the network state straight to the content object; before content exists the event is
     * dropped.
     */
    public void onNetworkChange(boolean isAvailable, String name) {
        if (falconContent == null) {
            return;
        }
        falconContent.notifyNetworkChange(isAvailable, name);
    }

    public void onThemeChange(boolean isDark) {
        if (falconContent == null) {
            return;
        }
        falconContent.notifyThemeChange(isDark);
    }

    @Override
    public void onAppShow() {
        if (falconContent == null) {
            return;
        }
        falconContent.notifyAppShow();
    }

    @Override
    public void onAppHide() {
        if (falconContent == null) {
            return;
        }
        falconContent.notifyAppHide();
    }

    public static SinglePageFragment newInstance(@NonNull PageModel pageModel, boolean isRoot) {
        return newInstance(pageModel, isRoot, false);
    }

    /**
     * Stores the model and flags as arguments so they survive when the framework recreates the
     * fragment through the empty constructor.
     */
    public static SinglePageFragment newInstance(@NonNull PageModel pageModel, boolean isRoot, boolean isTab) {
        SinglePageFragment fragment = new SinglePageFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_PAGE_MODEL, pageModel);
        args.putBoolean(PARAM_IS_ROOT, isRoot);
        args.putBoolean(PARAM_IS_TAB, isTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Arguments are null only if the fragment was built without newInstance; pageModel then
        // stays null and no content is created.
        if (getArguments() != null) {
            this.pageModel = getArguments().getParcelable(PARAM_PAGE_MODEL);
            this.isRoot = getArguments().getBoolean(PARAM_IS_ROOT);
            this.isTab = getArguments().getBoolean(PARAM_IS_TAB);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FalconLog.FALCON_PAGE().i(TAG, "fragment onCreate,this={}", this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because singlePageContainer is reused, a recreated view keeps its earlier child views,
        // including the content view added in onViewCreated.
        if (singlePageContainer == null) {
            singlePageContainer = (LinearLayout) inflater.inflate(R.layout.falcon_single_page_container, container, false);
        }
        return singlePageContainer;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FalconLog.FALCON_PAGE().i(TAG, "fragment onViewCreated,this={}", this);
        // Content is built only on the first view creation. The same container is returned each
        // time, so the holder and the added content view stay valid afterwards.
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
            if (pageModel != null) {
                // The factory picks a content implementation from the page model, and the content
                // then receives this page's navigation bar.
                falconContent = FalconContentFactory.createFalconContent(view.getContext(), pageModel);
                falconContent.setFalconNavigationBar(viewHolder.navigationBar);
                viewHolder.falconContainer.addView(
                        falconContent.getContentContainer(),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                initSwipeRefreshLayout();
            }
        }
        // Sent on every view creation, including when the content already exists from an earlier
        // view.
        notifyLifeCycle("onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onResume,this={}", this);
        // Styling runs on every resume, so each return to this page re-applies its own status bar
        // and navigation bar settings.
        updateStatusBar();
        setNavigationBar();
        if (!hasLoadContent && falconContent != null) {
            falconContent.loadContent();
            hasLoadContent = true;
        }
        // On the first resume, onAppear comes after loadContent.
        notifyLifeCycle("onAppear");
    }

    @Override
    public void onPause() {
        super.onPause();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onPause,this={}", this);
        notifyLifeCycle("onDisappear");
    }

    @Override
    public void onStop() {
        super.onStop();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onStop,this={}", this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onDestroyView,this={}", this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FalconLog.FALCON_PAGE().i(TAG, "fragment onDestroy,this={}", this);
        // The destroy event is sent before the content is destroyed, so the content still receives
        // it.
        notifyLifeCycle("onDestroy");
        if (falconContent != null) {
            falconContent.destroy();
        }
    }

    /**
     * Falls back to a new default model so the styling code can run without null checks when no
     * model was passed.
     */
    @NonNull
    private PageModel requirePageModel() {
        return pageModel != null ? pageModel : new PageModel();
    }

    @NonNull
    private ViewHolder requireViewHolder() {
        return Objects.requireNonNull(viewHolder);
    }

    /**
     * Two root notions feed the bar: the isRoot argument, and whether the config lists this page's
     * name as a root page. Both go to updateNavigationBar together with isTab.
     */
    private void setNavigationBar() {
        final PageModel model = requirePageModel();
        FalconConfig falconConfig = FalconAppContext.getInstance().getFalconConfig();
        boolean isRootPage = false;
        if (falconConfig != null) {
            isRootPage = falconConfig.isRootPage(model.getName());
            if (navigationBarButtons == null) {
                navigationBarButtons = falconConfig.getNavigationBarButtons();
            }
        }
        requireViewHolder().navigationBar.updateNavigationBar(model.getNavigationModel(),
                isRoot, isRootPage, isTab);
        // Full-screen pages get a transparent bar so the content shows beneath it; updateStatusBar
        // also puts these pages' status bar into full screen.
        if (model.isFullScreen()) {
            requireViewHolder().navigationBar.setBackgroundColor(Color.TRANSPARENT);
        }
        requireViewHolder().navigationBar.setNavigationBarButtons(navigationBarButtons);
        if (operateListener == null) {
            operateListener = new NavigationBar.NavigationClickListener() {
                @Override
                public void onBackClicked() {
                    SinglePageFragment.this.requireActivity().onBackPressed();
                }

                @Override
                public void onHomeClicked() {
                    // When FalconActivity.get returns null the home click does nothing.
                    final FalconActivity activity = FalconActivity.get(SinglePageFragment.this.requireActivity());
                    if (activity != null) {
                        activity.launchHomePage();
                    }
                }

                @Override
                public void onCloseClicked() {
                    SinglePageFragment.this.requireActivity().finish();
                }

                @Override
                public void onMoreFunctionClicked() {
                    showMoreMenu();
                }

                @Override
                public void onFunctionClicked(@NonNull String functionName) {
                    SinglePageFragment.this.notifyFunctionClicked(functionName);
                }
            };
            requireViewHolder().navigationBar.setOperateListener(operateListener);
        }
    }

    private void notifyFunctionClicked(String functionName) {
        if (falconContent != null) {
            falconContent.onClickNavigationBarButton(functionName);
        }
    }

    /**
     * Returns early while the view holder does not exist. Full-screen pages draw under the status
     * bar. Other pages colour the status bar and push the refresh container down by the navigation
     * bar height so the content starts below the bar.
     */
    private void updateStatusBar() {
        if (viewHolder == null) {
            return;
        }
        final boolean isTransparent = requirePageModel().isFullScreen();
        if (isTransparent) {
            StatusBarUtil.setFullScreen(requireActivity(), requireViewHolder().navigationBar);
        } else {
            String statusBarColor = requirePageModel().getStatusBarColor();
            String backgroundColor = requirePageModel().getNavigationModel().getBackgroundColor();
            // The page's status bar colour wins unless it is empty. For example, an empty status
            // bar colour with navigation background X gives X, which is then mapped through the
            // theme before parsing.
            String useColor = TextUtils.isEmpty(statusBarColor) ? backgroundColor : statusBarColor;
            String originalColor = ThemeUtils.INSTANCE
                    .getThemeColor(useColor);
            StatusBarUtil.setStatusBarColor(requireActivity(), ColorUtil.parseColor(originalColor));
            int navigationBarHeight = getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.falcon_navigation_bar_height);
            // This cast requires the refresh container's layout parameters to be FrameLayout ones.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) requireViewHolder().falconContainer
                    .getLayoutParams();
            layoutParams.setMargins(0, navigationBarHeight, 0, 0);
            requireViewHolder().falconContainer.setLayoutParams(layoutParams);
        }
        FalconConfig falconConfig = FalconAppContext.getInstance().getFalconConfig();
        boolean canApp = falconConfig != null && falconConfig.isDarkmode();
        FalconActivity activity = FalconAppContext.getInstance().getFalconActivity();
        boolean isAppDarkmode = activity != null && activity.isDark();
        // Dark status bar text is used unless the config allows dark mode while the activity is
        // dark, or the page asks for light text. For example, dark mode allowed and activity dark
        // gives false; a non-dark activity and a page without light text gives true.
        boolean isStatusBarDarkMode = !(isAppDarkmode && canApp) && !requirePageModel().isStatusBarTextLightMode();
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), isStatusBarDarkMode);
    }

    private void notifyLifeCycle(@LifeCycle String lifeCycle) {
        if (falconContent != null) {
            falconContent.notifyLifecycle(lifeCycle);
        }
    }

    /**
     * Replaces the buttons and updates the bar at once, which requires the view to exist; later
     * resumes re-apply this stored list.
     */
    public void setNavigationBarButtons(List<Menu.Companion.NavigationBarButton> navigationBarButtons) {
        this.navigationBarButtons = navigationBarButtons;
        this.requireViewHolder().navigationBar.setNavigationBarButtons(navigationBarButtons);
    }

    /**
     * Does nothing without content. The dialog is built once and reused. The content supplies the
     * menu data through a callback that fills and shows the dialog; choosing an item passes it to
     * the content and closes the dialog.
     */
    public void showMoreMenu() {
        if (falconContent == null) {
            return;
        }
        if (menuDialog == null) {
            menuDialog = MenuDialog.newInstance(requireActivity(), item -> {
                falconContent.onClickMenuItem(item);
                menuDialog.dismiss();
            });
        }
        falconContent.getMenuConfig(menuConfig -> {
            menuDialog.setData(menuConfig);
            menuDialog.show();
        });
    }
}

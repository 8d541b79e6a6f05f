/*
 * Holds the app configuration parsed from config.json: the root page name, pages, cards, tab
 * setup, menu and navigation buttons, plus flags and colors. After of parses the JSON,
 * assignAppIdAndPathToPages stamps the app id, prefix and resource type onto every page, and
 * bindTabAndPage links each tab to the page it names. Lookups then find pages and cards by name.
 * isRootPage and isTabPage answer routing questions by checking root and the tab setup.
 */
package com.zenvivo.android.b2c.falcon.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenvivo.android.b2c.falcon.api.menu.Menu;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.widget.MenuConfig;

import java.util.List;

public class FalconConfig {
    private static final String TAG = "FalconConfig";
    public static final String FALCON_CONFIG_FILE_NAME = "config.json";
    /**
     * One Gson instance is shared by every parse; Gson instances are safe to share across threads.
     */
    private static final Gson gson = new Gson();

    @SerializedName("qsid")
    private String qsid;

    @SerializedName("root")
    private String root;
    @SerializedName("appId")
    private String appId;
    @SerializedName("appName")
    private String appName;

    @SerializedName("darkmode")
    private boolean darkmode;

    @SerializedName("debug")
    private boolean debugAble;

    @SerializedName("backgroundColor")
    private String backgroundColor;

    @SerializedName("pages")
    private List<PageModel> pages;

    @SerializedName("tabConfig")
    private TabConfig tabConfig;

    @SerializedName("cards")
    private List<CardModel> cards;
    @SerializedName("menuConfig")
    private MenuConfig menuConfig;

    @SerializedName("navigationBarButtons")
    private List<Menu.Companion.NavigationBarButton> navigationBarButtons;

    @SerializedName("iconUrl")
    private String iconUrl;

    /**
     * These two fields have no SerializedName, so Gson fills them only from JSON keys that match
     * their field names; when no such key exists they stay null until a setter runs.
     */
    private String resourcePath;
    private ThemeConfig themeConfig;

    @Nullable
    public static FalconConfig of(@NonNull String falconConfigStr) {
        // Any parse failure, including malformed JSON, is logged together with the raw string and
        // becomes a null result, so callers have to check for null.
        try {
            return gson.fromJson(falconConfigStr, FalconConfig.class);
        } catch (Exception e) {
            FalconLog.FALCON_CONFIG().e(TAG, "falconConfig parse exception,configStr={},e={}", falconConfigStr, e);
            return null;
        }
    }

    /**
     * 将模型的appId和路径 分配到PageModel中
     */
    public void assignAppIdAndPathToPages(String prefixPath, String resourceType) {
        // Nothing is assigned when appId is empty or the page list is empty; this method never
        // passes these values to cards.
        if (TextUtils.isEmpty(appId) || pages == null || pages.isEmpty()) {
            return;
        }
        for (PageModel page : pages) {
            page.setAppId(appId);
            page.setPrefixPath(prefixPath);
            page.setResourceType(resourceType);
        }
    }

    /**
     * 将TabModel和PageModel绑定
     */
    public void bindTabAndPage() {
        if (tabConfig == null || tabConfig.getTabs() == null) {
            return;
        }
        // A tab whose page name matches no page is bound to a null page model; the tab is not
        // skipped.
        for (TabModel tabModel : tabConfig.getTabs()) {
            PageModel associatedPage = getPageModelByPageName(tabModel.getPageName());
            tabModel.setPageModel(associatedPage);
        }
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Nullable
    public CardModel getCardModelByPageName(@Nullable String pageName) {
        // Cards are matched on cardName, and when names repeat the first match wins; an empty name
        // or an empty card list returns null.
        if (cards == null || cards.isEmpty() || TextUtils.isEmpty(pageName)) {
            return null;
        }
        for (CardModel card : cards) {
            if (pageName != null && pageName.equals(card.getCardName())) {
                return card;
            }
        }
        return null;
    }

    public List<CardModel> getCards() {
        return cards;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public MenuConfig getMenuConfig() {
        return menuConfig;
    }

    public List<Menu.Companion.NavigationBarButton> getNavigationBarButtons() {
        return navigationBarButtons;
    }

    @Nullable
    public PageModel getPageModelByPageName(@Nullable String pageName) {
        // A null name, or a name that matches no page, returns null; with duplicate names the
        // first page in list order wins, so a root of "home" picks the first page named "home".
        if (pages == null || pages.size() <= 0) {
            return null;
        }
        for (PageModel page : pages) {
            if (pageName != null && pageName.equals(page.getName())) {
                return page;
            }
        }
        return null;
    }

    public List<PageModel> getPages() {
        return pages;
    }

    public String getQsid() {
        return qsid;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public String getRoot() {
        return root;
    }

    /**
     * 获取启动页面对应的PageModel
     *
     * @return pageModel
     */
    @Nullable
    public PageModel getRootPageModel() {
        return getPageModelByPageName(root);
    }

    public TabConfig getTabConfig() {
        return tabConfig;
    }

    @Nullable
    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }

    public boolean isDarkmode() {
        return darkmode;
    }

    public boolean isDebugAble() {
        return debugAble;
    }

    /**
     * 判断是否是启动页， 即配置中的root属性
     */
    public boolean isRootPage(String pageName) {
        // TextUtils.equals treats two nulls as equal, so in a config with no root a null page name
        // counts as the root page.
        return TextUtils.equals(root, pageName);
    }

    public boolean isTabPage(@Nullable String pageName) {
        // Without a tab configuration, no page counts as a tab page.
        return tabConfig != null && tabConfig.isTabPage(pageName);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCards(List<CardModel> cards) {
        this.cards = cards;
    }

    public void setDebugAble(boolean debugAble) {
        this.debugAble = debugAble;
    }

    public void setPages(List<PageModel> pages) {
        this.pages = pages;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setTabConfig(TabConfig tabConfig) {
        this.tabConfig = tabConfig;
    }

    public void setThemeConfig(ThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }
}

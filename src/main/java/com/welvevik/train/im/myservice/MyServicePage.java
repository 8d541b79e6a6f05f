/*
 * Shows a tabbed page whose tab titles start as article and group and grow from two server checks
 * before the pager gets an adapter. onViewCreated seeds the shared titles list and starts
 * getOpenPlug. Each response and failure path there calls getStockPortfolioAuth, and each path of
 * that calls initAdapter, so the adapter sees the final list. Tabs are inserted at fixed indexes,
 * so the request order decides the tab order. ServicePagerAdapter builds one MyServiceItemPage per
 * title, passing a Param with the title's key and the group id.
 */
package com.welvevik.train.im.myservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.myservice.view.MyServiceItemPage;
import com.welvevik.train.im.view.IMTitleBar;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.UmsAgentUtilsKt;

import java.io.Serializable;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LayoutIds5;
import unnamed.StringRes2;
import unnamed.ViewIds6;

/**
 * "我的服务"页面
 * 我的服务包含文章，群组，服务包，组合，股票池
 */
@SupportPage(cbasId = "page_my_service", frameId = 10265)
public class MyServicePage extends BaseChatFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = "MyServicePage";

    /**
     * Tab titles double as switch keys in getParmFromPos, so changing one here changes both the
     * label and the key lookup.
     */
    public static final String ARTICLE = "文章";
    public static final String GROUP = "群组";
    public static final String STOCKPOOL = "股票池";
    public static final String PORTFOLIO = "组合";
    public static final String SERVICE_PACKAGE = "服务包";

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    @Nullable
    private LinkedList<String> titles;

    private String mGroupId;

    @Override
    public void initTitleBar(@NonNull IMTitleBar titleBar) {
        super.initTitleBar(titleBar);

        titleBar.setTitle(getString(StringRes2.tg_str_im_my_service));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_my_service, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The group id is forwarded unchanged into each tab's Param.
        mGroupId = argString();

        titles = new LinkedList<>();
        titles.add(ARTICLE);
        titles.add(GROUP);

        mViewPager = view.findViewById(ViewIds6.viewpager);
        // Keeps five pages on each side alive, which covers a full set of five tabs.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout = view.findViewById(ViewIds6.tab_layout);

        setCurrentTab(0);

        // Starts the request chain that ends in initAdapter; until then the pager has no adapter
        // and shows no tabs.
        getOpenPlug();

        UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_chat_myservice");
    }

    public void setCurrentTab(int tab) {
        if (mViewPager == null) {
            return;
        }
        mViewPager.setCurrentItem(tab);
    }

    /**
     * Reached from getStockPortfolioAuth's response and failure paths, after all tab insertions,
     * so the page count matches the finished titles list. setViewPager comes after setAdapter
     * because the tab layout builds its tabs from the pager's adapter.
     */
    private void initAdapter() {
        ServicePagerAdapter pagerAdapter = new ServicePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public class ServicePagerAdapter extends FragmentStatePagerAdapter {

        public ServicePagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the shown tab's fragment is resumed; the others stay at most
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            if (titles == null) {
                return 0;
            }
            return titles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            MyServiceItemPage fragment = new MyServiceItemPage();
            Bundle bundle = new Bundle();
            bundle.putParcelable(GLOBAL_ARGS_KEY, new Param(getParmFromPos(position), mGroupId));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (titles == null) {
                return "";
            }

            return titles.get(position);
        }

        /**
         * 获取各参数的值
         *
         * @param pos 所在frame
         * @return 参数的值
         */
        private String getParmFromPos(int pos) {
            if (titles == null) {
                return "";
            }

            String tabKey = "";

            switch (titles.get(pos)) {
                case ARTICLE:
                    tabKey = PARM_ARTICLE;
                    break;
                case GROUP:
                    tabKey = PARM_GROUP;
                    break;
                case STOCKPOOL:
                    tabKey = PARM_STOCK_POOL;
                    break;
                case PORTFOLIO:
                    tabKey = PARM_PORTFOLIO;
                    break;
                case SERVICE_PACKAGE:
                    tabKey = PARM_SERVICE_BAG;
                    break;
                default:
                    break;
            }
            return tabKey;
        }
    }


    /**
     * 获取是否开通服务包插件
     */
    private void getOpenPlug() {
        // Checks whether the service package tab is enabled. Empty bodies, a nonzero errorCode, a
        // missing result object, parse errors and request failures all skip the insert but still
        // move on to getStockPortfolioAuth.
        STOkHttpTools.get(getString(StringRes2.tg_url_my_service_getopenplug), null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String result) {
                Log.e(TAG, result);
                if (StringUtils.isEmptyOrNull(result)) {
                    getStockPortfolioAuth();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    int resCode = jsonObject.optInt("errorCode");
                    JSONObject contentJsonObject = jsonObject.optJSONObject("result");

                    if (resCode != 0 || contentJsonObject == null) {
                        getStockPortfolioAuth();
                        return;
                    }

                    // Index 1 puts the service package tab right after the article tab, giving
                    // article, service package, group.
                    if (contentJsonObject.optInt("package") == 1) {
                        titles.add(1, SERVICE_PACKAGE);
                    }

                } catch (JSONException e) {
                    // There is no return here, so a parse error still falls through to the next
                    // request.
                    Log.e(TAG, e.getMessage(), e);
                }

                getStockPortfolioAuth();
            }

            @Override
            public void onFailure(int errorCode, @NonNull String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                getStockPortfolioAuth();
            }
        });
    }

    /**
     * 获取组合，投顾圈股票池权限信息
     */
    private void getStockPortfolioAuth() {
        // Same flow as getOpenPlug: every outcome ends in initAdapter, and handleAuthData is
        // applied only for errorCode 0 with a result object.
        STOkHttpTools.get(getString(StringRes2.tg_url_my_service_get_business_auth), null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String result) {
                Log.e(TAG, result);
                if (StringUtils.isEmptyOrNull(result)) {
                    initAdapter();
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    int resCode = jsonObject.optInt("errorCode");
                    JSONObject contentJsonObject = jsonObject.optJSONObject("result");

                    if (resCode != 0 || contentJsonObject == null) {
                        initAdapter();
                        return;
                    }

                    handleAuthData(contentJsonObject);

                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage(), e);
                }

                initAdapter();
            }

            @Override
            public void onFailure(int errorCode, @NonNull String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                initAdapter();
            }
        });
    }

    /**
     * Runs after the service package check, so index 2 lands after that tab when it is present.
     * Traced with all three enabled: [article, service package, group] becomes [article, service
     * package, portfolio, group], then the stock pool goes to index min(3, 4) = 3, before group.
     * With neither extra, [article, group] gets the stock pool at min(3, 2) = 2.
     */
    private void handleAuthData(JSONObject jsonObject) {
        // optBoolean gives false for a missing key, so an absent flag adds no tab.
        final boolean auth = jsonObject.optBoolean("stockListAuth");
        final boolean portfolio = jsonObject.optBoolean("portfolioAuth");
        if (portfolio) {
            titles.add(2, PORTFOLIO);
        }
        if (auth) {
            // without the service package and portfolio tabs the list is shorter, so append at the end
            titles.add(Math.min(3, titles.size()), STOCKPOOL);
        }
    }

    /**
     * Arguments handed to each tab page; the parcel order is tabKey then groupId, matching the
     * Parcel constructor and readFromParcel.
     */
    public static class Param implements Serializable, Parcelable {
        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };

        private String tabKey;
        private String groupId;

        public Param(String tabKey, String groupId) {
            this.tabKey = tabKey;
            this.groupId = groupId;
        }

        public Param(Parcel in) {
            this.tabKey = in.readString();
            this.groupId = in.readString();
        }

        public String getGroupId() {
            return groupId;
        }

        public String getTabKey() {
            return tabKey;
        }

        public void readFromParcel(Parcel in) {
            this.tabKey = in.readString();
            this.groupId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tabKey);
            dest.writeString(groupId);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Keys that getParmFromPos sends for each tab title.
     */
    public static final String PARM_ARTICLE = "post";
    public static final String PARM_GROUP = "group";
    public static final String PARM_STOCK_POOL = "stockpool";
    public static final String PARM_PORTFOLIO = "portfolio";
    public static final String PARM_SERVICE_BAG = "service";
}

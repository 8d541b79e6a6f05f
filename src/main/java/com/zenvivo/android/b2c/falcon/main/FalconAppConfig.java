/*
 * Holds the host app's settings for the runtime on top of FalconSDKConfig. The Builder collects
 * values through chained setters, and build() passes the builder to the constructor, which copies
 * each value once. Some IFalconAppConfig answers come from live state or fixed values rather than
 * the builder. isDark asks the current activity first, getMenuConfig falls back to an empty
 * default, and the request interval, main activity class and user agent are constant.
 * Falcon.setFontSize uses the builder again to rebuild a changed copy.
 */
package com.zenvivo.android.b2c.falcon.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.FalconSDKConfig;
import com.zenvivo.android.b2c.falcon.adapter.CollectAdapter;
import com.zenvivo.android.b2c.falcon.adapter.IUrlOverrideAdapter;
import com.zenvivo.android.b2c.falcon.api.host.BaseFalconApiAdapter;
import com.zenvivo.android.b2c.falcon.api.host.IApiAdapter;
import com.zenvivo.android.b2c.falcon.api.host.IFalconApiAdapter;
import com.zenvivo.android.b2c.falcon.main.activity.FalconActivity;
import com.zenvivo.android.b2c.falcon.main.listener.ApiRegisterListener;
import com.zenvivo.android.b2c.falcon.page.FontSize;
import com.zenvivo.android.b2c.falcon.version.callback.FalconAppMenuConfig;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppConfig;
import com.zenvivo.android.b2c.falcon.widget.MenuItemCustom;

import java.util.ArrayList;

public class FalconAppConfig extends FalconSDKConfig implements IFalconAppConfig {
    private FalconAppMenuConfig menuConfig;
    private String falconConfigUrl;
    private String singleFalconConfigUrl;
    private String assetConfigFilePath;
    private IFalconApiAdapter flAdapter;
    private ApiRegisterListener apiRegisterListener;
    private boolean logEnable;
    private IUrlOverrideAdapter urlOverrideAdapter;
    private final CollectAdapter collectAdapter;
    private FontSize fontSize;

    /**
     * super(builder) runs first so the base fields are set. Each value is then copied, so later
     * builder calls affect only configs built afterwards.
     */
    public FalconAppConfig(Builder builder) {
        super(builder);

        this.menuConfig = builder.menuConfig;
        this.falconConfigUrl = builder.falconConfigUrl;
        this.singleFalconConfigUrl = builder.singleFalconConfigUrl;
        this.assetConfigFilePath = builder.assetConfigFilePath;
        this.flAdapter = builder.flAdapter;
        this.apiRegisterListener = builder.apiRegisterListener;
        this.logEnable = builder.logEnable;
        this.urlOverrideAdapter = builder.urlOverrideAdapter;
        this.collectAdapter = builder.collectAdapter;
        this.fontSize = builder.fontSize;
    }

    /**
     * Returns the same object as getFlAdapter, seen through the IApiAdapter interface.
     */
    @Override
    public IApiAdapter getApiAdapter() {
        return flAdapter;
    }

    public ApiRegisterListener getApiRegisterListener() {
        return apiRegisterListener;
    }

    @Override
    public String getAssetConfigFilePath() {
        return assetConfigFilePath;
    }

    @Nullable
    public CollectAdapter getCollectAdapter() {
        return collectAdapter;
    }

    @Override
    public String getFalconConfigUrl() {
        return falconConfigUrl;
    }

    public IFalconApiAdapter getFlAdapter() {
        return flAdapter;
    }

    @Nullable
    public FontSize getFontSize() {
        return fontSize;
    }

    @NonNull
    @Override
    public FalconAppMenuConfig getMenuConfig() {
        // Without a configured menu, a default with empty custom and share item lists is created
        // on the first call and cached. Each call of its methods returns a new empty list.
        if (menuConfig == null) {
            menuConfig = new FalconAppMenuConfig() {
                @Override
                public ArrayList<MenuItemCustom> getCustomMenuItems() {
                    return new ArrayList<>();
                }

                @Override
                public ArrayList<MenuItemCustom> getShareMenuItems() {
                    return new ArrayList<>();
                }
            };
        }
        return menuConfig;
    }

    @Override
    public String getSingleFalconConfigUrl() {
        return singleFalconConfigUrl;
    }

    public IUrlOverrideAdapter getUrlOverrideAdapter() {
        return urlOverrideAdapter;
    }

    @Override
    public boolean isDark() {
        // The live activity's dark state wins; the base class value is used only when no activity
        // is registered.
        FalconActivity falconActivity = FalconAppContext.getInstance().getFalconActivity();
        if (falconActivity != null) {
            return falconActivity.isDark();
        }
        return super.isDark();
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    /**
     * Each setter returns this builder for chaining, and none validates its value, so nulls pass
     * straight through to the config.
     */
    public static class Builder extends FalconSDKConfig.Builder<Builder> {
        private FalconAppMenuConfig menuConfig;
        private String falconConfigUrl;
        private String singleFalconConfigUrl;
        private IFalconApiAdapter flAdapter;
        private String assetConfigFilePath;
        private ApiRegisterListener apiRegisterListener;
        private boolean logEnable;
        private IUrlOverrideAdapter urlOverrideAdapter;
        private CollectAdapter collectAdapter;
        private FontSize fontSize;

        public Builder setApiRegisterListener(ApiRegisterListener apiRegisterListener) {
            this.apiRegisterListener = apiRegisterListener;
            return this;
        }

        public Builder setAssetConfigFilePath(String assetConfigFilePath) {
            this.assetConfigFilePath = assetConfigFilePath;
            return this;
        }

        public Builder setCollectAdapter(CollectAdapter collectAdapter) {
            this.collectAdapter = collectAdapter;
            return this;
        }

        public Builder setFalconConfigUrl(String falconConfigUrl) {
            this.falconConfigUrl = falconConfigUrl;
            return this;
        }

        /**
         * Accepts only a BaseFalconApiAdapter but stores it as an IFalconApiAdapter, which both
         * getApiAdapter and getFlAdapter return.
         */
        public Builder setFlAdapter(BaseFalconApiAdapter baseFalconApiAdapter) {
            this.flAdapter = baseFalconApiAdapter;
            return this;
        }

        public Builder setFontSize(FontSize fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public Builder setLogEnable(boolean logEnable) {
            this.logEnable = logEnable;
            return this;
        }

        public Builder setMenuConfig(FalconAppMenuConfig menuConfig) {
            this.menuConfig = menuConfig;
            return this;
        }

        public Builder setSingleFalconConfigUrl(String singleFalconConfigUrl) {
            this.singleFalconConfigUrl = singleFalconConfigUrl;
            return this;
        }

        public Builder setUrlOverrideAdapter(IUrlOverrideAdapter urlOverrideAdapter) {
            this.urlOverrideAdapter = urlOverrideAdapter;
            return this;
        }

        @Override
        public FalconAppConfig build() {
            // Each call makes a new config from the builder's current values, so one builder can
            // produce several configs.
            return new FalconAppConfig(this);
        }
    }

    /**
     * Fixed at 0, whatever the builder holds.
     */
    @Override
    public int getFalconConfigRequestIntervalSec() {
        return 0;
    }

    /**
     * Always null here, and Falcon.getMainActivityClass returns this value.
     */
    @Override
    public Class getMainActivityClass() {
        return null;
    }

    /**
     * Always null; the builder has no user agent setting.
     */
    @Override
    public String getUserAgent() {
        return null;
    }
}

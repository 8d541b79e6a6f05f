/*
 * A named share component whose string properties come from a map, both when created and in later
 * "set" orders. setProperty maps six known keys to their fields and ignores empty values and
 * unknown keys. A "dealloc" order asks the bridge to remove the view with this component's name.
 * Each order returns a new ShareOrderResult.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

public class ShareUiComponent implements OrderHandler {

    private static final String TAG = "ZIXUN_UIShare";
    public String name;
    public String actionKey;
    public String entranceType;
    public String shareInfo;
    public String title;
    public String url;
    public String shareMiniInfo;
    /**
     * Set only by create; a component built with the public constructor has no bridge, and dealloc
     * then does nothing.
     */
    public InfoProcessor bridge;


    public ShareUiComponent() {
    }

    public static ShareUiComponent create(@NonNull InfoProcessor bridge, @Nullable String name,
                                          @Nullable Map<String, String> properties) {
        // A null or empty name gives a null result instead of a component, so callers must check
        // it.
        if (TextUtils.isEmpty(name)) {
            LogUtil2.info(TAG, "create: name is empty");
            return null;
        }
        ShareUiComponent component = new ShareUiComponent();
        // The bridge and name are set before the properties are applied.
        component.bridge = bridge;

        component.name = name;
        applyProperties(properties, component);
        return component;
    }

    public static void applyProperties(@Nullable Map<String, String> properties,
                                        ShareUiComponent component) {
        // A null or empty map leaves the component unchanged.
        if (properties == null || properties.isEmpty()) {
            return;
        }
        Set<String> keySet = properties.keySet();
        for (String propertyName : keySet) {
            // Each pair goes through setProperty, so {"title":"A","url":"","foo":"x"} sets only
            // title.
            component.setProperty(propertyName, properties.get(propertyName));
        }
    }

    public void dealloc() {
        LogUtil2.info(TAG, "dealloc()");
        if (bridge != null) {
            // Only the view is removed; the component's fields keep their values.
            bridge.removeView(name);
        }
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public void setEntranceType(String entranceType) {
        this.entranceType = entranceType;
    }

    @Override
    public ShareOrderResult doOrder(StringPair request) {
        ShareOrderResult orderResult = new ShareOrderResult();
        // The action must not be null, because a switch on a null String throws
        // NullPointerException.
        String action = request.getSecond();
        switch (action) {
            case "set": {
                // Only an AttributedRequest carries attributes; a "set" order of any other kind
                // changes nothing.
                if (request instanceof AttributedRequest) {
                    applyProperties(((AttributedRequest) request).getAttributes(), this);
                }
                break;
            }
            case "dealloc": {
                dealloc();
                break;
            }
            default:
                break;
        }
        // The result is returned as it was created, whatever the action was.
        return orderResult;
    }

    public final void setProperty(@Nullable String propertyName, @Nullable String propertyValue) {
        // An empty value never clears a field, so a property that has been set can't be reset to
        // empty through this method.
        if (TextUtils.isEmpty(propertyName) || TextUtils.isEmpty(propertyValue)) {
            LogUtil2.info(TAG, "propertyName or value is null");
            return;
        }
        // Names outside these six cases fall through without any effect or log.
        switch (propertyName) {
            case "title": {
                setTitle(propertyValue);
                break;
            }
            case "url": {
                setUrl(propertyValue);
                break;
            }
            case "shareInfo": {
                setShareInfo(propertyValue);
                break;
            }
            case "shareMiniInfo": {
                setShareMiniInfo(propertyValue);
                break;
            }
            case "actionKey": {
                setActionKey(propertyValue);
                break;
            }
            case "entranceType": {
                setEntranceType(propertyValue);
                break;
            }

        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareMiniInfo(String shareMiniInfo) {
        this.shareMiniInfo = shareMiniInfo;
    }

    @Override
    public String getName() {
        return this.name;
    }
}

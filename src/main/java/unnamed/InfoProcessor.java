/*
 * Turns a JSON list of UI commands into native views and routes each command to the right place.
 * handleJson parses the text with ActionParser, and dispatchCommands walks the requests in order.
 * Targets starting with "UI" create handlers, or run bridge actions for "UIKit". Any other target
 * is looked up by name in the views map, and its action decides what happens: attach the view to
 * the host's title bar, bottom group or web container, pass resolved sub-view objects for add,
 * remove or replace, set a method, or forward the whole request. The views map is the shared
 * state: createView fills it, and later commands can only reach a view by a name registered by an
 * earlier request, possibly earlier in the same list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.evtanix.android.component.infopage.component.UIGroup;
import com.evtanix.android.component.infopage.component.UIImage;
import com.evtanix.android.component.infopage.component.UIText;
import com.evtanix.android.component.webjs.NotifyNativeEventToWeb;
import com.evtanix.android.component.webjs.NotifyWebHandleEvent;
import com.evtanix.android.view.TitleBar;
import com.evtanix.plat.android.HexinApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 核心处理逻辑
 *
 *
 */
public class InfoProcessor {
    /**
     * Supplies the Context for new views and the title bar, bottom group and web container that
     * views are attached to.
     */
    public BrowserHost host;
    /**
     * Keyed by the "name" attribute given at init time; a second init with the same name
     * overwrites the earlier handler.
     */
    public Map<String, OrderHandler> views;
    public boolean ready = false;
    public ActionParser parser;

    public InfoProcessor(BrowserHost actionbar) {
        views = new HashMap<>();
        parser = new ActionParser();
        // getDimension returns the dp_1 dimension in pixels, so ThemeConfig2 gets a pixel-per-dp
        // factor before this processor creates any view.
        ThemeConfig2.setScale(HexinApplication.getApp().getResources().getDimension(R.dimen.dp_1));
        host = actionbar;
    }


    /**
     * Used for both addSub and removeSub: the named sub-view is resolved to its handler object, so
     * the target receives a view rather than a string.
     */
    public final void sendSubViewOrder(String target, String action, Map<String, String> attributes, OrderHandler targetHandler) {
        // Removing "view" changes the request's own attribute map, and keeps the string name out
        // of params before the resolved object is put under the same key. An unknown name resolves
        // to null and is still sent.
        String name = attributes.remove("view");
        if (targetHandler == null || name == null) {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is null or subView is null");
            return;
        }
        Map<String, Object> params = toObjectMap(attributes);
        params.put("view", views.get(name));
        targetHandler.doOrder(new RequestWithParams(target, action, params));
    }


    /**
     * The handler must itself be a View; showInGroup then makes it the bottom group's only child.
     */
    public final void addViewToBottomGroup(String action, OrderHandler targetHandler, @Nullable ViewGroup bottomView) {
        if (!(targetHandler instanceof View) || bottomView == null) {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is not instanceof View type or bottomView is null");
            return;
        }
        View targetView = (View) targetHandler;
        showInGroup(targetView, bottomView);
    }

    public final void setRightTitleView(String action, OrderHandler targetHandler, @Nullable TitleBar titleBar) {
        if (!(targetHandler instanceof View) || titleBar == null) {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is not instanceof View type or titlebar is null");
            return;
        }
        View targetView = (View) targetHandler;
        titleBar.setRightView(targetView);

    }

    public final void setMiddleTitleView(String action, OrderHandler targetHandler, @Nullable TitleBar titleBar) {
        if (!(targetHandler instanceof View) || titleBar == null) {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is not instanceof View type or titlebar is null");
            return;
        }
        View targetView = (View) targetHandler;
        titleBar.setMiddleView(targetView);
    }

    /**
     * The handler is cast to both UIComponent, for its preferred size and position, and View, for
     * adding it to the container.
     */
    public final void addViewToWebContainer(String action, OrderHandler targetHandler, ViewGroup webGroup) {
        if (webGroup == null || !(targetHandler instanceof UIComponent)) {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is not instanceof View type or webGroup is null");
            return;
        }

        UIComponent superWebView = (UIComponent) targetHandler;
        View targetView = (View) targetHandler;
        String name = targetHandler.getName();
        // Scans children from the last one down and removes only the first match by name.
        // Re-adding a component called, for example, "player" replaces the most recent copy
        // instead of stacking a second one.
        for (int i = webGroup.getChildCount() - 1; i >= 0; i--) {
            View view = webGroup.getChildAt(i);
            if (view instanceof UIComponent) {
                UIComponent curView = (UIComponent) view;
                if (name.equals(curView.getName())) {
                    webGroup.removeViewAt(i);
                    break;
                }
            }
        }
        // Size comes from the component's preferred width and height, and setX and setY place it
        // at its preferred coordinates inside the container.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(superWebView.getPreWidth(), superWebView.getPreHeight());
        targetView.setX(superWebView.getPreX());
        targetView.setY(superWebView.getPreY());
        webGroup.addView(targetView, params);
    }

    /**
     * 清空view
     */
    public void clearViews() {
        // Only forgets the name-to-handler references; views already attached to a parent stay
        // where they are.
        views.clear();
    }

    public final void dispatchCommands(@NonNull List<AttributedRequest> requests) {
        ViewGroup bottomView;
        ViewGroup webContainer;
        TitleBar titleBar;
        for (AttributedRequest request : requests) {
            String target = request.getFirst();
            String action = request.getSecond();
            Map<String, String> attributes = request.getAttributes();
            // Uses return rather than continue, so one request missing its target or action also
            // drops every request after it in the list.
            if (target == null || action == null) {
                LogUtil2.info("ZIXUN_InfoProcessor", "target or action is null");
                return;
            }
            // Any target starting with "UI" never reaches the name lookup. A registered view whose
            // name starts with "UI" therefore cannot be addressed as a target. For example,
            // "UIText" with action "init" creates a view, while "UIKit" runs a bridge action.
            if (target.startsWith("UI")) {
                if (target.equals("UIKit")) {
                    handleUIKitAction(action, attributes);
                } else {
                    createView(target, action, attributes);
                }
                continue;
            }

            // May be null for an unknown name. Each handler method below checks for this, logs and
            // skips the request.
            OrderHandler targetHandler = views.get(target);
            // The title bar and bottom view are read from the host again for each request, so a
            // change in the host between requests is picked up. The web container is fetched only
            // when it is needed.
            titleBar = host.getTitleBar();
            bottomView = host.getBottomView();

            switch (action) {
                case "setMethod":
                    setMethodOrder(target, action, attributes, targetHandler);
                    break;
                case "addToRightNaviBar":
                    setRightTitleView(action, targetHandler, titleBar);
                    break;
                case "addToTitleView":
                    setMiddleTitleView(action, targetHandler, titleBar);
                    break;
                case "addSub":
                case "removeSub":
                    sendSubViewOrder(target, action, attributes, targetHandler);
                    break;
                case "replaceSub":
                    replaceSubView(target, action, attributes, targetHandler);
                    break;
                case "addToBottomView":
                    addViewToBottomGroup(action, targetHandler, bottomView);
                    break;
                case "addToWebView":
                    webContainer = host.getWebContainer();
                    addViewToWebContainer(action, targetHandler, webContainer);
                    break;
                // Any other action reaches the named handler with the original request and all its
                // attributes untouched.
                default:
                    forwardOrder(request, action, targetHandler);
                    break;
            }
        }
    }

    /**
     * Returns the live map, so callers that change it change this processor's registry.
     */
    public Map<String, OrderHandler> getViews() {
        return views;
    }


    public @Nullable
    OrderHandler getView(String name) {
        return views.get(name);
    }

    public final void createView(String target, String action, Map<String, String> attributes) {
        OrderHandler handler = null;
        // Only "init" creates views; any other action sent to a "UI..." target is logged and
        // dropped.
        if (!action.equals("init") || attributes == null) {
            LogUtil2.info("ZIXUN_InfoProcessor", "param of init() is null");
            return;
        }
        // "name" is taken out before the remaining attributes go to the factories. A missing name
        // stores the handler under the null key, which HashMap permits.
        String name = attributes.remove("name");
        String buttonName;
        Context context = host.getContext();
        switch (target) {
            case "UIBox":
                UIGroup box = UIGroup.createUIGroup(this, context, name, attributes);
                handler = box;
                break;
            case "UIImage":
                handler = UIImage.createUIImage(this, context, name, attributes);
                break;
            case "UIText":
                handler = UIText.createUIText(this, context, name, attributes);
                break;
            case "UIShare":
                handler = ShareUiComponent.create(this, name, attributes);
                break;
            case "UIInputBox":
                // Without a "button" attribute no input box handler is created.
                buttonName = attributes.remove("button");
                if (buttonName != null) {
                    Map<String, Object> params = toObjectMap(attributes);
                    params.put("button", views.get(buttonName));
                    handler = (OrderHandler) UiCollectionHandler.create(this, name);
                }
                break;
            case "UICollection":
                handler = UiCollectionHandler.create(this, name);
                break;
            case "UICanvas":
                // A canvas is built as an ordinary group and then converted with toCanvas; a null
                // group leaves nothing registered.
                UIGroup canvasHandler = UIGroup.createUIGroup(this, context, name, attributes);
                if (canvasHandler != null) {
                    canvasHandler.toCanvas();
                    handler = canvasHandler;
                }
                break;
        }

        // An unknown target or a factory returning null leaves handler null, so nothing is
        // registered.
        if (handler != null) {
            views.put(name, handler);
        }
    }

    public final void forwardOrder(AttributedRequest command, String action, OrderHandler targetHandler) {
        if (targetHandler == null) {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is null");
            return;

        }
        targetHandler.doOrder(command);
    }

    public void handleJson(@Nullable String json) {
        LogUtil2.info("ZIXUN_InfoProcessor", "json is " + json);
        if (json == null) {
            return;
        }
        // Parse results go through executeCommands, which logs and ignores an empty list instead
        // of dispatching it.
        List<AttributedRequest> commands = parser.parseActions(json);
        executeCommands(commands);
    }

    public final void executeCommands(@NonNull List<AttributedRequest> commands) {
        if (commands.size() > 0) {
            dispatchCommands(commands);
        } else {
            LogUtil2.info("ZIXUN_InfoProcessor", "command is empty");
        }
    }

    public void removeView(@Nullable String entry) {
        LogUtil2.info("ZIXUN_InfoProcessor", "removeEntryFromMap: key is " + entry);
        views.remove(entry);
    }

    /**
     * Rebinds the click method of the view registered as "commentBt". Passing true makes the next
     * press scroll back to the news, and false makes it scroll to the comments, so the button
     * toggles with each scroll.
     */
    public void updateCommentButton(boolean scrollBack) {
        String json;
        if (scrollBack) {
            // The "data" value is a JSON object written inside a JSON string, hence the double
            // escaping; this is the same command shape that handleUIKitAction matches on.
            json = "[{\"target\": \"UIKit\", \"action\": \"executeJS\", \"params\": {\"data\": \"{\\\"method\\\": \\\"scrollBackToNews\\\"}\"}}]";
        } else {
            json = "[{\"target\": \"UIKit\", \"action\": \"executeJS\", \"params\": {\"data\": \"{\\\"method\\\": \\\"scrollToComments\\\"}\"}}]";
        }
        OrderHandler view = views.get("commentBt");
        // Nothing happens if no view named "commentBt" exists or it is not a UIImage.
        if (view instanceof UIImage) {
            UIImage imageView = (UIImage) view;
            imageView.setMethod(json);
        }
    }

    public final void replaceSubView(String target, String action, Map<String, String> attributes, OrderHandler targetHandler) {
        String subViewName = attributes.remove("view");
        // Only "view" is required. A missing or unknown "with" name resolves to null and is still
        // sent under "with".
        String afterReplaceName = attributes.remove("with");
        if (targetHandler == null || subViewName == null) {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is null or subView is null");
            return;
        }

        Map<String, Object> params = toObjectMap(attributes);
        params.put("view", views.get(subViewName));
        params.put("with", views.get(afterReplaceName));
        targetHandler.doOrder(new RequestWithParams(target, action, params));
    }

    public final void handleUIKitAction(String action, Map<String, String> attributes) {
        String data;
        switch (action) {
            case "executeJS":
                data = attributes.get("data");
                if (data != null) {
                    // Matching uses contains, so any data mentioning "scrollToComments" takes this
                    // branch, and it is tested before "scrollBackToNews". After notifying the web
                    // side, the comment button is rebound to point the other way.
                    if (data.contains("scrollToComments")) {
                        NotifyNativeEventToWeb.sendClientEventToWeb("comments_to_news", 2, null);
                        NotifyWebHandleEvent.notifyWebHandle("scrollToComments", null, false);
                        updateCommentButton(true);
                    } else if (data.contains("scrollBackToNews")) {
                        NotifyNativeEventToWeb.sendClientEventToWeb("news_to_comments", 2, null);
                        NotifyWebHandleEvent.notifyWebHandle("scrollBackToNews", null, false);
                        updateCommentButton(false);
                    } else {
                        // Data naming neither scroll method is handed to the JS bridge as it is.
                        JsBridgeHelper.respondJson(data);
                    }
                } else {
                    LogUtil2.info("ZIXUN_InfoProcessor", "UIKit." + action + "() param is null");
                }
                break;
            case "isExist":
                String key = attributes.get("name");
                if (key != null) {
                    // Receives this processor so the bridge can look the name up in the registered
                    // views.
                    JsBridgeHelper.respondHasKey(key, this);
                } else {
                    LogUtil2.info("ZIXUN_InfoProcessor", "UIKit." + action + "() param is null");
                }
                break;
            case "getDeviceInfo":
                String s = attributes.get("property");
                if (s != null) {
                    JsBridgeHelper.respondScreenValue(s);
                } else {
                    LogUtil2.info("ZIXUN_InfoProcessor", "UIKit." + action + "() param is null");
                }
                break;
        }
    }

    public final void showInGroup(View targetView, @NonNull ViewGroup group) {
        // Clearing first keeps the group to a single child, replacing whatever was shown before.
        group.removeAllViews(); // 移除旧的Page
        group.addView(targetView);
    }


    public final void setMethodOrder(String target, String action, Map<String, String> attributes, OrderHandler targetHandler) {
        if (targetHandler != null) {
            // A missing "method" attribute is sent as a null method.
            String method = attributes.get("method");
            targetHandler.doOrder(new SetMethodRequest(target, action, method));
        } else {
            LogUtil2.info("ZIXUN_InfoProcessor", action + " failed, target is null");
        }
    }

    /**
     * Copies into a new map so that view objects can be added next to the string values without
     * touching the request's own attribute map.
     */
    public final Map<String, Object> toObjectMap(Map<String, String> attributes) {
        Map<String, Object> map = new HashMap<>();
        map.putAll(attributes);
        return map;
    }
}

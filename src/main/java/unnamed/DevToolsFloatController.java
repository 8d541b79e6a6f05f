/*
 * Wires developer tools onto a page. The constructor builds a tool panel and two collectors,
 * registers each collector with the page through a bridge object, and hands it to the panel.
 * attach subscribes to the MessageBroker so that a message whose params.url matches fires a
 * callback. It also places a floating button, inflated from layout_refresh_btn, that fires the
 * same callback on click. forwardMessage and notifyHost pass data on to the panel and the broker.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.didi.hummer.devtools.widget.FloatLayout;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import org.json.JSONException;
import org.json.JSONObject;

public class DevToolsFloatController {
    public FalconPage parentView;
    public ToolsPanelController firstView;
    public MessageBroker flashOrderView;
    public LogCollector flashOrderLayout;
    public NetBeanCollector cheDanLayout;

    public DevToolsFloatController(FalconPage page, ToolsConfig config) {
        this.parentView = page;
        this.firstView = new ToolsPanelController(page);
        this.flashOrderView =  MessageBroker.getInstance();
        this.flashOrderLayout = new LogCollector();
        page.registerInvoker(new ConsoleLogBridge(this.flashOrderLayout));
        this.firstView.k(this.flashOrderLayout);
        this.cheDanLayout = new NetBeanCollector();
        page.registerInvoker(new SendModule(this.cheDanLayout));
        this.firstView.l(this.cheDanLayout);
    }

    /**
     * Returns params.url with any query cut off; for example {"params":{"url":"a/b?x=1"}} gives
     * "a/b". It returns null for empty input, for JSON that cannot be parsed, for missing params
     * or url (the stack trace is printed), and for an empty url.
     */
    public static String parseUrlFromParams(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String url = null;
        try {
            url = new JSONObject(str).getJSONObject("params").getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The cut is at the first '?', so "a?b?c" yields "a".
        if (url.contains("?")) {
            return url.substring(0, url.indexOf("?"));
        }
        return url;
    }

    public static void invokeIfUrlMatches(String expectedUrl, ClickCallback clickCallback, String payload) {
        String parsedUrl = parseUrlFromParams(payload);
        // A null expectedUrl or a null parsed URL never matches, and case is ignored, so "A/B"
        // matches "a/b".
        if (expectedUrl != null && expectedUrl.equalsIgnoreCase(parsedUrl) && clickCallback != null) {
            clickCallback.onClick();
        }
    }

    public static void invokeClickCallback(ClickCallback clickCallback, View ignored) {
        if (clickCallback != null) {
            clickCallback.onClick();
        }
    }

    public final void listenForUrl(String expectedUrl, ClickCallback clickCallback) {
        // expectedUrl is both passed to connect and compared against the URL in each payload the
        // lambda receives, so a delivered payload must still carry that URL for the callback to
        // run.
        this.flashOrderView.connect(expectedUrl, s -> invokeIfUrlMatches(expectedUrl, clickCallback, s));
    }

    public void forwardMessage(String payload) {
        ToolsPanelController toolsPanelController = this.firstView;
        // With no panel the payload is dropped without notice.
        if (toolsPanelController == null) {
            return;
        }

        toolsPanelController.d(payload);
    }

    public void attach(FalconPage page, String targetUrl, ClickCallback clickCallback) {
        // The broker subscription and the floating button both end up calling clickCallback, so it
        // can fire from either source.
        listenForUrl(targetUrl, clickCallback);
        addRefreshButton(page, clickCallback);
    }

    public final void addRefreshButton(FalconPage page, ClickCallback clickCallback) {
        FloatLayout floatLayout = new FloatLayout(page);
        floatLayout.setOnClickListener(view -> invokeClickCallback(clickCallback, view));
        // The high elevation makes the button draw above sibling views that have a lower
        // elevation.
        ViewCompat.setElevation(floatLayout, 9000.0F);
        View.inflate(page, LayoutIds.layout_refresh_btn, floatLayout);
        // The wrapper returns the floatLayout already built above instead of creating one, so the
        // inflated content and the click listener carry over.
        FloatViewWrapper<FloatLayout> floatViewWrapper = new FloatViewWrapper<FloatLayout>(page, null, null) {
            @Override
            public FloatLayout createViewInstance(Context ctx) {
                return floatLayout;
            }
        };
        // Absolute positioning pins the button to the end edge, with its bottom offset set to half
        // the container's height.
        floatViewWrapper.getYogaNode().setPositionType(YogaPositionType.ABSOLUTE);
        floatViewWrapper.getYogaNode().setPosition(YogaEdge.END, 0.0F);
        floatViewWrapper.getYogaNode().setPositionPercent(YogaEdge.BOTTOM, 50.0F);
        page.getContainer().addView(floatViewWrapper);
    }

    public void notifyHost(FalconPage page) {
        // This passes page.w() to the broker's one-argument connect, a different overload from the
        // one listenForUrl uses.
        this.flashOrderView.connect(page.w());
    }


	/**
	 * Invoked with no arguments, both on a URL match and on a button click.
	 */
	public interface ClickCallback {
        void onClick();
	}

	public interface LogSink {
        void write(StringBuilder str);
	}
}

package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.didi.hummer.render.style.HummerLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The context one page of scripts runs in, built on the context of the layout it renders into:
 * it keeps the page's namespace, its root layout and the invokers registered with it. This build
 * has no JS engine, so the page has no JS context: the JS getters answer null and scripts are not
 * run.
 */
public class FalconPage extends ContextWrapper {
    private final HummerLayout container;
    private final String namespace;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, ComponentBase<?>> invokers = new HashMap<>();

    public FalconPage(HummerLayout container, String namespace) {
        super(container.getContext());
        this.container = container;
        this.namespace = namespace;
    }

    /** The context the page was built on. */
    public Context getContext() {
        return getBaseContext();
    }

    public String getNamespace() {
        return namespace;
    }

    /** Runs on the main thread. */
    public Handler getHandler() {
        return handler;
    }

    /** The root layout of the page. */
    public HummerLayout getContainer() {
        return container;
    }

    /** The fragment whose view holds the page's layout, or null when no fragment does. */
    public Fragment getHostFragment() {
        try {
            return FragmentManager.findFragment(container);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    /** Registers an invoker under its name; it then belongs to this page. */
    public void registerInvoker(ComponentBase<?> invoker) {
        invoker.mHummerContext = this;
        invokers.put(invoker.getName(), invoker);
    }

    /** Runs a script in the page; without a JS engine nothing runs and the result is null. */
    public Object evaluateScript(String script, String sourceUrl) {
        JavaScriptEngine engine = getJsContext();
        return engine == null ? null : engine.evaluateJavaScript(script, sourceUrl);
    }

    /** The page's JS context; null, as this build has no JS engine. */
    public JavaScriptEngine getJsContext() {
        return null;
    }

    public JavaScriptEngine getJsEngine() {
        return getJsContext();
    }

    public JavaScriptEngine getPageContext() {
        return getJsContext();
    }

    /** The page's global JS object, the JS context itself. */
    public JavaScriptEngine getJsObject() {
        return getJsContext();
    }
}

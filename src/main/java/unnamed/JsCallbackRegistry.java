/*
 * Keeps JavaScript-facing callbacks in two levels, a session id and then an event name, and calls
 * them on dispatch. A callback's session comes from SessionCallback.getSessionId or from the
 * identify value of a SourceBundle's JS context; any other callback gets -1 and is not registered.
 * The release and unregister methods call release on each SourceBundle they drop, so entries must
 * be removed through them. Every public method is synchronized on the class, which guards the
 * LongSparseArray; the inner ConcurrentHashMap and CopyOnWriteArrayList let a callback register or
 * unregister during dispatch without a ConcurrentModificationException.
 */
package unnamed;

import android.content.Context;

import androidx.collection.LongSparseArray;

import com.didi.hummer.annotation.JsMethod;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class JsCallbackRegistry   {
    /**
     * key: contextHash or pageHash
     * value: method name and call item.
     */
    public static LongSparseArray<Map<String, List<GifCallback>>> sessions = new LongSparseArray<>();

    /**
     * Adds call under name in its own session and creates the session map and event list on first
     * use. An equal callback that is already present is skipped, so each callback appears at most
     * once per event. A null name makes the ConcurrentHashMap throw NullPointerException.
     */
    public static synchronized void register(String name, GifCallback call) {
        if (call == null) {
            return;
        }

        long sessionId = getSessionId(call);
        if (sessionId < 0) {
            return;
        }

        Map<String, List<GifCallback>> methodMap = sessions.get(sessionId);
        if (methodMap == null) {
            methodMap = new ConcurrentHashMap<>();
            sessions.put(sessionId, methodMap);
        }

        List<GifCallback> calls = methodMap.get(name);
        if (calls == null) {
            calls = new CopyOnWriteArrayList<>();
            methodMap.put(name, calls);
        }

        if (!calls.contains(call)) {
            calls.add(call);
        }
    }

    /**
     * SessionCallback is tested first, so an object that is both kinds uses getSessionId. A null
     * call, any other type, or a SourceBundle whose JS context is null gives -1, which every
     * caller treats as "no session".
     */
    public static long getSessionId(GifCallback call) {
        if (call == null) {
            return -1;
        }

        if (call instanceof SessionCallback) {
            return ((SessionCallback) call).getSessionId();
        } else if (call instanceof SourceBundle) {
            JavaScriptEngine context = ((SourceBundle) call).getJSContext();
            if (context != null) {
                return context.getIdentify();
            }
        }

        return -1;
    }

    /**
     * Releases each SourceBundle in every event list, empties the lists and the map, and then
     * removes the session; an unknown id changes nothing.
     */
    public static synchronized void releaseSession(long id) {
        Map<String, List<GifCallback>> methodMap = sessions.get(id);
        if (methodMap != null) {
            // clean cache
            for (String key : methodMap.keySet()) {
                List<GifCallback> calls = methodMap.get(key);
                if (calls != null && !calls.isEmpty()) {
                    for (GifCallback call : calls) {
                        if (call instanceof SourceBundle) {
                            ((SourceBundle) call).release();
                        }
                    }
                    calls.clear();
                }
            }
            methodMap.clear();
        }
        sessions.remove(id);
    }

    /**
     * context must not be null, because its identify value is read with no check.
     */
    public static synchronized void releaseByContext(JavaScriptEngine context) {
        long id = context.getIdentify();
        releaseSession(id);
    }

    /**
     * Uses the Context's hashCode as the session id, the same fallback unregisterContextListener
     * uses, so sessions filed under that id are released together.
     */
    public static synchronized void releaseContext(Context context) {
        long id = context.hashCode();
        releaseSession(id);
    }

    /**
     * With a call given, only the first element equal to it is released and removed; if none is
     * equal, item stays null and remove(null) takes nothing out. With a null call the whole event
     * list is released and cleared. The emptied list stays in the map, and a negative or unknown
     * contextId is ignored.
     */
    public static synchronized void unregister(long contextId, String event, GifCallback call) {
        if (contextId < 0) {
            return;
        }

        Map<String, List<GifCallback>> methodMap = sessions.get(contextId);
        if (methodMap != null) {
            List<GifCallback> list = methodMap.get(event);
            if (list == null || list.isEmpty()) {
                return;
            }
            // just remove listener in event listener list
            if (call != null) {
                GifCallback item = null;
                for (GifCallback f : list) {
                    if (f != null && f.equals(call)) {
                        item = f;
                        break;
                    }
                }

                if (item instanceof SourceBundle) {
                    ((SourceBundle) item).release();
                }

                list.remove(item);
            } else {
                for (GifCallback item : list) {
                    if (item instanceof SourceBundle) {
                        ((SourceBundle) item).release();
                    }
                }
                list.clear();
            }
        }
    }

    /**
     * js api, remove listener
     *
     */
    @JsMethod
    public static synchronized void unregisterFromPage(FalconPage page, String name, SourceBundle call) {
        // Example: a SourceBundle whose JS context is null gives -1, so the page's JS engine
        // identify is used instead. page.getJsEngine() must not be null.
        long sessionId = getSessionId(call);
        if (sessionId < 0 && page != null) {
            sessionId = page.getJsEngine().getIdentify();
        }
        unregister(sessionId, name, call);
    }

    /**
     * A null call makes unregister release and clear every callback for the event in that
     * Context's session.
     */
    public static synchronized void unregisterAllForContext(Context context, String event) {
        unregisterContextListener(context, event, null);
    }

    public static synchronized void unregisterContextListener(Context context, String event, GifCallback call) {
        long sessionId = getSessionId(call);
        if (sessionId < 0 && context != null) {
            sessionId = context.hashCode();
        }
        unregister(sessionId, event, call);
    }

    @JsMethod
    public static synchronized void dispatch(String event, Object param) {
        // Walks every session in the sparse array's key order and passes param unchanged to each
        // callback for the event. An exception from one callback stops the remaining calls and
        // reaches the caller.
        for (int i = 0; i < sessions.size(); i++) {
            Map<String, List<GifCallback>> methodMap = sessions.valueAt(i);
            if (methodMap != null) {
                List<GifCallback> calls = methodMap.get(event);
                if (calls != null) {
                    for (GifCallback call : calls) {
                        call.call(param);
                    }
                }
            }
        }
    }

    @JsMethod
    public static synchronized void registerJs(String name, SourceBundle call) {
        register(name, call);
    }
}

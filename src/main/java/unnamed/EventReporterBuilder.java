/*
 * Static setters fill process-wide values shared by every builder, while each builder instance
 * collects its own event id, action code and params through chained calls, most of them aliases of
 * eventId, actionType and param. report copies the params, adds the shared values, then asks the
 * suppliers for the page tag and the previous page's frame id only when the caller left "page_tag"
 * or "refer" unset. The int code is turned into an Action just before upload, with CLICK as the
 * fallback.
 */
package unnamed;

import android.text.TextUtils;

import com.zenvivo.event_capture_api.event.Action;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Builds one statistics event (an event id, an action code and string params) and sends it
 * through CbasReporter4. The action code is the value of {@link Action}: 0 click, 1 slide,
 * 2 show, 4 stay; it is 0 (click) unless set. Every event also carries the app version, SDK
 * version, device id and the page tag and previous page given at start-up, where set.
 */
public final class EventReporterBuilder {

    /**
     * Shared by all builders and read at each report, so a value set later affects only events
     * reported after it.
     */
    private static String appVersion;
    private static String sdkVersion;
    private static String deviceId;
    private static Supplier<String> pageTagProvider;
    private static Supplier<WebPageInfo> previousEntryProvider;

    /**
     * Stays "" when no id is given, and eventId maps null to "", so uploadEvent never gets a null
     * id.
     */
    private String eventId = "";
    private int actionCode = 0;
    /**
     * Holds only strings, because param converts each value before storing it.
     */
    private final Map<String, Object> params = new HashMap<>();

    private EventReporterBuilder() {
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static void setSdkVersion(String version) {
        sdkVersion = version;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static void setPageTagProvider(Supplier<String> provider) {
        pageTagProvider = provider;
    }

    public static void setPreviousEntryProvider(Supplier<WebPageInfo> provider) {
        previousEntryProvider = provider;
    }

    /**
     * Each call gives a new builder; the factory names below all delegate here.
     */
    public static EventReporterBuilder create() {
        return new EventReporterBuilder();
    }

    public static EventReporterBuilder newBuilder() {
        return create();
    }

    public static EventReporterBuilder newInstance() {
        return create();
    }

    public static EventReporterBuilder obtain() {
        return create();
    }

    public static EventReporterBuilder getInstance() {
        return create();
    }

    public static EventReporterBuilder builder() {
        return create();
    }

    // ---- event id ----

    public EventReporterBuilder eventId(String id) {
        this.eventId = id != null ? id : "";
        return this;
    }

    public EventReporterBuilder event(String id) {
        return eventId(id);
    }

    public EventReporterBuilder eventName(String id) {
        return eventId(id);
    }

    public EventReporterBuilder eventKey(String id) {
        return eventId(id);
    }

    public EventReporterBuilder label(String id) {
        return eventId(id);
    }

    public EventReporterBuilder setEvent(String id) {
        return eventId(id);
    }

    public EventReporterBuilder setEventId(String id) {
        return eventId(id);
    }

    public EventReporterBuilder setEventName(String id) {
        return eventId(id);
    }

    public EventReporterBuilder setCbasId(String id) {
        return eventId(id);
    }

    public EventReporterBuilder setBurySpot(String id) {
        return eventId(id);
    }

    // ---- action code ----

    public EventReporterBuilder actionType(int code) {
        // Any int is stored; a code that matches no Action becomes CLICK only when report runs.
        this.actionCode = code;
        return this;
    }

    public EventReporterBuilder action(int code) {
        return actionType(code);
    }

    public EventReporterBuilder type(int code) {
        return actionType(code);
    }

    public EventReporterBuilder eventType(int code) {
        return actionType(code);
    }

    public EventReporterBuilder level(int code) {
        return actionType(code);
    }

    public EventReporterBuilder category(int code) {
        return actionType(code);
    }

    public EventReporterBuilder value(int code) {
        return actionType(code);
    }

    public EventReporterBuilder paramValueType(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setActionType(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setType(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setEventType(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setLevel(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setIndex(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setPosition(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setSource(int code) {
        return actionType(code);
    }

    public EventReporterBuilder setStatus(int code) {
        return actionType(code);
    }

    // ---- params ----

    public EventReporterBuilder param(String key, Object value) {
        if (key != null) {
            // A null key is dropped and a null value is stored as "". Otherwise String.valueOf is
            // used, so 5 becomes "5". A later call with the same key replaces the earlier value.
            params.put(key, value != null ? String.valueOf(value) : "");
        }
        return this;
    }

    public EventReporterBuilder addParam(String key, Object value) {
        return param(key, value);
    }

    public EventReporterBuilder putParam(String key, Object value) {
        return param(key, value);
    }

    public EventReporterBuilder target(Object value) {
        return param("target", value);
    }

    public EventReporterBuilder setTarget(Object value) {
        return target(value);
    }

    public EventReporterBuilder pageId(Object value) {
        return param("page_id", value);
    }

    public EventReporterBuilder setPageId(Object value) {
        return pageId(value);
    }

    public EventReporterBuilder pageTag(Object value) {
        return param("page_tag", value);
    }

    public EventReporterBuilder setPageName(Object value) {
        return param("page_name", value);
    }

    public EventReporterBuilder setRefer(Object value) {
        return param("refer", value);
    }

    public EventReporterBuilder setJumpFrom(Object value) {
        return param("jump_from", value);
    }

    // ---- sending ----

    public void report() {
        // Works on a copy, so the shared values are never written into params, and a second report
        // recomputes them.
        Map<String, Object> logMap = new HashMap<>(params);
        // The shared values overwrite a param with the same key. For example, param("device_id",
        // "x") is replaced once setDeviceId("d1") was called, but is kept while deviceId is null
        // or "".
        putIfSet(logMap, "app_version", appVersion);
        putIfSet(logMap, "sdk_version", sdkVersion);
        putIfSet(logMap, "device_id", deviceId);
        // containsKey is true even for a param stored as "", so pageTag(null) still blocks the
        // supplier's tag.
        if (pageTagProvider != null && !logMap.containsKey("page_tag")) {
            putIfSet(logMap, "page_tag", pageTagProvider.get());
        }
        // The supplier's previous page may be null, and its frame id may be empty; in both cases
        // no "refer" is added.
        if (previousEntryProvider != null && !logMap.containsKey("refer")) {
            WebPageInfo previous = previousEntryProvider.get();
            if (previous != null) {
                putIfSet(logMap, "refer", previous.getFrameId());
            }
        }
        CbasReporter4.Companion.getInstance().uploadEvent(eventId, toAction(actionCode), logMap);
    }

    public void send() {
        report();
    }

    private static void putIfSet(Map<String, Object> map, String key, String value) {
        // Skips both null and "", so an unset shared value never overwrites a param.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * Linear search over the enum by getValue. For example, 2 gives the show action, while a code
     * that no Action carries falls through to CLICK.
     */
    private static Action toAction(int code) {
        for (Action action : Action.values()) {
            if (action.getValue() == code) {
                return action;
            }
        }
        return Action.CLICK;
    }
}

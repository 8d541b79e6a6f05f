/*
 * Callbacks for page events: inflation finished, runtime parameters, foreground, background,
 * removal, lock and unlock.
 */
package unnamed;

import com.evtanix.app.event.param.EQParam;

public interface PageEventListener {
    void onActivity();

    void onPageFinishInflate();

    void parseRuntimeParam(EQParam param);

    void onForeground();

    void onBackground();

    void onRemove();

    void lock();

    void unlock();
}

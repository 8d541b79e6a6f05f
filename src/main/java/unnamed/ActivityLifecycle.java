/*
 * Callbacks for start, resume, pause and stop, added to what Destroyable declares.
 */
package unnamed;

/**
 * Activity 生命周期感知
 *
 */
public interface ActivityLifecycle extends Destroyable {

    void onStart();

    void onResume();

    void onPause();

    void onStop();

}

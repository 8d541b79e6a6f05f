/*
 * Callback contract for create, resume, restart, pause, stop and destroy events.
 */
package unnamed;

/**
 * 生命周期
 */
public interface LifecycleCallbacks {

    void onCreate();

    void onResume();

    void onRestart();

    void onPause();

    void onStop();

    void onDestroy();
}

/*
 * Lifecycle hooks a view implements for client setup and removal.
 */
package unnamed;

/**
 * 定义view的一些生命周期方法
 */
public interface ViewLifecycle {
    public void initClient();

    public void onRemoveView();
}

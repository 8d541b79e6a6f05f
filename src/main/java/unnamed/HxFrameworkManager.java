package unnamed;

/**
 * Holds the one page framework (ServiceAppFrame) of the process and forwards the launcher's
 * lifecycle to it. The frame table and config modules are loaded by initialize, at start-up;
 * startServices builds the rest once a page manager is attached.
 */
public class HxFrameworkManager {

    private static HxFrameworkManager instance;

    private final ServiceAppFrame framework = new ServiceAppFrame();

    public static synchronized HxFrameworkManager getInstance() {
        if (instance == null) {
            instance = new HxFrameworkManager();
        }
        return instance;
    }

    /**
     * Drops the manager, so the next getInstance starts from a new framework.
     */
    public static synchronized void destroy() {
        instance = null;
    }

    public static BaseController getController() {
        return getInstance().framework;
    }

    /**
     * Null when no framework was created since start or since destroy.
     */
    public static BaseController getFramework() {
        HxFrameworkManager manager = instance;
        return manager != null ? manager.framework : null;
    }

    /**
     * Loads the config and the frame table. Both are kept by the later full build.
     */
    public synchronized void initialize() {
        framework.initFirstModule();
        framework.initSecondModule();
    }

    public boolean isInitialized() {
        return framework.isRunning();
    }

    public void attachPageManager(TabUiManager pageManager) {
        framework.attachCallback(pageManager);
    }

    /**
     * Builds the middleware components; returns at once when they already stand.
     */
    public void startServices() {
        framework.resume();
    }

    /**
     * Starts CommunicationService when it is not running and binds it. A page manager must be
     * attached.
     */
    public void restartCommunicationService() {
        framework.pause();
    }

    public void resume(PageParams2 session, boolean isUpdate) {
        framework.update(session, isUpdate);
    }

    public void onPauseServices() {
        framework.destroy();
    }

    /**
     * Tears the framework down on exit: listeners, service binding and middleware.
     */
    public void releaseResources() {
        framework.clear();
    }

    public ConfigLoader getResourceLoader() {
        return framework.getContentSource();
    }

    public SupportPageLoader getPageLoader() {
        return framework.getLoader();
    }

    public SupportPageLoader getSupportPageLoader() {
        return framework.getLoader();
    }

    public IdConvertor getIdConvertor() {
        return framework.getCursor();
    }
}

package unnamed;

import android.app.Application;

import com.evtanix.plat.android.HexinApplication;

/**
 * Process-wide entry to the application and the page framework: the id convertor, and the
 * HandlerFactory that turns frame-table nodes into tasks and child entries into wrappers.
 */
public class AppLocator {

    private static final AppLocator INSTANCE = new AppLocator();

    private final HandlerFactory handlerFactory = new HandlerFactory();

    public static AppLocator getInstance() {
        return INSTANCE;
    }

    public static Application getApplication() {
        return HexinApplication.getApp();
    }

    public IdConvertor getIdConvertor() {
        return HxFrameworkManager.getInstance().getIdConvertor();
    }

    public ProgressHolder createNode(BaseItem pageNode) {
        return handlerFactory.buildTask(pageNode);
    }

    public ContentWrapper createItem(ConfigItem2 item) {
        return handlerFactory.buildWrapper(item);
    }
}

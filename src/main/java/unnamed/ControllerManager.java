/*
 * Keeps two lazily created page controllers, built by the middleware under the ids 2811 and 2812,
 * and routes page types to them. Both controllers live in static fields, so every
 * ControllerManager instance and the static release method share them; only nodeManager belongs to
 * the instance. A stored controller is reused only while its fragment view belongs to the current
 * activity; otherwise the getters build a new one. releaseControllers calls onRemoved on each
 * controller and clears both of them together with the singleton, so the next getInstance starts
 * over and reads the node manager again.
 */
package unnamed;

import com.evtanix.middleware.MiddlewareProxy;

public class ControllerManager {

    public static ControllerManager instance;

    public SupportPageLoader nodeManager;

    public static MultiPageController primaryController;

    public static MultiPageController secondaryController;

    public ControllerManager() {
        nodeManager = MiddlewareProxy.getNodeManager();
    }

    public synchronized static ControllerManager getInstance() {
        if (instance == null) {
            instance = new ControllerManager();
        }
        return instance;
    }

    public synchronized static void releaseControllers() {
        if (primaryController != null) {
            primaryController.onRemoved();
            primaryController = null;
        }
        if (secondaryController != null) {
            secondaryController.onRemoved();
            secondaryController = null;
        }
        if (instance != null) {
            instance = null;
        }
    }

    public PageController getControllerForType(int type, int nodeId) {
        // For types 6627, 6626 or 6629, either the node id itself or the stored status of its page
        // picks the controller. For example, type 6626 with node 100 whose page holds 2812 gets
        // the secondary controller. Any other combination returns null.
        if (type == 6627 || type == 6626 || type == 6629) {
            int status = getNodeStatus(nodeId);
            if (nodeId == 2811 || status == 2811) {
                return getPrimaryController();
            } else if (nodeId == 2812 || status == 2812) {
                return getSecondaryController();
            }
        }
        return null;
    }

    /**
     * 获取PrimaryController
     */
    public final MultiPageController getPrimaryController() {
        if (!isControllerReady(primaryController)) {
            primaryController = (MultiPageController) MiddlewareProxy.createController(2811, -1);
        }
        return primaryController;
    }

    /**
     * 获取SecondaryController
     */
    public final MultiPageController getSecondaryController() {
        if (!isControllerReady(secondaryController)) {
            secondaryController = (MultiPageController) MiddlewareProxy.createController(2812, -1);
        }
        return secondaryController;
    }

    /**
     * 获取页面节点的状态值，节点不存在时返回0
     */
    public final int getNodeStatus(int pageId) {
        // A page that is not a LayoutItem, or a null node manager, also gives 0.
        LayoutItem dt = null;
        if (nodeManager != null) {
            BaseItem pageItem = nodeManager.getPage(pageId);
            dt = pageItem instanceof LayoutItem ? (LayoutItem) pageItem : null;
        }
        if (dt != null) {
            return dt.getExtraValue();
        }
        return 0;
    }

    /**
     * 初始化可以直接加载的 SecondaryController,PrimaryController
     */
    public void initControllers() {
        // If either creation throws, both fields are cleared, so areControllersReady reports false
        // and the getters try again on next use.
        try {
            secondaryController = (MultiPageController) MiddlewareProxy.createController(2812, -1);
            primaryController = (MultiPageController) MiddlewareProxy.createController(2811, -1);
        } catch (Exception e) {
            primaryController = null;
            secondaryController = null;
        }
    }

    /**
     * 判断 是否 PrimaryController，SecondaryController 都准备好了
     */
    public boolean areControllersReady() {
        return isControllerReady(primaryController) && isControllerReady(secondaryController);
    }

    public boolean containsInControllers(PageController control) {
        boolean flag = false;
        if (primaryController != null) {
            flag = primaryController.getChildPages().contains(control);
        }
        // The secondary controller is searched only when the primary one does not contain the
        // page.
        if (flag) {
            return flag;
        }
        if (secondaryController != null) {
            flag = secondaryController.getChildPages().contains(control);
        }
        return flag;
    }

    /**
     * 确保Controller的View有Context
     */
    public final boolean isControllerReady(MultiPageController control) {
        // The check requires the UI manager and its activity to exist and the controller's
        // fragment view to have been created with that same activity as its context; a view left
        // over from an earlier activity fails the identity check.
        return MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getActivity() != null && control != null && control.getFragmentView() != null && control.getFragmentView().getContext() == MiddlewareProxy.getUiManager().getActivity();
    }

}

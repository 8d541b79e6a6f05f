package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evtanix.middleware.MiddlewareProxy;
import com.zenvivo.b2c.android.futures.router_annotation.utils.SupportRouterUtils;

/**
 * Builds the page controller for a frame id from its node in the page loader. View type 102 is a
 * page of child pages, 103 a tab stack; a node whose fragment is a DialogFragment is a dialog
 * page, and every other node a DetailPage. modelId, when positive, is the child or tab to show,
 * and showWhere the index to start on.
 */
public class PageAdapterManager extends RequestFactory {

    @Override
    public PageController newRequest(int frameId, int modelId) {
        return newRequestWithContext(null, frameId, modelId, 0, null);
    }

    @Override
    public PageController newRequestWithPayload(int frameId, int modelId, Object data) {
        return newRequestWithContext(null, frameId, modelId, 0, data);
    }

    /**
     * Null when there is no loader, no layout node for the frame id or no FragmentActivity.
     */
    @Override
    public PageController newRequestWithContext(Context context, int frameId, int modelId, int showWhere, Object data) {
        BaseItem item = loader != null ? loader.getPage(frameId) : null;
        if (!(item instanceof LayoutItem)) {
            return null;
        }
        LayoutItem node = (LayoutItem) item;
        android.app.Activity activity = context != null ? MiddlewareProxy.activityFrom(context) : MiddlewareProxy.getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        PageController controller;
        if (node.getViewType() == 103) {
            TabStackController tabs = new TabStackController(fragmentActivity, node, showWhere, null, data);
            if (modelId > 0) {
                tabs.setButtonFocusById(modelId);
            }
            return tabs;
        } else if (node.getViewType() == 102) {
            MultiPageController pages = new MultiPageController(fragmentActivity, node, null, showWhere);
            if (modelId > 0) {
                pages.selectPage(modelId);
            }
            controller = pages;
        } else if (isDialogPage(node)) {
            controller = new DialogPageController(fragmentActivity, node, null);
        } else {
            controller = new DetailPage(fragmentActivity, node, null);
        }
        return controller;
    }

    public final boolean isDialogPage(LayoutItem node) {
        if (node.getLayoutId() != 0) {
            return false;
        }
        try {
            String className = SupportRouterUtils.getFragmentClassName(node.getId());
            return className != null && DialogFragment.class.isAssignableFrom(Class.forName(className));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

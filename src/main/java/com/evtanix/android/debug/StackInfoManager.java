/*
 * Process-wide debug tool that shows the page stack of every tab, plus a log of frame actions, in
 * a floating window. show turns recording on, builds the window on first use and expands it.
 * release, or the window's close callback, drops the window and view, clears the log and turns
 * recording off. While enabled, updateFromPage posts a stack's page lines under the current page
 * key, and appendFrameLog posts the growing action log under one fixed key.
 */
package com.evtanix.android.debug;

import android.content.Context;
import android.view.LayoutInflater;

import com.evtanix.android.debug.StackInfoFloatView.StackItem;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TabUiManager;
import unnamed.LayoutItem;
import unnamed.GotoFrameAction;
import unnamed.BaseMenuPresenter;
import unnamed.PageStackController;
import unnamed.Action3;
import unnamed.StackModel;
import unnamed.PageController;

public class StackInfoManager {
    /**
     * volatile together with the second null check inside the lock means threads never see a
     * partly built instance and never create two.
     */
    public static volatile StackInfoManager instance;

    public Context context;
    public FloatWindow floatWindow;
    public StackInfoFloatView floatView;
    public List<StackItem> logItems;
    /**
     * While false, updateFromPage and appendFrameLog return at once and record nothing.
     */
    public boolean enabled = false;

    public StackInfoManager(Context context) {
        this.context = context;
    }

    public static StackInfoManager getInstance() {
        if (instance == null) {
            synchronized (StackInfoManager.class) {
                if (instance == null) {
                    instance = new StackInfoManager(HexinApplication.getApp());
                }
            }
        }

        return instance;
    }

    public void updateFromPage(PageStackController stack) {
        if (!enabled) return;
        if (stack == null) return;

        if (floatView != null) {
            List<PageController> layoutList = stack.getControllers();
            List<StackInfoFloatView.StackItem> items = buildStackItems(layoutList);

            StackModel page = stack.getCurrentModel();
            // A stack with no current model is filed under a fixed fallback key.
            String key = page != null ? page.getPageKey() : "unknow";

            floatView.update(key, items);
        }
    }

    public void appendFrameLog(Action3 action) {
        if (!enabled) return;

        StringBuffer text = new StringBuffer();
        // Each entry starts with the action's class name. GotoFrameAction entries also list its
        // target frame id and its flags.
        text.append(action.getClass().getSimpleName());

        if (action instanceof GotoFrameAction) {
            text.append("# frameId:")
                    .append(((GotoFrameAction) action).getGotoFrameId())
                    .append(",isAddToStackDirect:").append(((GotoFrameAction) action).isAddToStackDirect())
                    .append(",isReplaceOld:").append(((GotoFrameAction) action).isReplaceOld())
                    .append(",isGoback2LastTab:").append(((GotoFrameAction) action).isGoback2LastTab())
                    .append(",isNeedRequest:").append(((GotoFrameAction) action).isNeedRequest())
                    .append(",isPushNowView:").append(((GotoFrameAction) action).isPushNowPage());
        }

        StackItem item = new StackItem(text.toString());
        // Created on first use after each release. The same list is passed every time, so the view
        // shows all entries so far.
        if (logItems == null) {
            logItems = new ArrayList<StackItem>();
        }

        logItems.add(item);
        if (floatView != null) floatView.update("页面日志", logItems);
    }

    /**
     * One line per controller, in list order. A null list gives an empty result.
     */
    public List<StackItem> buildStackItems(List<PageController> layoutList) {
        List<StackItem> stackItems = new ArrayList<StackItem>();
        if (layoutList != null) {
            for (PageController layout : layoutList) {
                StringBuffer stackText = new StringBuffer();

                LayoutItem item = layout.getPageNode();
                stackText.append("level:").append(item.getSortOrderValue())
                        .append(" page:").append(item.getPageId())
                        .append(" layout:").append(item.getLayoutId())
                        .append(" type:").append(item.getPageType());

                stackItems.add(new StackItem(stackText.toString()));
            }
        }

        return stackItems;
    }


    public void show() {
        // Set before createFloatView so that its initial updateFromPage loop is not skipped.
        enabled = true;

        if (floatWindow == null) {
            createFloatView();
        }

        floatWindow.expand();
    }

    public void toggle() {
        if (enabled) {
            release();
        } else {
            show();
        }
    }

    public void release() {
        // Closing the window runs the callback set in createFloatView, which already clears these
        // fields. They are cleared here as well.
        floatWindow.cancel();

        floatView = null;
        floatWindow = null;
        logItems = null;
        enabled = false;
    }

    public void createFloatView() {
        // Assigned before the loop below, because updateFromPage posts only when floatView is set.
        floatView = (StackInfoFloatView) LayoutInflater.from(context).inflate(R.layout.float_stack_info_view, null);

        floatWindow = new FloatWindow(context);
        floatWindow.setup();
        floatWindow.setContentView(floatView);
        // The close button reaches here through FloatWindow.cancel and resets the manager, so the
        // next show builds a fresh window.
        floatWindow.setCallback(new FloatWindow.CancelCallback() {
            @Override
            public void cancel() {
                floatView = null;
                floatWindow = null;
                logItems = null;
                enabled = false;
            }
        });

        BaseMenuPresenter presenter = MiddlewareProxy.getUiManager();
        // The stacks are filled in at creation only for this presenter type. Otherwise the pages
        // appear through later updateFromPage calls.
        if (presenter instanceof TabUiManager) {
            List<PageStackController> stacks = ((TabUiManager) presenter).getItems();

            for (PageStackController stack : stacks) {
                updateFromPage(stack);
            }
        }
    }

}

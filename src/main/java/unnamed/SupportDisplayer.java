/*
 * Shows a page through one of two displayers and swallows any error. Fragment pages first clear
 * the default displayer's fragment and then go to the delegate. Other pages first clear the
 * container's views and then go to the default displayer. Exceptions are logged twice and not
 * rethrown, so callers never see a failed display.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 能力增强型渲染器。
 * <p>
 * 1. fragment页面交由delegate显示，其他页面使用默认渲染器显示。
 * 2. 显示异常时捕获并记录日志。
 */
public final class SupportDisplayer implements UiDisplayer {
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final FragmentSwitcher2 defaultDisplayer;
    @NonNull
    public final UiDisplayer delegate;

    public SupportDisplayer(@NonNull final ViewGroup viewContainer,
                            @NonNull FragmentSwitcher2 defaultRenderer,
                            @NonNull UiDisplayer delegateRenderer) {
        this.container = viewContainer;
        this.defaultDisplayer = defaultRenderer;
        this.delegate = delegateRenderer;
    }

    @Override
    public void display(@NonNull PageController controller, int uiFlag) {
        try {
            // Each branch clears what the other displayer left behind, so content from both never
            // shows at once.
            if (controller.isFragmentPage()) {
                defaultDisplayer.removeFragment();
                delegate.display(controller, uiFlag);
            } else {
                container.removeAllViews();
                defaultDisplayer.display(controller, uiFlag);
            }
        } catch (Exception e) {
            Logger18.ofDefault().error("SupportDisplayer", "Fail to show uiController:" + controller, e);
            LogUtil2.debug("SupportDisplayer", Log.getStackTraceString(e));
        }
    }

    @Override
    public void hide(@NonNull PageController controller) {
        // Hiding is not supported, and any call throws.
        throw new UnsupportedOperationException();
    }
}

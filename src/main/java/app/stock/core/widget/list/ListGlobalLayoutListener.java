package app.stock.core.widget.list;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.ellevik.stockscreener.view.hexin.ListComponent;
import com.ellevik.stockscreener.view.hexin.ListNestedScrollView;

/**
 * Once a ListComponent is laid out inside a ListNestedScrollView, the two are joined: the scroll
 * view scrolls away what stands above the component (topViewHeight) before the list moves, and the
 * list takes the scroll view's whole height.
 */
public class ListGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ListComponent component;

    public ListGlobalLayoutListener(ListComponent component) {
        this.component = component;
    }

    @Override
    public void onGlobalLayout() {
        ListNestedScrollView scrollView = ListComponent.Companion.nestedScrollViewOf(component);
        if (scrollView == null || scrollView.getHeight() == 0) {
            return;
        }
        component.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        scrollView.setSlidingRecyclerView(component.getRecyclerView());
        component.getRecyclerView().setListNestedScrollView(scrollView);
        int top = 0;
        View view = component;
        ViewParent parent = view.getParent();
        while (parent instanceof View && parent != scrollView) {
            top += view.getTop();
            view = (View) parent;
            parent = view.getParent();
        }
        scrollView.setTopViewHeight(top);
        component.setExpectedHeight(scrollView.getHeight());
    }
}

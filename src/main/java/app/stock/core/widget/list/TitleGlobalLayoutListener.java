package app.stock.core.widget.list;

import android.view.ViewTreeObserver;

import com.ellevik.stockscreener.view.hexin.ListComponent;

/** Once the title of a ListComponent has its height, the list below it is sized again. */
public class TitleGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ListComponent component;

    public TitleGlobalLayoutListener(ListComponent component) {
        this.component = component;
    }

    @Override
    public void onGlobalLayout() {
        if (component.getTitleView() == null || component.getTitleView().getHeight() == 0) {
            return;
        }
        component.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (component.getExpectedHeight() != -1) {
            ListComponent.Companion.applyHeight(component);
        }
    }
}

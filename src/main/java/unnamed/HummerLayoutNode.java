/*
 * Wraps a HummerLayout as a row-direction flex container and keeps a children list in step with
 * the view's own child changes. The constructor runs onCreate itself, which turns clipping off.
 * addChild turns clipping on, and nothing here turns it off again.
 */
package unnamed;

import android.content.Context;

import com.didi.hummer.render.style.HummerLayout;
import com.facebook.yoga.YogaFlexDirection;

import java.util.ArrayList;
import java.util.List;

public class HummerLayoutNode extends FloatViewWrapper<HummerLayout> {
    public List<FloatViewWrapper> children = new ArrayList<>();

    public HummerLayoutNode(FalconPage page) {
        super(page, null, null);
        onCreate();
    }

    @Override
    public HummerLayout createViewInstance(Context context) {
        return new HummerLayout(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getView().setClipChildren(false);
        getYogaNode().setFlexDirection(YogaFlexDirection.ROW);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getView() != null) {
            getView().removeAllViews();
        }
    }

    public void addChild(FloatViewWrapper child) {
        getView().addView(child);
        getView().setClipChildren(true);
        children.add(child);
    }

    public boolean isEmpty() {
        return children.size() == 0;
    }

    public void removeChild(FloatViewWrapper child) {
        getView().removeView(child);
        children.remove(child);
    }

    public List<FloatViewWrapper> getChildren() {
        return children;
    }

    public FloatViewWrapper getSubview(String id) {
        // Looks the id up through the view, not the children list.
        return getView().getViewById(id);
    }

    public void replaceChild(FloatViewWrapper newChild, FloatViewWrapper oldChild) {
        getView().replaceView(newChild, oldChild);
        final int i = children.indexOf(oldChild);
        // indexOf gives -1 when oldChild is not in the list, and set(-1, ...) then throws
        // IndexOutOfBoundsException after the view has already changed.
        children.set(i, newChild);

    }

    public void insertBefore(FloatViewWrapper view, FloatViewWrapper ref) {
        getView().insertBefore(view, ref);
        final int i = children.indexOf(ref);
        // The same holds for ref: if it is untracked, add(-1, ...) throws after the view insert.
        children.add(i, view);
    }

}

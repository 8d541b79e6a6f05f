package com.zenvivo.android.b2c.dslrender.components.view;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.container.IContainerComponent;
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase;

/**
 * The "flex" DSL node: a box that lays its children out in a row or a column. Of the flex styles
 * it takes flexDirection ("row", "column"), justifyContent and alignItems ("flex-start", "center",
 * "flex-end").
 */
public class View extends DSLBase<LinearLayout> implements IContainerComponent {

    private String justifyContent = "flex-start";
    private String alignItems = "flex-start";

    public View(DSLContext dslContext, String viewID) {
        super(dslContext, viewID);
    }

    @Override
    public LinearLayout createViewInstance(DSLContext context) {
        LinearLayout layout = new LinearLayout(context.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    @Override
    public void addChild(@NonNull DSLBase<? extends android.view.View> childView) {
        getView().addView(childView.getView());
    }

    @Override
    public void childCreated() {
    }

    @Override
    public boolean setStyle(@NonNull String key, @NonNull Object value) {
        switch (key) {
            case "flexDirection":
                getView().setOrientation("row".equals(value) || "row-reverse".equals(value)
                        ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                break;
            case "justifyContent":
                justifyContent = String.valueOf(value);
                break;
            case "alignItems":
                alignItems = String.valueOf(value);
                break;
            default:
                return false;
        }
        applyGravity();
        return true;
    }

    /**
     * justifyContent acts along the direction, alignItems across it.
     */
    private void applyGravity() {
        boolean row = getView().getOrientation() == LinearLayout.HORIZONTAL;
        int main = row ? horizontal(justifyContent) : vertical(justifyContent);
        int cross = row ? vertical(alignItems) : horizontal(alignItems);
        getView().setGravity(main | cross);
    }

    private static int horizontal(String value) {
        if ("center".equals(value)) {
            return Gravity.CENTER_HORIZONTAL;
        }
        return "flex-end".equals(value) ? Gravity.END : Gravity.START;
    }

    private static int vertical(String value) {
        if ("center".equals(value)) {
            return Gravity.CENTER_VERTICAL;
        }
        return "flex-end".equals(value) ? Gravity.BOTTOM : Gravity.TOP;
    }
}

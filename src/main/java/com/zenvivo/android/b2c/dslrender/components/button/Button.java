package com.zenvivo.android.b2c.dslrender.components.button;

import android.view.Gravity;

import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.components.text.AutoScaleTextView;
import com.zenvivo.android.b2c.dslrender.components.text.Text;

/**
 * The "button" DSL node: a text with the same props and styles, centred, that sends the "click"
 * event to its bound actions when tapped.
 */
public class Button extends Text {

    public Button(DSLContext dslContext, String name) {
        super(dslContext, name);
    }

    @Override
    public AutoScaleTextView createViewInstance(DSLContext dslContext) {
        AutoScaleTextView view = super.createViewInstance(dslContext);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> eventHandler.triggerEvent("click", null));
        return view;
    }
}

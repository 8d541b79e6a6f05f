/*
 * Floating panel for the color picker that shows a swatch, the hex value and the coordinates of
 * the picked color, plus a close button that shuts the whole picker. o inflates the layout, and g
 * looks up the child views through initViews. updateColorInfo uses the fields set there, so it
 * only works after g has run. i places the panel at the left edge near the bottom of the screen.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;
import com.didichuxing.doraemonkit.kit.core.TranslucentActivity;

public class ColorPickerInfoView extends AbsDoKitView {
    public ImageView colorPreview;
    public TextView colorText;
    public ImageView closeButton;

    @Override
    public void e(Context context) {
        // 空实现
    }

    @Override
    public void g(FrameLayout frameLayout) {
        initViews();
    }

    @Override
    public void i(ViewLayoutParams params) {
        params.width = M();
        params.height = -2;
        params.x = 0;
        // The panel's top edge is placed 95dp above the screen bottom.
        params.y = ScreenUtils2.getScreenHeight() - ScreenUtils2.dp2px(95.0F);
    }

    @Override
    public View o(Context context, FrameLayout frameLayout) {
        return LayoutInflater.from(context).inflate(R.layout.dk_float_color_picker_info, null);
    }

    public final void initViews() {
        colorPreview = C(R.id.color);
        colorText = C(R.id.color_hex);
        closeButton = C(R.id.close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears the manager's picker view, marks the picker closed, and removes
                // both floating views, the picker and this panel.
                ColorPickerManager.getInstance().setColorPickerView(null);
                ColorPickerConfig.setOpen(false);
                DoKitLauncher.removeFloating3(FloatColorPickerView.class);
                DoKitLauncher.removeFloating3(ColorPickerInfoView.class);
                // If the object from that helper is a TranslucentActivity, it is finished as well.
                if (com.didichuxing.doraemonkit.util.a.b() != null
                        && com.didichuxing.doraemonkit.util.a.b() instanceof TranslucentActivity) {
                    com.didichuxing.doraemonkit.util.a.b().finish();
                }
            }
        });
    }

    public void updateColorInfo(@ColorInt int color, int x, int y) {
        colorPreview.setImageDrawable(new ColorDrawable(color));
        // Coordinates are shown shifted by 16 on each axis. A pick at (100, 200) shows the hex
        // text followed by 116,216.
        colorText.setText(String.format("%s   %d,%d", ColorUtil.toHexString(color), x+16, y+16));
    }
}

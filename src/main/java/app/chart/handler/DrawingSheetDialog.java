package app.chart.handler;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;

/**
 * The K-line page's drawn-lines sheet: opens fully expanded over its list, and redraws the chart
 * when it closes so a selection made in it shows at once.
 */
public class DrawingSheetDialog extends BottomSheetDialog {
    private final KlineChartBaseFragment fragment;
    private final View content;

    public DrawingSheetDialog(KlineChartBaseFragment fragment, @NonNull Context context, View content) {
        super(context);
        this.fragment = fragment;
        this.content = content;
        setOnDismissListener(dialog -> {
            if (fragment.mainChartView != null) {
                fragment.mainChartView.postInvalidate();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (content.getParent() instanceof View) {
            BottomSheetBehavior.from((View) content.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}

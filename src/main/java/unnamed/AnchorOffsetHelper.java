/*
 * Sets the anchor's a field from one end of this helper's range: it takes getRange().e() when the
 * anchor's c flag is true and getRange().d() otherwise.
 */
package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class AnchorOffsetHelper extends FullFillLayoutHelperBase {

    public Rect anchorRect = new Rect();

    public float[] offsets = new float[0];

    @Override
    public void computeAnchorOffset(RecyclerView.State state, VirtualLayoutManager.d anchor, com.alibaba.android.vlayout.c helper) {
        if (anchor.c) {
            anchor.a = (Integer) getRange().e();
        } else {
            anchor.a = (Integer) getRange().d();
        }
    }
}

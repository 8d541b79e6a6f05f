/*
 * Declares what a dialog view holder offers: inflating and attaching its view, visibility, and key
 * listening.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface DialogController {

    void setVisibility(int visibility);

    View inflate(LayoutInflater inflater, ViewGroup parent);

    void addView(View parent);

    void attachView(View view);

    void setOnKeyListener(View.OnKeyListener listener);

    View getView();

}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the content of a DialogPlus: builds its view, and takes its header, footer, background and key listener.
 */
public interface AdapterHolder {
    void addHeaderView(View view);

    void addFooterView(View view);

    void setBackgroundRes(int backgroundRes);

    View createView(LayoutInflater inflater, ViewGroup container);

    void setOnKeyListener(View.OnKeyListener keyListener);

    View getContentView();
}

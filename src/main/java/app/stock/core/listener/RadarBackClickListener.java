package app.stock.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.RadarFragment;

/** The radar page's back icon closes the screen that holds it. */
public class RadarBackClickListener implements View.OnClickListener {
    private final RadarFragment fragment;

    public RadarBackClickListener(RadarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}

package app.chart.handler;

import android.os.Parcel;
import android.os.Parcelable;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;

/** Rebuilds the K-line chart's options from a Parcel, in the order Params writes them. */
public class ParamsCreator implements Parcelable.Creator<KlineChartBaseFragment.Params> {
    @Override
    public KlineChartBaseFragment.Params createFromParcel(Parcel source) {
        return new KlineChartBaseFragment.Params(source);
    }

    @Override
    public KlineChartBaseFragment.Params[] newArray(int size) {
        return new KlineChartBaseFragment.Params[size];
    }
}

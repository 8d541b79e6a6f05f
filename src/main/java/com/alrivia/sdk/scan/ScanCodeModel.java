package com.alrivia.sdk.scan;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

/**
 * What starts a code scan: the activity (and optionally the fragment) that receives the result.
 * Passed to the scan page in the Intent; the activity and fragment are not parcelled.
 */
public class ScanCodeModel implements Parcelable {

    public final Activity activity;
    public Fragment fragment;
    /** Whether decoding is limited to the scan frame instead of the whole camera frame. */
    public boolean limitRect;

    public ScanCodeModel(Activity activity) {
        this.activity = activity;
    }

    protected ScanCodeModel(Parcel in) {
        this.activity = null;
        this.limitRect = in.readByte() != 0;
    }

    public boolean isLimitRect() {
        return limitRect;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (limitRect ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanCodeModel> CREATOR = new Creator<ScanCodeModel>() {
        @Override
        public ScanCodeModel createFromParcel(Parcel in) {
            return new ScanCodeModel(in);
        }

        @Override
        public ScanCodeModel[] newArray(int size) {
            return new ScanCodeModel[size];
        }
    };
}

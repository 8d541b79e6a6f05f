/*
 * Carries two nullable strings between pages as a Parcelable. writeToParcel writes them in order,
 * and the Parcel constructor reads them back in that same order.
 */
package com.welvevik.train.locate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two string flags handed to a page it opens (mIsWhatOneStr, mIsWhatTwoStr), e.g. "1" and "1" from
 * the conversation list's add button.
 */
public class BaseDataParam implements Parcelable {
    private String mIsWhatOneStr;
    private String mIsWhatTwoStr;

    public BaseDataParam() {
    }

    /**
     * Reads in the order writeToParcel writes; swapping either side would swap the two flags on
     * the receiving page.
     */
    protected BaseDataParam(Parcel in) {
        mIsWhatOneStr = in.readString();
        mIsWhatTwoStr = in.readString();
    }

    /**
     * Used by the platform to rebuild the object, or an array of it, from a Parcel.
     */
    public static final Creator<BaseDataParam> CREATOR = new Creator<BaseDataParam>() {
        @Override
        public BaseDataParam createFromParcel(Parcel in) {
            return new BaseDataParam(in);
        }

        @Override
        public BaseDataParam[] newArray(int size) {
            return new BaseDataParam[size];
        }
    };

    public void setmIsWhatOneStr(String isWhatOneStr) {
        mIsWhatOneStr = isWhatOneStr;
    }

    public void setmIsWhatTwoStr(String isWhatTwoStr) {
        mIsWhatTwoStr = isWhatTwoStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mIsWhatOneStr);
        dest.writeString(mIsWhatTwoStr);
    }
}

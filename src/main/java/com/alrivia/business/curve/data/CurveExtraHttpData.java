/*
 * Wraps a sparse array of values from an HTTP response, tagged with an indicator id that the
 * two-argument getters compare before handing data out.
 */
package com.alrivia.business.curve.data;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * http 扩展数据
 */
public class CurveExtraHttpData implements Serializable {
    private int mTechId = 0;

    private SparseArray<Object> mData;

    public CurveExtraHttpData(SparseArray<Object> data) {
        this.mData = data;
    }

    public CurveExtraHttpData(int techId, SparseArray<Object> data) {
        this.mTechId = techId;
        this.mData = data;
    }

    public SparseArray<Object> getData(int techid) {
        // A mismatched id yields null; the one-argument constructor leaves the id at 0, so only
        // techid 0 matches then.
        if (mTechId == techid) {
            return mData;
        }

        return null;
    }

    public Object getItemData(int techid, int subtechid) {
        if (mTechId == techid && null != mData) {
            return mData.get(subtechid);
        }

        return null;
    }

    /**
     * Looks up subtechid without checking the indicator id.
     */
    public Object getItemData(int subtechid) {
        if (null != mData) {
            return mData.get(subtechid);
        }

        return null;
    }

    public int getTechId() {
        return mTechId;
    }

    public void setTechId(int techId) {
        this.mTechId = techId;
    }
}

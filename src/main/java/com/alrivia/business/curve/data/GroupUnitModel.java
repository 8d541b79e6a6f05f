/*
 * Data holder for one line group: a group id, three id arrays and a table of `CurveDataUnitModel`
 * per line. The three array setters share the same parsing. When the separator occurs in the
 * string, it is split and each part is parsed as an int; otherwise the whole string is parsed as a
 * single id. A null or empty input leaves the existing array unchanged.
 */
package com.alrivia.business.curve.data;

import java.util.Hashtable;

/**
 * 线组数据模型
 */
public class GroupUnitModel {

    // 线组id
    public int groupId;

    // 线组中有效的线id
    public int[] mValidId;

    // 线组的sId
    public int[] mSId;

    // 线组中无效的线id
    public int[] mInValidId;

    // 线的数据实体
    public Hashtable<Integer, CurveDataUnitModel> modelList;


    /**
     * @return the groupId
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * @return the mInValidId
     */
    public int[] getInValidId() {
        return mInValidId;
    }

    /**
     * @return the modelList
     */
    public Hashtable<Integer, CurveDataUnitModel> getModelList() {
        return modelList;
    }

    /**
     * @return the mValidId
     */
    public int[] getValidId() {
        return mValidId;
    }

    /**
     * @return the mSId
     */
    public int[] getsId() {
        return mSId;
    }

    /**
     * @param groupId the groupId to set
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * @param para the mInValidId to set
     */
    public void setInValidId(String para, String separator) {
        if (para == null || para.length() == 0) {
            return;
        }
        // `indexOf` looks for the separator literally, while `split` interprets it as a regular
        // expression.
        int index = para.indexOf(separator);
        if (index >= 0) {
            String[] nts = para.split(separator);
            int size = nts != null ? nts.length : 0;
            // The field is replaced before parsing starts, so a bad part such as "1,x" leaves
            // {1,0} assigned when the `NumberFormatException` escapes. `split` drops trailing
            // empty parts, so "3,5," yields {3,5}. A leading separator produces an empty first
            // part, and that part throws.
            mInValidId = new int[size];
            for (int i = 0; i < size; i++) {
                String ps = nts[i];
                mInValidId[i] = Integer.parseInt(ps);
            }
        } else {
            // Example: "4" with separator "," has no separator, so it yields {4}.
            mInValidId = new int[1];
            mInValidId[0] = Integer.parseInt(para);
        }
    }


    /**
     * @param modelList the modelList to set
     */
    public void setModelList(Hashtable<Integer, CurveDataUnitModel> modelList) {
        this.modelList = modelList;
    }

    /**
     * @param para the mValidId to set
     */
    public void setValidId(String para, String separator) {
        // Same parsing as `setInValidId`. Example: "3,5,7" with "," yields {3,5,7}.
        if (para == null || para.length() == 0) {
            return;
        }
        int index = para.indexOf(separator);
        if (index >= 0) {
            String[] nts = para.split(separator);
            int size = nts != null ? nts.length : 0;
            mValidId = new int[size];
            for (int i = 0; i < size; i++) {
                String ps = nts[i];
                mValidId[i] = Integer.parseInt(ps);
            }
        } else {
            mValidId = new int[1];
            mValidId[0] = Integer.parseInt(para);
        }
    }


    /**
     * @param para the mSId to set
     */
    public void setsId(String para, String separator) {
        // Same parsing and the same partial-assignment behaviour on a bad part as the two setters
        // above.
        if (para == null || para.length() == 0) {
            return;
        }
        int index = para.indexOf(separator);
        if (index >= 0) {
            String[] nts = para.split(separator);
            int size = nts != null ? nts.length : 0;
            mSId = new int[size];
            for (int i = 0; i < size; i++) {
                String ps = nts[i];
                mSId[i] = Integer.parseInt(ps);
            }
        } else {
            mSId = new int[1];
            mSId[0] = Integer.parseInt(para);
        }
    }

}

package com.evtanix.android.bank.nativewebview.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The server's answer on offline web packages: whether they are enabled, and each business with
 * its version, address and load spots.
 */
@Keep
public class NwVersionInfo {

    private boolean enable;
    private Data data;

    public boolean isEnable() {
        return enable;
    }

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {

        private List<BusinessInfo> businessList;

        public List<BusinessInfo> getBusinessList() {
            return businessList;
        }
    }

    @Keep
    public static class BusinessInfo extends BaseBusinessBean {

        /** The load spots ("launch", pages) that want this business. */
        private List<String> locs;

        public List<String> getLocs() {
            return locs;
        }

        /** An entry without a name or a version cannot be loaded. */
        public boolean checkValidate() {
            return !TextUtils.isEmpty(getBusiness()) && !TextUtils.isEmpty(getVersionInfo());
        }
    }
}

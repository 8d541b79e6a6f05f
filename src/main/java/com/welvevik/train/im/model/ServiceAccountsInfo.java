/*
 * Turns the service account answer into ServiceAccountModel entries, one for each object in the
 * result array, which getData returns. The list starts empty, so getData never returns null, and
 * it is replaced by the new list once the whole array is read.
 */
package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the service account list request: the result is the array of accounts, each with its
 * id, name, avatar and page url.
 */
public class ServiceAccountsInfo extends TrainBaseData {
    private List<ServiceAccountModel> data = new ArrayList<>();

    public List<ServiceAccountModel> getData() {
        return data;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        // The result must be a JSON array; an object or malformed text throws here, leaving data
        // as it was and isParseOk unset.
        JSONArray array = new JSONArray(resultJson);
        List<ServiceAccountModel> accounts = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Non-object entries are skipped, and a missing key becomes "", so
            // [{"accountId":"7"},null] yields one account with id "7" and an empty name, avatar
            // and url.
            if (item != null) {
                accounts.add(new ServiceAccountModel(item.optString("accountId"),
                        item.optString("accountName"), item.optString("accountAvatar"),
                        item.optString("accountUrl")));
            }
        }
        data = accounts;
        isParseOk = true;
    }

    public static class ServiceAccountModel {
        private final String accountId;
        private final String accountName;
        private final String accountAvatar;
        private final String accountUrl;

        /**
         * Values are fixed here, because the model has no setters.
         */
        public ServiceAccountModel(String accountId, String accountName, String accountAvatar, String accountUrl) {
            this.accountId = accountId;
            this.accountName = accountName;
            this.accountAvatar = accountAvatar;
            this.accountUrl = accountUrl;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountAvatar() {
            return accountAvatar;
        }

        public String getAccountUrl() {
            return accountUrl;
        }
    }
}

/*
 * Holds the faulty push ids in a list that always mirrors one comma-joined preference value. init
 * loads that value and setErrorPushList replaces it. The methods are synchronized, so the list and
 * the preference change together.
 */
package com.evtanix.android.service.push;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SharedPrefs;

/**
 * Keeps the faulty push ids in the shared preferences, joined by commas, so they hold across
 * starts; init reads them back.
 */
class PushMessageAssistantImpl implements PushMessageAssistant {

    private static final String SP_NAME = "sp_name_push_register_info";
    private static final String SP_KEY = "sp_key_push_error_ids";

    /**
     * In-memory copy that getPushFeedbackLabels joins. It is empty until init or setErrorPushList
     * runs.
     */
    private final List<String> mErrorPushList = new ArrayList<>();

    @Override
    public synchronized void init() {
        mErrorPushList.clear();
        String saved = SharedPrefs.getString(SP_NAME, SP_KEY, "");
        if (!TextUtils.isEmpty(saved)) {
            // Empty pieces are skipped, so the stored text "a,,b" loads as [a, b].
            for (String id : saved.split(",")) {
                if (!TextUtils.isEmpty(id)) {
                    mErrorPushList.add(id);
                }
            }
        }
    }

    @Override
    public synchronized String getPushFeedbackLabels() {
        return TextUtils.join(",", mErrorPushList);
    }

    @Override
    public synchronized void setErrorPushList(List<String> errorList) {
        // Replaces rather than adds. A null list clears the ids and stores "", which init then
        // reads as no ids.
        mErrorPushList.clear();
        if (errorList != null) {
            mErrorPushList.addAll(errorList);
        }
        SharedPrefs.putString(SP_NAME, SP_KEY, TextUtils.join(",", mErrorPushList));
    }
}

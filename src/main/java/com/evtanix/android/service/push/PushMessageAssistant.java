package com.evtanix.android.service.push;

import java.util.List;

/**
 * PushService's store of the push ids the server reported as faulty, given back as the push
 * feedback labels.
 */
interface PushMessageAssistant {

    void init();

    String getPushFeedbackLabels();

    void setErrorPushList(List<String> errorList);
}

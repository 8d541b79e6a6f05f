package com.screener.core.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppLog;
import unnamed.ApplicationContextHolder;

/**
 * Waits for the sign-up verification SMS through Google's SMS Retriever: start() asks Play services
 * to watch for the next app-addressed message (for five minutes), and the message it hands back is
 * cut down to its numeric code and given to the listeners.
 */
public class SmsReceiver extends BroadcastReceiver {
    private static final String TAG = "SmsReceiver";
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)");
    private static final SmsReceiver INSTANCE = new SmsReceiver();

    /** Gets the code of a received verification SMS. */
    public interface SmsListener {
        void onCodeReceived(String code);
    }

    private final List<SmsListener> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;

    public static SmsReceiver getInstance() {
        return INSTANCE;
    }

    public void addListener(SmsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SmsListener listener) {
        listeners.remove(listener);
    }

    /** Registers for the retriever's broadcast and starts the retriever. */
    public synchronized void start() {
        Context context = ApplicationContextHolder.getContext();
        if (context == null) {
            AppLog.e(TAG, "no application context, SMS retriever not started");
            return;
        }
        if (!registered) {
            IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Play services sends the broadcast from another app, so from Android 13 the receiver
            // must be registered as exported (the send permission still guards it).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(this, filter, SmsRetriever.SEND_PERMISSION, null,
                        Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(this, filter, SmsRetriever.SEND_PERMISSION, null);
            }
            registered = true;
        }
        SmsRetriever.getClient(context).startSmsRetriever()
                .addOnFailureListener(e -> AppLog.e(TAG, "SMS retriever failed to start: " + e));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(status instanceof Status) || ((Status) status).getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String code = extractCode(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        if (code == null) {
            return;
        }
        for (SmsListener listener : listeners) {
            listener.onCodeReceived(code);
        }
    }

    /** The first run of 4 to 8 digits in the message, or null. */
    public static String extractCode(String message) {
        if (message == null) {
            return null;
        }
        Matcher matcher = CODE.matcher(message);
        return matcher.find() ? matcher.group(1) : null;
    }
}

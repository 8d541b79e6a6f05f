/*
 * Adds and deletes events on the user's primary Google Calendar through the Calendar API, using a
 * shared OAuth credential and service client kept in static fields. addCalendarEvent creates the
 * credential from the saved account name and opens the account chooser when none is set. It then
 * builds the client once and inserts on a new thread; deleteCalendarEvent deletes on a new thread
 * with that same client. Network failures become callback results, and recoverable problems open a
 * consent, account or Play services dialog whose result can lead back to the chooser.
 */
package unnamed;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.Calendar;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.EventDateTime;
import com.google.api.services.calendar.model.EventReminder;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.newelk.ELKUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

public class GoogleCalendarUtils {
    /**
     * Created lazily by addCalendarEvent with the calendar scope; chooseAccount,
     * hasSelectedAccount and getCredential read it without a null check, so it must exist first.
     */
    public static GoogleAccountCredential credential;
    /**
     * Built once by addCalendarEvent and reused by both insert and delete, so deletes work only
     * after an add has built it.
     */
    public static Calendar calendarService;

    public static GoogleAccountCredential getCredential() {
        return credential;
    }

    public static void retryChooseAccount() {
        chooseAccount();
    }

    public static boolean isAccountSelected() {
        return hasSelectedAccount();
    }

    public interface EventResultCallback {

        void onResult(String eventId, String reason);
    }


    /**
     * begin and end are epoch milliseconds that become API DateTime values; offset is the reminder
     * lead time in minutes, and a negative offset skips custom reminders.
     */
    public static void addCalendarEvent(Context context, String title, String location, long begin, long end, String timeZone, int offset, EventResultCallback callback) {
        if (credential == null) {
            // The saved account name is loaded only when the credential is first created; later
            // changes come from chooseAccount.
            credential = GoogleAccountCredential.usingOAuth2(
                    context, Collections.singleton("https://www.googleapis.com/auth/calendar"));
            credential.setSelectedAccountName(SharedPrefs.getString("sp_key_calendar_reminder_utils", "googleAccountName"));
        }
        // Without an account, the chooser opens and the method returns without calling callback,
        // so no event is added and the caller must try again after an account is chosen.
        if (!hasSelectedAccount()) {
            chooseAccount();
            return;
        }
        if (calendarService == null) {
            calendarService = new Calendar.Builder(
                    AndroidHttp.newCompatibleTransport(),
                    GsonFactory.getDefaultInstance(), credential)
                    .setApplicationName(context.getPackageName())
                    .build();
        }
        // The API call blocks on the network, so it runs on a new thread; callback is invoked from
        // that thread, not from the caller's thread.
        new Thread(() -> runAddEvent(title, location, begin, end, timeZone, offset, callback)).start();
    }

    public static void chooseAccount() {
        LogUtil2.debug("GoogleCalendarUtils", "chooseAccount start");
        ELKUtils.sendInfoElk(11889, "chooseAccount start", ELKEnum.ELKBusinessType.Calendar);
        // Launches the platform account chooser; the result comes back through PermissionManager
        // under request code 12356.
        PermissionManager.getInstance().startActivityForResult(credential.newChooseAccountIntent(), 12356, new PermissionManager.ActivityResultCallback2() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                ELKUtils.sendInfoElk(11889, "resultCode=" + resultCode, ELKEnum.ELKBusinessType.Calendar);
                // Only a successful result with a non-empty account name updates the credential
                // and saves the name; cancelling keeps the previous selection.
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    String accountName = data.getExtras().getString(AccountManager.KEY_ACCOUNT_NAME);
                    LogUtil2.debug("GoogleCalendarUtils", "chooseAccount accoutName=" + accountName);
                    ELKUtils.sendInfoElk(11889, "chooseAccount accoutName=" + accountName, ELKEnum.ELKBusinessType.Calendar);
                    if (!TextUtils.isEmpty(accountName)) {
                        getCredential().setSelectedAccountName(accountName);
                        SharedPrefs.putString("sp_key_calendar_reminder_utils", "googleAccountName", accountName);
                        //保存账号
                    }
                }
            }
        });
    }


    public static void deleteCalendarEvent(String calendarEventId, CalendarUtils.ResultCallback2 callback) {
        // An empty id fails at once, without touching the network or the client.
        if (TextUtils.isEmpty(calendarEventId)) {
            CalendarUtils.notifyCallback(false, callback);
            return;
        }
        ELKUtils.sendInfoElk(11889, "deleteCalendarEvent eventId " + calendarEventId, ELKEnum.ELKBusinessType.Calendar);
        new Thread(() -> runDeleteEvent(calendarEventId, callback)).start();
    }

    public static void runAddEvent(String title, String location, long begin, long end, String timeZone, int offset, EventResultCallback callback) {
        insertEvent(title, location, begin, end, timeZone, offset, callback);
    }

    public static void runDeleteEvent(String calendarEventId, CalendarUtils.ResultCallback2 callback) {
        deleteEventSync(calendarEventId, callback);
    }

    /**
     * Runs on the caller's thread and relies on calendarService built by addCalendarEvent. The
     * Play services and auth exceptions are IOException subtypes, so they must be caught before
     * the generic IOException.
     */
    public static void deleteEventSync(String calendarEventId, CalendarUtils.ResultCallback2 callback) {
        try {
            calendarService.events().delete("primary", calendarEventId).execute();
            CalendarUtils.notifyCallback(true, callback);
        } catch (GooglePlayServicesAvailabilityIOException availabilityException) {
            CalendarUtils.notifyCallback(false, callback);
            showPlayServicesErrorOnMainThread(availabilityException.getConnectionStatusCode());
            ELKUtils.sendInfoElk(11889, "deleteCalendarEvent availabilityIOException", ELKEnum.ELKBusinessType.Calendar);
        } catch (UserRecoverableAuthIOException userRecoverableAuthIOException) {
            CalendarUtils.notifyCallback(false, callback);
            ELKUtils.sendInfoElk(11889, "deleteCalendarEvent userRecoverableAuthIOException", ELKEnum.ELKBusinessType.Calendar);
            PermissionManager.getInstance().startActivityForResult(userRecoverableAuthIOException.getIntent(), 12956, new PermissionManager.ActivityResultCallback2() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                    if (resultCode != Activity.RESULT_OK) {
                        retryChooseAccount();
                    }
                }
            });

        } catch (IOException e) {
            CalendarUtils.notifyCallback(false, callback);
            Logger18.ofDefault().warn("Calendar", "deleteCalendarEvent IOException", e);
        }
    }

    /**
     * True when the credential holds a non-empty account name; credential must already be
     * non-null.
     */
    public static boolean hasSelectedAccount() {
        return !TextUtils.isEmpty(credential.getSelectedAccountName());
    }


    /**
     * Defers the dialog to a Runnable posted through HandlerUtils instead of showing it on the
     * thread that caught the exception.
     */
    public static void showPlayServicesErrorOnMainThread(final int connectionStatusCode) {
        HandlerUtils.post(() -> showPlayServicesErrorDialog(connectionStatusCode));
    }


    public static void showPlayServicesErrorDialog(int connectionStatusCode) {
        // The callback is registered under 13456 before the dialog is shown with that same request
        // code, so the dialog's result reaches it; on success with still no account, the chooser
        // opens.
        PermissionManager.getInstance().registerCallback(13456, new PermissionManager.ActivityResultCallback2() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                LogUtil2.debug("GoogleCalendarUtils", "showGooglePlayServicesAvailityErrorDialog resultCode=" + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    if (!isAccountSelected()) {
                        retryChooseAccount();
                    }
                }
            }
        });
        // getErrorDialog may return null, in which case nothing is shown.
        Dialog dialog = GooglePlayServicesUtil.getErrorDialog(connectionStatusCode,
                AppContext.getTopActivity(), 13456);
        if (dialog != null) {
            dialog.show();
        }
    }


    public static void insertEvent(String title, String location, long begin, long end, String timeZoneId, int offset, EventResultCallback resultCallback) {
        // A one-element array so the anonymous recovery callback can also write to it; a non-null
        // entry after the try makes the method report "-1" with the exception message.
        final Exception[] exceptions = new Exception[1];
        try {
            EventDateTime start = new EventDateTime().setDateTime(
                    new DateTime(begin)).setTimeZone(timeZoneId);
            EventDateTime finish = new EventDateTime().setDateTime(
                    new DateTime(end)).setTimeZone(timeZoneId);
            Event event = new Event().setSummary(title).setDescription(location).setStart(start).setEnd(finish);
            // With offset 15, both an email and a popup reminder fire 15 minutes before the start
            // and the calendar defaults are turned off; a negative offset leaves reminders unset.
            if (offset >= 0) {
                EventReminder emailReminder = new EventReminder().setMethod("email").setMinutes(offset);
                EventReminder popupReminder = new EventReminder().setMethod("popup").setMinutes(offset);
                event.setReminders(new Event.Reminders().setUseDefault(false).setOverrides(Arrays.asList(emailReminder, popupReminder)));
            }
            // Inserts into the primary calendar; the returned event carries the server-assigned
            // id, which goes to the callback with an empty reason.
            event = calendarService.events()
                    .insert("primary", event).execute();
            if (resultCallback != null) {
                resultCallback.onResult(event.getId(), "");
            }
        } catch (GooglePlayServicesAvailabilityIOException availabilityException) {
            showPlayServicesErrorOnMainThread(availabilityException.getConnectionStatusCode());
            exceptions[0] = availabilityException;
            ELKUtils.sendInfoElk(11889, "addGoogleCalendarEvent availabilityIOException", ELKEnum.ELKBusinessType.Calendar);
        } catch (UserRecoverableAuthIOException userRecoverableException) {
            ELKUtils.sendInfoElk(11889, "addGoogleCalendarEvent userRecoverableAuthIOException", ELKEnum.ELKBusinessType.Calendar);
            exceptions[0] = userRecoverableException;
            PermissionManager.getInstance().startActivityForResult(userRecoverableException.getIntent(), 12956, new PermissionManager.ActivityResultCallback2() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                    LogUtil2.debug("GoogleCalendarUtils", "addGoogleCalendarEvent recover callback" + resultCode + " requestCode=" + requestCode);
                    if (resultCode != Activity.RESULT_OK) {
                        retryChooseAccount();
                    }
                    exceptions[0] = userRecoverableException;
                }
            });

        } catch (IOException e) {
            ELKUtils.sendInfoElk(11889, "addGoogleCalendarEvent IOException" + e.getMessage(), ELKEnum.ELKBusinessType.Calendar);
            e.printStackTrace();
            exceptions[0] = e;
        }
        // Success was already reported inside the try, so this fires only when a catch recorded an
        // exception.
        if (resultCallback != null && exceptions[0] != null) {
            resultCallback.onResult("-1", exceptions[0].getMessage());
        }
    }

    public static boolean isGoogleCalendarAvailable(Context context) {
        // Availability depends only on whether the calendar app package is installed; the result
        // is logged and reported before it is returned.
        boolean googleServicesNotCut = ActivityUtils.isPackageInstalled(context, "com.google.android.calendar");
        LogUtil2.debug("GoogleCalendarUtils", "isGoogleCalendarAvailable=" + googleServicesNotCut);
        ELKUtils.sendInfoElk(11889, "googleServicesNotCut= " + googleServicesNotCut, ELKEnum.ELKBusinessType.Calendar);
        return googleServicesNotCut;
    }

}

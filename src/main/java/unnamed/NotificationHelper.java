/*
 * Builds and posts push notifications. showNotification wraps the intent in a PendingIntent,
 * creates the channel and decides from the current Hexin page and dialog state whether to post.
 * postNotification then posts a plain notification when no logo URL is given. Otherwise
 * loadLogoAndNotify fetches the logo with Glide and posts a custom RemoteViews notification with
 * it, or with a bundled default icon if loading fails. The NotificationManager is looked up once
 * and cached in a field.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.TemporalAccessor;

/**
 * Every notification here uses channel "alrivia_channel". System services and the package name
 * come from the wrapped context.
 */
public class NotificationHelper extends ContextWrapper {

    /**
     * Cache filled on first call to getNotificationManager; read it through that method rather
     * than directly.
     */
    public NotificationManager notificationManager;


    public NotificationHelper(Context context) {
        super(context);
    }

    /**
     * Lets the Glide callbacks inside loadLogoAndNotify reach this helper's manager through
     * NotificationHelper.this.
     */
    public static NotificationManager getManagerFrom(NotificationHelper helper) {
        return helper.getNotificationManager();
    }

    @NonNull
    public static String formatTime(@NonNull TemporalAccessor time) {
        // SHORT localized style gives hour and minute, for example 3:05 PM in a US locale; on
        // failure it logs and falls back to ISO_TIME.
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
        try {
            return formatter.format(time);
        } catch (Exception e) {
            Logger18.ofDefault().w("FcmService", "Fail to format by " + formatter, e);
            return DateTimeFormatter.ISO_TIME.format(time);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createChannel() {
        // Calling this again with the same id keeps the existing channel's importance, so a user's
        // channel settings are not overwritten.
        NotificationChannel notificationChannel = new NotificationChannel("alrivia_channel", "stock screener",
                NotificationManager.IMPORTANCE_DEFAULT);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }


    /**
     * The bitmap request is bound to the application context, so it is not cancelled with any
     * screen; both callbacks post under the same id with the captured arguments.
     */
    public final void loadLogoAndNotify(int id, String title, String content, String logoUrl, PendingIntent pendingIntent) {
        Glide.with(HexinApplication.getApp().getApplicationContext())
                .asBitmap()
                .load(logoUrl)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtil2.debug("FcmService", "downloadLogo failed");
                        // If the application context is missing, the failure path posts nothing.
                        Context context = HexinApplication.getInstance().getApplicationContext();
                        if (context == null) {
                            return;
                        }
                        Bitmap defaultLogo = BitmapFactory.decodeResource(context.getResources(),
                                com.ellevik.stockscreener.R.drawable.push_company_default_icon);
                        Notification myNotification = buildCustomNotification(title, content, defaultLogo, pendingIntent)
                                .build();
                        getManagerFrom(NotificationHelper.this).notify(id, myNotification);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap logo,
                                                @Nullable Transition<? super Bitmap> transition) {
                        Notification myNotification = buildCustomNotification(title, content, logo, pendingIntent).build();
                        getManagerFrom(NotificationHelper.this).notify(id, myNotification);
                    }
                });
    }


    public int getChannelImportance() {
        try {
            // A channel that was never created yields null, and the resulting exception is caught
            // and reported as IMPORTANCE_NONE.
            return getNotificationManager().getNotificationChannel("alrivia_channel").getImportance();
        } catch (Exception e) {
            return NotificationManager.IMPORTANCE_NONE;
        }
    }

    /**
     * Plain text notification used when there is no logo; auto-cancel removes it on tap.
     */
    public NotificationCompat.Builder buildNotification(String title, String content, PendingIntent pendingIntent) {
        return new NotificationCompat.Builder(getApplicationContext(), "alrivia_channel")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(com.ellevik.stockscreener.R.mipmap.notification_icon)
                .setColor(EnvironmentUtil.getThemeColor())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setWhen(System.currentTimeMillis())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true);
    }

    @NonNull
    public NotificationCompat.Builder buildCustomNotification(@Nullable String title, @Nullable String content,
                                                              @NonNull Bitmap logo, @NonNull PendingIntent pendingIntent) {
        Context context = getApplicationContext();
        // The time shown is taken when the builder is made, not when the notification is posted.
        RemoteViews remoteViews = buildRemoteViews(context, title, content, logo, formatTime(LocalTime.now()));
        // Tapping the content text fires the same PendingIntent as tapping the notification.
        remoteViews.setOnClickPendingIntent(com.alrivia.business.R.id.tv_content, pendingIntent);
        // One RemoteViews serves both the collapsed and the expanded layout.
        return new NotificationCompat.Builder(context, "alrivia_channel")
                .setSmallIcon(com.ellevik.stockscreener.R.mipmap.notification_icon)
                .setColor(EnvironmentUtil.getThemeColor())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setWhen(System.currentTimeMillis())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setAutoCancel(true);
    }


    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            // Resolved from the wrapped context the first time, then reused.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }



    public final RemoteViews buildRemoteViews(Context context, @Nullable String title, @Nullable String content, @NonNull Bitmap logo, String time) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), com.ellevik.stockscreener.R.layout.push_logo_stock);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 decodes at half width and height, so a 96x96 icon becomes 48x48.
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        Bitmap defaultIcon = BitmapFactory.decodeResource(context.getResources(),
                com.ellevik.stockscreener.R.mipmap.lh_logo_notification, options);
        remoteViews.setImageViewBitmap(com.alrivia.business.R.id.iv_icon, defaultIcon);
        remoteViews.setImageViewBitmap(com.ellevik.stockscreener.R.id.iv_stock, logo);
        remoteViews.setTextViewText(com.alrivia.business.R.id.tv_title, title);
        remoteViews.setTextViewText(com.alrivia.business.R.id.tv_content, content);
        remoteViews.setTextViewText(com.alrivia.business.R.id.tv_time, time);
        return remoteViews;
    }


    /**
     * The id is both the notification id and the PendingIntent request code, so a repeated id
     * replaces the earlier notification and updates its intent's extras.
     */
    public void showNotification(int id, String title, String content, String logo, Intent intent) {
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, id, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        createChannel();

        final Hexin hexin = MiddlewareProxy.getHexin();
        // On the page where isPageTypeSix holds, posting needs dialog 11 showing, a non-null
        // intent, action OPEN_STOCK_ACTIVITY and extras; any other case drops it.
        if (null != hexin && hexin.isPageTypeSix()) {
            if (!ActivityUtils.isDialogShowing(hexin, 11) || intent == null) {
                return;
            }

            LogUtil2.debug("FcmService", "got dialog");
            if ("OPEN_STOCK_ACTIVITY".equals(intent.getAction()) && intent.getExtras() != null) {
                postNotification(id, title, content, logo, pendingIntent);
            }
        } else {
            postNotification(id, title, content, logo, pendingIntent);
        }
    }

    public final void postNotification(int id, String title, String content, String logo, PendingIntent pendingIntent) {
        // isEmpty is true for both null and "", so either one skips the image load.
        if (TextUtils.isEmpty(logo)) {
            Notification notification = buildNotification(title, content, pendingIntent).build();
            getNotificationManager().notify(id, notification);
        } else {
            loadLogoAndNotify(id, title, content, logo, pendingIntent);
        }
    }
}
